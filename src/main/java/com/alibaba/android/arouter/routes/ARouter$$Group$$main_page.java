package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quasanor.alsadex.provider.AppDataProviderImp;
import com.quasanor.alsadex.view.MainActivity;
import com.quasanor.alsadex.view.activity.AppWebViewActivity;
import com.quasanor.alsadex.view.activity.ImageDailyPreviewActivity;
import com.quasanor.alsadex.view.activity.ListImagePreviewActivity;
import com.quasanor.alsadex.view.activity.ListVideoPreviewActivity;
import com.quasanor.alsadex.view.mine.view.MessageListActivity;
import com.quasanor.alsadex.view.activity.ReportActivity;
import com.quasanor.alsadex.view.activity.VideoDailyPreviewActivity;
import com.quasanor.alsadex.view.splash.SplashActivity;

import java.util.Map;

public class ARouter$$Group$$main_page implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> map) {
    map.put("/main_page/AppWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, AppWebViewActivity.class, "/main_page/appwebviewactivity", "main_page", null, -1, Integer.MIN_VALUE));
    // This is the group's only provider. Its key "/main_page/IAppDataProvider" is stored as the
    // path "/main_page/iappdataprovider", while the provider index keeps the mixed-case form.
    map.put("/main_page/IAppDataProvider", RouteMeta.build(RouteType.PROVIDER, AppDataProviderImp.class, "/main_page/iappdataprovider", "main_page", null, -1, Integer.MIN_VALUE));
    map.put("/main_page/ImageDailyPreviewActivity", RouteMeta.build(RouteType.ACTIVITY, ImageDailyPreviewActivity.class, "/main_page/imagedailypreviewactivity", "main_page", null, -1, Integer.MIN_VALUE));
    map.put("/main_page/ListImagePreviewActivity", RouteMeta.build(RouteType.ACTIVITY, ListImagePreviewActivity.class, "/main_page/listimagepreviewactivity", "main_page", null, -1, Integer.MIN_VALUE));
    map.put("/main_page/ListVideoPreviewActivity", RouteMeta.build(RouteType.ACTIVITY, ListVideoPreviewActivity.class, "/main_page/listvideopreviewactivity", "main_page", null, -1, Integer.MIN_VALUE));
    map.put("/main_page/MessageListActivity", RouteMeta.build(RouteType.ACTIVITY, MessageListActivity.class, "/main_page/messagelistactivity", "main_page", null, -1, Integer.MIN_VALUE));
    map.put("/main_page/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/main_page/splashactivity", "main_page", null, -1, Integer.MIN_VALUE));
    map.put("/main_page/VideoDailyPreviewActivity", RouteMeta.build(RouteType.ACTIVITY, VideoDailyPreviewActivity.class, "/main_page/videodailypreviewactivity", "main_page", null, -1, Integer.MIN_VALUE));
    // Snake-case keys such as "main_activity" are already lower case, so the key and the stored
    // path match exactly.
    map.put("/main_page/main_activity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main_page/main_activity", "main_page", null, -1, Integer.MIN_VALUE));
    map.put("/main_page/report_activity", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/main_page/report_activity", "main_page", null, -1, Integer.MIN_VALUE));
  }
}
