package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alsadex.mod_login.view.InfoUnCompleteNoticeActivity;
import com.alsadex.mod_login.view.LoginActivityNew;

import java.util.Map;

public class ARouter$$Group$$login_page implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> map) {
    // The stored path is the key in lower case, so "InfoUnCompleteNoticeActivity" becomes
    // "infouncompletenoticeactivity". The trailing null, -1 and Integer.MIN_VALUE are the same as
    // in every other entry shown here.
    map.put("/login_page/InfoUnCompleteNoticeActivity", RouteMeta.build(RouteType.ACTIVITY, InfoUnCompleteNoticeActivity.class, "/login_page/infouncompletenoticeactivity", "login_page", null, -1, Integer.MIN_VALUE));
    map.put("/login_page/login_main_activity", RouteMeta.build(RouteType.ACTIVITY, LoginActivityNew.class, "/login_page/login_main_activity", "login_page", null, -1, Integer.MIN_VALUE));
  }
}
