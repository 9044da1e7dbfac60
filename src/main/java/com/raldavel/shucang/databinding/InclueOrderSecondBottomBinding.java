/*
 * Binds the inclue_order_second_bottom layout, which has a ConstraintLayout root, to two
 * TextViews, countdownPrompt and tvConfirm. The inflate overloads inflate the layout and pass the
 * root to bind, which requires both children and throws naming the first one that is missing.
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

public final class InclueOrderSecondBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countdownPrompt;

  @NonNull
  public final TextView tvConfirm;

  private InclueOrderSecondBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countdownPrompt, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.countdownPrompt = countdownPrompt;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclueOrderSecondBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclueOrderSecondBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which bind needs. The
    // explicit addView then attaches it, and would throw on a null parent.
    View root = inflater.inflate(R.layout.inclue_order_second_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclueOrderSecondBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // countdown_prompt is checked before tv_confirm, so if both are absent the error names
    // countdown_prompt.
    missingId: {
      id = R.id.countdown_prompt;
      TextView countdownPrompt = ViewBindings.findChildViewById(rootView, id);
      if (countdownPrompt == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new InclueOrderSecondBottomBinding((ConstraintLayout) rootView, countdownPrompt,
          tvConfirm);
    }
    // The id left by the failing step is converted to its resource name; for example, the message
    // ends in id/tv_confirm when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
