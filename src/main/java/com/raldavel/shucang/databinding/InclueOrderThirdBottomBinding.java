/*
 * Binds the three TextViews of the inclue_order_third_bottom layout to final fields. inflate
 * builds the tree and passes its root to bind, which looks up confirm_receipt, contact_buyer and
 * voucher_tips in that order. The constructor runs only when all three are found. The first
 * missing id is reported by resource name in a NullPointerException.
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

public final class InclueOrderThirdBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmReceipt;

  @NonNull
  public final TextView contactBuyer;

  @NonNull
  public final TextView voucherTips;

  /**
   * Private; only bind calls it, after each argument has been checked for null.
   */
  private InclueOrderThirdBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmReceipt, @NonNull TextView contactBuyer,
      @NonNull TextView voucherTips) {
    this.rootView = rootView;
    this.confirmReceipt = confirmReceipt;
    this.contactBuyer = contactBuyer;
    this.voucherTips = voucherTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclueOrderThirdBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclueOrderThirdBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; a non-null parent contributes only
    // LayoutParams before the manual attach below.
    View root = inflater.inflate(R.layout.inclue_order_third_bottom, parent, false);
    // Attaching requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclueOrderThirdBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message below.
    int id;
    // id is assigned before each lookup, so at a break it names the failing view. For example, if
    // contact_buyer is absent, voucher_tips is never searched and contact_buyer is reported.
    missingId: {
      id = R.id.confirm_receipt;
      TextView confirmReceipt = ViewBindings.findChildViewById(rootView, id);
      if (confirmReceipt == null) {
        break missingId;
      }

      id = R.id.contact_buyer;
      TextView contactBuyer = ViewBindings.findChildViewById(rootView, id);
      if (contactBuyer == null) {
        break missingId;
      }

      id = R.id.voucher_tips;
      TextView voucherTips = ViewBindings.findChildViewById(rootView, id);
      if (voucherTips == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new InclueOrderThirdBottomBinding((ConstraintLayout) rootView, confirmReceipt,
          contactBuyer, voucherTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the whole call fails with the missing id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
