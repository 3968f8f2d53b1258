/*
 * Web page addresses made by joining AppBaseURL.H5_URL with hash-route fragments; the share-detail
 * address ends in id= so callers can append an id.
 */
package com.quasanor.lib_rootres.base;

import com.quasanor.lib_rootres.net.AppBaseURL;

public interface AppH5UrlConstants {
    // 愿望會員注意事項
    String URL_QUESTION_NOTICE = AppBaseURL.H5_URL + "#/asknotes";
    // 會員中心
    String URL_MEMBER_CENTER = AppBaseURL.H5_URL + "#/vip";
    // 欲望留言簿
    String URL_MEMBER_DAYMARK = AppBaseURL.H5_URL + "#/daymark";

    //  分享真相_愿望占卜成员分享
    String URL_SHARE_HONEST_DETAIL = AppBaseURL.H5_URL + "/#/sharetruth?id=";
    String URL_ADD_GUIDE_DESKTOP_WEIGHT = AppBaseURL.H5_URL + "/#/guide";
}
