package com.dalrenex.base.utils;

import com.prirevan.lib_net.api.module.entity.LuckyDateEntity;

import java.util.Calendar;

/**
 * Texts of a fortune's date. Times are the server's: seconds since 1970.
 */
public final class DateUtils {
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private DateUtils() {
    }

    private static Calendar at(long seconds) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(seconds * 1000L);
        return c;
    }

    /** The day of the month, e.g. "17". */
    public static String formatDayText(long seconds) {
        return String.valueOf(at(seconds).get(Calendar.DAY_OF_MONTH));
    }

    /** The month, e.g. "12月". */
    public static String formatMonthText(long seconds) {
        return (at(seconds).get(Calendar.MONTH) + 1) + "月";
    }

    /** The day of the week, e.g. "星期四". */
    public static String formatWeekText(long seconds) {
        return WEEK[at(seconds).get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** The day of the month of the day after this date. */
    public static String getNextDayNum(LuckyDateEntity date) {
        return formatDayText(date.getTime() + 24 * 60 * 60);
    }
}
