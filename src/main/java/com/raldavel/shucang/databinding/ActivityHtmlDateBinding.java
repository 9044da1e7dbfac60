/*
 * Binds R.layout.activity_html_date to three typed fields under a ConstraintLayout root: an
 * HtmlTextView named htlmText, a NestedScrollView and a TitleLayot. inflate creates the tree and
 * calls bind, which checks htlmText, scroll and title in that order. It either returns an object
 * with every field set or throws a NullPointerException naming the first id it could not find.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldavel.shucang.R;
import com.raldavel.shucang.view.TitleLayot;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ActivityHtmlDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HtmlTextView htlmText;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TitleLayot title;

  /**
   * Private; every argument has already been checked non-null by bind.
   */
  private ActivityHtmlDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull HtmlTextView htlmText, @NonNull NestedScrollView scroll,
      @NonNull TitleLayot title) {
    this.rootView = rootView;
    this.htlmText = htlmText;
    this.scroll = scroll;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHtmlDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtmlDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params, while false leaves
    // attaching to the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_html_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtmlDateBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed one can report the missing view.
    int id;
    missingId: {
      // Checked first, so if both htlmText and scroll are missing, the error names htlmText.
      id = R.id.htlmText;
      HtmlTextView htlmText = ViewBindings.findChildViewById(rootView, id);
      if (htlmText == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayot title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ActivityHtmlDateBinding((ConstraintLayout) rootView, htlmText, scroll, title);
    }
    // id holds the id whose lookup returned null; getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
