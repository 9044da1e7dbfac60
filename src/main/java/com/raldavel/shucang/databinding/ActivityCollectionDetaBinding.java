/*
 * Exposes the views of the activity_collection_deta layout as typed fields. inflate creates the
 * tree from the layout and hands the root to bind. bind then looks up twenty-one required children
 * one after another and passes them all to the private constructor. There are no nested bindings
 * here, so every field is a direct view reference. Two of the fields are title views of the same
 * TitleLayot type, title and titleNew, and both must be present. The first id that cannot be found
 * makes bind throw a NullPointerException naming it, and no partly filled binding is returned.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.raldavel.shucang.R;
import com.raldavel.shucang.view.TitleLayot;

public final class ActivityCollectionDetaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Banner from the com.youth.banner library, looked up under the id banner like the platform
   * views.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView cdCreateTime;

  @NonNull
  public final TextView cdDescribe;

  @NonNull
  public final TextView cdNickname;

  @NonNull
  public final TextView cdPlatform;

  @NonNull
  public final TextView cdPrice;

  @NonNull
  public final TextView cdTitle;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView tips;

  /**
   * The two TitleLayot fields come from different ids, title and titleNew. Both are required, so
   * the layout must contain both even if only one is shown at a time.
   */
  @NonNull
  public final TitleLayot title;

  @NonNull
  public final TitleLayot titleNew;

  /**
   * Typed as plain View; only View methods are available on it without a cast.
   */
  @NonNull
  public final View topBg;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvOffShelf;

  @NonNull
  public final TextView tvOrder;

  /**
   * Private, so bind is the only caller, and each of the twenty-one views has already passed its
   * null check.
   */
  private ActivityCollectionDetaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull LinearLayout bottomLayout, @NonNull Button btnConfirm,
      @NonNull TextView cdCreateTime, @NonNull TextView cdDescribe, @NonNull TextView cdNickname,
      @NonNull TextView cdPlatform, @NonNull TextView cdPrice, @NonNull TextView cdTitle,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout layoutDate,
      @NonNull LinearLayout llDate, @NonNull NestedScrollView scrollLayout, @NonNull TextView tips,
      @NonNull TitleLayot title, @NonNull TitleLayot titleNew, @NonNull View topBg,
      @NonNull TextView tvClose, @NonNull TextView tvEdit, @NonNull TextView tvOffShelf,
      @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomLayout = bottomLayout;
    this.btnConfirm = btnConfirm;
    this.cdCreateTime = cdCreateTime;
    this.cdDescribe = cdDescribe;
    this.cdNickname = cdNickname;
    this.cdPlatform = cdPlatform;
    this.cdPrice = cdPrice;
    this.cdTitle = cdTitle;
    this.frameLayout = frameLayout;
    this.layoutDate = layoutDate;
    this.llDate = llDate;
    this.scrollLayout = scrollLayout;
    this.tips = tips;
    this.title = title;
    this.titleNew = titleNew;
    this.topBg = topBg;
    this.tvClose = tvClose;
    this.tvEdit = tvEdit;
    this.tvOffShelf = tvOffShelf;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionDetaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionDetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root, while attach stays off. The
    // attach happens below by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_collection_deta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionDetaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before every search means that after a break, id holds the first missing id in
    // this written order. For example, if cd_price and tvOrder are both absent, the lookups for
    // banner through cd_platform succeed, the break happens at cd_price, and tvOrder is never
    // checked.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cd_create_time;
      TextView cdCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (cdCreateTime == null) {
        break missingId;
      }

      id = R.id.cd_describe;
      TextView cdDescribe = ViewBindings.findChildViewById(rootView, id);
      if (cdDescribe == null) {
        break missingId;
      }

      id = R.id.cd_nickname;
      TextView cdNickname = ViewBindings.findChildViewById(rootView, id);
      if (cdNickname == null) {
        break missingId;
      }

      id = R.id.cd_platform;
      TextView cdPlatform = ViewBindings.findChildViewById(rootView, id);
      if (cdPlatform == null) {
        break missingId;
      }

      id = R.id.cd_price;
      TextView cdPrice = ViewBindings.findChildViewById(rootView, id);
      if (cdPrice == null) {
        break missingId;
      }

      id = R.id.cd_title;
      TextView cdTitle = ViewBindings.findChildViewById(rootView, id);
      if (cdTitle == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // This lookup and the next both expect a TitleLayot at their id; a view of another type at
      // either id would fail when it is assigned, not with a missing-id error.
      id = R.id.title;
      TitleLayot title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleNew;
      TitleLayot titleNew = ViewBindings.findChildViewById(rootView, id);
      if (titleNew == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvOffShelf;
      TextView tvOffShelf = ViewBindings.findChildViewById(rootView, id);
      if (tvOffShelf == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityCollectionDetaBinding((ConstraintLayout) rootView, banner, bottomLayout,
          btnConfirm, cdCreateTime, cdDescribe, cdNickname, cdPlatform, cdPrice, cdTitle,
          frameLayout, layoutDate, llDate, scrollLayout, tips, title, titleNew, topBg, tvClose,
          tvEdit, tvOffShelf, tvOrder);
    }
    // getResourceName gives a package:type/entry form, for example <package>:id/cd_price, which is
    // added to the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
