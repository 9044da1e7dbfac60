/*
 * Holds typed references to the views of the activity_order_upload_voucher_vip layout, looked up
 * under the same ids, in the same order, as ActivityOrderUploadVoucherBinding. The difference is
 * in the types: the second, second-bottom and third sections are wrapped in their Vip binding
 * classes, while the release, third-bottom and top sections reuse the plain bindings. inflate
 * inflates the layout and hands the root to bind, which either returns a fully populated instance
 * or throws on the first missing view.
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

public final class ActivityOrderUploadVoucherVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DragFloatActionButton imageService;

  @NonNull
  public final InclueOrderReleaseBinding inclueRelease;

  /**
   * The field keeps the plain name inclueSecond, but its type is the Vip binding, so code written
   * against the plain activity binding cannot read this field and expect the same inner views.
   */
  @NonNull
  public final InclueOrderSecondVipBinding inclueSecond;

  @NonNull
  public final InclueOrderSecondVipBottomBinding inclueSecondBottom;

  @NonNull
  public final InclueOrderThirdVipBinding inclueThird;

  /**
   * Unlike the three sections above it, this one uses the same binding class as the plain voucher
   * layout, so the third-bottom sub-layout must keep the ids that InclueOrderThirdBottomBinding
   * expects.
   */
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

  private ActivityOrderUploadVoucherVipBinding(@NonNull LinearLayout rootView,
      @NonNull DragFloatActionButton imageService, @NonNull InclueOrderReleaseBinding inclueRelease,
      @NonNull InclueOrderSecondVipBinding inclueSecond,
      @NonNull InclueOrderSecondVipBottomBinding inclueSecondBottom,
      @NonNull InclueOrderThirdVipBinding inclueThird,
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
  public static ActivityOrderUploadVoucherVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderUploadVoucherVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false, so parent only contributes layout params and the returned root is
    // this layout's root; the optional attach happens afterwards.
    View root = inflater.inflate(R.layout.activity_order_upload_voucher_vip, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderUploadVoucherVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The running id is written before each lookup, so when a view is absent, the break carries
    // the id of that view to the error path after the block. The first absent view in written
    // order is the one reported.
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
      InclueOrderReleaseBinding binding_inclueRelease = InclueOrderReleaseBinding.bind(inclueRelease);

      id = R.id.inclue_second;
      View inclueSecond = ViewBindings.findChildViewById(rootView, id);
      if (inclueSecond == null) {
        break missingId;
      }
      // The included view must also match the Vip binding's own required ids; if it does not, the
      // nested bind throws before this method gets any further.
      InclueOrderSecondVipBinding binding_inclueSecond = InclueOrderSecondVipBinding.bind(inclueSecond);

      id = R.id.inclue_second_bottom;
      View inclueSecondBottom = ViewBindings.findChildViewById(rootView, id);
      if (inclueSecondBottom == null) {
        break missingId;
      }
      InclueOrderSecondVipBottomBinding binding_inclueSecondBottom = InclueOrderSecondVipBottomBinding.bind(inclueSecondBottom);

      id = R.id.inclue_third;
      View inclueThird = ViewBindings.findChildViewById(rootView, id);
      if (inclueThird == null) {
        break missingId;
      }
      InclueOrderThirdVipBinding binding_inclueThird = InclueOrderThirdVipBinding.bind(inclueThird);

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

      // Only reached when all ten lookups succeeded. The cast assumes the root element of the vip
      // layout is a LinearLayout.
      return new ActivityOrderUploadVoucherVipBinding((LinearLayout) rootView, imageService,
          binding_inclueRelease, binding_inclueSecond, binding_inclueSecondBottom,
          binding_inclueThird, binding_inclueThirdBottom, binding_orderTop, smartRefreshLayout,
          tips, title);
    }
    // Turns the stored id into its resource name, such as package:id/title when the title view is
    // absent, so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
