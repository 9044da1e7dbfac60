/*
 * Binds the dialog_fragment_updateapp layout, holding a close image, a close layout, two buttons,
 * a NumberProgressBar and two text views in final fields. The inflate overloads build the tree and
 * pass its root to bind, which may also be used on a tree inflated elsewhere. bind resolves seven
 * ids in field order and builds the binding only if every lookup succeeds. Unlike the
 * ConstraintLayout-rooted dialogs alongside it, this layout's root is a LinearLayout.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;
import com.raldavel.shucang.utils.updateapk.NumberProgressBar;

public final class DialogFragmentUpdateappBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final Button installBtn;

  /**
   * NumberProgressBar comes from the app's own utils.updateapk package. The layout must place that
   * class, or a subclass, at R.id.numberProgress.
   */
  @NonNull
  public final NumberProgressBar numberProgress;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView updateInfoTv;

  /**
   * Two Button parameters and two AppCompatTextView parameters share types. Swapping either pair
   * in bind's call compiles but sends the views to the wrong fields.
   */
  private DialogFragmentUpdateappBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeImage, @NonNull LinearLayout closeLayout,
      @NonNull Button confirmBtn, @NonNull Button installBtn,
      @NonNull NumberProgressBar numberProgress, @NonNull AppCompatTextView titleTv,
      @NonNull AppCompatTextView updateInfoTv) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.closeLayout = closeLayout;
    this.confirmBtn = confirmBtn;
    this.installBtn = installBtn;
    this.numberProgress = numberProgress;
    this.titleTv = titleTv;
    this.updateInfoTv = updateInfoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentUpdateappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentUpdateappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs. A
    // parent, if given, only sets layout params until addView attaches it.
    View root = inflater.inflate(R.layout.dialog_fragment_updateapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentUpdateappBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.closeImage;
      // findChildViewById is generic, so the view's actual class is checked only on assignment. A
      // plain ImageView at R.id.closeImage would throw ClassCastException here rather than return
      // null.
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.closeLayout;
      LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.installBtn;
      Button installBtn = ViewBindings.findChildViewById(rootView, id);
      if (installBtn == null) {
        break missingId;
      }

      id = R.id.numberProgress;
      NumberProgressBar numberProgress = ViewBindings.findChildViewById(rootView, id);
      if (numberProgress == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.updateInfoTv;
      AppCompatTextView updateInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (updateInfoTv == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout.
      return new DialogFragmentUpdateappBinding((LinearLayout) rootView, closeImage, closeLayout,
          confirmBtn, installBtn, numberProgress, titleTv, updateInfoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
