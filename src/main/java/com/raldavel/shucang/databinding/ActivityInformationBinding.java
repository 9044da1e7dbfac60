/*
 * Binds R.layout.activity_information, rooted at a LinearLayout, to nine typed views, among them a
 * CircleImageView ivHead, two LinearLayouts, a RelativeLayout and a TitleLayot. inflate creates
 * the tree and passes its root to bind, which looks the views up by id in a fixed order and hands
 * them to the private constructor. The first id not found stops the lookups and raises a
 * NullPointerException naming it, so a returned binding always has every field set.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;
import com.raldavel.shucang.view.TitleLayot;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChangePicture;

  /**
   * Typed as CircleImageView from the de.hdodenhof library; a view of another class under iv_head
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llMerchant;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final RelativeLayout reHaad;

  @NonNull
  public final TitleLayot title;

  @NonNull
  public final TextView tvChangePicture;

  /**
   * Private; called only from bind once all nine lookups have succeeded.
   */
  private ActivityInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChangePicture, @NonNull CircleImageView ivHead,
      @NonNull LinearLayout llMerchant, @NonNull LinearLayout llNumber,
      @NonNull TextView nickName, @NonNull TextView phoneNumber, @NonNull RelativeLayout reHaad,
      @NonNull TitleLayot title, @NonNull TextView tvChangePicture) {
    this.rootView = rootView;
    this.ivChangePicture = ivChangePicture;
    this.ivHead = ivHead;
    this.llMerchant = llMerchant;
    this.llNumber = llNumber;
    this.nickName = nickName;
    this.phoneNumber = phoneNumber;
    this.reHaad = reHaad;
    this.title = title;
    this.tvChangePicture = tvChangePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; attachToParent true requires
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed one can report the missing view.
    int id;
    missingId: {
      id = R.id.iv_change_picture;
      ImageView ivChangePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePicture == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The id resource is ll_Merchant with a capital M while the field is llMerchant; R.id names
      // are case-sensitive, so the layout must use exactly ll_Merchant.
      id = R.id.ll_Merchant;
      LinearLayout llMerchant = ViewBindings.findChildViewById(rootView, id);
      if (llMerchant == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.re_haad;
      RelativeLayout reHaad = ViewBindings.findChildViewById(rootView, id);
      if (reHaad == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayot title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_change_picture;
      TextView tvChangePicture = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePicture == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityInformationBinding((LinearLayout) rootView, ivChangePicture, ivHead,
          llMerchant, llNumber, nickName, phoneNumber, reHaad, title, tvChangePicture);
    }
    // Example: with iv_change_picture and iv_head present but ll_Merchant absent, the break leaves
    // id at R.id.ll_Merchant, so the message names that id and not ll_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
