/*
 * Route path constants for ARouter, grouped by feature module. Each nested interface defines a
 * prefix such as "/main_page/" and builds its paths from it, so every path in a module shares the
 * same first segment, which ARouter uses as the default group. For example, MainPage.MAIN_ACTIVITY
 * is "/main_page/main_activity" in group "main_page".
 */
package com.quasanor.lib_rootres.router.path;

public interface PagePath {
    interface ImPage{
        String ImPage = "/im_page/";
        String MyImagesHelloListActivity = ImPage + "MyImagesHelloListActivity";
        String ImConversationProvider = ImPage + "ImConversationProvider";
        String ReceiveHelloDetailActivity = ImPage +"ReceiveHelloDetailActivity";

        String MY_VIDEO_HELLO_LIST_FRAGMENT = ImPage+ "MY_VIDEO_HELLO_LIST_FRAGMENT";

    }

    interface Agora{
         /**
          * A path needs the leading slash and a second segment, and changing a prefix changes the
          * group of every path built from it.
          */
         String AGORA_PAGE = "/agora_page/";

         String CHAT_ACTIVITY = AGORA_PAGE + "chatActivity";

         String ONE_TO_ONE_PROVIDER = AGORA_PAGE+ "one_to_one_provider";
    }

    interface MainPage{
        String MainPage = "/main_page/";
        String MAIN_ACTIVITY = MainPage + "main_activity";
        String AppWebViewACTIVITY = MainPage + "AppWebViewActivity";
        String SplashActivity = MainPage + "SplashActivity";
        String IAppDataProvider = MainPage + "IAppDataProvider";
        String MessageListActivity = MainPage + "MessageListActivity";
        String REPORT_ACTIVITY = MainPage + "report_activity";
        String ImageDailyPreviewActivity = MainPage +"ImageDailyPreviewActivity";
        String VideoDailyPreviewActivity = MainPage +"VideoDailyPreviewActivity";
        String ListImagePreviewActivity = MainPage + "ListImagePreviewActivity";
        String ListVideoPreviewActivity = MainPage + "ListVideoPreviewActivity";


    }

    interface MinePage{
        /**
         * The constant is named SettingPage, but its segment is mine_page, so the settings route
         * falls in group mine_page.
         */
        String SettingPage = "/mine_page/";

        String SETTING_ACTIVITY = SettingPage+"setting_activity";
    }

    interface MakeFriends{

        String MAKE_FRIENDS_PAGE = "/make_friends_page/";

        String MAKE_FRIENDS_FRAGMENT = MAKE_FRIENDS_PAGE+"make_friends_fragment";

        String CHOOSE_LOCATION_ACTIVITY = MAKE_FRIENDS_PAGE+"choose_location_activity";
        String DAILY_DETAIL_ACTIVITY = MAKE_FRIENDS_PAGE+"daily_detail_activity";

        String MAKE_FRIENDS_PROVIDER = MAKE_FRIENDS_PAGE+"make_friends_provider";

        String SendSayHiActivityV813 = MAKE_FRIENDS_PAGE+"send_say_hi_activity_v813";

        String UPLOAD_DAILY_ACTIVITY_V813 = MAKE_FRIENDS_PAGE+"upload_daily_activity_v813";

    }

    interface LoginPage{
        String LoginPage = "/login_page/";

        String LOGIN_MAIN_ACTIVITY = LoginPage+"login_main_activity";

        String InfoUnCompleteNoticeActivity = LoginPage + "InfoUnCompleteNoticeActivity";
    }

}
