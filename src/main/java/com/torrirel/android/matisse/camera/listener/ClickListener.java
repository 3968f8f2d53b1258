package com.torrirel.android.matisse.camera.listener;

/**
 * A tap on one of JCameraView's buttons (back, left icon).
 */
public interface ClickListener {

    void onClick();
}
