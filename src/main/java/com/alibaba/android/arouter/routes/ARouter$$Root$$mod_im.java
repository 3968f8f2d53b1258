package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The key im_page must equal the group string passed in every im_page entry.
 */
public class ARouter$$Root$$mod_im implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> map) {
    map.put("im_page", ARouter$$Group$$im_page.class);
  }
}
