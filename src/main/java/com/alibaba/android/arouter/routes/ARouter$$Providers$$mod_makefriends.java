package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.quasanor.mod_makefriends.aroute.MakeFriendsProviderImpl;

import java.util.Map;

/**
 * Keyed by the MakeFriendsProvider interface name. Path and group must stay in step with
 * make_friends_page's make_friends_provider entry.
 */
public class ARouter$$Providers$$mod_makefriends implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> map) {
    map.put("com.quasanor.lib_rootres.router.provider.MakeFriendsProvider", RouteMeta.build(RouteType.PROVIDER, MakeFriendsProviderImpl.class, "/make_friends_page/make_friends_provider", "make_friends_page", null, -1, Integer.MIN_VALUE));
  }
}
