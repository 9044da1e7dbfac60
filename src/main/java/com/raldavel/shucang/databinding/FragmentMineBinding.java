/*
 * Wraps the fragment_mine layout so callers reach its child views through typed final fields
 * instead of looking each one up by id. Both inflate overloads build the view tree and pass its
 * root to bind, and bind can also be called directly on a tree that was inflated elsewhere. bind
 * finds thirty children by id, stops at the first one that is absent and throws with that child's
 * resource name, so no instance ever holds a null view. The root must itself be a
 * SmartRefreshLayout, and the smartRefreshLayout field holds that same root object.
 */
package com.raldavel.shucang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.raldavel.shucang.R;
import com.raldavel.shucang.view.PriceText;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Holds the same object as smartRefreshLayout, because bind passes the cast root to the
   * constructor for both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView VIP;

  @NonNull
  public final TextView authentication;

  @NonNull
  public final View bgMine;

  @NonNull
  public final LinearLayout bondLayout;

  @NonNull
  public final View bondLine;

  @NonNull
  public final TextView bondTips;

  @NonNull
  public final ConstraintLayout bondTopLayout;

  @NonNull
  public final LinearLayout collectionLayout;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final TextView frozenTips;

  @NonNull
  public final CircleImageView headPortrait;

  @NonNull
  public final ConstraintLayout iconLayout;

  @NonNull
  public final View iconLine;

  @NonNull
  public final ImageView iconVip;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final ImageView mineTriangle;

  @NonNull
  public final LinearLayout myIncomeLayout;

  @NonNull
  public final LinearLayout onLineLayout;

  @NonNull
  public final TextView openVip;

  @NonNull
  public final ConstraintLayout openVipLayout;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final LinearLayout releaseLayout;

  @NonNull
  public final ImageView setUp;

  @NonNull
  public final TextView signout;

  /**
   * This view is never looked up by id. bind fills it with the root itself, so this field and
   * getRoot() return the same instance.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toOpen;

  /**
   * tvBond and tvFrozen must be the project's PriceText class in the layout. A view of another
   * class with the same id fails the cast when bind assigns it.
   */
  @NonNull
  public final PriceText tvBond;

  @NonNull
  public final PriceText tvFrozen;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView vipTips;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the argument list of the call at the end of bind.
   */
  private FragmentMineBinding(@NonNull SmartRefreshLayout rootView, @NonNull TextView VIP,
      @NonNull TextView authentication, @NonNull View bgMine, @NonNull LinearLayout bondLayout,
      @NonNull View bondLine, @NonNull TextView bondTips,
      @NonNull ConstraintLayout bondTopLayout, @NonNull LinearLayout collectionLayout,
      @NonNull LinearLayout contactLayout, @NonNull TextView frozenTips,
      @NonNull CircleImageView headPortrait, @NonNull ConstraintLayout iconLayout,
      @NonNull View iconLine, @NonNull ImageView iconVip, @NonNull LinearLayout loginLayout,
      @NonNull ImageView mineTriangle, @NonNull LinearLayout myIncomeLayout,
      @NonNull LinearLayout onLineLayout, @NonNull TextView openVip,
      @NonNull ConstraintLayout openVipLayout, @NonNull LinearLayout orderLayout,
      @NonNull LinearLayout releaseLayout, @NonNull ImageView setUp, @NonNull TextView signout,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView title,
      @NonNull TextView toOpen, @NonNull PriceText tvBond, @NonNull PriceText tvFrozen,
      @NonNull TextView tvName, @NonNull TextView vipTips) {
    // Every field is final and set only here, so a binding keeps pointing at the same view objects
    // for its whole life.
    this.rootView = rootView;
    this.VIP = VIP;
    this.authentication = authentication;
    this.bgMine = bgMine;
    this.bondLayout = bondLayout;
    this.bondLine = bondLine;
    this.bondTips = bondTips;
    this.bondTopLayout = bondTopLayout;
    this.collectionLayout = collectionLayout;
    this.contactLayout = contactLayout;
    this.frozenTips = frozenTips;
    this.headPortrait = headPortrait;
    this.iconLayout = iconLayout;
    this.iconLine = iconLine;
    this.iconVip = iconVip;
    this.loginLayout = loginLayout;
    this.mineTriangle = mineTriangle;
    this.myIncomeLayout = myIncomeLayout;
    this.onLineLayout = onLineLayout;
    this.openVip = openVip;
    this.openVipLayout = openVipLayout;
    this.orderLayout = orderLayout;
    this.releaseLayout = releaseLayout;
    this.setUp = setUp;
    this.signout = signout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.title = title;
    this.toOpen = toOpen;
    this.tvBond = tvBond;
    this.tvFrozen = tvFrozen;
    this.tvName = tvName;
    this.vipTips = vipTips;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the top of the inflated tree, typed as SmartRefreshLayout rather than plain View, so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere. The caller is left to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. The false
    // flag means the inflater never attaches the view itself, so this call always returns the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Attaching is done here, by hand, so that bind below receives the layout root either way. A
      // true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    // bind sees the same tree whether or not it was attached, because attaching does not change
    // the root's children.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried. The
    // return inside the block is the only way to finish it normally, so any code after the block
    // handles a missing view.
    missingId: {
      // Lookups run in field declaration order, and only the first absent view is reported. For
      // example, if both tvBond and vipTips are missing, the lookup for tvBond breaks first and
      // the message names tvBond.
      id = R.id.VIP;
      // findChildViewById searches the views under the root, not the root itself, and returns null
      // when none has the id. The result is cast to the local's type, so a view of the wrong class
      // throws ClassCastException here instead of being reported as missing.
      TextView VIP = ViewBindings.findChildViewById(rootView, id);
      if (VIP == null) {
        break missingId;
      }

      id = R.id.authentication;
      TextView authentication = ViewBindings.findChildViewById(rootView, id);
      if (authentication == null) {
        break missingId;
      }

      id = R.id.bg_mine;
      View bgMine = ViewBindings.findChildViewById(rootView, id);
      if (bgMine == null) {
        break missingId;
      }

      id = R.id.bondLayout;
      LinearLayout bondLayout = ViewBindings.findChildViewById(rootView, id);
      if (bondLayout == null) {
        break missingId;
      }

      id = R.id.bondLine;
      View bondLine = ViewBindings.findChildViewById(rootView, id);
      if (bondLine == null) {
        break missingId;
      }

      id = R.id.bondTips;
      TextView bondTips = ViewBindings.findChildViewById(rootView, id);
      if (bondTips == null) {
        break missingId;
      }

      id = R.id.bondTopLayout;
      ConstraintLayout bondTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (bondTopLayout == null) {
        break missingId;
      }

      id = R.id.collectionLayout;
      LinearLayout collectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionLayout == null) {
        break missingId;
      }

      id = R.id.contactLayout;
      LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.frozenTips;
      TextView frozenTips = ViewBindings.findChildViewById(rootView, id);
      if (frozenTips == null) {
        break missingId;
      }

      id = R.id.head_portrait;
      CircleImageView headPortrait = ViewBindings.findChildViewById(rootView, id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.iconLayout;
      ConstraintLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.iconLine;
      View iconLine = ViewBindings.findChildViewById(rootView, id);
      if (iconLine == null) {
        break missingId;
      }

      id = R.id.icon_vip;
      ImageView iconVip = ViewBindings.findChildViewById(rootView, id);
      if (iconVip == null) {
        break missingId;
      }

      id = R.id.loginLayout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.mine_triangle;
      ImageView mineTriangle = ViewBindings.findChildViewById(rootView, id);
      if (mineTriangle == null) {
        break missingId;
      }

      id = R.id.myIncomeLayout;
      LinearLayout myIncomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (myIncomeLayout == null) {
        break missingId;
      }

      id = R.id.onLineLayout;
      LinearLayout onLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (onLineLayout == null) {
        break missingId;
      }

      id = R.id.openVip;
      TextView openVip = ViewBindings.findChildViewById(rootView, id);
      if (openVip == null) {
        break missingId;
      }

      id = R.id.openVipLayout;
      ConstraintLayout openVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (openVipLayout == null) {
        break missingId;
      }

      id = R.id.orderLayout;
      LinearLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.releaseLayout;
      LinearLayout releaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (releaseLayout == null) {
        break missingId;
      }

      id = R.id.set_up;
      ImageView setUp = ViewBindings.findChildViewById(rootView, id);
      if (setUp == null) {
        break missingId;
      }

      id = R.id.signout;
      TextView signout = ViewBindings.findChildViewById(rootView, id);
      if (signout == null) {
        break missingId;
      }

      // No lookup is needed here because the root itself is cast. A root that is not a
      // SmartRefreshLayout throws ClassCastException at this point, before the lookups for title
      // through vipTips run.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_open;
      TextView toOpen = ViewBindings.findChildViewById(rootView, id);
      if (toOpen == null) {
        break missingId;
      }

      id = R.id.tvBond;
      // Like tvFrozen below, this lookup succeeds only if the found view is a PriceText, since the
      // generic result is cast to that type.
      PriceText tvBond = ViewBindings.findChildViewById(rootView, id);
      if (tvBond == null) {
        break missingId;
      }

      id = R.id.tvFrozen;
      PriceText tvFrozen = ViewBindings.findChildViewById(rootView, id);
      if (tvFrozen == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vipTips;
      TextView vipTips = ViewBindings.findChildViewById(rootView, id);
      if (vipTips == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned views. The root is passed twice: once as
      // rootView and once as smartRefreshLayout.
      return new FragmentMineBinding((SmartRefreshLayout) rootView, VIP, authentication, bgMine,
          bondLayout, bondLine, bondTips, bondTopLayout, collectionLayout, contactLayout,
          frozenTips, headPortrait, iconLayout, iconLine, iconVip, loginLayout, mineTriangle,
          myIncomeLayout, onLineLayout, openVip, openVipLayout, orderLayout, releaseLayout, setUp,
          signout, smartRefreshLayout, title, toOpen, tvBond, tvFrozen, tvName, vipTips);
    }
    // Reached only through a break, so id holds the failed id. getResourceName turns it into a
    // readable name of the form package:type/entry, for example one ending in id/tvBond.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception and never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
