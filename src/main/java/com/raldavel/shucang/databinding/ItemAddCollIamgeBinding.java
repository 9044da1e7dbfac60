/*
 * Holds typed references to the views of the item_add_coll_iamge layout, so callers avoid repeated
 * ID lookups. Either inflate overload creates the layout and passes its root to bind. bind looks
 * up the ad_image and delect children and stops with the missing view's resource name if either is
 * absent. The root ConstraintLayout is exposed both through getRoot and the public root field, and
 * both point at the same object.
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

public final class ItemAddCollIamgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView adImage;

  @NonNull
  public final TextView delect;

  @NonNull
  public final ConstraintLayout root;

  /**
   * The constructor is private, so the static bind is the only way to get an instance, and no
   * instance exists without both children.
   */
  private ItemAddCollIamgeBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAddCollIamgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddCollIamgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to inflate stays false so the parent only supplies layout params. The view
    // is added below only on request, which means a true attachToParent needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.item_add_coll_iamge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddCollIamgeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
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

      // Casting rootView throws ClassCastException when the layout root is not a ConstraintLayout.
      // This happens only after both children were found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemAddCollIamgeBinding((ConstraintLayout) rootView, adImage, delect, root);
    }
    // getResourceName turns the int ID into a full package:id/entry name for the message, for
    // example one ending in id/delect when only ad_image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
