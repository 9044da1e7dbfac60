/*
 * Gives typed access to the emoty_add_collection layout: one ImageView and two TextViews inside a
 * ConstraintLayout root. Either inflate overload creates the views and calls bind, and bind can
 * also take a root inflated elsewhere. bind resolves the three IDs in declaration order and builds
 * the binding only once all are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;

public final class EmotyAddCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addColl;

  @NonNull
  public final TextView appImageNum;

  @NonNull
  public final TextView appImageTips;

  private EmotyAddCollectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addColl,
      @NonNull TextView appImageNum, @NonNull TextView appImageTips) {
    this.rootView = rootView;
    this.addColl = addColl;
    this.appImageNum = appImageNum;
    this.appImageTips = appImageTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotyAddCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmotyAddCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emoty_add_collection, parent, false);
    // attachToParent adds the root as the last child of parent, since addView is called without an
    // index.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmotyAddCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addColl;
      // If addColl is absent, the block exits before appImageNum or appImageTips are looked up, so
      // the error never mentions them.
      ImageView addColl = ViewBindings.findChildViewById(rootView, id);
      if (addColl == null) {
        break missingId;
      }

      id = R.id.appImageNum;
      TextView appImageNum = ViewBindings.findChildViewById(rootView, id);
      if (appImageNum == null) {
        break missingId;
      }

      id = R.id.appImageTips;
      TextView appImageTips = ViewBindings.findChildViewById(rootView, id);
      if (appImageTips == null) {
        break missingId;
      }

      return new EmotyAddCollectionBinding((ConstraintLayout) rootView, addColl, appImageNum,
          appImageTips);
    }
    // The message ends with the full resource name; for example, when only appImageTips is
    // missing, it ends in id/appImageTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
