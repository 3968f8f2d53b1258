/*
 * Keeps one lazily created bus backed by a serialized PublishSubject: post pushes an event to the
 * current subscribers, and toObservable filters the stream by class. An event posted while nobody
 * subscribes is lost, and later subscribers get only events posted after they subscribe.
 */
package com.quasanor.lib_rootres.rx;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 基于 RxJava2 的全局事件总线：post 发送事件，toObservable 按类型订阅。
 */
public class RxBus {

    private static volatile RxBus defaultInstance;

    private final Subject<Object> bus;

    private RxBus() {
        // toSerialized lets post be called from several threads at once without breaking the
        // one-call-at-a-time rule of onNext.
        bus = PublishSubject.create().toSerialized();
    }

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                // The second check under the lock stops two threads that both saw null from
                // creating two buses.
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    /** 发送事件给所有订阅者 */
    public void post(Object event) {
        bus.onNext(event);
    }

    /** 只接收 eventType 类型（含子类）的事件 */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    public boolean hasObservers() {
        return bus.hasObservers();
    }
}
