/*
 * Wraps the emp_no_card layout with typed, non-null references to its two AppCompatButton children
 * and one ImageView. The inflate overloads build the view tree and hand it to bind. bind searches
 * for btn_create_card, btn_review_card and imageView2 in that order and constructs the binding
 * only when all three are present. The first absent id is reported in a NullPointerException, and
 * the root itself must be a ConstraintLayout.
 */
package com.vallatia.nncard_home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallatia.nncard_home_module.R;

public final class EmpNoCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCreateCard;

  @NonNull
  public final AppCompatButton btnReviewCard;

  @NonNull
  public final ImageView imageView2;

  /**
   * Private: only bind calls it, after all three lookups have succeeded.
   */
  private EmpNoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCreateCard, @NonNull AppCompatButton btnReviewCard,
      @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.btnCreateCard = btnCreateCard;
    this.btnReviewCard = btnReviewCard;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmpNoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmpNoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent is used only to compute layout params. The optional attach happens in the next
    // step.
    View root = inflater.inflate(R.layout.emp_no_card, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmpNoCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is overwritten before each lookup, the exception below names exactly the view
    // that stopped the chain. For example, it reports btn_review_card when only that view is
    // missing.
    missingId: {
      id = R.id.btn_create_card;
      AppCompatButton btnCreateCard = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateCard == null) {
        break missingId;
      }

      id = R.id.btn_review_card;
      AppCompatButton btnReviewCard = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewCard == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new EmpNoCardBinding((ConstraintLayout) rootView, btnCreateCard, btnReviewCard,
          imageView2);
    }
    // Builds the readable resource name of the failed id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
