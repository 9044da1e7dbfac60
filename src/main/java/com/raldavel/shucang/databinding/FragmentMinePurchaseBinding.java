/*
 * Wraps fragment_mine_purchase, whose one required child is an included layout, exposed as a
 * nested RecyclerViewLayoutBinding rather than a plain view. inflate builds the tree and passes
 * its root to bind. bind finds the included view by id and then hands it to
 * RecyclerViewLayoutBinding.bind, so the included layout's own children are checked by that class.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;

public final class FragmentMinePurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerViewLayoutBinding include;

  private FragmentMinePurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerViewLayoutBinding include) {
    this.rootView = rootView;
    this.include = include;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. Attaching happens below so that bind always gets the
    // layout's root.
    View root = inflater.inflate(R.layout.fragment_mine_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinePurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs only after the include view is known to exist. A failure inside the nested bind
      // propagates out of this method unchanged.
      RecyclerViewLayoutBinding binding_include = RecyclerViewLayoutBinding.bind(include);

      return new FragmentMinePurchaseBinding((ConstraintLayout) rootView, binding_include);
    }
    // Reached only when the view with id include itself is absent. The name comes from the id left
    // set before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
