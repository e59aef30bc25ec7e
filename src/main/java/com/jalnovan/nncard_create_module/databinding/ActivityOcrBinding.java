/*
 * Binds the activity_ocr layout to five typed views under a ConstraintLayout root. inflate
 * inflates it detached, optionally adds it to a parent, and passes the root to bind. bind looks up
 * btnBack, btnCopy, editOcr, textView1 and underline in that order and throws a
 * NullPointerException naming the first id that is missing.
 */
package com.jalnovan.nncard_create_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jalnovan.nncard_create_module.R;

public final class ActivityOcrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnCopy;

  /**
   * Typed as EditText, so its text can be read and changed directly; a view of another class under
   * R.id.editOcr makes bind throw ClassCastException.
   */
  @NonNull
  public final EditText editOcr;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final View underline;

  private ActivityOcrBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull MaterialButton btnCopy, @NonNull EditText editOcr, @NonNull TextView textView1,
      @NonNull View underline) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCopy = btnCopy;
    this.editOcr = editOcr;
    this.textView1 = textView1;
    this.underline = underline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ocr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOcrBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported after the block.
    int id;
    // Exited only through a break, since the block ends in a return. For example, if
    // R.id.textView1 is missing, id equals it when control reaches the exception, and underline is
    // never looked up.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      MaterialButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.editOcr;
      EditText editOcr = ViewBindings.findChildViewById(rootView, id);
      if (editOcr == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      return new ActivityOcrBinding((ConstraintLayout) rootView, btnBack, btnCopy, editOcr,
          textView1, underline);
    }
    // getResourceName turns the failing id into a readable name for the message, so the thrown
    // error names the view rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
