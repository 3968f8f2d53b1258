/*
 * Builds RemoteViews for the day_lucky_app_widget layout from the saved ThemeEntity and pushes
 * them to AppWidgetManager. The no-argument update targets every instance of the provider and then
 * asks UpdateAppWidgetDay to redraw its kind; the overload redraws a single id. Each draw rereads
 * the saved theme, so callers must save before calling.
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
import com.prirevan.lib_net.api.module.ColorsManager;
import com.prirevan.lib_net.api.module.entity.ThemeEntity;
import com.prirevan.lib_widget.R;
import com.quasanor.lib_rootres.ApplicationHolder;
import com.quasanor.lib_rootres.utils.ScreenUtils;

/**
 * Renders AlsaDexAppWidget from the theme stored in AppDataManager. It keeps no data of its own.
 */
public class UpdateAppWidget {
    private Context mContext;
    private static volatile UpdateAppWidget instance;

    /**
     * Lazy singleton with double-checked locking. volatile on instance makes the fully built
     * object visible to other threads.
     */
    public static UpdateAppWidget getInstance() {
        if (instance == null) {
            synchronized (UpdateAppWidget.class) {
                if (instance == null) {
                    instance = new UpdateAppWidget();
                }
            }
        }
        return instance;
    }

    public void updateAppWidget() {
        // Updating through a ComponentName replaces the views of every placed AlsaDexAppWidget at
        // once, using the application context rather than a caller's.
        ComponentName me = new ComponentName(ApplicationHolder.getApplication(), AlsaDexAppWidget.class);
        AppWidgetManager manager = AppWidgetManager.getInstance(ApplicationHolder.getApplication());
        manager.updateAppWidget(me, getRemoteViews(ApplicationHolder.getApplication().getPackageName()));

        // Chaining this call here means any caller, including both providers' onReceive, refreshes
        // both widget kinds together.
        UpdateAppWidgetDay.getInstance().updateAppWidget();
    }

    public void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        appWidgetManager.updateAppWidget(appWidgetId, getRemoteViews(context.getPackageName()));
    }

    private RemoteViews getRemoteViews(String packgeName) {

        ThemeEntity localTheme = AppDataManager.getInstance().getThemeData();
        // With no theme saved, null is returned and no views are built.
        if (localTheme == null) {
            return null;
        }

        // The background bitmap is as wide as the screen. On a 1080-pixel screen it is 1080 by 450
        // ARGB_8888 pixels, about 1.9 MB.
        int width = ScreenUtils.getScreenWidth();
        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(packgeName, R.layout.day_lucky_app_widget);
        views.setTextViewText(R.id.item_theme_style_day_text, localTheme.getDay());
        views.setTextViewText(R.id.item_theme_style_month_text, localTheme.getMonth());
        views.setTextViewText(R.id.item_theme_style_week_text, localTheme.getWeek());
        views.setTextViewText(R.id.item_theme_style_content_text, localTheme.getText());
        views.setTextViewText(R.id.item_theme_style_day_lucky_text, localTheme.getLucky());
        views.setTextViewText(R.id.item_theme_style_day_bad_text, localTheme.getBad());

        views.setTextColor(R.id.item_theme_style_day_text, localTheme.getDayColor());

        views.setTextColor(R.id.item_theme_style_week_text, localTheme.getWeekColor());
        views.setTextColor(R.id.item_theme_style_month_text, localTheme.getMonthColor());

        views.setTextColor(R.id.item_theme_style_day_lucky_text, localTheme.getLuckyColor());
        views.setTextColor(R.id.item_theme_style_day_bad_text, localTheme.getBadColor());

        views.setTextColor(R.id.item_theme_style_content_text, localTheme.getTextColor());

        // A white background switches the lucky and bad labels to the standard text colour; any
        // other background uses the theme's per-label char colours.
        if (localTheme.getBgColor() == ColorsManager.normalWhiteColor) {
            views.setTextColor(R.id.item_theme_style_day_lucky, ColorsManager.colorTextView);
            views.setTextColor(R.id.item_theme_style_day_bad, ColorsManager.colorTextView);
        } else {
            views.setTextColor(R.id.item_theme_style_day_lucky, localTheme.getLuckyCharColor());
            views.setTextColor(R.id.item_theme_style_day_bad, localTheme.getBadCharColor());
        }

        // A 6 by 80 pixel bitmap filled solid with the theme's line colour.
        Bitmap bitmap = Bitmap.createBitmap(6, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(localTheme.getLineColor());
        views.setImageViewBitmap(R.id.item_theme_style_line, bitmap);

        Bitmap bg = getBitmap(width, 450, localTheme.getBgColor());
        views.setImageViewBitmap(R.id.item_theme_style_bg, bg);
        return views;
    }

    private static Bitmap getBitmap(int width, int height, int paintColor) {
        // A new ARGB_8888 bitmap starts transparent, so the corners outside the rounded rectangle
        // stay see-through.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(paintColor);
        RectF rectF = new RectF(0, 0, width, height);
        // The corner radius is 20 pixels on both axes, fixed regardless of screen density.
        canvas.drawRoundRect(rectF, 20, 20, paint);
        return bitmap;
    }
}
