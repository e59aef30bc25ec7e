/*
 * Binds the layout R.layout.activity_mine to typed view references. Callers either use one of the
 * two inflate overloads, which build the view tree and pass its root to bind, or call bind
 * directly on a tree they already hold. bind resolves every required child id under the root,
 * stops at the first id with no matching view and throws. Otherwise it hands all the found views
 * to the private constructor, so an instance exists only when every field is filled. After
 * construction the object holds no other state and does no further lookups, and getRoot returns
 * the root so the caller can place it.
 */
package com.jalnovan.nncard_mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnovan.nncard_mine_module.R;

/**
 * Every reference is final and assigned once in the constructor, and getRoot alone meets the
 * ViewBinding interface contract.
 */
public final class ActivityMineBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot, whose return type
   * narrows View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout connectLayout;

  @NonNull
  public final TextView contTv;

  @NonNull
  public final TextView countTip;

  /**
   * A ConstraintLayout container rather than a leaf view; its children are still resolved from the
   * root in bind, not through this field.
   */
  @NonNull
  public final ConstraintLayout dayCount;

  @NonNull
  public final TextView dayCountTv;

  @NonNull
  public final RelativeLayout feedBackLayout;

  @NonNull
  public final RelativeLayout freeVipLayout;

  @NonNull
  public final ImageView imag2;

  @NonNull
  public final ImageView imagBack;

  @NonNull
  public final ImageView imagHead;

  @NonNull
  public final ImageView imagRight1;

  @NonNull
  public final ImageView imagRight11;

  @NonNull
  public final ImageView imagRight2;

  @NonNull
  public final ImageView imagRight3;

  @NonNull
  public final ImageView imagRight4;

  @NonNull
  public final ImageView imagRight6;

  @NonNull
  public final ImageView imagVipIcon;

  @NonNull
  public final ImageView imagVipLoginBg;

  @NonNull
  public final ImageView imageSetting;

  @NonNull
  public final RelativeLayout learnLayout;

  @NonNull
  public final LinearLayout llVipBg;

  @NonNull
  public final ConstraintLayout llVipUnloginBg;

  @NonNull
  public final ConstraintLayout loginTop;

  @NonNull
  public final RelativeLayout recomendLayout;

  @NonNull
  public final RelativeLayout settingLayout;

  /**
   * Typed as SwitchCompat, so the view with id switch_learn in the layout must be that class or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchLearn;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVipInfo;

  @NonNull
  public final TextView tvVipText;

  @NonNull
  public final TextView tvWechatName;

  @NonNull
  public final RelativeLayout useLayout;

  @NonNull
  public final RelativeLayout wechatLayout;

  /**
   * Private, so the only way to obtain an instance is through bind, which checks every view first;
   * the parameter order must match both the field assignments and the argument list at the end of
   * bind.
   */
  private ActivityMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout connectLayout, @NonNull TextView contTv,
      @NonNull TextView countTip, @NonNull ConstraintLayout dayCount, @NonNull TextView dayCountTv,
      @NonNull RelativeLayout feedBackLayout, @NonNull RelativeLayout freeVipLayout,
      @NonNull ImageView imag2, @NonNull ImageView imagBack, @NonNull ImageView imagHead,
      @NonNull ImageView imagRight1, @NonNull ImageView imagRight11, @NonNull ImageView imagRight2,
      @NonNull ImageView imagRight3, @NonNull ImageView imagRight4, @NonNull ImageView imagRight6,
      @NonNull ImageView imagVipIcon, @NonNull ImageView imagVipLoginBg,
      @NonNull ImageView imageSetting, @NonNull RelativeLayout learnLayout,
      @NonNull LinearLayout llVipBg, @NonNull ConstraintLayout llVipUnloginBg,
      @NonNull ConstraintLayout loginTop, @NonNull RelativeLayout recomendLayout,
      @NonNull RelativeLayout settingLayout, @NonNull SwitchCompat switchLearn, @NonNull TextView tv,
      @NonNull TextView tv2, @NonNull TextView tvContent, @NonNull TextView tvUserName,
      @NonNull TextView tvVersion, @NonNull TextView tvVipInfo, @NonNull TextView tvVipText,
      @NonNull TextView tvWechatName, @NonNull RelativeLayout useLayout,
      @NonNull RelativeLayout wechatLayout) {
    this.rootView = rootView;
    this.connectLayout = connectLayout;
    this.contTv = contTv;
    this.countTip = countTip;
    this.dayCount = dayCount;
    this.dayCountTv = dayCountTv;
    this.feedBackLayout = feedBackLayout;
    this.freeVipLayout = freeVipLayout;
    this.imag2 = imag2;
    this.imagBack = imagBack;
    this.imagHead = imagHead;
    this.imagRight1 = imagRight1;
    this.imagRight11 = imagRight11;
    this.imagRight2 = imagRight2;
    this.imagRight3 = imagRight3;
    this.imagRight4 = imagRight4;
    this.imagRight6 = imagRight6;
    this.imagVipIcon = imagVipIcon;
    this.imagVipLoginBg = imagVipLoginBg;
    this.imageSetting = imageSetting;
    this.learnLayout = learnLayout;
    this.llVipBg = llVipBg;
    this.llVipUnloginBg = llVipUnloginBg;
    this.loginTop = loginTop;
    this.recomendLayout = recomendLayout;
    this.settingLayout = settingLayout;
    this.switchLearn = switchLearn;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvContent = tvContent;
    this.tvUserName = tvUserName;
    this.tvVersion = tvVersion;
    this.tvVipInfo = tvVipInfo;
    this.tvVipText = tvVipText;
    this.tvWechatName = tvWechatName;
    this.useLayout = useLayout;
    this.wechatLayout = wechatLayout;
  }

  /**
   * Returns the same root instance on every call; no lookup or inflation happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a detached tree: it passes a null parent and false, so the result is
   * not attached anywhere and the caller decides where the root goes.
   */
  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because the root is added to it with
   * addView right after inflation.
   */
  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs; a given parent is still used to build the root's layout params, and
    // attachment happens separately below.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the optional addView means the child lookups run on the same tree whether or
    // not it is attached.
    return bind(root);
  }

  /**
   * Works on any already-built tree, such as one inflated elsewhere; it only reads the tree and
   * never inflates or modifies it.
   */
  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // The block ends in a return, so control can leave it early only through a break, and at that
    // point id holds the view that was not found.
    missingId: {
      id = R.id.connectLayout;
      // findChildViewById searches the root's descendants by id and yields null when none matches;
      // the result is cast to the declared type on assignment, so a view of another class under
      // this id throws ClassCastException instead of breaking out.
      RelativeLayout connectLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectLayout == null) {
        break missingId;
      }

      // Example: if the layout has connectLayout but no cont_tv, id is R.id.cont_tv when this
      // check breaks, so that is the id reported, and later ids such as count_tip are never looked
      // up.
      id = R.id.cont_tv;
      TextView contTv = ViewBindings.findChildViewById(rootView, id);
      if (contTv == null) {
        break missingId;
      }

      id = R.id.count_tip;
      TextView countTip = ViewBindings.findChildViewById(rootView, id);
      if (countTip == null) {
        break missingId;
      }

      id = R.id.dayCount;
      ConstraintLayout dayCount = ViewBindings.findChildViewById(rootView, id);
      if (dayCount == null) {
        break missingId;
      }

      id = R.id.dayCountTv;
      TextView dayCountTv = ViewBindings.findChildViewById(rootView, id);
      if (dayCountTv == null) {
        break missingId;
      }

      id = R.id.feedBackLayout;
      RelativeLayout feedBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedBackLayout == null) {
        break missingId;
      }

      id = R.id.freeVipLayout;
      RelativeLayout freeVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeVipLayout == null) {
        break missingId;
      }

      id = R.id.imag2;
      ImageView imag2 = ViewBindings.findChildViewById(rootView, id);
      if (imag2 == null) {
        break missingId;
      }

      id = R.id.imag_back;
      ImageView imagBack = ViewBindings.findChildViewById(rootView, id);
      if (imagBack == null) {
        break missingId;
      }

      id = R.id.imag_head;
      ImageView imagHead = ViewBindings.findChildViewById(rootView, id);
      if (imagHead == null) {
        break missingId;
      }

      id = R.id.imagRight1;
      ImageView imagRight1 = ViewBindings.findChildViewById(rootView, id);
      if (imagRight1 == null) {
        break missingId;
      }

      id = R.id.imagRight11;
      ImageView imagRight11 = ViewBindings.findChildViewById(rootView, id);
      if (imagRight11 == null) {
        break missingId;
      }

      id = R.id.imagRight2;
      ImageView imagRight2 = ViewBindings.findChildViewById(rootView, id);
      if (imagRight2 == null) {
        break missingId;
      }

      id = R.id.imagRight3;
      ImageView imagRight3 = ViewBindings.findChildViewById(rootView, id);
      if (imagRight3 == null) {
        break missingId;
      }

      id = R.id.imagRight4;
      ImageView imagRight4 = ViewBindings.findChildViewById(rootView, id);
      if (imagRight4 == null) {
        break missingId;
      }

      id = R.id.imagRight6;
      ImageView imagRight6 = ViewBindings.findChildViewById(rootView, id);
      if (imagRight6 == null) {
        break missingId;
      }

      id = R.id.imag_vip_icon;
      ImageView imagVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (imagVipIcon == null) {
        break missingId;
      }

      id = R.id.imagVipLoginBg;
      ImageView imagVipLoginBg = ViewBindings.findChildViewById(rootView, id);
      if (imagVipLoginBg == null) {
        break missingId;
      }

      id = R.id.image_setting;
      ImageView imageSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageSetting == null) {
        break missingId;
      }

      id = R.id.learnLayout;
      RelativeLayout learnLayout = ViewBindings.findChildViewById(rootView, id);
      if (learnLayout == null) {
        break missingId;
      }

      id = R.id.ll_vip_bg;
      LinearLayout llVipBg = ViewBindings.findChildViewById(rootView, id);
      if (llVipBg == null) {
        break missingId;
      }

      id = R.id.ll_vip_unlogin_bg;
      ConstraintLayout llVipUnloginBg = ViewBindings.findChildViewById(rootView, id);
      if (llVipUnloginBg == null) {
        break missingId;
      }

      id = R.id.login_top;
      ConstraintLayout loginTop = ViewBindings.findChildViewById(rootView, id);
      if (loginTop == null) {
        break missingId;
      }

      id = R.id.recomendLayout;
      RelativeLayout recomendLayout = ViewBindings.findChildViewById(rootView, id);
      if (recomendLayout == null) {
        break missingId;
      }

      id = R.id.settingLayout;
      RelativeLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.switch_learn;
      SwitchCompat switchLearn = ViewBindings.findChildViewById(rootView, id);
      if (switchLearn == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvVipInfo;
      TextView tvVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVipInfo == null) {
        break missingId;
      }

      id = R.id.tv_vip_text;
      TextView tvVipText = ViewBindings.findChildViewById(rootView, id);
      if (tvVipText == null) {
        break missingId;
      }

      id = R.id.tv_wechat_name;
      TextView tvWechatName = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatName == null) {
        break missingId;
      }

      id = R.id.useLayout;
      RelativeLayout useLayout = ViewBindings.findChildViewById(rootView, id);
      if (useLayout == null) {
        break missingId;
      }

      id = R.id.wechatLayout;
      RelativeLayout wechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatLayout == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root class
      // throws ClassCastException here, and only after all child lookups succeeded.
      return new ActivityMineBinding((ConstraintLayout) rootView, connectLayout, contTv, countTip,
          dayCount, dayCountTv, feedBackLayout, freeVipLayout, imag2, imagBack, imagHead,
          imagRight1, imagRight11, imagRight2, imagRight3, imagRight4, imagRight6, imagVipIcon,
          imagVipLoginBg, imageSetting, learnLayout, llVipBg, llVipUnloginBg, loginTop,
          recomendLayout, settingLayout, switchLearn, tv, tv2, tvContent, tvUserName, tvVersion,
          tvVipInfo, tvVipText, tvWechatName, useLayout, wechatLayout);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message names the view as written in the layout rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast here means callers never receive a binding with a null field, which matches the
    // NonNull annotations on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
