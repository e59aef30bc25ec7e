/*
 * Gives typed access to the views of the activity_card_view layout. The inflate methods build the
 * view tree from that layout and hand its root to bind. bind looks up seven required descendants
 * by id and packs them, with the root, into one holder whose fields never change. bind can also be
 * called on its own with a root inflated elsewhere. Either way, a missing view ends in a
 * NullPointerException naming its id, and a root that is not a ConstraintLayout ends in a
 * ClassCastException.
 */
package com.jalnovan.nncard_import_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnovan.nncard_import_module.R;

public final class ActivityCardViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; kept private so callers reach it
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAnswer;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final FrameLayout flashcard;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout touchLayer;

  @NonNull
  public final WebView webView;

  @NonNull
  public final FrameLayout whiteboard;

  private ActivityCardViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonAnswer,
      @NonNull Button buttonNext, @NonNull FrameLayout flashcard, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout touchLayer, @NonNull WebView webView,
      @NonNull FrameLayout whiteboard) {
    this.rootView = rootView;
    this.buttonAnswer = buttonAnswer;
    this.buttonNext = buttonNext;
    this.flashcard = flashcard;
    this.frameLayout = frameLayout;
    this.touchLayer = touchLayer;
    this.webView = webView;
    this.whiteboard = whiteboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, even when attachToParent is true. parent is
    // passed only so the root gets layout params built from it, and the attach step below is done
    // by hand. With attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming exactly the
    // view that failed. For example, with button_answer found but button_next absent, the block
    // exits at the second check with id equal to R.id.button_next, and the found button is
    // discarded.
    missingId: {
      id = R.id.button_answer;
      Button buttonAnswer = ViewBindings.findChildViewById(rootView, id);
      if (buttonAnswer == null) {
        break missingId;
      }

      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.flashcard;
      FrameLayout flashcard = ViewBindings.findChildViewById(rootView, id);
      if (flashcard == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.touch_layer;
      FrameLayout touchLayer = ViewBindings.findChildViewById(rootView, id);
      if (touchLayer == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.whiteboard;
      FrameLayout whiteboard = ViewBindings.findChildViewById(rootView, id);
      if (whiteboard == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ActivityCardViewBinding((ConstraintLayout) rootView, buttonAnswer, buttonNext,
          flashcard, frameLayout, touchLayer, webView, whiteboard);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // shows a readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
