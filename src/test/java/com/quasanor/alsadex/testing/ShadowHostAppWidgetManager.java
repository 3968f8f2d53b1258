package com.quasanor.alsadex.testing;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.widget.RemoteViews;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Robolectric's widget host, with the one update a launcher also applies that it lacks: updating
 * every placed widget of a provider (updateAppWidget(ComponentName, RemoteViews)), which the
 * widgets use to redraw all their instances.
 */
@Implements(AppWidgetManager.class)
public class ShadowHostAppWidgetManager extends ShadowAppWidgetManager {

    @Implementation
    protected void updateAppWidget(ComponentName provider, RemoteViews views) {
        if (views != null) { // null: nothing new to show, the host keeps what it shows
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }
}
