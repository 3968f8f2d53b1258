/*
 * Stand-in for Luban (top.zibin.luban, Curzibn), an image compressor.
 * Why: the library was only published on JCenter and is not served by the registry. This is own
 * code that really re-encodes images with Android's Bitmap API; only the calls the app makes
 * (with(Context).load(List<String>).get()) are provided.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Compresses photos before upload: large JPEG/PNG/WEBP images are downsampled (long side about
 * 1280-1664 px), turned upright from their EXIF orientation and written as JPEG at quality 60
 * into the app cache directory. Small files (up to 100 KB), GIFs and anything that is not a
 * decodable image are returned unchanged.
 */
public final class Luban {

    private static final String CACHE_DIR = "luban_disk_cache";
    private static final long IGNORE_BYTES = 100 * 1024;
    private static final int QUALITY = 60;

    private final Context mContext;
    private final List<String> mPaths;

    private Luban(Builder builder) {
        mContext = builder.mContext;
        mPaths = builder.mPaths;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** Collects the input paths. */
    public static class Builder {
        private final Context mContext;
        private final List<String> mPaths = new ArrayList<>();

        Builder(Context context) {
            mContext = context;
        }

        public Builder load(List<String> paths) {
            if (paths != null) {
                for (String path : paths) {
                    if (path != null) {
                        mPaths.add(path);
                    }
                }
            }
            return this;
        }

        /**
         * Compresses every input on the calling thread (call it off the main thread) and returns
         * the output files in input order.
         */
        public List<File> get() throws IOException {
            return new Luban(this).compressAll();
        }
    }

    private List<File> compressAll() throws IOException {
        List<File> results = new ArrayList<>(mPaths.size());
        for (String path : mPaths) {
            results.add(compress(new File(path)));
        }
        return results;
    }

    private File compress(File source) throws IOException {
        if (!source.exists()) {
            throw new IOException("File not found: " + source.getPath());
        }
        if (source.length() <= IGNORE_BYTES || !isCompressibleImage(source)) {
            return source;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(source, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return source;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = computeSampleSize(bounds.outWidth, bounds.outHeight);
        Bitmap bitmap = decode(source, options);
        if (bitmap == null) {
            return source;
        }
        int orientation = readOrientation(source);
        bitmap = rotateUpright(bitmap, orientation);

        File target = newCacheFile();
        try (OutputStream out = new FileOutputStream(target)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)) {
                throw new IOException("Could not encode " + source.getPath());
            }
        } finally {
            bitmap.recycle();
        }
        // Re-encoding an already small, upright image can make it bigger: keep the original then.
        if (options.inSampleSize == 1 && orientation == ExifInterface.ORIENTATION_NORMAL
                && target.length() >= source.length()) {
            target.delete();
            return source;
        }
        return target;
    }

    /**
     * Decodes from a stream this class opens and closes itself (rather than decodeFile), so the
     * file is closed the same way on a device and on a plain JVM.
     */
    private static Bitmap decode(File file, BitmapFactory.Options options) throws IOException {
        try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /** True for JPEG, PNG and WEBP files, judged by their first bytes. */
    private static boolean isCompressibleImage(File file) {
        byte[] head = new byte[12];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = in.read(head);
            if (read < 4) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
        boolean jpeg = (head[0] & 0xFF) == 0xFF && (head[1] & 0xFF) == 0xD8;
        boolean png = (head[0] & 0xFF) == 0x89 && head[1] == 'P' && head[2] == 'N'
                && head[3] == 'G';
        boolean webp = head[0] == 'R' && head[1] == 'I' && head[2] == 'F' && head[3] == 'F'
                && head[8] == 'W' && head[9] == 'E' && head[10] == 'B' && head[11] == 'P';
        return jpeg || png || webp;
    }

    /**
     * Power-of-two style sample size chosen from the aspect ratio and the long side, so that
     * ordinary photos end up with a long side of roughly 1280 to 1664 pixels.
     */
    static int computeSampleSize(int width, int height) {
        int shortSide = Math.min(width, height);
        int longSide = Math.max(width, height);
        double ratio = shortSide / (double) longSide;
        if (ratio > 0.5625) {
            if (longSide < 1664) {
                return 1;
            } else if (longSide < 4990) {
                return 2;
            } else if (longSide < 10240) {
                return 4;
            }
            return Math.max(1, longSide / 1280);
        } else if (ratio > 0.5) {
            return Math.max(1, longSide / 1280);
        }
        // Very long images (panoramas, screenshots): keep the short side readable.
        return Math.max(1, (int) Math.ceil(longSide / (1280.0 / ratio)));
    }

    private static int readOrientation(File file) {
        try {
            ExifInterface exif = new ExifInterface(file.getPath());
            return exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException | RuntimeException e) {
            return ExifInterface.ORIENTATION_NORMAL;
        }
    }

    private static Bitmap rotateUpright(Bitmap bitmap, int orientation) {
        int degrees;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degrees = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degrees = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degrees = 270;
                break;
            default:
                return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    private File newCacheFile() throws IOException {
        File dir = new File(mContext.getCacheDir(), CACHE_DIR);
        if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("Cannot create " + dir.getPath());
        }
        String name = String.format(Locale.US, "%d%03d.jpg", System.currentTimeMillis(),
                new Random().nextInt(1000));
        return new File(dir, name);
    }
}
