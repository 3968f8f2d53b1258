package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alsadex.mod_im.provider.ImConversationProviderImp;
import com.alsadex.mod_im.view.MyImagesHelloListActivity;
import com.alsadex.mod_im.view.MyVideoHelloListFragment;
import com.alsadex.mod_im.view.ReceiveHelloDetailActivity;

import java.util.Map;

/**
 * Routes of the im_page group, loaded through the "im_page" key in Root$$mod_im. Map keys keep
 * their case, but the path argument is lower-cased, e.g. ReceiveHelloDetailActivity becomes
 * receivehellodetailactivity.
 */
public class ARouter$$Group$$im_page implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> map) {
    // Providers$$mod_im also registers this class by interface name, and that entry keeps the
    // mixed-case path.
    map.put("/im_page/ImConversationProvider", RouteMeta.build(RouteType.PROVIDER, ImConversationProviderImp.class, "/im_page/imconversationprovider", "im_page", null, -1, Integer.MIN_VALUE));
    map.put("/im_page/MY_VIDEO_HELLO_LIST_FRAGMENT", RouteMeta.build(RouteType.FRAGMENT, MyVideoHelloListFragment.class, "/im_page/my_video_hello_list_fragment", "im_page", null, -1, Integer.MIN_VALUE));
    map.put("/im_page/MyImagesHelloListActivity", RouteMeta.build(RouteType.ACTIVITY, MyImagesHelloListActivity.class, "/im_page/myimageshellolistactivity", "im_page", null, -1, Integer.MIN_VALUE));
    map.put("/im_page/ReceiveHelloDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ReceiveHelloDetailActivity.class, "/im_page/receivehellodetailactivity", "im_page", null, -1, Integer.MIN_VALUE));
  }
}
