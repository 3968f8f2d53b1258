/*
 * Callback interface that reports a clicked item by its int position.
 */
package com.quasanor.lib_rootres.listener;

public interface OnItemPositionClickListener {
     void onClick(int position);
}
