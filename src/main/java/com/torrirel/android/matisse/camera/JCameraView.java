/*
 * Runs one capture at a time through a small state machine. STATE_PREVIEW is the live preview,
 * STATE_BUSY waits for the source's callback, STATE_RECORDING is a video in progress, and
 * STATE_PICTURE and STATE_VIDEO show the result with cancel and confirm. CaptureLayout events call
 * takePicture, startRecord, stopRecord, discardCapture and confirmCapture, which change the state,
 * drive the CameraSource and swap the bar's arrangement. Cancel and confirm return through
 * backToPreview, which clears the result. The preview starts only once a source is open (onResume)
 * and the surface exists (surfaceCreated), so either event may be the one that starts it.
 */
package com.torrirel.android.matisse.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;

import com.torrirel.android.matisse.camera.listener.ClickListener;
import com.torrirel.android.matisse.camera.listener.ErrorListener;
import com.torrirel.android.matisse.camera.listener.JCameraListener;
import com.zhihu.matisse.R;
import com.zhihu.matisse.databinding.CameraViewBinding;

import java.io.File;

/**
 * A full-screen camera: the preview with a back button, a flash switch and a camera switch on
 * top, and the CaptureLayout at the bottom. A tap on the shutter takes a photo, holding it records
 * a video; what was captured is shown with cancel and confirm, and confirm hands it to the
 * JCameraListener. A tap on the preview focuses there. The frames come from a CameraSource, opened
 * in onResume and freed in onPause, which the host activity forwards.
 */
public class JCameraView extends FrameLayout implements SurfaceHolder.Callback {

    /** The shutter only takes photos. */
    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    /** The shutter only records videos. */
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    /** A tap takes a photo, holding records a video. */
    public static final int BUTTON_STATE_BOTH = 0x103;

    /** Longest recording. */
    private static final long MAX_RECORD_MS = 10_000;

    /**
     * STATE_BUSY covers both a pending picture and a recording being stopped; their callbacks drop
     * the result if onPause has since moved the state away from BUSY.
     */
    private static final int STATE_PREVIEW = 0;
    private static final int STATE_BUSY = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_PICTURE = 3;
    private static final int STATE_VIDEO = 4;

    /**
     * FLASH_MODES and FLASH_ICONS are parallel arrays indexed by flashIndex.
     */
    private static final String[] FLASH_MODES = {
            CameraSource.FLASH_AUTO, CameraSource.FLASH_ON, CameraSource.FLASH_OFF
    };
    private static final int[] FLASH_ICONS = {
            R.drawable.ic_flash_auto, R.drawable.ic_flash_on, R.drawable.ic_flash_off
    };

    private final CameraViewBinding binding;

    private CameraSource source;
    /**
     * The requested facing; switchCamera toggles it and every open uses it, so the choice survives
     * pause and resume.
     */
    private boolean front;
    /**
     * Tracks the SurfaceHolder callbacks, so startPreview never hands over a surface that does not
     * exist yet.
     */
    private boolean surfaceReady;
    private int state = STATE_PREVIEW;
    private int flashIndex;

    private String saveVideoPath;
    /**
     * 1,600,000 bits per second unless setMediaQuality replaces it.
     */
    private int bitRate = 1_600_000;
    /**
     * Both ids are kept because setIconSrc takes the pair and each setter changes only one of
     * them.
     */
    private int iconLeft;
    private int iconRight;

    private JCameraListener jCameraListener;
    private ErrorListener errorListener;
    private ClickListener backClickListener;
    private ClickListener leftClickListener;

    /**
     * The result under review: photo in STATE_PICTURE, the three video fields in STATE_VIDEO;
     * backToPreview clears all four.
     */
    private Bitmap photo;
    private String videoPath;
    private Bitmap videoFirstFrame;
    private long videoDuration;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = CameraViewBinding.inflate(LayoutInflater.from(context), this, true);
        // This view receives surface creation and destruction, which gate the preview.
        binding.videoPreview.getHolder().addCallback(this);
        binding.videoPreview.setOnTouchListener(this::onPreviewTouch);
        binding.imageBack.setOnClickListener(v -> {
            if (backClickListener != null) {
                backClickListener.onClick();
            }
        });
        binding.imageSwitch.setOnClickListener(v -> switchCamera());
        binding.imageFlash.setOnClickListener(v -> nextFlashMode());
        binding.imageFlash.setImageResource(FLASH_ICONS[flashIndex]);
        binding.imagePhoto.setVisibility(GONE);
        binding.fouceView.setVisibility(INVISIBLE);
        // Recordings stop at 10 seconds, and the shutter starts with both photo and video.
        binding.captureLayout.setDuration(MAX_RECORD_MS);
        binding.captureLayout.setButtonFeatures(BUTTON_STATE_BOTH);
        binding.captureLayout.setCaptureListener(new CaptureLayout.CaptureListener() {
            @Override
            public void takePicture() {
                JCameraView.this.takePicture();
            }

            @Override
            public void recordStart() {
                startRecord();
            }

            @Override
            public void recordEnd(long durationMs) {
                // A recording of 1500 ms or more is kept; a shorter one is stopped with discard
                // set.
                stopRecord(false);
            }

            @Override
            public void recordShort(long durationMs) {
                stopRecord(true);
            }

            @Override
            public void cancel() {
                discardCapture();
            }

            @Override
            public void confirm() {
                confirmCapture();
            }

            @Override
            public void leftClick() {
                if (leftClickListener != null) {
                    leftClickListener.onClick();
                }
            }

            @Override
            public void rightClick() {
                switchCamera();
            }
        });
    }

    // ---- settings ----

    /** Folder the recorded videos are written to. */
    public void setSaveVideoPath(String path) {
        saveVideoPath = path;
        File dir = new File(path);
        // Creates the folder, parents included, right away if it is missing.
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /** BUTTON_STATE_ONLY_CAPTURE, BUTTON_STATE_ONLY_RECORDER or BUTTON_STATE_BOTH. */
    public void setFeatures(int features) {
        binding.captureLayout.setButtonFeatures(features);
    }

    /** Video bit rate in bits per second. */
    public void setMediaQuality(int quality) {
        bitRate = quality;
    }

    public void setErrorLisenter(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setJCameraLisenter(JCameraListener jCameraListener) {
        this.jCameraListener = jCameraListener;
    }

    /** Tap on the back button in the top corner. */
    public void setBackIcClickListener(ClickListener listener) {
        backClickListener = listener;
    }

    /** Icon left of the shutter; 0 for none. */
    public void setIconLeft(int iconLeft) {
        this.iconLeft = iconLeft;
        binding.captureLayout.setIconSrc(iconLeft, iconRight);
    }

    /** Icon right of the shutter, which switches between the cameras; 0 for none. */
    public void setIconRight(int iconRight) {
        this.iconRight = iconRight;
        binding.captureLayout.setIconSrc(iconLeft, iconRight);
    }

    /** Tap on the icon left of the shutter. */
    public void setLeftClickListener(ClickListener listener) {
        leftClickListener = listener;
    }

    // ---- lifecycle ----

    /** Opens the camera; the host calls it from its onResume. */
    public void onResume() {
        if (source == null) {
            // A new source is made on the first resume, and after a pause or failure has set it to
            // null.
            source = CameraSource.Factory.create();
        }
        // If creating or opening fails, source stays null, so every capture action does nothing
        // until the next onResume.
        if (source == null || !source.open(front)) {
            source = null;
            if (errorListener != null) {
                errorListener.onError();
            }
            return;
        }
        // The switch button shows only in preview, and only when both cameras exist.
        binding.imageSwitch.setVisibility(source.canSwitch() && isCapturing() ? VISIBLE : GONE);
        source.setFlashMode(FLASH_MODES[flashIndex]);
        // Returning while a video is under review restarts its playback; a photo under review
        // needs nothing; in preview, startPreview runs only if the surface is ready.
        if (state == STATE_VIDEO && videoPath != null) {
            playVideo();
        } else if (state == STATE_PREVIEW) {
            startPreview();
        }
    }

    /** Frees the camera; the host calls it from its onPause. */
    public void onPause() {
        if (source == null) {
            return;
        }
        // A recording in progress, or being stopped, is discarded and the bar goes back to
        // capturing. A pending callback then finds the state no longer BUSY and does nothing.
        if (state == STATE_RECORDING || state == STATE_BUSY) {
            source.stopRecord(true, (p, f, d) -> { });
            binding.captureLayout.resetCaptureLayout();
            state = STATE_PREVIEW;
            showTopButtons(true);
        }
        if (state == STATE_VIDEO) {
            binding.videoPreview.stopPlayback();
        }
        source.close();
        source = null;
    }

    // ---- SurfaceHolder.Callback ----

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (state == STATE_PREVIEW) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        // Only the live preview needs stopping; while a result is shown the source is already not
        // previewing.
        if (source != null && state == STATE_PREVIEW) {
            source.stopPreview();
        }
    }

    // ---- capture ----

    private boolean isCapturing() {
        return state == STATE_PREVIEW;
    }

    private void startPreview() {
        if (source != null && surfaceReady) {
            // Passes this view's size, not the surface's, for choosing the preview and picture
            // sizes.
            source.startPreview(binding.videoPreview.getHolder(), getWidth(), getHeight());
        }
    }

    private void takePicture() {
        if (source == null || state != STATE_PREVIEW) {
            return;
        }
        // BUSY and the disabled shutter block a second tap until the callback arrives.
        state = STATE_BUSY;
        binding.captureLayout.setCaptureEnabled(false);
        source.takePicture(bitmap -> {
            // The shutter is enabled again before the state check, so it works even if onPause
            // moved on meanwhile.
            binding.captureLayout.setCaptureEnabled(true);
            if (state != STATE_BUSY) {
                return;
            }
            // A failed picture stays in preview with a failure tip; startPreview restarts the
            // camera that the attempt stopped.
            if (bitmap == null) {
                state = STATE_PREVIEW;
                binding.captureLayout.setTip(getContext().getString(R.string.camera_capture_failed));
                startPreview();
                return;
            }
            photo = bitmap;
            state = STATE_PICTURE;
            binding.imagePhoto.setImageBitmap(bitmap);
            binding.imagePhoto.setVisibility(VISIBLE);
            showTopButtons(false);
            binding.captureLayout.startTypeAnimation();
        });
    }

    private void startRecord() {
        if (source == null || state != STATE_PREVIEW) {
            binding.captureLayout.resetCaptureLayout();
            return;
        }
        String dir = saveVideoPath != null ? saveVideoPath : getContext().getCacheDir().getPath();
        // Each file is named from the current time in milliseconds and goes in saveVideoPath, or
        // in the app cache folder if none is set.
        String path = dir + File.separator + "video_" + System.currentTimeMillis() + ".mp4";
        boolean started;
        try {
            started = source.startRecord(binding.videoPreview.getHolder(), path, bitRate);
        } catch (SecurityException e) {
            binding.captureLayout.resetCaptureLayout();
            if (errorListener != null) {
                errorListener.AudioPermissionError();
            }
            return;
        }
        if (!started) {
            binding.captureLayout.resetCaptureLayout();
            if (errorListener != null) {
                errorListener.onError();
            }
            return;
        }
        state = STATE_RECORDING;
        showTopButtons(false);
    }

    private void stopRecord(final boolean tooShort) {
        if (source == null || state != STATE_RECORDING) {
            return;
        }
        state = STATE_BUSY;
        binding.captureLayout.setCaptureEnabled(false);
        source.stopRecord(tooShort, (path, firstFrame, durationMs) -> {
            binding.captureLayout.setCaptureEnabled(true);
            if (state != STATE_BUSY) {
                return;
            }
            // Either a discarded short recording or a failure; tooShort picks which tip explains
            // it.
            if (path == null || firstFrame == null) {
                state = STATE_PREVIEW;
                showTopButtons(true);
                binding.captureLayout.resetCaptureLayout();
                binding.captureLayout.setTip(getContext().getString(
                        tooShort ? R.string.camera_record_short : R.string.camera_record_failed));
                startPreview();
                return;
            }
            videoPath = path;
            videoFirstFrame = firstFrame;
            videoDuration = durationMs;
            state = STATE_VIDEO;
            // The camera preview is stopped so the same surface can play the recorded file.
            source.stopPreview();
            playVideo();
            binding.captureLayout.startTypeAnimation();
        });
    }

    /** Plays the recorded video over and over in the preview. */
    private void playVideo() {
        // Looping is set once the player is prepared; the start call right after is held by
        // VideoView until then.
        binding.videoPreview.setOnPreparedListener(mp -> {
            mp.setLooping(true);
            binding.videoPreview.start();
        });
        binding.videoPreview.setVideoPath(videoPath);
        binding.videoPreview.start();
    }

    private void discardCapture() {
        if (state == STATE_VIDEO) {
            binding.videoPreview.stopPlayback();
            if (videoPath != null) {
                // Cancelling a video deletes its file; a cancelled photo is only dropped.
                new File(videoPath).delete();
            }
        }
        backToPreview();
    }

    private void confirmCapture() {
        if (state == STATE_PICTURE) {
            // The bitmap is taken before backToPreview clears the field.
            Bitmap picture = photo;
            backToPreview();
            if (jCameraListener != null) {
                jCameraListener.captureSuccess(picture);
            }
        } else if (state == STATE_VIDEO) {
            binding.videoPreview.stopPlayback();
            String path = videoPath;
            Bitmap firstFrame = videoFirstFrame;
            long duration = videoDuration;
            // The file now belongs to the listener: going back to the preview keeps it.
            videoPath = null;
            backToPreview();
            if (jCameraListener != null) {
                jCameraListener.recordSuccess(path, firstFrame, duration);
            }
        }
    }

    private void backToPreview() {
        photo = null;
        videoPath = null;
        videoFirstFrame = null;
        videoDuration = 0;
        binding.imagePhoto.setImageDrawable(null);
        binding.imagePhoto.setVisibility(GONE);
        state = STATE_PREVIEW;
        showTopButtons(true);
        binding.captureLayout.resetCaptureLayout();
        startPreview();
    }

    private void showTopButtons(boolean show) {
        binding.imageFlash.setVisibility(show ? VISIBLE : GONE);
        // The switch button also needs an open source that has both cameras.
        binding.imageSwitch.setVisibility(show && source != null && source.canSwitch() ? VISIBLE : GONE);
    }

    private void switchCamera() {
        // Switching is only allowed in preview, so no capture is cut off.
        if (source == null || state != STATE_PREVIEW || !source.canSwitch()) {
            return;
        }
        front = !front;
        source.close();
        if (!source.open(front)) {
            source = null;
            if (errorListener != null) {
                errorListener.onError();
            }
            return;
        }
        // The new camera gets the stored flash mode before the preview is started on the current
        // surface.
        source.setFlashMode(FLASH_MODES[flashIndex]);
        startPreview();
    }

    private void nextFlashMode() {
        // Cycles 0, 1, 2, 0: auto, on, off, auto.
        flashIndex = (flashIndex + 1) % FLASH_MODES.length;
        binding.imageFlash.setImageResource(FLASH_ICONS[flashIndex]);
        if (source != null) {
            source.setFlashMode(FLASH_MODES[flashIndex]);
        }
    }

    // ---- focus ----

    @SuppressLint("ClickableViewAccessibility")
    private boolean onPreviewTouch(View v, MotionEvent event) {
        // Focuses when the finger lifts, and only in preview; returning true consumes every event,
        // so the rest of the gesture keeps arriving.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && state == STATE_PREVIEW && source != null) {
            focusAt(event.getX(), event.getY());
        }
        return true;
    }

    private void focusAt(float x, float y) {
        final FoucsView ring = binding.fouceView;
        // Before the first layout the width is 0, so the width from the layout params is used.
        int size = ring.getWidth() > 0 ? ring.getWidth() : ring.getLayoutParams().width;
        // Translation puts the ring's centre on the touch: with left 0 and a 120 px ring, a tap at
        // x=500 gives translationX 440.
        ring.setTranslationX(x - ring.getLeft() - size / 2f);
        ring.setTranslationY(y - ring.getTop() - size / 2f);
        ring.setVisibility(VISIBLE);
        // The ring starts at 1.4 times its size and shrinks to normal over 300 ms.
        ring.setScaleX(1.4f);
        ring.setScaleY(1.4f);
        ring.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
        // The ring is hidden 500 ms after the source reports focusing done.
        source.focus(x, y, binding.videoPreview.getWidth(), binding.videoPreview.getHeight(),
                () -> ring.postDelayed(() -> ring.setVisibility(INVISIBLE), 500));
    }
}
