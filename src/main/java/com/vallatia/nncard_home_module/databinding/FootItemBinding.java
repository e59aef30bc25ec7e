/*
 * Binds the foot_item layout, whose root view is also the only exposed view. bind needs no child
 * lookups: it checks for null, casts the root to ConstraintLayout, and stores that single object
 * in both rootView and foot.
 */
package com.vallatia.nncard_home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallatia.nncard_home_module.R;

public final class FootItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, not a child of it.
   */
  @NonNull
  public final ConstraintLayout foot;

  private FootItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout foot) {
    this.rootView = rootView;
    this.foot = foot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching it is a separate, optional step.
    View root = inflater.inflate(R.layout.foot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootItemBinding bind(@NonNull View rootView) {
    // An explicit null check ahead of the casts, giving a clear NullPointerException message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout foot = (ConstraintLayout) rootView;

    return new FootItemBinding((ConstraintLayout) rootView, foot);
  }
}
