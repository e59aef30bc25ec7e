/*
 * Binds the view_guide_audio_card layout: an image, a next-step button and the root itself.
 * inflate creates the tree and calls bind. bind looks up the image, then the button, stops at the
 * first one missing and throws a NullPointerException naming it. Otherwise it returns a holder
 * with every field set.
 */
package com.vallatia.nncard_home_module.databinding;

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

import com.vallatia.nncard_home_module.R;

public final class ViewGuideAudioCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageButton nextStep;

  /**
   * Same instance as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final ConstraintLayout root;

  private ViewGuideAudioCardBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewGuideAudioCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideAudioCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attaching is asked for it happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_guide_audio_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideAudioCardBinding bind(@NonNull View rootView) {
    // Keeps the id currently being looked up so the error below can name the view that was
    // missing.
    int id;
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

      // Reached only after both lookups succeed; a root of any other class fails here with
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ViewGuideAudioCardBinding((ConstraintLayout) rootView, imageView, nextStep, root);
    }
    // If imageView is found but next_step is not, id is R.id.next_step and that resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
