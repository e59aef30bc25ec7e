/*
 * Binds the activity_review_web layout. inflate builds the view tree from the layout resource.
 * bind then looks up twenty-two child views by id and hands them, along with the root cast to
 * ConstraintLayout, to a private constructor that stores them as final fields. Callers reach the
 * root through getRoot and each child through its public field. An instance exists only when every
 * required view was found; otherwise bind throws with the missing view's resource name.
 */
package com.jalnovan.nncard_review_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnovan.base_lib.view.CardWebView;
import com.jalnovan.nncard_review_module.R;

/**
 * Each instance belongs to one inflated view tree. Because every reference is final, binding a
 * different tree means calling bind again to get a new instance.
 */
public final class ActivityReviewWebBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the incoming root to
   * ConstraintLayout, so a layout whose root element has another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field's declared type must match the view the layout puts under its id.
   * findChildViewById is generic, so a mismatch surfaces as ClassCastException at the assignment
   * inside bind.
   */
  @NonNull
  public final LinearLayout bottomBuyInv;

  @NonNull
  public final LinearLayout bottomLinBg;

  @NonNull
  public final AppCompatButton btnBuyOrg;

  @NonNull
  public final AppCompatButton btnInv;

  @NonNull
  public final AppCompatButton btnNextCard;

  @NonNull
  public final ImageButton btnSkilled;

  @NonNull
  public final ImageButton btnStrange;

  @NonNull
  public final ConstraintLayout btnTips;

  @NonNull
  public final ImageButton btnVague;

  @NonNull
  public final ImageView bulr;

  @NonNull
  public final TextView buyInfo;

  @NonNull
  public final LinearLayout cardBuy;

  @NonNull
  public final ImageButton cardReload;

  @NonNull
  public final CardWebView cardWebView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView isInv;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final AppCompatButton nextCard;

  @NonNull
  public final LinearLayout reviewGroup;

  @NonNull
  public final LinearLayout reviewGroup2;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Private, so bind is the only way to create an instance. The arguments have already been
   * checked against null there, so they are stored without further checks.
   */
  private ActivityReviewWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomBuyInv, @NonNull LinearLayout bottomLinBg,
      @NonNull AppCompatButton btnBuyOrg, @NonNull AppCompatButton btnInv,
      @NonNull AppCompatButton btnNextCard, @NonNull ImageButton btnSkilled,
      @NonNull ImageButton btnStrange, @NonNull ConstraintLayout btnTips,
      @NonNull ImageButton btnVague, @NonNull ImageView bulr, @NonNull TextView buyInfo,
      @NonNull LinearLayout cardBuy, @NonNull ImageButton cardReload,
      @NonNull CardWebView cardWebView, @NonNull Chronometer chronometer, @NonNull ImageView isInv,
      @NonNull LottieAnimationView lottie, @NonNull AppCompatButton nextCard,
      @NonNull LinearLayout reviewGroup, @NonNull LinearLayout reviewGroup2,
      @NonNull TextView textTips, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.bottomBuyInv = bottomBuyInv;
    this.bottomLinBg = bottomLinBg;
    this.btnBuyOrg = btnBuyOrg;
    this.btnInv = btnInv;
    this.btnNextCard = btnNextCard;
    this.btnSkilled = btnSkilled;
    this.btnStrange = btnStrange;
    this.btnTips = btnTips;
    this.btnVague = btnVague;
    this.bulr = bulr;
    this.buyInfo = buyInfo;
    this.cardBuy = cardBuy;
    this.cardReload = cardReload;
    this.cardWebView = cardWebView;
    this.chronometer = chronometer;
    this.isInv = isInv;
    this.lottie = lottie;
    this.nextCard = nextCard;
    this.reviewGroup = reviewGroup;
    this.reviewGroup2 = reviewGroup2;
    this.textTips = textTips;
    this.toolBar = toolBar;
  }

  /**
   * Returns the same root view that bind received, and every view in the public fields lies
   * beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-generated layout params and stays detached, so the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityReviewWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are generated for it.
   * Attaching happens afterwards through addView, so the method always binds the layout root
   * rather than the parent.
   */
  @NonNull
  public static ActivityReviewWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_review_web, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in field declaration order, and the check stops at the first absent one, so
   * only one missing view is reported per call even if several are gone. For example, if
   * bottom_buy_inv is present but bottom_lin_bg is not, id holds R.id.bottom_lin_bg when the block
   * is left, and that name goes into the exception.
   */
  @NonNull
  public static ActivityReviewWebBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_buy_inv;
      LinearLayout bottomBuyInv = ViewBindings.findChildViewById(rootView, id);
      if (bottomBuyInv == null) {
        break missingId;
      }

      id = R.id.bottom_lin_bg;
      LinearLayout bottomLinBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinBg == null) {
        break missingId;
      }

      id = R.id.btn_buy_org;
      AppCompatButton btnBuyOrg = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyOrg == null) {
        break missingId;
      }

      id = R.id.btn_inv;
      AppCompatButton btnInv = ViewBindings.findChildViewById(rootView, id);
      if (btnInv == null) {
        break missingId;
      }

      id = R.id.btn_next_card;
      AppCompatButton btnNextCard = ViewBindings.findChildViewById(rootView, id);
      if (btnNextCard == null) {
        break missingId;
      }

      id = R.id.btn_skilled;
      ImageButton btnSkilled = ViewBindings.findChildViewById(rootView, id);
      if (btnSkilled == null) {
        break missingId;
      }

      id = R.id.btn_strange;
      ImageButton btnStrange = ViewBindings.findChildViewById(rootView, id);
      if (btnStrange == null) {
        break missingId;
      }

      id = R.id.btn_tips;
      ConstraintLayout btnTips = ViewBindings.findChildViewById(rootView, id);
      if (btnTips == null) {
        break missingId;
      }

      id = R.id.btn_vague;
      ImageButton btnVague = ViewBindings.findChildViewById(rootView, id);
      if (btnVague == null) {
        break missingId;
      }

      id = R.id.bulr;
      ImageView bulr = ViewBindings.findChildViewById(rootView, id);
      if (bulr == null) {
        break missingId;
      }

      id = R.id.buy_info;
      TextView buyInfo = ViewBindings.findChildViewById(rootView, id);
      if (buyInfo == null) {
        break missingId;
      }

      id = R.id.card_buy;
      LinearLayout cardBuy = ViewBindings.findChildViewById(rootView, id);
      if (cardBuy == null) {
        break missingId;
      }

      id = R.id.card_reload;
      ImageButton cardReload = ViewBindings.findChildViewById(rootView, id);
      if (cardReload == null) {
        break missingId;
      }

      id = R.id.card_web_view;
      CardWebView cardWebView = ViewBindings.findChildViewById(rootView, id);
      if (cardWebView == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.isInv;
      ImageView isInv = ViewBindings.findChildViewById(rootView, id);
      if (isInv == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.next_card;
      AppCompatButton nextCard = ViewBindings.findChildViewById(rootView, id);
      if (nextCard == null) {
        break missingId;
      }

      id = R.id.reviewGroup;
      LinearLayout reviewGroup = ViewBindings.findChildViewById(rootView, id);
      if (reviewGroup == null) {
        break missingId;
      }

      id = R.id.reviewGroup2;
      LinearLayout reviewGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (reviewGroup2 == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups have returned non-null views.
      return new ActivityReviewWebBinding((ConstraintLayout) rootView, bottomBuyInv, bottomLinBg,
          btnBuyOrg, btnInv, btnNextCard, btnSkilled, btnStrange, btnTips, btnVague, bulr, buyInfo,
          cardBuy, cardReload, cardWebView, chronometer, isInv, lottie, nextCard, reviewGroup,
          reviewGroup2, textTips, toolBar);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the view
    // id by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a binding with a null field is never handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
