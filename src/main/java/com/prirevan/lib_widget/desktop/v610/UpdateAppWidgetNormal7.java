/*
 * Fills a widget layout for DesktopType_normal_7 with a theme background, theme-coloured texts,
 * luck, bad and advice content, month, weekday and day, and the user's head picture. The
 * background ignores any file path and uses only a drawable id or a colour. The head comes from
 * DesktopWidgetDataManager's getMineUserHead, not from the theme. A non-empty value is downloaded
 * with Glide on a worker thread, which then calls onViewInitComplete. An empty value gets the
 * default header, and completion runs on the calling thread.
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
 * 日常类通用主题 -- 屏幕外桌面
 */
public class UpdateAppWidgetNormal7 extends AppDesktopWidgetRoot {

    private static volatile UpdateAppWidgetNormal7 instance;

    public static UpdateAppWidgetNormal7 getInstance() {

        // The outer check skips the lock after the first creation; the inner check, made under the
        // class lock, ensures only one instance is built.
        if (instance == null) {

            synchronized (UpdateAppWidgetNormal7.class) {

                if (instance == null) {

                    instance = new UpdateAppWidgetNormal7();
                }
            }
        }

        return instance;
    }

    private UpdateAppWidgetNormal7() {

        eDesktopType = EDesktopType.DesktopType_normal_7;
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

        // Any non-zero drawable id wins; 0 falls back to a solid ColorDrawable from getBgColor.
        if (themeEntity.getBgDrawable() != 0) {

            ivThemeStyleBg.setImageDrawable(mContext.getDrawable(themeEntity.getBgDrawable()));

        } else {

            ColorDrawable drawable = new ColorDrawable();
            drawable.setColor(themeEntity.getBgColor());
            ivThemeStyleBg.setImageDrawable(drawable);
        }

        //主题颜色
        tvDate.setTextColor(themeEntity.getTextColor());
        // All eight text views share the theme text colour.
        tvMonth.setTextColor(themeEntity.getTextColor());
        tvBadTitle.setTextColor(themeEntity.getTextColor());
        tvBadContent.setTextColor(themeEntity.getTextColor());
        tvLuckyTitle.setTextColor(themeEntity.getTextColor());
        tvLuckyContent.setTextColor(themeEntity.getTextColor());
        tvWeek.setTextColor(themeEntity.getTextColor());
        tvAdvice.setTextColor(themeEntity.getTextColor());

        //设置宜/忌 -- 核心数据
        tvLuckyContent.setText(mFeelingV610Love.getLuck());
        // The month, weekday and day below each get the time divided by 1000 with integer
        // division, so 1700000000999 becomes 1700000000.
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

        // Only a non-empty head value starts a download; completion then comes from the worker
        // thread after initContentViewByType has returned.
        if (!StringUtils.isEmpty(DesktopWidgetDataManager.getInstance().getMineUserHead())) {

            new Thread() {
                @Override
                public void run() {
                    super.run();

                    File imageFile = null;
                    try {
                        // get() blocks the worker until the image has been fetched, with dp2px(46)
                        // cast to int as both width and height, and returns the downloaded File.
                        imageFile = Glide.with(mContext)
                                .load(DesktopWidgetDataManager.getInstance().getMineUserHead())
                                .downloadOnly((int) dp2px(46), (int) dp2px(46))
                                .get();
                        // On ExecutionException or InterruptedException this is skipped and the
                        // header falls back to the default avatar.
                        ivHeadView0.setImageURI(UriUtils.file2Uri(imageFile));
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                        // A failed download shows the same default header as the empty-value
                        // branch.
                        ivHeadView0.setImageResource(R.mipmap.ic_default_user_header);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        ivHeadView0.setImageResource(R.mipmap.ic_default_user_header);
                        // Restores the interrupt flag, which was cleared when InterruptedException
                        // was thrown, so later code on this thread can still see it.
                        Thread.currentThread().interrupt();
                    }

                    // Runs after success or either failure, so each download attempt ends in
                    // exactly one completion call.
                    onViewInitComplete(cluster, appWidgetId);
                }
            }.start();

        } else {

            //默认头像
            ivHeadView0.setImageResource(R.mipmap.ic_default_user_header);

            // Completion runs synchronously here, before initContentViewByType returns.
            onViewInitComplete(cluster, appWidgetId);
        }
    }

    @Override
    protected Class<? extends AppWidgetProvider> getAppWidgetProvider() {
        // Pairs this layout with AppDesktopWidgetProviderNormal7.
        return AppDesktopWidgetProviderNormal7.class;
    }
}
