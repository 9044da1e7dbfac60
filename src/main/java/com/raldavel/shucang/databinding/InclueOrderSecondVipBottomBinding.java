/*
 * Binds the four child views of the inclue_order_second_vip_bottom layout. inflate creates the
 * view tree and passes its root to bind. bind resolves cancelText, countdown_prompt, payText and
 * priceText in that order, and calls the constructor only when all four exist. The first id that
 * fails to resolve is converted to its resource name and thrown inside a NullPointerException.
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

public final class InclueOrderSecondVipBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView countdownPrompt;

  @NonNull
  public final TextView payText;

  /**
   * The app's PriceText class; the layout must use that class for this id, or the typed local in
   * bind throws ClassCastException.
   */
  @NonNull
  public final PriceText priceText;

  private InclueOrderSecondVipBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView countdownPrompt, @NonNull TextView payText,
      @NonNull PriceText priceText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.countdownPrompt = countdownPrompt;
    this.payText = payText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclueOrderSecondVipBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclueOrderSecondVipBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the call returns the layout root itself. A given parent only supplies
    // LayoutParams, and attachment happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.inclue_order_second_vip_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclueOrderSecondVipBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message below.
    int id;
    // Lookup order decides the error. If both payText and priceText are missing, the break fires
    // at payText and only that name reaches the message.
    missingId: {
      id = R.id.cancelText;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.countdown_prompt;
      TextView countdownPrompt = ViewBindings.findChildViewById(rootView, id);
      if (countdownPrompt == null) {
        break missingId;
      }

      id = R.id.payText;
      TextView payText = ViewBindings.findChildViewById(rootView, id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.priceText;
      PriceText priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root class throws
      // ClassCastException here.
      return new InclueOrderSecondVipBottomBinding((ConstraintLayout) rootView, cancelText,
          countdownPrompt, payText, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
