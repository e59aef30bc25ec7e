/*
 * Binds the views of R.layout.fragment_home to typed fields. inflate builds the view tree and
 * passes the root to bind. bind resolves each required child id in order and gives the results to
 * a private constructor that only stores them. The first id that doesn't resolve stops the lookups
 * and raises an exception that names it. getRoot exposes the top ConstraintLayout that holds every
 * bound view.
 */
package com.vallatia.nncard_home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.google.android.material.button.MaterialButton;
import com.vallatia.nncard_home_module.R;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

/**
 * Every field is final and assigned once, so a binding always describes the single tree it was
 * built from.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnAudio;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnCheck;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final ShadowLinearLayout btnReview;

  @NonNull
  public final RecyclerView cardsRecycler;

  @NonNull
  public final ConstraintLayout linTopEdit;

  @NonNull
  public final PageRefreshLayout page;

  /**
   * Not looked up by id: bind casts the root itself, so this is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final StateLayout rootPage;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView titleCount;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout toolBar;

  /**
   * Reached only from bind after all null checks. The argument order there must match these
   * parameters: several share types such as StateLayout and TextView, so a swap would compile yet
   * bind the wrong views.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnAudio,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnCheck, @NonNull MaterialButton btnEdit,
      @NonNull ShadowLinearLayout btnReview, @NonNull RecyclerView cardsRecycler,
      @NonNull ConstraintLayout linTopEdit, @NonNull PageRefreshLayout page,
      @NonNull ConstraintLayout rootLayout, @NonNull StateLayout rootPage,
      @NonNull StateLayout stateLayout, @NonNull TextView textView, @NonNull TextView textView3,
      @NonNull TextView titleCount, @NonNull TextView titleTv, @NonNull LinearLayout toolBar) {
    this.rootView = rootView;
    this.btnAudio = btnAudio;
    this.btnBack = btnBack;
    this.btnCheck = btnCheck;
    this.btnEdit = btnEdit;
    this.btnReview = btnReview;
    this.cardsRecycler = cardsRecycler;
    this.linTopEdit = linTopEdit;
    this.page = page;
    this.rootLayout = rootLayout;
    this.rootPage = rootPage;
    this.stateLayout = stateLayout;
    this.textView = textView;
    this.textView3 = textView3;
    this.titleCount = titleCount;
    this.titleTv = titleTv;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the returned view is the layout's root and not
   * parent; parent only supplies layout params. The root is then added manually when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is typed by its local variable, so a view of an unexpected class under a
   * listed id throws ClassCastException. A missing id breaks out of the block with id still set to
   * it. Example: if btn_audio and btn_back resolve but btn_check is absent, id stays
   * R.id.btn_check.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_audio;
      ImageButton btnAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_check;
      ImageButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_review;
      ShadowLinearLayout btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.cards_recycler;
      RecyclerView cardsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cardsRecycler == null) {
        break missingId;
      }

      id = R.id.lin_top_edit;
      ConstraintLayout linTopEdit = ViewBindings.findChildViewById(rootView, id);
      if (linTopEdit == null) {
        break missingId;
      }

      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      // The cast uses the root itself and is never checked by id. It throws ClassCastException if
      // the inflated root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.root_page;
      StateLayout rootPage = ViewBindings.findChildViewById(rootView, id);
      if (rootPage == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.title_count;
      TextView titleCount = ViewBindings.findChildViewById(rootView, id);
      if (titleCount == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      LinearLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so no field of the returned binding is null.
      return new FragmentHomeBinding((ConstraintLayout) rootView, btnAudio, btnBack, btnCheck,
          btnEdit, btnReview, cardsRecycler, linTopEdit, page, rootLayout, rootPage, stateLayout,
          textView, textView3, titleCount, titleTv, toolBar);
    }
    // The numeric id is turned into its full resource name, so the exception message names the
    // exact view; this call can throw Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
