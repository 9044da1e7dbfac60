/*
 * Binds the view_tab_main layout. Under a LinearLayout root, bind finds nine child views by ID:
 * three LinearLayouts, three ImageViews and three TextViews, named in sets with no suffix, suffix
 * 1 and suffix 2. inflate creates the tree from the resource and calls bind, which returns a
 * binding only when all nine views exist. The sets match only by name; the code does not check
 * where each view sits in the tree.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;

/**
 * A view binding class for the layout file view_tab_main.xml.
 * Use ViewTabMainBinding.inflate(LayoutInflater) to inflate
 * and get an instance of ViewTabMainBinding.
 */
public final class ViewTabMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  /**
   * Typed as LinearLayout, so the view with ID mTab must be a LinearLayout, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout mTab;

  @NonNull
  public final LinearLayout mTab1;

  @NonNull
  public final LinearLayout mTab2;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  private ViewTabMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTab,
      @NonNull ImageView ivTab1, @NonNull ImageView ivTab2, @NonNull LinearLayout mTab,
      @NonNull LinearLayout mTab1, @NonNull LinearLayout mTab2, @NonNull TextView tvTab,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2) {
    this.rootView = rootView;
    this.ivTab = ivTab;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.mTab = mTab;
    this.mTab1 = mTab1;
    this.mTab2 = mTab2;
    this.tvTab = tvTab;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_tab_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabMainBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run image views first, then layouts, then text views. With several views
    // absent, the error names the first in that order, for example iv_tab2 before mTab.
    missingId: {
      id = R.id.iv_tab;
      ImageView ivTab = ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.iv_tab1;
      ImageView ivTab1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab1 == null) {
        break missingId;
      }

      id = R.id.iv_tab2;
      ImageView ivTab2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab2 == null) {
        break missingId;
      }

      id = R.id.mTab;
      LinearLayout mTab = ViewBindings.findChildViewById(rootView, id);
      if (mTab == null) {
        break missingId;
      }

      id = R.id.mTab1;
      LinearLayout mTab1 = ViewBindings.findChildViewById(rootView, id);
      if (mTab1 == null) {
        break missingId;
      }

      id = R.id.mTab2;
      LinearLayout mTab2 = ViewBindings.findChildViewById(rootView, id);
      if (mTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewTabMainBinding((LinearLayout) rootView, ivTab, ivTab1, ivTab2, mTab, mTab1,
          mTab2, tvTab, tvTab1, tvTab2);
    }
    // getResourceName yields the full name of the missing ID, giving a message like "Missing
    // required view with ID: package:id/tv_tab1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
