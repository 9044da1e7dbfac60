/*
 * Binds the dialog_appeal layout, holding its image, two checkboxes, text input, list, linear
 * layout, two plain views and nine text views in final fields. The inflate overloads build the
 * tree and pass the root to bind, which may also be called on a tree inflated elsewhere. bind
 * looks up all seventeen ids in field order and calls the private constructor only when every one
 * is found. The first missing id stops the lookups and becomes the text of a NullPointerException,
 * so the object is never half filled.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;

public final class DialogAppealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView acImage;

  @NonNull
  public final TextView appealEtTips;

  @NonNull
  public final TextView appealEtTips1;

  @NonNull
  public final TextView appealTips;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final CheckBox cbSelectInfo;

  @NonNull
  public final EditText etAppeal;

  /**
   * Typed as plain View, so bind accepts whatever view carries R.id.linear; callers get no
   * narrower type without casting.
   */
  @NonNull
  public final View linear;

  @NonNull
  public final View linear1;

  @NonNull
  public final LinearLayout llsele;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectTips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView upImageTips;

  @NonNull
  public final TextView upImageTips1;

  /**
   * Many parameters share the TextView type, so swapping two arguments in bind's call still
   * compiles but wires fields to the wrong views. Keep the call's order matched to this list.
   */
  private DialogAppealBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView acImage,
      @NonNull TextView appealEtTips, @NonNull TextView appealEtTips1,
      @NonNull TextView appealTips, @NonNull CheckBox cbSelect, @NonNull CheckBox cbSelectInfo,
      @NonNull EditText etAppeal, @NonNull View linear, @NonNull View linear1,
      @NonNull LinearLayout llsele, @NonNull RecyclerView recyclerView,
      @NonNull TextView selectTips, @NonNull TextView title, @NonNull TextView tvCancel,
      @NonNull TextView tvOk, @NonNull TextView upImageTips, @NonNull TextView upImageTips1) {
    this.rootView = rootView;
    this.acImage = acImage;
    this.appealEtTips = appealEtTips;
    this.appealEtTips1 = appealEtTips1;
    this.appealTips = appealTips;
    this.cbSelect = cbSelect;
    this.cbSelectInfo = cbSelectInfo;
    this.etAppeal = etAppeal;
    this.linear = linear;
    this.linear1 = linear1;
    this.llsele = llsele;
    this.recyclerView = recyclerView;
    this.selectTips = selectTips;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.upImageTips = upImageTips;
    this.upImageTips1 = upImageTips1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root, not the parent.
    // The parent only shapes the layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppealBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Ids such as R.id.title and R.id.cb_select also appear in other dialog layouts here. Each
    // lookup searches only beneath this rootView, so those names do not clash.
    missingId: {
      id = R.id.ac_image;
      ImageView acImage = ViewBindings.findChildViewById(rootView, id);
      if (acImage == null) {
        break missingId;
      }

      id = R.id.appeal_et_tips;
      TextView appealEtTips = ViewBindings.findChildViewById(rootView, id);
      if (appealEtTips == null) {
        break missingId;
      }

      id = R.id.appeal_et_tips1;
      TextView appealEtTips1 = ViewBindings.findChildViewById(rootView, id);
      if (appealEtTips1 == null) {
        break missingId;
      }

      id = R.id.appeal_tips;
      TextView appealTips = ViewBindings.findChildViewById(rootView, id);
      if (appealTips == null) {
        break missingId;
      }

      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      // A second checkbox is required alongside cb_select. For example, if cb_select exists but
      // cb_select_info does not, id holds R.id.cb_select_info at the break and the message names
      // it.
      id = R.id.cb_select_info;
      CheckBox cbSelectInfo = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectInfo == null) {
        break missingId;
      }

      id = R.id.et_appeal;
      EditText etAppeal = ViewBindings.findChildViewById(rootView, id);
      if (etAppeal == null) {
        break missingId;
      }

      id = R.id.linear;
      View linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear1;
      View linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.llsele;
      LinearLayout llsele = ViewBindings.findChildViewById(rootView, id);
      if (llsele == null) {
        break missingId;
      }

      // The RecyclerView is only located here; bind sets no adapter on it, so that is left to the
      // caller.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_tips;
      TextView selectTips = ViewBindings.findChildViewById(rootView, id);
      if (selectTips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.up_image_tips;
      TextView upImageTips = ViewBindings.findChildViewById(rootView, id);
      if (upImageTips == null) {
        break missingId;
      }

      id = R.id.up_image_tips_1;
      TextView upImageTips1 = ViewBindings.findChildViewById(rootView, id);
      if (upImageTips1 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Any other root type
      // fails here with a ClassCastException, after every lookup has already succeeded.
      return new DialogAppealBinding((ConstraintLayout) rootView, acImage, appealEtTips,
          appealEtTips1, appealTips, cbSelect, cbSelectInfo, etAppeal, linear, linear1, llsele,
          recyclerView, selectTips, title, tvCancel, tvOk, upImageTips, upImageTips1);
    }
    // getResourceName expands the int id to its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
