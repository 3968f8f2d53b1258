package com.welvedex.mvvmmodel;

/**
 * What a page (activity, fragment, dialog or its view model) can be asked to do by the layer
 * above it: close itself and show short notices.
 */
public interface ViewBehaviorJ {

    /**
     * Closes the page: an activity finishes, a dialog dismisses.
     */
    void finishPage();

    void showToast(String msg);

    void showToast(int msgId);
}
