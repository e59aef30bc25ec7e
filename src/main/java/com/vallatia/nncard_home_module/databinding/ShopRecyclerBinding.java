/*
 * Binds the shop_recycler layout: a ConstraintLayout root holding a RecyclerView and a
 * StateLayout, found by the ids recycler and state_layout. inflate creates the tree and hands it
 * to bind. bind checks both lookups in that order and throws a NullPointerException naming the
 * first id not found.
 */
package com.vallatia.nncard_home_module.databinding;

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
import com.vallatia.nncard_home_module.R;

public final class ShopRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A StateLayout from the com.drake.statelayout library. This binding only holds it and sets no
   * state, so whatever it shows at first comes from the layout file and the library's defaults.
   */
  @NonNull
  public final StateLayout stateLayout;

  private ShopRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recycler,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // Both children are found before the root is cast, so a root of another class fails here
      // with a ClassCastException rather than the missing-view error.
      return new ShopRecyclerBinding((ConstraintLayout) rootView, recycler, stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
