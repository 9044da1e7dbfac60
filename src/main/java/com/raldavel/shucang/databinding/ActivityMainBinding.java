/*
 * Binds R.layout.activity_main, a ConstraintLayout holding a ViewPager2 and a view whose own
 * binding is built here. bind first finds the ll_main_icom view and wraps it with
 * ViewTabMainBinding.bind, then finds mViewPage. The first id not found produces a
 * NullPointerException naming it.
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
import androidx.viewpager2.widget.ViewPager2;

import com.raldavel.shucang.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the ViewTabMainBinding built from the ll_main_icom view rather than that view itself.
   */
  @NonNull
  public final ViewTabMainBinding llMainIcom;

  @NonNull
  public final ViewPager2 mViewPage;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewTabMainBinding llMainIcom, @NonNull ViewPager2 mViewPage) {
    this.rootView = rootView;
    this.llMainIcom = llMainIcom;
    this.mViewPage = mViewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed one can report the missing view.
    int id;
    missingId: {
      id = R.id.ll_main_icom;
      View llMainIcom = ViewBindings.findChildViewById(rootView, id);
      if (llMainIcom == null) {
        break missingId;
      }
      // Any exception thrown by ViewTabMainBinding.bind propagates from here before mViewPage is
      // looked up, and id is not yet changed, so it still holds R.id.ll_main_icom.
      ViewTabMainBinding binding_llMainIcom = ViewTabMainBinding.bind(llMainIcom);

      id = R.id.mViewPage;
      ViewPager2 mViewPage = ViewBindings.findChildViewById(rootView, id);
      if (mViewPage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, binding_llMainIcom, mViewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
