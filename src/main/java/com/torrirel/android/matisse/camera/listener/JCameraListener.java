package com.torrirel.android.matisse.camera.listener;

import android.graphics.Bitmap;

/**
 * The user confirmed what JCameraView captured.
 */
public interface JCameraListener {

    /** A photo was taken and confirmed. */
    void captureSuccess(Bitmap bitmap);

    /**
     * A video was recorded and confirmed.
     *
     * @param url        path of the video file
     * @param firstFrame the video's first frame
     * @param duration   length of the video in milliseconds
     */
    void recordSuccess(String url, Bitmap firstFrame, long duration);
}
