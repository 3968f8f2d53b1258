/*
 * Feeds the widget drawn by UpdateAppWidgetLove4 with feeling data for the selected constellation
 * index. onUpdate sends every widget id to updateAppWidget. That method queries ApiService.feeling
 * on an IO thread and keeps only successful results. On the main thread it saves the data and then
 * asks UpdateAppWidgetLove4 to redraw that id. onGerryReceive forwards only the context, with no
 * fetch.
 */
package com.prirevan.lib_widget.desktop.v610;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import com.prirevan.lib_net.api.module.ApiNetwork;
import com.prirevan.lib_net.api.module.ApiService;
import com.prirevan.lib_net.api.module.ApiSubscriber;
import com.prirevan.lib_net.api.module.AppDataManager;
import com.prirevan.lib_net.api.module.BaseResult;
import com.quasanor.lib_rootres.utils.LogUtils;
import com.prirevan.lib_net.api.module.entity.FeelingV610Love;
import com.prirevan.lib_widget.desktop.DesktopWidgetDataManager;
import com.prirevan.lib_widget.desktop.GerryAppWidgetRootProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

public class AppDesktopWidgetProviderLove4 extends GerryAppWidgetRootProvider {

    /**
     * One static instance for all calls, reassigned from ApiNetwork at the start of each
     * updateAppWidget.
     */
    private static ApiService apiService;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Every id triggers its own request and redraw; an empty array triggers none.
        for (int appWidgetId : appWidgetIds) {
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
    public void onGerryReceive(Context context, Intent intent) {
        // Skips the network: the singleton gets only the context and no widget id.
        UpdateAppWidgetLove4.getInstance().updateAppWidget(context);
    }


    public static void updateAppWidget(final Context context, final AppWidgetManager appWidgetManager, final int appWidgetId) {
        LogUtils.e(" updateAppWidget ");
        apiService = ApiNetwork.getNetService(ApiService.class);
        int code = AppDataManager.getInstance().getSelectConstellationIndex();
        // Non-blocking: the request runs on the IO scheduler and results are observed on the main
        // thread after this returns.
        apiService.feeling(code)
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<BaseResult<FeelingV610Love>>() {
                    @Override
                    public boolean test(BaseResult<FeelingV610Love> feelingLoveBaseResult) throws Exception {
                        // Unsuccessful results are filtered out, so they cause neither a save nor
                        // a redraw.
                        return feelingLoveBaseResult.success();
                    }
                })
                .map(new Function<BaseResult<FeelingV610Love>, FeelingV610Love>() {
                    @Override
                    public FeelingV610Love apply(BaseResult<FeelingV610Love> feelingLoveBaseResult) throws Exception {
                        // RxJava 2 refuses null items; a null data value ends the stream with an
                        // error before onSuccess.
                        return feelingLoveBaseResult.getData();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<FeelingV610Love>() {
                    @Override
                    public void onSuccess(FeelingV610Love entity) {
                        // The entity is saved before the redraw so the data manager already holds
                        // it for the captured widget id.
                        DesktopWidgetDataManager.getInstance().saveFeelingDataV610(entity);
                        UpdateAppWidgetLove4.getInstance().updateAppWidget(context, appWidgetManager, appWidgetId);
                    }

                    // A failure leaves stored data and the widget untouched.
                    @Override
                    public void onFailure(String errorMsg) {
                    }
                });
    }
}
