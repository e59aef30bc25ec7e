/*
 * Gives typed access to five views inside the review_label_item layout, under a ConstraintLayout
 * root. inflate creates the tree and calls bind. bind finds the check box, two LinearLayouts and
 * two TextViews by id in that order, and builds the binding only if all five exist. Otherwise the
 * first missing one is reported in a NullPointerException.
 */
package com.vallatia.nncard_home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallatia.nncard_home_module.R;

public final class ReviewLabelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * Typed as LinearLayout, like main. Both are found beneath the root, so neither is the root
   * ConstraintLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout constraint;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView text;

  private ReviewLabelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull LinearLayout constraint, @NonNull TextView count,
      @NonNull LinearLayout main, @NonNull TextView text) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.constraint = constraint;
    this.count = count;
    this.main = main;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater resolve the root's layout parameters against it even when
   * not attaching. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ReviewLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.review_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewLabelItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to that view's id. For a layout missing
    // both count and text, the message names count, since it is looked up first.
    missingId: {
      id = R.id.check_box;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.constraint;
      LinearLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ReviewLabelItemBinding((ConstraintLayout) rootView, checkBox, constraint, count,
          main, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
