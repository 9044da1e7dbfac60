/*
 * Wraps the item_all_platfor layout: inflate creates it, and bind finds its single required child
 * tv_name and stores it with the root in an immutable holder. Here the root is cast before any
 * lookup, so a root that is not a ConstraintLayout fails with ClassCastException even when tv_name
 * is present.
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

public final class ItemAllPlatforBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvName;

  private ItemAllPlatforBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.root = root;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllPlatforBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllPlatforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed to false keeps the parent's layout params. Adding to the
    // parent happens only when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_all_platfor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllPlatforBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    ConstraintLayout root = (ConstraintLayout) rootView;

    // id keeps the ID of the last lookup tried, so the message below names the view that failed.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast a second time, which makes the root field and getRoot refer to the same
      // view.
      return new ItemAllPlatforBinding((ConstraintLayout) rootView, root, tvName);
    }
    // With tv_name absent, id still equals R.id.tv_name, so the message ends with id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
