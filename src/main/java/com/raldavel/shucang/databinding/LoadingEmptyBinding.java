/*
 * Holds the views of the loading_empty layout. bind finds an AppCompatImageView and an
 * AppCompatTextView under a LinearLayout root and passes them to the private constructor. Both
 * inflate overloads build the tree from the resource and then call bind, so a binding exists only
 * when both views were found.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;

/**
 * A view binding class for the layout file loading_empty.xml.
 * Use LoadingEmptyBinding.inflate(LayoutInflater) to inflate
 * and get an instance of LoadingEmptyBinding.
 */
public final class LoadingEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same R.id.iv_error as LoadingErrorBinding. The lookup is scoped to this binding's
   * root, so only the view inside this tree is taken.
   */
  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final AppCompatTextView tvMessage;

  private LoadingEmptyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivError,
      @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; it is added to parent below only when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.loading_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingEmptyBinding bind(@NonNull View rootView) {
    int id;
    // If iv_error is missing, the block exits at once: tvMessage is not searched and the error
    // names iv_error.
    missingId: {
      id = R.id.iv_error;
      AppCompatImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for a root of any other type.
      return new LoadingEmptyBinding((LinearLayout) rootView, ivError, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
