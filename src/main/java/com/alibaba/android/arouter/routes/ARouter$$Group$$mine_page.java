package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quasanor.alsadex.view.mine.view.SettingActivity;

import java.util.Map;

/**
 * Single-route group for mine_page, registered in Root$$app alongside main_page.
 */
public class ARouter$$Group$$mine_page implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> map) {
    map.put("/mine_page/setting_activity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/mine_page/setting_activity", "mine_page", null, -1, Integer.MIN_VALUE));
  }
}
