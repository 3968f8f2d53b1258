/*
 * Reports membership payment taps to the Umeng analytics SDK. Each static method sends one fixed
 * event id, for the weekly, monthly or yearly plan, through MobclickAgent.onEvent with the
 * caller's Context.
 */
package com.quasanor.alsadex.app;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class StatisticsUtils {


    /**
     * 周会员支付
     * @param context
     */
    public static void onClickWeekPay(Context context){
        MobclickAgent.onEvent(context, "click_weekPay");
    }

    /**
     * 月会员支付
     * @param context
     */
    public static void onClickMonthPay(Context context){
        MobclickAgent.onEvent(context, "click_monthPay");
    }
    /**
     * 年会员支付
     * @param context
     */
    public static void onClickYearPay(Context context){
        MobclickAgent.onEvent(context, "click_yearPay");
    }

}
