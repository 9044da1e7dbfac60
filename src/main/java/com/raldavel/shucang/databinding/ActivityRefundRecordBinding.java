/*
 * Holds typed references to the activity_refund_record layout: a RecyclerView, a
 * SmartRefreshLayout and a title, under a ConstraintLayout root. inflate inflates the layout and
 * passes its root to bind, which resolves the three ids in order. bind builds an instance only
 * when all three views are found, and otherwise throws naming the first missing id.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.raldavel.shucang.R;
import com.raldavel.shucang.view.TitleLayot;

public final class ActivityRefundRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The field name matches the layout id smipeRefreshLayout as written, so renaming the id in the
   * layout changes this field's name as well.
   */
  @NonNull
  public final SmartRefreshLayout smipeRefreshLayout;

  @NonNull
  public final TitleLayot title;

  /**
   * Called only from bind after every lookup has succeeded, so the three public fields are never
   * null.
   */
  private ActivityRefundRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smipeRefreshLayout,
      @NonNull TitleLayot title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smipeRefreshLayout = smipeRefreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root while parent supplies
    // layout params; attaching, if requested, follows, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_refund_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to the view about to be looked up, so when recyclerView,
    // smipeRefreshLayout or title is not found, the break carries that view's id to the message
    // below.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The lookup uses the id smipeRefreshLayout, not smartRefreshLayout, so the layout must
      // declare its refresh view under exactly this id.
      id = R.id.smipeRefreshLayout;
      SmartRefreshLayout smipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayot title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, which is the type getRoot
      // returns.
      return new ActivityRefundRecordBinding((ConstraintLayout) rootView, recyclerView,
          smipeRefreshLayout, title);
    }
    // Example: with no recyclerView in the layout, id is R.id.recyclerView and the message ends
    // with a name of the form package:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
