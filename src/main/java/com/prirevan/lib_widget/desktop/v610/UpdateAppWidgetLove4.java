/*
 * Fills the Love4 desktop widget layout from two sources. The theme entry for this style's
 * eDesktopType gives the background and text color, and the inherited mFeelingV610Love record
 * gives the week, date and advice text. One shared instance comes from getInstance, whose private
 * constructor sets eDesktopType before use. The top picture is either loaded from the theme's
 * content URI on a worker thread or set to a bundled picture. Both routes end in
 * onViewInitComplete.
 */
package com.prirevan.lib_widget.desktop.v610;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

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
 * 桌面样式Love4逻辑实现
 *
 */
public class UpdateAppWidgetLove4 extends AppDesktopWidgetRoot {
    /**
     * Shared instance. Volatile lets the unlocked null check in getInstance see a fully built
     * object.
     */
    private static volatile UpdateAppWidgetLove4 instance;

    public static UpdateAppWidgetLove4 getInstance() {
        if (instance == null) {
            synchronized (UpdateAppWidgetLove4.class) {
                if (instance == null) {
                    instance = new UpdateAppWidgetLove4();
                }
            }
        }
        return instance;
    }

    private UpdateAppWidgetLove4() {
        // Fixes which theme entry initContentViewByType reads.
        eDesktopType = EDesktopType.DesktopType_love_4;
    }

    //初始化特定的View
    @Override
    protected void initContentViewByType(View contentView, int appWidgetId) {
        ThemeEntityV610Love loveEntity = DesktopWidgetDataManager.getInstance().getDataByType(eDesktopType);
        CardView cardView = contentView.findViewById(R.id.cardView);
        ImageView ivThemeStyleBg = contentView.findViewById(R.id.ivThemeStyleBg);
        ImageView ivTopImgLove3 = contentView.findViewById(R.id.ivTopImgLove3);
        TextView tvDeskTopWeek = contentView.findViewById(R.id.tvDeskTopWeek);
        TextView tvDeskTopDate = contentView.findViewById(R.id.tvDeskTopDate);
        TextView tvAdviceTile = contentView.findViewById(R.id.tvAdviceTile);
        TextView tvAdvice = contentView.findViewById(R.id.tvAdvice);

        // Id 0 means no drawable resource, so the theme's plain bgColor is painted instead.
        if (loveEntity.getBgDrawable() != 0) {
            ivThemeStyleBg.setImageDrawable(mContext.getDrawable(loveEntity.getBgDrawable()));
        } else {
            ColorDrawable layColor = new ColorDrawable();
            layColor.setColor(loveEntity.getBgColor());
            ivThemeStyleBg.setImageDrawable(layColor);
        }
        Context context = mContext;
        tvAdviceTile.setTextColor(loveEntity.getTextColor());
        tvAdvice.setTextColor(loveEntity.getTextColor());
        tvDeskTopDate.setTextColor(loveEntity.getTextColor());
        tvDeskTopWeek.setTextColor(loveEntity.getTextColor());

        // getTime() is divided by 1000 because the date helpers take seconds, e.g.
        // 1,700,000,000,000 ms becomes 1,700,000,000 s.
        tvDeskTopWeek.setText(DateUtils.formatWeekText(mFeelingV610Love.getTime() / 1000L));
        tvDeskTopDate.setText(String.format("%s/%s", DateUtils.formatMonthTextNormal(mFeelingV610Love.getTime()/1000L), DateUtils.formatDayText(mFeelingV610Love.getTime()/1000L)));
        tvAdvice.setText(mFeelingV610Love.getFeelingPropose());
        // A non-empty content URI means a remote top picture. The blocking Glide get() is kept off
        // the calling thread by running it on a worker thread.
        if (!StringUtils.isEmpty(loveEntity.getContentResUri())) {
            new Thread(){
                @Override
                public void run() {
                    super.run();
                    try {
                        //加载顶部图片
                        File resFile = Glide.with(context).load(loveEntity.getContentResUri())
                                .downloadOnly((int) dp2px(46.0f), (int) dp2px(46.0f)).get();
                        ivTopImgLove3.setImageURI(UriUtils.file2Uri(resFile));
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    onViewInitComplete(contentView, appWidgetId);
                }
            }.start();
        }else {
            // Without a content URI the bundled top picture is used and the view completes right
            // away.
            ivTopImgLove3.setImageResource(R.mipmap.res_desktop_love_top_4);
            onViewInitComplete(contentView, appWidgetId);
        }

    }

    /**
     * Gives the AppWidgetProvider subclass paired with this style.
     */
    @Override
    protected Class<? extends AppWidgetProvider> getAppWidgetProvider() {
        return AppDesktopWidgetProviderLove4.class;
    }
}
