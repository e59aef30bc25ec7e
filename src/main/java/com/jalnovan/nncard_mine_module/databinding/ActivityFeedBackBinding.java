/*
 * Inflates activity_feed_back and keeps its ConstraintLayout root and seven required children,
 * among them an EditText, a RecyclerView and a CardView, in final fields. Both inflate overloads
 * funnel into bind. bind resolves each ID under the root and passes the results to the private
 * constructor only when none is null; otherwise it throws for the first ID not found. The instance
 * holds references only and adds no state beyond the views.
 */
package com.jalnovan.nncard_mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnovan.base_lib.view.TitleView;
import com.jalnovan.nncard_mine_module.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to ConstraintLayout, so the layout root must be of that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnImage;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText edFeedback;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCount;

  /**
   * Kept private so that every instance comes from bind with all seven views already resolved.
   */
  private ActivityFeedBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnImage, @NonNull AppCompatButton btnOk, @NonNull CardView cardView,
      @NonNull EditText edFeedback, @NonNull RecyclerView recycler, @NonNull TitleView titleView,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btnImage = btnImage;
    this.btnOk = btnOk;
    this.cardView = cardView;
    this.edFeedback = edFeedback;
    this.recycler = recycler;
    this.titleView = titleView;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, so bind receives the layout root.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Here the ID names are snake_case (btn_image, btn_ok, ed_feedback, tv_count) while the
      // fields are camelCase. An error for a missing btnImage therefore names btn_image, not the
      // field.
      id = R.id.btn_image;
      ImageButton btnImage = ViewBindings.findChildViewById(rootView, id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // ed_feedback is the fourth lookup. A missing ed_feedback is reported only if btn_image,
      // btn_ok and cardView were all found first.
      id = R.id.ed_feedback;
      EditText edFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edFeedback == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast comes last, so a missing child is reported before any type mismatch of the root.
      return new ActivityFeedBackBinding((ConstraintLayout) rootView, btnImage, btnOk, cardView,
          edFeedback, recycler, titleView, tvCount);
    }
    // getResourceName turns the stored integer ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
