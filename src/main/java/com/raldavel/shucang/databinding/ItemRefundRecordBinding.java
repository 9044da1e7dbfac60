/*
 * Binds the item_refund_record layout: four text fields, two more text views for the title and
 * money, and four plain Views, all under a ConstraintLayout root. inflate creates the view tree
 * and delegates to bind, and bind is also usable on its own for a view inflated elsewhere. bind
 * resolves nine children in turn and gives up at the first absent one, so a binding, once built,
 * holds only non-null views.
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

public final class ItemRefundRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTitle;

  /**
   * leftView, linearBottom, linearTop and rightView are typed only as View, so callers get the
   * base View API and must cast to use anything more specific.
   */
  @NonNull
  public final View leftView;

  @NonNull
  public final View linearBottom;

  @NonNull
  public final View linearTop;

  @NonNull
  public final TextView money;

  @NonNull
  public final View rightView;

  /**
   * This holds the very object that rootView holds, because bind reuses the cast root instead of
   * doing a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvTime;

  private ItemRefundRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTitle, @NonNull View leftView, @NonNull View linearBottom,
      @NonNull View linearTop, @NonNull TextView money, @NonNull View rightView,
      @NonNull ConstraintLayout root, @NonNull TextView state, @NonNull TextView tvData,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.leftView = leftView;
    this.linearBottom = linearBottom;
    this.linearTop = linearTop;
    this.money = money;
    this.rightView = rightView;
    this.root = root;
    this.state = state;
    this.tvData = tvData;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false to the inflater and attaches afterwards, so the root is added
   * with addView only when attachToParent is true. Passing true with a null parent throws.
   */
  @NonNull
  public static ItemRefundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_refund_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so when a search returns null, id still names that
   * view. The order is item_title, leftView, linear_bottom, linear_top, money, right_view, state,
   * tv_data, tvTime. If money and tvTime are both missing, money is reported.
   */
  @NonNull
  public static ItemRefundRecordBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.leftView;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      View linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.linear_top;
      View linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.right_view;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      // This cast happens between lookups, so a root of the wrong type throws ClassCastException
      // before state, tv_data and tvTime are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemRefundRecordBinding((ConstraintLayout) rootView, itemTitle, leftView,
          linearBottom, linearTop, money, rightView, root, state, tvData, tvTime);
    }
    // The id is converted to its resource name, such as com.raldavel.shucang:id/state, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
