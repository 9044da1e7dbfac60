/*
 * Holds typed references to the views of the layout_share_botton_view layout. inflate builds the
 * view tree from the resource and passes it to bind. bind finds ten child views by ID and hands
 * them, with the root cast to ConstraintLayout, to the private constructor. Both inflate overloads
 * end in bind, so every binding comes from a tree in which all required IDs were found; otherwise
 * bind throws rather than return a partial binding.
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

/**
 * A view binding class for the layout file layout_share_botton_view.xml.
 * Use LayoutShareBottonViewBinding.inflate(LayoutInflater) to inflate
 * and get an instance of LayoutShareBottonViewBinding.
 */
public final class LayoutShareBottonViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below refers to the child view that bind found under the matching R.id. None
   * is null once the constructor runs, because bind builds the binding only after every lookup
   * succeeds.
   */
  @NonNull
  public final View bottomBg;

  @NonNull
  public final View copyBg;

  @NonNull
  public final ImageView imageCopy;

  @NonNull
  public final ImageView imageSave;

  @NonNull
  public final ImageView imageShare;


  @NonNull
  public final View saveBg;


  @NonNull
  public final View shareBg;


  @NonNull
  public final TextView textCopy;


  @NonNull
  public final TextView textSave;


  @NonNull
  public final TextView textShare;

  private LayoutShareBottonViewBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBg,
      @NonNull View copyBg, @NonNull ImageView imageCopy, @NonNull ImageView imageSave,
      @NonNull ImageView imageShare, @NonNull View saveBg, @NonNull View shareBg,
      @NonNull TextView textCopy, @NonNull TextView textSave, @NonNull TextView textShare) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.copyBg = copyBg;
    this.imageCopy = imageCopy;
    this.imageSave = imageSave;
    this.imageShare = imageShare;
    this.saveBg = saveBg;
    this.shareBg = shareBg;
    this.textCopy = textCopy;
    this.textSave = textSave;
    this.textShare = textShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareBottonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareBottonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater build the root's layout
    // params from the parent, while adding the view is left to the check below. When
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_share_botton_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareBottonViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this labelled block
    // therefore leaves id naming the first view not found, in the order listed here.
    missingId: {
      id = R.id.bottomBg;
      View bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.copyBg;
      View copyBg = ViewBindings.findChildViewById(rootView, id);
      if (copyBg == null) {
        break missingId;
      }

      id = R.id.imageCopy;
      ImageView imageCopy = ViewBindings.findChildViewById(rootView, id);
      if (imageCopy == null) {
        break missingId;
      }

      id = R.id.imageSave;
      ImageView imageSave = ViewBindings.findChildViewById(rootView, id);
      if (imageSave == null) {
        break missingId;
      }

      id = R.id.imageShare;
      ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.saveBg;
      View saveBg = ViewBindings.findChildViewById(rootView, id);
      if (saveBg == null) {
        break missingId;
      }

      id = R.id.shareBg;
      View shareBg = ViewBindings.findChildViewById(rootView, id);
      if (shareBg == null) {
        break missingId;
      }

      id = R.id.textCopy;
      TextView textCopy = ViewBindings.findChildViewById(rootView, id);
      if (textCopy == null) {
        break missingId;
      }

      id = R.id.textSave;
      TextView textSave = ViewBindings.findChildViewById(rootView, id);
      if (textSave == null) {
        break missingId;
      }

      id = R.id.textShare;
      TextView textShare = ViewBindings.findChildViewById(rootView, id);
      if (textShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is handed the root of another layout.
      return new LayoutShareBottonViewBinding((ConstraintLayout) rootView, bottomBg, copyBg,
          imageCopy, imageSave, imageShare, saveBg, shareBg, textCopy, textSave, textShare);
    }
    // getResourceName turns the int ID into its full resource name, so the message reads like
    // "Missing required view with ID: package:id/copyBg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
