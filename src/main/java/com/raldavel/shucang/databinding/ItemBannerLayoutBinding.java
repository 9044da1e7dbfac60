/*
 * Binds the item_banner_layout layout, a LinearLayout that contains two copies of the
 * item_best_sellers layout under the IDs item1 and item2. bind finds each copy as a plain View and
 * passes it to ItemBestSellersBinding.bind. The result is nested bindings, so callers reach the
 * inner views as item1.price, item2.title and so on. A missing include is reported by its own ID
 * here, while a missing view inside an include is reported by ItemBestSellersBinding.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;

public final class ItemBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemBestSellersBinding item1;

  @NonNull
  public final ItemBestSellersBinding item2;

  private ItemBannerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ItemBestSellersBinding item1, @NonNull ItemBestSellersBinding item2) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.item1;
      // The include is fetched as a plain View because its children are checked by the nested
      // bind, not here.
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      // This can throw from inside ItemBestSellersBinding.bind; the message then names the inner
      // view, for example id/price, and not item1.
      ItemBestSellersBinding binding_item1 = ItemBestSellersBinding.bind(item1);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      ItemBestSellersBinding binding_item2 = ItemBestSellersBinding.bind(item2);

      // The root must be a LinearLayout, or this cast throws ClassCastException after both nested
      // bindings have already been built.
      return new ItemBannerLayoutBinding((LinearLayout) rootView, binding_item1, binding_item2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
