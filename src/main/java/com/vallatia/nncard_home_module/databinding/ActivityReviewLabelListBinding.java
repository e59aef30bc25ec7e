/*
 * Binds the views of the activity_review_label_list layout to typed fields in one pass. inflate
 * loads the layout without attaching it, adds it to the parent only on request, and then defers to
 * bind. bind walks the required ids in a fixed order, and the first absent view ends the walk with
 * a NullPointerException whose message carries that id's resource name. Only when all lookups
 * succeed does it build the binding, treating the root itself as the ConstraintLayout it must be.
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

public final class ActivityReviewLabelListBinding implements ViewBinding {
  /**
   * The inflated root, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomStartReviewLayout;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnFront;

  @NonNull
  public final AppCompatButton btnReviewAdd;

  @NonNull
  public final RecyclerView cardsRecycler;

  @NonNull
  public final AppCompatCheckBox checkAllReview;

  @NonNull
  public final PageRefreshLayout page;

  /**
   * The same object as rootView: bind assigns the cast root here instead of searching for a child
   * with an id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView searchTips;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolBar;

  private ActivityReviewLabelListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomStartReviewLayout, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnFront, @NonNull AppCompatButton btnReviewAdd,
      @NonNull RecyclerView cardsRecycler, @NonNull AppCompatCheckBox checkAllReview,
      @NonNull PageRefreshLayout page, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView searchTips, @NonNull SearchView searchView, @NonNull StateLayout stateLayout,
      @NonNull TextView title, @NonNull LinearLayout toolBar) {
    this.rootView = rootView;
    this.bottomStartReviewLayout = bottomStartReviewLayout;
    this.btnBack = btnBack;
    this.btnFront = btnFront;
    this.btnReviewAdd = btnReviewAdd;
    this.cardsRecycler = cardsRecycler;
    this.checkAllReview = checkAllReview;
    this.page = page;
    this.rootLayout = rootLayout;
    this.searchTips = searchTips;
    this.searchView = searchView;
    this.stateLayout = stateLayout;
    this.title = title;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewLabelListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload never attaches the view and gives the inflater no parent, so the root's layout
    // attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewLabelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes the root's layout parameters;
    // attaching, when requested, is done by the addView below.
    View root = inflater.inflate(R.layout.activity_review_label_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewLabelListBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup. A failed lookup breaks out of the labeled block with
    // this value still set, and the code after the block turns it into the error message. Example:
    // if page is absent, the six lookups before it succeed and the exception names R.id.page.
    int id;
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

      id = R.id.btn_front;
      ImageButton btnFront = ViewBindings.findChildViewById(rootView, id);
      if (btnFront == null) {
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

      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      // This cast is the point where a root of the wrong type fails, with a ClassCastException
      // rather than the missing-view exception.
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

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      LinearLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Only reached once every required view has been found; the constructor just stores the
      // references.
      return new ActivityReviewLabelListBinding((ConstraintLayout) rootView,
          bottomStartReviewLayout, btnBack, btnFront, btnReviewAdd, cardsRecycler, checkAllReview,
          page, rootLayout, searchTips, searchView, stateLayout, title, toolBar);
    }
    // The id's resource name, in package:type/entry form, identifies which view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
