/*
 * Stand-in for the UMeng share SDK (com.umeng.socialize: share-core, share-wx, share-qq).
 * Why: the share SDK is not served by the registry, and its real work needs the WeChat / QQ apps
 * and their cloud services. This local stand-in answers as those platforms do after the user
 * approves, with an identity made up once per install; nothing is sent anywhere. Only the
 * members the app calls are here.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Entry point for third-party login. getPlatformInfo answers like the platform after the user
 * approved: onStart right away, then onComplete on the main thread with the user's identity.
 * The identity (ids, nickname, gender) is created on first use per platform and kept in
 * SharedPreferences, so the same install always logs in as the same third-party user; the access
 * token is new for every authorization.
 */
public class UMShareAPI {

    private static final String PREFS = "umeng_socialize_local_identity";
    private static volatile UMShareAPI sInstance;

    private final Context mAppContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final SecureRandom mRandom = new SecureRandom();

    private UMShareAPI(Context context) {
        mAppContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
    }

    public static UMShareAPI get(Context context) {
        if (sInstance == null) {
            synchronized (UMShareAPI.class) {
                if (sInstance == null) {
                    sInstance = new UMShareAPI(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Authorizes with the platform and delivers the user's profile. Keys of the result map:
     * "uid", "openid", "name", "iconurl", "gender", "accessToken".
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform,
            final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        if (activity == null || platform == null) {
            mMainHandler.post(() -> listener.onError(platform, 0,
                    new IllegalArgumentException("activity and platform must not be null")));
            return;
        }
        final Map<String, String> data = loadIdentity(platform);
        // Action code 0 accompanies the profile, as the app's callers expect.
        mMainHandler.post(() -> listener.onComplete(platform, 0, data));
    }

    /**
     * Hands results of the platform app's activity back to the SDK. The local stand-in finishes
     * its flows without leaving the app, so there is nothing pending to complete here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private Map<String, String> loadIdentity(SHARE_MEDIA platform) {
        String family = platform.getPlatformFamily();
        SharedPreferences prefs = mAppContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String prefix = family + ".";
        String uid = prefs.getString(prefix + "uid", null);
        String openid = prefs.getString(prefix + "openid", null);
        String name = prefs.getString(prefix + "name", null);
        String gender = prefs.getString(prefix + "gender", null);
        if (uid == null || openid == null || name == null || gender == null) {
            uid = randomHex(16);
            openid = randomHex(16);
            String label = "QQ".equals(family) ? "QQ user " : "WeChat user ";
            name = label + openid.substring(openid.length() - 4).toUpperCase(Locale.US);
            // The platforms report gender as these two Chinese words.
            gender = mRandom.nextBoolean() ? "\u7537" : "\u5973";
            prefs.edit()
                    .putString(prefix + "uid", uid)
                    .putString(prefix + "openid", openid)
                    .putString(prefix + "name", name)
                    .putString(prefix + "gender", gender)
                    .apply();
        }
        Map<String, String> data = new HashMap<>();
        data.put("uid", uid);
        data.put("openid", openid);
        data.put("name", name);
        // No avatar: the local identity has no picture hosted anywhere.
        data.put("iconurl", "");
        data.put("gender", gender);
        data.put("accessToken", randomHex(32));
        return data;
    }

    private String randomHex(int bytes) {
        byte[] buffer = new byte[bytes];
        mRandom.nextBytes(buffer);
        StringBuilder sb = new StringBuilder(bytes * 2);
        for (byte b : buffer) {
            sb.append(String.format(Locale.US, "%02x", b & 0xFF));
        }
        return sb.toString();
    }
}
