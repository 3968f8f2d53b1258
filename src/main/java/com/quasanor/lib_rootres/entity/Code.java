/*
 * Collects integer status codes as public constants so callers compare against names instead of
 * raw numbers.
 */
package com.quasanor.lib_rootres.entity;

public class Code {
    /**
     * The values are independent constants, so their order here carries no meaning, and 497 to 499
     * are not listed in numeric order.
     */
    public static final int SUCCESS = 200;
    //    TOKEN失效
    public static final int INVALID_TOKEN = 204;
    //    账户在其他地方登录
    public static final int ACCOUNT_ALREADY_LOGGED_IN_ELSEWHERE = 205;
    //    用户被拉黑
    public static final int ACCOUNT_BLOCKED = 498;
    //    用户注销
    public static final int ACCOUNT_DELETE = 497;
    //    用户不存在
    public static final int ACCOUNT_NOT_EXIST = 499;
    public static final int ADD_FRIENDS_REPEATEDLY = 40001;
    //    聊天次数已用完
    public static final int CHAT_TIMES_EXHAUSTED = 40002;
    public static final int NO_ASTRO_USER = 40101;
}
