/*
 * Fills one widget layout from the theme chosen by the desktop type set in the constructor:
 * background, head image and text colours first, then the luck and bad texts, weekday and
 * month/day date from mFeelingV610Love. When the theme has a content image, a worker thread
 * downloads it with Glide and calls onViewInitComplete from there; otherwise onViewInitComplete
 * runs before initContentViewByType returns.
 */
package com.prirevan.lib_widget.desktop.v610;

import android.appwidget.AppWidgetProvider;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prirevan.lib_net.api.module.entity.ThemeEntityV610Love;
import com.prirevan.lib_widget.R;
import com.prirevan.lib_widget.desktop.DesktopWidgetDataManager;
import com.prirevan.lib_widget.desktop.enumclazz.EDesktopType;
import com.dalrenex.base.utils.DateUtils;
import com.quasanor.lib_rootres.utils.StringUtils;
import com.dalrenex.base.utils.UriUtils;

import java.io.File;
import java.util.concurrent.ExecutionException;

/**
 * 日常类通用主题
 */
public class UpdateAppWidgetNormal5 extends AppDesktopWidgetRoot {

    private static volatile UpdateAppWidgetNormal5 instance;

    public static UpdateAppWidgetNormal5 getInstance() {

        // Double-checked locking on the volatile field: the outer check skips the lock once the
        // object exists, and the inner one stops two threads that both saw null from each building
        // an object.
        if (instance == null) {

            synchronized (UpdateAppWidgetNormal5.class) {

                if (instance == null) {

                    instance = new UpdateAppWidgetNormal5();
                }
            }
        }

        return instance;
    }

    private UpdateAppWidgetNormal5() {

        // This type is the key that initContentViewByType passes to DesktopWidgetDataManager to
        // fetch this layout's theme.
        eDesktopType = EDesktopType.DesktopType_normal_5;
    }

    @Override
    protected void initContentViewByType(View cluster, int appWidgetId) {

        ThemeEntityV610Love themeEntity = DesktopWidgetDataManager.getInstance().getDataByType(eDesktopType);

        //日期
        TextView tvDate = cluster.findViewById(R.id.tvDate);
        //忌
        TextView tvBadTitle = cluster.findViewById(R.id.tvBadTitle);
        //宜
        TextView tvLuckyTitle = cluster.findViewById(R.id.tvLuckyTitle);
        //周几
        TextView tvWeek = cluster.findViewById(R.id.tvWeek);
        //宜
        TextView tvLuckyContent = cluster.findViewById(R.id.tvLuckyContent);
        //忌
        TextView tvBadContent = cluster.findViewById(R.id.tvBadContent);

        ImageView ivThemeStyleBg = cluster.findViewById(R.id.ivThemeStyleBg);
        ImageView ivHeadView0 = cluster.findViewById(R.id.ivHeadView0);

        // Precedence: a non-empty file path wins, then a non-zero drawable id, and only when both
        // are absent is a solid ColorDrawable built from getBgColor.
        if (!StringUtils.isEmpty(themeEntity.getBgResUri())) {

            ivThemeStyleBg.setImageURI(UriUtils.file2Uri(new File(themeEntity.getBgResUri())));

        } else if (themeEntity.getBgDrawable() != 0) {

            ivThemeStyleBg.setImageDrawable(mContext.getDrawable(themeEntity.getBgDrawable()));

        } else {

            ColorDrawable drawable = new ColorDrawable();
            drawable.setColor(themeEntity.getBgColor());
            ivThemeStyleBg.setImageDrawable(drawable);
        }

        //头像
        if (!StringUtils.isEmpty(themeEntity.getContentResUri())) {

            // Shown at once from the raw path, so the head keeps this image if the download below
            // fails.
            ivHeadView0.setImageURI(UriUtils.file2Uri(new File(themeEntity.getContentResUri())));

        } else {

            ivHeadView0.setImageDrawable(mContext.getDrawable(R.mipmap.res_desktop_love_top_4));
        }

        //主题颜色
        tvDate.setTextColor(themeEntity.getTextColor());
        tvBadTitle.setTextColor(themeEntity.getTextColor());
        tvLuckyTitle.setTextColor(themeEntity.getTextColor());
        tvWeek.setTextColor(themeEntity.getTextColor());
        tvLuckyContent.setTextColor(themeEntity.getTextColor());
        tvBadContent.setTextColor(themeEntity.getTextColor());

        //设置宜/忌 -- 核心数据
        tvLuckyContent.setText(mFeelingV610Love.getLuck());
        // For the weekday and date below, the stored time is divided by 1000 with integer
        // division, so 1700000000999 reaches each DateUtils call as 1700000000.
        tvBadContent.setText(mFeelingV610Love.getBad());

        //设置星期几
        tvWeek.setText(DateUtils.formatWeekText(mFeelingV610Love.getTime() / 1000L));

        //设置日期
        tvDate.setText(String.format("%s/%s",
                DateUtils.formatMonthTextNormal(mFeelingV610Love.getTime() / 1000L),
                DateUtils.formatDayText(mFeelingV610Love.getTime() / 1000L)));

        // On this branch completion is asynchronous, so callers cannot assume onViewInitComplete
        // has run when this method returns.
        if (!StringUtils.isEmpty(themeEntity.getContentResUri())) {

            new Thread() {
                @Override
                public void run() {
                    super.run();

                    File imageFile = null;
                    try {
                        // get() blocks the worker thread until the download ends; dp2px(46) is
                        // cast to int, dropping any fraction, and used for both width and height.
                        imageFile = Glide.with(mContext)
                                .load(themeEntity.getContentResUri())
                                .downloadOnly((int) dp2px(46), (int) dp2px(46))
                                .get();
                        ivHeadView0.setImageURI(UriUtils.file2Uri(imageFile));
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // Reached after success and after either caught exception, so completion is
                    // reported even when the download fails.
                    onViewInitComplete(cluster, appWidgetId);
                }
            }.start();

        } else {

            onViewInitComplete(cluster, appWidgetId);
        }
    }

    @Override
    protected Class<? extends AppWidgetProvider> getAppWidgetProvider() {
        return AppDesktopWidgetProviderNormal5.class;
    }
}
