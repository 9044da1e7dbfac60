/*
 * Gives typed access to the image, platform, time, title and content views of the item_news_image
 * layout. The inflate overloads inflate the layout and pass it to bind. bind looks up the five
 * children in order and returns a binding holding them and the root. Otherwise it throws naming
 * the first id that is absent.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;

public final class ItemNewsImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageFilterView, so the view under R.id.image must be that class or a subclass for
   * the lookup to succeed.
   */
  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final TextView platform;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * The content text is required like the others, so a layout without tvContent cannot be bound.
   */
  @NonNull
  public final TextView tvContent;

  private ItemNewsImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView image, @NonNull TextView platform, @NonNull ConstraintLayout root,
      @NonNull TextView time, @NonNull TextView title, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.image = image;
    this.platform = platform;
    this.root = root;
    this.time = time;
    this.title = title;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only sets layout params; addView below attaches it
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_news_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsImageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Lookup order is image, platform, time, title, tvContent, and that order picks which absent
    // id is reported.
    missingId: {
      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.platform;
      TextView platform = ViewBindings.findChildViewById(rootView, id);
      if (platform == null) {
        break missingId;
      }

      // The root is obtained by cast; a root of another type throws ClassCastException before the
      // remaining lookups.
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

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Only reached once all five lookups are non-null; root and rootView here are the same
      // object.
      return new ItemNewsImageBinding((ConstraintLayout) rootView, image, platform, root, time,
          title, tvContent);
    }
    // Example: with image, platform and time found and title absent, id is R.id.title and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
