/*
 * Holds typed references to the item_coll_iamge layout, which has the same child IDs, ad_image and
 * delect, as the layout behind ItemAddCollIamgeBinding. inflate builds the tree and delegates to
 * bind. bind fetches both children and either returns the holder or throws with the missing ID's
 * resource name. The public root field and getRoot return the same ConstraintLayout.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;

public final class ItemCollIamgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView adImage;

  @NonNull
  public final TextView delect;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Private, so instances come only from bind, after both children have been found.
   */
  private ItemCollIamgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView adImage, @NonNull TextView delect,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.delect = delect;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollIamgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollIamgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to inflate stays false. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_coll_iamge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollIamgeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      // ad_image is checked first, so when both children are missing the message names ad_image.
      id = R.id.ad_image;
      ImageFilterView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.delect;
      TextView delect = ViewBindings.findChildViewById(rootView, id);
      if (delect == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, only after both
      // lookups succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemCollIamgeBinding((ConstraintLayout) rootView, adImage, delect, root);
    }
    // getResourceName expands the failing int ID into a package:id/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
