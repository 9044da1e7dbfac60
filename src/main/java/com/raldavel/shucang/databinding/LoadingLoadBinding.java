/*
 * Wraps the loading_load layout, whose root is a NestedScrollView, with no child views bound by
 * ID. inflate builds the tree from the resource and bind only casts it, so getRoot is the sole way
 * into the views.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.raldavel.shucang.R;

/**
 * A view binding class for the layout file loading_load.xml.
 * Use LoadingLoadBinding.inflate(LayoutInflater) to inflate
 * and get an instance of LoadingLoadBinding.
 */
public final class LoadingLoadBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private LoadingLoadBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params; attaching waits for the check below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.loading_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLoadBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is the only case reported by message, as
    // NullPointerException("rootView"). A root of another type throws ClassCastException at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoadingLoadBinding((NestedScrollView) rootView);
  }
}
