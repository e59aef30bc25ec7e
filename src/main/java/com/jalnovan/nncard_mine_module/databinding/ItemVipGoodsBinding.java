/*
 * Binds the item_vip_goods layout, a RelativeLayout root with four TextViews and a nested
 * RelativeLayout, to typed public fields. inflate creates the view tree and hands it to bind. bind
 * resolves every child by ID in declaration order and constructs the binding only when all five
 * exist, so every field of a returned instance is non-null and fixed for its lifetime.
 */
package com.jalnovan.nncard_mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnovan.nncard_mine_module.R;

public final class ItemVipGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView vipGoodsDiscountPrice;

  @NonNull
  public final TextView vipGoodsLable;

  @NonNull
  public final TextView vipGoodsName;

  @NonNull
  public final TextView vipGoodsPrice;

  /**
   * A RelativeLayout found inside the root by its own ID, separate from the root returned by
   * getRoot.
   */
  @NonNull
  public final RelativeLayout vipLayout;

  private ItemVipGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView vipGoodsDiscountPrice, @NonNull TextView vipGoodsLable,
      @NonNull TextView vipGoodsName, @NonNull TextView vipGoodsPrice,
      @NonNull RelativeLayout vipLayout) {
    this.rootView = rootView;
    this.vipGoodsDiscountPrice = vipGoodsDiscountPrice;
    this.vipGoodsLable = vipGoodsLable;
    this.vipGoodsName = vipGoodsName;
    this.vipGoodsPrice = vipGoodsPrice;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater never attaches the view; attaching, when
    // requested, is a separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // The ID is stored before each lookup so that, on a miss, the code after the block names
      // exactly the first missing view, for example vipGoodsName when the first two were found.
      id = R.id.vipGoodsDiscountPrice;
      TextView vipGoodsDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipGoodsDiscountPrice == null) {
        break missingId;
      }

      id = R.id.vipGoodsLable;
      TextView vipGoodsLable = ViewBindings.findChildViewById(rootView, id);
      if (vipGoodsLable == null) {
        break missingId;
      }

      id = R.id.vipGoodsName;
      TextView vipGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (vipGoodsName == null) {
        break missingId;
      }

      id = R.id.vipGoodsPrice;
      TextView vipGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipGoodsPrice == null) {
        break missingId;
      }

      id = R.id.vipLayout;
      RelativeLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      return new ItemVipGoodsBinding((RelativeLayout) rootView, vipGoodsDiscountPrice,
          vipGoodsLable, vipGoodsName, vipGoodsPrice, vipLayout);
    }
    // getResourceName turns the numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
