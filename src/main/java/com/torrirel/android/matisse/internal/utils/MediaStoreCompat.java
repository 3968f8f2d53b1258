package com.torrirel.android.matisse.internal.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.quasanor.lib_rootres.utils.ImageUtils;
import com.torrirel.android.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Takes a photo (or records a video) with the device's camera app into a file of the app, shared
 * with the camera through the FileProvider that the CaptureStrategy names.
 */
public class MediaStoreCompat {

    private final Activity mActivity;
    private CaptureStrategy mCaptureStrategy;
    private Uri mCurrentUri;
    private String mCurrentPath;

    public MediaStoreCompat(Activity activity) {
        mActivity = activity;
    }

    public void setCaptureStrategy(CaptureStrategy strategy) {
        mCaptureStrategy = strategy;
    }

    /**
     * Starts the camera app.
     *
     * @return false when there is no camera app, no capture strategy or the file can't be made
     */
    public boolean dispatchCaptureIntent(int requestCode, boolean video) {
        if (mCaptureStrategy == null || TextUtils.isEmpty(mCaptureStrategy.authority)) {
            return false;
        }
        Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE
                : MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(mActivity.getPackageManager()) == null) {
            return false;
        }
        File file;
        try {
            file = createFile(video);
        } catch (IOException | IllegalArgumentException e) {
            return false;
        }
        mCurrentPath = file.getAbsolutePath();
        try {
            mCurrentUri = FileProvider.getUriForFile(mActivity, mCaptureStrategy.authority, file);
        } catch (IllegalArgumentException e) {
            // the authority does not name a FileProvider serving this folder
            return false;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCurrentUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            mActivity.startActivityForResult(intent, requestCode);
        } catch (SecurityException e) {
            // the app declares CAMERA but the user has not granted it
            return false;
        }
        return true;
    }

    /**
     * When the strategy says it is public, a copy of the photo (or video) goes to the shared
     * gallery (Pictures or Movies/&lt;app&gt;); the app's own file stays the one picked.
     */
    public void publish(Context context) {
        if (mCaptureStrategy != null && mCaptureStrategy.isPublic && mCurrentPath != null) {
            File file = new File(mCurrentPath);
            if (mCurrentPath.endsWith(".mp4")) {
                ImageUtils.saveVideoWithAndroidQ(context, file, file.getName(), "video/mp4", file.length(), 0, 0, 0);
            } else {
                ImageUtils.saveImageWithAndroidQ(context, file, file.getName(), "image/jpeg", file.length(), 0, 0);
            }
        }
    }

    public Uri getCurrentPhotoUri() {
        return mCurrentUri;
    }

    public String getCurrentPhotoPath() {
        return mCurrentPath;
    }

    /** Restores the pending capture after the activity was recreated. */
    public void restore(Uri uri, String path) {
        mCurrentUri = uri;
        mCurrentPath = path;
    }

    private File createFile(boolean video) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String fileName = (video ? "VID_" : "IMG_") + timeStamp + (video ? ".mp4" : ".jpg");
        File dir = mActivity.getExternalFilesDir(
                video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(mActivity.getFilesDir(),
                    video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
        }
        if (mCaptureStrategy.directory != null) {
            dir = new File(dir, mCaptureStrategy.directory);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("can't create " + dir);
        }
        File file = new File(dir, fileName);
        if (!file.exists() && !file.createNewFile()) {
            throw new IOException("can't create " + file);
        }
        return file;
    }
}
