/*
 * Binds the tab_study layout: a ConstraintLayout root with a ShadowLinearLayout container from the
 * shadowlayoutlib library and two TextViews. inflate builds the tree and calls bind. bind looks up
 * card_study, over_count and study_count in that order, and builds the binding only when all three
 * exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.vallatia.nncard_home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallatia.nncard_home_module.R;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

public final class TabStudyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowLinearLayout cardStudy;

  /**
   * The two counters are plain TextViews that the binding only holds, so any number shown is text
   * set by the caller, not a count kept here.
   */
  @NonNull
  public final TextView overCount;

  @NonNull
  public final TextView studyCount;

  private TabStudyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLinearLayout cardStudy, @NonNull TextView overCount,
      @NonNull TextView studyCount) {
    this.rootView = rootView;
    this.cardStudy = cardStudy;
    this.overCount = overCount;
    this.studyCount = studyCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabStudyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so if both over_count and study_count were missing, only
    // over_count would appear in the message.
    missingId: {
      id = R.id.card_study;
      ShadowLinearLayout cardStudy = ViewBindings.findChildViewById(rootView, id);
      if (cardStudy == null) {
        break missingId;
      }

      id = R.id.over_count;
      TextView overCount = ViewBindings.findChildViewById(rootView, id);
      if (overCount == null) {
        break missingId;
      }

      id = R.id.study_count;
      TextView studyCount = ViewBindings.findChildViewById(rootView, id);
      if (studyCount == null) {
        break missingId;
      }

      return new TabStudyBinding((ConstraintLayout) rootView, cardStudy, overCount, studyCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
