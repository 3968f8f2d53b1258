/*
 * Opens in-app web pages in AppWebViewActivity and keeps a process-wide share image string in the
 * static Image holder.
 */
package com.quasanor.alsadex.utils;

import android.content.Context;

import com.quasanor.alsadex.view.activity.AppWebViewActivity;
import com.quasanor.lib_rootres.base.AppH5UrlConstants;
import com.quasanor.lib_rootres.managers.AppDataManager;

public class WebViewUtils {

    public static class Image {
        private static String shareImage;

        public static String getShareImage() {
            return shareImage;
        }

        public static void setShareImage(String shareImage) {
            Image.shareImage = shareImage;
        }
    }

    public static void skip2WebVipPage(Context context) {
        // Appends the selected constellation index as the astro query parameter; an index of 3
        // opens URL_MEMBER_CENTER + "?astro=3".
        AppWebViewActivity.startAppWebViewActivity(context, AppH5UrlConstants.URL_MEMBER_CENTER +
                "?astro=" + AppDataManager.getInstance().getSelectConstellationIndex(), false);
    }

    public static void skip2WebVipPageByUrl(Context context, String url) {
        AppWebViewActivity.startAppWebViewActivity(context, url, false);
    }

}
