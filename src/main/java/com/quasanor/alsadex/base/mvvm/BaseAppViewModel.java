/*
 * Base view model that gets the question API service on creation, then runs the subclass setup. It
 * keeps RxJava subscriptions in a composite that is created on first use. A nested factory hands a
 * prebuilt instance to ViewModelProvider.
 */
package com.quasanor.alsadex.base.mvvm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prirevan.lib_net.api.module.ApiNetwork;
import com.prirevan.lib_net.api.module.ApiQuestionService;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * ViewModel的基类封装
 */
public abstract class BaseAppViewModel extends BaseAppViewModelJ {

    @Override
    public void onCreate() {
        super.onCreate();
        // Fetched before initialization() so subclasses can already use apiService there.
        apiService = ApiNetwork.getNetService(ApiQuestionService.class);
        initialization();
    }


    protected abstract void initialization();

    protected ApiQuestionService apiService;

    /**
     * 通过mLifecycleOwner是否为LifecycleProvider(RxActivity,RxFragment)来判断
     */
    @Override
    protected LifecycleProvider getLifecycleProvider() {
        // Gives the owner only when it implements LifecycleProvider; a plain Fragment or a null
        // owner gives null.
        return mLifecycleOwner != null && mLifecycleOwner instanceof LifecycleProvider
                ? (LifecycleProvider)mLifecycleOwner
                : null;
    }


    /**
     * RxJava add disposable
     */
    protected void addSubscribe(Disposable disposable){
        // Created on the first add, so unSubscribe before any add does nothing.
        if (mCompositeDisposable == null){
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * 清除RxJava订阅
     */
    protected void unSubscribe(){
        if (mCompositeDisposable != null){
            // clear() disposes every held subscription but keeps the container usable for later
            // adds.
            mCompositeDisposable.clear();
        }
    }

    private CompositeDisposable mCompositeDisposable;

    public static ViewModelProvider.Factory createViewModelFactory(BaseAppViewModel viewModel) {
        return new ViewModelFactory(viewModel);
    }

    private static class ViewModelFactory implements ViewModelProvider.Factory{
        protected BaseAppViewModel viewModel;

        public ViewModelFactory(BaseAppViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public<T extends ViewModel> T create(Class<T> modelClass) {
            // Ignores modelClass and returns the stored instance for any request; the cast is
            // unchecked.
            return (T)viewModel;
        }
    }



}
