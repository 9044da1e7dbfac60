/*
 * Holds typed references to the activity_payment_infor layout: a confirm text view, a title, and
 * the sub-layout included as infor, which is wrapped in its own ViewPaymentInforBinding. inflate
 * inflates the layout and passes its root to bind, which resolves the three ids in order. bind
 * returns an instance only when all are present, and otherwise throws naming the first missing id.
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
import com.raldavel.shucang.view.TitleLayot;

public final class ActivityPaymentInforBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  /**
   * Nested binding for the included infor sub-layout; its inner views are reached through this
   * object's fields rather than through a separate lookup on the root.
   */
  @NonNull
  public final ViewPaymentInforBinding infor;

  @NonNull
  public final TitleLayot title;

  /**
   * Reached only from bind, after each view has passed its null check, so every field is non-null
   * for the life of the object.
   */
  private ActivityPaymentInforBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirm, @NonNull ViewPaymentInforBinding infor,
      @NonNull TitleLayot title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.infor = infor;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentInforBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout's own root; parent, if
    // given, supplies layout params only. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_payment_infor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentInforBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id of each view is recorded before its lookup, so the first failed lookup leaves id
    // pointing at that view when the break reaches the error path.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.infor;
      View infor = ViewBindings.findChildViewById(rootView, id);
      if (infor == null) {
        break missingId;
      }
      // The nested bind runs only after the include is found, and it can throw on its own if the
      // included layout lacks a view that ViewPaymentInforBinding requires.
      ViewPaymentInforBinding binding_infor = ViewPaymentInforBinding.bind(infor);

      id = R.id.title;
      TitleLayot title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; a different root type throws ClassCastException here.
      return new ActivityPaymentInforBinding((ConstraintLayout) rootView, confirm, binding_infor,
          title);
    }
    // Example: if confirm is absent, id is R.id.confirm, and the message ends with a name of the
    // form package:id/confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
