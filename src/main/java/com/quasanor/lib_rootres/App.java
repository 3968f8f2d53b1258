/*
 * Base Application that sets up every process in onCreate and runs feature initializers only in
 * the main process. Subclasses implement appInit and call registerApplicationInit there.
 * initCreate then creates each registered BaseAppInit by reflection, in registration order, and
 * passes this App to it. A global RxJava error handler drops some stray stream errors and sends
 * others to the thread's crash handler.
 */
package com.quasanor.lib_rootres;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.quasanor.lib_rootres.callback.UserActivityLifecycleCallbacks;
import com.quasanor.lib_rootres.router.RouterHelper;
import com.quasanor.lib_rootres.utils.LogUtils;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;

/**
 * App基类
 */
public abstract class App extends MultiDexApplication {
    /**
     * Runs once, only in the main process, before the registered initializers; this is where
     * subclasses call registerApplicationInit.
     */
    protected abstract void appInit();

    /**
     * Set at the start of onCreate, so getApplication returns null before then.
     */
    private static App app;

    public static App getApplication() {
        return app;
    }

    private List<Class<? extends BaseAppInit>> baseAppInitClassList = new ArrayList<>();

    private UserActivityLifecycleCallbacks callback;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        ApplicationHolder.registerApplication(this);
        callback = new UserActivityLifecycleCallbacks();
        registerActivityLifecycleCallbacks(callback);
        AutoSizeConfig.getInstance().setCustomFragment(true);
        // Log工具配置
        LogUtils.getConfig().setLogSwitch(false);

        setRxJavaErrorHandler();
        // 仅在主进程中初始化
        String packageName = getAppName(Process.myPid());
        // Secondary processes have names such as package:suffix, so only the process named exactly
        // the package (ignoring case) gets the router and initializers; a null name from
        // getAppName skips them too.
        if (packageName != null && packageName.equalsIgnoreCase(app.getPackageName())) {
            RouterHelper.init(this);
            initAppInit();
        }
    }

    /**
     * appInit must run first because it fills baseAppInitClassList, which initCreate then walks;
     * in the reverse order no initializer would run.
     */
    private void initAppInit() {
        appInit();
        initCreate();
    }

    /**
     * The contains check ignores a class already added, so each initializer class runs at most
     * once.
     */
    protected void registerApplicationInit(Class<? extends BaseAppInit> clazz) {
        //有值 且 没有添加过
        if (baseAppInitClassList != null && !baseAppInitClassList.contains(clazz)) {
            baseAppInitClassList.add(clazz);
        }
    }

    /**
     * 初始化
     */
    private void initCreate() {
        if (baseAppInitClassList != null) {
            for (Class<? extends BaseAppInit> clazz : baseAppInitClassList) {
                try {
                    // newInstance needs an accessible no-argument constructor; if it fails, or the
                    // initializer's onCreate throws, the error is printed and the loop goes on to
                    // the next class.
                    BaseAppInit baseAppInit = clazz.newInstance();
                    baseAppInit.onCreate(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public UserActivityLifecycleCallbacks getLifecycleCallbacks() {
        return callback;
    }

    /**
     * Returns the name of the running process whose pid matches, or null when no entry matches.
     */
    private String getAppName(int pID) {
        String processName = null;
        ActivityManager am = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> l = am.getRunningAppProcesses();
        Iterator<ActivityManager.RunningAppProcessInfo> i = l.iterator();
        getPackageManager();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = i.next();
            try {
                if (info.pid == pID) {
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
            }
        }
        return processName;
    }

    private void setRxJavaErrorHandler() {
        // Keeps any handler already installed and does nothing once RxJavaPlugins is locked down,
        // because setErrorHandler is not allowed then.
        if (RxJavaPlugins.getErrorHandler() != null || RxJavaPlugins.isLockdown()) {
            LogUtils.d(App.class.getSimpleName(), "setRxJavaErrorHandler getErrorHandler()!=null||isLockdown()");
            return;
        }
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                //这种Exception只记录日志,不抛出
                if (e instanceof UndeliverableException) {
                    LogUtils.d(App.class.getSimpleName(), "setRxJavaErrorHandler UndeliverableException=" + e.getCause());
                    return;
                }
                // 请求等io异常也不需要处理
                else if (e instanceof IOException) {
                    return;
                }

                else if (e instanceof InterruptedException) {
                    return;
                }
                else if (e instanceof NullPointerException || e instanceof IllegalArgumentException) {
                    // 这里还是会导致崩溃
                    Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.currentThread().getUncaughtExceptionHandler();

                    // NullPointerException and IllegalArgumentException go to the current thread's
                    // uncaught handler, the same path as an uncaught crash, rather than being
                    // swallowed; IllegalStateException below takes the same route.
                    if (uncaughtExceptionHandler != null) {
                        uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e);
                    }
                } else if (e instanceof IllegalStateException) {
                    Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.currentThread().getUncaughtExceptionHandler();
                    if (uncaughtExceptionHandler != null) {
                        uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e);
                    }
                } else {
                    // Any other type is only logged.
                    LogUtils.d(App.class.getSimpleName(), "setRxJavaErrorHandler unknown exception=" + e);
                }
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Loads the secondary dex files before onCreate, so classes in them can be used from its
        // first line.
        MultiDex.install(this);
    }
}
