/*
 * Inflates activity_login and keeps its ConstraintLayout root and seventeen required child views
 * in final fields. These include two further ConstraintLayouts, edit fields, buttons, text views,
 * image views and a VerifyCodeView from this module. Both inflate overloads pass the new root to
 * bind. bind resolves the children one by one in alphabetical field order and calls the private
 * constructor only when every one was found. A single missing view aborts the whole binding with a
 * NullPointerException naming it, so a layout change that drops any of these IDs breaks every
 * caller of this class.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jalnovan.base_lib.view.TitleView;
import com.jalnovan.nncard_mine_module.R;
import com.jalnovan.nncard_mine_module.view.VerifyCodeView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The same object that bind received, so activity_login's root must be a ConstraintLayout for
   * the cast in bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final AppCompatButton btnCode;

  @NonNull
  public final MaterialButton btnLogin;

  /**
   * codeLayout and loginLayout have the same type as the root but are separate children, each
   * resolved by its own ID.
   */
  @NonNull
  public final ConstraintLayout codeLayout;

  @NonNull
  public final AppCompatEditText editCode;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final ImageView imagAgree;

  @NonNull
  public final ImageView imagWechat;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvReGet;

  /**
   * The only field whose type comes from this module's own view package. The layout must declare
   * that exact class, or the assignment from the lookup would not match.
   */
  @NonNull
  public final VerifyCodeView verify;

  /**
   * Kept private with seventeen view parameters, so instances come only from bind once each view
   * is non-null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull AppCompatButton btnCode,
      @NonNull MaterialButton btnLogin, @NonNull ConstraintLayout codeLayout,
      @NonNull AppCompatEditText editCode, @NonNull AppCompatEditText editPhone,
      @NonNull ImageView imagAgree, @NonNull ImageView imagWechat,
      @NonNull ConstraintLayout loginLayout, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TitleView titleView, @NonNull TextView tvAgree,
      @NonNull TextView tvCountDown, @NonNull TextView tvOther, @NonNull TextView tvReGet,
      @NonNull VerifyCodeView verify) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnCode = btnCode;
    this.btnLogin = btnLogin;
    this.codeLayout = codeLayout;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.imagAgree = imagAgree;
    this.imagWechat = imagWechat;
    this.loginLayout = loginLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.titleView = titleView;
    this.tvAgree = tvAgree;
    this.tvCountDown = tvCountDown;
    this.tvOther = tvOther;
    this.tvReGet = tvReGet;
    this.verify = verify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value. An attached root is added by hand
    // afterwards, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // R.id.btnCode is the same constant that ActivityBindPhoneBinding reads, since both use this
      // module's R class. The same holds for btnLogin, editCode, editPhone, loginLayout, titleView
      // and tvCountDown. Each binding searches only under its own root, so the shared names do not
      // collide.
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

      id = R.id.codeLayout;
      ConstraintLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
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

      id = R.id.imagAgree;
      ImageView imagAgree = ViewBindings.findChildViewById(rootView, id);
      if (imagAgree == null) {
        break missingId;
      }

      // The lookup order decides which ID is reported. If both imagWechat and verify are missing,
      // only imagWechat appears in the message.
      id = R.id.imagWechat;
      ImageView imagWechat = ViewBindings.findChildViewById(rootView, id);
      if (imagWechat == null) {
        break missingId;
      }

      id = R.id.loginLayout;
      ConstraintLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvReGet;
      TextView tvReGet = ViewBindings.findChildViewById(rootView, id);
      if (tvReGet == null) {
        break missingId;
      }

      // verify is looked up last. It is reached only when all sixteen earlier lookups succeeded.
      id = R.id.verify;
      VerifyCodeView verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Swapping two views of the same
      // type, such as textView1 and textView2, would still compile but would bind the wrong
      // widgets.
      return new ActivityLoginBinding((ConstraintLayout) rootView, bottomLayout, btnCode, btnLogin,
          codeLayout, editCode, editPhone, imagAgree, imagWechat, loginLayout, textView1, textView2,
          titleView, tvAgree, tvCountDown, tvOther, tvReGet, verify);
    }
    // The numeric ID left by the break is converted to its full resource name, so the exception
    // names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
