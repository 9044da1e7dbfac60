/*
 * Binds the activity_open_small_shop layout, a ConstraintLayout root holding 29 views: text views,
 * images, a CheckBox, a RecyclerView, a title bar and several container layouts. inflate creates
 * the tree and passes it to bind. bind looks up each id in field-name order and either builds the
 * binding or stops at the first missing id and throws an exception naming it. Callers reach every
 * view through the final fields; this class sets no text, listeners or adapters.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;
import com.raldavel.shucang.view.TitleLayot;

public final class ActivityOpenSmallShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agreementSelect;

  @NonNull
  public final ImageView alipaySelect;

  /**
   * Typed as plain View, so bind accepts any kind of widget under this id. The same holds for
   * linear, llAlipay and llWechat, so changing those to another widget type in the layout needs no
   * change here.
   */
  @NonNull
  public final View bgOpenVip;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivRules;

  @NonNull
  public final TextView ivRulesTipc;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final View linear;

  @NonNull
  public final View llAlipay;

  /**
   * llMoney, llPayment and llRule are looked up as ConstraintLayout. If the layout gives any of
   * these ids to another container type, bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llMoney;

  @NonNull
  public final ConstraintLayout llPayment;

  @NonNull
  public final ConstraintLayout llRule;

  @NonNull
  public final View llWechat;

  @NonNull
  public final TextView moneyTipc;

  @NonNull
  public final TextView openAgreement;

  @NonNull
  public final LinearLayout openBottom;

  @NonNull
  public final TextView openVip;

  @NonNull
  public final TextView openVipTips;

  @NonNull
  public final TextView payTips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tipc;

  @NonNull
  public final TitleLayot title;

  @NonNull
  public final TextView topTips;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final ImageView wechatSelect;

  /**
   * The 29 arguments are stored by position. Most are TextViews or ImageViews, so two arguments
   * swapped in the call at the end of bind would compile and silently wire the wrong views.
   */
  private ActivityOpenSmallShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agreementSelect, @NonNull ImageView alipaySelect, @NonNull View bgOpenVip,
      @NonNull ImageView ivAlipay, @NonNull ImageView ivRules, @NonNull TextView ivRulesTipc,
      @NonNull ImageView ivWechat, @NonNull View linear, @NonNull View llAlipay,
      @NonNull ConstraintLayout llMoney, @NonNull ConstraintLayout llPayment,
      @NonNull ConstraintLayout llRule, @NonNull View llWechat, @NonNull TextView moneyTipc,
      @NonNull TextView openAgreement, @NonNull LinearLayout openBottom,
      @NonNull TextView openVip, @NonNull TextView openVipTips, @NonNull TextView payTips,
      @NonNull RecyclerView recyclerView, @NonNull TextView tipc, @NonNull TitleLayot title,
      @NonNull TextView topTips, @NonNull TextView tvAlipay, @NonNull TextView tvCash,
      @NonNull TextView tvConfirm, @NonNull TextView tvRules, @NonNull TextView tvWechat,
      @NonNull ImageView wechatSelect) {
    this.rootView = rootView;
    this.agreementSelect = agreementSelect;
    this.alipaySelect = alipaySelect;
    this.bgOpenVip = bgOpenVip;
    this.ivAlipay = ivAlipay;
    this.ivRules = ivRules;
    this.ivRulesTipc = ivRulesTipc;
    this.ivWechat = ivWechat;
    this.linear = linear;
    this.llAlipay = llAlipay;
    this.llMoney = llMoney;
    this.llPayment = llPayment;
    this.llRule = llRule;
    this.llWechat = llWechat;
    this.moneyTipc = moneyTipc;
    this.openAgreement = openAgreement;
    this.openBottom = openBottom;
    this.openVip = openVip;
    this.openVipTips = openVipTips;
    this.payTips = payTips;
    this.recyclerView = recyclerView;
    this.tipc = tipc;
    this.title = title;
    this.topTips = topTips;
    this.tvAlipay = tvAlipay;
    this.tvCash = tvCash;
    this.tvConfirm = tvConfirm;
    this.tvRules = tvRules;
    this.tvWechat = tvWechat;
    this.wechatSelect = wechatSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static ActivityOpenSmallShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenSmallShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches below, so bind always gets this layout's root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_open_small_shop, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenSmallShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // absent. Lookups follow field-name order. If both tv_cash and tv_confirm are missing, the
    // message names tv_cash, and fixing that one exposes the next.
    missingId: {
      id = R.id.agreement_select;
      // The result is assigned to a CheckBox variable, so a different widget under this id raises
      // ClassCastException rather than returning null.
      CheckBox agreementSelect = ViewBindings.findChildViewById(rootView, id);
      if (agreementSelect == null) {
        break missingId;
      }

      id = R.id.alipay_select;
      ImageView alipaySelect = ViewBindings.findChildViewById(rootView, id);
      if (alipaySelect == null) {
        break missingId;
      }

      id = R.id.bgOpenVip;
      // Any View satisfies this lookup; only a missing id fails.
      View bgOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (bgOpenVip == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_rules;
      ImageView ivRules = ViewBindings.findChildViewById(rootView, id);
      if (ivRules == null) {
        break missingId;
      }

      id = R.id.iv_rules_tipc;
      TextView ivRulesTipc = ViewBindings.findChildViewById(rootView, id);
      if (ivRulesTipc == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.linear;
      View linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      View llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_money;
      // Needs a ConstraintLayout; another container type under ll_money causes ClassCastException.
      ConstraintLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_payment;
      ConstraintLayout llPayment = ViewBindings.findChildViewById(rootView, id);
      if (llPayment == null) {
        break missingId;
      }

      id = R.id.ll_rule;
      ConstraintLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      View llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.money_tipc;
      TextView moneyTipc = ViewBindings.findChildViewById(rootView, id);
      if (moneyTipc == null) {
        break missingId;
      }

      id = R.id.open_agreement;
      TextView openAgreement = ViewBindings.findChildViewById(rootView, id);
      if (openAgreement == null) {
        break missingId;
      }

      id = R.id.open_bottom;
      // Needs a LinearLayout under open_bottom, which is the only LinearLayout in this binding.
      LinearLayout openBottom = ViewBindings.findChildViewById(rootView, id);
      if (openBottom == null) {
        break missingId;
      }

      id = R.id.openVip;
      TextView openVip = ViewBindings.findChildViewById(rootView, id);
      if (openVip == null) {
        break missingId;
      }

      id = R.id.openVipTips;
      TextView openVipTips = ViewBindings.findChildViewById(rootView, id);
      if (openVipTips == null) {
        break missingId;
      }

      id = R.id.payTips;
      TextView payTips = ViewBindings.findChildViewById(rootView, id);
      if (payTips == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Only locates the RecyclerView; no adapter is attached here, so it shows no items until the
      // caller sets one.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tipc;
      TextView tipc = ViewBindings.findChildViewById(rootView, id);
      if (tipc == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up under the shared id title, which the other bindings in this package use as well.
      TitleLayot title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_tips;
      TextView topTips = ViewBindings.findChildViewById(rootView, id);
      if (topTips == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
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

      id = R.id.wechat_select;
      // This is the last lookup. Getting past it means all 29 views were found.
      ImageView wechatSelect = ViewBindings.findChildViewById(rootView, id);
      if (wechatSelect == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly, and the root cast
      // throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityOpenSmallShopBinding((ConstraintLayout) rootView, agreementSelect,
          alipaySelect, bgOpenVip, ivAlipay, ivRules, ivRulesTipc, ivWechat, linear, llAlipay,
          llMoney, llPayment, llRule, llWechat, moneyTipc, openAgreement, openBottom, openVip,
          openVipTips, payTips, recyclerView, tipc, title, topTips, tvAlipay, tvCash, tvConfirm,
          tvRules, tvWechat, wechatSelect);
    }
    // Resolves the stored id to a name of the form package:id/entry. The method throws instead of
    // returning null, so a caller always gets either a complete binding or an exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
