/*
 * Binds the view_guide_create_card layout, whose only required child is imageView3; the root is
 * also published as rootLayout. inflate builds the tree and hands it to bind. bind returns the
 * holder or throws a NullPointerException naming imageView3.
 */
package com.vallatia.nncard_home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallatia.nncard_home_module.R;

public final class ViewGuideCreateCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  /**
   * Refers to the same ConstraintLayout as rootView; no separate child is searched for.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ViewGuideCreateCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView3, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideCreateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideCreateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching is decided by the flag below, which calls addView
    // and so needs a non-null parent.
    View root = inflater.inflate(R.layout.view_guide_create_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideCreateCardBinding bind(@NonNull View rootView) {
    // Holds R.id.imageView3 when the block is left, since that is the only id ever assigned.
    int id;
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // Casting the root can throw ClassCastException, but only once imageView3 has been found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ViewGuideCreateCardBinding((ConstraintLayout) rootView, imageView3, rootLayout);
    }
    // Looks up the readable name of the missing id so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
