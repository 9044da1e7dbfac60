/*
 * Binds the dialog_apply_refund layout, holding its checkbox, close image, a plain view and three
 * text views in final fields. The inflate overloads build the tree and hand its root to bind,
 * which also works on a tree inflated elsewhere. bind looks up six ids in field order and calls
 * the private constructor only once each is found; otherwise it throws with the name of the first
 * missing id.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;

public final class DialogApplyRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView dialogContent;

  /**
   * Plain View type, so any view carrying R.id.liner passes bind.
   */
  @NonNull
  public final View liner;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvGotIt;

  private DialogApplyRefundBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull ImageView close, @NonNull TextView dialogContent, @NonNull View liner,
      @NonNull TextView title, @NonNull TextView tvGotIt) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.close = close;
    this.dialogContent = dialogContent;
    this.liner = liner;
    this.title = title;
    this.tvGotIt = tvGotIt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root rather than the parent; addView
    // below does the attaching when asked.
    View root = inflater.inflate(R.layout.dialog_apply_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyRefundBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      // Unlike the add-VIP dialog's binding, a close image is required here. Once cb_select has
      // been found, a layout without R.id.close makes bind throw, naming close.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.liner;
      View liner = ViewBindings.findChildViewById(rootView, id);
      if (liner == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_got_it;
      TextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout as the layout's top element.
      return new DialogApplyRefundBinding((ConstraintLayout) rootView, cbSelect, close,
          dialogContent, liner, title, tvGotIt);
    }
    // The int id is turned into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
