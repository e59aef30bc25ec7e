/*
 * Binds the layout R.layout.activity_setting to typed view references, including a TitleView from
 * base_lib alongside standard Android views. The inflate overloads build the tree and delegate to
 * bind. bind resolves each required id under the root in declaration order, throws on the first
 * one that is absent, and otherwise passes every view to the private constructor. The resulting
 * object exposes the root only through getRoot and the children through final fields.
 */
package com.jalnovan.nncard_mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnovan.base_lib.view.TitleView;
import com.jalnovan.nncard_mine_module.R;

/**
 * Same contract as ActivityMineBinding: an instance exists only when all its children were found,
 * and nothing is looked up again after construction.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout clearCacheLayout;

  @NonNull
  public final ImageView imagClear;

  @NonNull
  public final ImageView imagLoginout;

  @NonNull
  public final ImageView imagPersonInfo;

  @NonNull
  public final ImageView imagPrivate;

  @NonNull
  public final ImageView imagThird;

  @NonNull
  public final ImageView imagUser;

  @NonNull
  public final RelativeLayout loginoutLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout personInfoLayout;

  @NonNull
  public final RelativeLayout privatPolicyLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final RelativeLayout thirdSdkInfoLayout;

  /**
   * Declared with the TitleView type, so the view under titleView in the layout must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvLoginlout;

  /**
   * Resolved under this layout's own root, so it is separate from the field of the same name in
   * ActivityMineBinding even though both use R.id.tvVersion.
   */
  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final RelativeLayout userPolicyLayout;

  /**
   * Private, and bind is the only caller; its argument list must keep this parameter order,
   * because several parameters share a type and a swap would still compile.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout clearCacheLayout, @NonNull ImageView imagClear,
      @NonNull ImageView imagLoginout, @NonNull ImageView imagPersonInfo,
      @NonNull ImageView imagPrivate, @NonNull ImageView imagThird, @NonNull ImageView imagUser,
      @NonNull RelativeLayout loginoutLayout, @NonNull ImageView logo,
      @NonNull RelativeLayout personInfoLayout, @NonNull RelativeLayout privatPolicyLayout,
      @NonNull TextView textView1, @NonNull RelativeLayout thirdSdkInfoLayout,
      @NonNull TitleView titleView, @NonNull TextView tvLoginlout, @NonNull TextView tvVersion,
      @NonNull RelativeLayout userPolicyLayout) {
    this.rootView = rootView;
    this.clearCacheLayout = clearCacheLayout;
    this.imagClear = imagClear;
    this.imagLoginout = imagLoginout;
    this.imagPersonInfo = imagPersonInfo;
    this.imagPrivate = imagPrivate;
    this.imagThird = imagThird;
    this.imagUser = imagUser;
    this.loginoutLayout = loginoutLayout;
    this.logo = logo;
    this.personInfoLayout = personInfoLayout;
    this.privatPolicyLayout = privatPolicyLayout;
    this.textView1 = textView1;
    this.thirdSdkInfoLayout = thirdSdkInfoLayout;
    this.titleView = titleView;
    this.tvLoginlout = tvLoginlout;
    this.tvVersion = tvVersion;
    this.userPolicyLayout = userPolicyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, giving a root with no parent layout params and no attachment.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind casts;
    // attachment, if requested, is done by addView next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only reads the tree and neither inflates nor modifies it, so it may be called on a tree
   * obtained some other way.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.clearCacheLayout;
      RelativeLayout clearCacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheLayout == null) {
        break missingId;
      }

      id = R.id.imagClear;
      ImageView imagClear = ViewBindings.findChildViewById(rootView, id);
      if (imagClear == null) {
        break missingId;
      }

      id = R.id.imagLoginout;
      ImageView imagLoginout = ViewBindings.findChildViewById(rootView, id);
      if (imagLoginout == null) {
        break missingId;
      }

      id = R.id.imagPersonInfo;
      ImageView imagPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (imagPersonInfo == null) {
        break missingId;
      }

      id = R.id.imagPrivate;
      ImageView imagPrivate = ViewBindings.findChildViewById(rootView, id);
      if (imagPrivate == null) {
        break missingId;
      }

      id = R.id.imagThird;
      ImageView imagThird = ViewBindings.findChildViewById(rootView, id);
      if (imagThird == null) {
        break missingId;
      }

      id = R.id.imagUser;
      ImageView imagUser = ViewBindings.findChildViewById(rootView, id);
      if (imagUser == null) {
        break missingId;
      }

      id = R.id.loginoutLayout;
      RelativeLayout loginoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginoutLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.personInfoLayout;
      RelativeLayout personInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (personInfoLayout == null) {
        break missingId;
      }

      id = R.id.privatPolicyLayout;
      RelativeLayout privatPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privatPolicyLayout == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.thirdSdkInfoLayout;
      RelativeLayout thirdSdkInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdSdkInfoLayout == null) {
        break missingId;
      }

      // Example: if every id up to thirdSdkInfoLayout resolves but titleView does not, id holds
      // R.id.titleView when this check breaks, and tvLoginlout, tvVersion and userPolicyLayout are
      // not looked up.
      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvLoginlout;
      TextView tvLoginlout = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginlout == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.userPolicyLayout;
      RelativeLayout userPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPolicyLayout == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root must be a ConstraintLayout or the cast
      // throws.
      return new ActivitySettingBinding((ConstraintLayout) rootView, clearCacheLayout, imagClear,
          imagLoginout, imagPersonInfo, imagPrivate, imagThird, imagUser, loginoutLayout, logo,
          personInfoLayout, privatPolicyLayout, textView1, thirdSdkInfoLayout, titleView,
          tvLoginlout, tvVersion, userPolicyLayout);
    }
    // Converts the id of the first absent view into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so no caller ever gets a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
