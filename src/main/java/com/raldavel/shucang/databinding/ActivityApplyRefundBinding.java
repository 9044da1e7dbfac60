/*
 * Maps the activity_apply_refund layout onto typed fields. inflate creates the tree, and bind then
 * resolves nine required children by id in a fixed order. The infor child is not kept as a plain
 * view: it is handed to ViewPaymentInforBinding.bind, and that result is stored instead. The first
 * id that cannot be found stops bind with a NullPointerException naming that id. Each field is
 * final, so a binding keeps the views it was built with.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;
import com.raldavel.shucang.view.TitleLayot;

public final class ActivityApplyRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTips;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bgTop;

  @NonNull
  public final TextView importantTips;

  /**
   * A nested binding for the view with id infor, reached only after that view was found.
   */
  @NonNull
  public final ViewPaymentInforBinding infor;

  @NonNull
  public final EditText refundAmount;

  @NonNull
  public final TitleLayot title;

  @NonNull
  public final TextView tvApplied;

  @NonNull
  public final TextView tvRefundable;

  @NonNull
  public final TextView tvSubmit;

  private ActivityApplyRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTips, @NonNull View bgTop, @NonNull TextView importantTips,
      @NonNull ViewPaymentInforBinding infor, @NonNull EditText refundAmount,
      @NonNull TitleLayot title, @NonNull TextView tvApplied, @NonNull TextView tvRefundable,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.amountTips = amountTips;
    this.bgTop = bgTop;
    this.importantTips = importantTips;
    this.infor = infor;
    this.refundAmount = refundAmount;
    this.title = title;
    this.tvApplied = tvApplied;
    this.tvRefundable = tvRefundable;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach off lets its layout params apply to the root. The manual
    // addView below does the attaching, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_apply_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRefundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of these steps decides which id is reported. For example, if both tv_applied and
    // tvSubmit are absent, the break happens at tv_applied, and that is the name in the exception.
    missingId: {
      id = R.id.amount_tips;
      TextView amountTips = ViewBindings.findChildViewById(rootView, id);
      if (amountTips == null) {
        break missingId;
      }

      id = R.id.bg_top;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.important_tips;
      TextView importantTips = ViewBindings.findChildViewById(rootView, id);
      if (importantTips == null) {
        break missingId;
      }

      id = R.id.infor;
      View infor = ViewBindings.findChildViewById(rootView, id);
      if (infor == null) {
        break missingId;
      }
      // Only reached when infor was found, so the nested bind always gets a non-null view.
      ViewPaymentInforBinding binding_infor = ViewPaymentInforBinding.bind(infor);

      id = R.id.refund_amount;
      EditText refundAmount = ViewBindings.findChildViewById(rootView, id);
      if (refundAmount == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayot title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_applied;
      TextView tvApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvApplied == null) {
        break missingId;
      }

      id = R.id.tv_refundable;
      TextView tvRefundable = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundable == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast means the layout root has to be a ConstraintLayout, or a ClassCastException is
      // thrown here.
      return new ActivityApplyRefundBinding((ConstraintLayout) rootView, amountTips, bgTop,
          importantTips, binding_infor, refundAmount, title, tvApplied, tvRefundable, tvSubmit);
    }
    // id still holds the value set just before the failed lookup, and getResourceName renders it
    // as <package>:id/<entry> for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
