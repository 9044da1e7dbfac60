/*
 * Binds six child views of the inclue_order_third_vip layout into final fields. Compared with
 * InclueOrderThirdBinding it has no buyerTips or recyclerView, while the shared ids use the same
 * R.id constants. inflate produces the tree and calls bind. bind checks appeal, bg_View,
 * sellerRecycler, seller_tips, transaction_sever and transaction_tips in order, building the
 * binding only when all resolve. Otherwise it throws a NullPointerException naming the first id
 * that was missing.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;

public final class InclueOrderThirdVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appeal;

  /**
   * A plain View found under the id bg_View, spelled as the layout declares it.
   */
  @NonNull
  public final View bgView;

  /**
   * The only RecyclerView here, and no adapter or layout manager is set on it by this class.
   */
  @NonNull
  public final RecyclerView sellerRecycler;

  @NonNull
  public final TextView sellerTips;

  @NonNull
  public final TextView transactionSever;

  @NonNull
  public final TextView transactionTips;

  private InclueOrderThirdVipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appeal,
      @NonNull View bgView, @NonNull RecyclerView sellerRecycler, @NonNull TextView sellerTips,
      @NonNull TextView transactionSever, @NonNull TextView transactionTips) {
    this.rootView = rootView;
    this.appeal = appeal;
    this.bgView = bgView;
    this.sellerRecycler = sellerRecycler;
    this.sellerTips = sellerTips;
    this.transactionSever = transactionSever;
    this.transactionTips = transactionTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclueOrderThirdVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached, and its layout_* attributes have no parent to
    // produce LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclueOrderThirdVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind requires; attachment, if
    // requested, is done next.
    View root = inflater.inflate(R.layout.inclue_order_third_vip, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclueOrderThirdVipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message below.
    int id;
    // Because id is set before each search, a break keeps the failing id. For example, if
    // sellerRecycler is missing, seller_tips and the later ids are never looked up and
    // sellerRecycler is named.
    missingId: {
      id = R.id.appeal;
      TextView appeal = ViewBindings.findChildViewById(rootView, id);
      if (appeal == null) {
        break missingId;
      }

      id = R.id.bg_View;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.sellerRecycler;
      RecyclerView sellerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sellerRecycler == null) {
        break missingId;
      }

      id = R.id.seller_tips;
      TextView sellerTips = ViewBindings.findChildViewById(rootView, id);
      if (sellerTips == null) {
        break missingId;
      }

      id = R.id.transaction_sever;
      TextView transactionSever = ViewBindings.findChildViewById(rootView, id);
      if (transactionSever == null) {
        break missingId;
      }

      id = R.id.transaction_tips;
      TextView transactionTips = ViewBindings.findChildViewById(rootView, id);
      if (transactionTips == null) {
        break missingId;
      }

      // Runs only after all six lookups return non-null; the cast throws ClassCastException unless
      // the root is a ConstraintLayout.
      return new InclueOrderThirdVipBinding((ConstraintLayout) rootView, appeal, bgView,
          sellerRecycler, sellerTips, transactionSever, transactionTips);
    }
    // Converts the numeric id held at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
