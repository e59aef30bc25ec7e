/*
 * Binds the create_pop layout to its three TextViews card1, card2 and card3 under a
 * ConstraintLayout root, using the same flow as the other bindings. It inflates detached,
 * optionally adds the root to a parent, then calls bind, which fails with a NullPointerException
 * at the first missing id.
 */
package com.jalnovan.nncard_create_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnovan.nncard_create_module.R;

public final class CreatePopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView card1;

  @NonNull
  public final TextView card2;

  @NonNull
  public final TextView card3;

  private CreatePopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView card1,
      @NonNull TextView card2, @NonNull TextView card3) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned and can be passed to
    // bind; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.create_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePopBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported after the block.
    int id;
    // Ids are checked in the order card_1, card_2, card_3; if card_2 and card_3 are both missing,
    // only card_2 is reported.
    missingId: {
      id = R.id.card_1;
      TextView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card_2;
      TextView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card_3;
      TextView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // all three lookups have passed.
      return new CreatePopBinding((ConstraintLayout) rootView, card1, card2, card3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
