/*
 * Registers one activity route, "/import/card", in group "import" with a null parameter map and
 * the same -1 and Integer.MIN_VALUE trailing arguments as every route in these groups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalnovan.nncard_import_module.ui.import_card.ImportCardActivity;

import java.util.Map;

public class ARouter$$Group$$import implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/import/card", RouteMeta.build(RouteType.ACTIVITY, ImportCardActivity.class, "/import/card", "import", null, -1, -2147483648));
  }
}
