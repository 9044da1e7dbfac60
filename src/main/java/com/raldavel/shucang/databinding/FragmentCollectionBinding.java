/*
 * Holds direct references to the views of the fragment_collection layout, so callers can reach
 * them without repeated id lookups. A caller either inflates the layout through one of the inflate
 * overloads, which then delegate to bind, or passes an already inflated view straight to bind.
 * bind resolves each required id under the root in a fixed order and constructs the object only
 * when every lookup succeeds. Otherwise it throws with the name of the first id that failed. All
 * references are final and are set once in the private constructor.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.raldavel.shucang.R;
import com.raldavel.shucang.view.indicator.CircleIndicator;

public final class FragmentCollectionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that was passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView bannerContainer;

  @NonNull
  public final ImageView collScreen;

  @NonNull
  public final Group groupScreen;

  @NonNull
  public final ConstraintLayout iconList;

  @NonNull
  public final ImageView imageOpenRele;

  @NonNull
  public final ImageView imageVip;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlReal;

  @NonNull
  public final TextView screenText;

  @NonNull
  public final TextView searchEdit;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * Typed as a plain View, so bind accepts whatever view carries the title_bar id, and callers
   * need a cast for anything beyond generic View operations.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final ImageView toOpen;

  @NonNull
  public final ViewPager2 topViewPager;

  @NonNull
  public final TextView tvReal;

  @NonNull
  public final TextView tvRealTips;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before this runs.
   */
  private FragmentCollectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow2,
      @NonNull Banner banner, @NonNull CardView bannerContainer, @NonNull ImageView collScreen,
      @NonNull Group groupScreen, @NonNull ConstraintLayout iconList,
      @NonNull ImageView imageOpenRele, @NonNull ImageView imageVip,
      @NonNull CircleIndicator indicator, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlReal,
      @NonNull TextView screenText, @NonNull TextView searchEdit, @NonNull ImageView searchImage,
      @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull View titleBar,
      @NonNull ImageView toOpen, @NonNull ViewPager2 topViewPager, @NonNull TextView tvReal,
      @NonNull TextView tvRealTips) {
    this.rootView = rootView;
    this.arrow2 = arrow2;
    this.banner = banner;
    this.bannerContainer = bannerContainer;
    this.collScreen = collScreen;
    this.groupScreen = groupScreen;
    this.iconList = iconList;
    this.imageOpenRele = imageOpenRele;
    this.imageVip = imageVip;
    this.indicator = indicator;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.rlReal = rlReal;
    this.screenText = screenText;
    this.searchEdit = searchEdit;
    this.searchImage = searchImage;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
    this.toOpen = toOpen;
    this.topViewPager = topViewPager;
    this.tvReal = tvReal;
    this.tvRealTips = tvRealTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that bind received, narrowed to ConstraintLayout by the cast in bind.
    return rootView;
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout attributes
    // against, and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only lets the inflater build matching
    // LayoutParams, and attaching is done separately below, so both cases share one path into
    // bind.
    View root = inflater.inflate(R.layout.fragment_collection, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the view is added with the
      // LayoutParams produced during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so when a break leaves this labeled block it still holds
    // the id that failed. The return inside the block is the only path that skips the throw below.
    missingId: {
      id = R.id.arrow_2;
      // findChildViewById searches the children below rootView rather than the root itself, so
      // each view may sit at any depth under the root.
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      // Example: if arrow_2 is present but banner is absent, id equals R.id.banner at the break,
      // and the exception message names banner rather than arrow_2.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      CardView bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.coll_screen;
      ImageView collScreen = ViewBindings.findChildViewById(rootView, id);
      if (collScreen == null) {
        break missingId;
      }

      id = R.id.group_screen;
      Group groupScreen = ViewBindings.findChildViewById(rootView, id);
      if (groupScreen == null) {
        break missingId;
      }

      id = R.id.iconList;
      ConstraintLayout iconList = ViewBindings.findChildViewById(rootView, id);
      if (iconList == null) {
        break missingId;
      }

      id = R.id.imageOpenRele;
      ImageView imageOpenRele = ViewBindings.findChildViewById(rootView, id);
      if (imageOpenRele == null) {
        break missingId;
      }

      id = R.id.imageVip;
      ImageView imageVip = ViewBindings.findChildViewById(rootView, id);
      if (imageVip == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_real;
      RelativeLayout rlReal = ViewBindings.findChildViewById(rootView, id);
      if (rlReal == null) {
        break missingId;
      }

      id = R.id.screen_text;
      TextView screenText = ViewBindings.findChildViewById(rootView, id);
      if (screenText == null) {
        break missingId;
      }

      id = R.id.search_edit;
      TextView searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_image;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.to_open;
      ImageView toOpen = ViewBindings.findChildViewById(rootView, id);
      if (toOpen == null) {
        break missingId;
      }

      id = R.id.topViewPager;
      ViewPager2 topViewPager = ViewBindings.findChildViewById(rootView, id);
      if (topViewPager == null) {
        break missingId;
      }

      id = R.id.tv_real;
      TextView tvReal = ViewBindings.findChildViewById(rootView, id);
      if (tvReal == null) {
        break missingId;
      }

      id = R.id.tv_real_tips;
      TextView tvRealTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTips == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view message.
      return new FragmentCollectionBinding((ConstraintLayout) rootView, arrow2, banner,
          bannerContainer, collScreen, groupScreen, iconList, imageOpenRele, imageVip, indicator,
          llSearch, recyclerView, rlReal, screenText, searchEdit, searchImage, swipeRefreshLayout,
          titleBar, toOpen, topViewPager, tvReal, tvRealTips);
    }
    // getResourceName turns the numeric id into its package:id/entry text for the message; it
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
