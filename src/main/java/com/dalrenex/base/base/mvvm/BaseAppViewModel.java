/*
 * Abstract view model that gets the question API service in onCreate and then calls the subclass's
 * initialization, so apiService is already set there. It collects Rx subscriptions in a lazily
 * created CompositeDisposable and shows a loading view tied to the owner's activity, which is
 * removed when the model is destroyed. The nested factory hands out a given instance instead of
 * constructing one.
 */
package com.dalrenex.base.base.mvvm;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.quasanor.lib_rootres.net.ApiNetwork;
import com.quasanor.lib_rootres.net.ApiQuestionService;
import com.quasanor.lib_rootres.view.AppLoadingView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseAppViewModel extends BaseAppViewModelJ {

    protected ApiQuestionService apiService;
    private CompositeDisposable mCompositeDisposable;
    /**
     * 可否显示和隐藏加载中的view
     * */
    private AppLoadingView mAppLoadingView = null;

    @Override
    public void onCreate() {
        super.onCreate();
        apiService = ApiNetwork.getNetService(ApiQuestionService.class);
        initialization();
    }



    protected abstract void initialization();

    public static ViewModelProvider.Factory createViewModelFactory(BaseAppViewModel baseAppViewModel){
        return new ViewModelFactory(baseAppViewModel);
    }

    private static class ViewModelFactory implements ViewModelProvider.Factory{
        protected BaseAppViewModel viewModel;

        public ViewModelFactory(BaseAppViewModel viewModel){
            this.viewModel = viewModel;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The requested class is not consulted; every call returns the instance given to the
            // constructor.
            return (T) viewModel;
        }
    }

    @Override
    protected LifecycleProvider getLifecycleProvider(){
        if(mLifecycleOwner != null &&  mLifecycleOwner instanceof LifecycleProvider){
            return (LifecycleProvider) mLifecycleOwner;
        }else {
            return null;
        }
    }


    protected void addSubscribe(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    /**
     * clear disposes every added subscription but keeps the container usable, so addSubscribe can
     * still add to it afterwards.
     */
    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    public void showLoading(){
        if(mAppLoadingView == null){
            mAppLoadingView = new AppLoadingView(getActivity());
        }
        mAppLoadingView.showAppLoadingView();
    }

    public void hideLoading(){
        if(mAppLoadingView != null){
            mAppLoadingView.hideAppLoadingView();
            // The view is dropped after hiding, so the next showLoading builds a new one.
            mAppLoadingView = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
    }


}
