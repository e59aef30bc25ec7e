/*
 * Adds the three routes of group "mine" to the supplied map, each pointing at an activity from the
 * same package and keyed by a distinct path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalnovan.nncard_mine_module.ui.LoginActivity;
import com.jalnovan.nncard_mine_module.ui.MineActivity;
import com.jalnovan.nncard_mine_module.ui.VipCenterActivity;

import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // All three entries pass null for the parameter map, so none of these screens has typed
    // extras. Because the paths differ, the order of the puts does not change the resulting map.
    atlas.put("/mine/activity", RouteMeta.build(RouteType.ACTIVITY, MineActivity.class, "/mine/activity", "mine", null, -1, -2147483648));
    atlas.put("/mine/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/mine/login", "mine", null, -1, -2147483648));
    atlas.put("/mine/vip_center", RouteMeta.build(RouteType.ACTIVITY, VipCenterActivity.class, "/mine/vip_center", "mine", null, -1, -2147483648));
  }
}
