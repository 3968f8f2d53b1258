/*
 * Crops one picture: onCreate decodes the item through decode, which scales it to at most MAX_SIDE
 * on its longest side and turns it upright by its EXIF orientation, and hands the bitmap with the
 * requested ratio to the crop view. Done asks the view for the framed bitmap, writes it as a JPEG
 * under the cache's crop folder and returns its path, width and height with RESULT_OK; cancel, or
 * a picture that can't be read, returns RESULT_CANCELED.
 */
package com.torrirel.android.matisse.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.exifinterface.media.ExifInterface;

import com.torrirel.android.matisse.internal.entity.Item;
import com.zhihu.matisse.R;
import com.zhihu.matisse.databinding.ActivityCropImageBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops one picture to a fixed aspect ratio (3:4 unless told otherwise). The frame starts as the
 * largest centred one and can be moved (and pinched) by the user; "done" writes the framed part as
 * a new JPEG into the app's cache and returns its path and size.
 */
public class CropImageActivity extends AppCompatActivity {

    /** The picture to crop (Item: its path, or else its uri, is read). */
    public static final String EXTRA_ITEM = "extra_item";
    /** Frame ratio, width part (default 3). */
    public static final String EXTRA_ASPECT_X = "extra_aspect_x";
    /** Frame ratio, height part (default 4). */
    public static final String EXTRA_ASPECT_Y = "extra_aspect_y";
    /** Result: path of the cropped JPEG. */
    public static final String EXTRA_RESULT_PATH = "extra_result_crop_path";
    /** Result: width of the cropped picture in pixels. */
    public static final String EXTRA_RESULT_WIDTH = "extra_result_crop_width";
    /** Result: height of the cropped picture in pixels. */
    public static final String EXTRA_RESULT_HEIGHT = "extra_result_crop_height";

    private static final String TAG = "CropImageActivity";
    /** Longest side of the picture kept in memory for cropping. */
    private static final int MAX_SIDE = 2560;
    /**
     * JPEG quality on the 0-100 scale of Bitmap.compress.
     */
    private static final int JPEG_QUALITY = 90;

    private ActivityCropImageBinding mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCropImageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        Intent intent = getIntent();
        // A missing item extra leaves item null, which is handled below like an unreadable
        // picture.
        Item item = intent.getParcelableExtra(EXTRA_ITEM);
        int aspectX = intent.getIntExtra(EXTRA_ASPECT_X, 3);
        int aspectY = intent.getIntExtra(EXTRA_ASPECT_Y, 4);

        Bitmap bitmap = item == null ? null : decode(item);
        // Without a bitmap the activity closes at once; the return keeps the buttons from being
        // wired on a finishing screen.
        if (bitmap == null) {
            Toast.makeText(this, R.string.error_crop_load, Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        mBinding.cropImageView.setAspectRatio(aspectX, aspectY);
        mBinding.cropImageView.setImageBitmap(bitmap);

        mBinding.cropImageViewCancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        mBinding.cropImageViewSubmit.setOnClickListener(v -> submit());
    }

    private void submit() {
        Bitmap cropped = mBinding.cropImageView.getCroppedBitmap();
        // With no cropped bitmap, done does nothing and the screen stays open.
        if (cropped == null) {
            return;
        }
        File file;
        try {
            file = writeJpeg(cropped);
        } catch (IOException e) {
            Log.w(TAG, "can't save the cropped picture", e);
            Toast.makeText(this, R.string.error_crop_save, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent result = new Intent();
        result.putExtra(EXTRA_RESULT_PATH, file.getAbsolutePath());
        // Width and height are those of the cropped bitmap, which may be smaller than the original
        // picture because of the downscaling in decode.
        result.putExtra(EXTRA_RESULT_WIDTH, cropped.getWidth());
        result.putExtra(EXTRA_RESULT_HEIGHT, cropped.getHeight());
        setResult(RESULT_OK, result);
        finish();
    }

    private File writeJpeg(Bitmap bitmap) throws IOException {
        File base = getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable; the internal cache
        // is used then.
        if (base == null) {
            base = getCacheDir();
        }
        File dir = new File(base, "crop");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("can't create " + dir);
        }
        // Names carry the current time in milliseconds, so saves at different moments don't
        // overwrite each other.
        File file = new File(dir, "crop_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // compress returns false when encoding fails; this is turned into an IOException so
            // submit shows the save error.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                throw new IOException("JPEG encoding failed");
            }
        }
        return file;
    }

    /** Reads the picture, scaled down so its longest side is at most MAX_SIDE, upright. */
    private Bitmap decode(Item item) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // The first pass reads only the size, without allocating pixels, to pick a sample size.
        bounds.inJustDecodeBounds = true;
        decodeInto(item, bounds);
        // A non-positive size means the data could not be decoded as a picture.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // The sample size doubles until the longest side fits: a 6000x4000 picture gives 6000 >
        // 2560 at 1, 3000 > 2560 at 2, 1500 at 4, so it is decoded near 1500x1000.
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = decodeInto(item, options);
        if (bitmap == null) {
            return null;
        }
        int degrees = readRotation(item);
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            // Rotation comes after downscaling; turning by 90 or 270 only swaps the sides, so
            // MAX_SIDE still bounds the longest one.
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);
            // createBitmap can hand back the source itself, which then must not be recycled.
            if (rotated != bitmap) {
                bitmap.recycle();
            }
            bitmap = rotated;
        }
        return bitmap;
    }

    private Bitmap decodeInto(Item item, BitmapFactory.Options options) {
        // A readable path is preferred over the uri; each call opens a new stream because decoding
        // consumes it, so the bounds pass and the pixel pass read the source separately.
        if (item.path != null && new File(item.path).canRead()) {
            try (InputStream in = new FileInputStream(item.path)) {
                return BitmapFactory.decodeStream(in, null, options);
            } catch (IOException e) {
                Log.w(TAG, "can't read " + item.path, e);
                return null;
            }
        }
        Uri uri = item.uri;
        if (uri == null) {
            return null;
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            // openInputStream may return null; a revoked or missing read permission surfaces as
            // SecurityException and ends as null.
            return in == null ? null : BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | SecurityException e) {
            Log.w(TAG, "can't read " + uri, e);
            return null;
        }
    }

    /**
     * Makes the same path-or-uri choice as decodeInto but returns the open stream; the caller must
     * close it and handle null.
     */
    private InputStream openSource(Item item) throws IOException {
        if (item.path != null && new File(item.path).canRead()) {
            return new FileInputStream(item.path);
        }
        return item.uri == null ? null : getContentResolver().openInputStream(item.uri);
    }

    private int readRotation(Item item) {
        try (InputStream in = openSource(item)) {
            if (in == null) {
                return 0;
            }
            ExifInterface exif = new ExifInterface(in);
            // Only the three pure rotations are applied; mirrored orientations and an absent tag
            // give 0.
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }
}
