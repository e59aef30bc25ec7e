/*
 * Binds the card_preive layout, whose ConstraintLayout root holds twelve required views: a
 * MaterialCardView, the anki_layout LinearLayout with a WebView, answer and hide controls, an
 * AppCompatButton, an ExpandLayout, a WebScrollView and two RecyclerViews. inflate creates the
 * tree, and bind resolves each ID in field order; the private constructor runs only after all
 * twelve lookups succeed. Any missing view aborts the whole binding with a NullPointerException
 * naming that view's ID, so callers get every field set or no binding at all.
 */
package com.jalnovan.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import com.jalnovan.base_lib.R;
import com.jalnovan.base_lib.view.ExpandLayout;
import com.jalnovan.base_lib.view.WebScrollView;

public final class CardPreiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ankiLayout;

  @NonNull
  public final WebView ankiWebview;

  @NonNull
  public final RelativeLayout answerLayout;

  @NonNull
  public final TextView btnAnswer;

  @NonNull
  public final LinearLayout btnHide;

  @NonNull
  public final TextView btnHideText;

  @NonNull
  public final AppCompatButton btnPickUp;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ExpandLayout layoutQuestion;

  @NonNull
  public final WebScrollView nncardLayout;

  /**
   * Two separate RecyclerViews, tag_recycler and tag_recycler_anki; the binding attaches no
   * adapter or layout manager to either.
   */
  @NonNull
  public final RecyclerView tagRecycler;

  @NonNull
  public final RecyclerView tagRecyclerAnki;

  /**
   * Parameters arrive in the same order bind looks the views up; the constructor only stores them.
   */
  private CardPreiveBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout ankiLayout,
      @NonNull WebView ankiWebview, @NonNull RelativeLayout answerLayout,
      @NonNull TextView btnAnswer, @NonNull LinearLayout btnHide, @NonNull TextView btnHideText,
      @NonNull AppCompatButton btnPickUp, @NonNull MaterialCardView cardView,
      @NonNull ExpandLayout layoutQuestion, @NonNull WebScrollView nncardLayout,
      @NonNull RecyclerView tagRecycler, @NonNull RecyclerView tagRecyclerAnki) {
    this.rootView = rootView;
    this.ankiLayout = ankiLayout;
    this.ankiWebview = ankiWebview;
    this.answerLayout = answerLayout;
    this.btnAnswer = btnAnswer;
    this.btnHide = btnHide;
    this.btnHideText = btnHideText;
    this.btnPickUp = btnPickUp;
    this.cardView = cardView;
    this.layoutQuestion = layoutQuestion;
    this.nncardLayout = nncardLayout;
    this.tagRecycler = tagRecycler;
    this.tagRecyclerAnki = tagRecyclerAnki;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPreiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is detached and its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPreiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so with attachToParent true the single addView below is the
    // only attach, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.card_preive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPreiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Twelve lookups follow field order, anki_layout through tag_recycler_anki, and id tracks the
    // current one; if btn_hide is missing, the first four succeed, id is R.id.btn_hide at the
    // break, and the message names btn_hide even when later views are missing too.
    missingId: {
      id = R.id.anki_layout;
      LinearLayout ankiLayout = ViewBindings.findChildViewById(rootView, id);
      if (ankiLayout == null) {
        break missingId;
      }

      id = R.id.anki_webview;
      WebView ankiWebview = ViewBindings.findChildViewById(rootView, id);
      if (ankiWebview == null) {
        break missingId;
      }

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

      id = R.id.btn_hide_text;
      TextView btnHideText = ViewBindings.findChildViewById(rootView, id);
      if (btnHideText == null) {
        break missingId;
      }

      id = R.id.btn_pick_up;
      // Each assignment casts to its declared class, so a view with the right ID but another type,
      // such as a plain Button here, throws ClassCastException instead of breaking out.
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
      // ExpandLayout and WebScrollView come from com.jalnovan.base_lib.view, and the same type rule
      // applies to them.
      ExpandLayout layoutQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestion == null) {
        break missingId;
      }

      id = R.id.nncard_layout;
      WebScrollView nncardLayout = ViewBindings.findChildViewById(rootView, id);
      if (nncardLayout == null) {
        break missingId;
      }

      id = R.id.tag_recycler;
      RecyclerView tagRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tagRecycler == null) {
        break missingId;
      }

      id = R.id.tag_recycler_anki;
      RecyclerView tagRecyclerAnki = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerAnki == null) {
        break missingId;
      }

      // Reached only after all twelve views are found; the root must also be a ConstraintLayout or
      // this cast throws.
      return new CardPreiveBinding((ConstraintLayout) rootView, ankiLayout, ankiWebview,
          answerLayout, btnAnswer, btnHide, btnHideText, btnPickUp, cardView, layoutQuestion,
          nncardLayout, tagRecycler, tagRecyclerAnki);
    }
    // getResourceName yields a package:type/entry string, so the message reads as the fixed prefix
    // followed by the package name and id/btn_hide, for example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
