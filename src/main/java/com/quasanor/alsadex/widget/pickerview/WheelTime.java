/*
 * Five wheels of one picker view. Any change on any wheel first refits the day wheel to the chosen
 * month, then tells the callback. The month wheel holds 1 to 12 and is turned to and from
 * Calendar's 0-based months at the edges; getTime reads the five values straight off the wheels.
 */
package com.quasanor.alsadex.widget.pickerview;

import android.view.View;
import android.widget.LinearLayout;

import com.quasanor.alsadex.R;
import com.torrirel.android.wheelview.WheelView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The year, month, day, hour and minute wheels of view_picker_time, kept to a date range and to
 * the days of the chosen month.
 */
public class WheelTime {
    /**
     * Same pattern as getTime's output, so callers can parse the picked time with it.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);

    private final WheelView year, month, day, hour, minute;
    private Calendar start = Calendar.getInstance(), end = Calendar.getInstance();
    private ISelectTimeCallback callback;

    public WheelTime(LinearLayout view) {
        year = view.findViewById(R.id.view_picker_time_year);
        month = view.findViewById(R.id.view_picker_time_month);
        day = view.findViewById(R.id.view_picker_time_day);
        hour = view.findViewById(R.id.view_picker_time_hour);
        minute = view.findViewById(R.id.view_picker_time_min);
        month.setMinValue(1);
        month.setMaxValue(12);
        day.setMinValue(1);
        hour.setMinValue(0);
        hour.setMaxValue(23);
        minute.setMinValue(0);
        minute.setMaxValue(59);
        WheelView.OnValueChangeListener changed = (picker, oldVal, newVal) -> {
            fitDays();
            if (callback != null) {
                callback.onTimeSelectChanged();
            }
        };
        for (WheelView w : new WheelView[]{year, month, day, hour, minute}) {
            w.setOnValueChangedListener(changed);
        }
    }

    public void setRangDate(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        // Only the year wheel is bounded by the range; month, day, hour and minute keep their full
        // spans.
        year.setMinValue(start.get(Calendar.YEAR));
        year.setMaxValue(end.get(Calendar.YEAR));
    }

    /** Shows this date; month is 0-based as in Calendar. */
    public void setPicker(int year, int month, int day, int hours, int minute) {
        this.year.setValue(year);
        this.month.setValue(month + 1);
        // Runs before the day is set, so the day wheel already covers the target month; day 31,
        // for example, needs a 31-day range first.
        fitDays();
        this.day.setValue(day);
        this.hour.setValue(hours);
        this.minute.setValue(minute);
    }

    private void fitDays() {
        Calendar c = Calendar.getInstance();
        // clear() drops the current time and leftover fields, so only year, month and day 1 decide
        // the month. getActualMaximum then gives 28 to 31, for example 29 for a leap-year
        // February.
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void setLineSpacingMultiplier(float multiplier) {
        // NumberPicker spaces its rows itself.
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView w : new WheelView[]{year, month, day, hour, minute}) {
            w.setWrapSelectorWheel(cyclic);
        }
    }

    public void setSelectChangeCallback(ISelectTimeCallback callback) {
        this.callback = callback;
    }

    public void hideHourView() {
        // Hour and minute are only hidden; getTime still includes their values.
        hour.setVisibility(View.GONE);
        minute.setVisibility(View.GONE);
    }

    /** The shown date as "yyyy-MM-dd HH:mm". */
    public String getTime() {
        return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d", year.getValue(), month.getValue(), day.getValue(),
                hour.getValue(), minute.getValue());
    }
}
