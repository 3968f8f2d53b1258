/*
 * Callback pair for a dialog asking to end a conversation: confirm or cancel.
 */
package com.quasanor.lib_im.section.callback;

public interface OnTerminateDialogListener {
    void onConfirm();
    void onCancel();
}
