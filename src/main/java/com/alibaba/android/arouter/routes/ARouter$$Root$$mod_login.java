package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Only login_page comes from this root. Its key must match its entries' group.
 */
public class ARouter$$Root$$mod_login implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> map) {
    map.put("login_page", ARouter$$Group$$login_page.class);
  }
}
