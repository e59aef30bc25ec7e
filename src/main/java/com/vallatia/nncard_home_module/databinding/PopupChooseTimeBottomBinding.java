/*
 * Wraps the popup_choose_time_bottom layout, whose ConstraintLayout root must contain one
 * RecyclerView with id recyclerTime. inflate builds the tree and passes it to bind. bind finds the
 * list beneath the root and builds the binding, or throws a NullPointerException naming
 * recyclerTime if it is absent.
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

import com.vallatia.nncard_home_module.R;

public final class PopupChooseTimeBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view is exposed; no adapter or layout manager is set here, so the caller must supply
   * both before the list shows items.
   */
  @NonNull
  public final RecyclerView recyclerTime;

  private PopupChooseTimeBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerTime) {
    this.rootView = rootView;
    this.recyclerTime = recyclerTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChooseTimeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added to parent after inflation, so parent must not be
   * null in that case.
   */
  @NonNull
  public static PopupChooseTimeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_choose_time_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseTimeBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerTime;
      RecyclerView recyclerTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTime == null) {
        break missingId;
      }

      return new PopupChooseTimeBottomBinding((ConstraintLayout) rootView, recyclerTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
