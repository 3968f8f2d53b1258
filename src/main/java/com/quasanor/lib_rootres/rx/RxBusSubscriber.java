/*
 * Observer base class whose subclasses implement onEvent and onFailure; completion is ignored.
 */
package com.quasanor.lib_rootres.rx;

import io.reactivex.observers.DisposableObserver;

public abstract class RxBusSubscriber<T> extends DisposableObserver<T> {
    public abstract void onEvent(T t);

    public abstract void onFailure(String msg);

    @Override
    public void onNext(T t) {
        // An Exception thrown by onEvent is printed and swallowed, so it does not end the
        // subscription.
        try {
            onEvent(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        // The message passed on may be null, because Throwable.getMessage() can return null.
        this.onFailure(e.getMessage());
        e.printStackTrace();
    }

    @Override
    public void onComplete() {

    }
}
