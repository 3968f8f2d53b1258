/*
 * Callback with no arguments, fired when a time picker's selection changes.
 */
package com.quasanor.alsadex.widget.pickerview;

public interface ISelectTimeCallback {
    public void onTimeSelectChanged();
}
