/*
 * Wraps an inflated fragment_mine view tree and exposes each required child view as a final public
 * field, so callers reach views without repeated lookups. Either inflate overload builds the tree
 * and hands its root to bind. bind looks up every child by resource id, stops at the first one
 * that is absent, and otherwise passes them all to the private constructor. The root itself must
 * be a ConstraintLayout; it is returned by getRoot and also stored as rootLayout. A successfully
 * built binding holds no null views, because a missing view ends in an exception instead of a
 * partial object.
 */
package com.vallatia.nncard_home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallatia.nncard_home_module.R;

/**
 * Every field is final and set once in the constructor, so a binding reflects the view tree that
 * bind received; re-inflating the layout requires a new binding.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed publicly as rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBuyCoins;

  @NonNull
  public final LinearLayout btnStudy;

  @NonNull
  public final LinearLayout buyCoins;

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
  public final TextView freeTv;

  @NonNull
  public final RelativeLayout freeVipLayout;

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
  public final ImageView imageSetting;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llVipBg;

  @NonNull
  public final ConstraintLayout llVipUnloginBg;

  @NonNull
  public final LinearLayout loginTop;

  @NonNull
  public final RelativeLayout recomendLayout;

  /**
   * Same object as rootView: bind fills it by casting the root instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout settingLayout;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvStudyCount;

  @NonNull
  public final TextView tvStudyTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWechatName;

  @NonNull
  public final RelativeLayout useLayout;

  @NonNull
  public final ImageView vipBg;

  @NonNull
  public final RelativeLayout wechatLayout;

  /**
   * Called only from bind, after every lookup has succeeded, so no argument is null. Many adjacent
   * parameters share a type (TextView, ImageView, RelativeLayout), so the argument order in bind's
   * call must match this list exactly; a swap would still compile but would bind the wrong views.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBuyCoins, @NonNull LinearLayout btnStudy,
      @NonNull LinearLayout buyCoins, @NonNull RelativeLayout connectLayout,
      @NonNull TextView contTv, @NonNull TextView countTip, @NonNull ConstraintLayout dayCount,
      @NonNull TextView dayCountTv, @NonNull RelativeLayout feedBackLayout,
      @NonNull TextView freeTv, @NonNull RelativeLayout freeVipLayout,
      @NonNull ImageView imagBack, @NonNull ImageView imagHead, @NonNull ImageView imagRight1,
      @NonNull ImageView imagRight11, @NonNull ImageView imagRight2,
      @NonNull ImageView imagRight3, @NonNull ImageView imagRight4,
      @NonNull ImageView imagRight6, @NonNull ImageView imageSetting,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llVipBg,
      @NonNull ConstraintLayout llVipUnloginBg, @NonNull LinearLayout loginTop,
      @NonNull RelativeLayout recomendLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull RelativeLayout settingLayout, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView tv2, @NonNull TextView tvContent,
      @NonNull TextView tvCount, @NonNull TextView tvStudyCount, @NonNull TextView tvStudyTime,
      @NonNull TextView tvUserName, @NonNull TextView tvVersion, @NonNull TextView tvWechatName,
      @NonNull RelativeLayout useLayout, @NonNull ImageView vipBg,
      @NonNull RelativeLayout wechatLayout) {
    this.rootView = rootView;
    this.btnBuyCoins = btnBuyCoins;
    this.btnStudy = btnStudy;
    this.buyCoins = buyCoins;
    this.connectLayout = connectLayout;
    this.contTv = contTv;
    this.countTip = countTip;
    this.dayCount = dayCount;
    this.dayCountTv = dayCountTv;
    this.feedBackLayout = feedBackLayout;
    this.freeTv = freeTv;
    this.freeVipLayout = freeVipLayout;
    this.imagBack = imagBack;
    this.imagHead = imagHead;
    this.imagRight1 = imagRight1;
    this.imagRight11 = imagRight11;
    this.imagRight2 = imagRight2;
    this.imagRight3 = imagRight3;
    this.imagRight4 = imagRight4;
    this.imagRight6 = imagRight6;
    this.imageSetting = imageSetting;
    this.linearLayout = linearLayout;
    this.llVipBg = llVipBg;
    this.llVipUnloginBg = llVipUnloginBg;
    this.loginTop = loginTop;
    this.recomendLayout = recomendLayout;
    this.rootLayout = rootLayout;
    this.settingLayout = settingLayout;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tv2 = tv2;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvStudyCount = tvStudyCount;
    this.tvStudyTime = tvStudyTime;
    this.tvUserName = tvUserName;
    this.tvVersion = tvVersion;
    this.tvWechatName = tvWechatName;
    this.useLayout = useLayout;
    this.vipBg = vipBg;
    this.wechatLayout = wechatLayout;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, which bind's cast guarantees.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no container to resolve against, so
   * inflation gives it no LayoutParams and leaves it detached until the caller adds it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, parent may be null and is used only for building layout params.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // from parent's type while deferring the attach to the explicit addView below. bind therefore
    // always receives the layout's own root rather than the parent, which attachToRoot true would
    // return.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view tree from any source, not only from inflate. It throws NullPointerException
   * naming the first missing id. It throws ClassCastException if every id through recomendLayout
   * is found but the root is not a ConstraintLayout.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After the labelled block it is read only when a
    // lookup failed, so at that point it names the missing view.
    int id;
    // Each break skips the return and jumps to the error path. The success path returns from
    // inside the block, so reaching the code after the block always means a lookup failed.
    missingId: {
      // Lookups run in a fixed order and stop at the first null. For example, if both cont_tv and
      // tv2 were absent, the exception would name cont_tv because it is checked earlier.
      id = R.id.btn_buy_coins;
      // The generic result type is inferred from the declared variable. A view that has this id
      // but a different class fails with ClassCastException at the assignment, not with the
      // missing-id error.
      AppCompatButton btnBuyCoins = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyCoins == null) {
        break missingId;
      }

      id = R.id.btn_study;
      LinearLayout btnStudy = ViewBindings.findChildViewById(rootView, id);
      if (btnStudy == null) {
        break missingId;
      }

      id = R.id.buy_coins;
      LinearLayout buyCoins = ViewBindings.findChildViewById(rootView, id);
      if (buyCoins == null) {
        break missingId;
      }

      id = R.id.connectLayout;
      RelativeLayout connectLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectLayout == null) {
        break missingId;
      }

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

      id = R.id.freeTv;
      TextView freeTv = ViewBindings.findChildViewById(rootView, id);
      if (freeTv == null) {
        break missingId;
      }

      id = R.id.freeVipLayout;
      RelativeLayout freeVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeVipLayout == null) {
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

      id = R.id.image_setting;
      ImageView imageSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageSetting == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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
      LinearLayout loginTop = ViewBindings.findChildViewById(rootView, id);
      if (loginTop == null) {
        break missingId;
      }

      id = R.id.recomendLayout;
      RelativeLayout recomendLayout = ViewBindings.findChildViewById(rootView, id);
      if (recomendLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a mismatched root type fails here, before
      // the lookups from settingLayout onward run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.settingLayout;
      RelativeLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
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

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_study_count;
      TextView tvStudyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyCount == null) {
        break missingId;
      }

      id = R.id.tv_study_time;
      TextView tvStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTime == null) {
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

      id = R.id.vip_bg;
      ImageView vipBg = ViewBindings.findChildViewById(rootView, id);
      if (vipBg == null) {
        break missingId;
      }

      id = R.id.wechatLayout;
      RelativeLayout wechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatLayout == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast already succeeded for
      // rootLayout.
      return new FragmentMineBinding((ConstraintLayout) rootView, btnBuyCoins, btnStudy, buyCoins,
          connectLayout, contTv, countTip, dayCount, dayCountTv, feedBackLayout, freeTv,
          freeVipLayout, imagBack, imagHead, imagRight1, imagRight11, imagRight2, imagRight3,
          imagRight4, imagRight6, imageSetting, linearLayout, llVipBg, llVipUnloginBg, loginTop,
          recomendLayout, rootLayout, settingLayout, textView4, textView5, tv2, tvContent, tvCount,
          tvStudyCount, tvStudyTime, tvUserName, tvVersion, tvWechatName, useLayout, vipBg,
          wechatLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message
    // identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
