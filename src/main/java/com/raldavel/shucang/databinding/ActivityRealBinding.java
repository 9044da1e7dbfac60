/*
 * Holds typed references to the activity_real layout: a confirm button, two EditText fields rnCard
 * and rnName, and a title, all under a LinearLayout root. inflate inflates the layout and passes
 * its root to bind, which looks up each id and constructs the binding only when all four views are
 * found. If any view is missing, bind throws a NullPointerException naming it.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;
import com.raldavel.shucang.view.TitleLayot;

public final class ActivityRealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText rnCard;

  @NonNull
  public final EditText rnName;

  @NonNull
  public final TitleLayot title;

  /**
   * Private so that callers must go through bind or inflate; by the time it runs, every argument
   * has passed a null check.
   */
  private ActivityRealBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText rnCard, @NonNull EditText rnName, @NonNull TitleLayot title) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rnCard = rnCard;
    this.rnName = rnName;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the view returned is the layout root, which bind needs.
    // When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_real, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are tried in the order btn_confirm, rn_card, rn_name, title; id is updated before each
    // search, so the break always leaves it holding the id of the view that was not found.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rn_card;
      EditText rnCard = ViewBindings.findChildViewById(rootView, id);
      if (rnCard == null) {
        break missingId;
      }

      id = R.id.rn_name;
      EditText rnName = ViewBindings.findChildViewById(rootView, id);
      if (rnName == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayot title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four views exist. The root must be a LinearLayout for this cast to
      // succeed.
      return new ActivityRealBinding((LinearLayout) rootView, btnConfirm, rnCard, rnName, title);
    }
    // Example: if rn_name is missing, id is R.id.rn_name, and the exception message ends with a
    // name of the form package:id/rn_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
