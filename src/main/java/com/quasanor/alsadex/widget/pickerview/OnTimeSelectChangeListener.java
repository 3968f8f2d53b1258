/*
 * Listener that receives the picked Date whenever the time picker's selection changes.
 */
package com.quasanor.alsadex.widget.pickerview;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
