/*
 * inflate builds activity_card_preview_web without attaching it, adds it to parent when
 * attachToParent is set, and passes the root to bind. bind fetches the four children under that
 * root in the order btn_delete, btn_edit, tool_bar, web_view, and creates the binding only if
 * every one is found. At the first null it stops and throws a NullPointerException with that id's
 * resource name.
 */
package com.vallatia.nncard_home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallatia.nncard_home_module.R;
import com.jalnovan.base_lib.view.CardWebView;

/**
 * Holds the root and the four child views of R.layout.activity_card_preview_web: the tool bar with
 * its edit and delete buttons, and the CardWebView that shows the card page.
 */
public final class ActivityCardPreviewWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final CardWebView webView;

  /**
   * Private: bind is the only way in, after all four lookups succeeded.
   */
  private ActivityCardPreviewWebBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnEdit, @NonNull Toolbar toolBar, @NonNull CardWebView webView) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.toolBar = toolBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardPreviewWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardPreviewWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the inflated root itself, which bind then
    // searches.
    View root = inflater.inflate(R.layout.activity_card_preview_web, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardPreviewWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      // findChildViewById searches only below the root. A view with id web_view that is not a
      // CardWebView makes this assignment throw ClassCastException.
      CardWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; another root class makes this cast throw.
      return new ActivityCardPreviewWebBinding((LinearLayout) rootView, btnDelete, btnEdit, toolBar,
          webView);
    }
    // For example, with btn_delete and btn_edit found but tool_bar absent, id is R.id.tool_bar
    // here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
