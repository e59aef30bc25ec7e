/*
 * Binds the reviewer_flashcard layout, which is always inflated straight into a parent the caller
 * supplies. inflate adds the layout's views to that parent and then binds the parent itself, so
 * getRoot returns the parent rather than a view from the layout. bind finds the flashcard,
 * touch_layer and whiteboard FrameLayouts by id. It throws a NullPointerException naming the first
 * one that is missing.
 */
package com.jalnovan.nncard_import_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnovan.nncard_import_module.R;

import java.util.Objects;

public final class ReviewerFlashcardBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, because the root is whatever view is passed to bind,
   * such as the parent given to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flashcard;

  @NonNull
  public final FrameLayout touchLayer;

  @NonNull
  public final FrameLayout whiteboard;

  private ReviewerFlashcardBinding(@NonNull View rootView, @NonNull FrameLayout flashcard,
      @NonNull FrameLayout touchLayer, @NonNull FrameLayout whiteboard) {
    this.rootView = rootView;
    this.flashcard = flashcard;
    this.touchLayer = touchLayer;
    this.whiteboard = whiteboard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewerFlashcardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once, with a message naming parent, when given null.
    Objects.requireNonNull(parent, "parent");
    // This two-argument inflate attaches the inflated views to parent, so bind is called on
    // parent, the view that now holds them.
    inflater.inflate(R.layout.reviewer_flashcard, parent);
    return bind(parent);
  }

  @NonNull
  public static ReviewerFlashcardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so a break leaves it naming the failed view; for example, a
    // missing whiteboard exits at the third check with id equal to R.id.whiteboard.
    missingId: {
      id = R.id.flashcard;
      FrameLayout flashcard = ViewBindings.findChildViewById(rootView, id);
      if (flashcard == null) {
        break missingId;
      }

      id = R.id.touch_layer;
      FrameLayout touchLayer = ViewBindings.findChildViewById(rootView, id);
      if (touchLayer == null) {
        break missingId;
      }

      id = R.id.whiteboard;
      FrameLayout whiteboard = ViewBindings.findChildViewById(rootView, id);
      if (whiteboard == null) {
        break missingId;
      }

      // The root is stored without a cast, so bind accepts a root of any View type.
      return new ReviewerFlashcardBinding(rootView, flashcard, touchLayer, whiteboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
