/*
 * Binds the item_vip_zone layout, the largest here: thirteen child views plus the ConstraintLayout
 * root, which is also exposed as root. The children include a Button, an ImageFilterView, two
 * ImageViews, a PriceText, a plain View and seven TextViews. inflate creates the view tree and
 * forwards it to bind. bind resolves each child in a fixed sequence and throws
 * NullPointerException naming the first absent id, so every public field of a returned binding is
 * non-null.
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

public final class ItemVipZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final TextView guarantee;

  /**
   * This is an ImageFilterView from the constraintlayout utils package, not a plain ImageView, and
   * the cast in bind requires that exact type or a subclass.
   */
  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final TextView online;

  @NonNull
  public final TextView realBone;

  @NonNull
  public final View realLine;

  @NonNull
  public final TextView realName;

  /**
   * This refers to the same instance returned by getRoot, since bind casts rootView into it and
   * looks nothing up.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final PriceText tvPrice;

  @NonNull
  public final ImageView vipMark;

  @NonNull
  public final ImageView vipShield;

  private ItemVipZoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appName,
      @NonNull Button btnBuy, @NonNull TextView guarantee, @NonNull ImageFilterView image,
      @NonNull TextView online, @NonNull TextView realBone, @NonNull View realLine,
      @NonNull TextView realName, @NonNull ConstraintLayout root, @NonNull TextView title,
      @NonNull TextView tvChannel, @NonNull PriceText tvPrice, @NonNull ImageView vipMark,
      @NonNull ImageView vipShield) {
    this.rootView = rootView;
    this.appName = appName;
    this.btnBuy = btnBuy;
    this.guarantee = guarantee;
    this.image = image;
    this.online = online;
    this.realBone = realBone;
    this.realLine = realLine;
    this.realName = realName;
    this.root = root;
    this.title = title;
    this.tvChannel = tvChannel;
    this.tvPrice = tvPrice;
    this.vipMark = vipMark;
    this.vipShield = vipShield;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false and attaching happens later through addView. So the caller
   * controls attachment, and true with a null parent throws.
   */
  @NonNull
  public static ItemVipZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are thirteen lookups, from appName through vip_shield. Since each sets id before
   * searching, a miss reports the view that failed. For example, with real_bone and vip_mark both
   * absent, the search stops at real_bone and vip_mark is never examined. A found view of the
   * wrong type throws ClassCastException at assignment rather than the missing-view error.
   */
  @NonNull
  public static ItemVipZoneBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.guarantee;
      TextView guarantee = ViewBindings.findChildViewById(rootView, id);
      if (guarantee == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.online;
      TextView online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = R.id.real_bone;
      TextView realBone = ViewBindings.findChildViewById(rootView, id);
      if (realBone == null) {
        break missingId;
      }

      id = R.id.realLine;
      View realLine = ViewBindings.findChildViewById(rootView, id);
      if (realLine == null) {
        break missingId;
      }

      id = R.id.real_name;
      TextView realName = ViewBindings.findChildViewById(rootView, id);
      if (realName == null) {
        break missingId;
      }

      // The cast of the root comes between real_name and title. A root that is not a
      // ConstraintLayout throws here, after eight children have already been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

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

      id = R.id.vip_mark;
      ImageView vipMark = ViewBindings.findChildViewById(rootView, id);
      if (vipMark == null) {
        break missingId;
      }

      id = R.id.vip_shield;
      ImageView vipShield = ViewBindings.findChildViewById(rootView, id);
      if (vipShield == null) {
        break missingId;
      }

      // Every field is known to be non-null here. rootView is passed twice, once as the private
      // root behind getRoot and once as the public root field.
      return new ItemVipZoneBinding((ConstraintLayout) rootView, appName, btnBuy, guarantee, image,
          online, realBone, realLine, realName, root, title, tvChannel, tvPrice, vipMark, vipShield);
    }
    // The int id becomes a full name such as com.raldavel.shucang:id/tv_price, so the failure says
    // which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
