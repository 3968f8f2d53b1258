/*
 * Groups app-wide constant values into static nested holder classes, which callers reach as
 * BaseConstants.Group.NAME. They cover SP_constants string keys, request-tag and switch type
 * codes, and report, verification, friend, rights, payment, sex and say-hi codes, plus zodiac
 * display names and default tag colours. Nothing here holds state or runs logic, except that the
 * colour array is filled once when the class is initialised. Many groups reuse the same small
 * integers 0, 1 and 2, so a value only carries meaning together with its holder class.
 */
package com.quasanor.lib_rootres.constants;

import android.graphics.Color;

/**
 * 通用常量
 */
public class BaseConstants {
    /**
     * Apart from DEFAULT, each key's value is the same text as its field name, so a stored key can
     * be traced back to its constant by searching for that string.
     */
    public static class SP_constants {
        public static final String DEFAULT = "SP_ASTROLOGY_PROJECT";
        public static final String WEBVIEW_CONFIG = "WEBVIEW_CONFIG";
        //会话用户信息
        public static final String ConversitionUsersInfo = "ConversitionUsersInfo";
        /**
         * Unlike its neighbours this field is not final, so an assignment anywhere changes the key
         * that every later reader uses.
         */
        public static String WEBVIEW_CONFIG_getCacheFlag = "WEBVIEW_CONFIG_getCacheFlag";

        //用户设置相关sp
        public static final String SETTING = "SETTING";
        public static final String UserPushVolumeSwitch = "UserPushVolumeSwitch";
        public static final String MAKE_FRIENDS = "MAKE_FRIENDS";
        public static final String GUIDE = "GUIDE";
    }

    //星座描述
    public static final String[] CONSTELLATION_DESC = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};


    /**
     * These codes are Strings, not ints, so they must be compared with equals; the int 0 used by
     * other groups here will never match "0".
     */
    public static class TagRequestType {
        public static final String TAG_ASTRO = "0";
        public static final String TAG_IMAGE = "1";
        public static final String TAG_VIDEO = "2";
        public static final String TAG_DAILY = "3";
    }

    /**
     * 开关状态
     */
    public static class SettingSwitch {
        /**
         * The switch kinds are string codes while the states below are ints, so one toggle is
         * described by a TYPE_ string paired with STATE_OFF (0) or STATE_ON (1).
         */
        public static final String TYPE_SYSTEM_NOTICE = "0";

        public static final String TYPE_MESSAGE_NOTICE = "1";

        public static final String TYPE_LOVER_WIDGET = "2";

        public static final int STATE_OFF = 0;
        public static final int STATE_ON = 1;
    }

    public static class ReportType {
        public static final int PEOPLE = 0;
        public static final int CHAT_CONTENT = 1;
    }


    public static class VerifyType {
        public static final int REGISTER = 0;//注册
        public static final int DELETE_ACCOUNT = 9;//注销账号
    }

    public static class IsFriend {
        public static final int NO = 0;
        public static final int YES = 1;
    }



    /**
     * desc   : 缘妇 rv 类型
     */
    public static class MakeFriendsRvType {

        /**
         * Values run from 0 to 5 with no gaps and DEFAULT is 0, so an int read with a fallback of
         * 0 lands on DEFAULT.
         */
        public static final int DEFAULT         = 0;
        /**
         * 星闻
         */
        public static final int ASTRO_USER      = 1;

        /**
         * 聊天
         */
        public static final int CHAT_USER       = 2;

        /**
         * 每日推荐详情
         */
        public static final int DAILY           = 3;

        /**
         * 是否好友
         */
        public static final int IS_FRIEND       = 4;


        /**
         * 每日推荐推送与跳转页面的StateView
         */
        public static final int SAME_STATE_DAILY = 5;
    }


    public static class UserRightsStates {

        public static final int NO_TIMES    = 0;
        public static final int HAVE_TIMES  = 1;
    }

    /**
     * desc   : 交易类型
     */
    public static class PayScoreType {

        /**
         * 打招呼关注、私信权益 扣除
         */
        public static final int CHAT = 0;
        /**
         * 缘-图片通话 扣除
         */
        public static final int IMAGE_CALL = 1;
        /**
         * 缘-视频通话 扣除
         */
        public static final int VIDEO_CALL = 2;
    }

    /**
     * desc   : 交易状态
     */
    public static class PayScoreStates {
        /**
         * FAILED is 0, so an int field that was never assigned reads as FAILED rather than
         * SUCCESS.
         */
        public static final int FAILED = 0;
        public static final int SUCCESS = 1;
    }

    // 性别 0 女 1 男
    public static class AlsaDexSex {
        public static final int TYPE_WOMEN = 0;
        public static final int TYPE_MAN = 1;
        /**
         * TYPE_UNKNOWN (2) extends the 0/1 scheme in the comment above, so code that branches on
         * these values has a third case to handle.
         */
        public static final int TYPE_UNKNOWN = 2;
    }


    // 0全部可见 1仅图文可见 2仅视频可见
    public static class SayHi {
        public static final int TYPE_SAY_HI_ALL = 0;
        public static final int TYPE_SAY_HI_IMAGE_TEXT = 1;
        public static final int TYPE_SAY_HI_VIDEO= 2;

    }


    public static class RESULT {
        public final static int NO = 0;
        public final static int YES = 1;
    }


    /**
     * These numbers are not Android's View constants: GONE here is 0, which equals View.VISIBLE,
     * so they must be mapped before any call to setVisibility.
     */
    public static class VISIBILITY {
        //使用本地静态变量，防止使用id：View.VISIBLE 等之后一直去取id
        public final static int GONE = 0;
        public final static int VISIBLE = 1;
    }


    // 【标签】默认颜色数组
    public static final int[] TAG_COLORS = {
            Color.parseColor("#FFD9D5"),
            Color.parseColor("#FFD5FB"),
            Color.parseColor("#FFFFD5"),
            Color.parseColor("#D5E3FF")
    };


}
