package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * This group key must match the first path segment of every make_friends_page route.
 */
public class ARouter$$Root$$mod_makefriends implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> map) {
    map.put("make_friends_page", ARouter$$Group$$make_friends_page.class);
  }
}
