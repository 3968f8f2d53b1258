/*
 * Dialog base that builds its view model, binds it to the layout and lifecycle, and dismisses
 * itself when the view model fires its finish event. init runs the subclass setup first, then
 * injects the view model, then registers the finish observer. So the view model is not yet set
 * inside initialize.
 */
package com.quasanor.alsadex.base.mvvm;

import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.welvedex.mvvmmodel.BaseViewModelJ;

public abstract class BaseAppMvvmDialog<V extends ViewDataBinding, VM extends BaseAppViewModelJ> extends BaseAppDialogFragment<V,VM> {
    /**
     * Null until injectViewModel runs.
     */
    private VM mViewModel;

    @Override
    protected void init(Bundle savedInstanceState) {
        initialize(savedInstanceState);
        injectViewModel();
        initInternalObserver();
    }

    /**
     * 创建ViewModel
     */
    protected abstract VM createViewModel();

    /**
     * 创建VariableId
     */
    protected abstract int getVariableId();

    /**
     * init
     */
    protected abstract void initialize(Bundle savedInstanceState);

    private void injectViewModel() {
        VM newViewModel =  createViewModel();
        // A null from createViewModel fails both checks and throws here.
        if(!(newViewModel instanceof BaseAppViewModelJ) &&
                !(newViewModel instanceof BaseViewModelJ)) {
            throw new RuntimeException(" createViewModel go wrong,should be instanceOf one of BaseAppViewModelJ or BaseViewModelJ ");
        }
        // ViewModelProvider keys by the concrete class, so if this dialog's store already holds
        // one, that instance is returned and the new one is dropped.
        mViewModel = new ViewModelProvider(this,BaseAppViewModelJ.createViewModelFactory(newViewModel)).get((Class<VM>) newViewModel.getClass());
        // The view model gets the application context, not the activity.
        mViewModel.mContext = getActivity().getApplication();
        mViewModel.mLifecycleOwner = this;
        getLifecycle().addObserver(mViewModel);
        mBinding.setVariable(getVariableId(),mViewModel);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getActivity(),message,Toast.LENGTH_SHORT).show();
    }


    private void initInternalObserver() {
        // Must run after injectViewModel, because it reads mViewModel.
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
