/*
 * Binds the dialog_custom_money layout, holding its text input, two plain views and four text
 * views in final fields. Either inflate overload builds the tree and passes its root to bind,
 * which can also wrap an already inflated tree. bind resolves seven ids in field order and reaches
 * the private constructor only when none is missing. The first absent id is turned into a resource
 * name and thrown as a NullPointerException.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;

public final class DialogCustomMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The EditText is only located here; reading or checking its text is left to the caller.
   */
  @NonNull
  public final EditText etMoney;

  /**
   * linear and linear1 are typed as plain View, so bind does not care what kind of view carries
   * those ids.
   */
  @NonNull
  public final View linear;

  @NonNull
  public final View linear1;

  @NonNull
  public final TextView moneyTipc;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private DialogCustomMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etMoney,
      @NonNull View linear, @NonNull View linear1, @NonNull TextView moneyTipc,
      @NonNull TextView title, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.linear = linear;
    this.linear1 = linear1;
    this.moneyTipc = moneyTipc;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from returning the parent. The parent, when given, only
    // provides layout params before the manual addView.
    View root = inflater.inflate(R.layout.dialog_custom_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomMoneyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // For example, with et_money, linear and linear1 present but money_tipc missing, the block
    // breaks with id set to R.id.money_tipc, and the exception names that view.
    missingId: {
      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.linear;
      View linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear1;
      View linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.money_tipc;
      TextView moneyTipc = ViewBindings.findChildViewById(rootView, id);
      if (moneyTipc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a ConstraintLayout.
      return new DialogCustomMoneyBinding((ConstraintLayout) rootView, etMoney, linear, linear1,
          moneyTipc, title, tvCancel, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
