/*
 * Registers the two activity routes of group "create" in the map the caller supplies, each under
 * its own path, so a later put with an equal path would overwrite it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalnovan.nncard_create_module.ui.CreateCardActivity;

import com.jalnovan.nncard_create_module.ui.CreateWebActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$create implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/create/card", RouteMeta.build(RouteType.ACTIVITY, CreateCardActivity.class, "/create/card", "create", new HashMap<String, Integer>() {{put("cardItemBeanEntity", 8); put("editMode", 0); }}, -1, -2147483648));
    // Like /create/card, this route takes editMode, but it takes cardId where that route takes
    // cardItemBeanEntity; both of those carry the same type code.
    atlas.put("/create/card_web", RouteMeta.build(RouteType.ACTIVITY, CreateWebActivity.class, "/create/card_web", "create", new HashMap<String, Integer>() {{put("cardId", 8); put("editMode", 0); }}, -1, -2147483648));
  }
}
