/*
 * Holds the views of the loading_error layout: an AppCompatImageView and an AppCompatTextView
 * found by ID under a LinearLayout root. inflate builds the tree from the resource and calls bind.
 * bind returns the binding only when both views exist, and otherwise throws an error naming the
 * missing ID.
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
 * A view binding class for the layout file loading_error.xml.
 * Use LoadingErrorBinding.inflate(LayoutInflater) to inflate
 * and get an instance of LoadingErrorBinding.
 */
public final class LoadingErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivError;

  /**
   * Found by R.id.tv_errorMessage. The field name drops the underscore, but the lookup uses the
   * resource ID as written.
   */
  @NonNull
  public final AppCompatTextView tvErrorMessage;

  private LoadingErrorBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivError,
      @NonNull AppCompatTextView tvErrorMessage) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is attached by the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.loading_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingErrorBinding bind(@NonNull View rootView) {
    int id;
    // iv_error is searched first, so when both views are absent the error names iv_error and
    // tv_errorMessage is never looked up.
    missingId: {
      id = R.id.iv_error;
      AppCompatImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tv_errorMessage;
      AppCompatTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      return new LoadingErrorBinding((LinearLayout) rootView, ivError, tvErrorMessage);
    }
    // The ID becomes a full resource name such as package:id/tv_errorMessage, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
