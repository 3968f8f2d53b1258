/*
 * Slide-up popup wrapping a WheelTime date picker limited to the years 1900 through 2050. Each
 * show call stores the listener, and optionally a starting date string. setTime then fills the
 * wheels from that date or the current time and wires a change callback before the popup is
 * displayed. On each wheel change the picked time is parsed: a time after now snaps the wheels
 * back to now and reports now, otherwise the picked Date is reported. Type values above zero hide
 * the hour wheel and switch the title to the commemoration-day text.
 */
package com.quasanor.alsadex.widget.pickerview;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanor.alsadex.R;
import com.quasanor.lib_rootres.ApplicationHolder;
import com.quasanor.lib_rootres.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import razerdp.basepopup.BasePopupWindow;

public class TimePickerView extends BasePopupWindow {


    private WheelTime wheelTime;
    private TextView tvTitle;
    private TextView ivViewPickerTimeTipContent;
    private OnTimeSelectChangeListener onTimeSelectChangeListener;
    /**
     * Values above 0 hide the hour wheel and retitle the popup in setTime; the default 0 keeps
     * both.
     */
    private int mType = 0;       //0生日   1纪念日
    /**
     * Starting date in "yyyy-MM-dd HH:mm" form; it is kept across show calls, so show(listener)
     * reuses a value set by an earlier show(birthDay, listener).
     */
    private String birthDay;       //选择的生日  默认显示
    private Context context;


    public TimePickerView(Context context) {
        super(context);
        init(context);
    }

    public TimePickerView(Context context,int type) {
        super(context);
        mType = type;
        init(context);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in vertically from offset 1 to 0 over 200 ms; the dismiss animation runs the
        // reverse.
        return getTranslateVerticalAnimation(1, 0, 200);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 200);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.view_picker_time);
    }

    private void init(Context context) {
        this.context = context;
        TextView ivViewPickerTimeClose = findViewById(R.id.iv_view_picker_time_close);
        LinearLayout llPickerTimeView = findViewById(R.id.ll_picker_time_view);
        tvTitle = findViewById(R.id.tvTitle);
        ivViewPickerTimeTipContent = findViewById(R.id.iv_view_picker_time_tip_content);
        // The tip text starts hidden; showTipView makes it visible.
        ivViewPickerTimeTipContent.setVisibility(View.GONE);
        ivViewPickerTimeClose.setOnClickListener(v -> dismiss());
        wheelTime = new WheelTime(llPickerTimeView);
        Calendar startCalendar = Calendar.getInstance();
        //默认设置1900-2050年，可自行修改
        startCalendar.set(1900, Calendar.JANUARY, 1);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(2050, Calendar.DECEMBER, 31);
        // Calendar.getInstance keeps the current time of day, so both range ends are those dates
        // at the current clock time, not at midnight.
        wheelTime.setRangDate(startCalendar, endCalendar);
    }

    private void setTime() {
        int year, month, day, hours, minute;
        Calendar calendar = Calendar.getInstance();
        // A result of 0 means there is no usable birthDay, so the wheels start at the current
        // time.
        long currentDate = currentDate();

        calendar.setTimeInMillis(currentDate == 0 ? System.currentTimeMillis() : currentDate);

        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based: a birthDay of "1995-06-15 08:30" gives year 1995, month 5,
        // day 15, hours 8, minute 30.
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hours = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        wheelTime.setPicker(year, month, day, hours, minute);
        wheelTime.setLineSpacingMultiplier(2.4f);
        wheelTime.setCyclic(false);
        // The change callback is installed only when a listener was given; with a null listener,
        // wheel changes are not reported.
        if(onTimeSelectChangeListener != null){
            wheelTime.setSelectChangeCallback(new ISelectTimeCallback() {
                @Override
                public void onTimeSelectChanged() {
                    try {
                        // WheelTime.dateFormat must match the string getTime produces, or the
                        // ParseException branch runs and the listener is not called.
                        Date date = WheelTime.dateFormat.parse(wheelTime.getTime());
                        // Future selections are not kept: the wheels are rebuilt at the current
                        // time and the listener gets now instead of the picked date.
                        if(date.getTime() > System.currentTimeMillis()){
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(System.currentTimeMillis());
                            int year = calendar.get(Calendar.YEAR);
                            int month = calendar.get(Calendar.MONTH);
                            int day = calendar.get(Calendar.DAY_OF_MONTH);
                            int hours = calendar.get(Calendar.HOUR_OF_DAY);
                            int minute = calendar.get(Calendar.MINUTE);
                            wheelTime.setPicker(year, month, day, hours, minute);
                            wheelTime.setLineSpacingMultiplier(2.4f);
                            wheelTime.setCyclic(false);
                            onTimeSelectChangeListener.onTimeSelectChanged(calendar.getTime());
                        }else{
                            onTimeSelectChangeListener.onTimeSelectChanged(date);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
            });
        }
        // Runs on every show, after the wheels are set, so the hour view is hidden each time the
        // type is above 0.
        if (mType > 0){
            wheelTime.hideHourView();
            tvTitle.setText(ApplicationHolder.getApplication().getString(R.string.commemoration_day));
        }
    }

    private long currentDate(){
        if(StringUtils.isEmpty(birthDay)){
            return 0;
        }
        // The pattern requires hours and minutes, so a date-only string such as "1995-06-15" fails
        // to parse and falls back to 0.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            return dateFormat.parse(birthDay).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns this so it can be chained before show.
     */
    public TimePickerView showTipView()
    {
        ivViewPickerTimeTipContent.setVisibility(View.VISIBLE);
        return this;
    }

    public void show(OnTimeSelectChangeListener listener) {
        this.onTimeSelectChangeListener = listener;
        setTime();
        // setTime runs before showPopupWindow so the wheels hold the right date when the popup
        // appears.
        showPopupWindow();
    }

    public void show(String birthDay, OnTimeSelectChangeListener listener) {
        this.onTimeSelectChangeListener = listener;
        this.birthDay = birthDay;
        setTime();
        showPopupWindow();
    }
}
