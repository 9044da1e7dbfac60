/*
 * Binds the inclue_order_release layout, which has a ConstraintLayout root, to three TextView
 * fields. The inflate overloads inflate that layout and hand the result to bind. bind looks up
 * release_buyer, release_tips and up_release in that order and builds the binding only when all
 * three exist; otherwise it throws with the name of the first id that is absent.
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

public final class InclueOrderReleaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView releaseBuyer;

  @NonNull
  public final TextView releaseTips;

  @NonNull
  public final TextView upRelease;

  private InclueOrderReleaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView releaseBuyer, @NonNull TextView releaseTips, @NonNull TextView upRelease) {
    this.rootView = rootView;
    this.releaseBuyer = releaseBuyer;
    this.releaseTips = releaseTips;
    this.upRelease = upRelease;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclueOrderReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclueOrderReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so parent only supplies layout params. The
    // view is added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.inclue_order_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclueOrderReleaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // For example, if release_tips is missing, release_buyer is found, id is then set to
    // R.id.release_tips, that lookup returns null, and the break skips up_release, so the error
    // names release_tips.
    missingId: {
      id = R.id.release_buyer;
      TextView releaseBuyer = ViewBindings.findChildViewById(rootView, id);
      if (releaseBuyer == null) {
        break missingId;
      }

      id = R.id.release_tips;
      TextView releaseTips = ViewBindings.findChildViewById(rootView, id);
      if (releaseTips == null) {
        break missingId;
      }

      id = R.id.up_release;
      TextView upRelease = ViewBindings.findChildViewById(rootView, id);
      if (upRelease == null) {
        break missingId;
      }

      return new InclueOrderReleaseBinding((ConstraintLayout) rootView, releaseBuyer, releaseTips,
          upRelease);
    }
    // getResourceName turns the numeric id left by the failing step into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
