/*
 * Fills the supplied route map with two activity routes of group "add", each keyed by its full
 * path. Each entry repeats that path and names "add", the path's first segment, as its group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.vallatia.nncard_home_module.activities.ui.main.review_list.ReviewListActivity;
import com.vallatia.nncard_home_module.activities.ui.main.review_list.ReviewLabelListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$add implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No parameters are declared here, so the type map is null rather than an empty map.
    atlas.put("/add/list_add", RouteMeta.build(RouteType.ACTIVITY, ReviewListActivity.class, "/add/list_add", "add", null, -1, -2147483648));
    // Declares two extras, index and isReview, each with its own integer type code.
    atlas.put("/add/list_label_add", RouteMeta.build(RouteType.ACTIVITY, ReviewLabelListActivity.class, "/add/list_label_add", "add", new HashMap<String, Integer>() {{put("index", 3); put("isReview", 0); }}, -1, -2147483648));
  }
}
