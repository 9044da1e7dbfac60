/*
 * Typed handle to the views of the activity_add_collection_success layout, including two included
 * sub-layouts. inflate builds the layout and passes its root to bind. bind looks up every required
 * child by id and wraps the included ones in their own binding objects. It returns the binding, or
 * throws NullPointerException naming the first missing id.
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
import com.raldavel.shucang.view.TitleLayot;

public final class ActivityAddCollectionSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the result of LayoutShareBottonViewBinding.bind for the included view, not the raw View
   * found under R.id.bottomView.
   */
  @NonNull
  public final LayoutShareBottonViewBinding bottomView;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final LayoutShareBinding inQrCode;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View linear;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tipsBottom;

  @NonNull
  public final TitleLayot title;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvShare;

  private ActivityAddCollectionSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutShareBottonViewBinding bottomView, @NonNull ImageView imageTop,
      @NonNull LayoutShareBinding inQrCode, @NonNull View linear, @NonNull TextView tips,
      @NonNull TextView tips1, @NonNull TextView tipsBottom, @NonNull TitleLayot title,
      @NonNull TextView tvReturn, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.imageTop = imageTop;
    this.inQrCode = inQrCode;
    this.linear = linear;
    this.tips = tips;
    this.tips1 = tips1;
    this.tipsBottom = tipsBottom;
    this.title = title;
    this.tvReturn = tvReturn;
    this.tvShare = tvShare;
  }

  /**
   * Returns the root view that bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCollectionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCollectionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is left to the check below,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_collection_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCollectionSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id currently being searched, so after a break it names the missing view.
    // For example, a layout lacking tvShare passes nine lookups and reports R.id.tvShare.
    missingId: {
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }
      // The found view is handed to LayoutShareBottonViewBinding.bind before the next lookup, so
      // anything thrown inside that call happens before imageTop is searched.
      LayoutShareBottonViewBinding bindingBottomView = LayoutShareBottonViewBinding.bind(bottomView);

      id = R.id.imageTop;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.inQrCode;
      View inQrCode = ViewBindings.findChildViewById(rootView, id);
      if (inQrCode == null) {
        break missingId;
      }
      // The inQrCode field receives this LayoutShareBinding, not the View found under
      // R.id.inQrCode.
      LayoutShareBinding bindingInQrCode = LayoutShareBinding.bind(inQrCode);

      id = R.id.linear;
      View linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips1;
      TextView tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tipsBottom;
      TextView tipsBottom = ViewBindings.findChildViewById(rootView, id);
      if (tipsBottom == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayot title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded. The root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ActivityAddCollectionSuccessBinding((ConstraintLayout) rootView, bindingBottomView,
          imageTop, bindingInQrCode, linear, tips, tips1, tipsBottom, title, tvReturn, tvShare);
    }
    // The message uses the full resource name of the id left by the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
