/*
 * Puts the three activity routes of group "home" into the supplied map. Each key equals the path
 * passed to RouteMeta.build, and the group argument equals that path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.vallatia.nncard_home_module.activities.ui.main.card_pre.CardPreviewActivity;

import com.vallatia.nncard_home_module.activities.ui.main.card_pre.CardPreviewWebActivity;
import com.vallatia.nncard_home_module.activities.ui.main.shop.BuyCoinsActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/card_preview", RouteMeta.build(RouteType.ACTIVITY, CardPreviewActivity.class, "/home/card_preview", "home", new HashMap<String, Integer>() {{put("cardItemBeanEntity", 8); put("reviewMode", 0); }}, -1, -2147483648));
    // Takes no extras, so the parameter map is null.
    atlas.put("/home/buy_coins", RouteMeta.build(RouteType.ACTIVITY, BuyCoinsActivity.class, "/home/buy_coins", "home", null, -1, -2147483648));
    // Five extras are declared here. cardType alone has code 3, while cardId has the code that
    // cardItemBeanEntity has in /home/card_preview, and the three flags share another code.
    atlas.put("/home/card_preview_web", RouteMeta.build(RouteType.ACTIVITY, CardPreviewWebActivity.class, "/home/card_preview_web", "home", new HashMap<String, Integer>() {{put("cardId", 8); put("cardType", 3); put("isFromShop", 0); put("isPreview", 0); put("reviewMode", 0); }}, -1, -2147483648));
  }
}
