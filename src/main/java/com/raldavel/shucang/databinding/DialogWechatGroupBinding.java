/*
 * Binds the dialog_wechat_group layout, whose root is a LinearLayout and which exposes no child
 * views. inflate loads the layout and passes the root to bind, which only checks for null and
 * wraps it, so getRoot is the sole accessor.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raldavel.shucang.R;

public final class DialogWechatGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogWechatGroupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wechat_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatGroupBinding bind(@NonNull View rootView) {
    // Enforces the @NonNull contract explicitly and names the parameter in the exception. A root
    // that is not a LinearLayout fails on the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogWechatGroupBinding((LinearLayout) rootView);
  }
}
