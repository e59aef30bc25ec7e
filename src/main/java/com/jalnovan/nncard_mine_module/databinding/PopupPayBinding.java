/*
 * Inflates or binds the popup_pay layout and exposes its payment-choice views as typed fields.
 * Both inflate overloads reach bind, which looks up six child views by ID and only then builds an
 * instance through the private constructor. A missing view stops the lookup and raises an
 * exception naming the first absent ID. The fields are final, so each binding stays tied to the
 * one view tree it was built from.
 */
package com.jalnovan.nncard_mine_module.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.jalnovan.nncard_mine_module.R;

public final class PopupPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout alipayLayout;

  @NonNull
  public final ImageView alipaySelectedImg;

  @NonNull
  public final MaterialButton payBtn;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final LinearLayout wechatPayLayout;

  @NonNull
  public final ImageView wechatpaySelectedImg;

  private PopupPayBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout alipayLayout,
      @NonNull ImageView alipaySelectedImg, @NonNull MaterialButton payBtn,
      @NonNull TextView textView18, @NonNull LinearLayout wechatPayLayout,
      @NonNull ImageView wechatpaySelectedImg) {
    this.rootView = rootView;
    this.alipayLayout = alipayLayout;
    this.alipaySelectedImg = alipaySelectedImg;
    this.payBtn = payBtn;
    this.textView18 = textView18;
    this.wechatPayLayout = wechatPayLayout;
    this.wechatpaySelectedImg = wechatpaySelectedImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets layout params be resolved, but attaching is done separately below;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPayBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id set to the first view
    // not found, and later lookups are skipped.
    missingId: {
      id = R.id.alipayLayout;
      LinearLayout alipayLayout = ViewBindings.findChildViewById(rootView, id);
      if (alipayLayout == null) {
        break missingId;
      }

      id = R.id.alipaySelectedImg;
      ImageView alipaySelectedImg = ViewBindings.findChildViewById(rootView, id);
      if (alipaySelectedImg == null) {
        break missingId;
      }

      id = R.id.payBtn;
      MaterialButton payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.wechatPayLayout;
      LinearLayout wechatPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayLayout == null) {
        break missingId;
      }

      id = R.id.wechatpaySelectedImg;
      ImageView wechatpaySelectedImg = ViewBindings.findChildViewById(rootView, id);
      if (wechatpaySelectedImg == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new PopupPayBinding((ConstraintLayout) rootView, alipayLayout, alipaySelectedImg,
          payBtn, textView18, wechatPayLayout, wechatpaySelectedImg);
    }
    // Turns the numeric ID into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
