/*
 * Binds the popup_choose_tab_bottom layout to six AppCompatCheckBox references, five named for
 * colours plus cbNone, together with its ConstraintLayout root. Both inflate overloads inflate
 * without attaching, add the root to the parent only on request, and then call bind, so every way
 * of getting a binding runs the same lookups. bind checks the six ids in field order and throws on
 * the first one that is absent. The binding only holds view references and keeps no listeners or
 * selection state of its own.
 */
package com.jalnovan.nncard_create_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnovan.nncard_create_module.R;

public final class PopupChooseTabBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbBlue;

  @NonNull
  public final AppCompatCheckBox cbGreen;

  @NonNull
  public final AppCompatCheckBox cbNone;

  @NonNull
  public final AppCompatCheckBox cbPurple;

  @NonNull
  public final AppCompatCheckBox cbRed;

  @NonNull
  public final AppCompatCheckBox cbYellow;

  private PopupChooseTabBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbBlue, @NonNull AppCompatCheckBox cbGreen,
      @NonNull AppCompatCheckBox cbNone, @NonNull AppCompatCheckBox cbPurple,
      @NonNull AppCompatCheckBox cbRed, @NonNull AppCompatCheckBox cbYellow) {
    this.rootView = rootView;
    this.cbBlue = cbBlue;
    this.cbGreen = cbGreen;
    this.cbNone = cbNone;
    this.cbPurple = cbPurple;
    this.cbRed = cbRed;
    this.cbYellow = cbYellow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChooseTabBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root gets no layout params
    // from a container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseTabBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here because attaching is done by hand below. That way the root is
    // returned and bound whether or not it was added.
    View root = inflater.inflate(R.layout.popup_choose_tab_bottom, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseTabBottomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if both cbGreen and
      // cbRed are absent, the exception names cbGreen and cbRed is never checked.
      id = R.id.cbBlue;
      AppCompatCheckBox cbBlue = ViewBindings.findChildViewById(rootView, id);
      if (cbBlue == null) {
        break missingId;
      }

      id = R.id.cbGreen;
      AppCompatCheckBox cbGreen = ViewBindings.findChildViewById(rootView, id);
      if (cbGreen == null) {
        break missingId;
      }

      id = R.id.cbNone;
      AppCompatCheckBox cbNone = ViewBindings.findChildViewById(rootView, id);
      if (cbNone == null) {
        break missingId;
      }

      id = R.id.cbPurple;
      AppCompatCheckBox cbPurple = ViewBindings.findChildViewById(rootView, id);
      if (cbPurple == null) {
        break missingId;
      }

      id = R.id.cbRed;
      AppCompatCheckBox cbRed = ViewBindings.findChildViewById(rootView, id);
      if (cbRed == null) {
        break missingId;
      }

      id = R.id.cbYellow;
      AppCompatCheckBox cbYellow = ViewBindings.findChildViewById(rootView, id);
      if (cbYellow == null) {
        break missingId;
      }

      // All six boxes are known to be non-null here. The cast of the root throws
      // ClassCastException if the layout's root is another view type.
      return new PopupChooseTabBottomBinding((ConstraintLayout) rootView, cbBlue, cbGreen, cbNone,
          cbPurple, cbRed, cbYellow);
    }
    // id still holds the id that failed, so getResourceName gives its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
