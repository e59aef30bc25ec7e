/*
 * Wraps the VIP center screen layout so callers reach its sixteen named child views through typed
 * final fields instead of repeated ID lookups. Both inflate overloads build the view tree from
 * R.layout.activity_vip_center and hand its root to bind. bind finds every child under that root
 * and calls the private constructor only after all of them are found, so an instance exists only
 * when every child is present. getRoot returns that same root view as a ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jalnovan.nncard_mine_module.R;

public final class ActivityVipCenterBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and exposed through getRoot so the ViewBinding contract
   * returns it as the concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final ImageView centerBack;

  @NonNull
  public final ConstraintLayout centerCardLayout;

  @NonNull
  public final ImageView imagAdv;

  @NonNull
  public final ImageView imagHead;

  @NonNull
  public final RecyclerView recyclerVipBuy;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriceDiscount;

  @NonNull
  public final TextView tvVipPolicy;

  @NonNull
  public final LinearLayout vipInfoLayout;

  /**
   * Private so that bind is the only way in, and every field is assigned once from a view bind has
   * already checked against null. Several parameters share a type (five TextViews, four
   * ImageViews), so a swapped argument would still compile but point a field at the wrong widget.
   */
  private ActivityVipCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull LinearLayout bottomLayout, @NonNull MaterialButton btnPay,
      @NonNull ImageView centerBack, @NonNull ConstraintLayout centerCardLayout,
      @NonNull ImageView imagAdv, @NonNull ImageView imagHead,
      @NonNull RecyclerView recyclerVipBuy, @NonNull NestedScrollView scroll,
      @NonNull TextView textView1, @NonNull RelativeLayout titleView, @NonNull TextView tvExpireTime,
      @NonNull TextView tvName, @NonNull TextView tvPriceDiscount, @NonNull TextView tvVipPolicy,
      @NonNull LinearLayout vipInfoLayout) {
    this.rootView = rootView;
    this.bg = bg;
    this.bottomLayout = bottomLayout;
    this.btnPay = btnPay;
    this.centerBack = centerBack;
    this.centerCardLayout = centerCardLayout;
    this.imagAdv = imagAdv;
    this.imagHead = imagHead;
    this.recyclerVipBuy = recyclerVipBuy;
    this.scroll = scroll;
    this.textView1 = textView1;
    this.titleView = titleView;
    this.tvExpireTime = tvExpireTime;
    this.tvName = tvName;
    this.tvPriceDiscount = tvPriceDiscount;
    this.tvVipPolicy = tvVipPolicy;
    this.vipInfoLayout = vipInfoLayout;
  }

  /**
   * Returns the view given to bind, not a fresh lookup, so repeated calls yield the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater does not turn the root element's XML layout
   * attributes into layout parameters, and nothing is attached.
   */
  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the inflater returns the layout root itself rather than the
    // parent, and the parent only supplies layout parameters. Attaching is then done by hand,
    // which needs a non-null parent whenever attachToParent is true; otherwise addView fails with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Because id is set before each lookup, after any break it still holds the ID that was not
      // found, and the code after the block turns that ID into the error message.
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnPay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.centerBack;
      ImageView centerBack = ViewBindings.findChildViewById(rootView, id);
      if (centerBack == null) {
        break missingId;
      }

      id = R.id.centerCardLayout;
      ConstraintLayout centerCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerCardLayout == null) {
        break missingId;
      }

      id = R.id.imagAdv;
      ImageView imagAdv = ViewBindings.findChildViewById(rootView, id);
      if (imagAdv == null) {
        break missingId;
      }

      id = R.id.imagHead;
      ImageView imagHead = ViewBindings.findChildViewById(rootView, id);
      if (imagHead == null) {
        break missingId;
      }

      id = R.id.recyclerVipBuy;
      RecyclerView recyclerVipBuy = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVipBuy == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.titleView;
      RelativeLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvExpireTime;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPriceDiscount;
      TextView tvPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDiscount == null) {
        break missingId;
      }

      id = R.id.tvVipPolicy;
      TextView tvVipPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPolicy == null) {
        break missingId;
      }

      id = R.id.vipInfoLayout;
      LinearLayout vipInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipInfoLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast assumes the layout's root
      // element is a ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityVipCenterBinding((ConstraintLayout) rootView, bg, bottomLayout, btnPay,
          centerBack, centerCardLayout, imagAdv, imagHead, recyclerVipBuy, scroll, textView1,
          titleView, tvExpireTime, tvName, tvPriceDiscount, tvVipPolicy, vipInfoLayout);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so a
    // missing btnPay yields a message ending in id/btnPay. If several views are missing, only the
    // first one in the check order above is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
