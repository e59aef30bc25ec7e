/*
 * Holds typed, non-null references to the views of the activity_study layout. Either inflate
 * overload builds the view tree and passes it to bind. bind looks up twelve child views by id in a
 * fixed order and constructs the binding only after every lookup succeeds. A missing child stops
 * the process with a NullPointerException that names its id, and a root that is not a
 * ConstraintLayout fails on the cast. The fields never change after construction, and getRoot
 * returns the exact view that was bound.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.CalendarView;
import com.vallatia.nncard_home_module.R;
import com.jalnovan.base_lib.view.TitleView;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

public final class ActivityStudyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and non-null, because bind reaches the constructor only after
   * all twelve lookups have returned a view.
   */
  @NonNull
  public final LinearLayout btnClock;

  @NonNull
  public final ImageButton btnDown;

  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final CalendarView calendarview;

  @NonNull
  public final ShadowLinearLayout cardStudy;

  @NonNull
  public final TextView clockTv;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final LinearLayout topLin;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityStudyBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnClock,
      @NonNull ImageButton btnDown, @NonNull ImageButton btnLeft, @NonNull CalendarView calendarview,
      @NonNull ShadowLinearLayout cardStudy, @NonNull TextView clockTv,
      @NonNull LottieAnimationView lottie, @NonNull TabLayout tabLayout,
      @NonNull TitleView titleView, @NonNull LinearLayout topLin, @NonNull TextView tvYear,
      @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.btnClock = btnClock;
    this.btnDown = btnDown;
    this.btnLeft = btnLeft;
    this.calendarview = calendarview;
    this.cardStudy = cardStudy;
    this.clockTv = clockTv;
    this.lottie = lottie;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.topLin = topLin;
    this.tvYear = tvYear;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Lets callers show the whole layout, for example by handing this view to setContentView or
    // adding it to a container.
    return rootView;
  }

  @NonNull
  public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is done separately below, which is why false is passed here and the root is added
    // at most once.
    View root = inflater.inflate(R.layout.activity_study, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException, so
      // callers must supply a parent whenever they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes its id before searching, so after a break, id still holds the one that
    // failed. For example, if both btn_down and lottie are absent, the chain stops at btn_down and
    // only that name is reported.
    missingId: {
      id = R.id.btn_clock;
      LinearLayout btnClock = ViewBindings.findChildViewById(rootView, id);
      if (btnClock == null) {
        break missingId;
      }

      id = R.id.btn_down;
      ImageButton btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btn_left;
      ImageButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.calendarview;
      CalendarView calendarview = ViewBindings.findChildViewById(rootView, id);
      if (calendarview == null) {
        break missingId;
      }

      id = R.id.card_study;
      ShadowLinearLayout cardStudy = ViewBindings.findChildViewById(rootView, id);
      if (cardStudy == null) {
        break missingId;
      }

      id = R.id.clock_tv;
      TextView clockTv = ViewBindings.findChildViewById(rootView, id);
      if (clockTv == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_lin;
      LinearLayout topLin = ViewBindings.findChildViewById(rootView, id);
      if (topLin == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // Reached only when all twelve views exist. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ActivityStudyBinding((ConstraintLayout) rootView, btnClock, btnDown, btnLeft,
          calendarview, cardStudy, clockTv, lottie, tabLayout, titleView, topLin, tvYear, viewPage);
    }
    // Converts the numeric id into its full package:type/entry resource name so the error message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
