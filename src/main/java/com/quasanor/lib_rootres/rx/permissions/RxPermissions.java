package com.quasanor.lib_rootres.rx.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Runtime permissions as an Observable, for an activity or a fragment:
 * {@code new RxPermissions(activity).request(CAMERA, RECORD_AUDIO)} emits one Boolean, true when
 * every permission is granted, and completes.
 * <p>
 * Permissions already granted are not asked again. The others are asked through a headless
 * fragment added to the host's FragmentManager. Subscribe on the main thread while the host is
 * resumed; a subscription from another thread is moved to the main thread.
 */
public class RxPermissions {

    static final String FRAGMENT_TAG = "com.quasanor.lib_rootres.rx.permissions.RxPermissionsFragment";

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(@NonNull Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /**
     * Asks for the permissions that are not granted yet; emits true when all end up granted.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) {
                Runnable work = new Runnable() {
                    @Override
                    public void run() {
                        doRequest(emitter, permissions);
                    }
                };
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    work.run();
                } else {
                    MAIN_HANDLER.post(work);
                }
            }
        });
    }

    /**
     * Whether this permission is granted now.
     */
    private boolean isGranted(String permission) {
        Context context = getContext();
        return context != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void doRequest(final ObservableEmitter<Boolean> emitter, String[] permissions) {
        if (emitter.isDisposed()) {
            return;
        }
        if (permissions == null || permissions.length == 0) {
            emitter.onError(new IllegalArgumentException("RxPermissions.request requires at least one permission"));
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            emitter.onNext(true);
            emitter.onComplete();
            return;
        }
        // Before Android 6.0 permissions come with the install and cannot be asked at run time.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            emitter.onNext(false);
            emitter.onComplete();
            return;
        }
        RxPermissionsFragment permissionsFragment;
        try {
            permissionsFragment = getPermissionsFragment();
        } catch (RuntimeException e) {
            emitter.onError(e);
            return;
        }
        if (permissionsFragment == null) {
            emitter.onError(new IllegalStateException("RxPermissions: the host is not attached"));
            return;
        }
        final int requestCode = permissionsFragment.requestPermissionsFor(
                missing.toArray(new String[0]),
                new RxPermissionsFragment.ResultCallback() {
                    @Override
                    public void onResult(boolean allGranted) {
                        emitter.onNext(allGranted);
                        emitter.onComplete();
                    }
                });
        final RxPermissionsFragment holder = permissionsFragment;
        emitter.setCancellable(() -> holder.cancel(requestCode));
    }

    private Context getContext() {
        if (activity != null) {
            return activity;
        }
        return fragment == null ? null : fragment.getContext();
    }

    /**
     * The headless fragment of the host, added on first use.
     */
    private RxPermissionsFragment getPermissionsFragment() {
        FragmentManager manager;
        if (activity != null) {
            manager = activity.getSupportFragmentManager();
        } else if (fragment != null && fragment.isAdded()) {
            manager = fragment.getChildFragmentManager();
        } else {
            return null;
        }
        RxPermissionsFragment existing = (RxPermissionsFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (existing != null) {
            return existing;
        }
        RxPermissionsFragment created = new RxPermissionsFragment();
        manager.beginTransaction()
                .add(created, FRAGMENT_TAG)
                .commitNowAllowingStateLoss();
        return created;
    }
}
