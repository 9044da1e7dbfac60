/*
 * Binds the activity_vip_zone layout: inflate builds the tree from that resource, and bind
 * resolves 11 child views by id beneath the root, then casts the root to ConstraintLayout and
 * passes everything to the private constructor. Each instance holds final references into one
 * inflated tree. Callers reach the search field, TabLayout, SmartRefreshLayout and RecyclerView
 * through the public fields, and the root through getRoot. Any missing id aborts with a
 * NullPointerException naming the first absent view.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.raldavel.shucang.R;
import com.raldavel.shucang.view.ClearEditText;
import com.raldavel.shucang.view.TitleLayot;

public final class ActivityVipZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allPlatform;

  /**
   * Plain View, as is bgTopScreen, so only View methods apply to these fields without a cast.
   */
  @NonNull
  public final View bgScreen;

  @NonNull
  public final View bgTopScreen;

  @NonNull
  public final ImageView collScreen;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final TextView screenText;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleLayot title;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final RecyclerView vipRecycler;

  private ActivityVipZoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allPlatform,
      @NonNull View bgScreen, @NonNull View bgTopScreen, @NonNull ImageView collScreen,
      @NonNull ClearEditText etSearch, @NonNull TextView screenText,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TabLayout tabLayout,
      @NonNull TitleLayot title, @NonNull TextView tvSearch, @NonNull RecyclerView vipRecycler) {
    this.rootView = rootView;
    this.allPlatform = allPlatform;
    this.bgScreen = bgScreen;
    this.bgTopScreen = bgTopScreen;
    this.collScreen = collScreen;
    this.etSearch = etSearch;
    this.screenText = screenText;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
    this.title = title;
    this.tvSearch = tvSearch;
    this.vipRecycler = vipRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching separately below keeps root as the inflated view
    // rather than the parent, and root is the view bind must search.
    View root = inflater.inflate(R.layout.activity_vip_zone, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent makes this call
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipZoneBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out of this block with id naming that view, bypassing the
    // return and reaching the throw below.
    missingId: {
      id = R.id.allPlatform;
      TextView allPlatform = ViewBindings.findChildViewById(rootView, id);
      if (allPlatform == null) {
        break missingId;
      }

      id = R.id.bg_screen;
      View bgScreen = ViewBindings.findChildViewById(rootView, id);
      if (bgScreen == null) {
        break missingId;
      }

      id = R.id.bg_top_screen;
      View bgTopScreen = ViewBindings.findChildViewById(rootView, id);
      if (bgTopScreen == null) {
        break missingId;
      }

      id = R.id.coll_screen;
      ImageView collScreen = ViewBindings.findChildViewById(rootView, id);
      if (collScreen == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.screen_text;
      TextView screenText = ViewBindings.findChildViewById(rootView, id);
      if (screenText == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // R.id.title is also the id the vip-open and web-view bindings use for their TitleLayot;
      // each lookup searches only under its own rootView, so the screens do not clash.
      id = R.id.title;
      TitleLayot title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vipRecycler;
      RecyclerView vipRecycler = ViewBindings.findChildViewById(rootView, id);
      if (vipRecycler == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only once all 11 lookups have succeeded; a root of
      // another type throws ClassCastException here.
      return new ActivityVipZoneBinding((ConstraintLayout) rootView, allPlatform, bgScreen,
          bgTopScreen, collScreen, etSearch, screenText, smartRefreshLayout, tabLayout, title,
          tvSearch, vipRecycler);
    }
    // Turns the integer id held at the break into its resource name, for example
    // <package>:id/tabLayout if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
