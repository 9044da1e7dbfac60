/*
 * Inflates or wraps the successful-trade layout and resolves its four child views, a success
 * image, tip text, a TitleLayot and a back text, into public fields. Both inflate overloads end in
 * bind, which builds the object only when every id is found under a ConstraintLayout root. The
 * first id it cannot find ends the lookup and is reported by full resource name in a
 * NullPointerException.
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
import com.raldavel.shucang.view.TitleLayot;

/**
 * Only bind creates instances, so all four public fields are non-null views taken from the root.
 */
public final class ActivitySuccessfulTradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView successTips;

  /**
   * Held as TitleLayot, so the element with id title must be that class or a subclass, or bind
   * throws a ClassCastException.
   */
  @NonNull
  public final TitleLayot title;

  @NonNull
  public final TextView tvBack;

  private ActivitySuccessfulTradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSuccess, @NonNull TextView successTips, @NonNull TitleLayot title,
      @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.successTips = successTips;
    this.title = title;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessfulTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessfulTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root itself; a true attachToParent then requires
    // a non-null parent, and the root stays added even if bind then throws.
    View root = inflater.inflate(R.layout.activity_successful_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessfulTradeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run in the order iv_success, success_tips, title, tv_back, so with several missing
    // the earliest in that order is the one reported.
    missingId: {
      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.success_tips;
      TextView successTips = ViewBindings.findChildViewById(rootView, id);
      if (successTips == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayot title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires rootView to be a
      // ConstraintLayout.
      return new ActivitySuccessfulTradeBinding((ConstraintLayout) rootView, ivSuccess, successTips,
          title, tvBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
