/*
 * Binds the splash_guide_page layout, a LinearLayout root holding one ImageView with id
 * imageGuide. inflate creates the tree and hands it to bind. bind finds the image beneath the root
 * and builds the binding, or throws a NullPointerException naming imageGuide if it is missing.
 */
package com.vallatia.nncard_home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallatia.nncard_home_module.R;

public final class SplashGuidePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding sets no image; the drawable and scaling come from the layout or from the caller
   * after binding.
   */
  @NonNull
  public final ImageView imageGuide;

  private SplashGuidePageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageGuide) {
    this.rootView = rootView;
    this.imageGuide = imageGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashGuidePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageGuide;
      ImageView imageGuide = ViewBindings.findChildViewById(rootView, id);
      if (imageGuide == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup succeeds, so a root of another type
      // fails here with a ClassCastException.
      return new SplashGuidePageBinding((LinearLayout) rootView, imageGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
