/*
 * Holds typed references to the views of the activity_create_card layout so callers can reach them
 * without their own id lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind finds each required view by id and then calls the private
 * constructor, which stores every reference in a final field. If any lookup finds nothing, bind
 * throws before an instance exists, so a binding object always has all its views. getRoot then
 * gives back the top of the tree.
 */
package com.jalnovan.nncard_create_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnovan.base_lib.view.TitleView;
import com.jalnovan.nncard_create_module.R;
import com.jalnovan.nncard_create_module.view.MyScrollView;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

/**
 * Implements ViewBinding, so code that works with any binding can reach the top view through
 * getRoot. Because the constructor is private, instances come only from bind, directly or through
 * inflate.
 */
public final class ActivityCreateCardBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, returned by getRoot. It is the same object as the public
   * content field, which bind takes by casting rather than by id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null once the object exists, because bind leaves before calling
   * the constructor as soon as any lookup returns null.
   */
  @NonNull
  public final LinearLayout BackCardView;

  @NonNull
  public final LinearLayout FrontCardView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView addOcr;

  @NonNull
  public final ImageView bgColor;

  /**
   * The views bound from the ids with the bottom_back_rbColor prefix; bind requires all six to be
   * present in the layout.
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

  @NonNull
  public final RadioGroup bottomBackRgColor;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  /**
   * A view class from the shadowlayoutlib library. The lookup result is cast to this type when it
   * is assigned, so a view of another class under this id makes bind throw ClassCastException
   * instead of reaching the missing-view path.
   */
  @NonNull
  public final ShadowLinearLayout bottomEditTool;

  @NonNull
  public final LinearLayout bottomStyle;

  /**
   * The set bound from the bottom_tv_rbColor ids holds bottomTvRbColorBlack where the bottom_back
   * set holds bottomBackRbColorNone; the other five colour names match across the two sets.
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

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * Not found by id: bind fills it by casting the root itself, so it always refers to the same
   * ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout editTool;

  @NonNull
  public final RelativeLayout editTop;

  /**
   * Typed as the platform RadioButton, unlike the colour buttons, which are AppCompatRadioButton;
   * the layout's views under group_1 to group_4 must be at least RadioButton for the casts in bind
   * to succeed.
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
  public final ImageView imageLeftBack;

  @NonNull
  public final ImageView imageLeftFront;

  @NonNull
  public final ImageView imageRightBack;

  @NonNull
  public final ImageView imageRightFront;

  @NonNull
  public final RelativeLayout imageToolsBack;

  @NonNull
  public final RelativeLayout imageToolsFront;

  @NonNull
  public final LinearLayout linBottomBackColors;

  @NonNull
  public final LinearLayout linBottomTvColors;

  @NonNull
  public final LinearLayout linColors;

  @NonNull
  public final CardView mainCard;

  @NonNull
  public final AppCompatRadioButton rbColorBlue;

  @NonNull
  public final AppCompatRadioButton rbColorGreen;

  @NonNull
  public final AppCompatRadioButton rbColorNone;

  @NonNull
  public final AppCompatRadioButton rbColorPurple;

  @NonNull
  public final AppCompatRadioButton rbColorRed;

  @NonNull
  public final AppCompatRadioButton rbColorYellow;

  @NonNull
  public final RadioGroup rgColor;

  @NonNull
  public final RelativeLayout richBackLayout;

  @NonNull
  public final RelativeLayout richFrontLayout;

  /**
   * A scroll view class from this module's own view package; the view under R.id.scrollView must
   * be this class or a subclass of it.
   */
  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final ConstraintLayout scrollViewContent;

  @NonNull
  public final ImageButton styleBack;

  @NonNull
  public final TextView styleTitle;

  @NonNull
  public final LinearLayout styleTvSize;

  @NonNull
  public final WebView tagWebView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView6;

  /**
   * A class from the base_lib module; the same cast rule applies to the view under R.id.titleView.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ConstraintLayout toolBgColor;

  @NonNull
  public final ConstraintLayout toolTvColor;

  /**
   * Typed only as View, as is tvLineColor, so only View methods are available without a further
   * cast; any view class under these ids passes the lookup.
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
   * Stores the references exactly as given and does no checks of its own; bind has already
   * rejected nulls. Many parameters share a type, such as the eighteen AppCompatRadioButton ones,
   * so swapping two arguments in the call inside bind would still compile but bind the wrong views
   * to the fields.
   */
  private ActivityCreateCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout BackCardView, @NonNull LinearLayout FrontCardView,
      @NonNull ImageView addImage, @NonNull ImageView addOcr, @NonNull ImageView bgColor,
      @NonNull AppCompatRadioButton bottomBackRbColorBlue,
      @NonNull AppCompatRadioButton bottomBackRbColorGreen,
      @NonNull AppCompatRadioButton bottomBackRbColorNone,
      @NonNull AppCompatRadioButton bottomBackRbColorPurple,
      @NonNull AppCompatRadioButton bottomBackRbColorRed,
      @NonNull AppCompatRadioButton bottomBackRbColorYellow,
      @NonNull RadioGroup bottomBackRgColor, @NonNull LinearLayout bottomButtonLayout,
      @NonNull ShadowLinearLayout bottomEditTool, @NonNull LinearLayout bottomStyle,
      @NonNull AppCompatRadioButton bottomTvRbColorBlack,
      @NonNull AppCompatRadioButton bottomTvRbColorBlue,
      @NonNull AppCompatRadioButton bottomTvRbColorGreen,
      @NonNull AppCompatRadioButton bottomTvRbColorPurple,
      @NonNull AppCompatRadioButton bottomTvRbColorRed,
      @NonNull AppCompatRadioButton bottomTvRbColorYellow,
      @NonNull RadioGroup bottomTvRgColor, @NonNull AppCompatButton btnConfirm,
      @NonNull ConstraintLayout content, @NonNull LinearLayout editTool,
      @NonNull RelativeLayout editTop, @NonNull RadioButton group1, @NonNull RadioButton group2,
      @NonNull RadioButton group3, @NonNull RadioButton group4, @NonNull ImageView imageLeftBack,
      @NonNull ImageView imageLeftFront, @NonNull ImageView imageRightBack,
      @NonNull ImageView imageRightFront, @NonNull RelativeLayout imageToolsBack,
      @NonNull RelativeLayout imageToolsFront, @NonNull LinearLayout linBottomBackColors,
      @NonNull LinearLayout linBottomTvColors, @NonNull LinearLayout linColors,
      @NonNull CardView mainCard, @NonNull AppCompatRadioButton rbColorBlue,
      @NonNull AppCompatRadioButton rbColorGreen, @NonNull AppCompatRadioButton rbColorNone,
      @NonNull AppCompatRadioButton rbColorPurple, @NonNull AppCompatRadioButton rbColorRed,
      @NonNull AppCompatRadioButton rbColorYellow, @NonNull RadioGroup rgColor,
      @NonNull RelativeLayout richBackLayout, @NonNull RelativeLayout richFrontLayout,
      @NonNull MyScrollView scrollView, @NonNull ConstraintLayout scrollViewContent,
      @NonNull ImageButton styleBack, @NonNull TextView styleTitle,
      @NonNull LinearLayout styleTvSize, @NonNull WebView tagWebView, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView6, @NonNull TitleView titleView,
      @NonNull ConstraintLayout toolBgColor, @NonNull ConstraintLayout toolTvColor,
      @NonNull View tvBgColor, @NonNull ImageView tvBold, @NonNull ImageView tvColor,
      @NonNull View tvLineColor, @NonNull ImageView tvSize, @NonNull RadioGroup tvSizeGroup,
      @NonNull ImageView tvUnder) {
    // Each field is written once here and, being final, can never be reassigned; the view objects
    // themselves remain mutable.
    this.rootView = rootView;
    this.BackCardView = BackCardView;
    this.FrontCardView = FrontCardView;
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
    this.bottomButtonLayout = bottomButtonLayout;
    this.bottomEditTool = bottomEditTool;
    this.bottomStyle = bottomStyle;
    this.bottomTvRbColorBlack = bottomTvRbColorBlack;
    this.bottomTvRbColorBlue = bottomTvRbColorBlue;
    this.bottomTvRbColorGreen = bottomTvRbColorGreen;
    this.bottomTvRbColorPurple = bottomTvRbColorPurple;
    this.bottomTvRbColorRed = bottomTvRbColorRed;
    this.bottomTvRbColorYellow = bottomTvRbColorYellow;
    this.bottomTvRgColor = bottomTvRgColor;
    this.btnConfirm = btnConfirm;
    this.content = content;
    this.editTool = editTool;
    this.editTop = editTop;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.group4 = group4;
    this.imageLeftBack = imageLeftBack;
    this.imageLeftFront = imageLeftFront;
    this.imageRightBack = imageRightBack;
    this.imageRightFront = imageRightFront;
    this.imageToolsBack = imageToolsBack;
    this.imageToolsFront = imageToolsFront;
    this.linBottomBackColors = linBottomBackColors;
    this.linBottomTvColors = linBottomTvColors;
    this.linColors = linColors;
    this.mainCard = mainCard;
    this.rbColorBlue = rbColorBlue;
    this.rbColorGreen = rbColorGreen;
    this.rbColorNone = rbColorNone;
    this.rbColorPurple = rbColorPurple;
    this.rbColorRed = rbColorRed;
    this.rbColorYellow = rbColorYellow;
    this.rgColor = rgColor;
    this.richBackLayout = richBackLayout;
    this.richFrontLayout = richFrontLayout;
    this.scrollView = scrollView;
    this.scrollViewContent = scrollViewContent;
    this.styleBack = styleBack;
    this.styleTitle = styleTitle;
    this.styleTvSize = styleTvSize;
    this.tagWebView = tagWebView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView6 = textView6;
    this.titleView = titleView;
    this.toolBgColor = toolBgColor;
    this.toolTvColor = toolTvColor;
    this.tvBgColor = tvBgColor;
    this.tvBold = tvBold;
    this.tvColor = tvColor;
    this.tvLineColor = tvLineColor;
    this.tvSize = tvSize;
    this.tvSizeGroup = tvSizeGroup;
    this.tvUnder = tvUnder;
  }

  /**
   * Returns the ConstraintLayout stored at construction, the same object as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching. With no parent given, LayoutInflater does not turn the root
   * element's layout_ attributes into LayoutParams, and the caller adds the root to a hierarchy
   * later.
   */
  @NonNull
  public static ActivityCreateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it lets the inflater build LayoutParams for the root from the layout's
   * attributes. If attachToParent is true, parent must be non-null, or the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityCreateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when attaching is wanted. With true, LayoutInflater would
    // return the parent instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_create_card, parent, false);
    if (attachToParent) {
      // Attaches the root only after inflation, which keeps root as the layout's top view for the
      // bind call that follows.
      parent.addView(root);
    }
    // bind runs after any attaching, so it always receives the layout's own root and never the
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the top view of an activity_create_card tree, or an equivalent tree holding
   * every id below. A labeled block serves as an early exit. The local id always holds the last id
   * tried, so when a check breaks out, the code after the block knows which view was missing.
   * Lookups run in a fixed order, and only the first missing id is reported even if several are
   * absent.
   */
  @NonNull
  public static ActivityCreateCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.BackCardView;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when nothing matches. If two views share an id, the
      // first one found in that search is the one bound.
      LinearLayout BackCardView = ViewBindings.findChildViewById(rootView, id);
      if (BackCardView == null) {
        break missingId;
      }

      id = R.id.FrontCardView;
      LinearLayout FrontCardView = ViewBindings.findChildViewById(rootView, id);
      if (FrontCardView == null) {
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

      // Fields take their names from the layout ids. Underscores are dropped and the letter after
      // each one is capitalised, so bottom_back_rbColorBlue becomes bottomBackRbColorBlue. Ids
      // that are already camel case, such as BackCardView, keep their spelling. Renaming an id in
      // the layout therefore changes both the R.id constant and the field name.
      id = R.id.bottom_back_rbColorBlue;
      AppCompatRadioButton bottomBackRbColorBlue = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackRbColorBlue == null) {
        break missingId;
      }

      // Worked case: if the layout has no view with the id bottom_back_rbColorGreen, the six
      // lookups before it succeed and id is set here. The lookup returns null and the break leaves
      // the block. The later lookups never run, and the exception message ends with a resource
      // name of the form package:id/bottom_back_rbColorGreen.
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

      id = R.id.bottomButtonLayout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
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

      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, because that search skips the root, so it
      // is cast directly. There is no null check here; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      ConstraintLayout content = (ConstraintLayout) rootView;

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

      // The ids group_1 to group_4 map to group1 to group4 under the naming rule above.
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

      id = R.id.imageLeftBack;
      ImageView imageLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (imageLeftBack == null) {
        break missingId;
      }

      id = R.id.imageLeftFront;
      ImageView imageLeftFront = ViewBindings.findChildViewById(rootView, id);
      if (imageLeftFront == null) {
        break missingId;
      }

      id = R.id.imageRightBack;
      ImageView imageRightBack = ViewBindings.findChildViewById(rootView, id);
      if (imageRightBack == null) {
        break missingId;
      }

      id = R.id.imageRightFront;
      ImageView imageRightFront = ViewBindings.findChildViewById(rootView, id);
      if (imageRightFront == null) {
        break missingId;
      }

      id = R.id.imageToolsBack;
      RelativeLayout imageToolsBack = ViewBindings.findChildViewById(rootView, id);
      if (imageToolsBack == null) {
        break missingId;
      }

      id = R.id.imageToolsFront;
      RelativeLayout imageToolsFront = ViewBindings.findChildViewById(rootView, id);
      if (imageToolsFront == null) {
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

      id = R.id.lin_colors;
      LinearLayout linColors = ViewBindings.findChildViewById(rootView, id);
      if (linColors == null) {
        break missingId;
      }

      id = R.id.mainCard;
      CardView mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.rbColorBlue;
      AppCompatRadioButton rbColorBlue = ViewBindings.findChildViewById(rootView, id);
      if (rbColorBlue == null) {
        break missingId;
      }

      id = R.id.rbColorGreen;
      AppCompatRadioButton rbColorGreen = ViewBindings.findChildViewById(rootView, id);
      if (rbColorGreen == null) {
        break missingId;
      }

      id = R.id.rbColorNone;
      AppCompatRadioButton rbColorNone = ViewBindings.findChildViewById(rootView, id);
      if (rbColorNone == null) {
        break missingId;
      }

      id = R.id.rbColorPurple;
      AppCompatRadioButton rbColorPurple = ViewBindings.findChildViewById(rootView, id);
      if (rbColorPurple == null) {
        break missingId;
      }

      id = R.id.rbColorRed;
      AppCompatRadioButton rbColorRed = ViewBindings.findChildViewById(rootView, id);
      if (rbColorRed == null) {
        break missingId;
      }

      id = R.id.rbColorYellow;
      AppCompatRadioButton rbColorYellow = ViewBindings.findChildViewById(rootView, id);
      if (rbColorYellow == null) {
        break missingId;
      }

      id = R.id.rgColor;
      RadioGroup rgColor = ViewBindings.findChildViewById(rootView, id);
      if (rgColor == null) {
        break missingId;
      }

      id = R.id.rich_back_layout;
      RelativeLayout richBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (richBackLayout == null) {
        break missingId;
      }

      id = R.id.rich_front_layout;
      RelativeLayout richFrontLayout = ViewBindings.findChildViewById(rootView, id);
      if (richFrontLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollViewContent;
      ConstraintLayout scrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContent == null) {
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

      id = R.id.tagWebView;
      WebView tagWebView = ViewBindings.findChildViewById(rootView, id);
      if (tagWebView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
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

      // Reached only when every lookup returned a view. Arguments must follow the constructor's
      // parameter order one for one. rootView is cast again here and is also passed as content, so
      // both fields hold the same object.
      return new ActivityCreateCardBinding((ConstraintLayout) rootView, BackCardView,
          FrontCardView, addImage, addOcr, bgColor, bottomBackRbColorBlue, bottomBackRbColorGreen,
          bottomBackRbColorNone, bottomBackRbColorPurple, bottomBackRbColorRed,
          bottomBackRbColorYellow, bottomBackRgColor, bottomButtonLayout, bottomEditTool,
          bottomStyle, bottomTvRbColorBlack, bottomTvRbColorBlue, bottomTvRbColorGreen,
          bottomTvRbColorPurple, bottomTvRbColorRed, bottomTvRbColorYellow, bottomTvRgColor,
          btnConfirm, content, editTool, editTop, group1, group2, group3, group4, imageLeftBack,
          imageLeftFront, imageRightBack, imageRightFront, imageToolsBack, imageToolsFront,
          linBottomBackColors, linBottomTvColors, linColors, mainCard, rbColorBlue, rbColorGreen,
          rbColorNone, rbColorPurple, rbColorRed, rbColorYellow, rgColor, richBackLayout,
          richFrontLayout, scrollView, scrollViewContent, styleBack, styleTitle, styleTvSize,
          tagWebView, textView1, textView2, textView6, titleView, toolBgColor, toolTvColor,
          tvBgColor, tvBold, tvColor, tvLineColor, tvSize, tvSizeGroup, tvUnder);
    }
    // Reached only through a break, so the success path does no resource-name work.
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with that name appended. Code that
    // catches exceptions from bind or inflate should expect this type, or ClassCastException when
    // a view has the wrong class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
