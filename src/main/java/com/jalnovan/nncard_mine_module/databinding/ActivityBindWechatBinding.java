/*
 * Inflates activity_bind_wechat and keeps its LinearLayout root, one MaterialButton and three
 * ImageViews in final fields. Both inflate overloads pass the new root to bind, which checks each
 * child in turn and builds an instance only when all four exist. If any child is missing, bind
 * throws a NullPointerException that names that child's ID.
 */
package com.jalnovan.nncard_mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jalnovan.nncard_mine_module.R;

public final class ActivityBindWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBind;

  @NonNull
  public final ImageView imag1;

  @NonNull
  public final ImageView imag2;

  @NonNull
  public final ImageView imag3;

  /**
   * Kept private so that the only way to get an instance is through bind, after every view has
   * been found.
   */
  private ActivityBindWechatBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnBind,
      @NonNull ImageView imag1, @NonNull ImageView imag2, @NonNull ImageView imag3) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.imag1 = imag1;
    this.imag2 = imag2;
    this.imag3 = imag3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that the inflater returns the new root rather than the
    // parent. An attached root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindWechatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The lookups run in the order btnBind, imag1, imag2, imag3. If several are missing, only
      // the first in this order is reported.
      id = R.id.btnBind;
      MaterialButton btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.imag1;
      ImageView imag1 = ViewBindings.findChildViewById(rootView, id);
      if (imag1 == null) {
        break missingId;
      }

      id = R.id.imag2;
      ImageView imag2 = ViewBindings.findChildViewById(rootView, id);
      if (imag2 == null) {
        break missingId;
      }

      id = R.id.imag3;
      ImageView imag3 = ViewBindings.findChildViewById(rootView, id);
      if (imag3 == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a non-LinearLayout root gives
      // ClassCastException instead of the missing-ID error.
      return new ActivityBindWechatBinding((LinearLayout) rootView, btnBind, imag1, imag2, imag3);
    }
    // The message carries the resource name of the failed ID, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
