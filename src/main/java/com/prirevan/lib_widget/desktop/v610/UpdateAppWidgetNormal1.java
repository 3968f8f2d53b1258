/*
 * Fills the Normal1 desktop widget layout from two sources. The theme entry for this style's
 * eDesktopType gives the background and text color, and the inherited mFeelingV610Love record
 * gives today's advice and the month/day date. One shared instance comes from getInstance, and its
 * private constructor sets eDesktopType. The background is picked in order: remote URI first, then
 * a drawable resource, then a plain color. With a remote URI, a worker thread also downloads the
 * file and sets it on the view before onViewInitComplete runs.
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
 * 桌面样式Style1逻辑实现
 *
 */
public class UpdateAppWidgetNormal1 extends AppDesktopWidgetRoot {
    /**
     * Shared instance. It is volatile so that the double-checked getInstance sees a fully built
     * object.
     */
    private static volatile UpdateAppWidgetNormal1 instance;

    public static UpdateAppWidgetNormal1 getInstance() {
        if (instance == null) {
            synchronized (UpdateAppWidgetNormal1.class) {
                if (instance == null) {
                    instance = new UpdateAppWidgetNormal1();
                }
            }
        }
        return instance;
    }

    private UpdateAppWidgetNormal1() {
        // Selects the theme entry that initContentViewByType reads.
        eDesktopType = EDesktopType.DesktopType_normal_1;
    }

    //初始化特定的View
    @Override
    protected void initContentViewByType(View contentView, int appWidgetId) {
        ThemeEntityV610Love loveEntity = DesktopWidgetDataManager.getInstance().getDataByType(eDesktopType);
        TextView tvDate = contentView.findViewById(R.id.tvDate);
        TextView tvAdvice = contentView.findViewById(R.id.tvAdvice);
        TextView tvTile = contentView.findViewById(R.id.tvTile);
        RoundImageView ivThemeStyleBg = contentView.findViewById(R.id.ivThemeStyleBg);
        // A non-empty bg URI wins over a drawable id, which wins over the color. Glide's error()
        // shows the bundled picture if the URI load fails.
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
        // Title, date and advice share the theme text color. tvTile gets only the color here, not
        // text.
        tvDate.setTextColor(loveEntity.getTextColor());
        tvTile.setTextColor(loveEntity.getTextColor());
        tvAdvice.setTextColor(loveEntity.getTextColor());

        tvAdvice.setText(mFeelingV610Love.getToday_advice());
        // Month and day both come from getTime() in seconds, e.g. month "5" and day "9" give
        // "5/9".
        tvDate.setText(String.format("%s/%s", DateUtils.formatMonthTextNormal(mFeelingV610Love.getTime()/1000L), DateUtils.formatDayText(mFeelingV610Love.getTime()/1000L)));
        // Same URI test as above. The second load runs on a worker thread because
        // downloadOnly(...).get() blocks, and its file Uri replaces what the view shows.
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
                    // Also reached after either catch, so a failed download still completes the
                    // view.
                    onViewInitComplete(contentView, appWidgetId);
                }
            }.start();
        } else {
            // Without a picture it completes at once; with one, the worker thread completes it.
            onViewInitComplete(contentView, appWidgetId);
        }
    }

    /**
     * Gives the AppWidgetProvider subclass paired with this style.
     */
    @Override
    protected Class<? extends AppWidgetProvider> getAppWidgetProvider() {
        return AppDesktopWidgetProviderNormal1.class;
    }
}
