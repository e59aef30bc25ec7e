/*
 * Wraps the views of the curtain_create_five layout in typed fields: an image view, a next-step
 * button, a skip button and the root layout. Both inflate overloads build the view tree and pass
 * it to bind. bind can also take a view inflated elsewhere. It checks each required child in a
 * fixed order and stops at the first one missing. On success it builds the instance through the
 * private constructor, and every field is final from then on.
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

public final class CurtainCreateFiveBinding implements ViewBinding {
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

  @NonNull
  public final ImageButton skip;

  private CurtainCreateFiveBinding(@NonNull ConstraintLayout rootView,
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
  public static CurtainCreateFiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurtainCreateFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and the manual addView below does it. A null parent
    // with attachToParent true makes that call throw.
    View root = inflater.inflate(R.layout.curtain_create_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurtainCreateFiveBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Order matters for errors: imageView, then next_step, then skip, and the first missing id is
    // the one reported.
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

      // The cast comes before the skip lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when skip is also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.skip;
      ImageButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      return new CurtainCreateFiveBinding((ConstraintLayout) rootView, imageView, nextStep, root,
          skip);
    }
    // Turns the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
