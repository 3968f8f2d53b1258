/*
 * Fills the Normal3 desktop widget layout without remote pictures, so it finishes synchronously.
 * The theme entry for eDesktopType gives a drawable or plain-color background and the text color.
 * mFeelingV610Love gives the bad text, the week and the month/day date. One shared instance comes
 * from getInstance, whose private constructor sets eDesktopType.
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
 * 桌面样式Style3逻辑实现
 *
 */
public class UpdateAppWidgetNormal3 extends AppDesktopWidgetRoot {
    /**
     * Shared instance. Volatile lets the unlocked check in getInstance see a fully built object.
     */
    private static volatile UpdateAppWidgetNormal3 instance;

    public static UpdateAppWidgetNormal3 getInstance() {
        if (instance == null) {
            synchronized (UpdateAppWidgetNormal3.class) {
                if (instance == null) {
                    instance = new UpdateAppWidgetNormal3();
                }
            }
        }
        return instance;
    }

    private UpdateAppWidgetNormal3() {
        // Selects the theme entry read in initContentViewByType.
        eDesktopType = EDesktopType.DesktopType_normal_3;
    }

    //初始化特定的View
    @Override
    protected void initContentViewByType(View contentView, int appWidgetId) {
        ThemeEntityV610Love loveEntity = DesktopWidgetDataManager.getInstance().getDataByType(eDesktopType);
        TextView tvDate = contentView.findViewById(R.id.tvDate);
        TextView tvWeek = contentView.findViewById(R.id.tvWeek);
        TextView tvAdvice = contentView.findViewById(R.id.tvAdvice);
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
        // Only date and week take the theme color here, so tvAdvice keeps the color it already
        // has.
        tvDate.setTextColor(loveEntity.getTextColor());
        tvWeek.setTextColor(loveEntity.getTextColor());


        // In this style the advice view shows the bad text.
        tvAdvice.setText(mFeelingV610Love.getBad());
        tvWeek.setText(DateUtils.formatWeekText(mFeelingV610Love.getTime() / 1000L));
        // Month and day come from getTime() in seconds, e.g. "5" and "9" give "5/9".
        tvDate.setText(String.format("%s/%s", DateUtils.formatMonthTextNormal(mFeelingV610Love.getTime()/1000L), DateUtils.formatDayText(mFeelingV610Love.getTime()/1000L)));
        // Called directly on the calling thread, since nothing here loads in the background.
        onViewInitComplete(contentView, appWidgetId);
    }

    /**
     * Gives the AppWidgetProvider subclass paired with this style.
     */
    @Override
    protected Class<? extends AppWidgetProvider> getAppWidgetProvider() {
        return AppDesktopWidgetProviderNormal3.class;
    }
}
