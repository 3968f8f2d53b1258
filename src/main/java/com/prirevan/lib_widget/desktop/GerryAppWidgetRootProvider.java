/*
 * Base for app widget providers that runs the standard AppWidgetProvider dispatch and also handles
 * one custom click action by starting a fixed package's main activity. Subclasses must implement
 * onGerryReceive.
 */
package com.prirevan.lib_widget.desktop;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

abstract public class GerryAppWidgetRootProvider extends AppWidgetProvider {

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        String action = intent.getAction();
        if ("com.quasanor.alsadex.click".equals(action)) {
            Intent loadingIntent = new Intent();
            // A receiver's context is not an activity, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            loadingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            loadingIntent.setClassName("com.quasanor.alsadex", "com.quasanor.alsadex.view.MainActivity");
            context.startActivity(loadingIntent);
        }

    }

    abstract public void onGerryReceive(Context context, Intent intent);
}
