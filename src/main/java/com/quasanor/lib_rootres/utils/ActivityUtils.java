/*
 * Finishes activities from the list held by App's lifecycle callbacks, starting at the last index;
 * a missing App or callbacks object makes the call do nothing.
 */
package com.quasanor.lib_rootres.utils;

import android.app.Activity;

import com.quasanor.lib_rootres.App;
import com.quasanor.lib_rootres.callback.UserActivityLifecycleCallbacks;

import java.util.List;

/**
 * Operations on the activity stack kept by App's UserActivityLifecycleCallbacks.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * Finishes every live activity, top first.
     */
    public static void finishAllActivities() {
        App app = App.getApplication();
        if (app == null) {
            return;
        }
        UserActivityLifecycleCallbacks callbacks = app.getLifecycleCallbacks();
        if (callbacks == null) {
            return;
        }
        List<Activity> activities = callbacks.getActivityList();
        // Counting down means an entry removed from the end of the list during the loop does not
        // shift the entries not yet visited.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            // Activities already finishing are skipped so finish is not called on them twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
