/*
 * Turns the saved ThemeEntity into RemoteViews for AlsaDexAppWidgetAlsaDex and hands them to
 * AppWidgetManager, either for every placed instance or for a single id. Apart from the singleton
 * it holds no state. Each draw rereads the theme, so it reflects whatever was saved last.
 */
package com.prirevan.lib_widget.desktop.old;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.RemoteViews;

import com.prirevan.lib_net.api.module.AppDataManager;
import com.prirevan.lib_net.api.module.entity.ThemeEntity;
import com.prirevan.lib_widget.R;
import com.quasanor.lib_rootres.ApplicationHolder;

/**
 * Renders AlsaDexAppWidgetAlsaDex from the stored theme: date texts, today's advice and day
 * luck, with no colours.
 */
public class UpdateAppWidgetDay {
    private static volatile UpdateAppWidgetDay instance;

    /**
     * Same double-checked lazy singleton as UpdateAppWidget, guarded by volatile.
     */
    public static UpdateAppWidgetDay getInstance() {
        if (instance == null) {
            synchronized (UpdateAppWidgetDay.class) {
                if (instance == null) {
                    instance = new UpdateAppWidgetDay();
                }
            }
        }
        return instance;
    }

    public void updateAppWidget() {
        // Targeting the provider class gives every placed AlsaDexAppWidgetAlsaDex the same views.
        // UpdateAppWidget reaches this method after its own redraw.
        ComponentName me = new ComponentName(ApplicationHolder.getApplication(), AlsaDexAppWidgetAlsaDex.class);
        AppWidgetManager manager = AppWidgetManager.getInstance(ApplicationHolder.getApplication());
        manager.updateAppWidget(me, getRemoteViews(ApplicationHolder.getApplication().getPackageName()));
    }

    public void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // Redraws one id only, taking the package name from the caller's context.
        appWidgetManager.updateAppWidget(appWidgetId, getRemoteViews(context.getPackageName()));
    }

    private RemoteViews getRemoteViews(String packgeName) {

        ThemeEntity localTheme = AppDataManager.getInstance().getThemeData();
        // If no theme is saved, null is returned instead of views.
        if (localTheme == null) {
            return null;
        }

        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(packgeName, R.layout.day_lucky_app_widget_day_lucky);
        views.setTextViewText(R.id.item_theme_style_day_text, localTheme.getDay());
        views.setTextViewText(R.id.item_theme_style_month_text, localTheme.getMonth());
        views.setTextViewText(R.id.item_theme_style_week_text, localTheme.getWeek());

        // The notice line shows today's advice and the content line shows the day-luck text, both
        // copied from the last successful response.
        views.setTextViewText(R.id.desktop_lucky_today_notice, localTheme.getToday_advice());
        views.setTextViewText(R.id.item_theme_style_content_text, localTheme.getDay_luck());

        return views;
    }

    private static Bitmap getBitmap(int width, int height, int paintColor) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(paintColor);
        RectF rectF = new RectF(0, 0, width, height);
        canvas.drawRoundRect(rectF, 20, 20, paint);
        return bitmap;
    }
}
