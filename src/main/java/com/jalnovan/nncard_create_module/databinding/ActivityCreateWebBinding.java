/*
 * Ties the activity_create_web layout to typed, final view references. An inflate overload
 * inflates the layout detached, optionally adds it to a parent, then hands the root to bind. bind
 * looks up each required id under the root in a fixed order and stops at the first lookup that
 * returns null, throwing a NullPointerException that names that id's resource. Only when all
 * lookups succeed does it call the private constructor, so every instance holds a non-null view in
 * each field and a ConstraintLayout root that getRoot returns.
 */
package com.jalnovan.nncard_create_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnovan.base_lib.view.RichEditor;
import com.jalnovan.base_lib.view.TitleView;
import com.jalnovan.nncard_create_module.R;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

/**
 * Instances come only from bind, directly or through inflate, and keep no state beyond the view
 * references fixed at construction.
 */
public final class ActivityCreateWebBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the view it is given to ConstraintLayout, so this is
   * the same object that was passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor. bind reaches the constructor
   * only after the lookup for each field returned non-null, so callers can use these fields
   * without null checks.
   */
  @NonNull
  public final ImageView addBlank;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView addOcr;

  @NonNull
  public final ImageView bgColor;

  @NonNull
  public final AppCompatRadioButton bottomBackRbColorBlue;

  @NonNull
  public final AppCompatRadioButton bottomBackRbColorGreen;

  @NonNull
  public final AppCompatRadioButton bottomBackRbColorNone;

  @NonNull
  public final AppCompatRadioButton bottomBackRbColorPurple;

  @NonNull
  public final AppCompatRadioButton bottomBackRbColorRed;

  @NonNull
  public final AppCompatRadioButton bottomBackRbColorYellow;

  /**
   * bottomBackRgColor and bottomTvRgColor are held as RadioGroup references; bind only checks that
   * each exists under its id, and nothing here links them to the radio button fields.
   */
  @NonNull
  public final RadioGroup bottomBackRgColor;

  /**
   * ShadowLinearLayout comes from the shadowlayoutlib library; the lookup only requires the view
   * under this id to be of that class.
   */
  @NonNull
  public final ShadowLinearLayout bottomEditTool;

  @NonNull
  public final LinearLayout bottomStyle;

  @NonNull
  public final AppCompatRadioButton bottomTvRbColorBlack;

  @NonNull
  public final AppCompatRadioButton bottomTvRbColorBlue;

  @NonNull
  public final AppCompatRadioButton bottomTvRbColorGreen;

  @NonNull
  public final AppCompatRadioButton bottomTvRbColorPurple;

  @NonNull
  public final AppCompatRadioButton bottomTvRbColorRed;

  @NonNull
  public final AppCompatRadioButton bottomTvRbColorYellow;

  @NonNull
  public final RadioGroup bottomTvRgColor;

  /**
   * editTool, editTop and the other container fields are found independently of each other; bind
   * does not check which container holds which child.
   */
  @NonNull
  public final LinearLayout editTool;

  @NonNull
  public final RelativeLayout editTop;

  @NonNull
  public final RadioButton group1;

  @NonNull
  public final RadioButton group2;

  @NonNull
  public final RadioButton group3;

  @NonNull
  public final RadioButton group4;

  @NonNull
  public final LinearLayout linBottomBackColors;

  @NonNull
  public final LinearLayout linBottomTvColors;

  @NonNull
  public final ImageButton styleBack;

  @NonNull
  public final TextView styleTitle;

  @NonNull
  public final LinearLayout styleTvSize;

  @NonNull
  public final TitleView title;

  @NonNull
  public final ConstraintLayout toolBgColor;

  @NonNull
  public final ConstraintLayout toolTvColor;

  /**
   * Typed as plain View, so only View members are reachable here without a cast; the same holds
   * for tvLineColor.
   */
  @NonNull
  public final View tvBgColor;

  @NonNull
  public final ImageView tvBold;

  @NonNull
  public final ImageView tvColor;

  @NonNull
  public final View tvLineColor;

  @NonNull
  public final ImageView tvSize;

  @NonNull
  public final RadioGroup tvSizeGroup;

  @NonNull
  public final ImageView tvUnder;

  /**
   * Filled by the last lookup in bind, so a layout without R.id.web_view fails only after every
   * other id has been found.
   */
  @NonNull
  public final RichEditor webView;

  /**
   * Private, so bind is the only way in. The parameter list, the field list, the assignments below
   * and the argument list in bind all follow one order, and adding or removing a view means
   * changing all four together.
   */
  private ActivityCreateWebBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addBlank,
      @NonNull ImageView addImage, @NonNull ImageView addOcr, @NonNull ImageView bgColor,
      @NonNull AppCompatRadioButton bottomBackRbColorBlue,
      @NonNull AppCompatRadioButton bottomBackRbColorGreen,
      @NonNull AppCompatRadioButton bottomBackRbColorNone,
      @NonNull AppCompatRadioButton bottomBackRbColorPurple,
      @NonNull AppCompatRadioButton bottomBackRbColorRed,
      @NonNull AppCompatRadioButton bottomBackRbColorYellow,
      @NonNull RadioGroup bottomBackRgColor, @NonNull ShadowLinearLayout bottomEditTool,
      @NonNull LinearLayout bottomStyle, @NonNull AppCompatRadioButton bottomTvRbColorBlack,
      @NonNull AppCompatRadioButton bottomTvRbColorBlue,
      @NonNull AppCompatRadioButton bottomTvRbColorGreen,
      @NonNull AppCompatRadioButton bottomTvRbColorPurple,
      @NonNull AppCompatRadioButton bottomTvRbColorRed,
      @NonNull AppCompatRadioButton bottomTvRbColorYellow,
      @NonNull RadioGroup bottomTvRgColor, @NonNull LinearLayout editTool,
      @NonNull RelativeLayout editTop, @NonNull RadioButton group1, @NonNull RadioButton group2,
      @NonNull RadioButton group3, @NonNull RadioButton group4,
      @NonNull LinearLayout linBottomBackColors, @NonNull LinearLayout linBottomTvColors,
      @NonNull ImageButton styleBack, @NonNull TextView styleTitle,
      @NonNull LinearLayout styleTvSize, @NonNull TitleView title,
      @NonNull ConstraintLayout toolBgColor, @NonNull ConstraintLayout toolTvColor,
      @NonNull View tvBgColor, @NonNull ImageView tvBold, @NonNull ImageView tvColor,
      @NonNull View tvLineColor, @NonNull ImageView tvSize, @NonNull RadioGroup tvSizeGroup,
      @NonNull ImageView tvUnder, @NonNull RichEditor webView) {
    // Plain field assignments: no view is touched, listened to or modified, so building a binding
    // has no effect on the view tree.
    this.rootView = rootView;
    this.addBlank = addBlank;
    this.addImage = addImage;
    this.addOcr = addOcr;
    this.bgColor = bgColor;
    this.bottomBackRbColorBlue = bottomBackRbColorBlue;
    this.bottomBackRbColorGreen = bottomBackRbColorGreen;
    this.bottomBackRbColorNone = bottomBackRbColorNone;
    this.bottomBackRbColorPurple = bottomBackRbColorPurple;
    this.bottomBackRbColorRed = bottomBackRbColorRed;
    this.bottomBackRbColorYellow = bottomBackRbColorYellow;
    this.bottomBackRgColor = bottomBackRgColor;
    this.bottomEditTool = bottomEditTool;
    this.bottomStyle = bottomStyle;
    this.bottomTvRbColorBlack = bottomTvRbColorBlack;
    this.bottomTvRbColorBlue = bottomTvRbColorBlue;
    this.bottomTvRbColorGreen = bottomTvRbColorGreen;
    this.bottomTvRbColorPurple = bottomTvRbColorPurple;
    this.bottomTvRbColorRed = bottomTvRbColorRed;
    this.bottomTvRbColorYellow = bottomTvRbColorYellow;
    this.bottomTvRgColor = bottomTvRgColor;
    this.editTool = editTool;
    this.editTop = editTop;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.group4 = group4;
    this.linBottomBackColors = linBottomBackColors;
    this.linBottomTvColors = linBottomTvColors;
    this.styleBack = styleBack;
    this.styleTitle = styleTitle;
    this.styleTvSize = styleTvSize;
    this.title = title;
    this.toolBgColor = toolBgColor;
    this.toolTvColor = toolTvColor;
    this.tvBgColor = tvBgColor;
    this.tvBold = tvBold;
    this.tvColor = tvColor;
    this.tvLineColor = tvLineColor;
    this.tvSize = tvSize;
    this.tvSizeGroup = tvSizeGroup;
    this.tvUnder = tvUnder;
    this.webView = webView;
  }

  /**
   * Returns the stored root as is, which is the view given to bind and, for inflate, the inflated
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With a null parent the inflater has
   * no container to build layout parameters from, so the root's own layout attributes are not
   * applied until it is added somewhere.
   */
  @NonNull
  public static ActivityCreateWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityCreateWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can generate matching layout parameters for the root.
    // attachToRoot is false so that the root, not parent, is returned, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_create_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup fails and throws, the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Example: suppose every id up to R.id.tvBold resolves but that one returns null. The block is
   * left with id equal to R.id.tvBold, no later ids are looked up, and the exception names the
   * tvBold resource. rootView must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityCreateWebBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported after the block.
    int id;
    // The block is left only by a break, because its last statement returns; code after the block
    // therefore runs only when some view was missing.
    missingId: {
      id = R.id.addBlank;
      // The lookup result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException here rather than reaching the null check.
      ImageView addBlank = ViewBindings.findChildViewById(rootView, id);
      if (addBlank == null) {
        break missingId;
      }

      id = R.id.addImage;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.addOcr;
      ImageView addOcr = ViewBindings.findChildViewById(rootView, id);
      if (addOcr == null) {
        break missingId;
      }

      id = R.id.bgColor;
      ImageView bgColor = ViewBindings.findChildViewById(rootView, id);
      if (bgColor == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported when several are missing: only the
      // first missing one in this sequence is named.
      id = R.id.bottom_back_rbColorBlue;
      AppCompatRadioButton bottomBackRbColorBlue = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackRbColorBlue == null) {
        break missingId;
      }

      id = R.id.bottom_back_rbColorGreen;
      AppCompatRadioButton bottomBackRbColorGreen = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackRbColorGreen == null) {
        break missingId;
      }

      id = R.id.bottom_back_rbColorNone;
      AppCompatRadioButton bottomBackRbColorNone = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackRbColorNone == null) {
        break missingId;
      }

      id = R.id.bottom_back_rbColorPurple;
      AppCompatRadioButton bottomBackRbColorPurple = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackRbColorPurple == null) {
        break missingId;
      }

      id = R.id.bottom_back_rbColorRed;
      AppCompatRadioButton bottomBackRbColorRed = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackRbColorRed == null) {
        break missingId;
      }

      id = R.id.bottom_back_rbColorYellow;
      AppCompatRadioButton bottomBackRbColorYellow = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackRbColorYellow == null) {
        break missingId;
      }

      id = R.id.bottom_back_rgColor;
      RadioGroup bottomBackRgColor = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackRgColor == null) {
        break missingId;
      }

      id = R.id.bottomEditTool;
      ShadowLinearLayout bottomEditTool = ViewBindings.findChildViewById(rootView, id);
      if (bottomEditTool == null) {
        break missingId;
      }

      id = R.id.bottomStyle;
      LinearLayout bottomStyle = ViewBindings.findChildViewById(rootView, id);
      if (bottomStyle == null) {
        break missingId;
      }

      id = R.id.bottom_tv_rbColorBlack;
      AppCompatRadioButton bottomTvRbColorBlack = ViewBindings.findChildViewById(rootView, id);
      if (bottomTvRbColorBlack == null) {
        break missingId;
      }

      id = R.id.bottom_tv_rbColorBlue;
      AppCompatRadioButton bottomTvRbColorBlue = ViewBindings.findChildViewById(rootView, id);
      if (bottomTvRbColorBlue == null) {
        break missingId;
      }

      id = R.id.bottom_tv_rbColorGreen;
      AppCompatRadioButton bottomTvRbColorGreen = ViewBindings.findChildViewById(rootView, id);
      if (bottomTvRbColorGreen == null) {
        break missingId;
      }

      id = R.id.bottom_tv_rbColorPurple;
      AppCompatRadioButton bottomTvRbColorPurple = ViewBindings.findChildViewById(rootView, id);
      if (bottomTvRbColorPurple == null) {
        break missingId;
      }

      id = R.id.bottom_tv_rbColorRed;
      AppCompatRadioButton bottomTvRbColorRed = ViewBindings.findChildViewById(rootView, id);
      if (bottomTvRbColorRed == null) {
        break missingId;
      }

      id = R.id.bottom_tv_rbColorYellow;
      AppCompatRadioButton bottomTvRbColorYellow = ViewBindings.findChildViewById(rootView, id);
      if (bottomTvRbColorYellow == null) {
        break missingId;
      }

      id = R.id.bottom_tv_rgColor;
      RadioGroup bottomTvRgColor = ViewBindings.findChildViewById(rootView, id);
      if (bottomTvRgColor == null) {
        break missingId;
      }

      id = R.id.editTool;
      LinearLayout editTool = ViewBindings.findChildViewById(rootView, id);
      if (editTool == null) {
        break missingId;
      }

      id = R.id.editTop;
      RelativeLayout editTop = ViewBindings.findChildViewById(rootView, id);
      if (editTop == null) {
        break missingId;
      }

      // The resource ids group_1 to group_4 map to the fields group1 to group4; the underscore
      // appears only in the id.
      id = R.id.group_1;
      RadioButton group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group_2;
      RadioButton group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group_3;
      RadioButton group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.group_4;
      RadioButton group4 = ViewBindings.findChildViewById(rootView, id);
      if (group4 == null) {
        break missingId;
      }

      id = R.id.lin_bottom_back_colors;
      LinearLayout linBottomBackColors = ViewBindings.findChildViewById(rootView, id);
      if (linBottomBackColors == null) {
        break missingId;
      }

      id = R.id.lin_bottom_tv_colors;
      LinearLayout linBottomTvColors = ViewBindings.findChildViewById(rootView, id);
      if (linBottomTvColors == null) {
        break missingId;
      }

      id = R.id.style_back;
      ImageButton styleBack = ViewBindings.findChildViewById(rootView, id);
      if (styleBack == null) {
        break missingId;
      }

      id = R.id.style_title;
      TextView styleTitle = ViewBindings.findChildViewById(rootView, id);
      if (styleTitle == null) {
        break missingId;
      }

      id = R.id.style_tv_size;
      LinearLayout styleTvSize = ViewBindings.findChildViewById(rootView, id);
      if (styleTvSize == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tool_bg_color;
      ConstraintLayout toolBgColor = ViewBindings.findChildViewById(rootView, id);
      if (toolBgColor == null) {
        break missingId;
      }

      id = R.id.tool_tv_color;
      ConstraintLayout toolTvColor = ViewBindings.findChildViewById(rootView, id);
      if (toolTvColor == null) {
        break missingId;
      }

      id = R.id.tvBgColor;
      View tvBgColor = ViewBindings.findChildViewById(rootView, id);
      if (tvBgColor == null) {
        break missingId;
      }

      id = R.id.tvBold;
      ImageView tvBold = ViewBindings.findChildViewById(rootView, id);
      if (tvBold == null) {
        break missingId;
      }

      id = R.id.tvColor;
      ImageView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvLineColor;
      View tvLineColor = ViewBindings.findChildViewById(rootView, id);
      if (tvLineColor == null) {
        break missingId;
      }

      id = R.id.tvSize;
      ImageView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_size_group;
      RadioGroup tvSizeGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeGroup == null) {
        break missingId;
      }

      id = R.id.tvUnder;
      ImageView tvUnder = ViewBindings.findChildViewById(rootView, id);
      if (tvUnder == null) {
        break missingId;
      }

      // Last required view; once this check passes, all 42 lookups have succeeded.
      id = R.id.web_view;
      RichEditor webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is checked only at run time, so a root of another class
      // throws ClassCastException. Arguments must stay in the constructor's parameter order, since
      // many share a type and a swap would still compile.
      return new ActivityCreateWebBinding((ConstraintLayout) rootView, addBlank, addImage, addOcr,
          bgColor, bottomBackRbColorBlue, bottomBackRbColorGreen, bottomBackRbColorNone,
          bottomBackRbColorPurple, bottomBackRbColorRed, bottomBackRbColorYellow, bottomBackRgColor,
          bottomEditTool, bottomStyle, bottomTvRbColorBlack, bottomTvRbColorBlue,
          bottomTvRbColorGreen, bottomTvRbColorPurple, bottomTvRbColorRed, bottomTvRbColorYellow,
          bottomTvRgColor, editTool, editTop, group1, group2, group3, group4, linBottomBackColors,
          linBottomTvColors, styleBack, styleTitle, styleTvSize, title, toolBgColor, toolTvColor,
          tvBgColor, tvBold, tvColor, tvLineColor, tvSize, tvSizeGroup, tvUnder, webView);
    }
    // Reached only by a break, so id holds the first missing view's id; getResourceName turns it
    // into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
