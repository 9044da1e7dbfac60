/*
 * Inflates or wraps the platform selection layout and resolves its 13 child views, among them two
 * RecyclerViews, an app bar with a collapsing toolbar, a search field and an IndexBar, into public
 * fields. Both inflate overloads finish in bind, which looks each id up in turn and builds the
 * object only when all are present. The first missing id ends the lookup and is reported by
 * resource name in a NullPointerException. Each field's declared class must match the layout
 * element, and the root must be a ConstraintLayout, since bind casts to these types.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.raldavel.shucang.R;
import com.raldavel.shucang.view.ClearEditText;
import com.raldavel.shucang.view.TitleLayot;
import com.raldavel.shucang.view.indexbar.IndexBar;

/**
 * Only bind creates instances through the private constructor, so every public field is a view
 * found under the root and none is null.
 */
public final class ActivitySelectPlatformBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allRecycler;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Held as ClearEditText, so the element with id et_search must be that class or a subclass, or
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final RecyclerView hotRecyclerView;

  @NonNull
  public final TextView hotTipc;

  /**
   * Held as IndexBar, so the element with id indexBar must be that class or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final IndexBar indexBar;

  /**
   * Typed ConstraintLayout, so the element with id ll_search must be a ConstraintLayout or a
   * subclass, whatever its id suggests.
   */
  @NonNull
  public final ConstraintLayout llSearch;

  @NonNull
  public final TitleLayot title;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvBarLetter;

  @NonNull
  public final TextView tvSelected;

  private ActivitySelectPlatformBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allRecycler, @NonNull AppBarLayout appBar, @NonNull TextView btnSearch,
      @NonNull CoordinatorLayout coordinator, @NonNull ClearEditText etSearch,
      @NonNull RecyclerView hotRecyclerView, @NonNull TextView hotTipc, @NonNull IndexBar indexBar,
      @NonNull ConstraintLayout llSearch, @NonNull TitleLayot title,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvBarLetter,
      @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.allRecycler = allRecycler;
    this.appBar = appBar;
    this.btnSearch = btnSearch;
    this.coordinator = coordinator;
    this.etSearch = etSearch;
    this.hotRecyclerView = hotRecyclerView;
    this.hotTipc = hotTipc;
    this.indexBar = indexBar;
    this.llSearch = llSearch;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
    this.tvBarLetter = tvBarLetter;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout parameters from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root, which bind must
    // receive; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_select_platform, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException, and the root is already attached if bind later fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPlatformBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Setting id before each lookup leaves it naming the missing view at the break; if both
      // app_bar and tv_selected are absent, app_bar is checked first and is the one reported.
      id = R.id.all_recycler;
      RecyclerView allRecycler = ViewBindings.findChildViewById(rootView, id);
      if (allRecycler == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.hotRecyclerView;
      RecyclerView hotRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotRecyclerView == null) {
        break missingId;
      }

      id = R.id.hotTipc;
      TextView hotTipc = ViewBindings.findChildViewById(rootView, id);
      if (hotTipc == null) {
        break missingId;
      }

      id = R.id.indexBar;
      IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.ll_search;
      ConstraintLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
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

      id = R.id.tv_bar_letter;
      TextView tvBarLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvBarLetter == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      // Reached only after all 13 lookups found a view; the cast fails with a ClassCastException
      // if rootView is not a ConstraintLayout.
      return new ActivitySelectPlatformBinding((ConstraintLayout) rootView, allRecycler, appBar,
          btnSearch, coordinator, etSearch, hotRecyclerView, hotTipc, indexBar, llSearch, title,
          toolbarLayout, tvBarLetter, tvSelected);
    }
    // The message carries the full package:type/entry resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
