/*
 * Gives typed access to the single platform-name text of the item_hot_platform layout. The inflate
 * overloads inflate the layout and hand it to bind, which finds the child by id and returns a
 * binding or throws naming the missing id.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;

public final class ItemHotPlatformBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView platformName;

  @NonNull
  public final ConstraintLayout root;

  private ItemHotPlatformBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView platformName, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.platformName = platformName;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; addView then attaches it when
    // asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_hot_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotPlatformBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.platformName;
      TextView platformName = ViewBindings.findChildViewById(rootView, id);
      if (platformName == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it is checked by type only, and a wrong type
      // throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemHotPlatformBinding((ConstraintLayout) rootView, platformName, root);
    }
    // With one lookup, the only id that can reach here is R.id.platformName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
