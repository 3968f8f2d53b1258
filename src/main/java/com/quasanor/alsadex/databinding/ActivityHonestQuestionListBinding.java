/*
 * Declares the typed handle for the honest-question-list layout, exposing its SmartRefreshLayout
 * and CommonTitleBar views and a protected HonestQuestionListViewModel slot. Static inflate and
 * bind methods build an instance from R.layout.activity_honest_question_list or attach one to an
 * already inflated view. Each overload without a component passes DataBindingUtil's default
 * component to its deprecated counterpart, which does the work.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.R;

public abstract class ActivityHonestQuestionListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final com.prirevan.lib_widget.nested.CommonTitleBar titleBar;
    // variables
    @Bindable
    @Nullable
    protected com.quasanor.alsadex.view.mine.viewmodel.HonestQuestionListViewModel mViewModel;

    /**
     * Keeps the two views handed in by the subclass; _localFieldCount sizes the base class's table
     * of watched observables.
     */
    protected ActivityHonestQuestionListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout
        , com.prirevan.lib_widget.nested.CommonTitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleBar = titleBar;
    }

    /**
     * The subclass in this package stores the model and requests a rebind; getViewModel returns
     * the stored model unchanged and may return null.
     */
    public abstract void setViewModel(@Nullable com.quasanor.alsadex.view.mine.viewmodel.HonestQuestionListViewModel ViewModel);

    @Nullable
    public com.quasanor.alsadex.view.mine.viewmodel.HonestQuestionListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHonestQuestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated views to root, while false only uses root for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHonestQuestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityHonestQuestionListBinding>inflateInternal(inflater, R.layout.activity_honest_question_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHonestQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHonestQuestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must place the root view.
        return androidx.databinding.ViewDataBinding.<ActivityHonestQuestionListBinding>inflateInternal(inflater, R.layout.activity_honest_question_list, null, false, component);
    }
    @NonNull
    public static ActivityHonestQuestionListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHonestQuestionListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes view is the root of activity_honest_question_list.
        return (ActivityHonestQuestionListBinding)bind(component, view, R.layout.activity_honest_question_list);
    }
}
