/*
 * Wraps the activity_waring layout for view binding: both inflate overloads build the view tree
 * and hand its root to bind, which rejects null and casts it to ConstraintLayout, and getRoot
 * returns that stored root.
 */
package com.jalnovan.leqinncard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnovan.leqinncard.R;

public final class ActivityWaringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityWaringBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view itself afterwards, so with attachToParent true
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_waring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaringBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root view is not a ConstraintLayout.
    return new ActivityWaringBinding((ConstraintLayout) rootView);
  }
}
