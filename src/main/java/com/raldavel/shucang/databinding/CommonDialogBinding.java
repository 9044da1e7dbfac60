/*
 * Binds the common_dialog layout to six child views found by id plus the root itself. bind looks
 * up the children under the root, takes the root directly as llRoot, and passes everything to the
 * private constructor; inflate just builds the tree first. A missing child aborts with a
 * NullPointerException naming the first absent id.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;

public final class CommonDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  /**
   * Plain View, as is vLine, so only View methods are available on these fields without a cast.
   */
  @NonNull
  public final View centerLine;

  @NonNull
  public final TextView contentTextview;

  /**
   * Same object as rootView, because bind assigns the root here; llRoot and getRoot always return
   * the identical LinearLayout.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final View vLine;

  private CommonDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull View centerLine, @NonNull TextView contentTextview, @NonNull LinearLayout llRoot,
      @NonNull TextView okBtn, @NonNull TextView titleTextview, @NonNull View vLine) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.centerLine = centerLine;
    this.contentTextview = contentTextview;
    this.llRoot = llRoot;
    this.okBtn = okBtn;
    this.titleTextview = titleTextview;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated view; the manual addView below then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves the block with id still holding the id it was searching for, so
    // the throw after the block can name it.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.center_line;
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.content_textview;
      TextView contentTextview = ViewBindings.findChildViewById(rootView, id);
      if (contentTextview == null) {
        break missingId;
      }

      // llRoot is the root view itself, so it comes from a cast rather than a child lookup and
      // needs no null check. Because this cast comes before the ok_btn lookup, a root that is not
      // a LinearLayout throws ClassCastException before the later views are checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so both constructor arguments refer to
      // the same object.
      return new CommonDialogBinding((LinearLayout) rootView, cancelBtn, centerLine, contentTextview,
          llRoot, okBtn, titleTextview, vLine);
    }
    // For example, a missing v_line is reported as <package>:id/v_line, and only after every
    // earlier lookup has succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
