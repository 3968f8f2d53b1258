/*
 * Holds the string keys used to pass values between screens, grouped loosely by feature. The
 * groups cover list position and URL, say-hi and daily beans, web view title, url and options,
 * report fields, login and profile completion, IM audio call data, tags and previews. A sender and
 * a receiver find each other only through the same value string, never through the field name.
 */
package com.quasanor.lib_rootres.constants;

public class IntentCons {


    public static final String KEY_LIST_POSITION="KEY_LIST_POSITION";
    public static final String KEY_LIST_URL="KEY_LIST_URL";

    public static final String KEY_SAY_HI_DAILY_BEAN="KEY_SAY_HI_DAILY_BEAN";

    /**
     * Matching is by value, and this key's value reads KEY_IMAGE_DAILY_PREVIEW_URLS. Only code
     * that goes through this constant, or through that exact text, finds the entry.
     */
    public static final String KEY_DAILY_PREVIEW_VIDEO_URL ="KEY_IMAGE_DAILY_PREVIEW_URLS";

    public static final String KEY_MY_VIDEO_DETAIL_BEAN="KEY_MY_VIDEO_DETAIL_BEAN";

    //通用传参
    public static final String INTENT_KEY_friendId="INTENT_KEY_friendId";

    //通用传参 每日推荐id
    public static final String INTENT_KEY_daily_id="INTENT_KEY_daily_id";

    //webView 传入参数 标题
    public static final String INTENT_web_view_title="web_view_title";
    /**
     * These web view values are lower-case or unprefixed text (web_view_url, hasStatusBar,
     * showShare), unlike most keys in this class, so a reader using a literal must copy them
     * exactly.
     */
    public static final String INTENT_web_view_url="web_view_url";
    public static final String INTENT_web_hasStatusBar="hasStatusBar";
    public static final String INTENT_web_showShare="showShare";

    /**
     * The three report keys keep the KET_ prefix as written, and each value equals its field name.
     */
    public static final String KET_REPORT_TYPE   = "KET_REPORT_TYPE";
    public static final String KET_REPORT_REASON = "KET_REPORT_REASON";
    public static final String KET_REPORT_UID    = "KET_REPORT_UID";

    //登录传值
    public static final String ACTIVITY_LOGIN_MODEL_PHONE = "activity_login_model_phone";
    /**
     * The login keys have lower-case values that differ from their upper-case field names, so
     * match them by value.
     */
    public static final String ACTIVITY_LOGIN_MODEL_LOGIN_TYPE="activity_login_model_login_type";
    public static final String ACTIVITY_LOGIN_MODEL="activity_login_model";

    //完善资料传值
    public static final String ACTIVITY_COMPLETE_MODEL="ACTIVITY_COMPLETE_MODEL";
    public static final String ACTIVITY_COMPLETE_FROM_TYPE="ACTIVITY_COMPLETE_FROM_TYPE";

    //IM
    public static String IM_AUDIO_accessToken="IM_AUDIO_accessToken";
    /**
     * Like the key on the line above, these IM_AUDIO_ keys are not final; reassigning one changes
     * the key seen by both the putting and the reading side.
     */
    public static String IM_AUDIO_channelName="IM_AUDIO_channelName";
    public static String IM_AUDIO_EventAudioCallEntity="IM_AUDIO_EventAudioCallEntity";
    public static String IM_AUDIO_userLevel="IM_AUDIO_userLevel";


    public static final String VALUE_DEFAULT_TYPE="VALUE_DEFAULT_TYPE";

    public static final String INTENT_KEY_LIST_DATA="INTENT_KEY_LIST_DATA";

    public static final String TAG_REQUEST_TYPE="TAG_REQUEST_TYPE";

    public static final String TAG_SELECTED_LIST="TAG_SELECTED_LIST";


    public static final String KEY_MAKE_FRIENDS_RV_TYPE = "KEY_MAKE_FRIENDS_RV_TYPE";
    public static final String KEY_MAKE_FRIENDS_DAILY_BEAN = "KEY_MAKE_FRIENDS_DAILY_BEAN";


    /**
     * desc   : intent 传值  图片或 视频 预览
     */
    /*图片或视频 url*/
    public static final String KEY_DAILY_PREVIEW_IMAGE_URLS = "KEY_DAILY_PREVIEW_IMAGE_URLS";

    /*是否是头像还是个性装扮 0头像  1个性装扮  2主页主题*/
    public static final String KEY_DAILY_PREVIEW_CONTENT = "KEY_DAILY_PREVIEW_CONTENT";

}
