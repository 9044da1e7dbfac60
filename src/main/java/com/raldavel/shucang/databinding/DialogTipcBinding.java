/*
 * Wraps the dialog_tipc layout in a binding with four child views: one generic View and three
 * TextViews. Callers either inflate it, which loads the layout and then binds it, or call bind on
 * a root they already have. Both paths end in the same ID checks and produce an instance whose
 * fields never change.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;

public final class DialogTipcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast of their
   * own.
   */
  @NonNull
  public final View linear;

  @NonNull
  public final TextView tipc;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvDialogContent;

  private DialogTipcBinding(@NonNull ConstraintLayout rootView, @NonNull View linear,
      @NonNull TextView tipc, @NonNull TextView titleText, @NonNull TextView tvDialogContent) {
    this.rootView = rootView;
    this.linear = linear;
    this.tipc = tipc;
    this.titleText = titleText;
    this.tvDialogContent = tvDialogContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tipc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs even when the root was just added to parent, so a missing ID throws after the
    // parent already holds the view.
    return bind(root);
  }

  @NonNull
  public static DialogTipcBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go linear, tipc, titleText, tv_dialog_content. The first null ends the block with id
    // still set to that view's ID.
    missingId: {
      id = R.id.linear;
      View linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.tipc;
      TextView tipc = ViewBindings.findChildViewById(rootView, id);
      if (tipc == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      return new DialogTipcBinding((ConstraintLayout) rootView, linear, tipc, titleText,
          tvDialogContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
