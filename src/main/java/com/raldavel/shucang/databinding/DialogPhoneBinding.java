/*
 * Binds the views of the dialog_phone layout to typed public fields, so callers reach them without
 * their own lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up eleven child views by ID in a fixed order and builds the instance through the private
 * constructor. The fields are final and set once, and getRoot returns the same ConstraintLayout
 * that bind received.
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

public final class DialogPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgBot;

  @NonNull
  public final View bgTop;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView dialPhone;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final View phoneBg;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewBot;

  private DialogPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBot,
      @NonNull View bgTop, @NonNull ImageView close, @NonNull TextView dialPhone,
      @NonNull ImageView ivPhone, @NonNull View phoneBg, @NonNull TextView title,
      @NonNull TextView tvBottom, @NonNull TextView tvPhone, @NonNull TextView tvTips,
      @NonNull View viewBot) {
    this.rootView = rootView;
    this.bgBot = bgBot;
    this.bgTop = bgTop;
    this.close = close;
    this.dialPhone = dialPhone;
    this.ivPhone = ivPhone;
    this.phoneBg = phoneBg;
    this.title = title;
    this.tvBottom = tvBottom;
    this.tvPhone = tvPhone;
    this.tvTips = tvTips;
    this.viewBot = viewBot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters generated from it. Attaching is
    // left to the addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.dialog_phone, parent, false);
    // A true attachToParent needs a non-null parent, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the first missing view.
    // For example, with both bg_top and title absent, the bg_top check breaks first and the error
    // names bg_top.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. Only a complete set
    // of views reaches the return inside it, so no partly filled binding is ever built.
    missingId: {
      id = R.id.bg_bot;
      View bgBot = ViewBindings.findChildViewById(rootView, id);
      if (bgBot == null) {
        break missingId;
      }

      id = R.id.bg_top;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialPhone;
      TextView dialPhone = ViewBindings.findChildViewById(rootView, id);
      if (dialPhone == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.phone_bg;
      View phoneBg = ViewBindings.findChildViewById(rootView, id);
      if (phoneBg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.viewBot;
      View viewBot = ViewBindings.findChildViewById(rootView, id);
      if (viewBot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child ID was found.
      return new DialogPhoneBinding((ConstraintLayout) rootView, bgBot, bgTop, close, dialPhone,
          ivPhone, phoneBg, title, tvBottom, tvPhone, tvTips, viewBot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
