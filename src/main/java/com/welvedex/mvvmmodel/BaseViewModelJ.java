package com.welvedex.mvvmmodel;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.trello.rxlifecycle3.LifecycleProvider;

/**
 * Base view model. The page that creates it fills mContext (an activity itself, a fragment's or dialog's application) and
 * mLifecycleOwner (the page itself) and then registers it as an observer of the page's lifecycle,
 * so the lifecycle methods below follow the page.
 */
public abstract class BaseViewModelJ extends ViewModel implements LifecycleObserver, ViewBehaviorJ {

    /**
     * Context set by the page: the activity itself (BaseMVVMActivity), the application for fragments and dialogs.
     */
    public Context mContext;

    /** Log tag of the concrete model. */
    protected final String TAG = getClass().getSimpleName();

    /**
     * The page (activity, fragment or dialog) this model currently serves.
     */
    public LifecycleOwner mLifecycleOwner;

    /**
     * Any value posted here asks the page to close itself (see finishPage).
     */
    public final MutableLiveData<Object> finishEvent = new MutableLiveData<>();

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
    }

    /**
     * The page is gone: the model stops observing it. The owner is kept so subclasses can still
     * reach it while they clean up after super.onDestroy().
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(this);
        }
    }

    /**
     * The activity behind the owner: the owner itself, a fragment's host, or null when neither
     * applies (or the fragment is detached).
     */
    protected FragmentActivity getActivity() {
        if (mLifecycleOwner instanceof FragmentActivity) {
            return (FragmentActivity) mLifecycleOwner;
        } else if (mLifecycleOwner instanceof Fragment) {
            return ((Fragment) mLifecycleOwner).getActivity();
        }
        return null;
    }

    /**
     * The owner as an RxLifecycle provider, or null when the owner is not one.
     */
    protected LifecycleProvider getLifecycleProvider() {
        if (mLifecycleOwner instanceof LifecycleProvider) {
            return (LifecycleProvider) mLifecycleOwner;
        }
        return null;
    }

    @Override
    public void showToast(String msg) {
        Context context = toastContext();
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showToast(int msgId) {
        Context context = toastContext();
        if (context != null) {
            Toast.makeText(context, msgId, Toast.LENGTH_SHORT).show();
        }
    }

    private Context toastContext() {
        if (mContext != null) {
            return mContext;
        }
        FragmentActivity activity = getActivity();
        return activity == null ? null : activity.getApplicationContext();
    }

    /**
     * Asks the page to close by emitting on finishEvent; the page observes it and closes itself.
     */
    @Override
    public void finishPage() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            finishEvent.setValue(new Object());
        } else {
            finishEvent.postValue(new Object());
        }
    }

    /**
     * A factory that always hands out the given, already built instance. Used with
     * ViewModelProvider so a model with constructor arguments can still be stored per page.
     */
    public static ViewModelProvider.Factory createViewModelFactory(BaseViewModelJ viewModel) {
        return new InstanceFactory(viewModel);
    }

    private static class InstanceFactory implements ViewModelProvider.Factory {
        private final BaseViewModelJ viewModel;

        InstanceFactory(BaseViewModelJ viewModel) {
            this.viewModel = viewModel;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            if (!modelClass.isInstance(viewModel)) {
                throw new IllegalArgumentException("Factory holds " + viewModel.getClass().getName()
                        + ", not " + modelClass.getName());
            }
            return (T) viewModel;
        }
    }
}
