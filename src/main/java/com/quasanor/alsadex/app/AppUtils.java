package com.quasanor.alsadex.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.amap.api.location.AMapLocationClient;
import com.quasanor.alsadex.BuildConfig;
import com.quasanor.alsadex.R;
import com.quasanor.lib_rootres.utils.LogUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * App级别的工具方法：应用信息和需要用户同意隐私政策后才能初始化的三方SDK
 */
public class AppUtils {

    private static final String TAG = AppUtils.class.getSimpleName();

    /**
     * Set once initThirdImp has run, so a second splash in the same process does not initialise
     * the SDKs again.
     */
    private static volatile boolean sThirdInitDone = false;

    private AppUtils() {
    }

    /**
     * 包名，例如 FileProvider 的 authority 前缀
     */
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * 应用名称：取清单里的 label，取不到时用 app_name
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            CharSequence label = packageManager.getApplicationLabel(applicationInfo);
            if (!TextUtils.isEmpty(label)) {
                return label.toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e(TAG + " getAppName " + e.getMessage());
        }
        return context.getString(R.string.app_name);
    }

    /**
     * 初始化三方SDK，只能在用户同意隐私政策之后调用
     *
     * Reports the consent to AMap location and search, then starts UMeng statistics. Each SDK is
     * guarded on its own, so one that fails does not stop the others or the start of the app.
     * UMeng is started on a worker thread so the caller never waits for it.
     */
    public static void initThirdImp(Context context) {
        if (sThirdInitDone) {
            return;
        }
        sThirdInitDone = true;
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;

        // AMap refuses to create location and search clients until the privacy notice is
        // reported as shown and agreed.
        try {
            AMapLocationClient.updatePrivacyShow(appContext, true, true);
            AMapLocationClient.updatePrivacyAgree(appContext, true);
        } catch (Throwable e) {
            LogUtils.e(TAG + " AMap location privacy " + e);
        }

        Thread umengThread = new Thread(() -> initUmeng(appContext), "umeng-init");
        umengThread.setDaemon(true);
        umengThread.start();
    }

    /**
     * 友盟统计。The app key is read from the UMENG_APPKEY meta-data of the manifest (a null key
     * tells UMConfigure to look there); the channel is the build flavor.
     */
    private static void initUmeng(Context appContext) {
        try {
            UMConfigure.submitPolicyGrantResult(appContext, true);
            UMConfigure.init(appContext, null, BuildConfig.FLAVOR, UMConfigure.DEVICE_TYPE_PHONE, null);
            // Pages are reported automatically from the activity lifecycle.
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        } catch (Throwable e) {
            LogUtils.e(TAG + " UMeng init " + e);
        }
    }
}
