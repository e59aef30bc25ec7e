/*
 * Binds the views of R.layout.fragment_cards so callers can reach each by a typed field instead of
 * repeated lookups. inflate builds the tree and passes its root to bind. bind resolves every
 * required child id in a fixed order and hands the results to the private constructor, which only
 * stores them. A missing id ends in an exception naming that id, so no binding with null fields is
 * ever built. getRoot then exposes the top ConstraintLayout, and the public fields stay valid for
 * as long as that tree is kept.
 */
package com.vallatia.nncard_home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vallatia.nncard_home_module.R;

/**
 * All fields are final and set once by the private constructor, so instances come only from bind
 * or inflate and can't be re-pointed at another view tree.
 */
public final class FragmentCardsBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value of getRoot; it is the same object as rootLayout, because
   * bind casts the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final LinearLayout btnDate;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final ImageButton btnLabel;

  @NonNull
  public final ImageButton btnPersonal;

  @NonNull
  public final LinearLayout btnReview1;

  @NonNull
  public final LinearLayout btnReview2;

  @NonNull
  public final LinearLayout btnReview3;

  @NonNull
  public final FloatingActionButton cardAdd;

  @NonNull
  public final LinearLayout cardSelectBtn;

  @NonNull
  public final TextView cardSelectTv;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final RecyclerView cardsRecycler;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Typed only as View, so callers need a cast to use any widget-specific methods on it.
   */
  @NonNull
  public final View feedBackStatus;

  @NonNull
  public final ConstraintLayout firstCard;

  @NonNull
  public final AppCompatTextView itemCount;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final AppCompatTextView itemNextDay;

  @NonNull
  public final ImageView itemTag;

  @NonNull
  public final AppCompatTextView itemTitle;

  @NonNull
  public final LinearLayout linSelectMode;

  @NonNull
  public final LinearLayout linType;

  @NonNull
  public final PageRefreshLayout page;

  /**
   * Not found by id: bind casts the root view itself, so this field and rootView always refer to
   * one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView searchTips;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView selectCardRight;

  @NonNull
  public final RecyclerView selectRecycler;

  @NonNull
  public final LinearLayout selectView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final LinearLayout toolBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvReview1;

  @NonNull
  public final TextView tvReview2;

  @NonNull
  public final TextView tvReview3;

  /**
   * Only stores references, because bind has already null-checked each one. Parameter order must
   * match the argument list at the end of bind: many parameters share a type, so a swap would
   * still compile but bind the wrong views.
   */
  private FragmentCardsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull LinearLayout btnDate, @NonNull TextView btnEdit, @NonNull ImageButton btnLabel,
      @NonNull ImageButton btnPersonal, @NonNull LinearLayout btnReview1,
      @NonNull LinearLayout btnReview2, @NonNull LinearLayout btnReview3,
      @NonNull FloatingActionButton cardAdd, @NonNull LinearLayout cardSelectBtn,
      @NonNull TextView cardSelectTv, @NonNull TextView cardTitle,
      @NonNull RecyclerView cardsRecycler, @NonNull AppCompatCheckBox checkbox,
      @NonNull ConstraintLayout content, @NonNull RelativeLayout contentLayout,
      @NonNull View feedBackStatus, @NonNull ConstraintLayout firstCard,
      @NonNull AppCompatTextView itemCount, @NonNull ImageView itemImage,
      @NonNull AppCompatTextView itemNextDay, @NonNull ImageView itemTag,
      @NonNull AppCompatTextView itemTitle, @NonNull LinearLayout linSelectMode,
      @NonNull LinearLayout linType, @NonNull PageRefreshLayout page,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView searchTips,
      @NonNull SearchView searchView, @NonNull TextView selectCardRight,
      @NonNull RecyclerView selectRecycler, @NonNull LinearLayout selectView,
      @NonNull StateLayout stateLayout, @NonNull LinearLayout toolBar, @NonNull TextView tvDate,
      @NonNull TextView tvReview1, @NonNull TextView tvReview2, @NonNull TextView tvReview3) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDate = btnDate;
    this.btnEdit = btnEdit;
    this.btnLabel = btnLabel;
    this.btnPersonal = btnPersonal;
    this.btnReview1 = btnReview1;
    this.btnReview2 = btnReview2;
    this.btnReview3 = btnReview3;
    this.cardAdd = cardAdd;
    this.cardSelectBtn = cardSelectBtn;
    this.cardSelectTv = cardSelectTv;
    this.cardTitle = cardTitle;
    this.cardsRecycler = cardsRecycler;
    this.checkbox = checkbox;
    this.content = content;
    this.contentLayout = contentLayout;
    this.feedBackStatus = feedBackStatus;
    this.firstCard = firstCard;
    this.itemCount = itemCount;
    this.itemImage = itemImage;
    this.itemNextDay = itemNextDay;
    this.itemTag = itemTag;
    this.itemTitle = itemTitle;
    this.linSelectMode = linSelectMode;
    this.linType = linType;
    this.page = page;
    this.rootLayout = rootLayout;
    this.searchTips = searchTips;
    this.searchView = searchView;
    this.selectCardRight = selectCardRight;
    this.selectRecycler = selectRecycler;
    this.selectView = selectView;
    this.stateLayout = stateLayout;
    this.toolBar = toolBar;
    this.tvDate = tvDate;
    this.tvReview1 = tvReview1;
    this.tvReview2 = tvReview2;
    this.tvReview3 = tvReview3;
  }

  /**
   * Every field except rootLayout was found beneath this view, and rootLayout is this view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static FragmentCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and passes parent only so that matching layout params
   * are built. The root is then added by hand when asked. This keeps the inflated root, not
   * parent, as the view given to bind. When attachToParent is true, parent must be non-null or
   * addView throws.
   */
  @NonNull
  public static FragmentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup's type comes from the local variable it is assigned to. A view of another class
   * under an expected id therefore fails with ClassCastException, not with the missing-view error
   * below.
   */
  @NonNull
  public static FragmentCardsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and names the
    // lookup that failed.
    int id;
    // Lookups run top to bottom, and the first null breaks out at once, so later ids are never
    // checked. Example: if btn_back and btn_date resolve but btn_edit does not, id is left at
    // R.id.btn_edit and the code after the block reports that one.
    missingId: {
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

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_label;
      ImageButton btnLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnLabel == null) {
        break missingId;
      }

      id = R.id.btn_personal;
      ImageButton btnPersonal = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonal == null) {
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

      id = R.id.card_add;
      FloatingActionButton cardAdd = ViewBindings.findChildViewById(rootView, id);
      if (cardAdd == null) {
        break missingId;
      }

      id = R.id.card_select_btn;
      LinearLayout cardSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectBtn == null) {
        break missingId;
      }

      id = R.id.card_select_tv;
      TextView cardSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectTv == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.cards_recycler;
      RecyclerView cardsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cardsRecycler == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.feed_back_status;
      View feedBackStatus = ViewBindings.findChildViewById(rootView, id);
      if (feedBackStatus == null) {
        break missingId;
      }

      id = R.id.first_card;
      ConstraintLayout firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.item_count;
      AppCompatTextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_next_day;
      AppCompatTextView itemNextDay = ViewBindings.findChildViewById(rootView, id);
      if (itemNextDay == null) {
        break missingId;
      }

      id = R.id.item_tag;
      ImageView itemTag = ViewBindings.findChildViewById(rootView, id);
      if (itemTag == null) {
        break missingId;
      }

      id = R.id.item_title;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.lin_select_mode;
      LinearLayout linSelectMode = ViewBindings.findChildViewById(rootView, id);
      if (linSelectMode == null) {
        break missingId;
      }

      id = R.id.lin_type;
      LinearLayout linType = ViewBindings.findChildViewById(rootView, id);
      if (linType == null) {
        break missingId;
      }

      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      // The root is taken as is, not looked up. If rootView is not a ConstraintLayout, this cast
      // throws ClassCastException, and it does so only after every lookup above has succeeded.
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

      id = R.id.select_card_right;
      TextView selectCardRight = ViewBindings.findChildViewById(rootView, id);
      if (selectCardRight == null) {
        break missingId;
      }

      id = R.id.select_recycler;
      RecyclerView selectRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectRecycler == null) {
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

      // Reached only when every lookup returned non-null. The root is cast again here, so the
      // rootView and rootLayout fields alias the same view.
      return new FragmentCardsBinding((ConstraintLayout) rootView, btnBack, btnDate, btnEdit,
          btnLabel, btnPersonal, btnReview1, btnReview2, btnReview3, cardAdd, cardSelectBtn,
          cardSelectTv, cardTitle, cardsRecycler, checkbox, content, contentLayout, feedBackStatus,
          firstCard, itemCount, itemImage, itemNextDay, itemTag, itemTitle, linSelectMode, linType,
          page, rootLayout, searchTips, searchView, selectCardRight, selectRecycler, selectView,
          stateLayout, toolBar, tvDate, tvReview1, tvReview2, tvReview3);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example one
    // ending in id/btn_edit, so the message points to the exact layout element. It can itself
    // throw Resources.NotFoundException for an id these resources don't know.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than building a binding with a null field, makes a layout that lacks
    // one of these ids fail at bind time instead of at the first use of that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
