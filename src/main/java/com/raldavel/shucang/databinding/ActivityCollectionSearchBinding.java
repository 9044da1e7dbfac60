/*
 * Holds typed references to the six required children of the activity_collection_search layout: a
 * search button, a ClearEditText input, a back button, a RecyclerView, a SmartRefreshLayout and a
 * title bar. inflate builds the tree and hands the root to bind. bind resolves each child by id in
 * a fixed order and passes them to the private constructor. If any child is absent, bind throws a
 * NullPointerException that names the first missing id.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.raldavel.shucang.R;
import com.raldavel.shucang.view.ClearEditText;

public final class ActivityCollectionSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Despite its field name, this is a SmartRefreshLayout from the com.scwang.smart.refresh
   * library.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * A ConstraintLayout child found by id titleBar. It is a different view from rootView, which is
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  private ActivityCollectionSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSearch, @NonNull ClearEditText etSearch,
      @NonNull AppCompatImageButton ivBack, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, with attach off. The addView
    // below attaches the root by hand and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_collection_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its search, so a break reports the first absent view in this order.
    // For example, if et_search is missing, the btnSearch check passes, id ends as R.id.et_search,
    // and ivBack is never looked up.
    missingId: {
      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Typed as ConstraintLayout, so a view of another type at titleBar fails on assignment, not
      // with a missing-id error.
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, and the arguments follow the
      // constructor's parameter order.
      return new ActivityCollectionSearchBinding((ConstraintLayout) rootView, btnSearch, etSearch,
          ivBack, recyclerView, swipeRefreshLayout, titleBar);
    }
    // getResourceName renders the failed id as <package>:id/<entry>, which becomes part of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
