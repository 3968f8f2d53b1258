package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quasanor.mod_makefriends.aroute.MakeFriendsProviderImpl;
import com.quasanor.mod_makefriends.ui.MakeFriendsFragmentV813;
import com.quasanor.mod_makefriends.ui.camera.CreateOrSendSayHiActivityV813;
import com.quasanor.mod_makefriends.ui.detail.DailyDetailActivity;
import com.quasanor.mod_makefriends.ui.uploaddaily.ChooseLocationActivity;
import com.quasanor.mod_makefriends.ui.uploaddaily.UploadDailyActivityV813;

import java.util.Map;

public class ARouter$$Group$$make_friends_page implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> map) {
    map.put("/make_friends_page/choose_location_activity", RouteMeta.build(RouteType.ACTIVITY, ChooseLocationActivity.class, "/make_friends_page/choose_location_activity", "make_friends_page", null, -1, Integer.MIN_VALUE));
    map.put("/make_friends_page/daily_detail_activity", RouteMeta.build(RouteType.ACTIVITY, DailyDetailActivity.class, "/make_friends_page/daily_detail_activity", "make_friends_page", null, -1, Integer.MIN_VALUE));
    // This route is registered as FRAGMENT rather than ACTIVITY, so it points at a fragment class.
    // The key carries no version suffix, while the class name does.
    map.put("/make_friends_page/make_friends_fragment", RouteMeta.build(RouteType.FRAGMENT, MakeFriendsFragmentV813.class, "/make_friends_page/make_friends_fragment", "make_friends_page", null, -1, Integer.MIN_VALUE));
    // Same class and path as the entry that the mod_makefriends provider index files under its
    // interface name.
    map.put("/make_friends_page/make_friends_provider", RouteMeta.build(RouteType.PROVIDER, MakeFriendsProviderImpl.class, "/make_friends_page/make_friends_provider", "make_friends_page", null, -1, Integer.MIN_VALUE));
    // This key and the next carry the "v813" suffix in the path itself, matching their class
    // names.
    map.put("/make_friends_page/send_say_hi_activity_v813", RouteMeta.build(RouteType.ACTIVITY, CreateOrSendSayHiActivityV813.class, "/make_friends_page/send_say_hi_activity_v813", "make_friends_page", null, -1, Integer.MIN_VALUE));
    map.put("/make_friends_page/upload_daily_activity_v813", RouteMeta.build(RouteType.ACTIVITY, UploadDailyActivityV813.class, "/make_friends_page/upload_daily_activity_v813", "make_friends_page", null, -1, Integer.MIN_VALUE));
  }
}
