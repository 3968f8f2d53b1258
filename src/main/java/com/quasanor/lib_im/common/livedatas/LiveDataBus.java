package com.quasanor.lib_im.common.livedatas;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide event bus built on LiveData: one channel per key. Observers only receive values
 * posted after they subscribed (a value posted earlier is not replayed), so opening a screen
 * does not re-run an old event.
 */
public class LiveDataBus {

    private static final LiveDataBus INSTANCE = new LiveDataBus();

    private final Map<String, BusMutableLiveData<Object>> bus = new HashMap<>();

    private LiveDataBus() {
    }

    public static LiveDataBus get() {
        return INSTANCE;
    }

    /** The channel for key, typed for observers. */
    @SuppressWarnings("unchecked")
    public synchronized <T> BusMutableLiveData<T> with(String key, Class<T> type) {
        BusMutableLiveData<Object> channel = bus.get(key);
        if (channel == null) {
            channel = new BusMutableLiveData<>();
            bus.put(key, channel);
        }
        return (BusMutableLiveData<T>) channel;
    }

    /** The channel for key, for posting any value. */
    public BusMutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    /**
     * A channel: setValue/postValue deliver to observers registered before the value was set.
     */
    public static class BusMutableLiveData<T> extends MutableLiveData<T> {

        private int version;
        private final Map<Observer<? super T>, Observer<? super T>> wrappers = new HashMap<>();

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            super.observe(owner, wrap(observer));
        }

        @Override
        public void observeForever(@NonNull Observer<? super T> observer) {
            super.observeForever(wrap(observer));
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            Observer<? super T> wrapper;
            synchronized (wrappers) {
                wrapper = wrappers.remove(observer);
                if (wrapper == null) {
                    wrappers.values().remove(observer);
                }
            }
            super.removeObserver(wrapper != null ? wrapper : observer);
        }

        private Observer<? super T> wrap(Observer<? super T> observer) {
            synchronized (wrappers) {
                Observer<? super T> existing = wrappers.get(observer);
                if (existing != null) {
                    return existing;
                }
                final int startVersion = version;
                Observer<T> wrapper = value -> {
                    if (version > startVersion) {
                        observer.onChanged(value);
                    }
                };
                wrappers.put(observer, wrapper);
                return wrapper;
            }
        }
    }
}
