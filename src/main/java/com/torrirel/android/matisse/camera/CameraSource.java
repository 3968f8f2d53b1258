package com.torrirel.android.matisse.camera;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import androidx.annotation.Nullable;

/**
 * Where JCameraView's frames come from: the device camera when the host has one, otherwise the
 * stand-in named by {@link #STAND_IN_CLASS} if it is on the class path. Every method is called on
 * the main thread, and every callback arrives on the main thread.
 */
public interface CameraSource {

    /** Fully qualified name of the stand-in used where the host gives no camera. */
    String STAND_IN_CLASS = "com.torrirel.android.matisse.camera.StandInCameraSource";

    String FLASH_AUTO = "auto";
    String FLASH_ON = "on";
    String FLASH_OFF = "off";

    interface PictureCallback {
        /** The photo, upright as the user saw it; null when taking it failed. */
        void onPicture(@Nullable Bitmap bitmap);
    }

    interface RecordCallback {
        /**
         * The recording ended.
         *
         * @param path       the video file, or null when nothing usable was recorded
         * @param firstFrame the first frame, or null with a null path
         * @param durationMs the length of the video
         */
        void onRecorded(@Nullable String path, @Nullable Bitmap firstFrame, long durationMs);
    }

    /** Opens the front or back camera; false when it cannot be used. */
    boolean open(boolean front);

    /** Shows the preview on the holder's surface, sized for a view of width x height. */
    void startPreview(SurfaceHolder holder, int width, int height);

    void stopPreview();

    /** Whether a front and a back camera both exist. */
    boolean canSwitch();

    /** One of FLASH_AUTO, FLASH_ON, FLASH_OFF. */
    void setFlashMode(String mode);

    /**
     * Focuses on the point x, y of a view of width x height; done runs when focusing ended.
     */
    void focus(float x, float y, int width, int height, Runnable done);

    void takePicture(PictureCallback callback);

    /**
     * Starts recording to path. Throws SecurityException when the microphone is not allowed.
     *
     * @return false when recording could not start
     */
    boolean startRecord(SurfaceHolder holder, String path, int bitRate);

    /** Stops recording; with discard the file is removed and the callback gets no path. */
    void stopRecord(boolean discard, RecordCallback callback);

    /** Frees the camera. */
    void close();

    final class Factory {

        private Factory() {
        }

        /** The device camera, or the stand-in when the host has no camera; null when neither. */
        @Nullable
        public static CameraSource create() {
            int cameras;
            try {
                cameras = Camera.getNumberOfCameras();
            } catch (RuntimeException e) {
                cameras = 0;
            }
            if (cameras > 0) {
                return new HardwareCameraSource();
            }
            try {
                return (CameraSource) Class.forName(STAND_IN_CLASS).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException | ClassCastException e) {
                return null;
            }
        }
    }
}
