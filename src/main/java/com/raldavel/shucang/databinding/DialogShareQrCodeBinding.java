/*
 * Binds the dialog_share_qr_code layout, whose close button is a plain ImageView while two
 * children are wrapped in their own binding classes. inflate hands the inflated root to bind,
 * which finds each child by ID in order. For bottomBg and inQrCode, bind passes the found view on
 * to that child's bind method and stores the resulting binding rather than the raw view.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;

public final class DialogShareQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the view under R.id.bottomBg, not the view itself.
   */
  @NonNull
  public final LayoutShareBottonViewBinding bottomBg;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LayoutShareBinding inQrCode;

  private DialogShareQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutShareBottonViewBinding bottomBg, @NonNull ImageView imageClose,
      @NonNull LayoutShareBinding inQrCode) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.imageClose = imageClose;
    this.inQrCode = inQrCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareQrCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomBg;
      View bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found and before imageClose is looked up, so
      // anything it does on failure happens before the later IDs are checked.
      LayoutShareBottonViewBinding bottomBgBinding = LayoutShareBottonViewBinding.bind(bottomBg);

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.inQrCode;
      View inQrCode = ViewBindings.findChildViewById(rootView, id);
      if (inQrCode == null) {
        break missingId;
      }
      LayoutShareBinding inQrCodeBinding = LayoutShareBinding.bind(inQrCode);

      // Only the nested bindings are passed on; the raw bottomBg and inQrCode views are not kept
      // in this instance.
      return new DialogShareQrCodeBinding((ConstraintLayout) rootView, bottomBgBinding, imageClose,
          inQrCodeBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
