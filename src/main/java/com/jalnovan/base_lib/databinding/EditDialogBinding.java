/*
 * Wraps the edit_dialog layout's views in typed fields: cancel, commit, msg and title text views,
 * the ed_tv text input and the root layout. Both inflate overloads produce the view tree and pass
 * it to bind. bind can also take a view inflated elsewhere. It finds all five children in a fixed
 * order and only then casts the root and calls the private constructor. The finished binding holds
 * final fields that never change.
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

public final class EditDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView commit;

  /**
   * Declared as EditText, unlike the other children, so callers can read and set the typed input.
   */
  @NonNull
  public final EditText edTv;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView title;

  private EditDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView commit, @NonNull EditText edTv, @NonNull TextView msg,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.commit = commit;
    this.edTv = edTv;
    this.msg = msg;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent still shapes the layout
    // params. The addView below attaches, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDialogBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Lookups go cancel, commit, ed_tv, msg, title, and the first missing id ends the search and
    // is the only one reported.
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

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a missing child is reported
      // before a root that is not a ConstraintLayout raises ClassCastException.
      return new EditDialogBinding((ConstraintLayout) rootView, cancel, commit, edTv, msg, title);
    }
    // Resolves the numeric id to its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
