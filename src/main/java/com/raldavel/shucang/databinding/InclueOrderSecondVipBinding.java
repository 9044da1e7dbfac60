/*
 * Holds direct references to the child views of the inclue_order_second_vip layout, so callers
 * reach them without repeated id lookups. Control runs from inflate to bind to the private
 * constructor. The one-argument inflate delegates to the three-argument form, which inflates the
 * layout, attaches it if asked, and hands the root to bind. bind looks up all 28 ids in a fixed
 * order and builds the instance only when every one resolves; otherwise it throws a
 * NullPointerException naming the first id that failed. Every field is final and assigned once in
 * the constructor.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;
import com.raldavel.shucang.view.PriceText;

public final class InclueOrderSecondVipBinding implements ViewBinding {
  /**
   * The view passed to bind, stored already cast to ConstraintLayout; it stays private and is
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addressOnCopy;

  @NonNull
  public final ImageView alipaySelect;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivWechat;

  /**
   * Held as a plain View, so only View methods apply to it without a cast; llWechat below is held
   * the same way.
   */
  @NonNull
  public final View llAlipay;

  /**
   * Held as ConstraintLayout, so the view found under this id must be of that class, as must
   * orderDate below.
   */
  @NonNull
  public final ConstraintLayout llPayment;

  @NonNull
  public final View llWechat;

  @NonNull
  public final ConstraintLayout orderDate;

  @NonNull
  public final ImageView orderOnCopy;

  @NonNull
  public final TextView orderTopTips;

  @NonNull
  public final TextView payTips;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView vipOrderAddress;

  @NonNull
  public final TextView vipOrderAddressTips;

  @NonNull
  public final TextView vipOrderNumber;

  @NonNull
  public final TextView vipOrderNumberTips;

  @NonNull
  public final TextView vipOrderPay;

  @NonNull
  public final TextView vipOrderPayTips;

  /**
   * Uses the app's own PriceText class, so the layout must declare that class for this id or the
   * typed lookup in bind fails.
   */
  @NonNull
  public final PriceText vipOrderPrice;

  @NonNull
  public final TextView vipOrderPriceTips;

  @NonNull
  public final TextView vipOrderTime;

  @NonNull
  public final TextView vipOrderTimeTips;

  @NonNull
  public final TextView vipOrderType;

  @NonNull
  public final TextView vipOrderTypeTips;

  @NonNull
  public final ImageView wechatSelect;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private InclueOrderSecondVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addressOnCopy, @NonNull ImageView alipaySelect, @NonNull Barrier barrier,
      @NonNull ImageView ivAlipay, @NonNull ImageView ivWechat, @NonNull View llAlipay,
      @NonNull ConstraintLayout llPayment, @NonNull View llWechat,
      @NonNull ConstraintLayout orderDate, @NonNull ImageView orderOnCopy,
      @NonNull TextView orderTopTips, @NonNull TextView payTips, @NonNull TextView tvAlipay,
      @NonNull TextView tvTips, @NonNull TextView tvWechat, @NonNull TextView vipOrderAddress,
      @NonNull TextView vipOrderAddressTips, @NonNull TextView vipOrderNumber,
      @NonNull TextView vipOrderNumberTips, @NonNull TextView vipOrderPay,
      @NonNull TextView vipOrderPayTips, @NonNull PriceText vipOrderPrice,
      @NonNull TextView vipOrderPriceTips, @NonNull TextView vipOrderTime,
      @NonNull TextView vipOrderTimeTips, @NonNull TextView vipOrderType,
      @NonNull TextView vipOrderTypeTips, @NonNull ImageView wechatSelect) {
    // Assignments are one to one. The parameter order must match the argument order in bind's
    // return statement, because most parameters share the type TextView and a swap would still
    // compile.
    this.rootView = rootView;
    this.addressOnCopy = addressOnCopy;
    this.alipaySelect = alipaySelect;
    this.barrier = barrier;
    this.ivAlipay = ivAlipay;
    this.ivWechat = ivWechat;
    this.llAlipay = llAlipay;
    this.llPayment = llPayment;
    this.llWechat = llWechat;
    this.orderDate = orderDate;
    this.orderOnCopy = orderOnCopy;
    this.orderTopTips = orderTopTips;
    this.payTips = payTips;
    this.tvAlipay = tvAlipay;
    this.tvTips = tvTips;
    this.tvWechat = tvWechat;
    this.vipOrderAddress = vipOrderAddress;
    this.vipOrderAddressTips = vipOrderAddressTips;
    this.vipOrderNumber = vipOrderNumber;
    this.vipOrderNumberTips = vipOrderNumberTips;
    this.vipOrderPay = vipOrderPay;
    this.vipOrderPayTips = vipOrderPayTips;
    this.vipOrderPrice = vipOrderPrice;
    this.vipOrderPriceTips = vipOrderPriceTips;
    this.vipOrderTime = vipOrderTime;
    this.vipOrderTimeTips = vipOrderTimeTips;
    this.vipOrderType = vipOrderType;
    this.vipOrderTypeTips = vipOrderTypeTips;
    this.wechatSelect = wechatSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call; this is the view a caller adds to its own
    // hierarchy.
    return rootView;
  }

  @NonNull
  public static InclueOrderSecondVipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root's layout_* attributes get no parent to build
    // LayoutParams from, and nothing is attached, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclueOrderSecondVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs. A non-null parent still supplies LayoutParams, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.inclue_order_second_vip, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly
    // and a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a required view is missing, the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout, since the final cast throws
   * ClassCastException for any other class. Each typed local also casts its lookup result. A view
   * that exists under an id but has the wrong class throws ClassCastException rather than reaching
   * the missing-id path.
   */
  @NonNull
  public static InclueOrderSecondVipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message below.
    int id;
    // id is assigned before each search, so at a break it still holds the id that failed. For
    // example, if addressOnCopy resolves but alipay_select does not, id is R.id.alipay_select, the
    // later lookups never run, and only that name is reported.
    missingId: {
      id = R.id.addressOnCopy;
      ImageView addressOnCopy = ViewBindings.findChildViewById(rootView, id);
      if (addressOnCopy == null) {
        break missingId;
      }

      id = R.id.alipay_select;
      ImageView alipaySelect = ViewBindings.findChildViewById(rootView, id);
      if (alipaySelect == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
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

      id = R.id.orderDate;
      ConstraintLayout orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.orderOnCopy;
      ImageView orderOnCopy = ViewBindings.findChildViewById(rootView, id);
      if (orderOnCopy == null) {
        break missingId;
      }

      id = R.id.orderTopTips;
      TextView orderTopTips = ViewBindings.findChildViewById(rootView, id);
      if (orderTopTips == null) {
        break missingId;
      }

      id = R.id.payTips;
      TextView payTips = ViewBindings.findChildViewById(rootView, id);
      if (payTips == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.vipOrderAddress;
      TextView vipOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (vipOrderAddress == null) {
        break missingId;
      }

      id = R.id.vipOrderAddressTips;
      TextView vipOrderAddressTips = ViewBindings.findChildViewById(rootView, id);
      if (vipOrderAddressTips == null) {
        break missingId;
      }

      id = R.id.vipOrderNumber;
      TextView vipOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (vipOrderNumber == null) {
        break missingId;
      }

      id = R.id.vipOrderNumberTips;
      TextView vipOrderNumberTips = ViewBindings.findChildViewById(rootView, id);
      if (vipOrderNumberTips == null) {
        break missingId;
      }

      id = R.id.vipOrderPay;
      TextView vipOrderPay = ViewBindings.findChildViewById(rootView, id);
      if (vipOrderPay == null) {
        break missingId;
      }

      id = R.id.vipOrderPayTips;
      TextView vipOrderPayTips = ViewBindings.findChildViewById(rootView, id);
      if (vipOrderPayTips == null) {
        break missingId;
      }

      id = R.id.vipOrderPrice;
      PriceText vipOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipOrderPrice == null) {
        break missingId;
      }

      id = R.id.vipOrderPriceTips;
      TextView vipOrderPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (vipOrderPriceTips == null) {
        break missingId;
      }

      id = R.id.vipOrderTime;
      TextView vipOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (vipOrderTime == null) {
        break missingId;
      }

      id = R.id.vipOrderTimeTips;
      TextView vipOrderTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (vipOrderTimeTips == null) {
        break missingId;
      }

      id = R.id.vipOrderType;
      TextView vipOrderType = ViewBindings.findChildViewById(rootView, id);
      if (vipOrderType == null) {
        break missingId;
      }

      id = R.id.vipOrderTypeTips;
      TextView vipOrderTypeTips = ViewBindings.findChildViewById(rootView, id);
      if (vipOrderTypeTips == null) {
        break missingId;
      }

      id = R.id.wechat_select;
      ImageView wechatSelect = ViewBindings.findChildViewById(rootView, id);
      if (wechatSelect == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null; the arguments follow the constructor's
      // parameter order exactly.
      return new InclueOrderSecondVipBinding((ConstraintLayout) rootView, addressOnCopy,
          alipaySelect, barrier, ivAlipay, ivWechat, llAlipay, llPayment, llWechat, orderDate,
          orderOnCopy, orderTopTips, payTips, tvAlipay, tvTips, tvWechat, vipOrderAddress,
          vipOrderAddressTips, vipOrderNumber, vipOrderNumberTips, vipOrderPay, vipOrderPayTips,
          vipOrderPrice, vipOrderPriceTips, vipOrderTime, vipOrderTimeTips, vipOrderType,
          vipOrderTypeTips, wechatSelect);
    }
    // Turns the int id left by the break into its full resource name, so the message names the
    // view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails as a whole: no partial instance is returned, so a caller never holds a binding
    // with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
