package com.dalrenex.base.utils;

import com.prirevan.lib_net.api.module.entity.LuckyDateEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date labels of the fortune and widget screens. Each method takes a server time in seconds since
 * the epoch, as the date entities carry it.
 */
public final class DateUtils {

    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private DateUtils() {
    }

    private static String format(String pattern, long seconds) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000L));
    }

    /** Day of the month, two digits ("07"). */
    public static String formatDayText(long seconds) {
        return format("dd", seconds);
    }

    /** Month as "12月". */
    public static String formatMonthText(long seconds) {
        return format("M月", seconds);
    }

    /** Month number, two digits ("12"). */
    public static String formatMonthTextNormal(long seconds) {
        return format("MM", seconds);
    }

    /** Weekday ("星期四"). */
    public static String formatWeekText(long seconds) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeInMillis(seconds * 1000L);
        return WEEK[calendar.get(java.util.Calendar.DAY_OF_WEEK) - 1];
    }

    /** The day of the month of the day after this date. */
    public static String getNextDayNum(LuckyDateEntity date) {
        return formatDayText(date.getTime() + 24 * 60 * 60);
    }
}
