/*
 * Binds the item_card_review layout. inflate builds the view tree, and bind finds seven child
 * views by id beneath the ConstraintLayout root and passes them to a private constructor that
 * stores them as final fields. Only a complete set yields an instance; the first absent id, in
 * declaration order, is reported by resource name in a NullPointerException.
 */
package com.jalnovan.nncard_review_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalnovan.base_lib.view.ExpandLayout;
import com.jalnovan.nncard_review_module.R;

public final class ItemCardReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout answerLayout;

  @NonNull
  public final TextView btnAnswer;

  @NonNull
  public final LinearLayout btnHide;

  @NonNull
  public final AppCompatButton btnPickUp;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ExpandLayout layoutQuestion;

  @NonNull
  public final RecyclerView tagRecycler;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ItemCardReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout answerLayout, @NonNull TextView btnAnswer,
      @NonNull LinearLayout btnHide, @NonNull AppCompatButton btnPickUp,
      @NonNull MaterialCardView cardView, @NonNull ExpandLayout layoutQuestion,
      @NonNull RecyclerView tagRecycler) {
    this.rootView = rootView;
    this.answerLayout = answerLayout;
    this.btnAnswer = btnAnswer;
    this.btnHide = btnHide;
    this.btnPickUp = btnPickUp;
    this.cardView = cardView;
    this.layoutQuestion = layoutQuestion;
    this.tagRecycler = tagRecycler;
  }

  /**
   * Returns the root passed to bind, the ancestor of every view held in the public fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation. Attaching, if requested,
   * happens afterwards through addView, which needs a non-null parent.
   */
  @NonNull
  public static ItemCardReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if answer_layout and btn_answer resolve but btn_hide does not, the block is left
   * with id equal to R.id.btn_hide, and the remaining lookups never run.
   */
  @NonNull
  public static ItemCardReviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.answer_layout;
      RelativeLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.btn_answer;
      TextView btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.btn_hide;
      LinearLayout btnHide = ViewBindings.findChildViewById(rootView, id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.btn_pick_up;
      AppCompatButton btnPickUp = ViewBindings.findChildViewById(rootView, id);
      if (btnPickUp == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layout_question;
      ExpandLayout layoutQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestion == null) {
        break missingId;
      }

      id = R.id.tag_recycler;
      RecyclerView tagRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tagRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout. Likewise,
      // the generic results of findChildViewById fail at the assignments above if a view's type
      // differs from the declared one.
      return new ItemCardReviewBinding((ConstraintLayout) rootView, answerLayout, btnAnswer,
          btnHide, btnPickUp, cardView, layoutQuestion, tagRecycler);
    }
    // Resolving the name turns the integer id into a readable resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
