/*
 * Declares the typed binding for the question-list layout, holding its three views with ids and a
 * bindable list view model whose setter the concrete subclass supplies. Both inflate routes and
 * bind resolve this layout through ViewDataBinding. The overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyQuestionListBinding extends ViewDataBinding {

    // bindable
    @Bindable
    protected com.quasanor.alsadex.view.question.viewmodel.MyQuestionListViewModel mViewModel;
    @NonNull
    public final android.widget.ImageView appBar;
    @NonNull
    public final android.widget.TextView tvDescri;
    @NonNull
    public final android.widget.TextView tvNoData;

    /**
     * The local field count goes to ViewDataBinding, which sizes the observer slots the subclass
     * registers.
     */
    protected ActivityMyQuestionListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView appBar
        , android.widget.TextView tvDescri
        , android.widget.TextView tvNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.tvDescri = tvDescri;
        this.tvNoData = tvNoData;
    }
    /**
     * The subclass implements this method; it stores the view model in mViewModel and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable com.quasanor.alsadex.view.question.viewmodel.MyQuestionListViewModel ViewModel);
    @Nullable
    public com.quasanor.alsadex.view.question.viewmodel.MyQuestionListViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityMyQuestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyQuestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the question-list layout and returns its binding. attachToRoot decides whether
        // the new view is added to root.
        return ViewDataBinding.<ActivityMyQuestionListBinding>inflateInternal(inflater, com.quasanor.alsadex.R.layout.activity_my_question_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyQuestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated unattached and its layout parameters come
        // from no container.
        return ViewDataBinding.<ActivityMyQuestionListBinding>inflateInternal(inflater, com.quasanor.alsadex.R.layout.activity_my_question_list, null, false, component);
    }
    @NonNull
    public static ActivityMyQuestionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyQuestionListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the question-list layout; the cast assumes the binding
        // found for it is of this type.
        return (ActivityMyQuestionListBinding)bind(component, view, com.quasanor.alsadex.R.layout.activity_my_question_list);
    }
}
