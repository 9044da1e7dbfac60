/*
 * Binds the activity_vip_open layout to typed view references: inflate turns that resource into a
 * view tree, then bind resolves 28 child views by id beneath the root and passes them, with the
 * root cast to ConstraintLayout, to the private constructor. Callers get an instance only through
 * inflate or bind, then read the public final fields or getRoot. There are no static fields, so
 * each call gives an independent holder over the tree it was handed. If any required view is
 * absent, construction stops with a NullPointerException naming the first missing id.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;
import com.raldavel.shucang.view.PriceText;
import com.raldavel.shucang.view.TitleLayot;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityVipOpenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very object handed to bind, cast to
   * ConstraintLayout, so getRoot returns the same tree the fields were found in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alipaySelect;

  /**
   * Declared as plain View, as are bgVipTop, llAlipay and llWechat, so only View methods are
   * available on these fields without a cast.
   */
  @NonNull
  public final View bgPay;

  @NonNull
  public final View bgVipTop;

  @NonNull
  public final CircleImageView headPortrait;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final View llAlipay;

  @NonNull
  public final ConstraintLayout llPayment;

  @NonNull
  public final View llWechat;

  @NonNull
  public final TextView openAgreement;

  /**
   * Bound to R.id.open_tips; openTips1 below is a different view bound to R.id.openTips, so check
   * which id you mean before editing either one.
   */
  @NonNull
  public final TextView openTips;

  @NonNull
  public final TextView openTips1;

  @NonNull
  public final TextView openVip;

  @NonNull
  public final LinearLayout openVipTips;

  @NonNull
  public final PriceText originalPrice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TitleLayot title;

  @NonNull
  public final PriceText totalPrice;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView vipName;

  @NonNull
  public final TextView vipNameTips;

  @NonNull
  public final CheckBox vipSelect;

  @NonNull
  public final TextView vipTime;

  @NonNull
  public final ImageView vsTips;

  @NonNull
  public final ImageView wechatSelect;

  /**
   * Private, so every instance passes through bind, which has already null-checked each view; the
   * constructor only stores references and adds no checks of its own.
   */
  private ActivityVipOpenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView alipaySelect,
      @NonNull View bgPay, @NonNull View bgVipTop, @NonNull CircleImageView headPortrait,
      @NonNull ImageView ivAlipay, @NonNull ImageView ivWechat, @NonNull View llAlipay,
      @NonNull ConstraintLayout llPayment, @NonNull View llWechat, @NonNull TextView openAgreement,
      @NonNull TextView openTips, @NonNull TextView openTips1, @NonNull TextView openVip,
      @NonNull LinearLayout openVipTips, @NonNull PriceText originalPrice,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scroll, @NonNull TitleLayot title,
      @NonNull PriceText totalPrice, @NonNull TextView tvAlipay, @NonNull TextView tvRules,
      @NonNull TextView tvWechat, @NonNull TextView vipName, @NonNull TextView vipNameTips,
      @NonNull CheckBox vipSelect, @NonNull TextView vipTime, @NonNull ImageView vsTips,
      @NonNull ImageView wechatSelect) {
    this.rootView = rootView;
    this.alipaySelect = alipaySelect;
    this.bgPay = bgPay;
    this.bgVipTop = bgVipTop;
    this.headPortrait = headPortrait;
    this.ivAlipay = ivAlipay;
    this.ivWechat = ivWechat;
    this.llAlipay = llAlipay;
    this.llPayment = llPayment;
    this.llWechat = llWechat;
    this.openAgreement = openAgreement;
    this.openTips = openTips;
    this.openTips1 = openTips1;
    this.openVip = openVip;
    this.openVipTips = openVipTips;
    this.originalPrice = originalPrice;
    this.recyclerView = recyclerView;
    this.scroll = scroll;
    this.title = title;
    this.totalPrice = totalPrice;
    this.tvAlipay = tvAlipay;
    this.tvRules = tvRules;
    this.tvWechat = tvWechat;
    this.vipName = vipName;
    this.vipNameTips = vipNameTips;
    this.vipSelect = vipSelect;
    this.vipTime = vipTime;
    this.vsTips = vsTips;
    this.wechatSelect = wechatSelect;
  }

  /**
   * Returns the exact view given to bind; after inflate(inflater) it has no parent until the
   * caller adds it to a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the inflater has no parent from which to
    // build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true; the parent only
    // supplies layout params. Attaching by hand afterwards keeps root equal to the inflated view,
    // whereas letting the inflater attach would return the parent, and bind would then search that
    // instead.
    View root = inflater.inflate(R.layout.activity_vip_open, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null; a null parent
      // throws NullPointerException here, before any binding.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVipOpenBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the id being searched,
    // skipping the return and falling through to the throw after the block; only a complete set of
    // views reaches the constructor.
    missingId: {
      id = R.id.alipay_select;
      // Lookups run in this fixed order and stop at the first null, so if both head_portrait and
      // vip_time are missing, only head_portrait is reported.
      ImageView alipaySelect = ViewBindings.findChildViewById(rootView, id);
      if (alipaySelect == null) {
        break missingId;
      }

      id = R.id.bgPay;
      View bgPay = ViewBindings.findChildViewById(rootView, id);
      if (bgPay == null) {
        break missingId;
      }

      id = R.id.bg_vip_top;
      View bgVipTop = ViewBindings.findChildViewById(rootView, id);
      if (bgVipTop == null) {
        break missingId;
      }

      id = R.id.head_portrait;
      CircleImageView headPortrait = ViewBindings.findChildViewById(rootView, id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      View llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_payment;
      ConstraintLayout llPayment = ViewBindings.findChildViewById(rootView, id);
      if (llPayment == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      View llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.open_agreement;
      TextView openAgreement = ViewBindings.findChildViewById(rootView, id);
      if (openAgreement == null) {
        break missingId;
      }

      id = R.id.open_tips;
      TextView openTips = ViewBindings.findChildViewById(rootView, id);
      if (openTips == null) {
        break missingId;
      }

      id = R.id.openTips;
      // The camel-case id openTips feeds the field openTips1; the field openTips came from
      // open_tips just above.
      TextView openTips1 = ViewBindings.findChildViewById(rootView, id);
      if (openTips1 == null) {
        break missingId;
      }

      id = R.id.openVip;
      TextView openVip = ViewBindings.findChildViewById(rootView, id);
      if (openVip == null) {
        break missingId;
      }

      id = R.id.openVipTips;
      LinearLayout openVipTips = ViewBindings.findChildViewById(rootView, id);
      if (openVipTips == null) {
        break missingId;
      }

      id = R.id.originalPrice;
      PriceText originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayot title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      PriceText totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.vipName;
      TextView vipName = ViewBindings.findChildViewById(rootView, id);
      if (vipName == null) {
        break missingId;
      }

      id = R.id.vipNameTips;
      TextView vipNameTips = ViewBindings.findChildViewById(rootView, id);
      if (vipNameTips == null) {
        break missingId;
      }

      id = R.id.vip_select;
      CheckBox vipSelect = ViewBindings.findChildViewById(rootView, id);
      if (vipSelect == null) {
        break missingId;
      }

      id = R.id.vipTime;
      TextView vipTime = ViewBindings.findChildViewById(rootView, id);
      if (vipTime == null) {
        break missingId;
      }

      id = R.id.vs_tips;
      ImageView vsTips = ViewBindings.findChildViewById(rootView, id);
      if (vsTips == null) {
        break missingId;
      }

      id = R.id.wechat_select;
      ImageView wechatSelect = ViewBindings.findChildViewById(rootView, id);
      if (wechatSelect == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded; a root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view exception.
      return new ActivityVipOpenBinding((ConstraintLayout) rootView, alipaySelect, bgPay, bgVipTop,
          headPortrait, ivAlipay, ivWechat, llAlipay, llPayment, llWechat, openAgreement, openTips,
          openTips1, openVip, openVipTips, originalPrice, recyclerView, scroll, title, totalPrice,
          tvAlipay, tvRules, tvWechat, vipName, vipNameTips, vipSelect, vipTime, vsTips,
          wechatSelect);
    }
    // getResourceName gives the full package:type/entry form, so a missing head_portrait is
    // reported as <package>:id/head_portrait rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
