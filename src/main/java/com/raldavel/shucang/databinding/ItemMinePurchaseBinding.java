/*
 * Gives typed access to the child views of the item_mine_purchase layout, including a nested order
 * header. bind finds each child by id in a fixed order. It wraps the header's view in its own
 * ItemOrderHeaderBinding and returns a binding only when every lookup succeeds. Otherwise it
 * throws naming the first absent id. The inflate overloads inflate the layout and then call bind.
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

public final class ItemMinePurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeAppeal;

  @NonNull
  public final TextView collMoney;

  @NonNull
  public final TextView collTitle;

  @NonNull
  public final TextView contactSeller;

  @NonNull
  public final TextView crearTime;

  @NonNull
  public final ImageFilterView image;

  /**
   * Held as a plain View, so no widget type is assumed for it.
   */
  @NonNull
  public final View linear;

  /**
   * Holds a nested binding rather than a raw view, so callers reach the header's own fields
   * through it.
   */
  @NonNull
  public final ItemOrderHeaderBinding ordreHeadr;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView vipMark;

  private ItemMinePurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeAppeal, @NonNull TextView collMoney, @NonNull TextView collTitle,
      @NonNull TextView contactSeller, @NonNull TextView crearTime,
      @NonNull ImageFilterView image, @NonNull View linear,
      @NonNull ItemOrderHeaderBinding ordreHeadr, @NonNull ConstraintLayout root,
      @NonNull ImageView vipMark) {
    this.rootView = rootView;
    this.closeAppeal = closeAppeal;
    this.collMoney = collMoney;
    this.collTitle = collTitle;
    this.contactSeller = contactSeller;
    this.crearTime = crearTime;
    this.image = image;
    this.linear = linear;
    this.ordreHeadr = ordreHeadr;
    this.root = root;
    this.vipMark = vipMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with the parent giving only layout params. It is attached
    // below only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinePurchaseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Order of lookups: close_appeal, collMoney, collTitle, contact_seller, crearTime, image,
    // linear, ordre_headr, vip_mark. The first one that is absent in that order is the one
    // reported.
    missingId: {
      id = R.id.close_appeal;
      TextView closeAppeal = ViewBindings.findChildViewById(rootView, id);
      if (closeAppeal == null) {
        break missingId;
      }

      id = R.id.collMoney;
      TextView collMoney = ViewBindings.findChildViewById(rootView, id);
      if (collMoney == null) {
        break missingId;
      }

      id = R.id.collTitle;
      TextView collTitle = ViewBindings.findChildViewById(rootView, id);
      if (collTitle == null) {
        break missingId;
      }

      id = R.id.contact_seller;
      TextView contactSeller = ViewBindings.findChildViewById(rootView, id);
      if (contactSeller == null) {
        break missingId;
      }

      id = R.id.crearTime;
      TextView crearTime = ViewBindings.findChildViewById(rootView, id);
      if (crearTime == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linear;
      View linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.ordre_headr;
      // The header is found as a plain View first, so the null check covers the id's presence
      // before it is handed to the nested bind.
      View ordreHeadr = ViewBindings.findChildViewById(rootView, id);
      if (ordreHeadr == null) {
        break missingId;
      }
      // Any exception the nested bind throws is not caught by the labeled block, so it propagates
      // unchanged from this bind.
      ItemOrderHeaderBinding binding_ordreHeadr = ItemOrderHeaderBinding.bind(ordreHeadr);

      // The root is cast rather than looked up; the resulting field is the same object as
      // rootView.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.vip_mark;
      ImageView vipMark = ViewBindings.findChildViewById(rootView, id);
      if (vipMark == null) {
        break missingId;
      }

      // Reached only with every lookup non-null; the nested header binding is stored in place of
      // the raw header view.
      return new ItemMinePurchaseBinding((ConstraintLayout) rootView, closeAppeal, collMoney,
          collTitle, contactSeller, crearTime, image, linear, binding_ordreHeadr, root, vipMark);
    }
    // Example: if the first eight children are found and vip_mark is absent, id is R.id.vip_mark
    // and the thrown message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
