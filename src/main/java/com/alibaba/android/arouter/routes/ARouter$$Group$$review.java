package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalnovan.nncard_review_module.ui.ReviewActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$review implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group "review" must equal the key in ARouter$$Root$$nncard_review_module. This route
    // declares only cardItemBeanEntity.
    atlas.put("/review/list", RouteMeta.build(RouteType.ACTIVITY, ReviewActivity.class, "/review/list", "review", new HashMap<String, Integer>() {{put("cardItemBeanEntity", 8); }}, -1, -2147483648));
  }
}
