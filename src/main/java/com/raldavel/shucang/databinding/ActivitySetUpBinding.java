/*
 * Inflates or wraps the settings layout and resolves its nine child views into public fields,
 * including four RelativeLayout rows and two ImageViews. Both inflate overloads end in bind, which
 * finds each id in turn and builds the object only when all are present, otherwise reporting the
 * first missing id in a NullPointerException. Unlike the ConstraintLayout screens, this layout's
 * root must be a LinearLayout, since bind casts to that class.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;
import com.raldavel.shucang.view.TitleLayot;

/**
 * Only bind constructs instances, so every public field holds a view found under the root and none
 * is null.
 */
public final class ActivitySetUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cache;

  /**
   * Typed RelativeLayout, so the element with id edition must be a RelativeLayout or subclass, or
   * bind throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout edition;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivVersionName;

  @NonNull
  public final RelativeLayout llClear;

  @NonNull
  public final RelativeLayout llFwxy;

  @NonNull
  public final RelativeLayout llYszc;

  @NonNull
  public final TitleLayot title;

  @NonNull
  public final TextView versionName;

  private ActivitySetUpBinding(@NonNull LinearLayout rootView, @NonNull TextView cache,
      @NonNull RelativeLayout edition, @NonNull ImageView ivClear, @NonNull ImageView ivVersionName,
      @NonNull RelativeLayout llClear, @NonNull RelativeLayout llFwxy,
      @NonNull RelativeLayout llYszc, @NonNull TitleLayot title, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.cache = cache;
    this.edition = edition;
    this.ivClear = ivClear;
    this.ivVersionName = ivVersionName;
    this.llClear = llClear;
    this.llFwxy = llFwxy;
    this.llYszc = llYszc;
    this.title = title;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root itself; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_set_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUpBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // id is set before each lookup so it names the missing view at the break; if both ll_clear and
    // versionName are absent, ll_clear is checked first and reported.
    missingId: {
      id = R.id.cache;
      TextView cache = ViewBindings.findChildViewById(rootView, id);
      if (cache == null) {
        break missingId;
      }

      id = R.id.edition;
      RelativeLayout edition = ViewBindings.findChildViewById(rootView, id);
      if (edition == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_versionName;
      ImageView ivVersionName = ViewBindings.findChildViewById(rootView, id);
      if (ivVersionName == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      RelativeLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_fwxy;
      RelativeLayout llFwxy = ViewBindings.findChildViewById(rootView, id);
      if (llFwxy == null) {
        break missingId;
      }

      id = R.id.ll_yszc;
      RelativeLayout llYszc = ViewBindings.findChildViewById(rootView, id);
      if (llYszc == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayot title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.versionName;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a root that is not a LinearLayout fails this
      // cast with a ClassCastException.
      return new ActivitySetUpBinding((LinearLayout) rootView, cache, edition, ivClear,
          ivVersionName, llClear, llFwxy, llYszc, title, versionName);
    }
    // Reports the full package:type/entry resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
