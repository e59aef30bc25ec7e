/*
 * Binds the base_dialog5 layout, a ConstraintLayout root holding an ImageButton cancel, title and
 * content TextViews, a LinearLayout line1, and two TextViews toFree and toVip in place of a single
 * commit view. inflate creates the views, and bind resolves all six IDs, building the binding
 * through the private constructor only when none is missing.
 */
package com.jalnovan.base_lib.databinding;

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

import com.jalnovan.base_lib.R;

public final class BaseDialog5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final TextView title;

  /**
   * toFree and toVip are both required; a layout lacking either makes bind throw.
   */
  @NonNull
  public final TextView toFree;

  @NonNull
  public final TextView toVip;

  private BaseDialog5Binding(@NonNull ConstraintLayout rootView, @NonNull ImageButton cancel,
      @NonNull TextView content, @NonNull LinearLayout line1, @NonNull TextView title,
      @NonNull TextView toFree, @NonNull TextView toVip) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.line1 = line1;
    this.title = title;
    this.toFree = toFree;
    this.toVip = toVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialog5Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not turned into layout parameters and it is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialog5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build parent-typed layout
    // parameters without adding the view twice when addView runs below.
    View root = inflater.inflate(R.layout.base_dialog5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialog5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Six lookups run in the order cancel, content, line1, title, to_free, to_vip; if only to_vip
    // is absent, five succeed, id is R.id.to_vip and that name ends up in the message.
    missingId: {
      id = R.id.cancel;
      ImageButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_free;
      TextView toFree = ViewBindings.findChildViewById(rootView, id);
      if (toFree == null) {
        break missingId;
      }

      id = R.id.to_vip;
      TextView toVip = ViewBindings.findChildViewById(rootView, id);
      if (toVip == null) {
        break missingId;
      }

      return new BaseDialog5Binding((ConstraintLayout) rootView, cancel, content, line1, title,
          toFree, toVip);
    }
    // Failure is a NullPointerException carrying the resource name, not a null return, so callers
    // never get a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
