package com.prirevan.lib_net.api.module;

import com.prirevan.lib_net.R;

/**
 * Constants of the astrology part: constellation names and images, and preference keys.
 */
public class BaseConstants {

    /**
     * Preference keys. Each value is the key string itself, so renaming one loses data stored
     * under the old string.
     */
    public static class SP_constants {
        //所有未读消息数量
        public static final String all_unread_num_data = "all_unread_num_data";
        //桌面小组件: 今日心情数据
        public static final String feelingV610Love = "feelingV610Love";
        //桌面小组件: 各类型的主题数据
        public static final String themeListDataV610 = "themeListDataV610";
    }

    //星座描述, indexed by the constellation id 0..11
    public static final String[] CONSTELLATION_DESC = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};

    //星座图片, same order as CONSTELLATION_DESC
    public static final int[] CONSTELLATION_IMG = {
            R.drawable.ic_constellation_aries,
            R.drawable.ic_constellation_taurus,
            R.drawable.ic_constellation_gemini,
            R.drawable.ic_constellation_cancer,
            R.drawable.ic_constellation_leo,
            R.drawable.ic_constellation_virgo,
            R.drawable.ic_constellation_libra,
            R.drawable.ic_constellation_scorpio,
            R.drawable.ic_constellation_sagittarius,
            R.drawable.ic_constellation_capricorn,
            R.drawable.ic_constellation_aquarius,
            R.drawable.ic_constellation_pisces
    };
}
