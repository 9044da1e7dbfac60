/*
 * Holds typed references to the views of the activity_order_upload_voucher layout so callers can
 * reach them without repeated id lookups. Callers get an instance from inflate, which inflates the
 * layout and passes its root to bind, or they call bind directly on a root that is already
 * inflated. bind resolves each required child by id and wraps each included sub-layout in its own
 * binding. It builds the object only when every view is found and otherwise throws, so no instance
 * ever holds a null field.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.raldavel.shucang.R;
import com.raldavel.shucang.utils.DragFloatActionButton;
import com.raldavel.shucang.view.TitleLayot;

public final class ActivityOrderUploadVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DragFloatActionButton imageService;

  /**
   * Binding for the sub-layout included under id inclue_release, built by
   * InclueOrderReleaseBinding.bind on that include's root, so its inner views are reached through
   * this object's fields rather than looked up again.
   */
  @NonNull
  public final InclueOrderReleaseBinding inclueRelease;

  @NonNull
  public final InclueOrderSecondBinding inclueSecond;

  @NonNull
  public final InclueOrderSecondBottomBinding inclueSecondBottom;

  @NonNull
  public final InclueOrderThirdBinding inclueThird;

  @NonNull
  public final InclueOrderThirdBottomBinding inclueThirdBottom;

  @NonNull
  public final IncludeOrderTopBinding orderTop;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TitleLayot title;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * each field is assigned once here and never changes afterwards.
   */
  private ActivityOrderUploadVoucherBinding(@NonNull LinearLayout rootView,
      @NonNull DragFloatActionButton imageService, @NonNull InclueOrderReleaseBinding inclueRelease,
      @NonNull InclueOrderSecondBinding inclueSecond,
      @NonNull InclueOrderSecondBottomBinding inclueSecondBottom,
      @NonNull InclueOrderThirdBinding inclueThird,
      @NonNull InclueOrderThirdBottomBinding inclueThirdBottom,
      @NonNull IncludeOrderTopBinding orderTop, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tips, @NonNull TitleLayot title) {
    this.rootView = rootView;
    this.imageService = imageService;
    this.inclueRelease = inclueRelease;
    this.inclueSecond = inclueSecond;
    this.inclueSecondBottom = inclueSecondBottom;
    this.inclueThird = inclueThird;
    this.inclueThirdBottom = inclueThirdBottom;
    this.orderTop = orderTop;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderUploadVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere; the caller must add getRoot() to a window or view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderUploadVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach, so parent
    // only supplies layout params and the returned view is the layout's own root rather than
    // parent; any attaching is done just below.
    View root = inflater.inflate(R.layout.activity_order_upload_voucher, parent, false);
    // If attachToParent is true, parent must not be null: a null parent fails with
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderUploadVoucherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id it is about to search for in id before the lookup, so a null result
    // breaks out with id naming the view that was not found. Checks run in the order written, so
    // if several views are absent, the first one in this order is the one reported.
    missingId: {
      id = R.id.imageService;
      DragFloatActionButton imageService = ViewBindings.findChildViewById(rootView, id);
      if (imageService == null) {
        break missingId;
      }

      id = R.id.inclue_release;
      View inclueRelease = ViewBindings.findChildViewById(rootView, id);
      if (inclueRelease == null) {
        break missingId;
      }
      // Bound only after the null check. The nested bind can itself throw if the included layout
      // lacks one of its own required views, so a failure may come from inside an include rather
      // than from this layout.
      InclueOrderReleaseBinding binding_inclueRelease = InclueOrderReleaseBinding.bind(inclueRelease);

      id = R.id.inclue_second;
      View inclueSecond = ViewBindings.findChildViewById(rootView, id);
      if (inclueSecond == null) {
        break missingId;
      }
      InclueOrderSecondBinding binding_inclueSecond = InclueOrderSecondBinding.bind(inclueSecond);

      id = R.id.inclue_second_bottom;
      View inclueSecondBottom = ViewBindings.findChildViewById(rootView, id);
      if (inclueSecondBottom == null) {
        break missingId;
      }
      InclueOrderSecondBottomBinding binding_inclueSecondBottom = InclueOrderSecondBottomBinding.bind(inclueSecondBottom);

      id = R.id.inclue_third;
      View inclueThird = ViewBindings.findChildViewById(rootView, id);
      if (inclueThird == null) {
        break missingId;
      }
      InclueOrderThirdBinding binding_inclueThird = InclueOrderThirdBinding.bind(inclueThird);

      id = R.id.inclue_third_bottom;
      View inclueThirdBottom = ViewBindings.findChildViewById(rootView, id);
      if (inclueThirdBottom == null) {
        break missingId;
      }
      InclueOrderThirdBottomBinding binding_inclueThirdBottom = InclueOrderThirdBottomBinding.bind(inclueThirdBottom);

      id = R.id.order_top;
      View orderTop = ViewBindings.findChildViewById(rootView, id);
      if (orderTop == null) {
        break missingId;
      }
      IncludeOrderTopBinding binding_orderTop = IncludeOrderTopBinding.bind(orderTop);

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayot title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The cast requires the layout's root to be a
      // LinearLayout; any other root type throws ClassCastException here.
      return new ActivityOrderUploadVoucherBinding((LinearLayout) rootView, imageService,
          binding_inclueRelease, binding_inclueSecond, binding_inclueSecondBottom,
          binding_inclueThird, binding_inclueThirdBottom, binding_orderTop, smartRefreshLayout,
          tips, title);
    }
    // Example: if the layout had no view with id tips, id still holds R.id.tips, getResourceName
    // returns a name of the form package:id/tips, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
