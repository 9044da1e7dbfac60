/*
 * Typed handle to the views of the activity_add_collection layout. inflate builds the layout and
 * passes its root to bind. bind looks up each of the ten required children by id and returns a
 * binding holding them, or throws NullPointerException naming the first id it could not find.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.raldavel.shucang.view.TitleLayot;

public final class ActivityAddCollectionBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to ConstraintLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView acImage;

  @NonNull
  public final EditText acTitle;

  @NonNull
  public final EditText adDescribe;

  @NonNull
  public final TextView adPlatform;

  @NonNull
  public final EditText adPrice;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView priceTips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleLayot title;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAddCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView acImage, @NonNull EditText acTitle, @NonNull EditText adDescribe,
      @NonNull TextView adPlatform, @NonNull EditText adPrice, @NonNull TextView btnSubmit,
      @NonNull LinearLayout llTop, @NonNull TextView priceTips, @NonNull RecyclerView recyclerView,
      @NonNull TitleLayot title) {
    this.rootView = rootView;
    this.acImage = acImage;
    this.acTitle = acTitle;
    this.adDescribe = adDescribe;
    this.adPlatform = adPlatform;
    this.adPrice = adPrice;
    this.btnSubmit = btnSubmit;
    this.llTop = llTop;
    this.priceTips = priceTips;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it; attaching is
    // always done by hand below. That step requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the missing view. For example, if ad_price is absent, the first four lookups succeed and id
    // is R.id.ad_price at the break.
    missingId: {
      id = R.id.ac_image;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when the id is not found.
      ImageView acImage = ViewBindings.findChildViewById(rootView, id);
      if (acImage == null) {
        break missingId;
      }

      id = R.id.ac_title;
      EditText acTitle = ViewBindings.findChildViewById(rootView, id);
      if (acTitle == null) {
        break missingId;
      }

      id = R.id.ad_describe;
      EditText adDescribe = ViewBindings.findChildViewById(rootView, id);
      if (adDescribe == null) {
        break missingId;
      }

      id = R.id.ad_platform;
      TextView adPlatform = ViewBindings.findChildViewById(rootView, id);
      if (adPlatform == null) {
        break missingId;
      }

      id = R.id.ad_price;
      EditText adPrice = ViewBindings.findChildViewById(rootView, id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.priceTips;
      TextView priceTips = ViewBindings.findChildViewById(rootView, id);
      if (priceTips == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayot title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityAddCollectionBinding((ConstraintLayout) rootView, acImage, acTitle,
          adDescribe, adPlatform, adPrice, btnSubmit, llTop, priceTips, recyclerView, title);
    }
    // getResourceName turns the int id left by the failed lookup into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
