/*
 * Holds the four required views of the item_improt_finish layout, among them a nested RecyclerView
 * and a DividerView, together with its ConstraintLayout root. inflate creates the tree and passes
 * its root to bind. bind finds each view by id in a fixed order and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.jalnovan.nncard_import_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnovan.nncard_import_module.R;
import com.jalnovan.nncard_import_module.widget.DividerView;

public final class ItemImprotFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView itemDate;

  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final DividerView line;

  private ItemImprotFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull AppCompatTextView itemDate,
      @NonNull RecyclerView itemRecycler, @NonNull DividerView line) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.itemDate = itemDate;
    this.itemRecycler = itemRecycler;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImprotFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImprotFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent, if any, only supplies the root's layout params. A true
    // attachToParent then adds the root by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_improt_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImprotFinishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so a break leaves it naming the failed view. For example, a
    // layout lacking item_recycler exits at the third check with id equal to R.id.item_recycler.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_date;
      AppCompatTextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_recycler;
      RecyclerView itemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemRecycler == null) {
        break missingId;
      }

      id = R.id.line;
      // The view with this id must be of the module's DividerView class; any other class fails
      // with a ClassCastException at this assignment.
      DividerView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new ItemImprotFinishBinding((ConstraintLayout) rootView, imageView, itemDate,
          itemRecycler, line);
    }
    // Turns the numeric id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
