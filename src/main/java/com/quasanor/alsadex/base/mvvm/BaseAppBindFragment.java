/*
 * Binding fragment base whose only addition is showing messages as short toasts on the host
 * activity.
 */
package com.quasanor.alsadex.base.mvvm;

import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.welvedex.mvvmmodel.BaseBindFragment;

public abstract class BaseAppBindFragment<B extends ViewDataBinding> extends BaseBindFragment<B> {
    @Override
    public void showToast(String message) {
        Toast.makeText(getActivity(),message,Toast.LENGTH_SHORT).show();
    }
}
