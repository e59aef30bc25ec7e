/*
 * Wraps the edit_inv_dialog layout's views in typed fields: cancel, commit and title text views,
 * the ed_tv text input and the root layout. Unlike the other dialog binding, it has no msg view.
 * Both inflate overloads produce the view tree and pass it to bind. bind can also be used on a
 * view inflated elsewhere. It checks the four children in a fixed order, then casts the root and
 * calls the private constructor, and all fields stay final.
 */
package com.jalnovan.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnovan.base_lib.R;

public final class EditInvDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView commit;

  /**
   * Typed as EditText so callers can work with the entered text directly.
   */
  @NonNull
  public final EditText edTv;

  @NonNull
  public final TextView title;

  private EditInvDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView commit, @NonNull EditText edTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.commit = commit;
    this.edTv = edTv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditInvDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditInvDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false prevents attachment during inflation, and the addView below handles it. attachToParent
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.edit_inv_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditInvDialogBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Lookups run cancel, commit, ed_tv, title, and the first missing one stops the search and is
    // named in the error.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.ed_tv;
      EditText edTv = ViewBindings.findChildViewById(rootView, id);
      if (edTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast waits until every child is found, so a missing child is reported before a root
      // that is not a ConstraintLayout throws ClassCastException.
      return new EditInvDialogBinding((ConstraintLayout) rootView, cancel, commit, edTv, title);
    }
    // Turns the int id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
