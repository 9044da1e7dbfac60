/*
 * Binds the item_order_header layout, a ConstraintLayout root holding two text views, tepc and
 * tvChannel. inflate builds the layout and then calls bind, and bind looks up both children and
 * throws if either is absent.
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

public final class ItemOrderHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tepc;

  @NonNull
  public final TextView tvChannel;

  private ItemOrderHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tepc,
      @NonNull TextView tvChannel) {
    this.rootView = rootView;
    this.tepc = tepc;
    this.tvChannel = tvChannel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater. The view is attached by addView only
   * when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tepc is looked up before tv_channel, so when both are missing the error names tepc. The final
   * cast needs the root to be a ConstraintLayout or it throws ClassCastException.
   */
  @NonNull
  public static ItemOrderHeaderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tepc;
      TextView tepc = ViewBindings.findChildViewById(rootView, id);
      if (tepc == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      return new ItemOrderHeaderBinding((ConstraintLayout) rootView, tepc, tvChannel);
    }
    // Reached only through a break, with id still holding the lookup that failed. Its resource
    // name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
