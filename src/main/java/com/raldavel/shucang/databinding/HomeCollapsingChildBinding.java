/*
 * Wraps the home_collapsing_child layout, whose ConstraintLayout root holds two Banner views, a
 * SimpleMarqueeView, a CardView and several image and text views, and exposes them as typed final
 * fields. inflate builds the tree and passes its root to bind, which can also take a tree inflated
 * elsewhere. bind looks up eleven children in field order, throws with the resource name of the
 * first one that is absent, and otherwise returns an immutable holder.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.raldavel.shucang.R;
import com.raldavel.shucang.view.simple.SimpleMarqueeView;

public final class HomeCollapsingChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * banner and viewBanner are separate views with different ids, and both must be present for bind
   * to succeed.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView bannerContainer;

  @NonNull
  public final TextView bestSellers;

  /**
   * Typed as plain View, so any view class with the bg_flash id satisfies the lookup.
   */
  @NonNull
  public final View bgFlash;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivMore;

  /**
   * Must be the project's SimpleMarqueeView class, because bind casts the found view to that type.
   */
  @NonNull
  public final SimpleMarqueeView marqueeView;

  @NonNull
  public final ImageView newsFlash;

  @NonNull
  public final TextView publishCalendar;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final Banner viewBanner;

  /**
   * Private, so instances come only from bind, after every lookup has been checked for null.
   */
  private HomeCollapsingChildBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull CardView bannerContainer, @NonNull TextView bestSellers, @NonNull View bgFlash,
      @NonNull ImageView ivFlash, @NonNull ImageView ivMore, @NonNull SimpleMarqueeView marqueeView,
      @NonNull ImageView newsFlash, @NonNull TextView publishCalendar, @NonNull TextView tvMore,
      @NonNull Banner viewBanner) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerContainer = bannerContainer;
    this.bestSellers = bestSellers;
    this.bgFlash = bgFlash;
    this.ivFlash = ivFlash;
    this.ivMore = ivMore;
    this.marqueeView = marqueeView;
    this.newsFlash = newsFlash;
    this.publishCalendar = publishCalendar;
    this.tvMore = tvMore;
    this.viewBanner = viewBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, the same object bind was given.
    return rootView;
  }

  @NonNull
  public static HomeCollapsingChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCollapsingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Passing false keeps the returned view as the layout's
    // root, and attaching is done just below.
    View root = inflater.inflate(R.layout.home_collapsing_child, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCollapsingChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break leaves id holding the id that failed, and the return at the end is the only normal
    // exit.
    missingId: {
      // Checks run in declaration order and stop at the first null. For example, if marqueeView
      // and tv_more are both missing, only marqueeView is reported.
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

      id = R.id.best_sellers;
      TextView bestSellers = ViewBindings.findChildViewById(rootView, id);
      if (bestSellers == null) {
        break missingId;
      }

      id = R.id.bg_flash;
      View bgFlash = ViewBindings.findChildViewById(rootView, id);
      if (bgFlash == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      SimpleMarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.news_flash;
      ImageView newsFlash = ViewBindings.findChildViewById(rootView, id);
      if (newsFlash == null) {
        break missingId;
      }

      id = R.id.publish_calendar;
      TextView publishCalendar = ViewBindings.findChildViewById(rootView, id);
      if (publishCalendar == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.viewBanner;
      Banner viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a missing child is reported
      // before a root of the wrong class would throw ClassCastException.
      return new HomeCollapsingChildBinding((ConstraintLayout) rootView, banner, bannerContainer,
          bestSellers, bgFlash, ivFlash, ivMore, marqueeView, newsFlash, publishCalendar, tvMore,
          viewBanner);
    }
    // Turns the failed id into a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
