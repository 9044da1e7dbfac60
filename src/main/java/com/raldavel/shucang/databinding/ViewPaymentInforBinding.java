/*
 * Holds the five EditText fields of the view_payment_infor layout under a LinearLayout root.
 * inflate builds the tree from the resource, and bind looks up each field by ID in a fixed order.
 * bind returns the binding only when all five exist. Callers read or set the fields' text through
 * the public references; the binding keeps no input of its own.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;

/**
 * A view binding class for the layout file view_payment_infor.xml.
 * Use ViewPaymentInforBinding.inflate(LayoutInflater) to inflate
 * and get an instance of ViewPaymentInforBinding.
 */
public final class ViewPaymentInforBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each EditText field is found by its snake_case resource ID, for example adBankCard by
   * ad_bank_card; the field names drop the underscores.
   */
  @NonNull
  public final EditText adBank;

  @NonNull
  public final EditText adBankCard;

  @NonNull
  public final EditText adDeposit;

  @NonNull
  public final EditText adPayee;

  @NonNull
  public final EditText alipayAccount;

  private ViewPaymentInforBinding(@NonNull LinearLayout rootView, @NonNull EditText adBank,
      @NonNull EditText adBankCard, @NonNull EditText adDeposit, @NonNull EditText adPayee,
      @NonNull EditText alipayAccount) {
    this.rootView = rootView;
    this.adBank = adBank;
    this.adBankCard = adBankCard;
    this.adDeposit = adDeposit;
    this.adPayee = adPayee;
    this.alipayAccount = alipayAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentInforBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach. The check below attaches the
    // view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_payment_infor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentInforBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the constructor's parameter order, starting with ad_bank. The first absent
    // view stops the search and is the one named in the error.
    missingId: {
      id = R.id.ad_bank;
      EditText adBank = ViewBindings.findChildViewById(rootView, id);
      if (adBank == null) {
        break missingId;
      }

      id = R.id.ad_bank_card;
      EditText adBankCard = ViewBindings.findChildViewById(rootView, id);
      if (adBankCard == null) {
        break missingId;
      }

      id = R.id.ad_deposit;
      EditText adDeposit = ViewBindings.findChildViewById(rootView, id);
      if (adDeposit == null) {
        break missingId;
      }

      id = R.id.ad_payee;
      EditText adPayee = ViewBindings.findChildViewById(rootView, id);
      if (adPayee == null) {
        break missingId;
      }

      id = R.id.alipay_account;
      EditText alipayAccount = ViewBindings.findChildViewById(rootView, id);
      if (alipayAccount == null) {
        break missingId;
      }

      return new ViewPaymentInforBinding((LinearLayout) rootView, adBank, adBankCard, adDeposit,
          adPayee, alipayAccount);
    }
    // The message carries the full resource name of the missing ID, such as package:id/ad_payee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
