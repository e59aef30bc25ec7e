/*
 * Holds typed references to the views of the tab_today layout, so callers read them as fields
 * instead of looking each one up. Either inflate overload builds the view tree and hands it to
 * bind. Callers can also pass an existing tree straight to bind. bind finds the four required
 * children by id, checking each in turn, and returns an immutable holder only when all of them
 * exist.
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

public final class TabTodayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowLinearLayout cardStudy;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView maxCount;

  @NonNull
  public final TextView tiem;

  private TabTodayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLinearLayout cardStudy, @NonNull TextView count, @NonNull TextView maxCount,
      @NonNull TextView tiem) {
    this.rootView = rootView;
    this.cardStudy = cardStudy;
    this.count = count;
    this.maxCount = maxCount;
    this.tiem = tiem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the parent only supplies layout parameters;
    // attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.tab_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTodayBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that, after a break, the error message names the
    // first view that was not found.
    int id;
    missingId: {
      id = R.id.card_study;
      // Null when no view with this id exists under rootView; any null leaves the labeled block at
      // once and skips the remaining lookups.
      ShadowLinearLayout cardStudy = ViewBindings.findChildViewById(rootView, id);
      if (cardStudy == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.max_count;
      TextView maxCount = ViewBindings.findChildViewById(rootView, id);
      if (maxCount == null) {
        break missingId;
      }

      id = R.id.tiem;
      TextView tiem = ViewBindings.findChildViewById(rootView, id);
      if (tiem == null) {
        break missingId;
      }

      return new TabTodayBinding((ConstraintLayout) rootView, cardStudy, count, maxCount, tiem);
    }
    // Reached only through a break; e.g. if card_study and count are found but max_count is not,
    // id still holds R.id.max_count and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
