/*
 * Binds the layout_share layout, whose ConstraintLayout root holds eight children: an
 * ImageFilterView, two ImageViews, a PriceText, a TextView and three plain Views. inflate creates
 * the view tree and hands it to bind, which can also be called on a view built elsewhere. bind
 * resolves the children in a fixed order and throws on the first one that is missing. Unlike
 * several of the other bindings here, this one keeps no separate root field, so the root is
 * reached only through getRoot.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;
import com.raldavel.shucang.view.PriceText;

public final class LayoutShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView bgShare;

  @NonNull
  public final ImageView collImage;

  /**
   * collImageBg, qrCodeBg and textBa are typed only as View, so callers get the base View API from
   * them.
   */
  @NonNull
  public final View collImageBg;

  @NonNull
  public final PriceText price;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final View qrCodeBg;

  @NonNull
  public final View textBa;

  @NonNull
  public final TextView title;

  private LayoutShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView bgShare,
      @NonNull ImageView collImage, @NonNull View collImageBg, @NonNull PriceText price,
      @NonNull ImageView qrCode, @NonNull View qrCodeBg, @NonNull View textBa,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bgShare = bgShare;
    this.collImage = collImage;
    this.collImageBg = collImageBg;
    this.price = price;
    this.qrCode = qrCode;
    this.qrCodeBg = qrCodeBg;
    this.textBa = textBa;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives layout params to the inflater. Whether the result is attached is decided
   * afterwards by attachToParent, and true needs a non-null parent.
   */
  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is bgShare, collImage, collImageBg, price, qrCode, qrCodeBg, textBa, title,
   * and a miss stops the search at once. For example, if both qrCode and title are absent, only
   * qrCode is named. A child found with a different type than declared throws ClassCastException
   * at assignment.
   */
  @NonNull
  public static LayoutShareBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.bgShare;
      ImageFilterView bgShare = ViewBindings.findChildViewById(rootView, id);
      if (bgShare == null) {
        break missingId;
      }

      id = R.id.collImage;
      ImageView collImage = ViewBindings.findChildViewById(rootView, id);
      if (collImage == null) {
        break missingId;
      }

      id = R.id.collImageBg;
      View collImageBg = ViewBindings.findChildViewById(rootView, id);
      if (collImageBg == null) {
        break missingId;
      }

      id = R.id.price;
      PriceText price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.qrCodeBg;
      View qrCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeBg == null) {
        break missingId;
      }

      id = R.id.textBa;
      View textBa = ViewBindings.findChildViewById(rootView, id);
      if (textBa == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after all eight children are found, so a wrong root type is
      // reported last.
      return new LayoutShareBinding((ConstraintLayout) rootView, bgShare, collImage, collImageBg,
          price, qrCode, qrCodeBg, textBa, title);
    }
    // id holds the lookup that failed, and its resource name, such as
    // com.raldavel.shucang:id/price, is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
