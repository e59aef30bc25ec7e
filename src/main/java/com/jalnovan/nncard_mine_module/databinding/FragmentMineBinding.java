/*
 * Binds the mine-screen layout to thirty-six typed fields below a ConstraintLayout root: twelve
 * ImageViews, eleven TextViews, eight RelativeLayouts, three ConstraintLayouts, one LinearLayout
 * and one SwitchCompat. The inflate overloads build the tree from R.layout.fragment_mine and pass
 * its root to bind. bind looks up each child by ID and calls the private constructor only once all
 * of them are present, so every public field of a returned instance is non-null. Several resource
 * IDs use underscores while their fields are camel case, and error messages report the resource
 * form.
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

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept private, so the layout root is reached only through the
   * ViewBinding interface method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout connectLayout;

  @NonNull
  public final TextView contTv;

  @NonNull
  public final TextView countTip;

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
   * Typed as SwitchCompat so callers get its checked-state methods without a cast; bind enforces
   * that type when it assigns the found view.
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
   * Only bind calls this, after it has confirmed each argument is non-null, and each field is
   * written exactly once. With twelve ImageView and eleven TextView parameters, a reordered
   * argument compiles silently and binds a field to the wrong widget, so the call in bind must
   * keep this exact order.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout connectLayout, @NonNull TextView contTv, @NonNull TextView countTip,
      @NonNull ConstraintLayout dayCount, @NonNull TextView dayCountTv,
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
   * Gives back the root passed to bind, which is the ConstraintLayout that inflate produced when
   * the binding came from inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the root's XML layout parameters are not applied and
   * nothing is attached.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself, and the
    // parent only supplies layout parameters. When attachToParent is true the root is added
    // afterwards, which fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws instead of returning null, so a caller either gets a complete binding or an exception,
   * and never a binding with some fields unset.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Each step stores the ID in id before searching, so a break leaves id naming the view that
      // was not found. findChildViewById searches the views below rootView, never rootView itself.
      id = R.id.connectLayout;
      RelativeLayout connectLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectLayout == null) {
        break missingId;
      }

      // The resource ID is cont_tv while the field is contTv. A failure here reports the resource
      // name, so the message ends in id/cont_tv, not contTv.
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

      // Lookups match the exact integer ID, so dayCount and the next entry, dayCountTv, are
      // independent checks despite the shared prefix.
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

      // Checks run in argument order, not numeric order: imagRight11 is checked before imagRight2,
      // so if both are absent the exception names imagRight11.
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

      // imag_vip_icon uses underscores, but imagVipLoginBg, checked next, does not. Each spelling
      // must match the layout exactly, and the field name alone does not reveal the resource name.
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

      // The view type comes from the variable, not the lookup. findChildViewById returns whatever
      // view has this ID, and assigning it to a ConstraintLayout throws ClassCastException if the
      // layout declares another class here.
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

      // A missing switch is handled like any other missing view: the whole bind fails, and there
      // is no partial binding with a null field.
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

      // Like cont_tv, tv_vip_text maps to a camel-case field, whereas tvVipInfo just above already
      // uses camel case in the resource itself.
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

      // Last check. Passing it means all thirty-six children were found, and control falls through
      // to the return inside the labeled block.
      id = R.id.wechatLayout;
      RelativeLayout wechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException even though all children were found.
      return new FragmentMineBinding((ConstraintLayout) rootView, connectLayout, contTv, countTip,
          dayCount, dayCountTv, feedBackLayout, freeVipLayout, imag2, imagBack, imagHead, imagRight1,
          imagRight11, imagRight2, imagRight3, imagRight4, imagRight6, imagVipIcon, imagVipLoginBg,
          imageSetting, learnLayout, llVipBg, llVipUnloginBg, loginTop, recomendLayout,
          settingLayout, switchLearn, tv, tv2, tvContent, tvUserName, tvVersion, tvVipInfo,
          tvVipText, tvWechatName, useLayout, wechatLayout);
    }
    // Reached only through a break. getResourceName returns the package:type/entry form of the
    // saved id, so a missing wechatLayout gives a message ending in id/wechatLayout. When several
    // views are absent, only the first one in the check order above is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
