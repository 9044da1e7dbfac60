/*
 * Binds the fragment_information layout, which holds an AppBarLayout, a CollapsingToolbarLayout, a
 * TabLayout, a ViewPager2, a SmartRefreshLayout and a TitleLayot view under a ConstraintLayout
 * root. Callers either inflate through an inflate overload or call bind on an existing view. bind
 * resolves the ids in a fixed order, wraps the included collapsingChild view in its own
 * HomeCollapsingChildBinding, and then either builds the binding or throws with the name of the
 * first missing id.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.raldavel.shucang.R;
import com.raldavel.shucang.view.TitleLayot;

public final class FragmentInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Holds a binding object for the included layout instead of the raw View found under the
   * collapsingChild id.
   */
  @NonNull
  public final HomeCollapsingChildBinding collapsingChild;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleLayot title;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull HomeCollapsingChildBinding collapsingChild,
      @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull TabLayout tabLayout,
      @NonNull TitleLayot title, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingChild = collapsingChild;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the parent only shapes the LayoutParams; a true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the failed view. Example: if
    // tabLayout is absent, the lookups for app_bar, collapsingChild and swipeRefreshLayout have
    // already passed, and the message names tabLayout.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingChild;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding built next.
      View collapsingChild = ViewBindings.findChildViewById(rootView, id);
      if (collapsingChild == null) {
        break missingId;
      }
      // Built right after the included view is found and before swipeRefreshLayout and the later
      // ids are checked; it takes the included view as its own root.
      HomeCollapsingChildBinding binding_collapsingChild = HomeCollapsingChildBinding.bind(collapsingChild);

      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayot title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only once every lookup has passed.
      return new FragmentInformationBinding((ConstraintLayout) rootView, appBar,
          binding_collapsingChild, swipeRefreshLayout, tabLayout, title, toolbarLayout, viewPager);
    }
    // Resolves the failed id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
