/*
 * Stand-in for the UMeng share SDK (com.umeng.socialize: share-core, share-wx, share-qq).
 * Why: the share SDK is not served by the registry, and its real work needs the WeChat / QQ apps
 * and their cloud services. This local stand-in answers as those platforms do after the user
 * approves, with an identity made up once per install; nothing is sent anywhere. Only the
 * members the app calls are here.
 */
package com.umeng.socialize.bean;

/**
 * Third-party platforms for login and sharing.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    WEIXIN_FAVORITE,
    QQ,
    QZONE,
    SINA;

    /** Name of the platform family (WEIXIN_CIRCLE belongs to WEIXIN, QZONE to QQ). */
    public String getPlatformFamily() {
        switch (this) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
            case WEIXIN_FAVORITE:
                return "WEIXIN";
            case QQ:
            case QZONE:
                return "QQ";
            default:
                return name();
        }
    }
}
