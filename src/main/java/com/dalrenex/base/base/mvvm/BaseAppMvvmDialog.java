/*
 * Base dialog fragment for MVVM screens. init runs the subclass's initialize, then builds and
 * wires the view model, then closes the dialog whenever the view model posts finishEvent. Because
 * the model is created after initialize, mViewModel is still null inside initialize.
 */
package com.dalrenex.base.base.mvvm;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.welvedex.mvvmmodel.BaseViewModelJ;
import com.quasanor.lib_rootres.utils.UIUtils;

public abstract class BaseAppMvvmDialog<V extends ViewDataBinding, VM extends BaseAppViewModelJ> extends BaseAppDialogFragment<V,VM> {
    protected VM mViewModel;

    @Override
    protected void init(Bundle savedInstanceState) {
        initialize(savedInstanceState);
        injectViewModel();
        initInternalObserver();
    }

    protected abstract void initialize(Bundle savedInstanceState);

    protected abstract int getVariableId();

    protected abstract VM createViewModel();

    private void injectViewModel(){
        VM viewModel = createViewModel();

        // The check is made on the instance returned by createViewModel; a null return fails it
        // and throws.
        if (!(viewModel instanceof BaseViewModelJ) && !(viewModel instanceof BaseAppViewModelJ)){
            throw new RuntimeException(" createViewModel go wrong,should be instanceOf one of BaseAppViewModelJ or BaseViewModelJ ");
        }

        // If a model of this class is already held for this dialog, the provider returns that one
        // and the factory is not consulted.
        mViewModel = (VM)new ViewModelProvider(this,BaseAppViewModelJ.createViewModelFactory(viewModel))
                .get(viewModel.getClass());
        mViewModel.mContext = getActivity().getApplication();
        mViewModel.mLifecycleOwner = this;

        getLifecycle().addObserver(mViewModel);
        mBinding.setVariable(getVariableId(),mViewModel);

    }

    @Override
    public void showToast(String msg) {
        UIUtils.showToast(msg);
    }

    @Override
    public void showToast(int msgId) {
        UIUtils.showToast(msgId);
    }

    private void initInternalObserver(){
        mViewModel.finishEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                finishPage();
            }
        });
    }


    @Override
    public void finishPage() {
        dismiss();
    }
}
