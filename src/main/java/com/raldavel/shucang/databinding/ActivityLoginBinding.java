/*
 * Binds R.layout.activity_login to nine typed views under a LinearLayout root: two Buttons, a
 * CheckBox, two EditTexts, an ImageView, two TextViews and a TitleLayot. inflate builds the tree
 * and calls bind. bind fetches each view by id in a set order and returns a binding with every
 * field filled, or throws a NullPointerException naming the first id it could not find.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;
import com.raldavel.shucang.view.TitleLayot;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSignin;

  @NonNull
  public final Button btnVrcode;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVrcode;

  @NonNull
  public final ImageView ivSplash;

  /**
   * Typed TextView, so a view of another class under ll_service makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView llService;

  @NonNull
  public final TextView notSignin;

  @NonNull
  public final TitleLayot title;

  /**
   * Private, so instances come only from bind after all nine non-null checks.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnSignin,
      @NonNull Button btnVrcode, @NonNull CheckBox cbSelect, @NonNull EditText etPhone,
      @NonNull EditText etVrcode, @NonNull ImageView ivSplash, @NonNull TextView llService,
      @NonNull TextView notSignin, @NonNull TitleLayot title) {
    this.rootView = rootView;
    this.btnSignin = btnSignin;
    this.btnVrcode = btnVrcode;
    this.cbSelect = cbSelect;
    this.etPhone = etPhone;
    this.etVrcode = etVrcode;
    this.ivSplash = ivSplash;
    this.llService = llService;
    this.notSignin = notSignin;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent to build layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and is told not to attach; attaching
    // happens below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed one can report the missing view.
    int id;
    missingId: {
      // Lookups run in field order starting with btn_signin, so when several ids are missing, this
      // order decides which one the error reports.
      id = R.id.btn_signin;
      Button btnSignin = ViewBindings.findChildViewById(rootView, id);
      if (btnSignin == null) {
        break missingId;
      }

      id = R.id.btn_vrcode;
      Button btnVrcode = ViewBindings.findChildViewById(rootView, id);
      if (btnVrcode == null) {
        break missingId;
      }

      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_vrcode;
      EditText etVrcode = ViewBindings.findChildViewById(rootView, id);
      if (etVrcode == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.ll_service;
      TextView llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.not_signin;
      TextView notSignin = ViewBindings.findChildViewById(rootView, id);
      if (notSignin == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayot title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root is a different view class.
      return new ActivityLoginBinding((LinearLayout) rootView, btnSignin, btnVrcode, cbSelect,
          etPhone, etVrcode, ivSplash, llService, notSignin, title);
    }
    // Only reached via break, with id set to the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
