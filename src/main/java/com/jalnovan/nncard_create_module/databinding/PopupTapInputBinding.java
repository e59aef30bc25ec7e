/*
 * Binds the popup_tap_input layout to an ImageView (tagClose), an AppCompatEditText (tagContent)
 * and a TextView (tagTitle) under a ConstraintLayout root. Both inflate overloads inflate without
 * attaching, add the root to the parent only when asked, and pass it to bind. bind resolves the
 * three ids in order and throws on the first one that is missing, so a binding never exists with a
 * null child view.
 */
package com.jalnovan.nncard_create_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnovan.nncard_create_module.R;

public final class PopupTapInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tagClose;

  @NonNull
  public final AppCompatEditText tagContent;

  @NonNull
  public final TextView tagTitle;

  private PopupTapInputBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tagClose,
      @NonNull AppCompatEditText tagContent, @NonNull TextView tagTitle) {
    this.rootView = rootView;
    this.tagClose = tagClose;
    this.tagContent = tagContent;
    this.tagTitle = tagTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTapInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTapInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.popup_tap_input, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTapInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      // Order matters only for the error. If tagClose and tagTitle are both missing, only tagClose
      // is reported.
      id = R.id.tagClose;
      ImageView tagClose = ViewBindings.findChildViewById(rootView, id);
      if (tagClose == null) {
        break missingId;
      }

      id = R.id.tagContent;
      AppCompatEditText tagContent = ViewBindings.findChildViewById(rootView, id);
      if (tagContent == null) {
        break missingId;
      }

      id = R.id.tagTitle;
      TextView tagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new PopupTapInputBinding((ConstraintLayout) rootView, tagClose, tagContent, tagTitle);
    }
    // Resolves the id of the first failed lookup to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
