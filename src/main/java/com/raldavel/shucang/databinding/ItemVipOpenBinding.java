/*
 * Binds the item_vip_open layout, whose ConstraintLayout root holds two PriceText views, two
 * ImageViews, a TextView and a plain View. inflate creates the tree and hands it to bind. bind
 * resolves all six children in a fixed order and throws on the first one it cannot find.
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
import com.raldavel.shucang.view.PriceText;

public final class ItemVipOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View moneyMark;

  @NonNull
  public final ImageView monthBg;

  /**
   * PriceText is a view type of this app. Like the other fields, it is set only once a lookup has
   * found it.
   */
  @NonNull
  public final PriceText monthMarkPrice;

  @NonNull
  public final ImageView monthbox;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final PriceText tvMonthMoney;

  private ItemVipOpenBinding(@NonNull ConstraintLayout rootView, @NonNull View moneyMark,
      @NonNull ImageView monthBg, @NonNull PriceText monthMarkPrice, @NonNull ImageView monthbox,
      @NonNull ConstraintLayout root, @NonNull TextView tvMonth,
      @NonNull PriceText tvMonthMoney) {
    this.rootView = rootView;
    this.moneyMark = moneyMark;
    this.monthBg = monthBg;
    this.monthMarkPrice = monthMarkPrice;
    this.monthbox = monthbox;
    this.root = root;
    this.tvMonth = tvMonth;
    this.tvMonthMoney = tvMonthMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent passed to the inflater gives layout params, and attaching is a separate addView
   * step. So attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemVipOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup result is cast to the declared type at assignment. A view under money_mark that
   * exists but is not a PriceText, or an ImageView id pointing at another widget, fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ItemVipOpenBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.money_mark;
      View moneyMark = ViewBindings.findChildViewById(rootView, id);
      if (moneyMark == null) {
        break missingId;
      }

      id = R.id.monthBg;
      ImageView monthBg = ViewBindings.findChildViewById(rootView, id);
      if (monthBg == null) {
        break missingId;
      }

      id = R.id.monthMarkPrice;
      PriceText monthMarkPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthMarkPrice == null) {
        break missingId;
      }

      id = R.id.monthbox;
      ImageView monthbox = ViewBindings.findChildViewById(rootView, id);
      if (monthbox == null) {
        break missingId;
      }

      // The root is cast after monthbox and before tvMonth, so a wrong root type is caught only
      // once the first four lookups succeed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvMonthMoney;
      PriceText tvMonthMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthMoney == null) {
        break missingId;
      }

      return new ItemVipOpenBinding((ConstraintLayout) rootView, moneyMark, monthBg, monthMarkPrice,
          monthbox, root, tvMonth, tvMonthMoney);
    }
    // Runs only after a break. At that point id holds the failed lookup, for example R.id.tvMonth,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
