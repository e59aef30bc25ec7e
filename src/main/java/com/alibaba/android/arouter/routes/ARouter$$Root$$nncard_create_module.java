/*
 * Maps group name "create" to ARouter$$Group$$create, the class that puts the /create routes. The
 * key matches the group argument written in each of those route entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$nncard_create_module implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("create", ARouter$$Group$$create.class);
  }
}
