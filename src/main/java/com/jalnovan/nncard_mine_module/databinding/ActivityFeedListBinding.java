/*
 * Inflates activity_feed_list and keeps its ConstraintLayout root, a RecyclerView, a StateLayout
 * from the com.drake statelayout library and a TitleView in final fields. Both inflate overloads
 * hand the root to bind, which resolves the three children in order. bind constructs the instance
 * only when all three are present; otherwise it throws for the first one missing.
 */
package com.jalnovan.nncard_mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.jalnovan.base_lib.view.TitleView;
import com.jalnovan.nncard_mine_module.R;

public final class ActivityFeedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final TitleView titleView;

  /**
   * Kept private; bind is the only caller, and it passes only non-null views.
   */
  private ActivityFeedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull StateLayout state, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.state = state;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root; manual attachment then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_feed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The checks run in the order recycler, state, titleView. If recycler and state are both
      // missing, only recycler is named.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the three lookups succeed.
      return new ActivityFeedListBinding((ConstraintLayout) rootView, recycler, state, titleView);
    }
    // The failing ID from the break is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
