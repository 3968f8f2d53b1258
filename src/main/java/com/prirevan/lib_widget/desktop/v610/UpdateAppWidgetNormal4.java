/*
 * Fills the Normal4 desktop widget layout without remote pictures, so it completes synchronously.
 * The theme entry for this style's eDesktopType gives a drawable or plain-color background and one
 * text color for date, advice and week. The inherited mFeelingV610Love record gives today's
 * advice, the week and the day of the month. One shared instance comes from getInstance, and its
 * private constructor sets eDesktopType.
 */
package com.prirevan.lib_widget.desktop.v610;

import android.appwidget.AppWidgetProvider;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirevan.lib_net.api.module.entity.ThemeEntityV610Love;
import com.prirevan.lib_widget.R;
import com.prirevan.lib_widget.desktop.DesktopWidgetDataManager;
import com.prirevan.lib_widget.desktop.enumclazz.EDesktopType;
import com.dalrenex.base.utils.DateUtils;

/**
 * 桌面样式Style4逻辑实现
 *
 */
public class UpdateAppWidgetNormal4 extends AppDesktopWidgetRoot {
    /**
     * Shared instance. Volatile lets the unlocked check in getInstance see a fully built object.
     */
    private static volatile UpdateAppWidgetNormal4 instance;

    public static UpdateAppWidgetNormal4 getInstance() {
        if (instance == null) {
            synchronized (UpdateAppWidgetNormal4.class) {
                if (instance == null) {
                    instance = new UpdateAppWidgetNormal4();
                }
            }
        }
        return instance;
    }

    private UpdateAppWidgetNormal4() {
        // Selects the theme entry read in initContentViewByType.
        eDesktopType = EDesktopType.DesktopType_normal_4;
    }

    //初始化特定的View
    @Override
    protected void initContentViewByType(View contentView, int appWidgetId) {
        ThemeEntityV610Love loveEntity = DesktopWidgetDataManager.getInstance().getDataByType(eDesktopType);
        TextView tvDate = contentView.findViewById(R.id.tvDate);
        TextView tvAdvice = contentView.findViewById(R.id.tvAdvice);
        TextView tvWeek = contentView.findViewById(R.id.tvWeek);
        ImageView ivThemeStyleBg = contentView.findViewById(R.id.ivThemeStyleBg);

        // Id 0 means no drawable resource, so the plain bgColor is painted through a
        // ColorDrawable.
        if (loveEntity.getBgDrawable() != 0) {
            ivThemeStyleBg.setImageDrawable(mContext.getDrawable(loveEntity.getBgDrawable()));
        } else {
            ColorDrawable layColor = new ColorDrawable();
            layColor.setColor(loveEntity.getBgColor());
            ivThemeStyleBg.setImageDrawable(layColor);
        }
        // All three text views share the theme text color.
        tvDate.setTextColor(loveEntity.getTextColor());
        tvAdvice.setTextColor(loveEntity.getTextColor());
        tvWeek.setTextColor(loveEntity.getTextColor());

        // The advice text for this style comes from getToday_advice, as in its editor preview.
        tvAdvice.setText(mFeelingV610Love.getToday_advice());
        // getTime() is in milliseconds; the date helpers take seconds.
        tvWeek.setText((DateUtils.formatWeekText(mFeelingV610Love.getTime() / 1000L)));
        // Only the day is shown. The "%s" format passes the day text through unchanged, e.g. "9"
        // stays "9".
        tvDate.setText(String.format("%s", DateUtils.formatDayText(mFeelingV610Love.getTime()/1000L)));
        // Called directly on the calling thread, since nothing here loads in the background.
        onViewInitComplete(contentView, appWidgetId);
    }

    /**
     * Gives the AppWidgetProvider subclass paired with this style.
     */
    @Override
    protected Class<? extends AppWidgetProvider> getAppWidgetProvider() {
        return AppDesktopWidgetProviderNormal4.class;
    }
}
