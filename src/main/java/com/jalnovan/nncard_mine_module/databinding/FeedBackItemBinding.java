/*
 * Binds a feedback list item layout. The inflate overloads create the tree from
 * R.layout.feed_back_item and pass its root to bind, which finds five children below a
 * ConstraintLayout root and hands them to the private constructor. An instance is produced only if
 * every child was found; otherwise bind throws and names the first missing ID.
 */
package com.jalnovan.nncard_mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalnovan.nncard_mine_module.R;

public final class FeedBackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView2;

  @NonNull
  public final TextView content;

  /**
   * Held as a plain View, so a widget of any type with this ID satisfies the lookup, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView time;

  /**
   * content, reply and time are all TextViews, so swapping them in the call from bind would
   * compile yet bind each field to the wrong text.
   */
  private FeedBackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView2, @NonNull TextView content, @NonNull View line,
      @NonNull TextView reply, @NonNull TextView time) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.content = content;
    this.line = line;
    this.reply = reply;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because the root is added to it by
    // hand after inflating with attachToRoot false.
    View root = inflater.inflate(R.layout.feed_back_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.cardView2;
      MaterialCardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Runs only after all five lookups passed; the cast requires the root to be a
      // ConstraintLayout.
      return new FeedBackItemBinding((ConstraintLayout) rootView, cardView2, content, line, reply,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
