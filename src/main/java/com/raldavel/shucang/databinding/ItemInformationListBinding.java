/*
 * Gives typed access to all eleven child views of the item_information_list layout, including two
 * buttons, an image, a custom price text and several labels. The inflate overloads inflate the
 * layout and pass it to bind. bind looks up each child in a fixed order and either builds the
 * binding with all of them or throws naming the first id that is absent. The root field and
 * getRoot return the same ConstraintLayout.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;
import com.raldavel.shucang.view.PriceText;

public final class ItemInformationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRemind;

  @NonNull
  public final Button btnRob;

  /**
   * Typed only as View, so callers get no widget-specific methods without casting.
   */
  @NonNull
  public final View itemBg;

  @NonNull
  public final ImageFilterView ivImg;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvDateTime;

  /**
   * Found as the custom PriceText type; if the view under tv_price is another type, the generic
   * lookup fails with ClassCastException.
   */
  @NonNull
  public final PriceText tvPrice;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTitle;

  private ItemInformationListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRemind,
      @NonNull Button btnRob, @NonNull View itemBg, @NonNull ImageFilterView ivImg,
      @NonNull ConstraintLayout root, @NonNull TextView tvAuthor, @NonNull TextView tvChannel,
      @NonNull TextView tvDateTime, @NonNull PriceText tvPrice, @NonNull TextView tvSum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRemind = btnRemind;
    this.btnRob = btnRob;
    this.itemBg = itemBg;
    this.ivImg = ivImg;
    this.root = root;
    this.tvAuthor = tvAuthor;
    this.tvChannel = tvChannel;
    this.tvDateTime = tvDateTime;
    this.tvPrice = tvPrice;
    this.tvSum = tvSum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the parent only shapes its layout params. addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_information_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Lookups run btn_remind, btn_rob, item_bg, iv_img, then the five text views. That order
    // decides which id gets reported when several are absent.
    missingId: {
      id = R.id.btn_remind;
      Button btnRemind = ViewBindings.findChildViewById(rootView, id);
      if (btnRemind == null) {
        break missingId;
      }

      id = R.id.btn_rob;
      Button btnRob = ViewBindings.findChildViewById(rootView, id);
      if (btnRob == null) {
        break missingId;
      }

      id = R.id.item_bg;
      View itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageFilterView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The root is taken by cast between lookups and is never null-checked; it is the same object
      // as rootView.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      PriceText tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all ten lookups returned non-null, so every public field is set.
      return new ItemInformationListBinding((ConstraintLayout) rootView, btnRemind, btnRob, itemBg,
          ivImg, root, tvAuthor, tvChannel, tvDateTime, tvPrice, tvSum, tvTitle);
    }
    // Example: if btn_remind through tv_date_time are found and tv_price is absent, id is
    // R.id.tv_price and getResourceName gives its full name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
