/*
 * Base binding fragment that adds UIUtils toasts and a lazily created loading view, which is shown
 * and hidden on demand and released when the fragment's view is destroyed.
 */
package com.dalrenex.base.base.mvvm;

import androidx.databinding.ViewDataBinding;

import com.welvedex.mvvmmodel.BaseBindFragment;
import com.quasanor.lib_rootres.utils.UIUtils;
import com.quasanor.lib_rootres.view.AppLoadingView;

public abstract class BaseAppBindFragment<B extends ViewDataBinding> extends BaseBindFragment<B> {
    /**
     * 可否显示和隐藏加载中的view
     * */
    private AppLoadingView mAppLoadingView = null;

    @Override
    public void showToast(String msg) {
        UIUtils.showToast(msg);
    }

    @Override
    public void showToast(int msgId) {
        UIUtils.showToast(msgId);
    }

    protected void showLoading(){
        // The view is created on first use and reused, so repeated showLoading calls share one
        // view until onDestroyView clears it.
        if(mAppLoadingView == null){
            mAppLoadingView = new AppLoadingView(getActivity());
        }
        mAppLoadingView.showAppLoadingView();
    }

    protected void hideLoading(){
        if(mAppLoadingView != null){
            mAppLoadingView.hideAppLoadingView();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mAppLoadingView = null;
    }
}
