/*
 * Callbacks MatisseHelper uses to report a finished pick and each upload stage; every method has
 * an empty default, so implementers override only what they need.
 */
package com.dalrenex.base.utils

import com.quasanor.lib_rootres.entity.MatisseBean

interface OnMatisseWorkerListener {
    fun onFileChooseBack(matisseBean: MatisseBean?) {}
    fun onUpLoadPrepare() {}
    fun onUpLoadFailure(matisseBean: MatisseBean?, msg: String?) {}
    fun onUpLoadSuccess(matisseBean: MatisseBean?) {}

    /**
     * 上传进度
     *
     * @param progress 当前进度
     */
    fun onUpLoadProgress(matisseBean: MatisseBean?, progress: Int) {}
}
