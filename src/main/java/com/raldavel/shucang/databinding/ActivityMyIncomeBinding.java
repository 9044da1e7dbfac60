/*
 * Binds R.layout.activity_my_income, rooted at a ConstraintLayout, to seven views: three plain
 * Views, two TextViews, a PriceText and a TitleLayot. inflate creates the tree and passes its root
 * to bind, which looks each view up by id in field order. It builds the binding once all are
 * found. If any view is missing, bind stops at the first and throws a NullPointerException naming
 * that id.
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
import com.raldavel.shucang.view.PriceText;
import com.raldavel.shucang.view.TitleLayot;

public final class ActivityMyIncomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bg, bgWhit and linear are typed as View, so any view class under those ids passes bind without
   * a cast failure.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final View bgWhit;

  @NonNull
  public final TextView inconTitle;

  @NonNull
  public final View linear;

  /**
   * Typed PriceText, so the view under R.id.priceText must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PriceText priceText;

  @NonNull
  public final TitleLayot title;

  @NonNull
  public final TextView withdrawa;

  private ActivityMyIncomeBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull View bgWhit, @NonNull TextView inconTitle, @NonNull View linear,
      @NonNull PriceText priceText, @NonNull TitleLayot title, @NonNull TextView withdrawa) {
    this.rootView = rootView;
    this.bg = bg;
    this.bgWhit = bgWhit;
    this.inconTitle = inconTitle;
    this.linear = linear;
    this.priceText = priceText;
    this.title = title;
    this.withdrawa = withdrawa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, and attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyIncomeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed one can report the missing view.
    int id;
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bg_whit;
      View bgWhit = ViewBindings.findChildViewById(rootView, id);
      if (bgWhit == null) {
        break missingId;
      }

      id = R.id.incon_title;
      TextView inconTitle = ViewBindings.findChildViewById(rootView, id);
      if (inconTitle == null) {
        break missingId;
      }

      id = R.id.linear;
      View linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.priceText;
      PriceText priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayot title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.withdrawa;
      TextView withdrawa = ViewBindings.findChildViewById(rootView, id);
      if (withdrawa == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMyIncomeBinding((ConstraintLayout) rootView, bg, bgWhit, inconTitle,
          linear, priceText, title, withdrawa);
    }
    // Example: if bg and bg_whit are found but incon_title is not, the break leaves id at
    // R.id.incon_title, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
