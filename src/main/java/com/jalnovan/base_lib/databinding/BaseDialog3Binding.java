/*
 * Binds the base_dialog3 layout, whose ConstraintLayout root holds an ImageButton cancel,
 * TextViews for title, content and commit, and a LinearLayout line1. The inflate overloads produce
 * the view tree, and bind resolves five IDs in order, returning a binding only when every one is
 * present and otherwise throwing with the missing ID's resource name.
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

public final class BaseDialog3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike BaseDialogBinding and BaseDialog2Binding, cancel here is an ImageButton, so code that
   * calls TextView methods on it will not compile against this binding.
   */
  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final TextView title;

  private BaseDialog3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageButton cancel,
      @NonNull TextView commit, @NonNull TextView content, @NonNull LinearLayout line1,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.commit = commit;
    this.content = content;
    this.line1 = line1;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialog3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialog3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the root is attached at most once, by
    // addView.
    View root = inflater.inflate(R.layout.base_dialog3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialog3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cancel;
      // The found view is cast to ImageButton on assignment; a view of another class under
      // R.id.cancel throws ClassCastException rather than breaking out.
      ImageButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // line1 is the fourth lookup; if it alone is missing, id is R.id.line1 when the block is
      // left.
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

      return new BaseDialog3Binding((ConstraintLayout) rootView, cancel, commit, content, line1,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
