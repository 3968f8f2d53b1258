/*
 * Lifecycle and view attach/detach contract for presenters of an IView.
 */
package com.dalrenex.base.base;

public interface BaseSimplePresenter<T extends IView> {
    void onPresenterCreated();

    void onPresenterDestroy();

    void attachView(T view);

    void detachView();
}
