/*
 * Binds the inclue_order_first layout, whose root is a LinearLayout, to typed fields for two
 * EditText inputs and several TextViews. Both inflate overloads end in bind, and a view inflated
 * elsewhere can also be passed to bind directly. bind resolves every child once, so the final
 * fields keep the same views for the life of the binding.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;

public final class InclueOrderFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTipc;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final EditText etPhone;

  /**
   * This field is not looked up by id: bind fills it with the root view itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final TextView tvDateTipc;

  @NonNull
  public final TextView tvPhoneTipc;

  private InclueOrderFirstBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTipc,
      @NonNull TextView dateTitle, @NonNull EditText etDate, @NonNull EditText etPhone,
      @NonNull LinearLayout llDate, @NonNull TextView tvDateTipc, @NonNull TextView tvPhoneTipc) {
    this.rootView = rootView;
    this.dateTipc = dateTipc;
    this.dateTitle = dateTitle;
    this.etDate = etDate;
    this.etPhone = etPhone;
    this.llDate = llDate;
    this.tvDateTipc = tvDateTipc;
    this.tvPhoneTipc = tvPhoneTipc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclueOrderFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclueOrderFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching is
    // always false here. Attaching happens by hand below, so when attachToParent is true the
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.inclue_order_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclueOrderFirstBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the first view that was not found, in the order listed.
    missingId: {
      id = R.id.dateTipc;
      TextView dateTipc = ViewBindings.findChildViewById(rootView, id);
      if (dateTipc == null) {
        break missingId;
      }

      id = R.id.date_title;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.etDate;
      EditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // This comes straight from the root rather than from a lookup by id; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llDate = (LinearLayout) rootView;

      id = R.id.tvDateTipc;
      TextView tvDateTipc = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTipc == null) {
        break missingId;
      }

      id = R.id.tvPhoneTipc;
      TextView tvPhoneTipc = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTipc == null) {
        break missingId;
      }

      return new InclueOrderFirstBinding((LinearLayout) rootView, dateTipc, dateTitle, etDate,
          etPhone, llDate, tvDateTipc, tvPhoneTipc);
    }
    // This line is reached only through a break. getResourceName gives the package:type/entry
    // form, so a missing etPhone yields a message ending in id/etPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
