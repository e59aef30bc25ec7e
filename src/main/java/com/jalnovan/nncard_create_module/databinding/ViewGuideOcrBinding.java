/*
 * Binds the view_guide_ocr layout to two ImageViews, an ImageButton and a ConstraintLayout field.
 * Both inflate overloads inflate without attaching, add the root to the parent when asked, and
 * call bind. bind looks up only three ids and throws on the first missing one. The fourth field is
 * taken from the root itself rather than looked up, so getRoot() and rootLayout return the same
 * object.
 */
package com.jalnovan.nncard_create_module.databinding;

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

import com.jalnovan.nncard_create_module.R;

public final class ViewGuideOcrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageButton nextStep;

  /**
   * Same object as rootView. It is taken from the root in bind instead of looked up, so it can
   * never be the missing view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ViewGuideOcrBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageButton nextStep,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.nextStep = nextStep;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideOcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so the parent only shapes the root's layout params and adding
    // it stays under the caller's flag.
    View root = inflater.inflate(R.layout.view_guide_ocr, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideOcrBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // The resource id is next_step, not nextStep, so a miss here is reported as
      // package:id/next_step.
      id = R.id.next_step;
      ImageButton nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      // Reuses the root rather than searching under it. If the root is not a ConstraintLayout,
      // this cast throws ClassCastException before the constructor is reached.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ViewGuideOcrBinding((ConstraintLayout) rootView, imageView3, imageView4, nextStep,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
