/*
 * Registers the two routes of the agora_page group into the caller's map: a chat screen as an
 * activity and a floating-window implementation as a provider, each keyed by its full path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quasanor.lib_im.section.audiocall.impl.FloatingWindowProviderImpl;
import com.quasanor.lib_im.section.chat.activity.ChatActivity;

import java.util.Map;

public class ARouter$$Group$$agora_page implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its mixed case, "chatActivity", while the stored path is lower-cased to
    // "chatactivity".
    atlas.put("/agora_page/chatActivity", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/agora_page/chatactivity", "agora_page", null, -1, Integer.MIN_VALUE));
    atlas.put("/agora_page/one_to_one_provider", RouteMeta.build(RouteType.PROVIDER, FloatingWindowProviderImpl.class, "/agora_page/one_to_one_provider", "agora_page", null, -1, Integer.MIN_VALUE));
  }
}
