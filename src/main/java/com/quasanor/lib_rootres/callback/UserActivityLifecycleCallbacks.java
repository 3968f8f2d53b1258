package com.quasanor.lib_rootres.callback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Registered by App. Keeps the live activities of the process in order, the most recently
 * created or resumed one last, and counts started activities to tell whether the app is in the
 * foreground.
 */
public class UserActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks, ActivityState {

    private final LinkedList<Activity> activities = new LinkedList<>();

    // Activities between onStart and onStop.
    private int startedCount = 0;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        moveToTop(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The resumed activity is the one on screen, so it becomes current().
        moveToTop(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount > 0) {
            startedCount--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (activities) {
            activities.remove(activity);
        }
    }

    private void moveToTop(Activity activity) {
        synchronized (activities) {
            activities.remove(activity);
            activities.addLast(activity);
        }
    }

    @Override
    public boolean isFront() {
        return startedCount > 0;
    }

    /**
     * The top activity, or null when none is alive.
     */
    @Override
    public Activity current() {
        synchronized (activities) {
            return activities.isEmpty() ? null : activities.getLast();
        }
    }

    @Override
    public int count() {
        synchronized (activities) {
            return activities.size();
        }
    }

    /**
     * A copy, bottom first, so callers may finish activities while iterating.
     */
    @Override
    public List<Activity> getActivityList() {
        synchronized (activities) {
            return new ArrayList<>(activities);
        }
    }
}
