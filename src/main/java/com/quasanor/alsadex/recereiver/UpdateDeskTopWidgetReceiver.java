/*
 * When a broadcast arrives, fetches the day's desktop data from the network service, merges it
 * into a widget theme and redraws the desktop widget. The request runs on a new thread and the
 * result is handled on the main thread. There the theme is either built from default colours, when
 * none is stored locally, or loaded from storage. It is then filled with today's lucky, bad and
 * advice text and the formatted day, month and week, saved through AppDataManager and pushed to
 * the widget with updateAppWidget.
 */
package com.quasanor.alsadex.recereiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prirevan.lib_net.api.module.ApiNetwork;
import com.prirevan.lib_net.api.module.ApiService;
import com.prirevan.lib_net.api.module.ApiSubscriber;
import com.prirevan.lib_net.api.module.AppDataManager;
import com.prirevan.lib_net.api.module.BaseResult;
import com.prirevan.lib_net.api.module.ColorsManager;
import com.prirevan.lib_net.api.module.entity.LuckyEntity;
import com.prirevan.lib_net.api.module.entity.ThemeEntity;
import com.prirevan.lib_widget.desktop.old.UpdateAppWidget;
import com.dalrenex.base.utils.DateUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 更新桌面widget
 */

public class UpdateDeskTopWidgetReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // subscribeOn moves the request off the broadcast thread, so onReceive returns before any
        // of the handlers below run.
        ApiNetwork.getNetService(ApiService.class)
                .getDesktopData()
                .subscribeOn(Schedulers.newThread())
                .map(new Function<BaseResult<LuckyEntity>, LuckyEntity>() {
                    @Override
                    public LuckyEntity apply(BaseResult<LuckyEntity> info) throws Exception {
                        // Unwraps the response envelope so the subscriber receives only the
                        // payload entity.
                        return info.getData();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<LuckyEntity>() {
                    @Override
                    public void onSuccess(LuckyEntity info) {
                        ThemeEntity themeEntity = new ThemeEntity();

                        // With no stored theme, a fresh one is filled with defaults: the first row
                        // of colorsLineBg supplies the line colour at [0][0] and the background at
                        // [0][1], and day, week and month share one text colour.
                        if (AppDataManager.getInstance().isEmptyLocalTheme()) {
                            themeEntity.setLineColor(ColorsManager.colorsLineBg[0][0]);
                            themeEntity.setBgColor(ColorsManager.colorsLineBg[0][1]);
                            themeEntity.setDayColor(ColorsManager.colorTextView);
                            themeEntity.setWeekColor(ColorsManager.colorTextView);
                            themeEntity.setMonthColor(ColorsManager.colorTextView);
                            themeEntity.setTextColor(ColorsManager.colorTextContent);
                            themeEntity.setLuckyColor(ColorsManager.normalLuckColor);
                            themeEntity.setBadColor(ColorsManager.normalBadColor);
                        } else {
                            // Otherwise the stored theme replaces the fresh object, so the stored
                            // colours carry over and only the content fields below change.
                            themeEntity = AppDataManager.getInstance().getThemeData();
                        }
                        // These fields are overwritten on every update, whichever branch ran,
                        // taking today's entry and formatting the one date timestamp three ways.
                        themeEntity.setBad(info.getToday().getBad());
                        themeEntity.setLucky(info.getToday().getLuck());
                        themeEntity.setText(info.getToday().getLuck_desc());
                        themeEntity.setDay(DateUtils.formatDayText(info.getDate().getTime()));
                        themeEntity.setMonth(DateUtils.formatMonthText(info.getDate().getTime()));
                        themeEntity.setWeek(DateUtils.formatWeekText(info.getDate().getTime()));
                        themeEntity.setToday_advice(info.getToday().getToday_advice());
                        themeEntity.setDay_luck(info.getToday().getDay_luck());

                        // The merged theme is stored first, then the widget refresh is requested.
                        AppDataManager.getInstance().saveThemeData(themeEntity);
                        UpdateAppWidget.getInstance().updateAppWidget();
                    }

                    // A failed request leaves the stored theme and the widget as they were.
                    @Override
                    public void onFailure(String message) {

                    }
                });
    }
}
