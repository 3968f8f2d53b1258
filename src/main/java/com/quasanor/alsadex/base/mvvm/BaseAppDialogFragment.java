/*
 * Binding dialog fragment base that adds a view-model type parameter, which its parent class does
 * not take.
 */
package com.quasanor.alsadex.base.mvvm;

import androidx.databinding.ViewDataBinding;

import com.welvedex.mvvmmodel.BaseBindingDialogFragment;

public abstract class BaseAppDialogFragment<V extends ViewDataBinding,VM extends BaseAppViewModelJ> extends BaseBindingDialogFragment<V> {

}
