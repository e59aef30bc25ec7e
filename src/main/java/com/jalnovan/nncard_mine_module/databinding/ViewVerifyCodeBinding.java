/*
 * Binds the view_verify_code layout, a RelativeLayout root holding a MyEditText and four TextViews
 * tv0 to tv3, to typed fields. inflate builds the tree and delegates to bind. bind resolves each
 * child by ID, stops at the first one absent and throws an exception naming it, so a returned
 * binding holds all five views.
 */
package com.jalnovan.nncard_mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnovan.nncard_mine_module.R;
import com.jalnovan.nncard_mine_module.view.MyEditText;

public final class ViewVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the ID edit_text_view; the field name is the camel-case form of that ID, just as
   * tv0 to tv3 come from tv_0 to tv_3.
   */
  @NonNull
  public final MyEditText editTextView;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  private ViewVerifyCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull MyEditText editTextView, @NonNull TextView tv0, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.editTextView = editTextView;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching happens through addView below,
    // which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.view_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVerifyCodeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.edit_text_view;
      MyEditText editTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      // The four TextViews are looked up in index order, so if tv_1 and tv_3 were both absent the
      // exception names tv_1.
      id = R.id.tv_0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // The cast assumes the root view is the layout's RelativeLayout; any other root type throws
      // ClassCastException.
      return new ViewVerifyCodeBinding((RelativeLayout) rootView, editTextView, tv0, tv1, tv2, tv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
