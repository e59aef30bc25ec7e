/*
 * Binds the fragment_shop layout, giving typed access to its search, tab, pager, refresh and state
 * views through final public fields. inflate builds the tree and calls bind. bind looks up
 * thirteen child views by id in a fixed order and calls the private constructor only when all of
 * them are present. The root must be a ConstraintLayout and is exposed both through getRoot and as
 * rootLayout.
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
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.google.android.material.tabs.TabLayout;
import com.vallatia.nncard_home_module.R;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final LinearLayout buyCoins;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final PageRefreshLayout page;

  /**
   * Same object as rootView; bind fills it by casting the root, not by id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * One of two StateLayout fields: bind fills this one from root_page, while stateLayout comes
   * from the separate state_layout id.
   */
  @NonNull
  public final StateLayout rootPage;

  @NonNull
  public final TextView searchTips;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Called only from bind with every view non-null. Several adjacent parameters share a type
   * (ConstraintLayout, StateLayout, TextView), so the argument order in bind must match this list
   * exactly.
   */
  private FragmentShopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull LinearLayout buyCoins, @NonNull ConstraintLayout editLayout,
      @NonNull PageRefreshLayout page, @NonNull ConstraintLayout rootLayout,
      @NonNull StateLayout rootPage, @NonNull TextView searchTips, @NonNull SearchView searchView,
      @NonNull StateLayout stateLayout, @NonNull TabLayout tabLayout, @NonNull TextView titleTv,
      @NonNull RelativeLayout toolBar, @NonNull TextView tvCount, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.buyCoins = buyCoins;
    this.editLayout = editLayout;
    this.page = page;
    this.rootLayout = rootLayout;
    this.rootPage = rootPage;
    this.searchTips = searchTips;
    this.searchView = searchView;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.titleTv = titleTv;
    this.toolBar = toolBar;
    this.tvCount = tvCount;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, not parent; any
    // attaching happens through the addView below.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id in lookup order. If btn_back,
   * buy_coins, edit_layout and page are all found but the root is not a ConstraintLayout, the cast
   * below throws ClassCastException instead.
   */
  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    int id;
    // The return inside the block is the only success exit; each break falls through to the error
    // path with id still set to the failed lookup.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.buy_coins;
      LinearLayout buyCoins = ViewBindings.findChildViewById(rootView, id);
      if (buyCoins == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      ConstraintLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      // This cast runs after only four lookups, so a wrong root type surfaces before the remaining
      // ids are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.root_page;
      StateLayout rootPage = ViewBindings.findChildViewById(rootView, id);
      if (rootPage == null) {
        break missingId;
      }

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

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      return new FragmentShopBinding((ConstraintLayout) rootView, btnBack, buyCoins, editLayout,
          page, rootLayout, rootPage, searchTips, searchView, stateLayout, tabLayout, titleTv,
          toolBar, tvCount, viewPage);
    }
    // getResourceName converts the failed id into its resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
