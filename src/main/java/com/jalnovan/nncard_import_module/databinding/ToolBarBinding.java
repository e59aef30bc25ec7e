/*
 * Binds the tool_bar layout, whose root is a Toolbar exposed both through getRoot and as toolBar,
 * together with the AppCompatTextView tool_title inside it. inflate builds the tree and passes its
 * root to bind. bind throws a ClassCastException if the root is not a Toolbar, and a
 * NullPointerException naming tool_title if that child is missing.
 */
package com.jalnovan.nncard_import_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnovan.nncard_import_module.R;

public final class ToolBarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AppCompatTextView toolTitle;

  private ToolBarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolBar,
      @NonNull AppCompatTextView toolTitle) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.toolTitle = toolTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; parent only supplies layout params. With
    // attachToParent true, parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarBinding bind(@NonNull View rootView) {
    // toolBar is the root itself, cast rather than looked up by id, so toolBar and rootView are
    // the same object.
    Toolbar toolBar = (Toolbar) rootView;

    int id = R.id.tool_title;
    AppCompatTextView toolTitle = ViewBindings.findChildViewById(rootView, id);
    // tool_title is the only child checked, so a plain if reports it by resource name without a
    // labeled block.
    if (toolTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ToolBarBinding((Toolbar) rootView, toolBar, toolTitle);
  }
}
