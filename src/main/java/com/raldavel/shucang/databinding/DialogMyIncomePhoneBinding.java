/*
 * Binds the dialog_my_income_phone layout, holding a plain view, two image views and three text
 * views in final fields. The inflate overloads build the tree and hand its root to bind, which may
 * also be called on a tree inflated elsewhere. bind checks six ids in field order and only then
 * calls the private constructor. Any missing id ends the lookups and is reported by its resource
 * name in a NullPointerException.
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

public final class DialogMyIncomePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view at R.id.bg passes bind.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final TextView buttonPhone;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView iconMyIncongPhone;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView title;

  /**
   * The two ImageView parameters and several TextView parameters share types, so an argument swap
   * in bind's call compiles but wires fields to the wrong views.
   */
  private DialogMyIncomePhoneBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull TextView buttonPhone, @NonNull ImageView iconClose,
      @NonNull ImageView iconMyIncongPhone, @NonNull TextView phone, @NonNull TextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.buttonPhone = buttonPhone;
    this.iconClose = iconClose;
    this.iconMyIncongPhone = iconMyIncongPhone;
    this.phone = phone;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyIncomePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyIncomePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind requires. A
    // non-null parent only supplies layout params before addView.
    View root = inflater.inflate(R.layout.dialog_my_income_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyIncomePhoneBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.buttonPhone;
      TextView buttonPhone = ViewBindings.findChildViewById(rootView, id);
      if (buttonPhone == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      // For example, if icon_close is found but icon_my_incong_phone is not, id holds
      // R.id.icon_my_incong_phone at the break and the message names it.
      id = R.id.icon_my_incong_phone;
      ImageView iconMyIncongPhone = ViewBindings.findChildViewById(rootView, id);
      if (iconMyIncongPhone == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout as the layout's top element.
      return new DialogMyIncomePhoneBinding((ConstraintLayout) rootView, bg, buttonPhone, iconClose,
          iconMyIncongPhone, phone, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
