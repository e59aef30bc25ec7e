/*
 * Binds the views of the activity_photo_edit layout to typed, non-null fields so that callers
 * reach each widget without calling findViewById. Control runs from either inflate overload into
 * bind, which looks up 58 child views by resource ID one after another and passes them all, with
 * the root, to the private constructor. If any lookup finds nothing, bind stops at that ID and
 * throws a NullPointerException naming its resource, so a returned binding never holds a null
 * view. After construction the fields are final and the object holds no other state.
 */
package com.jalnovan.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.jalnovan.base_lib.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Instances come only from bind, because the constructor is private. Implementing ViewBinding lets
 * code that handles bindings generically call getRoot without knowing this class.
 */
public final class ActivityPhotoEditBinding implements ViewBinding {
  /**
   * The view given to bind, held as a ConstraintLayout. The cast happens in bind, so a layout
   * whose root is another class fails there with a ClassCastException instead of reaching this
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three align buttons come from R.id.align_center, align_left and align_right. Like every
   * public field here, they are set only after their lookup succeeded, so they are never null.
   */
  @NonNull
  public final RadioButton alignCenter;

  @NonNull
  public final RadioButton alignLeft;

  @NonNull
  public final RadioButton alignRight;

  @NonNull
  public final ImageButton back;

  /**
   * Typed as ImageView because bind assigns the lookup result to that type. This is a different
   * view from tvBgColor, which is a plain View.
   */
  @NonNull
  public final ImageView bgColor;

  /**
   * The bottom_back set has six buttons: Blue, Green, None, Purple, Red and Yellow. It is the only
   * set with a None entry.
   */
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
   * The field type must match the class of the view under R.id.bottom_back_rgColor.
   * findChildViewById casts to whatever type the assignment asks for, so a mismatch throws
   * ClassCastException rather than taking the missing-ID path.
   */
  @NonNull
  public final RadioGroup bottomBackRgColor;

  @NonNull
  public final LinearLayout bottomColors;

  /**
   * The bottom_paint set has five buttons: Blue, Green, Purple, Red and Yellow, with neither None
   * nor Black. Code that loops over color buttons cannot assume the three sets line up one to one.
   */
  @NonNull
  public final AppCompatRadioButton bottomPaintRbColorBlue;

  @NonNull
  public final AppCompatRadioButton bottomPaintRbColorGreen;

  @NonNull
  public final AppCompatRadioButton bottomPaintRbColorPurple;

  @NonNull
  public final AppCompatRadioButton bottomPaintRbColorRed;

  @NonNull
  public final AppCompatRadioButton bottomPaintRbColorYellow;

  @NonNull
  public final RadioGroup bottomPaintRgColor;

  @NonNull
  public final RelativeLayout bottomStyle;

  @NonNull
  public final LinearLayout bottomTools;

  /**
   * The bottom_tv set has six buttons, adding Black to the five shared colors, in place of the
   * None button of the back set.
   */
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
   * Held as AppCompatButton rather than Button, so AppCompat-specific methods are usable without a
   * cast.
   */
  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * CropImageView comes from the com.canhub.cropper library. The layout must hold that exact
   * class, or a subclass of it, under R.id.cropImageView.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final LinearLayout editCrop;

  @NonNull
  public final LinearLayout editPaint;

  @NonNull
  public final LinearLayout editText;

  @NonNull
  public final LinearLayout editTool;

  @NonNull
  public final RelativeLayout editTop;

  /**
   * The four group buttons come from R.id.group_1 through group_4. The underscore before each
   * digit is dropped when the field name is formed.
   */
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
  public final LinearLayout linBottomPaintColors;

  @NonNull
  public final LinearLayout linBottomTvColors;

  /**
   * PhotoEditorView comes from the ja.burhanrashid52.photoeditor library and is looked up like any
   * other view.
   */
  @NonNull
  public final PhotoEditorView photoEditorView;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ImageButton styleBack;

  @NonNull
  public final TextView styleTitle;

  @NonNull
  public final LinearLayout styleTvAlign;

  @NonNull
  public final LinearLayout styleTvSize;

  @NonNull
  public final ConstraintLayout toolBgColor;

  @NonNull
  public final ConstraintLayout toolTvColor;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final ImageView tvAlign;

  @NonNull
  public final RadioGroup tvAlignGroup;

  /**
   * Typed as plain View, so only View methods are available without a cast. The same holds for
   * tvLineColor.
   */
  @NonNull
  public final View tvBgColor;

  @NonNull
  public final ImageView tvColor;

  @NonNull
  public final View tvLineColor;

  @NonNull
  public final ImageView tvSize;

  @NonNull
  public final RadioGroup tvSizeGroup;

  /**
   * Receives every view already resolved by bind. Several parameters share a type, for example the
   * seventeen AppCompatRadioButton arguments, so swapping two of them at the call site still
   * compiles but binds the wrong widgets.
   */
  private ActivityPhotoEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton alignCenter, @NonNull RadioButton alignLeft,
      @NonNull RadioButton alignRight, @NonNull ImageButton back, @NonNull ImageView bgColor,
      @NonNull AppCompatRadioButton bottomBackRbColorBlue,
      @NonNull AppCompatRadioButton bottomBackRbColorGreen,
      @NonNull AppCompatRadioButton bottomBackRbColorNone,
      @NonNull AppCompatRadioButton bottomBackRbColorPurple,
      @NonNull AppCompatRadioButton bottomBackRbColorRed,
      @NonNull AppCompatRadioButton bottomBackRbColorYellow, @NonNull RadioGroup bottomBackRgColor,
      @NonNull LinearLayout bottomColors, @NonNull AppCompatRadioButton bottomPaintRbColorBlue,
      @NonNull AppCompatRadioButton bottomPaintRbColorGreen,
      @NonNull AppCompatRadioButton bottomPaintRbColorPurple,
      @NonNull AppCompatRadioButton bottomPaintRbColorRed,
      @NonNull AppCompatRadioButton bottomPaintRbColorYellow,
      @NonNull RadioGroup bottomPaintRgColor, @NonNull RelativeLayout bottomStyle,
      @NonNull LinearLayout bottomTools, @NonNull AppCompatRadioButton bottomTvRbColorBlack,
      @NonNull AppCompatRadioButton bottomTvRbColorBlue,
      @NonNull AppCompatRadioButton bottomTvRbColorGreen,
      @NonNull AppCompatRadioButton bottomTvRbColorPurple,
      @NonNull AppCompatRadioButton bottomTvRbColorRed,
      @NonNull AppCompatRadioButton bottomTvRbColorYellow, @NonNull RadioGroup bottomTvRgColor,
      @NonNull AppCompatButton confirmButton, @NonNull CropImageView cropImageView,
      @NonNull LinearLayout editCrop, @NonNull LinearLayout editPaint,
      @NonNull LinearLayout editText, @NonNull LinearLayout editTool,
      @NonNull RelativeLayout editTop, @NonNull RadioButton group1, @NonNull RadioButton group2,
      @NonNull RadioButton group3, @NonNull RadioButton group4,
      @NonNull LinearLayout linBottomBackColors, @NonNull LinearLayout linBottomPaintColors,
      @NonNull LinearLayout linBottomTvColors, @NonNull PhotoEditorView photoEditorView,
      @NonNull SeekBar seekbar, @NonNull ImageButton styleBack, @NonNull TextView styleTitle,
      @NonNull LinearLayout styleTvAlign, @NonNull LinearLayout styleTvSize,
      @NonNull ConstraintLayout toolBgColor, @NonNull ConstraintLayout toolTvColor,
      @NonNull RelativeLayout topBar, @NonNull ImageView tvAlign,
      @NonNull RadioGroup tvAlignGroup, @NonNull View tvBgColor, @NonNull ImageView tvColor,
      @NonNull View tvLineColor, @NonNull ImageView tvSize, @NonNull RadioGroup tvSizeGroup) {
    // Plain field copies with no checks; non-nullness is guaranteed by bind before this runs.
    this.rootView = rootView;
    this.alignCenter = alignCenter;
    this.alignLeft = alignLeft;
    this.alignRight = alignRight;
    this.back = back;
    this.bgColor = bgColor;
    this.bottomBackRbColorBlue = bottomBackRbColorBlue;
    this.bottomBackRbColorGreen = bottomBackRbColorGreen;
    this.bottomBackRbColorNone = bottomBackRbColorNone;
    this.bottomBackRbColorPurple = bottomBackRbColorPurple;
    this.bottomBackRbColorRed = bottomBackRbColorRed;
    this.bottomBackRbColorYellow = bottomBackRbColorYellow;
    this.bottomBackRgColor = bottomBackRgColor;
    this.bottomColors = bottomColors;
    this.bottomPaintRbColorBlue = bottomPaintRbColorBlue;
    this.bottomPaintRbColorGreen = bottomPaintRbColorGreen;
    this.bottomPaintRbColorPurple = bottomPaintRbColorPurple;
    this.bottomPaintRbColorRed = bottomPaintRbColorRed;
    this.bottomPaintRbColorYellow = bottomPaintRbColorYellow;
    this.bottomPaintRgColor = bottomPaintRgColor;
    this.bottomStyle = bottomStyle;
    this.bottomTools = bottomTools;
    this.bottomTvRbColorBlack = bottomTvRbColorBlack;
    this.bottomTvRbColorBlue = bottomTvRbColorBlue;
    this.bottomTvRbColorGreen = bottomTvRbColorGreen;
    this.bottomTvRbColorPurple = bottomTvRbColorPurple;
    this.bottomTvRbColorRed = bottomTvRbColorRed;
    this.bottomTvRbColorYellow = bottomTvRbColorYellow;
    this.bottomTvRgColor = bottomTvRgColor;
    this.confirmButton = confirmButton;
    this.cropImageView = cropImageView;
    this.editCrop = editCrop;
    this.editPaint = editPaint;
    this.editText = editText;
    this.editTool = editTool;
    this.editTop = editTop;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.group4 = group4;
    this.linBottomBackColors = linBottomBackColors;
    this.linBottomPaintColors = linBottomPaintColors;
    this.linBottomTvColors = linBottomTvColors;
    this.photoEditorView = photoEditorView;
    this.seekbar = seekbar;
    this.styleBack = styleBack;
    this.styleTitle = styleTitle;
    this.styleTvAlign = styleTvAlign;
    this.styleTvSize = styleTvSize;
    this.toolBgColor = toolBgColor;
    this.toolTvColor = toolTvColor;
    this.topBar = topBar;
    this.tvAlign = tvAlign;
    this.tvAlignGroup = tvAlignGroup;
    this.tvBgColor = tvBgColor;
    this.tvColor = tvColor;
    this.tvLineColor = tvLineColor;
    this.tvSize = tvSize;
    this.tvSizeGroup = tvSizeGroup;
  }

  /**
   * Returns the same ConstraintLayout on every call, the one bind received, never a newly inflated
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root receives no layout parameters from a
   * parent and is left unattached.
   */
  @NonNull
  public static ActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static ActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when the caller asked to attach. With attach true,
    // LayoutInflater would return the parent rather than the layout root, and bind needs the
    // layout root to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_photo_edit, parent, false);
    // The root is added to parent here instead, after inflation, so the view handed to bind is
    // still the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Checks the view IDs in a fixed order, by field name alphabetically, and stops at the first one
   * not found. If both align_left and seekbar are missing, only align_left is reported.
   */
  @NonNull
  public static ActivityPhotoEditBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, for the error message.
    int id;
    // Every failed lookup breaks out of this block, skipping the return and falling through to the
    // throw below. The only normal exit is the return at the end of the block.
    missingId: {
      // findChildViewById searches beneath rootView, so an ID carried only by rootView itself
      // would count as missing.
      id = R.id.align_center;
      RadioButton alignCenter = ViewBindings.findChildViewById(rootView, id);
      if (alignCenter == null) {
        break missingId;
      }

      id = R.id.align_left;
      RadioButton alignLeft = ViewBindings.findChildViewById(rootView, id);
      if (alignLeft == null) {
        break missingId;
      }

      id = R.id.align_right;
      RadioButton alignRight = ViewBindings.findChildViewById(rootView, id);
      if (alignRight == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bgColor;
      ImageView bgColor = ViewBindings.findChildViewById(rootView, id);
      if (bgColor == null) {
        break missingId;
      }

      // The field name is formed from the ID by turning underscores into camel case:
      // bottom_back_rbColorBlue becomes bottomBackRbColorBlue. IDs already in camel case keep
      // their spelling, apart from the first letter being lowercase.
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

      // From here the sequence mixes snake_case IDs such as bottom_colors with camelCase IDs such
      // as bottomStyle; each field name follows its own ID.
      id = R.id.bottom_colors;
      LinearLayout bottomColors = ViewBindings.findChildViewById(rootView, id);
      if (bottomColors == null) {
        break missingId;
      }

      id = R.id.bottom_paint_rbColorBlue;
      AppCompatRadioButton bottomPaintRbColorBlue = ViewBindings.findChildViewById(rootView, id);
      if (bottomPaintRbColorBlue == null) {
        break missingId;
      }

      id = R.id.bottom_paint_rbColorGreen;
      AppCompatRadioButton bottomPaintRbColorGreen = ViewBindings.findChildViewById(rootView, id);
      if (bottomPaintRbColorGreen == null) {
        break missingId;
      }

      id = R.id.bottom_paint_rbColorPurple;
      AppCompatRadioButton bottomPaintRbColorPurple = ViewBindings.findChildViewById(rootView, id);
      if (bottomPaintRbColorPurple == null) {
        break missingId;
      }

      id = R.id.bottom_paint_rbColorRed;
      AppCompatRadioButton bottomPaintRbColorRed = ViewBindings.findChildViewById(rootView, id);
      if (bottomPaintRbColorRed == null) {
        break missingId;
      }

      id = R.id.bottom_paint_rbColorYellow;
      AppCompatRadioButton bottomPaintRbColorYellow = ViewBindings.findChildViewById(rootView, id);
      if (bottomPaintRbColorYellow == null) {
        break missingId;
      }

      id = R.id.bottom_paint_rgColor;
      RadioGroup bottomPaintRgColor = ViewBindings.findChildViewById(rootView, id);
      if (bottomPaintRgColor == null) {
        break missingId;
      }

      // Declared as RelativeLayout, so the view under R.id.bottomStyle must be a RelativeLayout or
      // subclass, or this assignment throws ClassCastException.
      id = R.id.bottomStyle;
      RelativeLayout bottomStyle = ViewBindings.findChildViewById(rootView, id);
      if (bottomStyle == null) {
        break missingId;
      }

      id = R.id.bottomTools;
      LinearLayout bottomTools = ViewBindings.findChildViewById(rootView, id);
      if (bottomTools == null) {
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

      // The local type AppCompatButton must match the layout's element class for the cast inside
      // findChildViewById to succeed.
      id = R.id.confirm_button;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // A view found under this ID but of the wrong class fails here with ClassCastException, not
      // with the missing-view NullPointerException.
      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.edit_crop;
      LinearLayout editCrop = ViewBindings.findChildViewById(rootView, id);
      if (editCrop == null) {
        break missingId;
      }

      id = R.id.edit_paint;
      LinearLayout editPaint = ViewBindings.findChildViewById(rootView, id);
      if (editPaint == null) {
        break missingId;
      }

      id = R.id.edit_text;
      LinearLayout editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.edit_tool;
      LinearLayout editTool = ViewBindings.findChildViewById(rootView, id);
      if (editTool == null) {
        break missingId;
      }

      id = R.id.editTop;
      RelativeLayout editTop = ViewBindings.findChildViewById(rootView, id);
      if (editTop == null) {
        break missingId;
      }

      // The ID is group_1 but the variable is group1; renaming the ID in the layout changes the
      // field name that callers use.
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

      id = R.id.lin_bottom_paint_colors;
      LinearLayout linBottomPaintColors = ViewBindings.findChildViewById(rootView, id);
      if (linBottomPaintColors == null) {
        break missingId;
      }

      id = R.id.lin_bottom_tv_colors;
      LinearLayout linBottomTvColors = ViewBindings.findChildViewById(rootView, id);
      if (linBottomTvColors == null) {
        break missingId;
      }

      // Lookup works the same for third-party view classes; only the declared type differs.
      id = R.id.photoEditorView;
      PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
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

      id = R.id.style_tv_align;
      LinearLayout styleTvAlign = ViewBindings.findChildViewById(rootView, id);
      if (styleTvAlign == null) {
        break missingId;
      }

      id = R.id.style_tv_size;
      LinearLayout styleTvSize = ViewBindings.findChildViewById(rootView, id);
      if (styleTvSize == null) {
        break missingId;
      }

      // Both tool_bg_color and tool_tv_color must be ConstraintLayouts, the same class as the
      // root.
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

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvAlign;
      ImageView tvAlign = ViewBindings.findChildViewById(rootView, id);
      if (tvAlign == null) {
        break missingId;
      }

      id = R.id.tv_align_group;
      RadioGroup tvAlignGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvAlignGroup == null) {
        break missingId;
      }

      // Declared as View, so any view class under R.id.tvBgColor passes this check; only absence
      // makes it fail.
      id = R.id.tvBgColor;
      View tvBgColor = ViewBindings.findChildViewById(rootView, id);
      if (tvBgColor == null) {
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

      // Last lookup. Getting past this check means all 58 child views were found.
      id = R.id.tv_size_group;
      RadioGroup tvSizeGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeGroup == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup has succeeded. A root of another
      // class throws ClassCastException here.
      return new ActivityPhotoEditBinding((ConstraintLayout) rootView, alignCenter, alignLeft,
          alignRight, back, bgColor, bottomBackRbColorBlue, bottomBackRbColorGreen,
          bottomBackRbColorNone, bottomBackRbColorPurple, bottomBackRbColorRed,
          bottomBackRbColorYellow, bottomBackRgColor, bottomColors, bottomPaintRbColorBlue,
          bottomPaintRbColorGreen, bottomPaintRbColorPurple, bottomPaintRbColorRed,
          bottomPaintRbColorYellow, bottomPaintRgColor, bottomStyle, bottomTools,
          bottomTvRbColorBlack, bottomTvRbColorBlue, bottomTvRbColorGreen, bottomTvRbColorPurple,
          bottomTvRbColorRed, bottomTvRbColorYellow, bottomTvRgColor, confirmButton, cropImageView,
          editCrop, editPaint, editText, editTool, editTop, group1, group2, group3, group4,
          linBottomBackColors, linBottomPaintColors, linBottomTvColors, photoEditorView, seekbar,
          styleBack, styleTitle, styleTvAlign, styleTvSize, toolBgColor, toolTvColor, topBar,
          tvAlign, tvAlignGroup, tvBgColor, tvColor, tvLineColor, tvSize, tvSizeGroup);
    }
    // Reached only through a break, so id holds the failing lookup's ID. getResourceName returns
    // the full name, for example package:id/align_left when align_left was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix, giving a message such as Missing required
    // view with ID: package:id/seekbar, which points straight at the layout entry to check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
