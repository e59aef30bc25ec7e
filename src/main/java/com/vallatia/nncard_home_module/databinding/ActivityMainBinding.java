/*
 * Holds typed references to the views of the activity_main layout, all taken from one inflated
 * tree. Either inflate overload loads the layout and hands its root to bind. bind looks up each
 * required child by id, stops at the first one that is absent and throws with that id's resource
 * name, and otherwise passes every reference to the private constructor. The root must be a
 * ConstraintLayout, because bind casts it. All fields are final and set once, so a binding only
 * ever describes the tree it was bound to, and a new inflation needs a new binding.
 */
package com.vallatia.nncard_home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.vallatia.nncard_home_module.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomStartEditLayout;

  @NonNull
  public final RelativeLayout bottomStartReviewLayout;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnReview;

  @NonNull
  public final AppCompatButton btnShare;

  @NonNull
  public final AppCompatCheckBox checkAll;

  @NonNull
  public final AppCompatCheckBox checkAllReview;

  /**
   * Not looked up by id: bind sets this to the root view, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final WebView preWebview;

  @NonNull
  public final PageNavigationView tab;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomStartEditLayout,
      @NonNull RelativeLayout bottomStartReviewLayout, @NonNull AppCompatButton btnDelete,
      @NonNull AppCompatButton btnReview, @NonNull AppCompatButton btnShare,
      @NonNull AppCompatCheckBox checkAll, @NonNull AppCompatCheckBox checkAllReview,
      @NonNull ConstraintLayout container, @NonNull BottomNavigationView navView,
      @NonNull WebView preWebview, @NonNull PageNavigationView tab, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.bottomStartEditLayout = bottomStartEditLayout;
    this.bottomStartReviewLayout = bottomStartReviewLayout;
    this.btnDelete = btnDelete;
    this.btnReview = btnReview;
    this.btnShare = btnShare;
    this.checkAll = checkAll;
    this.checkAllReview = checkAllReview;
    this.container = container;
    this.navView = navView;
    this.preWebview = preWebview;
    this.tab = tab;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // layout attributes on the root element of the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies layout parameters for the root; attaching happens only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id currently being sought, so after a failed lookup breaks out of the labeled
    // block it names exactly the view that was absent. Example: if only tab is missing, the
    // earlier lookups all succeed, id is R.id.tab at the break, and the message ends with that
    // id's resource name.
    int id;
    missingId: {
      id = R.id.bottomStartEditLayout;
      RelativeLayout bottomStartEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomStartEditLayout == null) {
        break missingId;
      }

      id = R.id.bottomStartReviewLayout;
      RelativeLayout bottomStartReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomStartReviewLayout == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_review;
      AppCompatButton btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.check_all;
      AppCompatCheckBox checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.check_all_review;
      AppCompatCheckBox checkAllReview = ViewBindings.findChildViewById(rootView, id);
      if (checkAllReview == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of any other type fails here with a
      // ClassCastException instead of the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.preWebview;
      WebView preWebview = ViewBindings.findChildViewById(rootView, id);
      if (preWebview == null) {
        break missingId;
      }

      id = R.id.tab;
      PageNavigationView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomStartEditLayout,
          bottomStartReviewLayout, btnDelete, btnReview, btnShare, checkAll, checkAllReview,
          container, navView, preWebview, tab, viewpager);
    }
    // getResourceName gives the id's full name in package:type/entry form, which makes the failure
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
