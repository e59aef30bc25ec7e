/*
 * Binds the preferences layout. Its ConstraintLayout root also serves as rootLayout, and it has
 * one required FrameLayout child, settingsContainer. inflate builds the tree and passes the root
 * to bind. bind throws a ClassCastException if the root is not a ConstraintLayout, and a
 * NullPointerException naming settings_container when that view is absent.
 */
package com.jalnovan.nncard_import_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnovan.nncard_import_module.R;

public final class PreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout settingsContainer;

  private PreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull FrameLayout settingsContainer) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.settingsContainer = settingsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; parent only supplies layout params. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferencesBinding bind(@NonNull View rootView) {
    // rootLayout is the root view itself, so it is cast rather than searched for; the by-id search
    // in bind covers only descendants of the root. rootLayout and rootView therefore refer to the
    // same object.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    int id = R.id.settings_container;
    FrameLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
    // With a single required child, a plain if handles the failure, and the message names
    // settings_container.
    if (settingsContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PreferencesBinding((ConstraintLayout) rootView, rootLayout, settingsContainer);
  }
}
