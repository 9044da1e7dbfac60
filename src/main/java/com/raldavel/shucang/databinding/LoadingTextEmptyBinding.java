/*
 * Binds the loading_text_empty layout: a LinearLayout root and one AppCompatTextView found by the
 * ID tvMessage. inflate creates the tree and hands it to bind. bind either returns a full binding
 * or throws naming the missing ID.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;

/**
 * A view binding class for the layout file loading_text_empty.xml.
 * Use LoadingTextEmptyBinding.inflate(LayoutInflater) to inflate
 * and get an instance of LoadingTextEmptyBinding.
 */
public final class LoadingTextEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same R.id.tvMessage as LoadingEmptyBinding. The lookup is limited to this binding's
   * root, so the two bindings never share a view.
   */
  @NonNull
  public final AppCompatTextView tvMessage;

  private LoadingTextEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingTextEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingTextEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only below; attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.loading_text_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingTextEmptyBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only ID the error can name is tvMessage.
    missingId: {
      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LoadingTextEmptyBinding((LinearLayout) rootView, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
