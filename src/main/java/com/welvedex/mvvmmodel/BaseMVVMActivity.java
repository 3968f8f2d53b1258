package com.welvedex.mvvmmodel;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

/**
 * Binding activity that also owns a view model. After the content view is bound, init runs
 * initialize, then builds the view model, wires it to this activity and hands it to the layout as
 * the variable getVariableId().
 */
public abstract class BaseMVVMActivity<B extends ViewDataBinding, VM extends BaseViewModelJ> extends BaseBindingActivity<B> {

    /**
     * The view model; null while initialize runs, set right after it.
     */
    protected VM mViewModel;

    /**
     * Same object as mViewBind, under the name some pages use.
     */
    protected B mBinding;

    @Override
    protected void init(Bundle savedInstanceState) {
        mBinding = mViewBind;
        initialize(savedInstanceState);
        injectViewModel();
        initInternalObserver();
    }

    /**
     * Page set-up; mViewBind is ready, mViewModel is not yet.
     */
    protected abstract void initialize(Bundle savedInstanceState);

    /**
     * BR id of the layout variable that receives the view model.
     */
    protected abstract int getVariableId();

    /**
     * Builds a new view model. If this activity's store already holds one of the same class
     * (after a configuration change) that one is used instead.
     */
    protected abstract VM createViewModel();

    @SuppressWarnings("unchecked")
    private void injectViewModel() {
        VM viewModel = createViewModel();
        if (viewModel == null) {
            throw new RuntimeException(" createViewModel go wrong, should return an instance of BaseViewModelJ ");
        }
        mViewModel = (VM) new ViewModelProvider(this, BaseViewModelJ.createViewModelFactory(viewModel))
                .get(viewModel.getClass());
        // The screen itself: its models build dialogs and popups and start screens from mContext.
        mViewModel.mContext = this;
        mViewModel.mLifecycleOwner = this;
        getLifecycle().addObserver(mViewModel);
        mViewBind.setVariable(getVariableId(), mViewModel);
    }

    private void initInternalObserver() {
        mViewModel.finishEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                finishPage();
            }
        });
    }
}
