/*
 * Binds the activity_order_process layout: a ConstraintLayout root with a title bar, a StepView, a
 * draggable DragFloatActionButton, image and text views, and three included sub-layouts. bind
 * looks up the plain views by id. For each include, it finds the include's root and hands it to
 * that sub-layout's own bind, so the returned binding nests three child bindings. Any missing id,
 * top-level or nested, ends in a NullPointerException, and the caller gets no binding at all.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;
import com.raldavel.shucang.utils.DragFloatActionButton;
import com.raldavel.shucang.view.StepView;
import com.raldavel.shucang.view.TitleLayot;

public final class ActivityOrderProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView collImage;

  @NonNull
  public final TextView collName;

  @NonNull
  public final DragFloatActionButton imageService;

  /**
   * inclueFirst, inclueFirstBottom and inclueSecond hold bindings of included layouts rather than
   * views; the views inside are reached through those bindings' own fields.
   */
  @NonNull
  public final InclueOrderFirstBinding inclueFirst;

  @NonNull
  public final InclueOrderFirstBottomBinding inclueFirstBottom;

  @NonNull
  public final InclueOrderSecondBinding inclueSecond;

  @NonNull
  public final ConstraintLayout llColl;

  @NonNull
  public final StepView stepView;

  @NonNull
  public final TitleLayot title;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores twelve references by position. Several share a type, such as TextView or
   * ConstraintLayout, so swapped arguments would compile but wire the wrong views.
   */
  private ActivityOrderProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView collImage, @NonNull TextView collName,
      @NonNull DragFloatActionButton imageService, @NonNull InclueOrderFirstBinding inclueFirst,
      @NonNull InclueOrderFirstBottomBinding inclueFirstBottom,
      @NonNull InclueOrderSecondBinding inclueSecond, @NonNull ConstraintLayout llColl,
      @NonNull StepView stepView, @NonNull TitleLayot title, @NonNull TextView tvChannel,
      @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.collImage = collImage;
    this.collName = collName;
    this.imageService = imageService;
    this.inclueFirst = inclueFirst;
    this.inclueFirstBottom = inclueFirstBottom;
    this.inclueSecond = inclueSecond;
    this.llColl = llColl;
    this.stepView = stepView;
    this.title = title;
    this.tvChannel = tvChannel;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and is not attached.
   */
  @NonNull
  public static ActivityOrderProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is always the layout's own root and can be
    // passed to bind.
    View root = inflater.inflate(R.layout.activity_order_process, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderProcessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups follow field-name order and report only the first missing id; with both tvPrice and
    // tvTime absent, the message names tvPrice.
    missingId: {
      id = R.id.collImage;
      ImageFilterView collImage = ViewBindings.findChildViewById(rootView, id);
      if (collImage == null) {
        break missingId;
      }

      id = R.id.collName;
      TextView collName = ViewBindings.findChildViewById(rootView, id);
      if (collName == null) {
        break missingId;
      }

      id = R.id.imageService;
      // Looked up as a DragFloatActionButton, so another widget under imageService raises
      // ClassCastException.
      DragFloatActionButton imageService = ViewBindings.findChildViewById(rootView, id);
      if (imageService == null) {
        break missingId;
      }

      id = R.id.inclue_first;
      // Found as a plain View because it is only the root of the included layout, which is handed
      // on to the nested binding below.
      View inclueFirst = ViewBindings.findChildViewById(rootView, id);
      if (inclueFirst == null) {
        break missingId;
      }
      // The nested bind checks its own views. If one is missing, it throws its own
      // NullPointerException naming that inner id, which leaves this method uncaught, so the
      // message below is never built.
      InclueOrderFirstBinding binding_inclueFirst = InclueOrderFirstBinding.bind(inclueFirst);

      id = R.id.inclue_first_bottom;
      View inclueFirstBottom = ViewBindings.findChildViewById(rootView, id);
      if (inclueFirstBottom == null) {
        break missingId;
      }
      // Same pattern for the second include; a failure inside it names the inner id, not
      // inclue_first_bottom.
      InclueOrderFirstBottomBinding binding_inclueFirstBottom = InclueOrderFirstBottomBinding.bind(inclueFirstBottom);

      id = R.id.inclue_second;
      View inclueSecond = ViewBindings.findChildViewById(rootView, id);
      if (inclueSecond == null) {
        break missingId;
      }
      // The third include is bound the same way, after both earlier includes have succeeded.
      InclueOrderSecondBinding binding_inclueSecond = InclueOrderSecondBinding.bind(inclueSecond);

      id = R.id.ll_coll;
      ConstraintLayout llColl = ViewBindings.findChildViewById(rootView, id);
      if (llColl == null) {
        break missingId;
      }

      id = R.id.step_view;
      // Needs a StepView under step_view; another widget type causes ClassCastException.
      StepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayot title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The nested bindings are passed in, not the raw include views, and the root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityOrderProcessBinding((ConstraintLayout) rootView, collImage, collName,
          imageService, binding_inclueFirst, binding_inclueFirstBottom, binding_inclueSecond,
          llColl, stepView, title, tvChannel, tvPrice, tvTime);
    }
    // Reached only when a top-level lookup returns null; getResourceName gives a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
