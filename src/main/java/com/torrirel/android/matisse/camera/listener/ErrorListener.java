package com.torrirel.android.matisse.camera.listener;

/**
 * Failures of JCameraView: the camera could not be used, or recording found no audio permission.
 */
public interface ErrorListener {

    /** The camera could not be opened or stopped working. */
    void onError();

    /** Recording could not start because the microphone is not allowed. */
    void AudioPermissionError();
}
