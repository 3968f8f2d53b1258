package com.quasanor.alsadex.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.StandInChatServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/**
 * Runs the app as a device would under Robolectric: starts the manifest's launcher, runs the main
 * looper (with its clock), and opens each activity that the app starts, keeping the back stack. As a rule
 * it makes each test one process start: it starts the manifest's lifecycle-process provider, which a
 * device starts with the process and Robolectric only on first use; and after the test it ends what in
 * this JVM would outlive the test's Application (its screens, ARouter's init with its context, the
 * process lifecycle with that Application's observers).
 */
public class AppDriver implements TestRule {
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    @Override
    public Statement apply(Statement base, Description description) {
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                app().getContentResolver().acquireContentProviderClient(app().getPackageName() + ".lifecycle-process").close();
                try {
                    base.evaluate();
                } finally {
                    // The process ends: its screens go, and with them their event observers.
                    for (int i = stack.size() - 1; i >= 0; i--) {
                        try {
                            stack.get(i).close();
                        } catch (RuntimeException alreadyGone) {
                            // a screen that ended on its own
                        }
                    }
                    shadowOf(Looper.getMainLooper()).idle();
                    // The chat client's session and its server are the test's install: the next test starts logged out.
                    EMClient.getInstance().logout(false);
                    StandInChatServer.reset();
                    ARouter.getInstance().destroy();
                    // The chat SDK's session lives in the app's storage and its messages on the chat server; both start anew.
                    EMClient.getInstance().logout(true);
                    StandInChatServer.reset();
                    LifecycleOwner owner = ProcessLifecycleOwner.get();
                    ((LifecycleRegistry) owner.getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                    for (String counter : new String[] {"mStartedCounter", "mResumedCounter"}) {
                        ReflectionHelpers.setField(owner, counter, 0);
                    }
                    ReflectionHelpers.setField(owner, "mPauseSent", true);
                    ReflectionHelpers.setField(owner, "mStopSent", true);
                    // Created again, as at a process start, so that the next Application's observers are taken.
                    ((LifecycleRegistry) owner.getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                }
            }
        };
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the activity that the manifest names for MAIN/LAUNCHER. */
    public Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        List<ResolveInfo> found = app().getPackageManager().queryIntentActivities(main, 0);
        String name = found.get(0).activityInfo.name;
        main.setClassName(app(), name);
        return open(main);
    }

    @SuppressWarnings("unchecked")
    public Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityInfo info = intent.resolveActivityInfo(app().getPackageManager(), 0);
        if (info != null && info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity a = stack.get(i).get();
                if (a.getClass() == type && !a.isFinishing() && !a.isDestroyed()) {
                    // As a device does: the screens above the running instance end, and it takes the intent.
                    for (int j = stack.size() - 1; j > i; j--) {
                        stack.get(j).get().finish();
                    }
                    stack.get(i).newIntent(intent);
                    idle();
                    return a;
                }
            }
        }
        ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent).setup();
        stack.add(c);
        idle();
        return c.get();
    }

    /** The top activity that is not finishing. */
    public Activity top() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return null;
    }

    /** Runs what is due on the main looper and opens any activity the app started meanwhile. */
    public void idle() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
            open(next);
        }
    }

    /** Lets the given time pass on the main looper's clock. */
    public void advance(long millis) throws Exception {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
        idle();
    }

    /** Waits (real time, for work on background threads such as ARouter's interceptors) until the condition holds. */
    public boolean await(BooleanSupplier condition, Duration timeout) throws Exception {
        long end = System.nanoTime() + timeout.toNanos();
        while (System.nanoTime() < end) {
            idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        idle();
        return condition.getAsBoolean();
    }

    /**
     * Runs start, then waits until a profile load has been stored (EVENT_LOGIN_SUCC), as the Me
     * tab's own load at start does, so that it can't land on top of what the test changes next.
     */
    public <T> T afterProfileStored(Callable<T> start) throws Exception {
        AtomicBoolean stored = new AtomicBoolean();
        Observer<Object> observer = event -> stored.set(true);
        LiveEventBus.get("EVENT_LOGIN_SUCC").observeForever(observer);
        try {
            T started = start.call();
            if (!await(stored::get, Duration.ofSeconds(30))) throw new AssertionError("no profile load was stored");
            return started;
        } finally {
            LiveEventBus.get("EVENT_LOGIN_SUCC").removeObserver(observer);
        }
    }
}
