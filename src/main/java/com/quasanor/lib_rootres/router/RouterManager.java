/*
 * Static helpers around one ARouter instance that open activities, fetch fragments and providers,
 * and inject fields. They come in two families: the first calls greenChannel() to skip registered
 * ARouter interceptors, while the ForInterceptor variants let those interceptors run. Each call
 * builds a fresh Postcard from the path and navigates it at once.
 */
package com.quasanor.lib_rootres.router;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanor.lib_rootres.ApplicationHolder;

public class RouterManager {
    /**
     * The instance is fetched when this class loads, so RouterHelper.init must already have run or
     * ARouter throws.
     */
    private static ARouter instance = ARouter.getInstance();

    //普通获取方法
    public static Object startActivity(String pathUrl) {
        // Without a context, navigation() starts an activity route and returns the instance for
        // fragment and provider routes, which is why the result is Object.
        return instance.build(pathUrl).greenChannel().navigation();
    }

    public static void startActivity(String pathUrl, NavigationCallback callback) {
        instance.build(pathUrl).greenChannel().navigation(ApplicationHolder.getApplication(), callback);
    }

    public static void startActivityForResult(String pathUrl, Activity activity, int requestCode) {
        // Passing the activity lets the result come back to its onActivityResult under
        // requestCode.
        instance.build(pathUrl).greenChannel().navigation(activity, requestCode);
    }

    public static void startActivityForResult(String pathUrl, Activity activity, int requestCode, NavigationCallback callback) {
        instance.build(pathUrl).greenChannel().navigation(activity, requestCode, callback);
    }

    public static Object startActivity(String pathUrl, int enterAnim, int exitAnim) {
        return instance.build(pathUrl).greenChannel().withTransition(enterAnim, exitAnim).navigation();
    }

    public static Fragment getFragment(String pathUrl) {
        // The navigation result is cast, so an activity route gives null and a provider route
        // throws ClassCastException.
        return (Fragment) startActivity(pathUrl);
    }

    public static IProvider getProvider(String pathUrl) {
        return (IProvider) instance.build(pathUrl).navigation();
    }

    public static void inject(Object thiz) {
        // Fills the target's @Autowired fields from the incoming extras.
        instance.inject(thiz);
    }


    //添加拦截器方便获取

    public static Object startActivityForInterceptor(String pathUrl) {
        // Same as startActivity(String), but registered interceptors run and may interrupt the
        // navigation.
        return instance.build(pathUrl).navigation();
    }

    public static void startActivityForInterceptor(String pathUrl, NavigationCallback callback) {
        instance.build(pathUrl).navigation(ApplicationHolder.getApplication(), callback);
    }

    public static void startActivityForInterceptorRes(String pathUrl, Activity activity, int requestCode) {
        instance.build(pathUrl).navigation(activity, requestCode);
    }

    public static void startActivityForInterceptorRes(String pathUrl, Activity activity, int requestCode, NavigationCallback callback) {
        instance.build(pathUrl).navigation(activity, requestCode, callback);
    }

    public static Object startActivityForInterceptor(String pathUrl, int enterAnim, int exitAnim) {
        return instance.build(pathUrl).withTransition(enterAnim, exitAnim).navigation();
    }


    public static Fragment getFragmentForInterceptor(String pathUrl) {
        return (Fragment) startActivityForInterceptor(pathUrl);
    }

    public static Postcard build(String path) {
        // Returns the raw Postcard so callers can add extras or flags before calling navigation
        // themselves.
        return instance.build(path);
    }

    @Deprecated
    public static Postcard build(String path, String group) {
        return instance.build(path, group);
    }
}
