/*
 * Binds the activity_news_date layout: a ConstraintLayout root holding a title bar, a
 * NestedScrollView, an HtmlTextView and three TextViews. inflate builds the tree and passes it to
 * bind. bind looks up the six views in a fixed order and either returns a binding holding them or
 * throws an exception naming the first id it could not find. Callers then use the final fields and
 * getRoot; nothing here sets text or handles events.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;
import com.raldavel.shucang.view.TitleLayot;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ActivityNewsDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HtmlTextView htlmText;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TitleLayot title;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are assigned by position. Three of them are TextViews, so swapping tvSource, tvTime
   * or tvTitle in the call at the end of bind would still compile but would wire the wrong views.
   */
  private ActivityNewsDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull HtmlTextView htlmText, @NonNull NestedScrollView scroll, @NonNull TitleLayot title,
      @NonNull TextView tvSource, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.htlmText = htlmText;
    this.scroll = scroll;
    this.title = title;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and without attaching.
   */
  @NonNull
  public static ActivityNewsDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below; a non-null parent still supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.activity_news_date, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in field-name order, and only the first missing view is reported. If both
    // tv_time and tv_title are absent, the message names tv_time.
    missingId: {
      id = R.id.htlmText;
      // The generic result is assigned to a typed variable, so a view with this id that is not an
      // HtmlTextView raises ClassCastException rather than yielding null.
      HtmlTextView htlmText = ViewBindings.findChildViewById(rootView, id);
      if (htlmText == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayot title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityNewsDateBinding((ConstraintLayout) rootView, htlmText, scroll, title,
          tvSource, tvTime, tvTitle);
    }
    // Turns the failed id into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
