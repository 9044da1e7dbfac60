/*
 * Binds the inclue_order_second layout, rooted in a ConstraintLayout, to twenty child views: four
 * ImageViews and sixteen TextViews. Both inflate overloads end in bind, which does one lookup per
 * child. bind either builds the binding with all twenty views or throws naming the first id that
 * is absent. Every field is final and public, so after bind returns, callers read views straight
 * from the binding instead of searching the hierarchy again.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;

public final class InclueOrderSecondBinding implements ViewBinding {
  /**
   * This field is kept private and returned through getRoot as a ConstraintLayout, matching the
   * cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ImageView fields alipayCopy, cardCopy, orderOnCopy and passOnCopy are typed by assignment
   * in bind. A view with one of these ids that is not an ImageView therefore fails there with
   * ClassCastException.
   */
  @NonNull
  public final ImageView alipayCopy;

  @NonNull
  public final ImageView cardCopy;

  @NonNull
  public final TextView odAlipay;

  @NonNull
  public final TextView odAlipayTips;

  @NonNull
  public final TextView odBank;

  @NonNull
  public final TextView odBankTips;

  @NonNull
  public final TextView odCard;

  @NonNull
  public final TextView odCardTips;

  @NonNull
  public final TextView odDeposit;

  @NonNull
  public final TextView odDepositTips;

  @NonNull
  public final TextView odPayee;

  @NonNull
  public final TextView odPayeeTips;

  @NonNull
  public final ImageView orderOnCopy;

  @NonNull
  public final ImageView passOnCopy;

  @NonNull
  public final TextView tvBuyersTips;

  @NonNull
  public final TextView tvOrderOn;

  @NonNull
  public final TextView tvOrderTips;

  @NonNull
  public final TextView tvPassOn;

  @NonNull
  public final TextView tvPassOnTips;

  @NonNull
  public final TextView tvTips;

  private InclueOrderSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alipayCopy, @NonNull ImageView cardCopy, @NonNull TextView odAlipay,
      @NonNull TextView odAlipayTips, @NonNull TextView odBank, @NonNull TextView odBankTips,
      @NonNull TextView odCard, @NonNull TextView odCardTips, @NonNull TextView odDeposit,
      @NonNull TextView odDepositTips, @NonNull TextView odPayee, @NonNull TextView odPayeeTips,
      @NonNull ImageView orderOnCopy, @NonNull ImageView passOnCopy,
      @NonNull TextView tvBuyersTips, @NonNull TextView tvOrderOn, @NonNull TextView tvOrderTips,
      @NonNull TextView tvPassOn, @NonNull TextView tvPassOnTips, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.alipayCopy = alipayCopy;
    this.cardCopy = cardCopy;
    this.odAlipay = odAlipay;
    this.odAlipayTips = odAlipayTips;
    this.odBank = odBank;
    this.odBankTips = odBankTips;
    this.odCard = odCard;
    this.odCardTips = odCardTips;
    this.odDeposit = odDeposit;
    this.odDepositTips = odDepositTips;
    this.odPayee = odPayee;
    this.odPayeeTips = odPayeeTips;
    this.orderOnCopy = orderOnCopy;
    this.passOnCopy = passOnCopy;
    this.tvBuyersTips = tvBuyersTips;
    this.tvOrderOn = tvOrderOn;
    this.tvOrderTips = tvOrderTips;
    this.tvPassOn = tvPassOn;
    this.tvPassOnTips = tvPassOnTips;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates without a parent: no layout params are generated from a parent, and
   * nothing is attached.
   */
  @NonNull
  public static InclueOrderSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclueOrderSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout's own root for bind
    // rather than the parent. Attaching is done by addView below, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.inclue_order_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclueOrderSecondBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The twenty lookups run in the same order as the constructor's parameters. id is written
    // before each search so that a break carries the id of whichever view was absent.
    missingId: {
      id = R.id.alipayCopy;
      ImageView alipayCopy = ViewBindings.findChildViewById(rootView, id);
      if (alipayCopy == null) {
        break missingId;
      }

      id = R.id.cardCopy;
      ImageView cardCopy = ViewBindings.findChildViewById(rootView, id);
      if (cardCopy == null) {
        break missingId;
      }

      id = R.id.odAlipay;
      TextView odAlipay = ViewBindings.findChildViewById(rootView, id);
      if (odAlipay == null) {
        break missingId;
      }

      id = R.id.odAlipayTips;
      TextView odAlipayTips = ViewBindings.findChildViewById(rootView, id);
      if (odAlipayTips == null) {
        break missingId;
      }

      // For example, if odBank is absent, the four lookups before it succeed, id becomes
      // R.id.odBank, the null check breaks, and the remaining fifteen lookups are skipped.
      id = R.id.odBank;
      TextView odBank = ViewBindings.findChildViewById(rootView, id);
      if (odBank == null) {
        break missingId;
      }

      id = R.id.odBankTips;
      TextView odBankTips = ViewBindings.findChildViewById(rootView, id);
      if (odBankTips == null) {
        break missingId;
      }

      id = R.id.odCard;
      TextView odCard = ViewBindings.findChildViewById(rootView, id);
      if (odCard == null) {
        break missingId;
      }

      id = R.id.odCardTips;
      TextView odCardTips = ViewBindings.findChildViewById(rootView, id);
      if (odCardTips == null) {
        break missingId;
      }

      id = R.id.odDeposit;
      TextView odDeposit = ViewBindings.findChildViewById(rootView, id);
      if (odDeposit == null) {
        break missingId;
      }

      id = R.id.odDepositTips;
      TextView odDepositTips = ViewBindings.findChildViewById(rootView, id);
      if (odDepositTips == null) {
        break missingId;
      }

      id = R.id.odPayee;
      TextView odPayee = ViewBindings.findChildViewById(rootView, id);
      if (odPayee == null) {
        break missingId;
      }

      id = R.id.odPayeeTips;
      TextView odPayeeTips = ViewBindings.findChildViewById(rootView, id);
      if (odPayeeTips == null) {
        break missingId;
      }

      id = R.id.orderOnCopy;
      ImageView orderOnCopy = ViewBindings.findChildViewById(rootView, id);
      if (orderOnCopy == null) {
        break missingId;
      }

      id = R.id.passOnCopy;
      ImageView passOnCopy = ViewBindings.findChildViewById(rootView, id);
      if (passOnCopy == null) {
        break missingId;
      }

      id = R.id.tvBuyersTips;
      TextView tvBuyersTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyersTips == null) {
        break missingId;
      }

      id = R.id.tvOrderOn;
      TextView tvOrderOn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOn == null) {
        break missingId;
      }

      id = R.id.tvOrderTips;
      TextView tvOrderTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTips == null) {
        break missingId;
      }

      id = R.id.tvPassOn;
      TextView tvPassOn = ViewBindings.findChildViewById(rootView, id);
      if (tvPassOn == null) {
        break missingId;
      }

      id = R.id.tvPassOnTips;
      TextView tvPassOnTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPassOnTips == null) {
        break missingId;
      }

      // The layout id is tv_tips while the field is tvTips; the error shows the resource name, not
      // the field name.
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // This line is reached only when all twenty lookups returned non-null. The root is cast
      // here, so a root of another type throws ClassCastException at this point.
      return new InclueOrderSecondBinding((ConstraintLayout) rootView, alipayCopy, cardCopy,
          odAlipay, odAlipayTips, odBank, odBankTips, odCard, odCardTips, odDeposit, odDepositTips,
          odPayee, odPayeeTips, orderOnCopy, passOnCopy, tvBuyersTips, tvOrderOn, tvOrderTips,
          tvPassOn, tvPassOnTips, tvTips);
    }
    // The message uses the package:type/entry form from getResourceName, so the odBank example
    // above ends in id/odBank. An exception is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
