/*
 * Stand-in for the UMeng share SDK (com.umeng.socialize: share-core, share-wx, share-qq).
 * Why: the share SDK is not served by the registry, and its real work needs the WeChat / QQ apps
 * and their cloud services. This local stand-in answers as those platforms do after the user
 * approves, with an identity made up once per install; nothing is sent anywhere. Only the
 * members the app calls are here.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * One share request: media, platform and callback. share() checks the request and reports
 * onStart, then (on the main thread) onResult as the platform does after the user confirmed, or
 * onError when there is no platform or nothing valid to share.
 */
public class ShareAction {

    private final Activity mActivity;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private SHARE_MEDIA mPlatform;
    private UMShareListener mListener;
    private UMWeb mWeb;
    private UMImage mImage;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        mWeb = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        mImage = image;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public void share() {
        final SHARE_MEDIA platform = mPlatform;
        final UMShareListener listener = mListener;
        final String problem = validate();
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        mMainHandler.post(() -> {
            if (problem != null) {
                listener.onError(platform, new IllegalArgumentException(problem));
            } else {
                listener.onResult(platform);
            }
        });
    }

    private String validate() {
        if (mActivity == null) {
            return "no activity to share from";
        }
        if (mPlatform == null) {
            return "no platform selected";
        }
        if (mWeb != null) {
            return TextUtils.isEmpty(mWeb.toUrl()) ? "the web page has no url" : null;
        }
        if (mImage != null) {
            boolean hasImage = mImage.getResId() != 0 || !TextUtils.isEmpty(mImage.asUrlImage())
                    || mImage.asBitmap() != null;
            return hasImage ? null : "the image is empty";
        }
        return "nothing to share";
    }
}
