/*
 * inflate builds activity_card_preview unattached, optionally adds it to the given parent, and
 * passes the root to bind. bind looks up each of the fifteen children under that root in
 * alphabetical order of the field names, and builds the binding only when all of them are present.
 * Otherwise it throws a NullPointerException naming the first missing id. Because the checks stop
 * at the first failure, this order decides which id is reported when several are absent. The
 * fields are final and set only by the private constructor, so a binding's views never change
 * after bind.
 */
package com.vallatia.nncard_home_module.databinding;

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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.vallatia.nncard_home_module.R;
import com.jalnovan.base_lib.view.ExpandLayout;
import com.jalnovan.base_lib.view.WebScrollView;

/**
 * Holds the root and the fifteen child views of R.layout.activity_card_preview: the tool bar with
 * its edit and delete buttons, the card body for native cards (question, answer, tags) and for
 * Anki cards (one WebView and tags), and the show/hide bar below the card.
 */
public final class ActivityCardPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ankiLayout;

  @NonNull
  public final WebView ankiWebview;

  @NonNull
  public final RelativeLayout answerLayout;

  @NonNull
  public final TextView btnAnswer;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEdit;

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

  @NonNull
  public final RecyclerView tagRecycler;

  @NonNull
  public final RecyclerView tagRecyclerAnki;

  @NonNull
  public final Toolbar toolBar;

  private ActivityCardPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ankiLayout, @NonNull WebView ankiWebview,
      @NonNull RelativeLayout answerLayout, @NonNull TextView btnAnswer,
      @NonNull TextView btnDelete, @NonNull TextView btnEdit, @NonNull LinearLayout btnHide,
      @NonNull TextView btnHideText, @NonNull AppCompatButton btnPickUp,
      @NonNull MaterialCardView cardView, @NonNull ExpandLayout layoutQuestion,
      @NonNull WebScrollView nncardLayout, @NonNull RecyclerView tagRecycler,
      @NonNull RecyclerView tagRecyclerAnki, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.ankiLayout = ankiLayout;
    this.ankiWebview = ankiWebview;
    this.answerLayout = answerLayout;
    this.btnAnswer = btnAnswer;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnHide = btnHide;
    this.btnHideText = btnHideText;
    this.btnPickUp = btnPickUp;
    this.cardView = cardView;
    this.layoutQuestion = layoutQuestion;
    this.nncardLayout = nncardLayout;
    this.tagRecycler = tagRecycler;
    this.tagRecyclerAnki = tagRecyclerAnki;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityCardPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout_ attributes have no parent to
    // be read against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the call returns the inflated root itself rather
    // than the parent. Adding the view to parent is done on the next lines instead.
    View root = inflater.inflate(R.layout.activity_card_preview, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.anki_layout;
      // findChildViewById checks only the root's descendants, walking its children in order, so
      // the first subtree holding anki_layout wins. A root that is not a ViewGroup finds nothing
      // and fails here.
      LinearLayout ankiLayout = ViewBindings.findChildViewById(rootView, id);
      if (ankiLayout == null) {
        break missingId;
      }

      id = R.id.anki_webview;
      // The result is cast to the declared type on assignment. A view with this id but of another
      // class throws ClassCastException instead of reaching the missing-view path.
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

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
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
      // tag_recycler_anki is checked after tag_recycler, so if both are absent the error names
      // tag_recycler.
      RecyclerView tagRecyclerAnki = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerAnki == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // This is the last lookup; reaching the constructor means all fifteen views were found.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root itself is not looked up by id; it must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityCardPreviewBinding((LinearLayout) rootView, ankiLayout, ankiWebview,
          answerLayout, btnAnswer, btnDelete, btnEdit, btnHide, btnHideText, btnPickUp, cardView,
          layoutQuestion, nncardLayout, tagRecycler, tagRecyclerAnki, toolBar);
    }
    // id still holds the last id assigned before the break. For example, it is R.id.btn_edit if
    // btn_answer and btn_delete were found but btn_edit was not. getResourceName gives it as
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
