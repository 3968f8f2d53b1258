/*
 * Renders the Love1 couple desktop widget into an inflated view. A lazily created singleton fixes
 * the desktop type, which selects this widget's theme from DesktopWidgetDataManager.
 * initContentViewByType applies the theme background and text colour, then fills the luck, bad,
 * week and date texts from the inherited feeling data. It sets both avatars and finally calls
 * onViewInitComplete. With no avatar URL at all, this all happens on the calling thread; otherwise
 * a new thread downloads the avatars and signals completion from there. getAppWidgetProvider ties
 * this renderer to AppDesktopWidgetProviderLove1.
 */
package com.prirevan.lib_widget.desktop.v610;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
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
import com.dalrenex.base.view.RoundImageView;

import java.io.File;
import java.util.concurrent.ExecutionException;

/**
 * 桌面样式Love1: the couple widget drawn from the Love1 theme and the saved feeling data.
 *
 */
public class UpdateAppWidgetLove1 extends AppDesktopWidgetRoot {
    /**
     * Marked volatile so that the double-checked locking in getInstance never hands another thread
     * a reference to a half-built object.
     */
    private static volatile UpdateAppWidgetLove1 instance;

    public static UpdateAppWidgetLove1 getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (UpdateAppWidgetLove1.class) {
                if (instance == null) {
                    instance = new UpdateAppWidgetLove1();
                }
            }
        }
        return instance;
    }

    /**
     * The constructor is private, so getInstance is the only way to get an instance.
     */
    private UpdateAppWidgetLove1() {
        // The inherited type set here is the key that getDataByType uses below to pick the Love1
        // theme.
        eDesktopType = EDesktopType.DesktopType_love_1;
    }

    //初始化特定的View
    @Override
    protected void initContentViewByType(View contentView, int appWidgetId) {
        // Fills the Love1 layout from this type's theme and the shared feeling data, then signals
        // completion. If an avatar must be downloaded, completion happens on a worker thread.
        ThemeEntityV610Love loveEntity = DesktopWidgetDataManager.getInstance().getDataByType(eDesktopType);
        RoundImageView ivThemeStyleBg = contentView.findViewById(R.id.ivThemeStyleBg);
        ImageView ivHeadView0 = contentView.findViewById(R.id.ivHeadView0);
        ImageView ivHeadView1 = contentView.findViewById(R.id.ivHeadView1);
        TextView tvLuckyContent = contentView.findViewById(R.id.tvLuckyContent);
        TextView tvBadContent = contentView.findViewById(R.id.tvBadContent);
        TextView tvDeskTopWeek = contentView.findViewById(R.id.tvDeskTopWeek);
        TextView tvDeskTopDate = contentView.findViewById(R.id.tvDeskTopDate);
        TextView tvLuckyTitle = contentView.findViewById(R.id.tvLuckyTitle);
        TextView tvBadTitle = contentView.findViewById(R.id.tvBadTitle);

        // A nonzero drawable resource id takes priority. A value of 0 means no drawable, so the
        // theme colour is shown as a plain ColorDrawable instead.
        if (loveEntity.getBgDrawable() != 0) {
            ivThemeStyleBg.setImageDrawable(mContext.getDrawable(loveEntity.getBgDrawable()));
        } else {
            ColorDrawable layColor = new ColorDrawable();
            layColor.setColor(loveEntity.getBgColor());
            ivThemeStyleBg.setImageDrawable(layColor);
        }

        // One theme text colour is applied to all six text views.
        tvLuckyContent.setTextColor(loveEntity.getTextColor());
        tvBadContent.setTextColor(loveEntity.getTextColor());
        tvDeskTopWeek.setTextColor(loveEntity.getTextColor());
        tvDeskTopDate.setTextColor(loveEntity.getTextColor());
        tvLuckyTitle.setTextColor(loveEntity.getTextColor());
        tvBadTitle.setTextColor(loveEntity.getTextColor());

        // This local copy is what the anonymous thread below captures for Glide.with.
        Context context = mContext;
        tvLuckyContent.setText(mFeelingV610Love.getLuck());
        tvBadContent.setText(mFeelingV610Love.getBad());
        // getTime() is in milliseconds; the date helpers take seconds.
        tvDeskTopWeek.setText(DateUtils.formatWeekText(mFeelingV610Love.getTime() / 1000L));
        // Each date helper gets the time in seconds. For example, getTime() of 1,700,000,000,000
        // ms passes 1,700,000,000 to each helper, and the results are joined as "month/day".
        tvDeskTopDate.setText(String.format("%s/%s", DateUtils.formatMonthTextNormal(mFeelingV610Love.getTime()/1000L), DateUtils.formatDayText(mFeelingV610Love.getTime()/1000L)));
        //不管是不是设置头像 都要执行过程

        //如果自己和匹配者都没有设置头像
        if (StringUtils.isEmpty(DesktopWidgetDataManager.getInstance().getMineUserHead()) &&
                StringUtils.isEmpty(mFeelingV610Love.getMatchHeadUrl())) {
            // Both values are empty in this branch, so both inner checks pass and both avatars get
            // the default header.
            if (StringUtils.isEmpty(DesktopWidgetDataManager.getInstance().getMineUserHead())) {
                ivHeadView0.setImageResource(R.mipmap.ic_default_user_header);
            }
            if (StringUtils.isEmpty(mFeelingV610Love.getMatchHeadUrl())) {
                ivHeadView1.setImageResource(R.mipmap.ic_default_user_header);
            }
            // There is nothing to download, so completion is signalled at once on the calling
            // thread.
            onViewInitComplete(contentView, appWidgetId);
        } else {
            // At least one avatar URL is set here. Glide's downloadOnly(...).get() blocks until
            // the file is ready, so the downloads run on a separate thread.
            new Thread(){
                @Override
                public void run() {
                    super.run();
                    try {
                        // An empty own-head URL gets the default image. Otherwise the image is
                        // fetched at a 46 dp square size.
                        if (StringUtils.isEmpty(DesktopWidgetDataManager.getInstance().getMineUserHead())){
                            ivHeadView0.setImageResource(R.mipmap.ic_default_user_header);
                        } else {
                            //加载头像
                            File resFile = Glide.with(context).load(DesktopWidgetDataManager.getInstance().getMineUserHead())
                                    .downloadOnly((int) dp2px(46.0f), (int) dp2px(46.0f)).get();
                            // The downloaded file is shown through a file URI built by UriUtils.
                            ivHeadView0.setImageURI(UriUtils.file2Uri(resFile));
                        }
                    } catch (ExecutionException e) {
                        // A failed or interrupted download falls back to the default header. Each
                        // avatar has its own try block, so a failure here does not stop the match
                        // avatar from loading.
                        e.printStackTrace();
                        ivHeadView0.setImageResource(R.mipmap.ic_default_user_header);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        ivHeadView0.setImageResource(R.mipmap.ic_default_user_header);
                    }
                    try {
                        // The match avatar follows the same rule: an empty URL gives the default
                        // image, otherwise it is downloaded at 46 dp.
                        if (StringUtils.isEmpty(mFeelingV610Love.getMatchHeadUrl())){
                            ivHeadView1.setImageResource(R.mipmap.ic_default_user_header);
                        } else {
                            //加载头像
                            File resFile = Glide.with(context).load(mFeelingV610Love.getMatchHeadUrl())
                                    .downloadOnly((int) dp2px(46.0f), (int) dp2px(46.0f)).get();
                            ivHeadView1.setImageURI(UriUtils.file2Uri(resFile));
                        }
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                        ivHeadView1.setImageResource(R.mipmap.ic_default_user_header);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        ivHeadView1.setImageResource(R.mipmap.ic_default_user_header);
                    }
                    // This runs on the worker thread, only after both avatars have been set or
                    // have fallen back.
                    onViewInitComplete(contentView, appWidgetId);
                }
            }.start();
        }
    }

    @Override
    protected Class<? extends AppWidgetProvider> getAppWidgetProvider() {
        // This provider class is the one this renderer is tied to.
        return AppDesktopWidgetProviderLove1.class;
    }
}
