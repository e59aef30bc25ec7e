/*
 * Binds the activity_test_acitivty layout, which exposes no child views, so the binding holds only
 * its ConstraintLayout root. The inflate overloads create the tree and pass it to bind, which
 * checks for null and casts.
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

public final class ActivityTestAcitivtyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityTestAcitivtyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestAcitivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestAcitivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens afterwards when requested,
    // and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test_acitivty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestAcitivtyBinding bind(@NonNull View rootView) {
    // An explicit check despite @NonNull, so a null argument fails at once with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookups are needed, but a root of any other type fails this cast.
    return new ActivityTestAcitivtyBinding((ConstraintLayout) rootView);
  }
}
