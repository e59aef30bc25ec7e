/*
 * Binds the item_tag_child layout, whose root must be a ConstraintLayout, to typed references for
 * a RecyclerView and a TextView. Both inflate overloads end in bind, and bind can also be given a
 * root that was already inflated. bind finds each child by id and throws a NullPointerException
 * naming the first id it cannot find, so a binding that is returned holds non-null views.
 */
package com.jalnovan.nncard_create_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnovan.nncard_create_module.R;

public final class ItemTagChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerCreateCard;

  @NonNull
  public final TextView title;

  private ItemTagChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerCreateCard, @NonNull TextView title) {
    this.rootView = rootView;
    this.recyclerCreateCard = recyclerCreateCard;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets it supply the root's layout params without attaching it.
    // Attaching happens separately below, so the same root is bound in both cases.
    View root = inflater.inflate(R.layout.item_tag_child, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagChildBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.recyclerCreateCard;
      RecyclerView recyclerCreateCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCreateCard == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemTagChildBinding((ConstraintLayout) rootView, recyclerCreateCard, title);
    }
    // Example: if title is absent, id still holds R.id.title, so the message ends in the resource
    // name in package:id/title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
