/*
 * Wraps the views of the curtain_create_three layout in typed fields: an image view, a next-step
 * button, a skip button and the root layout. Both inflate overloads build the view tree and pass
 * it to bind. bind can also be used on a view inflated elsewhere. It checks the required children
 * in a fixed order and stops at the first that is missing. On success it builds the instance
 * through the private constructor, with every field final.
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

public final class CurtainCreateThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageButton nextStep;

  /**
   * Holds the same object as rootView, exposed under a public name.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageButton skip;

  private CurtainCreateThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageButton nextStep,
      @NonNull ConstraintLayout root, @NonNull ImageButton skip) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.nextStep = nextStep;
    this.root = root;
    this.skip = skip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurtainCreateThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the XML root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurtainCreateThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, and addView below does it instead. A null parent
    // with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.curtain_create_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurtainCreateThreeBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Order is imageView, next_step, skip, and the first missing one sets the id in the error.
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

      // Casting before the skip lookup means a root that is not a ConstraintLayout fails with
      // ClassCastException even if skip is absent too.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.skip;
      ImageButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      return new CurtainCreateThreeBinding((ConstraintLayout) rootView, imageView, nextStep, root,
          skip);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
