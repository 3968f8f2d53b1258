/*
 * Fills a widget layout for DesktopType_normal_8 with a theme background, theme-coloured texts,
 * the luck list, an advice text, month, weekday and day, then calls onViewInitComplete
 * synchronously. It has no head image and no bad list, and it takes its advice from getDayLuck
 * rather than getLuck_desc.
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
 * 日常类通用主题 -- 屏幕外桌面
 */
public class UpdateAppWidgetNormal8 extends AppDesktopWidgetRoot {

    private static volatile UpdateAppWidgetNormal8 instance;

    public static UpdateAppWidgetNormal8 getInstance() {

        // Double-checked locking: volatile plus a second null check under the class lock limits
        // this class to one instance.
        if (instance == null) {

            synchronized (UpdateAppWidgetNormal8.class) {

                if (instance == null) {

                    instance = new UpdateAppWidgetNormal8();
                }
            }
        }

        return instance;
    }

    private UpdateAppWidgetNormal8() {

        // This type is the key used to fetch the theme in initContentViewByType.
        eDesktopType = EDesktopType.DesktopType_normal_8;
    }

    @Override
    protected void initContentViewByType(View cluster, int appWidgetId) {

        ThemeEntityV610Love themeEntity = DesktopWidgetDataManager.getInstance().getDataByType(eDesktopType);

        //日期
        TextView tvDate = cluster.findViewById(R.id.tvDate);
        //月份
        TextView tvMonth = cluster.findViewById(R.id.tvMonth);
        //宜
        TextView tvLuckyTitle = cluster.findViewById(R.id.tvLuckyTitle);
        //建议
        TextView tvAdvice = cluster.findViewById(R.id.tvAdvice);
        //周几
        TextView tvWeek = cluster.findViewById(R.id.tvWeek);
        //建议标题
        TextView tvAdviceTile = cluster.findViewById(R.id.tvAdviceTile);
        //宜
        TextView tvLuckyContent = cluster.findViewById(R.id.tvLuckyContent);

        ImageView ivThemeStyleBg = cluster.findViewById(R.id.ivThemeStyleBg);

        // There is no file-path branch here: a non-zero drawable id is used, otherwise a solid
        // colour from getBgColor.
        if (themeEntity.getBgDrawable() != 0) {

            ivThemeStyleBg.setImageDrawable(mContext.getDrawable(themeEntity.getBgDrawable()));

        } else {

            ColorDrawable drawable = new ColorDrawable();
            drawable.setColor(themeEntity.getBgColor());
            ivThemeStyleBg.setImageDrawable(drawable);
        }

        //主题颜色
        tvDate.setTextColor(themeEntity.getTextColor());
        // All seven text views, the advice title included, take the same theme colour.
        tvMonth.setTextColor(themeEntity.getTextColor());
        tvLuckyTitle.setTextColor(themeEntity.getTextColor());
        tvLuckyContent.setTextColor(themeEntity.getTextColor());
        tvWeek.setTextColor(themeEntity.getTextColor());
        tvAdviceTile.setTextColor(themeEntity.getTextColor());
        tvAdvice.setTextColor(themeEntity.getTextColor());

        //设置宜 -- 核心数据
        tvLuckyContent.setText(mFeelingV610Love.getLuck());

        //设置建议
        tvAdvice.setText(mFeelingV610Love.getDayLuck());

        //设置月份
        tvMonth.setText(DateUtils.formatMonthText(mFeelingV610Love.getTime() / 1000L));

        //设置星期几
        tvWeek.setText(DateUtils.formatWeekText(mFeelingV610Love.getTime() / 1000L));

        //设置日期
        tvDate.setText(String.format("%s",
                DateUtils.formatDayText(mFeelingV610Love.getTime() / 1000L)));

        // No asynchronous work comes before this call, so completion is reported before
        // initContentViewByType returns. The month, weekday and day above used the time divided by
        // 1000, for example 1700000000999 as 1700000000.
        onViewInitComplete(cluster, appWidgetId);
    }

    @Override
    protected Class<? extends AppWidgetProvider> getAppWidgetProvider() {
        // Pairs this layout with AppDesktopWidgetProviderNormal8.
        return AppDesktopWidgetProviderNormal8.class;
    }
}
