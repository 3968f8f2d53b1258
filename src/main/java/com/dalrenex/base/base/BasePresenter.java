package com.dalrenex.base.base;

import java.lang.ref.WeakReference;

/**
 * Presenter base that holds its view weakly between attachView and detachView, so a presenter
 * outliving its screen (a pending request) never keeps the screen alive. getView() returns null
 * once the view is detached or collected; callers check it before use.
 */
public abstract class BasePresenter<V extends IView> implements BaseSimplePresenter<V> {

    private WeakReference<V> mViewRef;

    @Override
    public void attachView(V view) {
        mViewRef = new WeakReference<>(view);
    }

    @Override
    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }

    /**
     * The attached view, or null when none is attached.
     */
    protected V getView() {
        return mViewRef == null ? null : mViewRef.get();
    }
}
