/*
 * Trims a video by copying compressed samples: trim starts a worker thread that runs copyRange,
 * which selects each video and audio track of the source, gives the muxer the source's rotation,
 * seeks to the key frame at or before the start and writes samples until one lies past the end,
 * shifting times so the output begins at zero. Progress percentages and the final result are
 * posted to the main thread; on failure the partial output file is deleted and the listener hears
 * onCancel instead of onFinishTrim.
 */
package com.torrirel.android.matisse.trimmer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.torrirel.android.matisse.trimmer.interfaces.VideoTrimListener;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Cuts the part [start, end] out of a video into a new MP4 file without re-encoding: the samples
 * from the key frame at or before start up to end are copied as they are (video and sound). The
 * work runs on its own thread; the listener hears of it on the main thread.
 */
public final class VideoTrimmer {

    private static final String TAG = "VideoTrimmer";
    private static final int DEFAULT_BUFFER = 1024 * 1024;

    private VideoTrimmer() {
    }

    public static void trim(Context context, final Uri source, final String outputPath,
                            final long startMs, final long endMs, final VideoTrimListener listener) {
        final Context app = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        // onStartTrim is called on the caller's thread before the worker starts, so it comes
        // before any progress or result callback.
        listener.onStartTrim();
        Thread worker = new Thread(() -> {
            boolean ok;
            try {
                // Milliseconds are turned into microseconds, the unit MediaExtractor and
                // MediaMuxer use.
                copyRange(app, source, outputPath, startMs * 1000, endMs * 1000,
                        progress -> main.post(() -> listener.onTrimProgress(progress)));
                ok = true;
            } catch (IOException | RuntimeException e) {
                Log.w(TAG, "trim " + source, e);
                // A failed copy removes the half-written file so no unplayable MP4 is left at
                // outputPath.
                new File(outputPath).delete();
                ok = false;
            }
            final boolean done = ok;
            main.post(() -> {
                if (done) {
                    listener.onFinishTrim(outputPath);
                } else {
                    listener.onCancel();
                }
            });
        }, "video-trim");
        worker.start();
    }

    private interface Progress {
        void on(int percent);
    }

    @SuppressLint("WrongConstant")
    private static void copyRange(Context context, Uri source, String outputPath, long startUs, long endUs,
                                  Progress progress) throws IOException {
        File out = new File(outputPath);
        File dir = out.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        boolean started = false;
        try {
            extractor.setDataSource(context, source, null);
            int trackCount = extractor.getTrackCount();
            // outTrack maps each source track index to its muxer track, or -1 for tracks that are
            // not copied, such as subtitles or metadata.
            int[] outTrack = new int[trackCount];
            int bufferSize = DEFAULT_BUFFER;
            muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int videoTrack = -1;
            boolean any = false;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                outTrack[i] = -1;
                if (mime == null || !(mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    continue;
                }
                extractor.selectTrack(i);
                outTrack[i] = muxer.addTrack(format);
                any = true;
                if (mime.startsWith("video/") && videoTrack < 0) {
                    videoTrack = i;
                }
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    // The read buffer grows to the largest declared input size of any kept track,
                    // never below 1 MiB, so each sample fits.
                    bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
            }
            if (!any) {
                throw new IOException("no video or audio track in " + source);
            }
            // The orientation hint has to be set before start, and the muxer accepts samples only
            // after start.
            muxer.setOrientationHint(rotation(context, source));
            muxer.start();
            started = true;

            // Seeking to the previous sync sample keeps the first copied video frame decodable;
            // its time becomes base, the new zero, so the kept part can begin up to one key-frame
            // interval before startMs.
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            long base = extractor.getSampleTime();
            if (base < 0) {
                throw new IOException("nothing to read at " + startUs + "us");
            }
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // Progress is measured over base..end; e.g. base 4,000,000 us and end 10,000,000 us
            // give span 6,000,000, so a sample at 7,000,000 us reports 50 percent. Math.max keeps
            // the divisor at least 1.
            long span = Math.max(1, endUs - base);
            int lastPercent = -1;
            while (true) {
                int track = extractor.getSampleTrackIndex();
                if (track < 0) {
                    break;
                }
                long time = extractor.getSampleTime();
                if (time > endUs) {
                    break;
                }
                info.offset = 0;
                info.size = extractor.readSampleData(buffer, 0);
                if (info.size < 0) {
                    break;
                }
                // Samples earlier than base are skipped so no output time is negative; samples of
                // tracks not copied are read and dropped.
                if (time >= base && outTrack[track] >= 0) {
                    info.presentationTimeUs = time - base;
                    // Sync samples are flagged as key frames so the MP4 marks them as seek points.
                    info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                            ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                    muxer.writeSampleData(outTrack[track], buffer, info);
                }
                int percent = (int) Math.min(100, (time - base) * 100 / span);
                // Progress is posted only when the whole percent changes, not once per sample.
                if (percent != lastPercent) {
                    lastPercent = percent;
                    progress.on(percent);
                }
                extractor.advance();
            }
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    // stop is called only after a successful start, since stopping a muxer that
                    // never started throws; the inner finally releases it even if stop fails.
                    if (started) {
                        muxer.stop();
                    }
                } finally {
                    muxer.release();
                }
            }
        }
    }

    private static int rotation(Context context, Uri source) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, source);
            String r = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            // A missing or unparsable rotation tag, or a source the retriever can't open, counts
            // as 0 degrees.
            return r == null ? 0 : Integer.parseInt(r);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing left to free
            }
        }
    }
}
