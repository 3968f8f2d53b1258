/*
 * Empty binding fragment base, typed on its data-binding class, adding nothing to its parent.
 */
package com.quasanor.alsadex.base.mvvm;

import androidx.databinding.ViewDataBinding;

import com.welvedex.mvvmmodel.BaseBindFragment;

public abstract class BaseAppBindingFragment<V extends ViewDataBinding> extends BaseBindFragment<V> {

}
