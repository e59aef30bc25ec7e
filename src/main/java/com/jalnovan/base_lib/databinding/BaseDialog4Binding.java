/*
 * Binds the base_dialog4 layout, a ConstraintLayout root with an ImageButton cancel, a commit
 * TextView, an EditText editCount, a LinearLayout line1 and a title TextView. inflate builds the
 * tree, and bind finds the five views in declaration order, constructing the binding only when all
 * exist and throwing with the first missing ID otherwise.
 */
package com.jalnovan.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnovan.base_lib.R;

public final class BaseDialog4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final TextView commit;

  /**
   * An EditText, so callers can read and change its text directly; the binding itself sets no text
   * or input type.
   */
  @NonNull
  public final EditText editCount;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final TextView title;

  private BaseDialog4Binding(@NonNull ConstraintLayout rootView, @NonNull ImageButton cancel,
      @NonNull TextView commit, @NonNull EditText editCount, @NonNull LinearLayout line1,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.commit = commit;
    this.editCount = editCount;
    this.line1 = line1;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialog4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, the one combination that never calls addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialog4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_dialog4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialog4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks cancel, commit, edit_count, line1 and title in turn; with edit_count missing, the
    // first two pass, checking stops at edit_count and the message names it.
    missingId: {
      id = R.id.cancel;
      ImageButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.edit_count;
      EditText editCount = ViewBindings.findChildViewById(rootView, id);
      if (editCount == null) {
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

      // Reached only when all five lookups returned non-null; the root cast to ConstraintLayout
      // can still throw ClassCastException.
      return new BaseDialog4Binding((ConstraintLayout) rootView, cancel, commit, editCount, line1,
          title);
    }
    // Resources.NotFoundException is thrown here instead if the ID itself cannot be resolved to a
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
