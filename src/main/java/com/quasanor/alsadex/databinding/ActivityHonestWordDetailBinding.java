/*
 * Declares the typed handle for the honest-word-detail layout, with a CommonTitleBar, a content
 * TextView and a protected HonestWordDetailViewModel slot. Static inflate and bind methods create
 * an instance for R.layout.activity_honest_word_detail or attach one to an existing view. Each
 * overload without a component passes DataBindingUtil's default component to its deprecated
 * counterpart, which does the work.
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

public abstract class ActivityHonestWordDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.prirevan.lib_widget.nested.CommonTitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvContent;
    // variables
    @Bindable
    @Nullable
    protected com.quasanor.alsadex.view.mine.viewmodel.HonestWordDetailViewModel mViewModel;

    /**
     * Stores the two views found by the subclass; _localFieldCount sizes the base class's table of
     * watched observables.
     */
    protected ActivityHonestWordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prirevan.lib_widget.nested.CommonTitleBar titleBar
        , android.widget.TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tvContent = tvContent;
    }

    /**
     * A subclass supplies the storage and the rebind; getViewModel only returns the stored model,
     * which may be null.
     */
    public abstract void setViewModel(@Nullable com.quasanor.alsadex.view.mine.viewmodel.HonestWordDetailViewModel ViewModel);

    @Nullable
    public com.quasanor.alsadex.view.mine.viewmodel.HonestWordDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHonestWordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the views to root, while false only uses root for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHonestWordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityHonestWordDetailBinding>inflateInternal(inflater, R.layout.activity_honest_word_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHonestWordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHonestWordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and does not attach, so the caller must add the root view itself.
        return androidx.databinding.ViewDataBinding.<ActivityHonestWordDetailBinding>inflateInternal(inflater, R.layout.activity_honest_word_detail, null, false, component);
    }
    @NonNull
    public static ActivityHonestWordDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHonestWordDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes view is the root of activity_honest_word_detail; bind returns the
        // binding for that layout.
        return (ActivityHonestWordDetailBinding)bind(component, view, R.layout.activity_honest_word_detail);
    }
}
