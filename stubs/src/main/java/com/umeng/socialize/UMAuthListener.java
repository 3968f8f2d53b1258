/*
 * Stand-in for the UMeng share SDK (com.umeng.socialize: share-core, share-wx, share-qq).
 * Why: the share SDK is not served by the registry, and its real work needs the WeChat / QQ apps
 * and their cloud services. This local stand-in answers as those platforms do after the user
 * approves, with an identity made up once per install; nothing is sent anywhere. Only the
 * members the app calls are here.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Result of an authorization / user-info request.
 */
public interface UMAuthListener {

    void onStart(SHARE_MEDIA platform);

    /** data holds the user's identity ("uid", "openid", "name", "iconurl", "gender", ...). */
    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
