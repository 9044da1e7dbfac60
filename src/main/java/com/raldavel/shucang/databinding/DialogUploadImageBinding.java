/*
 * Provides typed fields for the nine child views of the dialog_upload_image layout, among them a
 * RecyclerView, an ImageView and five TextViews. The inflate overloads build the view tree and
 * delegate to bind. bind resolves every child by ID before constructing anything, and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;

public final class DialogUploadImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView acImage;

  @NonNull
  public final View linear;

  @NonNull
  public final View linear1;

  /**
   * Only the widget is bound here; nothing in this class sets an adapter or layout manager, so
   * that is left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView upImageTips;

  @NonNull
  public final TextView upImageTips1;

  /**
   * Arguments arrive in the order bind resolved them and are stored unchanged.
   */
  private DialogUploadImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView acImage,
      @NonNull View linear, @NonNull View linear1, @NonNull RecyclerView recyclerView,
      @NonNull TextView title, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView upImageTips, @NonNull TextView upImageTips1) {
    this.rootView = rootView;
    this.acImage = acImage;
    this.linear = linear;
    this.linear1 = linear1;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.upImageTips = upImageTips;
    this.upImageTips1 = upImageTips1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The false here keeps inflate from returning
    // the parent instead of the new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.dialog_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadImageBinding bind(@NonNull View rootView) {
    int id;
    // For example, with the layout missing both tvOk and up_image_tips_1, the tvOk check runs
    // first and breaks out with id set to R.id.tvOk. The error then names only tvOk.
    missingId: {
      id = R.id.ac_image;
      ImageView acImage = ViewBindings.findChildViewById(rootView, id);
      if (acImage == null) {
        break missingId;
      }

      id = R.id.linear;
      View linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear1;
      View linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.up_image_tips;
      TextView upImageTips = ViewBindings.findChildViewById(rootView, id);
      if (upImageTips == null) {
        break missingId;
      }

      id = R.id.up_image_tips_1;
      TextView upImageTips1 = ViewBindings.findChildViewById(rootView, id);
      if (upImageTips1 == null) {
        break missingId;
      }

      return new DialogUploadImageBinding((ConstraintLayout) rootView, acImage, linear, linear1,
          recyclerView, title, tvCancel, tvOk, upImageTips, upImageTips1);
    }
    // getResourceName can itself throw if the ID is unknown to rootView's resources; that
    // exception then replaces the missing-view one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
