/*
 * Registers the two activity routes of group "review" into the caller's map, keyed by path, with
 * group "review" matching the first path segment of both.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalnovan.nncard_review_module.ui.ReviewActivity;

import com.jalnovan.nncard_review_module.ui.ReviewWebActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$review implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/review/list", RouteMeta.build(RouteType.ACTIVITY, ReviewActivity.class, "/review/list", "review", new HashMap<String, Integer>() {{put("cardItemBeanEntity", 8); }}, -1, -2147483648));
    // Declares six extras. ids alone has code 9, while cardId, shopId and shopInfo share code 8
    // with cardItemBeanEntity above, and hasCard and isArray share code 0.
    atlas.put("/review/list_web", RouteMeta.build(RouteType.ACTIVITY, ReviewWebActivity.class, "/review/list_web", "review", new HashMap<String, Integer>() {{put("cardId", 8); put("hasCard", 0); put("ids", 9); put("isArray", 0); put("shopId", 8); put("shopInfo", 8); }}, -1, -2147483648));
  }
}
