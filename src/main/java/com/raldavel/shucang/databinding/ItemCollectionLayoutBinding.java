/*
 * Binds the item_collection_layout layout. It exposes eight required children plus the root: a
 * Button, an ImageFilterView, five TextViews and an ImageView. inflate creates the tree and hands
 * its root to bind. bind looks up each child in a fixed order, aborts at the first absent one with
 * its resource name, and otherwise builds the immutable holder. The tv_price field here is a plain
 * TextView, while ItemCollectionGridLayoutBinding expects a PriceText under the same ID, so code
 * moving between the two layouts must use the matching type.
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

public final class ItemCollectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final ImageFilterView ivImg;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvDetails;

  /**
   * A PriceText in this layout would still pass, but the field exposes only TextView methods.
   */
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vipMark;

  /**
   * Private, so only bind creates instances, after every child has been found.
   */
  private ItemCollectionLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBuy,
      @NonNull ImageFilterView ivImg, @NonNull ConstraintLayout root, @NonNull TextView tips,
      @NonNull TextView tvChannel, @NonNull TextView tvDetails, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull ImageView vipMark) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.ivImg = ivImg;
    this.root = root;
    this.tips = tips;
    this.tvChannel = tvChannel;
    this.tvDetails = tvDetails;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.vipMark = vipMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to inflate stays false. A true attachToParent with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.item_collection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    // The first failed lookup decides the message. For example, if tips is missing while btn_buy
    // and iv_img exist, the root cast runs, then the break comes with id equal to R.id.tips.
    missingId: {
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

      // The cast happens after btn_buy and iv_img are found and before tips is looked up. A root
      // that is not a ConstraintLayout therefore fails here, ahead of any later missing-view
      // error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      // rootView fills both the getRoot slot and the root field, which are the same object.
      return new ItemCollectionLayoutBinding((ConstraintLayout) rootView, btnBuy, ivImg, root, tips,
          tvChannel, tvDetails, tvPrice, tvTitle, vipMark);
    }
    // id still holds the ID whose lookup returned null, because each step assigns id before
    // calling findChildViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
