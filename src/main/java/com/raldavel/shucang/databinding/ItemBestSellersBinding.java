/*
 * Holds typed references to the six required children of the item_best_sellers layout, one of them
 * the custom PriceText view. inflate creates the tree and hands its root to bind. bind fetches
 * each child in turn and builds the immutable holder only if all six are found.
 * ItemBannerLayoutBinding also calls bind directly on already-inflated included views, so bind
 * must work without inflate having run.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemBestSellersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final ImageView inforTriangle;

  /**
   * The lookup is generic, so a view with ID price that is not a PriceText causes a
   * ClassCastException at assignment, not a missing-view error.
   */
  @NonNull
  public final PriceText price;

  @NonNull
  public final TextView purchase;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvName;

  private ItemBestSellersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imageView, @NonNull ImageView inforTriangle,
      @NonNull PriceText price, @NonNull TextView purchase, @NonNull TextView title,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.inforTriangle = inforTriangle;
    this.price = price;
    this.purchase = purchase;
    this.title = title;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBestSellersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBestSellersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to inflate stays false. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_best_sellers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBestSellersBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      // Lookups run in field order and the first missing one ends the search. If infor_triangle
      // and title are both absent, only infor_triangle is named.
      id = R.id.imageView;
      ImageFilterView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.infor_triangle;
      ImageView inforTriangle = ViewBindings.findChildViewById(rootView, id);
      if (inforTriangle == null) {
        break missingId;
      }

      id = R.id.price;
      PriceText price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.purchase;
      TextView purchase = ViewBindings.findChildViewById(rootView, id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This resource ID is the camel-case tvName, while ItemAllPlatforBinding looks up tv_name;
      // both become a field called tvName.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast happens last, so every missing child is reported before a wrong root type
      // would show up.
      return new ItemBestSellersBinding((ConstraintLayout) rootView, imageView, inforTriangle,
          price, purchase, title, tvName);
    }
    // id holds the ID of the lookup that failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
