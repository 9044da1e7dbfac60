/*
 * Gives typed access to the item_mine_release layout's children, including a nested order header
 * and a reason label. The inflate overloads inflate the layout and pass it to bind. bind finds
 * each child in a fixed order and wraps the header's view in an ItemOrderHeaderBinding. It returns
 * a complete binding, or throws naming the first id that is absent.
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

public final class ItemMineReleaseBinding implements ViewBinding {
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
   * A plain View field, so it is found by id without any widget cast.
   */
  @NonNull
  public final View linear;

  /**
   * A nested binding built from the header view, not the view itself; its own fields give access
   * to the header's children.
   */
  @NonNull
  public final ItemOrderHeaderBinding ordreHeadr;

  @NonNull
  public final ConstraintLayout root;

  /**
   * This label is an extra required child; a layout without tv_reason makes bind throw.
   */
  @NonNull
  public final TextView tvReason;

  @NonNull
  public final ImageView vipMark;

  private ItemMineReleaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeAppeal, @NonNull TextView collMoney, @NonNull TextView collTitle,
      @NonNull TextView contactSeller, @NonNull TextView crearTime,
      @NonNull ImageFilterView image, @NonNull View linear,
      @NonNull ItemOrderHeaderBinding ordreHeadr, @NonNull ConstraintLayout root,
      @NonNull TextView tvReason, @NonNull ImageView vipMark) {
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
    this.tvReason = tvReason;
    this.vipMark = vipMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; addView attaches it when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineReleaseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Lookups run close_appeal, collMoney, collTitle, contact_seller, crearTime, image, linear,
    // ordre_headr, tv_reason, vip_mark; the earliest one that is absent is the one reported.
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
      // Null-checked as a plain View before the nested bind, so an absent header is reported under
      // ordre_headr.
      View ordreHeadr = ViewBindings.findChildViewById(rootView, id);
      if (ordreHeadr == null) {
        break missingId;
      }
      // Anything thrown by the nested bind passes straight out of this method, because only break
      // leads to the message below.
      ItemOrderHeaderBinding binding_ordreHeadr = ItemOrderHeaderBinding.bind(ordreHeadr);

      // Cast, not looked up, so the root is checked by type alone and is the same object as
      // rootView.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Looked up after the header, so with both absent the header's id is the one reported.
      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.vip_mark;
      ImageView vipMark = ViewBindings.findChildViewById(rootView, id);
      if (vipMark == null) {
        break missingId;
      }

      // Every argument is non-null here, because each lookup that failed would have left the
      // block.
      return new ItemMineReleaseBinding((ConstraintLayout) rootView, closeAppeal, collMoney,
          collTitle, contactSeller, crearTime, image, linear, binding_ordreHeadr, root, tvReason,
          vipMark);
    }
    // Example: if every child up to tv_reason is found and vip_mark is absent, id is
    // R.id.vip_mark, and its full resource name ends the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
