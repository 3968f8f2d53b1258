/*
 * Stand-in for the device camera behind JCameraView (CameraSource).
 * Why: the camera is hardware; where the host has none (Robolectric has no camera, so
 * Camera.getNumberOfCameras() is 0), CameraSource.Factory loads this class by name. It makes up
 * its frames: a colour-bar test pattern the size of the preview, with a band that moves with the
 * clock and the time printed in pixels. A photo is one such frame; a video is a real MP4 file
 * (ISO base media, one Motion-JPEG video track, no sound) holding the frames made while recording,
 * ten a second. It has no flash, no focus motor and no microphone.
 */
package com.torrirel.android.matisse.camera;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.graphics.Canvas;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class StandInCameraSource implements CameraSource {

    private static final int DEFAULT_WIDTH = 720;
    private static final int DEFAULT_HEIGHT = 1280;
    private static final long FRAME_INTERVAL_MS = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private boolean opened;
    private boolean front;
    private boolean previewing;
    private SurfaceHolder holder;
    private int width = DEFAULT_WIDTH;
    private int height = DEFAULT_HEIGHT;
    private String flashMode = FLASH_AUTO;

    private MjpegMp4Writer writer;
    private String recordPath;
    private Bitmap firstFrame;
    private long recordStart;
    private long lastFrameTime;

    private final Runnable previewTick = new Runnable() {
        @Override
        public void run() {
            if (!previewing || holder == null) {
                return;
            }
            Canvas canvas = null;
            try {
                canvas = holder.lockCanvas();
            } catch (RuntimeException ignored) {
                // the surface is gone
            }
            if (canvas == null) {
                // Nothing to draw on (no surface, as under Robolectric): the preview stays blank.
                return;
            }
            try {
                canvas.drawBitmap(frame(SystemClock.uptimeMillis()), 0, 0, null);
            } finally {
                holder.unlockCanvasAndPost(canvas);
            }
            handler.postDelayed(this, FRAME_INTERVAL_MS);
        }
    };

    private final Runnable recordTick = new Runnable() {
        @Override
        public void run() {
            if (writer == null) {
                return;
            }
            long now = SystemClock.uptimeMillis();
            Bitmap bitmap = frame(now);
            if (firstFrame == null) {
                firstFrame = bitmap;
            }
            try {
                writer.addFrame(jpeg(bitmap), now - recordStart);
            } catch (IOException e) {
                writer.abandon();
                writer = null;
                return;
            }
            lastFrameTime = now;
            handler.postDelayed(this, FRAME_INTERVAL_MS);
        }
    };

    /**
     * open never fails in this stub: it returns true whatever the host has, and front only
     * reverses the order of the colour bars drawn by frame().
     */
    @Override
    public boolean open(boolean front) {
        this.front = front;
        opened = true;
        return true;
    }

    @Override
    public void startPreview(SurfaceHolder holder, int width, int height) {
        this.holder = holder;
        setSize(width, height);
        if (!opened) {
            return;
        }
        previewing = true;
        handler.removeCallbacks(previewTick);
        handler.post(previewTick);
    }

    private void setSize(int width, int height) {
        if (width > 0 && height > 0) {
            // Even sizes, as video encoders want them.
            this.width = width & ~1;
            this.height = height & ~1;
        }
    }

    @Override
    public void stopPreview() {
        previewing = false;
        handler.removeCallbacks(previewTick);
    }

    /**
     * Fixed to true here, even on a host that reports no cameras; switching only flips the front
     * flag passed to the next open.
     */
    @Override
    public boolean canSwitch() {
        return true;
    }

    @Override
    public void setFlashMode(String mode) {
        flashMode = mode;
    }

    @Override
    public void focus(float x, float y, int width, int height, Runnable done) {
        // Nothing to move; focusing takes as long as a short real one.
        handler.postDelayed(done, 300);
    }

    @Override
    public void takePicture(final PictureCallback callback) {
        if (!opened) {
            handler.post(() -> callback.onPicture(null));
            return;
        }
        final Bitmap picture = frame(SystemClock.uptimeMillis());
        previewing = false;
        handler.removeCallbacks(previewTick);
        handler.post(() -> callback.onPicture(picture));
    }

    @Override
    public boolean startRecord(SurfaceHolder holder, String path, int bitRate) {
        if (!opened || writer != null) {
            return false;
        }
        try {
            writer = new MjpegMp4Writer(new File(path), width, height);
        } catch (IOException e) {
            return false;
        }
        recordPath = path;
        firstFrame = null;
        recordStart = SystemClock.uptimeMillis();
        lastFrameTime = recordStart;
        handler.removeCallbacks(recordTick);
        recordTick.run();
        return writer != null;
    }

    @Override
    public void stopRecord(boolean discard, final RecordCallback callback) {
        handler.removeCallbacks(recordTick);
        MjpegMp4Writer w = writer;
        writer = null;
        if (w == null) {
            handler.post(() -> callback.onRecorded(null, null, 0));
            return;
        }
        // The last frame lasts until the next one would have come.
        final long duration = lastFrameTime - recordStart + FRAME_INTERVAL_MS;
        final String path = recordPath;
        final Bitmap first = firstFrame;
        boolean written;
        if (discard) {
            w.abandon();
            written = false;
        } else {
            try {
                w.finish(duration);
                written = true;
            } catch (IOException e) {
                w.abandon();
                written = false;
            }
        }
        final boolean ok = written;
        handler.post(() -> callback.onRecorded(ok ? path : null, ok ? first : null, ok ? duration : 0));
    }

    @Override
    public void close() {
        if (writer != null) {
            stopRecord(true, (p, f, d) -> { });
        }
        stopPreview();
        opened = false;
    }

    // ---- frames ----

    private static final int[] BARS = {
            0xFFC0C0C0, 0xFFC0C000, 0xFF00C0C0, 0xFF00C000, 0xFFC000C0, 0xFFC00000, 0xFF0000C0
    };

    /** The test pattern at time t (uptime ms). */
    Bitmap frame(long t) {
        int w = width;
        int h = height;
        int[] px = new int[w * h];
        int barsEnd = h * 2 / 3;
        // The band moves down the picture once every four seconds.
        int band = (int) ((t % 4000) * h / 4000);
        int bandHalf = Math.max(2, h / 60);
        for (int y = 0; y < h; y++) {
            int row = y * w;
            boolean inBand = Math.abs(y - band) <= bandHalf;
            for (int x = 0; x < w; x++) {
                int c;
                if (inBand) {
                    c = 0xFFFFFFFF;
                } else if (y < barsEnd) {
                    int bar = x * BARS.length / w;
                    c = BARS[front ? BARS.length - 1 - bar : bar];
                } else {
                    int g = x * 255 / Math.max(1, w - 1);
                    c = 0xFF000000 | (g << 16) | (g << 8) | g;
                }
                px[row + x] = c;
            }
        }
        if (FLASH_ON.equals(flashMode)) {
            for (int i = 0; i < px.length; i++) {
                px[i] = brighten(px[i]);
            }
        }
        drawClock(px, w, h, t);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static int brighten(int c) {
        int r = Math.min(255, ((c >> 16) & 0xFF) + 40);
        int g = Math.min(255, ((c >> 8) & 0xFF) + 40);
        int b = Math.min(255, (c & 0xFF) + 40);
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }

    /** 3x5 pixel digits. */
    private static final String[] DIGITS = {
            "111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
            "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"
    };

    /** Prints the time (seconds.tenths) in black on white in the lower left corner. */
    private static void drawClock(int[] px, int w, int h, long t) {
        String text = String.valueOf((t / 100) % 100000);
        int scale = Math.max(2, w / 120);
        int left = scale * 2;
        int top = h - scale * 9;
        int boxW = text.length() * 4 * scale + scale * 2;
        fill(px, w, h, left - scale, top - scale, boxW, scale * 7, 0xFFFFFFFF);
        for (int i = 0; i < text.length(); i++) {
            String glyph = DIGITS[text.charAt(i) - '0'];
            for (int gy = 0; gy < 5; gy++) {
                for (int gx = 0; gx < 3; gx++) {
                    if (glyph.charAt(gy * 3 + gx) == '1') {
                        fill(px, w, h, left + (i * 4 + gx) * scale, top + gy * scale, scale, scale, 0xFF000000);
                    }
                }
            }
        }
    }

    private static void fill(int[] px, int w, int h, int x0, int y0, int fw, int fh, int color) {
        for (int y = Math.max(0, y0); y < Math.min(h, y0 + fh); y++) {
            for (int x = Math.max(0, x0); x < Math.min(w, x0 + fw); x++) {
                px[y * w + x] = color;
            }
        }
    }

    private static byte[] jpeg(Bitmap bitmap) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)) {
            throw new IOException("JPEG encoding failed");
        }
        return out.toByteArray();
    }

    // ---- MP4 ----

    /**
     * Writes an ISO base media (MP4) file with one video track whose samples are JPEG pictures
     * (sample entry mp4v, object type 0x6C). Frames go straight into the mdat box; the moov box
     * with the sample tables follows at the end.
     */
    static final class MjpegMp4Writer {
        private static final int TIMESCALE = 1000;

        private final File file;
        private final RandomAccessFile out;
        private final int width;
        private final int height;
        private final long mdatStart;
        private final List<Integer> sizes = new ArrayList<>();
        private final List<Long> times = new ArrayList<>();

        MjpegMp4Writer(File file, int width, int height) throws IOException {
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            this.file = file;
            this.width = width;
            this.height = height;
            out = new RandomAccessFile(file, "rw");
            out.setLength(0);
            Box ftyp = new Box("ftyp").str("isom").u32(0x200).str("isom").str("iso2").str("mp41");
            out.write(ftyp.bytes());
            mdatStart = out.getFilePointer();
            out.writeInt(0); // size, set in finish
            out.write("mdat".getBytes(StandardCharsets.US_ASCII));
        }

        /** Adds one frame shown from timeMs (since the start) on. */
        void addFrame(byte[] jpeg, long timeMs) throws IOException {
            out.write(jpeg);
            sizes.add(jpeg.length);
            times.add(timeMs);
        }

        void abandon() {
            try {
                out.close();
            } catch (IOException ignored) {
                // the file goes anyway
            }
            file.delete();
        }

        void finish(long durationMs) throws IOException {
            if (sizes.isEmpty()) {
                throw new IOException("no frames");
            }
            long mdatEnd = out.getFilePointer();
            out.seek(mdatStart);
            out.writeInt((int) (mdatEnd - mdatStart));
            out.seek(mdatEnd);
            out.write(moov(durationMs, mdatStart + 8).bytes());
            out.close();
        }

        private Box moov(long duration, long dataOffset) {
            int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
            Box mvhd = new Box("mvhd").u32(0).u32(0).u32(0).u32(TIMESCALE).u32(duration)
                    .u32(0x00010000).u16(0x0100).zeros(10).ints(matrix).zeros(24).u32(2);
            Box tkhd = new Box("tkhd").u32(0x00000003).u32(0).u32(0).u32(1).u32(0).u32(duration)
                    .zeros(8).u16(0).u16(0).u16(0).u16(0).ints(matrix)
                    .u32((long) width << 16).u32((long) height << 16);
            Box mdhd = new Box("mdhd").u32(0).u32(0).u32(0).u32(TIMESCALE).u32(duration)
                    .u16(0x55C4 /* und */).u16(0);
            Box hdlr = new Box("hdlr").u32(0).u32(0).str("vide").zeros(12)
                    .raw("VideoHandler\0".getBytes(StandardCharsets.US_ASCII));
            Box vmhd = new Box("vmhd").u32(0x00000001).u16(0).u16(0).u16(0).u16(0);
            Box dinf = new Box("dinf").add(new Box("dref").u32(0).u32(1).add(new Box("url ").u32(0x00000001)));

            // ES descriptor: decoder config for JPEG (0x6C) on a visual stream (0x04).
            byte[] decoderConfig = {
                    0x6C, 0x11, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
            };
            byte[] es = concat(new byte[]{0, 1, 0}, descriptor(0x04, decoderConfig), descriptor(0x06, new byte[]{0x02}));
            Box esds = new Box("esds").u32(0).raw(descriptor(0x03, es));
            Box mp4v = new Box("mp4v").zeros(6).u16(1).zeros(16).u16(width).u16(height)
                    .u32(0x00480000).u32(0x00480000).u32(0).u16(1).zeros(32).u16(0x0018).u16(0xFFFF)
                    .add(esds);
            Box stsd = new Box("stsd").u32(0).u32(1).add(mp4v);

            // Each frame lasts until the next; the last until the end of the recording.
            List<long[]> deltas = new ArrayList<>();
            for (int i = 0; i < times.size(); i++) {
                long next = i + 1 < times.size() ? times.get(i + 1) : duration;
                long delta = Math.max(1, next - times.get(i));
                if (!deltas.isEmpty() && deltas.get(deltas.size() - 1)[1] == delta) {
                    deltas.get(deltas.size() - 1)[0]++;
                } else {
                    deltas.add(new long[]{1, delta});
                }
            }
            Box stts = new Box("stts").u32(0).u32(deltas.size());
            for (long[] d : deltas) {
                stts.u32(d[0]).u32(d[1]);
            }
            // All frames in one chunk, right after the mdat header.
            Box stsc = new Box("stsc").u32(0).u32(1).u32(1).u32(sizes.size()).u32(1);
            Box stsz = new Box("stsz").u32(0).u32(0).u32(sizes.size());
            for (int s : sizes) {
                stsz.u32(s);
            }
            Box stco = new Box("stco").u32(0).u32(1).u32(dataOffset);
            Box stbl = new Box("stbl").add(stsd).add(stts).add(stsc).add(stsz).add(stco);
            Box minf = new Box("minf").add(vmhd).add(dinf).add(stbl);
            Box mdia = new Box("mdia").add(mdhd).add(hdlr).add(minf);
            Box trak = new Box("trak").add(tkhd).add(mdia);
            return new Box("moov").add(mvhd).add(trak);
        }

        private static byte[] descriptor(int tag, byte[] body) {
            // Sizes below 128 fit one byte.
            return concat(new byte[]{(byte) tag, (byte) body.length}, body);
        }

        private static byte[] concat(byte[]... parts) {
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            for (byte[] p : parts) {
                o.write(p, 0, p.length);
            }
            return o.toByteArray();
        }
    }

    /** One MP4 box being built: type, then body. */
    static final class Box {
        private final String type;
        private final ByteArrayOutputStream body = new ByteArrayOutputStream();

        Box(String type) {
            this.type = type;
        }

        Box u32(long v) {
            body.write((int) (v >>> 24) & 0xFF);
            body.write((int) (v >>> 16) & 0xFF);
            body.write((int) (v >>> 8) & 0xFF);
            body.write((int) v & 0xFF);
            return this;
        }

        Box u16(int v) {
            body.write((v >>> 8) & 0xFF);
            body.write(v & 0xFF);
            return this;
        }

        Box ints(int[] values) {
            for (int v : values) {
                u32(v & 0xFFFFFFFFL);
            }
            return this;
        }

        Box zeros(int n) {
            for (int i = 0; i < n; i++) {
                body.write(0);
            }
            return this;
        }

        Box str(String fourCc) {
            return raw(fourCc.getBytes(StandardCharsets.US_ASCII));
        }

        Box raw(byte[] b) {
            body.write(b, 0, b.length);
            return this;
        }

        Box add(Box child) {
            return raw(child.bytes());
        }

        byte[] bytes() {
            byte[] b = body.toByteArray();
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            int size = b.length + 8;
            o.write((size >>> 24) & 0xFF);
            o.write((size >>> 16) & 0xFF);
            o.write((size >>> 8) & 0xFF);
            o.write(size & 0xFF);
            byte[] t = type.getBytes(StandardCharsets.US_ASCII);
            o.write(t, 0, 4);
            o.write(b, 0, b.length);
            return o.toByteArray();
        }
    }
}
