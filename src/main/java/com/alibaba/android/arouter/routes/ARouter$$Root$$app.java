package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Two groups come from this root. Each name must equal the group string inside its entries.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("main_page", ARouter$$Group$$main_page.class);
    routes.put("mine_page", ARouter$$Group$$mine_page.class);
  }
}
