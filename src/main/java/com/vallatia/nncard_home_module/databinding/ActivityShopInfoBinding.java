/*
 * Binds the shop info layout, R.layout.activity_shop_info, to 33 typed view references plus its
 * ConstraintLayout root. Both inflate overloads funnel into bind. bind looks each view up by id in
 * a fixed order, stops at the first one it cannot find and throws with that id's resource name, so
 * a returned binding always has all 33 fields non-null. The fields are final and set once in the
 * private constructor, so a binding keeps pointing at the views it was built from.
 */
package com.vallatia.nncard_home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallatia.nncard_home_module.R;
import com.jalnovan.base_lib.view.TitleView;

public final class ActivityShopInfoBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, which ViewBinding requires; every other view
   * is a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomBuy and bottomBuyInv come from the distinct ids bottom_buy and bottom_buy_inv, so they
   * are separate views even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout bottomBuy;

  @NonNull
  public final LinearLayout bottomBuyInv;

  /**
   * The four action buttons are typed AppCompatButton, while tipsBuyClose and tipsClose are plain
   * Button. bind's lookup casts to the declared type, so a layout view of an incompatible class
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final AppCompatButton btnBuyOrg;

  @NonNull
  public final AppCompatButton btnInv;

  @NonNull
  public final AppCompatButton btnStudy;

  @NonNull
  public final TextView buySuccessTv;

  @NonNull
  public final LinearLayout buyTop;

  @NonNull
  public final TextView cardAv;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final LinearLayout cardImgBorder;

  @NonNull
  public final TextView cardInfo;

  @NonNull
  public final TextView cardNum;

  @NonNull
  public final TextView cardPoint;

  @NonNull
  public final TextView cardTitle;

  /**
   * imageRecycler and isInv keep their id names unchanged because those ids are already camelCase.
   * The other fields convert snake_case ids, for example card_img_border to cardImgBorder.
   */
  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final LinearLayout infoTop;

  @NonNull
  public final ImageView isInv;

  @NonNull
  public final LinearLayout layoutMid;

  /**
   * layoutTop is a nested ConstraintLayout found by R.id.layout_top, and it is a different view
   * from the root ConstraintLayout held in rootView.
   */
  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TextView listCount;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout relBuyTip;

  @NonNull
  public final RelativeLayout relTip;

  /**
   * Each lookup searches the views below rootView, so views deep inside containers such as scroll
   * are found the same way as direct children.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tipsBuy;

  @NonNull
  public final Button tipsBuyClose;

  @NonNull
  public final Button tipsClose;

  /**
   * title is the TitleView type from base_lib, so the layout's view with id title must be that
   * class or a subclass.
   */
  @NonNull
  public final TitleView title;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tv1;

  /**
   * Arguments are positional, and many share a type; there are eleven TextView parameters alone.
   * Swapping two of them in a call still compiles but wires fields to the wrong views. The only
   * caller, bind, passes them in field order.
   */
  private ActivityShopInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomBuy, @NonNull LinearLayout bottomBuyInv,
      @NonNull AppCompatButton btnBuy, @NonNull AppCompatButton btnBuyOrg,
      @NonNull AppCompatButton btnInv, @NonNull AppCompatButton btnStudy,
      @NonNull TextView buySuccessTv, @NonNull LinearLayout buyTop, @NonNull TextView cardAv,
      @NonNull ImageView cardImg, @NonNull LinearLayout cardImgBorder, @NonNull TextView cardInfo,
      @NonNull TextView cardNum, @NonNull TextView cardPoint, @NonNull TextView cardTitle,
      @NonNull RecyclerView imageRecycler, @NonNull LinearLayout infoTop, @NonNull ImageView isInv,
      @NonNull LinearLayout layoutMid, @NonNull ConstraintLayout layoutTop,
      @NonNull TextView listCount, @NonNull TextView listTitle, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout relBuyTip, @NonNull RelativeLayout relTip,
      @NonNull NestedScrollView scroll, @NonNull TextView tips, @NonNull TextView tipsBuy,
      @NonNull Button tipsBuyClose, @NonNull Button tipsClose, @NonNull TitleView title,
      @NonNull RelativeLayout top, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.bottomBuy = bottomBuy;
    this.bottomBuyInv = bottomBuyInv;
    this.btnBuy = btnBuy;
    this.btnBuyOrg = btnBuyOrg;
    this.btnInv = btnInv;
    this.btnStudy = btnStudy;
    this.buySuccessTv = buySuccessTv;
    this.buyTop = buyTop;
    this.cardAv = cardAv;
    this.cardImg = cardImg;
    this.cardImgBorder = cardImgBorder;
    this.cardInfo = cardInfo;
    this.cardNum = cardNum;
    this.cardPoint = cardPoint;
    this.cardTitle = cardTitle;
    this.imageRecycler = imageRecycler;
    this.infoTop = infoTop;
    this.isInv = isInv;
    this.layoutMid = layoutMid;
    this.layoutTop = layoutTop;
    this.listCount = listCount;
    this.listTitle = listTitle;
    this.recycler = recycler;
    this.relBuyTip = relBuyTip;
    this.relTip = relTip;
    this.scroll = scroll;
    this.tips = tips;
    this.tipsBuy = tipsBuy;
    this.tipsBuyClose = tipsBuyClose;
    this.tipsClose = tipsClose;
    this.title = title;
    this.top = top;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand means parent only supplies layout
    // parameters here. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_shop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShopInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path.
    // At that point id still holds the id of the lookup that failed.
    missingId: {
      id = R.id.bottom_buy;
      LinearLayout bottomBuy = ViewBindings.findChildViewById(rootView, id);
      if (bottomBuy == null) {
        break missingId;
      }

      id = R.id.bottom_buy_inv;
      LinearLayout bottomBuyInv = ViewBindings.findChildViewById(rootView, id);
      if (bottomBuyInv == null) {
        break missingId;
      }

      // Example: if btn_buy is absent, id is R.id.btn_buy when the break runs. The message names
      // btn_buy even though the two LinearLayouts before it were found, and the later views are
      // never checked.
      id = R.id.btn_buy;
      AppCompatButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_buy_org;
      AppCompatButton btnBuyOrg = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyOrg == null) {
        break missingId;
      }

      id = R.id.btn_inv;
      AppCompatButton btnInv = ViewBindings.findChildViewById(rootView, id);
      if (btnInv == null) {
        break missingId;
      }

      id = R.id.btn_study;
      AppCompatButton btnStudy = ViewBindings.findChildViewById(rootView, id);
      if (btnStudy == null) {
        break missingId;
      }

      id = R.id.buy_success_tv;
      TextView buySuccessTv = ViewBindings.findChildViewById(rootView, id);
      if (buySuccessTv == null) {
        break missingId;
      }

      id = R.id.buy_top;
      LinearLayout buyTop = ViewBindings.findChildViewById(rootView, id);
      if (buyTop == null) {
        break missingId;
      }

      id = R.id.card_av;
      TextView cardAv = ViewBindings.findChildViewById(rootView, id);
      if (cardAv == null) {
        break missingId;
      }

      id = R.id.card_img;
      ImageView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.card_img_border;
      LinearLayout cardImgBorder = ViewBindings.findChildViewById(rootView, id);
      if (cardImgBorder == null) {
        break missingId;
      }

      id = R.id.card_info;
      TextView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.card_num;
      TextView cardNum = ViewBindings.findChildViewById(rootView, id);
      if (cardNum == null) {
        break missingId;
      }

      id = R.id.card_point;
      TextView cardPoint = ViewBindings.findChildViewById(rootView, id);
      if (cardPoint == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.imageRecycler;
      RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.info_top;
      LinearLayout infoTop = ViewBindings.findChildViewById(rootView, id);
      if (infoTop == null) {
        break missingId;
      }

      id = R.id.isInv;
      ImageView isInv = ViewBindings.findChildViewById(rootView, id);
      if (isInv == null) {
        break missingId;
      }

      id = R.id.layout_mid;
      LinearLayout layoutMid = ViewBindings.findChildViewById(rootView, id);
      if (layoutMid == null) {
        break missingId;
      }

      // Lookup order follows the field order, so when several views are missing, the one earliest
      // in this sequence is reported. For example, with both tips and tv1 absent, the error names
      // tips.
      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.list_count;
      TextView listCount = ViewBindings.findChildViewById(rootView, id);
      if (listCount == null) {
        break missingId;
      }

      id = R.id.list_title;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rel_buy_tip;
      RelativeLayout relBuyTip = ViewBindings.findChildViewById(rootView, id);
      if (relBuyTip == null) {
        break missingId;
      }

      id = R.id.rel_tip;
      RelativeLayout relTip = ViewBindings.findChildViewById(rootView, id);
      if (relTip == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips_buy;
      TextView tipsBuy = ViewBindings.findChildViewById(rootView, id);
      if (tipsBuy == null) {
        break missingId;
      }

      // tipsBuyClose and tipsClose are looked up as plain Button, so any Button subclass in the
      // layout is accepted for them.
      id = R.id.tips_buy_close;
      Button tipsBuyClose = ViewBindings.findChildViewById(rootView, id);
      if (tipsBuyClose == null) {
        break missingId;
      }

      id = R.id.tips_close;
      Button tipsClose = ViewBindings.findChildViewById(rootView, id);
      if (tipsClose == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // This is reached only after all 33 lookups succeed. The cast assumes the root view is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityShopInfoBinding((ConstraintLayout) rootView, bottomBuy, bottomBuyInv,
          btnBuy, btnBuyOrg, btnInv, btnStudy, buySuccessTv, buyTop, cardAv, cardImg, cardImgBorder,
          cardInfo, cardNum, cardPoint, cardTitle, imageRecycler, infoTop, isInv, layoutMid,
          layoutTop, listCount, listTitle, recycler, relBuyTip, relTip, scroll, tips, tipsBuy,
          tipsBuyClose, tipsClose, title, top, tv1);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message. This
    // line is only reached after a break, so id always refers to a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
