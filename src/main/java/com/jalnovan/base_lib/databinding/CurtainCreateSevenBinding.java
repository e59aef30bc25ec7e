/*
 * Wraps the views of the curtain_create_seven layout in typed fields so callers don't repeat
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind can also be
 * applied to a view already inflated. It finds the image view and the next-step button in that
 * order, casts the root and builds the instance through the private constructor. The resulting
 * fields are final and never change.
 */
package com.jalnovan.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnovan.base_lib.R;

public final class CurtainCreateSevenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageButton nextStep;

  /**
   * Holds the same object as rootView, under a public name.
   */
  @NonNull
  public final ConstraintLayout root;

  private CurtainCreateSevenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageButton nextStep,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.nextStep = nextStep;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurtainCreateSevenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurtainCreateSevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false prevents attachment during inflation, while a non-null parent still shapes the
    // layout params. Attaching happens below, and a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.curtain_create_seven, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurtainCreateSevenBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // imageView is checked before next_step, so if both are missing the error names imageView.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.next_step;
      ImageButton nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      // No lookup is needed because this is the passed view itself, and a view that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new CurtainCreateSevenBinding((ConstraintLayout) rootView, imageView, nextStep,
          root);
    }
    // Converts the numeric id to its resource name so the exception names the failing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
