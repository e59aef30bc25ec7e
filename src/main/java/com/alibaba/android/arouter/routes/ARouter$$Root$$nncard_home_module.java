package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$nncard_home_module implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // This module registers three groups. Putting the same key from another root would replace this
    // entry.
    routes.put("add", ARouter$$Group$$add.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("shop", ARouter$$Group$$shop.class);
  }
}
