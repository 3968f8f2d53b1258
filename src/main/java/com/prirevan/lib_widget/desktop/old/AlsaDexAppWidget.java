/*
 * Home-screen widget provider that fetches today's lucky data for the selected constellation index
 * and draws it. Each update runs an RxJava chain that sends the signed request on the io
 * scheduler, drops unsuccessful results, and merges the payload into a ThemeEntity on the main
 * thread. The merged theme is saved through AppDataManager, which is the only state shared with
 * the renderers. UpdateAppWidget and UpdateAppWidgetDay read that theme back when they draw, so
 * the save must come before either renderer is called.
 */
package com.prirevan.lib_widget.desktop.old;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.prirevan.lib_net.api.module.ApiNetwork;
import com.prirevan.lib_net.api.module.ApiService;
import com.prirevan.lib_net.api.module.ApiSubscriber;
import com.prirevan.lib_net.api.module.AppDataManager;
import com.prirevan.lib_net.api.module.BaseResult;
import com.prirevan.lib_net.api.module.ColorsManager;
import com.quasanor.lib_rootres.utils.LogUtils;
import com.prirevan.lib_net.api.module.entity.LuckyContentEntity;
import com.prirevan.lib_net.api.module.entity.LuckyVipEntity;
import com.prirevan.lib_net.api.module.entity.ThemeEntity;
import com.dalrenex.base.utils.DateUtils;
import com.quasanor.lib_rootres.utils.MD5Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

/**
 * Implementation of App Widget functionality.
 */
public class AlsaDexAppWidget extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            // Each id starts its own network request, so three placed widgets produce three
            // fetches and three saves of the same theme.
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onEnabled(Context context) {

    }

    @Override
    public void onDisabled(Context context) {

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super routes widget update broadcasts to onUpdate, whose fetches finish later. The
        // redraw below runs at once from the theme already saved, so it shows the previous data
        // until a fetch succeeds. It also redraws every AlsaDexAppWidgetAlsaDex instance.
        super.onReceive(context, intent);
        UpdateAppWidget.getInstance().updateAppWidget();
    }

    /**
     * Replaced on every updateAppWidget call. AlsaDexAppWidgetAlsaDex keeps its own separate
     * field.
     */
    private static ApiService apiService;

    public static void updateAppWidget(final Context context, final AppWidgetManager appWidgetManager,
                                       final int appWidgetId) {

        LogUtils.e(" updateAppWidget ");
        apiService = ApiNetwork.getNetService(ApiService.class);
        int index = AppDataManager.getInstance().getSelectConstellationIndex();
        // The request signature is the MD5 of the index followed by a fixed suffix.
        // AlsaDexAppWidgetAlsaDex builds it the same way.
        String keySign = MD5Utils.getMD5Code(index + "LUCK_SIGN_KEY_PLACEHOLDER");

        // RxJava 2 does not allow map to return null, so a successful result whose data is null
        // ends in an error instead of reaching onSuccess.
        apiService.apiVipLucky(index, keySign)
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<BaseResult<LuckyVipEntity>>() {
                    @Override
                    public boolean test(BaseResult<LuckyVipEntity> result) throws Exception {
                        return result.success();
                    }
                })
                .map(new Function<BaseResult<LuckyVipEntity>, LuckyVipEntity>() {
                    @Override
                    public LuckyVipEntity apply(BaseResult<LuckyVipEntity> result) throws Exception {
                        return result.getData();
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<LuckyVipEntity>() {
            @Override
            public void onSuccess(LuckyVipEntity model) {

                ThemeEntity themeEntity = new ThemeEntity();
                // A saved theme keeps its stored colours and only has its texts overwritten. With
                // none saved, a fresh entity gets the first line and background pair and the
                // default text colours.
                if (!AppDataManager.getInstance().isEmptyLocalTheme()) {//本地存储的主题不为空
                    themeEntity = AppDataManager.getInstance().getThemeData();
                } else {
                    themeEntity.setLineColor(ColorsManager.colorsLineBg[0][0]);
                    themeEntity.setBgColor(ColorsManager.colorsLineBg[0][1]);
                    themeEntity.setDayColor(ColorsManager.colorTextView);
                    themeEntity.setWeekColor(ColorsManager.colorTextView);
                    themeEntity.setMonthColor(ColorsManager.colorTextView);
                    themeEntity.setTextColor(ColorsManager.colorTextContent);
                    themeEntity.setLuckyColor(ColorsManager.normalLuckColor);
                    themeEntity.setBadColor(ColorsManager.normalBadColor);
                }

                LuckyContentEntity today = model.getToday();
                // Without today's content the text fields keep whatever the loaded theme held, or
                // stay unset on a fresh entity.
                if (today != null) {
                    themeEntity.setBad(today.getBad());
                    themeEntity.setLucky(today.getLuck());
                    themeEntity.setText(today.getLuck_desc());
                    themeEntity.setToday_advice(today.getToday_advice());
                    themeEntity.setDay_luck(today.getDay_luck());
                }
                // Day, month and week labels all come from the response date, not the device
                // clock.
                themeEntity.setDay(DateUtils.formatDayText(model.getDate().getTime()));
                themeEntity.setMonth(DateUtils.formatMonthText(model.getDate().getTime()));
                themeEntity.setWeek(DateUtils.formatWeekText(model.getDate().getTime()));

                AppDataManager.getInstance().saveThemeData(themeEntity);
                // Every AlsaDexAppWidgetAlsaDex instance is redrawn here, but only appWidgetId of
                // this provider's own kind is; the others wait for their own update.
                UpdateAppWidgetDay.getInstance().updateAppWidget();
                UpdateAppWidget.getInstance().updateAppWidget(context, appWidgetManager, appWidgetId);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

}
