/*
 * Fills a widget layout with the theme background, theme-coloured texts, the luck, bad and advice
 * content, and the month, weekday and day taken from mFeelingV610Love, using the theme stored for
 * DesktopType_normal_6. It loads no remote image, so all work happens on the calling thread and
 * onViewInitComplete is reached before initContentViewByType returns.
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
import com.quasanor.lib_rootres.utils.StringUtils;
import com.dalrenex.base.utils.UriUtils;

import java.io.File;

/**
 * 日常类通用主题 -- 屏幕外桌面
 */
public class UpdateAppWidgetNormal6 extends AppDesktopWidgetRoot {

    private static volatile UpdateAppWidgetNormal6 instance;

    public static UpdateAppWidgetNormal6 getInstance() {

        if (instance == null) {

            // The inner null check stops two threads that passed the outer check together from
            // each creating an instance; volatile lets readers outside the lock see a fully built
            // object.
            synchronized (UpdateAppWidgetNormal6.class) {

                if (instance == null) {

                    instance = new UpdateAppWidgetNormal6();
                }
            }
        }

        return instance;
    }

    private UpdateAppWidgetNormal6() {

        // This type is the key used to fetch the theme in initContentViewByType.
        eDesktopType = EDesktopType.DesktopType_normal_6;
    }

    @Override
    protected void initContentViewByType(View cluster, int appWidgetId) {

        ThemeEntityV610Love themeEntity = DesktopWidgetDataManager.getInstance().getDataByType(eDesktopType);

        //日期
        TextView tvDate = cluster.findViewById(R.id.tvDate);
        //月份
        TextView tvMonth = cluster.findViewById(R.id.tvMonth);
        //忌
        TextView tvBadTitle = cluster.findViewById(R.id.tvBadTitle);
        //宜
        TextView tvLuckyTitle = cluster.findViewById(R.id.tvLuckyTitle);
        //建议
        TextView tvAdvice = cluster.findViewById(R.id.tvAdvice);
        //周几
        TextView tvWeek = cluster.findViewById(R.id.tvWeek);
        //宜
        TextView tvLuckyContent = cluster.findViewById(R.id.tvLuckyContent);
        //忌
        TextView tvBadContent = cluster.findViewById(R.id.tvBadContent);

        ImageView ivThemeStyleBg = cluster.findViewById(R.id.ivThemeStyleBg);
        ImageView ivHeadView0 = cluster.findViewById(R.id.ivHeadView0);

        if (!StringUtils.isEmpty(themeEntity.getBgResUri())) {

            // Set from the local file at once, so the picture is drawn into the bitmap below.
            ivThemeStyleBg.setImageURI(UriUtils.file2Uri(new File(themeEntity.getBgResUri())));

        } else if (themeEntity.getBgDrawable() != 0) {

            // Reached only when the file path is empty; a drawable id of 0 means none and falls
            // through to a solid colour from getBgColor.
            ivThemeStyleBg.setImageDrawable(mContext.getDrawable(themeEntity.getBgDrawable()));

        } else {

            ColorDrawable drawable = new ColorDrawable();
            drawable.setColor(themeEntity.getBgColor());
            ivThemeStyleBg.setImageDrawable(drawable);
        }

        //主题颜色
        tvDate.setTextColor(themeEntity.getTextColor());
        // Each of the eight text views, titles included, gets the same theme text colour.
        tvMonth.setTextColor(themeEntity.getTextColor());
        tvBadTitle.setTextColor(themeEntity.getTextColor());
        tvBadContent.setTextColor(themeEntity.getTextColor());
        tvLuckyTitle.setTextColor(themeEntity.getTextColor());
        tvLuckyContent.setTextColor(themeEntity.getTextColor());
        tvWeek.setTextColor(themeEntity.getTextColor());
        tvAdvice.setTextColor(themeEntity.getTextColor());

        //设置宜/忌 -- 核心数据
        tvLuckyContent.setText(mFeelingV610Love.getLuck());
        // Luck and bad texts are set as given, and advice comes from getLuck_desc. The month,
        // weekday and day below each use the time divided by 1000, so 1700000000500 becomes
        // 1700000000.
        tvBadContent.setText(mFeelingV610Love.getBad());

        //设置建议
        tvAdvice.setText(mFeelingV610Love.getLuck_desc());

        //设置月份
        tvMonth.setText(DateUtils.formatMonthText(mFeelingV610Love.getTime() / 1000L));

        //设置星期几
        tvWeek.setText(DateUtils.formatWeekText(mFeelingV610Love.getTime() / 1000L));

        //设置日期
        tvDate.setText(String.format("%s",
                DateUtils.formatDayText(mFeelingV610Love.getTime() / 1000L)));

        // There is no download here, so completion always runs synchronously.
        onViewInitComplete(cluster, appWidgetId);
    }

    @Override
    protected Class<? extends AppWidgetProvider> getAppWidgetProvider() {
        // Pairs this layout with AppDesktopWidgetProviderNormal6.
        return AppDesktopWidgetProviderNormal6.class;
    }
}
