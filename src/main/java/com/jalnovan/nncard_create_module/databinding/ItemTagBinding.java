/*
 * Binds the item_tag layout to an ImageView imageDel and a TextView tvName under a FrameLayout
 * root. inflate inflates detached, optionally adds the root to a parent, and calls bind. bind
 * builds the instance only when both ids resolve; otherwise it throws a NullPointerException
 * naming the missing one.
 */
package com.jalnovan.nncard_create_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnovan.nncard_create_module.R;

/**
 * Unlike the other bindings here, the root is a FrameLayout, so getRoot returns that type and bind
 * casts to it.
 */
public final class ItemTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageDel;

  @NonNull
  public final TextView tvName;

  private ItemTagBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageDel,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageDel = imageDel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.imageDel;
      ImageView imageDel = ViewBindings.findChildViewById(rootView, id);
      if (imageDel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when imageDel and tvName were both found; a root of a class other than
      // FrameLayout throws ClassCastException at this cast.
      return new ItemTagBinding((FrameLayout) rootView, imageDel, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
