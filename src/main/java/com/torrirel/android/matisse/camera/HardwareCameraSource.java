/*
 * Implements CameraSource on the android.hardware.Camera API. open picks and opens a camera,
 * startPreview configures it and starts it on a SurfaceHolder, and focus, takePicture and the
 * record pair act on the running camera. The camera, the last holder and view size, the chosen
 * preview size and the flash mode are kept in fields, so a later open restarts the preview on the
 * same surface and recording reuses the preview size. The previewing flag gates focus and
 * takePicture and is cleared when a picture arrives, so a new startPreview call is needed after
 * each photo. close discards any recording, stops the preview and releases the camera; open calls
 * it first.
 */
package com.torrirel.android.matisse.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * The device camera through android.hardware.Camera, recording with MediaRecorder. The screen is
 * taken to be portrait, as MatisseCameraActivity is.
 */
@SuppressWarnings("deprecation")
class HardwareCameraSource implements CameraSource {

    private static final String TAG = "HardwareCameraSource";

    private Camera camera;
    private int cameraId = -1;
    /**
     * Read from the opened camera's info, not the requested side, because open may fall back to
     * the other camera.
     */
    private boolean front;
    /**
     * Set by a successful startPreview and cleared by stopPreview or a taken picture; while it is
     * set, startPreview only records its arguments.
     */
    private boolean previewing;
    /**
     * Saved by startPreview even when no camera is open, so open can start the preview on this
     * surface later.
     */
    private SurfaceHolder holder;
    private int viewWidth;
    private int viewHeight;
    /**
     * Chosen in startPreview; startRecord uses it as the video size, so recordings have the
     * preview's shape.
     */
    private Camera.Size previewSize;
    /**
     * One of the CameraSource flash constants; applyFlash maps it to a Camera.Parameters mode.
     */
    private String flashMode = FLASH_AUTO;

    private MediaRecorder recorder;
    private String recordPath;
    /**
     * elapsedRealtime when recording began; gives the duration if the file's metadata has none.
     */
    private long recordStart;

    @Override
    public boolean open(boolean front) {
        // Closing first means a second open releases the previous camera before grabbing another.
        close();
        int id = findCamera(front ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK);
        if (id < 0) {
            // Falls back to the other side: asking for the front camera on a device that has only
            // a back camera opens the back one.
            id = findCamera(front ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT);
        }
        if (id < 0) {
            return false;
        }
        try {
            camera = Camera.open(id);
        } catch (RuntimeException e) {
            Log.w(TAG, "open camera " + id, e);
            camera = null;
            return false;
        }
        cameraId = id;
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(id, info);
        this.front = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
        // A surface handed over before this open, such as on a camera switch, gets its preview
        // now.
        if (holder != null) {
            startPreview(holder, viewWidth, viewHeight);
        }
        return true;
    }

    /**
     * Returns the lowest id with the given facing, or -1; one CameraInfo is reused for every
     * query.
     */
    private static int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return -1;
    }

    /** Degrees the sensor image is turned against the portrait screen. */
    private int orientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        return info.orientation;
    }

    private int displayOrientation() {
        int o = orientation();
        // A front preview is mirrored, so its rotation runs the other way: sensor 270 gives 90 and
        // sensor 90 gives 270, while 0 stays 0 through the modulo.
        return front ? (360 - o) % 360 : o;
    }

    @Override
    public void startPreview(SurfaceHolder holder, int width, int height) {
        this.holder = holder;
        this.viewWidth = width;
        this.viewHeight = height;
        // The surface and size are saved first, so when a camera opens later, open can call back
        // here.
        if (camera == null || previewing) {
            return;
        }
        try {
            Camera.Parameters params = camera.getParameters();
            // The sensor is landscape: its width pairs with the portrait view's height.
            previewSize = closest(params.getSupportedPreviewSizes(), height, width);
            if (previewSize != null) {
                params.setPreviewSize(previewSize.width, previewSize.height);
            }
            // The picture size follows the same aspect rule as the preview, so the photo matches
            // what the preview framed.
            Camera.Size pictureSize = closest(params.getSupportedPictureSizes(), height, width);
            if (pictureSize != null) {
                params.setPictureSize(pictureSize.width, pictureSize.height);
            }
            List<String> focusModes = params.getSupportedFocusModes();
            // Continuous picture focus is used only where the camera lists it; focus() later
            // switches to AUTO for a tap.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            applyFlash(params);
            camera.setParameters(params);
            camera.setDisplayOrientation(displayOrientation());
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            previewing = true;
        } catch (IOException | RuntimeException e) {
            // Any failure leaves previewing false, so a later call tries the whole setup again.
            Log.w(TAG, "start preview", e);
        }
    }

    /** The size nearest in aspect to w:h, the larger one among equals, at most 1920 wide. */
    private static Camera.Size closest(List<Camera.Size> sizes, int w, int h) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        // A zero or negative view size falls back to 16:9.
        float wanted = (w > 0 && h > 0) ? (float) w / h : 16f / 9f;
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size s : sizes) {
            if (s.width > 1920) {
                continue;
            }
            float diff = Math.abs((float) s.width / s.height - wanted);
            // A size wins if its ratio is more than 0.01 closer, or within 0.01 and wider. For a
            // wanted 1.78, 1280x720 and then 1920x1080 both differ by 0, so 1920x1080 is kept, and
            // 1440x1080 (diff 0.44) loses to both.
            if (best == null || diff < bestDiff - 0.01f
                    || (Math.abs(diff - bestDiff) <= 0.01f && s.width > best.width)) {
                best = s;
                bestDiff = diff;
            }
        }
        // If every listed size is wider than 1920, the first one in the list is used.
        return best != null ? best : sizes.get(0);
    }

    private void applyFlash(Camera.Parameters params) {
        List<String> modes = params.getSupportedFlashModes();
        // Anything other than the on and off constants maps to auto; a mode the camera does not
        // list, or a camera reporting no flash modes, leaves the setting unchanged.
        String wanted = FLASH_ON.equals(flashMode) ? Camera.Parameters.FLASH_MODE_ON
                : FLASH_OFF.equals(flashMode) ? Camera.Parameters.FLASH_MODE_OFF
                : Camera.Parameters.FLASH_MODE_AUTO;
        if (modes != null && modes.contains(wanted)) {
            params.setFlashMode(wanted);
        }
    }

    @Override
    public void stopPreview() {
        if (camera != null && previewing) {
            try {
                camera.stopPreview();
            } catch (RuntimeException e) {
                Log.w(TAG, "stop preview", e);
            }
        }
        // Cleared even without a camera, so the next startPreview with a camera configures it
        // again.
        previewing = false;
    }

    @Override
    public boolean canSwitch() {
        // Checks the hardware, not the open camera: true only when both a front and a back camera
        // exist.
        return findCamera(Camera.CameraInfo.CAMERA_FACING_FRONT) >= 0
                && findCamera(Camera.CameraInfo.CAMERA_FACING_BACK) >= 0;
    }

    @Override
    public void setFlashMode(String mode) {
        // Stored even with no camera, so the next startPreview applies it through applyFlash.
        flashMode = mode;
        if (camera != null) {
            try {
                Camera.Parameters params = camera.getParameters();
                applyFlash(params);
                camera.setParameters(params);
            } catch (RuntimeException e) {
                Log.w(TAG, "flash", e);
            }
        }
    }

    @Override
    public void focus(float x, float y, int width, int height, final Runnable done) {
        // done runs at once when focusing cannot be tried or fails to start; otherwise it runs
        // from the autoFocus callback.
        if (camera == null || !previewing || width <= 0 || height <= 0) {
            done.run();
            return;
        }
        try {
            Camera.Parameters params = camera.getParameters();
            if (params.getMaxNumFocusAreas() > 0) {
                // Focus areas use -1000..1000 over the sensor as it sees, not turned or mirrored like the preview.
                Matrix m = new Matrix();
                // The matrix maps sensor units to view pixels: mirror for the front camera, rotate
                // like the preview, scale 2000 units to the view size, then move the origin to the
                // centre. Its inverse maps the tap back: for a back camera at 90 degrees on a
                // 1080x1920 view, a tap at (1080, 960) becomes (0, -1000).
                m.setScale(front ? -1 : 1, 1);
                m.postRotate(displayOrientation());
                m.postScale(width / 2000f, height / 2000f);
                m.postTranslate(width / 2f, height / 2f);
                Matrix inverse = new Matrix();
                m.invert(inverse);
                float[] pt = {x, y};
                inverse.mapPoints(pt);
                int cx = (int) pt[0];
                int cy = (int) pt[1];
                // A 200-unit square around the point, each edge clamped to -1000..1000, so it
                // shrinks at the border: a centre of 950 gives 850..1000.
                int half = 100;
                Rect area = new Rect(clamp(cx - half), clamp(cy - half), clamp(cx + half), clamp(cy + half));
                params.setFocusAreas(Collections.singletonList(new Camera.Area(area, 800)));
                // AUTO replaces continuous focus, so the autoFocus call below makes a single focus
                // pass on the area.
                if (params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                }
                camera.setParameters(params);
            }
            // Any focus still running is cancelled first; the callback ignores success and only
            // runs done.
            camera.cancelAutoFocus();
            camera.autoFocus((success, cam) -> done.run());
        } catch (RuntimeException e) {
            Log.w(TAG, "focus", e);
            done.run();
        }
    }

    private static int clamp(int v) {
        return Math.max(-1000, Math.min(1000, v));
    }

    @Override
    public void takePicture(final PictureCallback callback) {
        // The callback gets null whenever no picture can be taken or decoded.
        if (camera == null || !previewing) {
            callback.onPicture(null);
            return;
        }
        try {
            camera.takePicture(null, null, (data, cam) -> {
                // The camera's preview stops after a picture, so the flag is cleared to let
                // startPreview run it again.
                previewing = false;
                Bitmap raw = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
                if (raw == null) {
                    callback.onPicture(null);
                    return;
                }
                // Rotates the JPEG by the sensor orientation to stand upright, then flips front
                // pictures horizontally to match the mirrored preview; createBitmap places the
                // transformed result itself, so the negative scale needs no translation.
                Matrix m = new Matrix();
                m.postRotate(orientation());
                if (front) {
                    m.postScale(-1, 1);
                }
                Bitmap upright = Bitmap.createBitmap(raw, 0, 0, raw.getWidth(), raw.getHeight(), m, true);
                callback.onPicture(upright);
            });
        } catch (RuntimeException e) {
            Log.w(TAG, "take picture", e);
            callback.onPicture(null);
        }
    }

    @Override
    public boolean startRecord(SurfaceHolder holder, String path, int bitRate) {
        if (camera == null) {
            return false;
        }
        // MediaRecorder needs this order: sources, output format, encoders and sizes, output file,
        // then prepare and start. camera.unlock must come before setCamera so the recorder can
        // take the camera.
        recorder = new MediaRecorder();
        try {
            camera.unlock();
            recorder.setCamera(camera);
            try {
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            } catch (RuntimeException e) {
                // Failure to add the microphone is reported as SecurityException; the recorder is
                // released first, which also locks the camera again.
                releaseRecorder();
                throw new SecurityException("no microphone permission", e);
            }
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // Records at the preview size when one was chosen; otherwise at the camera's
            // high-quality profile size.
            if (previewSize != null) {
                recorder.setVideoSize(previewSize.width, previewSize.height);
            } else {
                CamcorderProfile p = CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_HIGH);
                recorder.setVideoSize(p.videoFrameWidth, p.videoFrameHeight);
            }
            recorder.setVideoEncodingBitRate(bitRate);
            // The sensor orientation is stored as a rotation hint in the file, so players show the
            // video upright.
            recorder.setOrientationHint(orientation());
            recorder.setPreviewDisplay(holder.getSurface());
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            // A SecurityException is passed to the caller, which treats it as missing audio
            // permission; other failures return false.
            if (e instanceof SecurityException) {
                throw (SecurityException) e;
            }
            Log.w(TAG, "start record", e);
            releaseRecorder();
            return false;
        }
        recordPath = path;
        recordStart = SystemClock.elapsedRealtime();
        return true;
    }

    @Override
    public void stopRecord(boolean discard, RecordCallback callback) {
        // Without an active recorder the callback still fires, with an empty result.
        if (recorder == null) {
            callback.onRecorded(null, null, 0);
            return;
        }
        boolean ok = true;
        try {
            // stop throws a RuntimeException when nothing usable was recorded; that case is
            // treated like a discard.
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when no frame was recorded.
            ok = false;
        }
        long elapsed = SystemClock.elapsedRealtime() - recordStart;
        releaseRecorder();
        String path = recordPath;
        recordPath = null;
        // The file is deleted on failure or discard; JCameraView discards recordings shorter than
        // 1500 ms.
        if (!ok || discard) {
            new File(path).delete();
            callback.onRecorded(null, null, 0);
            return;
        }
        Bitmap firstFrame = null;
        // The time measured here is only a fallback; the duration in the file's metadata replaces
        // it when present.
        long duration = elapsed;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            firstFrame = retriever.getFrameAtTime(0);
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (d != null) {
                duration = Long.parseLong(d);
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "read recorded video", e);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing left to free
            }
        }
        // Without a first frame the path is reported as null too, so callers treat it as a
        // failure.
        callback.onRecorded(firstFrame == null ? null : path, firstFrame, duration);
    }

    private void releaseRecorder() {
        if (recorder != null) {
            // The recorder is reset, then released; the camera is locked back so the preview and
            // parameters can be used again, and a failed lock is ignored.
            recorder.reset();
            recorder.release();
            recorder = null;
        }
        if (camera != null) {
            try {
                camera.lock();
            } catch (RuntimeException ignored) {
                // already locked
            }
        }
    }

    @Override
    public void close() {
        // An active recording is stopped and its file deleted before the preview stops and the
        // camera is released.
        if (recorder != null) {
            stopRecord(true, (p, f, d) -> { });
        }
        stopPreview();
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }
}
