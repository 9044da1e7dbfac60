/*
 * Inflates or wraps the refund record layout and resolves each of its child views into a public
 * field, so calling code reaches them without repeated lookups. Both inflate overloads end in
 * bind, which looks the views up one at a time and builds the object only when every one is found.
 * A missing view stops the lookup at that id and raises a NullPointerException naming it, so a
 * layout edit that drops or renames an id fails as soon as the screen is bound rather than at
 * first use of the view. The root must be a ConstraintLayout, since bind casts it to that type.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;
import com.raldavel.shucang.view.TitleLayot;

/**
 * Instances come only from bind through the private constructor, so every public field holds a
 * view that bind found under the root and none is ever null.
 */
public final class ActivityRefundRecordDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alipay;

  @NonNull
  public final TextView alipayTips;

  @NonNull
  public final TextView applyMoney;

  @NonNull
  public final TextView applyMoneyTips;

  @NonNull
  public final TextView bank;

  @NonNull
  public final TextView bankCard;

  @NonNull
  public final TextView bankCardTips;

  @NonNull
  public final TextView bankTips;

  @NonNull
  public final TextView certificateAmount;

  @NonNull
  public final TextView certificateAmountTips;

  /**
   * Typed as plain View, so the layout may use any view class for this id and the lookup in bind
   * still assigns it; callers get no subclass methods through this field.
   */
  @NonNull
  public final View linear;

  @NonNull
  public final TextView openBank;

  @NonNull
  public final TextView openBankTips;

  @NonNull
  public final TextView payee;

  @NonNull
  public final TextView payeeTips;

  @NonNull
  public final TextView platform;

  @NonNull
  public final TextView platformTips;

  @NonNull
  public final TextView recorDateMoney;

  @NonNull
  public final TextView recorDateTips;

  @NonNull
  public final TextView recorDateTipsBot;

  @NonNull
  public final TextView serviceCharge;

  @NonNull
  public final TextView serviceChargeTips;

  @NonNull
  public final TextView stateTips;

  /**
   * Held as TitleLayot, so the element with id title must be that class or a subclass, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TitleLayot title;

  @NonNull
  public final TextView tvState;

  /**
   * Like linear, typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View viewTop;

  /**
   * Only stores what bind has already checked; it does no lookups or null checks of its own, so
   * the non-null guarantee on the fields rests entirely on bind.
   */
  private ActivityRefundRecordDataBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alipay,
      @NonNull TextView alipayTips, @NonNull TextView applyMoney, @NonNull TextView applyMoneyTips,
      @NonNull TextView bank, @NonNull TextView bankCard, @NonNull TextView bankCardTips,
      @NonNull TextView bankTips, @NonNull TextView certificateAmount,
      @NonNull TextView certificateAmountTips, @NonNull View linear, @NonNull TextView openBank,
      @NonNull TextView openBankTips, @NonNull TextView payee, @NonNull TextView payeeTips,
      @NonNull TextView platform, @NonNull TextView platformTips,
      @NonNull TextView recorDateMoney, @NonNull TextView recorDateTips,
      @NonNull TextView recorDateTipsBot, @NonNull TextView serviceCharge,
      @NonNull TextView serviceChargeTips, @NonNull TextView stateTips, @NonNull TitleLayot title,
      @NonNull TextView tvState, @NonNull View viewTop) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.alipayTips = alipayTips;
    this.applyMoney = applyMoney;
    this.applyMoneyTips = applyMoneyTips;
    this.bank = bank;
    this.bankCard = bankCard;
    this.bankCardTips = bankCardTips;
    this.bankTips = bankTips;
    this.certificateAmount = certificateAmount;
    this.certificateAmountTips = certificateAmountTips;
    this.linear = linear;
    this.openBank = openBank;
    this.openBankTips = openBankTips;
    this.payee = payee;
    this.payeeTips = payeeTips;
    this.platform = platform;
    this.platformTips = platformTips;
    this.recorDateMoney = recorDateMoney;
    this.recorDateTips = recorDateTips;
    this.recorDateTipsBot = recorDateTipsBot;
    this.serviceCharge = serviceCharge;
    this.serviceChargeTips = serviceChargeTips;
    this.stateTips = stateTips;
    this.title = title;
    this.tvState = tvState;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, the inflated layout root, never the parent it
    // may have been added to.
    return rootView;
  }

  @NonNull
  public static ActivityRefundRecordDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout parameters for the root, so the root's
    // layout_ attributes are not applied until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundRecordDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters and the returned view is the layout root; passing true would return parent
    // instead, and bind needs the root it can cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_refund_record_data, parent, false);
    // Attaching requires a non-null parent; with attachToParent true and a null parent the addView
    // call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityRefundRecordDataBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Each step sets id before its lookup, so at any break id holds exactly the id that was not
    // found; the order of steps decides which id is named when several are missing, e.g. with both
    // bank and payee absent, bank is checked first and is the one reported.
    missingId: {
      id = R.id.alipay;
      TextView alipay = ViewBindings.findChildViewById(rootView, id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.alipay_tips;
      TextView alipayTips = ViewBindings.findChildViewById(rootView, id);
      if (alipayTips == null) {
        break missingId;
      }

      id = R.id.apply_money;
      TextView applyMoney = ViewBindings.findChildViewById(rootView, id);
      if (applyMoney == null) {
        break missingId;
      }

      id = R.id.apply_money_tips;
      TextView applyMoneyTips = ViewBindings.findChildViewById(rootView, id);
      if (applyMoneyTips == null) {
        break missingId;
      }

      id = R.id.bank;
      TextView bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.bank_card;
      TextView bankCard = ViewBindings.findChildViewById(rootView, id);
      if (bankCard == null) {
        break missingId;
      }

      id = R.id.bank_card_tips;
      TextView bankCardTips = ViewBindings.findChildViewById(rootView, id);
      if (bankCardTips == null) {
        break missingId;
      }

      id = R.id.bank_tips;
      TextView bankTips = ViewBindings.findChildViewById(rootView, id);
      if (bankTips == null) {
        break missingId;
      }

      id = R.id.certificate_amount;
      TextView certificateAmount = ViewBindings.findChildViewById(rootView, id);
      if (certificateAmount == null) {
        break missingId;
      }

      id = R.id.certificate_amount_tips;
      TextView certificateAmountTips = ViewBindings.findChildViewById(rootView, id);
      if (certificateAmountTips == null) {
        break missingId;
      }

      id = R.id.linear;
      View linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.open_bank;
      TextView openBank = ViewBindings.findChildViewById(rootView, id);
      if (openBank == null) {
        break missingId;
      }

      id = R.id.open_bank_tips;
      TextView openBankTips = ViewBindings.findChildViewById(rootView, id);
      if (openBankTips == null) {
        break missingId;
      }

      id = R.id.payee;
      TextView payee = ViewBindings.findChildViewById(rootView, id);
      if (payee == null) {
        break missingId;
      }

      id = R.id.payee_tips;
      TextView payeeTips = ViewBindings.findChildViewById(rootView, id);
      if (payeeTips == null) {
        break missingId;
      }

      id = R.id.platform;
      TextView platform = ViewBindings.findChildViewById(rootView, id);
      if (platform == null) {
        break missingId;
      }

      id = R.id.platform_tips;
      TextView platformTips = ViewBindings.findChildViewById(rootView, id);
      if (platformTips == null) {
        break missingId;
      }

      id = R.id.recor_date_money;
      TextView recorDateMoney = ViewBindings.findChildViewById(rootView, id);
      if (recorDateMoney == null) {
        break missingId;
      }

      id = R.id.recor_date_tips;
      TextView recorDateTips = ViewBindings.findChildViewById(rootView, id);
      if (recorDateTips == null) {
        break missingId;
      }

      id = R.id.recor_date_tips_bot;
      TextView recorDateTipsBot = ViewBindings.findChildViewById(rootView, id);
      if (recorDateTipsBot == null) {
        break missingId;
      }

      id = R.id.service_charge;
      TextView serviceCharge = ViewBindings.findChildViewById(rootView, id);
      if (serviceCharge == null) {
        break missingId;
      }

      id = R.id.service_charge_tips;
      TextView serviceChargeTips = ViewBindings.findChildViewById(rootView, id);
      if (serviceChargeTips == null) {
        break missingId;
      }

      id = R.id.state_tips;
      TextView stateTips = ViewBindings.findChildViewById(rootView, id);
      if (stateTips == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayot title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned a view; the cast throws a ClassCastException if
      // rootView is not a ConstraintLayout, as happens when bind is given the root of a different
      // layout.
      return new ActivityRefundRecordDataBinding((ConstraintLayout) rootView, alipay, alipayTips,
          applyMoney, applyMoneyTips, bank, bankCard, bankCardTips, bankTips, certificateAmount,
          certificateAmountTips, linear, openBank, openBankTips, payee, payeeTips, platform,
          platformTips, recorDateMoney, recorDateTips, recorDateTipsBot, serviceCharge,
          serviceChargeTips, stateTips, title, tvState, viewTop);
    }
    // getResourceName returns the full package:type/entry name, so a missing alipay_tips gives a
    // message ending in id/alipay_tips, which points at the layout element to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
