/*
 * Gives typed access to the views of the activity_add_vip_collection layout, so callers need no id
 * lookups or casts of their own. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds ten required children by id, wraps the mEmptyView child in an
 * EmotyAddCollectionBinding, and passes everything to the private constructor. The fields are
 * final and set once, and getRoot returns the ConstraintLayout that bind received. If any required
 * id is missing, bind throws a NullPointerException that names it, so a binding with a null field
 * is not returned.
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

public final class ActivityAddVipCollectionBinding implements ViewBinding {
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

  /**
   * Holds the binding object for the view found at R.id.mEmptyView, not the raw view, so the
   * included layout's views are reached through this object.
   */
  @NonNull
  public final EmotyAddCollectionBinding mEmptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleLayot title;

  /**
   * Private, so bind is the only way to build an instance, and each argument has passed its null
   * check by the time it arrives here.
   */
  private ActivityAddVipCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView acImage, @NonNull EditText acTitle, @NonNull EditText adDescribe,
      @NonNull TextView adPlatform, @NonNull EditText adPrice, @NonNull TextView btnSubmit,
      @NonNull LinearLayout llTop, @NonNull EmotyAddCollectionBinding mEmptyView,
      @NonNull RecyclerView recyclerView, @NonNull TitleLayot title) {
    this.rootView = rootView;
    this.acImage = acImage;
    this.acTitle = acTitle;
    this.adDescribe = adDescribe;
    this.adPlatform = adPlatform;
    this.adPrice = adPrice;
    this.btnSubmit = btnSubmit;
    this.llTop = llTop;
    this.mEmptyView = mEmptyView;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddVipCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is attached nowhere and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVipCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed to the inflater, with attach off, so the root's layout attributes
    // can be turned into params for that parent. The attach is then done by hand below, which
    // means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_vip_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddVipCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first id that was
    // not found, in the order written here. For example, if only ad_price is absent, the checks
    // for ac_image through ad_platform pass and id ends as R.id.ad_price.
    missingId: {
      id = R.id.ac_image;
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

      id = R.id.mEmptyView;
      View mEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyView == null) {
        break missingId;
      }
      // Runs only after the null check above, and stores the result of
      // EmotyAddCollectionBinding.bind in place of the plain View.
      EmotyAddCollectionBinding binding_mEmptyView = EmotyAddCollectionBinding.bind(mEmptyView);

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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException, not a missing-id error.
      return new ActivityAddVipCollectionBinding((ConstraintLayout) rootView, acImage, acTitle,
          adDescribe, adPlatform, adPrice, btnSubmit, llTop, binding_mEmptyView, recyclerView,
          title);
    }
    // getResourceName turns the stored integer into a package:type/entry name such as
    // <package>:id/ad_price, so the message names the missing view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
