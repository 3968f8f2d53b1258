package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alsadex.mod_im.provider.ImConversationProviderImp;

import java.util.Map;

/**
 * Keyed by the ImConversationProvider interface name. Unlike the im_page group entry, this path
 * keeps its mixed case.
 */
public class ARouter$$Providers$$mod_im implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> map) {
    map.put("com.quasanor.lib_rootres.router.provider.ImConversationProvider", RouteMeta.build(RouteType.PROVIDER, ImConversationProviderImp.class, "/im_page/ImConversationProvider", "im_page", null, -1, Integer.MIN_VALUE));
  }
}
