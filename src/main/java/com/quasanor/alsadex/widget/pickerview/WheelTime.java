package com.quasanor.alsadex.widget.pickerview;

import android.view.View;
import android.widget.LinearLayout;

import com.quasanor.alsadex.R;
import com.torrirel.android.wheelview.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The five wheels of view_picker_time (year, month, day, hour, minute) as one date within a range.
 * Months are given and taken 0-based, as Calendar counts them; getTime() is in dateFormat.
 */
public class WheelTime {

    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);

    private final WheelView year;
    private final WheelView month;
    private final WheelView day;
    private final WheelView hour;
    private final WheelView minute;
    private int startYear = 1900;
    private int endYear = 2100;
    private ISelectTimeCallback callback;

    public WheelTime(LinearLayout view) {
        year = view.findViewById(R.id.view_picker_time_year);
        month = view.findViewById(R.id.view_picker_time_month);
        day = view.findViewById(R.id.view_picker_time_day);
        hour = view.findViewById(R.id.view_picker_time_hour);
        minute = view.findViewById(R.id.view_picker_time_min);
        WheelView.OnValueChangeListener changed = (picker, oldVal, newVal) -> {
            if (picker != day) {
                updateDays();
            }
            if (callback != null) {
                callback.onTimeSelectChanged();
            }
        };
        for (WheelView w : new WheelView[]{year, month, day, hour, minute}) {
            w.setOnValueChangedListener(changed);
        }
    }

    public void setRangDate(Calendar start, Calendar end) {
        startYear = start.get(Calendar.YEAR);
        endYear = end.get(Calendar.YEAR);
    }

    public void setPicker(int y, int m, int d, int h, int min) {
        year.setMinValue(startYear);
        year.setMaxValue(endYear);
        year.setValue(y);
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setValue(m + 1);
        updateDays();
        day.setValue(d);
        hour.setMinValue(0);
        hour.setMaxValue(23);
        hour.setValue(h);
        minute.setMinValue(0);
        minute.setMaxValue(59);
        minute.setValue(min);
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        day.setMinValue(1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** The platform wheel keeps its own spacing. */
    public void setLineSpacingMultiplier(float multiplier) {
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
        hour.setVisibility(View.GONE);
        minute.setVisibility(View.GONE);
    }

    public String getTime() {
        return String.format(Locale.US, "%d-%02d-%02d %02d:%02d", year.getValue(), month.getValue(), day.getValue(),
                hour.getValue(), minute.getValue());
    }
}
