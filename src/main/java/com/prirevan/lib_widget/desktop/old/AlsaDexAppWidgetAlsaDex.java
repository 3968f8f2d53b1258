/*
 * Provider for a second widget layout that loads lucky data through the same signed request and
 * theme merge. The chain signs the request with the selected constellation index, fetches on the
 * io scheduler and drops unsuccessful results. On the main thread it merges today's content into
 * the stored or default ThemeEntity. AppDataManager holds the saved theme that both renderers
 * read, so the save has to happen before UpdateAppWidgetDay draws.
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
 * Provider for the day-lucky layout. Loading matches AlsaDexAppWidget, but a successful response
 * redraws only this widget kind.
 */
public class AlsaDexAppWidgetAlsaDex  extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            // One request per id, so several placed widgets each fetch and save the theme
            // separately.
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
        super.onReceive(context, intent);
        // After super has dispatched it, any broadcast redraws both widget kinds at once from the
        // saved theme through UpdateAppWidget, which calls UpdateAppWidgetDay itself. A fetch
        // started by onUpdate redraws again only once it succeeds.
        UpdateAppWidget.getInstance().updateAppWidget();
    }

    private static ApiService apiService;

    /**
     * Fetches, merges and saves today's data exactly as AlsaDexAppWidget does. On failure nothing
     * is saved or drawn.
     */
    public static void updateAppWidget(final Context context, final AppWidgetManager appWidgetManager,
                                       final int appWidgetId) {
        LogUtils.e(" updateAppWidget ");

        apiService = ApiNetwork.getNetService(ApiService.class);
        // The stored constellation index is both the request parameter and the input to the
        // signature, so both must come from this one read.
        int index = AppDataManager.getInstance().getSelectConstellationIndex();
        // Signature must match the one AlsaDexAppWidget builds: MD5 of the index plus the same
        // fixed suffix.
        String keySign = MD5Utils.getMD5Code(index + "LUCK_SIGN_KEY_PLACEHOLDER");

        apiService.apiVipLucky(index, keySign)
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<BaseResult<LuckyVipEntity>>() {
                    @Override
                    public boolean test(BaseResult<LuckyVipEntity> result) throws Exception {
                        // Results that report failure are dropped here, completing the stream
                        // without onSuccess, so neither the theme nor the widget changes.
                        return result.success();
                    }
                })
                .map(new Function<BaseResult<LuckyVipEntity>, LuckyVipEntity>() {
                    @Override
                    public LuckyVipEntity apply(BaseResult<LuckyVipEntity> result) throws Exception {
                        // RxJava 2 rejects a null from map, so a successful result lacking data is
                        // signalled as an error instead of reaching onSuccess.
                        return result.getData();
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<LuckyVipEntity>() {
            @Override
            public void onSuccess(LuckyVipEntity model) {

                ThemeEntity themeEntity = new ThemeEntity();
                // With a stored theme, its colours survive and only text fields are replaced. With
                // no stored theme, a new entity takes ColorsManager defaults, with line and
                // background from the first pair of colorsLineBg.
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
                // If the response has no today block, a stored theme keeps its previous texts, so
                // the widget can show earlier advice beside a new date.
                if (today != null) {
                    themeEntity.setBad(today.getBad());
                    themeEntity.setLucky(today.getLuck());
                    themeEntity.setText(today.getLuck_desc());
                    themeEntity.setToday_advice(today.getToday_advice());
                    themeEntity.setDay_luck(today.getDay_luck());
                }
                // All three date labels are formatted from the response date rather than the
                // device clock.
                themeEntity.setDay(DateUtils.formatDayText(model.getDate().getTime()));
                themeEntity.setMonth(DateUtils.formatMonthText(model.getDate().getTime()));
                themeEntity.setWeek(DateUtils.formatWeekText(model.getDate().getTime()));

                // Saving first matters, because UpdateAppWidgetDay rereads the theme from
                // AppDataManager rather than taking this entity.
                AppDataManager.getInstance().saveThemeData(themeEntity);

                // Only this instance is redrawn. AlsaDexAppWidget instances keep old content
                // until their own update or the next broadcast.
                UpdateAppWidgetDay.getInstance().updateAppWidget(context, appWidgetManager, appWidgetId);
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }
}
