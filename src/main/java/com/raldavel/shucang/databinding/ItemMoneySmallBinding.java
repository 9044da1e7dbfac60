/*
 * Gives typed access to the background image, checkbox icon and price text of the item_money_small
 * layout. The inflate overloads inflate the layout and pass it to bind. bind finds the three
 * children in order and returns a binding, or throws naming the first absent id.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;
import com.raldavel.shucang.view.PriceText;

public final class ItemMoneySmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageFilterView, so the cast to the generic lookup's result type requires that exact widget
   * class or a subclass.
   */
  @NonNull
  public final ImageFilterView bgImage;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Uses the custom PriceText type; a plain TextView under tvMoney makes the lookup fail with
   * ClassCastException, not the missing-view message.
   */
  @NonNull
  public final PriceText tvMoney;

  private ItemMoneySmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView bgImage, @NonNull ImageView ivCheckbox,
      @NonNull ConstraintLayout root, @NonNull PriceText tvMoney) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.ivCheckbox = ivCheckbox;
    this.root = root;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneySmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; the view is attached below only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_money_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneySmallBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Lookup order is bg_image, iv_checkbox, tvMoney; with both bg_image and tvMoney absent,
    // bg_image is reported.
    missingId: {
      id = R.id.bg_image;
      ImageFilterView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      // Searched after the root cast, which does not change id, so a failure here still reports
      // R.id.tvMoney.
      id = R.id.tvMoney;
      PriceText tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      return new ItemMoneySmallBinding((ConstraintLayout) rootView, bgImage, ivCheckbox, root,
          tvMoney);
    }
    // Example: with bg_image and iv_checkbox present and tvMoney absent, id is R.id.tvMoney and
    // its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
