/*
 * Declares the callbacks a video trimming step reports through: start, finish with a result url,
 * cancel, and progress.
 */
package com.torrirel.android.matisse.trimmer.interfaces;

public interface VideoTrimListener {

    void onStartTrim();

    void onFinishTrim(String url);

    void onCancel();

    /**
     * 编辑进度回调
     */
    void onTrimProgress(int progress);
}
