/*
 * Declares one callback taking an int pay type; implementers decide what happens on click.
 */
package com.prirevan.lib_net.api.module.listener;

public interface OnVipDialogListener {
    void onClick(int payType);
}
