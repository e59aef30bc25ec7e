/*
 * Adds one activity route, "/shop/info" in group "shop", to the path-keyed map passed to loadInto,
 * pointing it at ShopInfoActivity and declaring its "isFromHistory" and "shopId" parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.vallatia.nncard_home_module.activities.ui.main.shop.ShopInfoActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$shop implements IRouteGroup {
  /**
   * Map.put replaces any earlier entry for the same path, so loading the group again leaves one
   * route.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // ARouter$$Root$$nncard_home_module registers the group "shop".
    atlas.put("/shop/info", RouteMeta.build(RouteType.ACTIVITY, ShopInfoActivity.class, "/shop/info", "shop", new HashMap<String, Integer>() {{put("isFromHistory", 0); put("shopId", 3); }}, -1, -2147483648));
  }
}
