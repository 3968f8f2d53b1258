/*
 * Keeps one family of home-screen widgets filled with fresh feeling data. onUpdate starts one
 * network request for each widget id. Each successful reply is saved through
 * DesktopWidgetDataManager, and then UpdateAppWidgetNormal5 redraws only that id. Broadcasts
 * handled by onGerryReceive make no request and ask the shared UpdateAppWidgetNormal5 instance to
 * redraw through its one-argument updateAppWidget. The request runs on the RxJava io scheduler,
 * while the save and the redraw run on the Android main thread.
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
import com.prirevan.lib_net.api.module.entity.FeelingV610Love;
import com.prirevan.lib_widget.desktop.DesktopWidgetDataManager;
import com.prirevan.lib_widget.desktop.GerryAppWidgetRootProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

public class AppDesktopWidgetProviderNormal5 extends GerryAppWidgetRootProvider {

    /**
     * Static, so every instance of this provider shares it; each updateAppWidget call replaces it
     * with a fresh service from ApiNetwork.
     */
    private static ApiService apiService;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // An empty id array starts no request; three ids start three separate requests for the
        // same selected index.
        final int N = appWidgetIds.length;
        for (int i = 0; i < N; i++) {
            int appWidgetId = appWidgetIds[i];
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
        UpdateAppWidgetNormal5.getInstance().updateAppWidget(context);

    }

    public static void updateAppWidget(final Context context, final AppWidgetManager appWidgetManager,
                                       final int appWidgetId) {
        apiService = ApiNetwork.getNetService(ApiService.class);
        // The selection is read when the call is made, so a later change only shows after the next
        // update.
        int pos = AppDataManager.getInstance().getSelectConstellationIndex();
        apiService.feeling(pos)
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<BaseResult<FeelingV610Love>>() {
                    @Override
                    public boolean test(BaseResult<FeelingV610Love>
                                                result) throws Exception {
                        return result.success();
                    }
                })
                .map(new Function<BaseResult<FeelingV610Love>, FeelingV610Love>() {
                    @Override
                    public FeelingV610Love apply(BaseResult<FeelingV610Love> feelingV610LoveBaseResult) throws Exception {
                        return feelingV610LoveBaseResult.getData();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<FeelingV610Love>() {
                    @Override
                    public void onSuccess(FeelingV610Love feelingV610Love) {

                        // The data is stored before the redraw is requested, and only the id
                        // passed into this call is redrawn.
                        DesktopWidgetDataManager.getInstance().saveFeelingDataV610(feelingV610Love);
                        UpdateAppWidgetNormal5.getInstance().updateAppWidget(context, appWidgetManager, appWidgetId);
                    }

                    // Nothing is done on failure, so this path sends no widget update.
                    @Override
                    public void onFailure(String message) {

                    }
                });

    }

}
