/*
 * Binds the eight child views of the inclue_order_third layout, two of them RecyclerViews, into
 * final fields. Control runs from inflate to bind to the private constructor. bind checks the ids
 * in a fixed order, from appeal through transaction_tips, and builds the binding only when every
 * one resolves. Otherwise it throws a NullPointerException carrying the resource name of the first
 * id that failed, so no partly filled instance exists. The class only holds references: it sets no
 * adapters, listeners or text.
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

public final class InclueOrderThirdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appeal;

  /**
   * A plain View with no widget type, looked up under the id bg_View as written, including its
   * capital letter.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final TextView buyerTips;

  /**
   * Both RecyclerViews are handed over bare; this class sets no adapter or layout manager on
   * recyclerView or sellerRecycler.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView sellerRecycler;

  @NonNull
  public final TextView sellerTips;

  @NonNull
  public final TextView transactionSever;

  @NonNull
  public final TextView transactionTips;

  /**
   * Parameters after rootView must line up with the argument order in bind, since several share
   * the type TextView and a mismatch would still compile.
   */
  private InclueOrderThirdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appeal,
      @NonNull View bgView, @NonNull TextView buyerTips, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView sellerRecycler, @NonNull TextView sellerTips,
      @NonNull TextView transactionSever, @NonNull TextView transactionTips) {
    this.rootView = rootView;
    this.appeal = appeal;
    this.bgView = bgView;
    this.buyerTips = buyerTips;
    this.recyclerView = recyclerView;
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
  public static InclueOrderThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclueOrderThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects; a non-null
    // parent only provides LayoutParams.
    View root = inflater.inflate(R.layout.inclue_order_third, parent, false);
    // This path needs a non-null parent; a null parent here throws a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclueOrderThirdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message below.
    int id;
    // Each id is stored before its search, so a break leaves the failing id in place. For example,
    // with appeal found but bg_View missing, the message names bg_View and the six later lookups
    // are skipped.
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

      id = R.id.buyer_tips;
      TextView buyerTips = ViewBindings.findChildViewById(rootView, id);
      if (buyerTips == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new InclueOrderThirdBinding((ConstraintLayout) rootView, appeal, bgView, buyerTips,
          recyclerView, sellerRecycler, sellerTips, transactionSever, transactionTips);
    }
    // The numeric id is turned into its resource name, so the exception text identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
