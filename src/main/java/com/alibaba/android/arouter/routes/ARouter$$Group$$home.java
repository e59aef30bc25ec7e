package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.vallatia.nncard_home_module.activities.ui.main.card_pre.CardPreviewActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // cardItemBeanEntity uses the same code, 8, as in the create and review routes.
    // ARouter$$Root$$nncard_home_module registers the group "home" alongside "add".
    atlas.put("/home/card_preview", RouteMeta.build(RouteType.ACTIVITY, CardPreviewActivity.class, "/home/card_preview", "home", new HashMap<String, Integer>() {{put("cardItemBeanEntity", 8); put("reviewMode", 0); }}, -1, -2147483648));
  }
}
