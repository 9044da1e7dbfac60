/*
 * Wraps the include_order_top layout, exposing seven typed children of its ConstraintLayout root,
 * among them the project's StepView and an androidx ImageFilterView. inflate builds the tree and
 * passes its root to bind, which can also take a tree inflated elsewhere. bind looks up each child
 * by id in field order and throws with the name of the first one that is absent, so a returned
 * binding always holds all seven views.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;
import com.raldavel.shucang.view.StepView;

public final class IncludeOrderTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be an androidx ImageFilterView in the layout, because the lookup result is cast to that
   * type.
   */
  @NonNull
  public final ImageFilterView collImage;

  @NonNull
  public final TextView collName;

  /**
   * Typed ConstraintLayout, so the layout must declare ll_coll on a ConstraintLayout. A view of
   * another class with that id throws ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout llColl;

  /**
   * Must be the project's StepView class, found under the id step_view.
   */
  @NonNull
  public final StepView stepView;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances are built only by bind, after every view is known to be non-null.
   */
  private IncludeOrderTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView collImage, @NonNull TextView collName,
      @NonNull ConstraintLayout llColl, @NonNull StepView stepView, @NonNull TextView tvChannel,
      @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.collImage = collImage;
    this.collName = collName;
    this.llColl = llColl;
    this.stepView = stepView;
    this.tvChannel = tvChannel;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOrderTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrderTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. Attaching is done separately so that bind always
    // receives this layout's root and not the parent.
    View root = inflater.inflate(R.layout.include_order_top, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOrderTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each null lookup breaks out with id still set to the id tried, and the code after the block
    // turns it into the error.
    missingId: {
      // Order matters for reporting. If collImage and tvTime are both absent, the break happens at
      // collImage, so only that id is named.
      id = R.id.collImage;
      ImageFilterView collImage = ViewBindings.findChildViewById(rootView, id);
      if (collImage == null) {
        break missingId;
      }

      id = R.id.collName;
      TextView collName = ViewBindings.findChildViewById(rootView, id);
      if (collName == null) {
        break missingId;
      }

      id = R.id.ll_coll;
      ConstraintLayout llColl = ViewBindings.findChildViewById(rootView, id);
      if (llColl == null) {
        break missingId;
      }

      id = R.id.step_view;
      StepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root is then cast to ConstraintLayout.
      return new IncludeOrderTopBinding((ConstraintLayout) rootView, collImage, collName, llColl,
          stepView, tvChannel, tvPrice, tvTime);
    }
    // The message carries the missing view's resource name in package:type/entry form, and no
    // partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
