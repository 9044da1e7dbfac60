/*
 * Binds the item_collection_grid_layout layout. It exposes nine required children plus the root:
 * three ImageViews, a Button, an ImageFilterView, three TextViews and a PriceText. inflate creates
 * the tree and calls bind. bind looks each child up in a fixed order and stops at the first absent
 * one, throwing with that view's resource name. Compared with ItemCollectionLayoutBinding, this
 * layout adds blue_shield, blue_triangle and tv_sum, lacks tips and tv_details, and holds tv_price
 * as a PriceText instead of a plain TextView.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;
import com.raldavel.shucang.view.PriceText;

public final class ItemCollectionGridLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blueShield;

  @NonNull
  public final ImageView blueTriangle;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final ImageFilterView ivImg;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvChannel;

  /**
   * Typed as PriceText, so the view with ID tv_price must be that class, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final PriceText tvPrice;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vipMark;

  /**
   * Private, so the only path to an instance is bind, which checks every argument for presence
   * first.
   */
  private ItemCollectionGridLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blueShield, @NonNull ImageView blueTriangle, @NonNull Button btnBuy,
      @NonNull ImageFilterView ivImg, @NonNull ConstraintLayout root, @NonNull TextView tvChannel,
      @NonNull PriceText tvPrice, @NonNull TextView tvSum, @NonNull TextView tvTitle,
      @NonNull ImageView vipMark) {
    this.rootView = rootView;
    this.blueShield = blueShield;
    this.blueTriangle = blueTriangle;
    this.btnBuy = btnBuy;
    this.ivImg = ivImg;
    this.root = root;
    this.tvChannel = tvChannel;
    this.tvPrice = tvPrice;
    this.tvSum = tvSum;
    this.tvTitle = tvTitle;
    this.vipMark = vipMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to inflate stays false. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_collection_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionGridLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    // Lookup order decides which ID is reported. For example, if tv_price and vip_mark are both
    // absent, blue_shield through tv_channel succeed, the break comes at tv_price, and the message
    // ends with id/tv_price.
    missingId: {
      id = R.id.blue_shield;
      ImageView blueShield = ViewBindings.findChildViewById(rootView, id);
      if (blueShield == null) {
        break missingId;
      }

      id = R.id.blue_triangle;
      ImageView blueTriangle = ViewBindings.findChildViewById(rootView, id);
      if (blueTriangle == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageFilterView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // This cast sits between lookups. A wrong root type therefore throws ClassCastException only
      // if the first four children exist, and before tv_channel and the later views are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      PriceText tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vip_mark;
      ImageView vipMark = ViewBindings.findChildViewById(rootView, id);
      if (vipMark == null) {
        break missingId;
      }

      // rootView is passed both as the getRoot view and as root, after the earlier cast, so both
      // name the same object.
      return new ItemCollectionGridLayoutBinding((ConstraintLayout) rootView, blueShield,
          blueTriangle, btnBuy, ivImg, root, tvChannel, tvPrice, tvSum, tvTitle, vipMark);
    }
    // Reached only by a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
