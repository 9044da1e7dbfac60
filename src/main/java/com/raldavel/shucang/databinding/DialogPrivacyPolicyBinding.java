/*
 * Gives typed access to the six child views of the dialog_privacy_policy layout, including a
 * NestedScrollView and four TextViews. inflate creates the view tree from that layout and
 * delegates to bind. bind resolves each child by ID, throws on the first one missing, and
 * otherwise wraps the root and children in an instance whose fields never change.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;

public final class DialogPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lines1;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvLeftAction;

  @NonNull
  public final TextView tvRightAction;

  /**
   * Private, so bind is the only place instances come from. It copies the references and checks
   * nothing itself, relying on bind to have rejected missing views.
   */
  private DialogPrivacyPolicyBinding(@NonNull ConstraintLayout rootView, @NonNull View lines1,
      @NonNull NestedScrollView scroll, @NonNull TextView titleText,
      @NonNull TextView tvDialogContent, @NonNull TextView tvLeftAction,
      @NonNull TextView tvRightAction) {
    this.rootView = rootView;
    this.lines1 = lines1;
    this.scroll = scroll;
    this.titleText = titleText;
    this.tvDialogContent = tvDialogContent;
    this.tvLeftAction = tvLeftAction;
    this.tvRightAction = tvRightAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lines1;
      View lines1 = ViewBindings.findChildViewById(rootView, id);
      if (lines1 == null) {
        break missingId;
      }

      id = R.id.scroll;
      // The assignment casts the found view to NestedScrollView. A view with this ID of another
      // class throws ClassCastException here rather than reaching the missing-ID error.
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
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

      id = R.id.tv_left_action;
      TextView tvLeftAction = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftAction == null) {
        break missingId;
      }

      id = R.id.tv_right_action;
      TextView tvRightAction = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAction == null) {
        break missingId;
      }

      return new DialogPrivacyPolicyBinding((ConstraintLayout) rootView, lines1, scroll, titleText,
          tvDialogContent, tvLeftAction, tvRightAction);
    }
    // getResourceName gives the ID's full package:type/name form, so the message names the view as
    // declared rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
