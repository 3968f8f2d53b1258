package com.torrirel.android.matisse.trimmer;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Takes evenly spaced frames of a video, off the main thread, for the frame strips of the trim
 * screens. Each frame is cropped to fill width x height and handed over on the main thread.
 */
public final class VideoFrameExtractor {

    public interface Callback {
        /** Frame index of count; never called for a frame that could not be read. */
        void onFrame(int index, Bitmap frame);
    }

    private static final String TAG = "VideoFrameExtractor";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile int generation;

    /** Starts reading count frames of the video, dropping a run still in progress. */
    public void extract(Context context, final Uri video, final long durationMs, final int count,
                        final int width, final int height, final Callback callback) {
        final Context app = context.getApplicationContext();
        final int run = ++generation;
        executor.execute(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(app, video);
                for (int i = 0; i < count && run == generation; i++) {
                    long timeUs = (long) ((i + 0.5) * durationMs * 1000 / count);
                    Bitmap frame = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    if (frame == null) {
                        continue;
                    }
                    final Bitmap fitted = centerCrop(frame, width, height);
                    final int index = i;
                    main.post(() -> {
                        if (run == generation) {
                            callback.onFrame(index, fitted);
                        }
                    });
                }
            } catch (RuntimeException e) {
                Log.w(TAG, "frames of " + video, e);
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // nothing left to free
                }
            }
        });
    }

    /** Stops delivering frames; the extractor can not be used afterwards. */
    public void release() {
        generation++;
        executor.shutdownNow();
    }

    private static Bitmap centerCrop(Bitmap src, int width, int height) {
        if (width <= 0 || height <= 0) {
            return src;
        }
        float scale = Math.max((float) width / src.getWidth(), (float) height / src.getHeight());
        int w = Math.max(1, Math.round(src.getWidth() * scale));
        int h = Math.max(1, Math.round(src.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(src, w, h, true);
        int x = Math.max(0, (w - width) / 2);
        int y = Math.max(0, (h - height) / 2);
        return Bitmap.createBitmap(scaled, x, y, Math.min(width, w), Math.min(height, h));
    }
}
