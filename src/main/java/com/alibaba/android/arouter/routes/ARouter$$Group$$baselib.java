/*
 * Adds the single activity route "/baselib/webpage" to the caller's map under group "baselib", the
 * same name the baselib root entry maps to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalnovan.base_lib.webpage.WebPageActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$baselib implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Five extras are declared: title and url share one type code, and isImport, isLogin and
    // withdraw share another.
    atlas.put("/baselib/webpage", RouteMeta.build(RouteType.ACTIVITY, WebPageActivity.class, "/baselib/webpage", "baselib", new HashMap<String, Integer>() {{put("isImport", 0); put("isLogin", 0); put("title", 8); put("url", 8); put("withdraw", 0); }}, -1, -2147483648));
  }
}
