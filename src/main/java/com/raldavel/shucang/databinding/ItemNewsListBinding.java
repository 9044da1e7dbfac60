/*
 * Gives typed access to the item_news_list layout: its root and its platform, time and title text
 * views. An instance comes either from inflate, which builds the layout and passes it to bind, or
 * from bind called on a view that already exists. bind checks every required child before it
 * builds the object, so a returned binding never holds a null view.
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

public final class ItemNewsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView platform;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking it
   * up, so getRoot and root return one instance.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemNewsListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView platform,
      @NonNull ConstraintLayout root, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.platform = platform;
    this.root = root;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the new root gets no layout params from a container and is never
   * attached.
   */
  @NonNull
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only to resolve layout params. Attaching is a separate
   * addView step, so true with a null parent ends in a NullPointerException.
   */
  @NonNull
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks are made in a fixed order and the first miss stops the search: if platform and title
   * are both absent, only platform is named. A root that is not a ConstraintLayout fails at the
   * cast with ClassCastException.
   */
  @NonNull
  public static ItemNewsListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.platform;
      TextView platform = ViewBindings.findChildViewById(rootView, id);
      if (platform == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemNewsListBinding((ConstraintLayout) rootView, platform, root, time, title);
    }
    // Turns the int id into its full resource name, for example com.raldavel.shucang:id/time, so
    // the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
