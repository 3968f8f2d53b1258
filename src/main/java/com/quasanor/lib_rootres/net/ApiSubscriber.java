/*
 * Adapts an RxJava DisposableObserver to success and failure callbacks. Each item goes to
 * onSuccess. An error first goes to onFailure with its message; a BaseResultException then also
 * goes to the code-and-message overload, so that case reaches both overloads.
 */
package com.quasanor.lib_rootres.net;

import io.reactivex.observers.DisposableObserver;

public abstract class ApiSubscriber<T> extends DisposableObserver<T> {


    protected ApiSubscriber() {    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e.getMessage());
        if (e instanceof BaseResultException) {
            BaseResultException mBaseException = ((BaseResultException) e);
            onFailure(mBaseException.getCode(), mBaseException.getMsg());
        }
    }

    @Override
    public void onComplete() {

    }

    public abstract void onSuccess(T t);
    public abstract void onFailure(String msg);
    /**
     * Empty by default; override it to act on server result codes.
     */
    public void onFailure(int code, String msg) {}
}
