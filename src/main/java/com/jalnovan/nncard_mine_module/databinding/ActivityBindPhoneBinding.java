/*
 * Inflates the activity_bind_phone layout and keeps its LinearLayout root and eight required child
 * views in final fields, so callers reach each widget without searching the tree again. Both
 * inflate overloads end in bind. bind looks up every child by ID and calls the private constructor
 * only when all of them were found; otherwise it throws a NullPointerException that names the
 * first missing ID. The fields are assigned once in the constructor and never reassigned, so one
 * instance describes one inflated tree.
 */
package com.jalnovan.nncard_mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jalnovan.base_lib.view.TitleView;
import com.jalnovan.nncard_mine_module.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bindLayout;

  @NonNull
  public final AppCompatButton btnCode;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final AppCompatEditText editCode;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCountDown;

  /**
   * Kept private so that instances come only from bind, after each reference has been checked for
   * null.
   */
  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bindLayout,
      @NonNull AppCompatButton btnCode, @NonNull MaterialButton btnLogin,
      @NonNull AppCompatEditText editCode, @NonNull AppCompatEditText editPhone,
      @NonNull ConstraintLayout loginLayout, @NonNull TitleView titleView,
      @NonNull TextView tvCountDown) {
    this.rootView = rootView;
    this.bindLayout = bindLayout;
    this.btnCode = btnCode;
    this.btnLogin = btnLogin;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.loginLayout = loginLayout;
    this.titleView = titleView;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from XML are not turned into
    // LayoutParams until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because otherwise the inflater would return the parent
    // instead of the new root, and bind would search the wrong view. The parent is still supplied
    // so that the root's layout attributes become LayoutParams that suit that container.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the ID that failed.
      // For example, a missing btnCode leaves id equal to R.id.btnCode.
      id = R.id.bindLayout;
      LinearLayout bindLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindLayout == null) {
        break missingId;
      }

      id = R.id.btnCode;
      AppCompatButton btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.editCode;
      AppCompatEditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.editPhone;
      AppCompatEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.loginLayout;
      ConstraintLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, bindLayout, btnCode, btnLogin,
          editCode, editPhone, loginLayout, titleView, tvCountDown);
    }
    // getResourceName converts the numeric ID into its full package:type/entry name, so the
    // message names the layout ID instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
