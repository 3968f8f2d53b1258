package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.quasanor.lib_im.section.audiocall.impl.FloatingWindowProviderImpl;

import java.util.Map;

/**
 * Maps the FloatingWindowProvider interface name to its implementation. Path and group point into
 * agora_page, which Root$$lib_im registers.
 */
public class ARouter$$Providers$$lib_im implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.quasanor.lib_rootres.router.provider.FloatingWindowProvider", RouteMeta.build(RouteType.PROVIDER, FloatingWindowProviderImpl.class, "/agora_page/one_to_one_provider", "agora_page", null, -1, Integer.MIN_VALUE));
  }
}
