/*
 * Gathers typed references to the views of the activity_review_list layout, the largest of these
 * bindings. inflate loads the layout without attaching it, optionally adds it to the given parent,
 * and passes the root to bind. bind performs its lookups in a fixed sequence, and the first absent
 * id aborts with a NullPointerException naming that id, so a layout missing several views reports
 * only the earliest one. When every lookup succeeds, the private constructor stores all
 * references, and rootLayout is simply the root cast to ConstraintLayout. The fields are final, so
 * the binding stays tied to the tree it was created from.
 */
package com.vallatia.nncard_home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.vallatia.nncard_home_module.R;

public final class ActivityReviewListBinding implements ViewBinding {
  /**
   * The inflated root; other code reaches it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomStartReviewLayout;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final LinearLayout btnDate;

  @NonNull
  public final ImageButton btnFront;

  /**
   * btnReview1, btnReview2 and btnReview3 are looked up under three separate ids, and bind fails
   * if any one of them is absent.
   */
  @NonNull
  public final LinearLayout btnReview1;

  @NonNull
  public final LinearLayout btnReview2;

  @NonNull
  public final LinearLayout btnReview3;

  @NonNull
  public final AppCompatButton btnReviewAdd;

  @NonNull
  public final RecyclerView cardsRecycler;

  @NonNull
  public final AppCompatCheckBox checkAllReview;

  @NonNull
  public final TextView count;

  @NonNull
  public final PageRefreshLayout page;

  /**
   * Not found by id; bind stores the cast root here, so this and getRoot refer to the same view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView searchTips;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final LinearLayout selectView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final LinearLayout toolBar;

  /**
   * tvDate and the three tvReview fields are separate required lookups, and they are checked after
   * the container views above them in bind's sequence.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvReview1;

  @NonNull
  public final TextView tvReview2;

  @NonNull
  public final TextView tvReview3;

  private ActivityReviewListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomStartReviewLayout, @NonNull ImageButton btnBack,
      @NonNull LinearLayout btnDate, @NonNull ImageButton btnFront,
      @NonNull LinearLayout btnReview1, @NonNull LinearLayout btnReview2,
      @NonNull LinearLayout btnReview3, @NonNull AppCompatButton btnReviewAdd,
      @NonNull RecyclerView cardsRecycler, @NonNull AppCompatCheckBox checkAllReview,
      @NonNull TextView count, @NonNull PageRefreshLayout page, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView searchTips, @NonNull SearchView searchView,
      @NonNull LinearLayout selectView, @NonNull StateLayout stateLayout,
      @NonNull LinearLayout toolBar, @NonNull TextView tvDate, @NonNull TextView tvReview1,
      @NonNull TextView tvReview2, @NonNull TextView tvReview3) {
    this.rootView = rootView;
    this.bottomStartReviewLayout = bottomStartReviewLayout;
    this.btnBack = btnBack;
    this.btnDate = btnDate;
    this.btnFront = btnFront;
    this.btnReview1 = btnReview1;
    this.btnReview2 = btnReview2;
    this.btnReview3 = btnReview3;
    this.btnReviewAdd = btnReviewAdd;
    this.cardsRecycler = cardsRecycler;
    this.checkAllReview = checkAllReview;
    this.count = count;
    this.page = page;
    this.rootLayout = rootLayout;
    this.searchTips = searchTips;
    this.searchView = searchView;
    this.selectView = selectView;
    this.stateLayout = stateLayout;
    this.toolBar = toolBar;
    this.tvDate = tvDate;
    this.tvReview1 = tvReview1;
    this.tvReview2 = tvReview2;
    this.tvReview3 = tvReview3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout parameters for the root, so the root
    // element's layout attributes are not applied, and the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view; a non-null parent only provides
    // layout parameters, and attaching is left to addView.
    View root = inflater.inflate(R.layout.activity_review_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it identifies the missing view. Example:
    // if both btn_date and tv_date are absent, the break happens at btn_date because it is checked
    // third, and the error names only R.id.btn_date.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so control falls through
    // to the exception below.
    missingId: {
      id = R.id.bottomStartReviewLayout;
      RelativeLayout bottomStartReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomStartReviewLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_date;
      LinearLayout btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btn_front;
      ImageButton btnFront = ViewBindings.findChildViewById(rootView, id);
      if (btnFront == null) {
        break missingId;
      }

      id = R.id.btn_review_1;
      LinearLayout btnReview1 = ViewBindings.findChildViewById(rootView, id);
      if (btnReview1 == null) {
        break missingId;
      }

      id = R.id.btn_review_2;
      LinearLayout btnReview2 = ViewBindings.findChildViewById(rootView, id);
      if (btnReview2 == null) {
        break missingId;
      }

      id = R.id.btn_review_3;
      LinearLayout btnReview3 = ViewBindings.findChildViewById(rootView, id);
      if (btnReview3 == null) {
        break missingId;
      }

      id = R.id.btn_review_add;
      AppCompatButton btnReviewAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewAdd == null) {
        break missingId;
      }

      id = R.id.cards_recycler;
      RecyclerView cardsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cardsRecycler == null) {
        break missingId;
      }

      id = R.id.check_all_review;
      AppCompatCheckBox checkAllReview = ViewBindings.findChildViewById(rootView, id);
      if (checkAllReview == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with a ClassCastException, ahead
      // of the remaining id checks.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.search_tips;
      TextView searchTips = ViewBindings.findChildViewById(rootView, id);
      if (searchTips == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.select_view;
      LinearLayout selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      LinearLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_review_1;
      TextView tvReview1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReview1 == null) {
        break missingId;
      }

      id = R.id.tv_review_2;
      TextView tvReview2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReview2 == null) {
        break missingId;
      }

      id = R.id.tv_review_3;
      TextView tvReview3 = ViewBindings.findChildViewById(rootView, id);
      if (tvReview3 == null) {
        break missingId;
      }

      // Reached only after all of the lookups have returned views, so none of the arguments is
      // null.
      return new ActivityReviewListBinding((ConstraintLayout) rootView, bottomStartReviewLayout,
          btnBack, btnDate, btnFront, btnReview1, btnReview2, btnReview3, btnReviewAdd,
          cardsRecycler, checkAllReview, count, page, rootLayout, searchTips, searchView,
          selectView, stateLayout, toolBar, tvDate, tvReview1, tvReview2, tvReview3);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
