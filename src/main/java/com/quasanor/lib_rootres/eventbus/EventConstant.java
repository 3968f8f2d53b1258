/*
 * Holds string keys used as LiveEventBus channel names, and each value equals its constant's name.
 * A publisher and a subscriber meet only when both use the same key. BaseResultInterceptor posts
 * an EventLogOut on EVENT_NOTICE_LOGOUT_SUCC when the server answers with a logout code.
 */
package com.quasanor.lib_rootres.eventbus;

public class EventConstant {

    public static final String EVENT_SELECT_CONSTELLATION_RESULT = "EVENT_SELECT_CONSTELLATION_RESULT";//星座选择结果

    public static final String EVENT_CHOOSE_LOCATION_RESULT = "EVENT_CHOOSE_LOCATION_RESULT";//位置选择结果

    public static final String EVENT_SAVE_TAG_SUCCESS = "EVENT_SAVE_TAG_SUCCESS";

    public static final String EVENT_CHANGE_NICK_SUCCESS = "EVENT_CHANGE_NICK_SUCCESS";

    public static final String EVENT_REFRESH_QUESTION_UNREAD_NUM = "EVENT_REFRESH_QUESTION_UNREAD_NUM";//刷新星球未读

    public static final String EVENT_REFRESH_USER_SCORE = "EVENT_REFRESH_USER_SCORE";//刷新账户积分接口

    public static final String EVENT_REFRESH_UNREAD_NUM = "EVENT_REFRESH_UNREAD_NUM";//通知消息列表刷新 本地未读信息列表

    public static final String EVENT_TAB_POSITION = "EVENT_TAB_POSITION";//切换底部tab tabIndex

    public static final String EVENT_BIND_PHONE_NUM_SUCC = "EVENT_BIND_PHONE_NUM_SUCC";//绑定手机号成功事件

    /**
     * BaseResultInterceptor posts here for response codes 204, 205, 497, 498 and 499, wrapping the
     * server's msg in an EventLogOut.
     */
    public static final String EVENT_NOTICE_LOGOUT_SUCC = "EVENT_NOTICE_LOGOUT_SUCC";//通知退出登录 EventLogOut

    public static final String EVENT_SAY_HI_LIST_REFRESH = "EVENT_SAY_HI_LIST_REFRESH";//打招呼列表 刷新

    public static final String EVENT_SAY_HI_SUCCESS = "EVENT_SAY_HI_SUCCESS";//打招呼

    public static final String EVENT_LOGIN_SUCC_HUANXIN = "EVENT_LOGIN_SUCC_HUANXIN";//登录成功hx通知

    public static final String EVENT_MAKE_FRIENDS_DATA_REFRESH = "EVENT_MAKE_FRIENDS_DATA_REFRESH";//交友数据刷新

    public static final String EVENT_REFRESH_MY_TODAY_LIST = "EVENT_REFRESH_MY_TODAY_LIST";//我交友数据刷新

    public static final String EVENT_LOGIN_SUCC = "EVENT_LOGIN_SUCC";//登录成功

    /**
     * Unlike the other keys, these two use camel-case names and values, so a subscriber must use
     * this exact spelling.
     */
    public static final String EventIndexQuestionList = "EventIndexQuestionList";//快问快答切换类型
    public static final String EventRefreshQuestionList = "EventRefreshQuestionList";//快问快答刷新

    public static final String EVENT_REFRESH_MESSAGE_LIST_UNREAD_NUM = "EVENT_REFRESH_MESSAGE_LIST_UNREAD_NUM";//刷新喵友未读

    public static final String EVENT_SAY_HI_CHOOSE_RESULT = "EVENT_SAY_HI_CHOOSE_RESULT";


}
