package com.prirevan.lib_net.api.module;

import io.reactivex.observers.DisposableObserver;

/**
 * Adapts the RxJava observer to onSuccess and onFailure. Completion does nothing.
 * <p>
 * This copy of the network layer has no result interceptor, so a non-200 code arrives in
 * onSuccess inside the BaseResult; onFailure gets transport and parsing errors.
 */
public abstract class ApiSubscriber<T> extends DisposableObserver<T> {

    protected ApiSubscriber() {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e.getMessage());
    }

    @Override
    public void onComplete() {

    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(String msg);
}
