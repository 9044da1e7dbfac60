/*
 * Binds the contact-us layout to typed view fields. inflate builds the view tree from
 * R.layout.activity_contact_us and hands its root to bind. bind looks up fourteen child views by
 * id and passes them, with the root, into the private constructor. Instances therefore come only
 * from bind, directly or through inflate, and each field is set once to a non-null view. If a
 * required id is absent from the tree, bind stops at the first one and throws a
 * NullPointerException naming it, so a partly filled object is never returned.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;
import com.raldavel.shucang.view.TitleLayot;

/**
 * Holds the root and the child views found under it, so a caller reads the public fields after
 * binding instead of searching the tree again.
 */
public final class ActivityContactUsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView introductionContent;

  @NonNull
  public final TextView introductionTitle;

  @NonNull
  public final TextView mailbox;

  /**
   * mailboxBg, phoneBg and telephoneBg are held as plain View, so any view class under those ids
   * passes bind, and only View methods are available without a cast.
   */
  @NonNull
  public final View mailboxBg;

  @NonNull
  public final TextView mailboxTipc;

  @NonNull
  public final TextView phone;

  @NonNull
  public final View phoneBg;

  @NonNull
  public final TextView phoneTipc;

  @NonNull
  public final TextView telephone;

  @NonNull
  public final View telephoneBg;

  @NonNull
  public final TextView telephoneTipc;

  @NonNull
  public final TitleLayot title;

  @NonNull
  public final ImageView wechatImage;

  @NonNull
  public final TextView wechatTitle;

  /**
   * Private so that objects come only from bind, after every view has been checked for null.
   */
  private ActivityContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView introductionContent, @NonNull TextView introductionTitle,
      @NonNull TextView mailbox, @NonNull View mailboxBg, @NonNull TextView mailboxTipc,
      @NonNull TextView phone, @NonNull View phoneBg, @NonNull TextView phoneTipc,
      @NonNull TextView telephone, @NonNull View telephoneBg, @NonNull TextView telephoneTipc,
      @NonNull TitleLayot title, @NonNull ImageView wechatImage, @NonNull TextView wechatTitle) {
    this.rootView = rootView;
    this.introductionContent = introductionContent;
    this.introductionTitle = introductionTitle;
    this.mailbox = mailbox;
    this.mailboxBg = mailboxBg;
    this.mailboxTipc = mailboxTipc;
    this.phone = phone;
    this.phoneBg = phoneBg;
    this.phoneTipc = phoneTipc;
    this.telephone = telephone;
    this.telephoneBg = telephoneBg;
    this.telephoneTipc = telephoneTipc;
    this.title = title;
    this.wechatImage = wechatImage;
    this.wechatTitle = wechatTitle;
  }

  /**
   * Returns the same root object that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is returned detached and gets no layout params built
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root; false
    // stops the inflater from attaching it, and attaching, if asked, is done below with addView.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed one can report the missing view.
    int id;
    // The labeled block lets every failed lookup jump to the same error path with break; the only
    // normal exit is the return inside it.
    missingId: {
      id = R.id.introduction_content;
      // findChildViewById searches beneath rootView and returns null when the id is not found,
      // which is the only failure checked here.
      TextView introductionContent = ViewBindings.findChildViewById(rootView, id);
      if (introductionContent == null) {
        break missingId;
      }

      id = R.id.introduction_title;
      TextView introductionTitle = ViewBindings.findChildViewById(rootView, id);
      if (introductionTitle == null) {
        break missingId;
      }

      id = R.id.mailbox;
      TextView mailbox = ViewBindings.findChildViewById(rootView, id);
      if (mailbox == null) {
        break missingId;
      }

      id = R.id.mailbox_bg;
      View mailboxBg = ViewBindings.findChildViewById(rootView, id);
      if (mailboxBg == null) {
        break missingId;
      }

      id = R.id.mailbox_tipc;
      TextView mailboxTipc = ViewBindings.findChildViewById(rootView, id);
      if (mailboxTipc == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_bg;
      View phoneBg = ViewBindings.findChildViewById(rootView, id);
      if (phoneBg == null) {
        break missingId;
      }

      id = R.id.phone_tipc;
      TextView phoneTipc = ViewBindings.findChildViewById(rootView, id);
      if (phoneTipc == null) {
        break missingId;
      }

      id = R.id.telephone;
      TextView telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.telephone_bg;
      View telephoneBg = ViewBindings.findChildViewById(rootView, id);
      if (telephoneBg == null) {
        break missingId;
      }

      id = R.id.telephone_tipc;
      TextView telephoneTipc = ViewBindings.findChildViewById(rootView, id);
      if (telephoneTipc == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayot title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wechatImage;
      ImageView wechatImage = ViewBindings.findChildViewById(rootView, id);
      if (wechatImage == null) {
        break missingId;
      }

      id = R.id.wechat_title;
      TextView wechatTitle = ViewBindings.findChildViewById(rootView, id);
      if (wechatTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // ConstraintLayout, even when all fourteen ids were found.
      return new ActivityContactUsBinding((ConstraintLayout) rootView, introductionContent,
          introductionTitle, mailbox, mailboxBg, mailboxTipc, phone, phoneBg, phoneTipc, telephone,
          telephoneBg, telephoneTipc, title, wechatImage, wechatTitle);
    }
    // Reached only through a break, with id still holding the first id that was not found, because
    // lookups run in field order and stop at the first null. For example, if the layout lacks
    // mailbox_bg but has every view before it, id is R.id.mailbox_bg and getResourceName returns a
    // name ending in :id/mailbox_bg.
    String missingId = rootView.getResources().getResourceName(id);
    // concat puts the resolved name after the fixed prefix; the exception is unchecked, so callers
    // of bind or inflate are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
