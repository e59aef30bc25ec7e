/*
 * Holds typed, final references to twenty-three views of the popup_choose_tag_bottom layout and to
 * its ConstraintLayout root, so callers reach them as fields. Both inflate overloads build the
 * tree from that layout and pass its root to bind, and bind can also be called on a tree inflated
 * elsewhere. bind looks the views up by id beneath the root in a fixed order, and calls the
 * private constructor only once all of them are found. If a lookup fails, no binding is made and a
 * NullPointerException names the first missing id.
 */
package com.vallatia.nncard_home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.vallatia.nncard_home_module.R;

public final class PopupChooseTagBottomBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts the passed root to ConstraintLayout, so
   * the layout's top view must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnReset;

  /**
   * Filled from R.id.card_title. Several fields differ from their ids (check1 comes from check_1,
   * toolBar from tool_bar), so search the layout by id, not by field name.
   */
  @NonNull
  public final TextView cardTitle;

  /**
   * The cb fields are AppCompatCheckBox and the check fields are plain CheckBox. If a view's class
   * in the layout doesn't fit its field type, bind fails with a ClassCastException, not the
   * missing-view error.
   */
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

  @NonNull
  public final CheckBox check1;

  @NonNull
  public final CheckBox check2;

  @NonNull
  public final CheckBox check3;

  @NonNull
  public final CheckBox checkAnki;

  @NonNull
  public final LinearLayout checkGroup;

  @NonNull
  public final CheckBox checkNn;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayoutCompat linType;

  @NonNull
  public final LinearLayoutCompat subCheck;

  @NonNull
  public final LinearLayout subType;

  /**
   * The binding only holds this WebView; it applies no settings and loads nothing, so both are
   * left to the caller.
   */
  @NonNull
  public final WebView tagWebView;

  @NonNull
  public final LinearLayout toolBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding only comes from bind, which has already checked that no argument is
   * null. Arguments are stored as given.
   */
  private PopupChooseTagBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull MaterialButton btnConfirm,
      @NonNull MaterialButton btnReset, @NonNull TextView cardTitle,
      @NonNull AppCompatCheckBox cbBlue, @NonNull AppCompatCheckBox cbGreen,
      @NonNull AppCompatCheckBox cbNone, @NonNull AppCompatCheckBox cbPurple,
      @NonNull AppCompatCheckBox cbRed, @NonNull AppCompatCheckBox cbYellow,
      @NonNull CheckBox check1, @NonNull CheckBox check2, @NonNull CheckBox check3,
      @NonNull CheckBox checkAnki, @NonNull LinearLayout checkGroup, @NonNull CheckBox checkNn,
      @NonNull LinearLayout lin1, @NonNull LinearLayoutCompat linType,
      @NonNull LinearLayoutCompat subCheck, @NonNull LinearLayout subType,
      @NonNull WebView tagWebView, @NonNull LinearLayout toolBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.cardTitle = cardTitle;
    this.cbBlue = cbBlue;
    this.cbGreen = cbGreen;
    this.cbNone = cbNone;
    this.cbPurple = cbPurple;
    this.cbRed = cbRed;
    this.cbYellow = cbYellow;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.checkAnki = checkAnki;
    this.checkGroup = checkGroup;
    this.checkNn = checkNn;
    this.lin1 = lin1;
    this.linType = linType;
    this.subCheck = subCheck;
    this.subType = subType;
    this.tagWebView = tagWebView;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChooseTagBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout parameters from it while keeping the
   * root detached. When attachToParent is true the root is added afterwards, so parent must then
   * be non-null.
   */
  @NonNull
  public static PopupChooseTagBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_choose_tag_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById, which searches the root's children and their
   * descendants but not the root itself, so the root needs no id.
   */
  @NonNull
  public static PopupChooseTagBottomBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed.
    int id;
    // Every null lookup breaks out of this block to the throw below, and only a full run reaches
    // the return. If the cbRed view were absent, the first eight lookups pass, id stays
    // R.id.cbRed, and the message names that resource.
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing:
      // only the first absent one in this sequence.
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnReset;
      MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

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

      id = R.id.check_1;
      CheckBox check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check_2;
      CheckBox check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check_3;
      CheckBox check3 = ViewBindings.findChildViewById(rootView, id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.check_anki;
      CheckBox checkAnki = ViewBindings.findChildViewById(rootView, id);
      if (checkAnki == null) {
        break missingId;
      }

      id = R.id.checkGroup;
      LinearLayout checkGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkGroup == null) {
        break missingId;
      }

      id = R.id.check_nn;
      CheckBox checkNn = ViewBindings.findChildViewById(rootView, id);
      if (checkNn == null) {
        break missingId;
      }

      id = R.id.lin_1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin_type;
      LinearLayoutCompat linType = ViewBindings.findChildViewById(rootView, id);
      if (linType == null) {
        break missingId;
      }

      id = R.id.sub_check;
      LinearLayoutCompat subCheck = ViewBindings.findChildViewById(rootView, id);
      if (subCheck == null) {
        break missingId;
      }

      id = R.id.sub_type;
      LinearLayout subType = ViewBindings.findChildViewById(rootView, id);
      if (subType == null) {
        break missingId;
      }

      id = R.id.tagWebView;
      WebView tagWebView = ViewBindings.findChildViewById(rootView, id);
      if (tagWebView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      LinearLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is unchecked until here, so a root of another class fails with a
      // ClassCastException only after every lookup has passed.
      return new PopupChooseTagBottomBinding((ConstraintLayout) rootView, bottomLayout, btnConfirm,
          btnReset, cardTitle, cbBlue, cbGreen, cbNone, cbPurple, cbRed, cbYellow, check1, check2,
          check3, checkAnki, checkGroup, checkNn, lin1, linType, subCheck, subType, tagWebView,
          toolBar, tvTitle);
    }
    // getResourceName gives a name of the form package:id/entry, for example one ending in
    // id/cbRed. An id unknown to these resources makes it throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that wants to handle a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
