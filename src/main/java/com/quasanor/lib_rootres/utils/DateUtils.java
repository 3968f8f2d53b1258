/*
 * Turns seconds into minutes:seconds text, and epoch milliseconds into text relative to the
 * current day in the default time zone. The relative form compares the calendar year and day of
 * year of the moment with those of now and of yesterday. The Today and Yesterday wording comes
 * from string resources when the application is available.
 */
package com.quasanor.lib_rootres.utils;

import android.app.Application;

import com.quasanor.lib_rootres.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and duration text for lists and detail pages.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * A duration in seconds as "mm:ss" (e.g. 75 gives "01:15"); negative values count as 0.
     */
    public static String formatMAndSecondText(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        // Minutes are not capped at 59, so 3725 seconds gives 62/60 = "62" and 3725 % 60 = "05",
        // i.e. "62:05".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatMAndSecondText(int seconds) {
        return formatMAndSecondText((long) seconds);
    }

    /**
     * A moment in milliseconds, shown relative to now: "Today 14:05", "Yesterday 09:30", "03-18"
     * within this year, "2021-03-18" for earlier years.
     */
    public static String formatData2MDSmart(long timeMillis) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeMillis);
        Date date = then.getTime();
        String hourMinute = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);

        if (isSameDay(now, then)) {
            return text(R.string.rootres_date_today, "Today %s", hourMinute);
        }
        // now is cloned so that it stays unchanged for the year check below. Calendar.add rolls
        // the year back on January 1, so a moment on December 31 of the year before still counts
        // as yesterday.
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (isSameDay(yesterday, then)) {
            return text(R.string.rootres_date_yesterday, "Yesterday %s", hourMinute);
        }
        // Moments later in the current year, in the future, also take the MM-dd form.
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    /**
     * Both fields are compared because a day of year repeats every year.
     */
    private static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Without the application, the English fallback pattern is filled with arg; otherwise the
     * resource string is formatted with the same single argument.
     */
    private static String text(int resId, String fallbackFormat, String arg) {
        Application app = Utils.getApp();
        if (app == null) {
            return String.format(Locale.getDefault(), fallbackFormat, arg);
        }
        return app.getString(resId, arg);
    }
}
