package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.quasanor.alsadex.provider.AppDataProviderImp;

import java.util.Map;

/**
 * Finds AppDataProviderImp by its IAppDataProvider interface name. The path and group here must
 * match its entry in the main_page group.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.quasanor.lib_rootres.router.provider.IAppDataProvider", RouteMeta.build(RouteType.PROVIDER, AppDataProviderImp.class, "/main_page/IAppDataProvider", "main_page", null, -1, Integer.MIN_VALUE));
  }
}
