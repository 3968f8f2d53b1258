/*
 * Fills the Normal2 desktop widget layout from two sources. The theme entry for this style's
 * eDesktopType gives the background and text color, and the inherited mFeelingV610Love record
 * gives the luck text, the week and the month/day date. One shared instance comes from
 * getInstance, and its private constructor sets eDesktopType. The background is picked in order:
 * remote URI first, then a drawable resource, then a plain color. With a remote URI, a worker
 * thread downloads the file, sets it, and then calls onViewInitComplete; otherwise completion
 * happens at once.
 */
package com.prirevan.lib_widget.desktop.v610;

import android.appwidget.AppWidgetProvider;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prirevan.lib_net.api.module.entity.ThemeEntityV610Love;
import com.prirevan.lib_widget.R;
import com.prirevan.lib_widget.desktop.DesktopWidgetDataManager;
import com.prirevan.lib_widget.desktop.enumclazz.EDesktopType;
import com.dalrenex.base.utils.DateUtils;
import com.quasanor.lib_rootres.utils.StringUtils;
import com.dalrenex.base.utils.UriUtils;
import com.dalrenex.base.view.RoundImageView;

import java.io.File;
import java.util.concurrent.ExecutionException;

/**
 * 桌面样式Style2逻辑实现
 *
 */
public class UpdateAppWidgetNormal2 extends AppDesktopWidgetRoot {
    /**
     * Shared instance. Volatile lets the unlocked check in getInstance see a fully built object.
     */
    private static volatile UpdateAppWidgetNormal2 instance;

    public static UpdateAppWidgetNormal2 getInstance() {
        if (instance == null) {
            synchronized (UpdateAppWidgetNormal2.class) {
                if (instance == null) {
                    instance = new UpdateAppWidgetNormal2();
                }
            }
        }
        return instance;
    }

    private UpdateAppWidgetNormal2() {
        // Selects the theme entry that initContentViewByType reads.
        eDesktopType = EDesktopType.DesktopType_normal_2;
    }

    //初始化特定的View
    @Override
    protected void initContentViewByType(View contentView, int appWidgetId) {
        ThemeEntityV610Love loveEntity = DesktopWidgetDataManager.getInstance().getDataByType(eDesktopType);
        TextView tvDate = contentView.findViewById(R.id.tvDate);
        TextView tvWeek = contentView.findViewById(R.id.tvWeek);
        TextView tvAdvice = contentView.findViewById(R.id.tvAdvice);
        RoundImageView ivThemeStyleBg = contentView.findViewById(R.id.ivThemeStyleBg);
        // A non-empty bg URI takes priority, then a drawable id other than 0, then the plain
        // bgColor. error() shows the bundled picture if the URI load fails.
        if (!StringUtils.isEmpty(loveEntity.getBgResUri())) {
            Glide.with(mContext).load(loveEntity.getBgResUri())
                    .error(R.mipmap.res_desktop_love_top_4)
                    .into(ivThemeStyleBg);
        } else if (loveEntity.getBgDrawable() != 0) {
            ivThemeStyleBg.setImageDrawable(mContext.getDrawable(loveEntity.getBgDrawable()));
        } else {
            ColorDrawable layColor = new ColorDrawable();
            layColor.setColor(loveEntity.getBgColor());
            ivThemeStyleBg.setImageDrawable(layColor);
        }
        // Date, week and advice all take the same theme text color.
        tvDate.setTextColor(loveEntity.getTextColor());
        tvWeek.setTextColor(loveEntity.getTextColor());
        tvAdvice.setTextColor(loveEntity.getTextColor());

        // In this style the advice view shows the luck text.
        tvAdvice.setText(mFeelingV610Love.getLuck());
        tvWeek.setText(DateUtils.formatWeekText(mFeelingV610Love.getTime() / 1000L));
        // Month and day come from getTime() in seconds, e.g. "5" and "9" give "5/9".
        tvDate.setText(String.format("%s/%s", DateUtils.formatMonthTextNormal(mFeelingV610Love.getTime()/1000L), DateUtils.formatDayText(mFeelingV610Love.getTime()/1000L)));
        // The blocking download runs on a worker thread, and its file Uri then replaces the
        // background image.
        if (!StringUtils.isEmpty(loveEntity.getBgResUri())) {
            new Thread(){
                @Override
                public void run() {
                    super.run();
                    try {
                        //加载背景图
                        File resFile = Glide.with(mContext).load(loveEntity.getBgResUri())
                                .downloadOnly((int) dp2px(46.0f), (int) dp2px(46.0f)).get();
                        ivThemeStyleBg.setImageURI(UriUtils.file2Uri(resFile));
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Runs on every route through the thread, including after a caught failure.
                    onViewInitComplete(contentView, appWidgetId);
                }
            }.start();
        }else {
            onViewInitComplete(contentView, appWidgetId);
        }
    }

    /**
     * Gives the AppWidgetProvider subclass paired with this style.
     */
    @Override
    protected Class<? extends AppWidgetProvider> getAppWidgetProvider() {
        return AppDesktopWidgetProviderNormal2.class;
    }
}
