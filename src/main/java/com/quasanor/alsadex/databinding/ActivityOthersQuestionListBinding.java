/*
 * Holds the OthersQuestionListViewModel for a subclass that implements setViewModel; getViewModel
 * returns whatever was last stored, or null before that.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_others_question_list: the bound view model; the list is its only view.
 */
public abstract class ActivityOthersQuestionListBinding extends ViewDataBinding {

    @Bindable
    protected com.quasanor.alsadex.view.question.viewmodel.OthersQuestionListViewModel mViewModel;

    /**
     * No view fields are declared, so only the component, root and local field count reach
     * ViewDataBinding.
     */
    protected ActivityOthersQuestionListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.quasanor.alsadex.view.question.viewmodel.OthersQuestionListViewModel ViewModel);

    @Nullable
    public com.quasanor.alsadex.view.question.viewmodel.OthersQuestionListViewModel getViewModel() {
        return mViewModel;
    }
}
