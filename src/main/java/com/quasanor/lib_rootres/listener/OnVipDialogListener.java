/*
 * Callback interface that reports one int position, the same shape as OnItemPositionClickListener.
 */
package com.quasanor.lib_rootres.listener;

public interface OnVipDialogListener {

    void onClick(int position);
}
