/*
 * Wraps the views of the curtain_create_eight layout in typed fields so callers don't repeat
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind can also be called
 * on a view that is already inflated. It finds each required child in a fixed order, casts the
 * root and builds the instance through the private constructor. A finished binding holds the image
 * view, the next-step button and the root layout, all final.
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

public final class CurtainCreateEightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageButton nextStep;

  /**
   * Holds the same object as rootView, reached publicly under this name.
   */
  @NonNull
  public final ConstraintLayout root;

  private CurtainCreateEightBinding(@NonNull ConstraintLayout rootView,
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
  public static CurtainCreateEightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurtainCreateEightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching while the parent still shapes the layout
    // params. Attaching is done below, and when attachToParent is true a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.curtain_create_eight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurtainCreateEightBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Lookups run in order, imageView then next_step, so when both are missing only imageView is
    // named.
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

      // Needs no lookup because it is the passed view itself, and it throws ClassCastException if
      // that view is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new CurtainCreateEightBinding((ConstraintLayout) rootView, imageView, nextStep,
          root);
    }
    // Turns the numeric id into its resource name so the exception message names the view that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
