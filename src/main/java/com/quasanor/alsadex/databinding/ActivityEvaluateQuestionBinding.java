/*
 * Declares the typed handle for the evaluate-question layout. It exposes public fields for the
 * input box, the back image, the open, close and counter texts and the titles, plus a protected
 * EvaluateQuestionViewModel slot that the subclass fills through setViewModel. Static inflate and
 * bind methods create an instance for R.layout.activity_evaluate_question or attach one to an
 * existing view. Each overload without a component passes DataBindingUtil's default component to
 * its deprecated counterpart, which does the work through inflateInternal or bind.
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

public abstract class ActivityEvaluateQuestionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etInputQuestion;
    @NonNull
    public final android.widget.ImageView selectBack;
    @NonNull
    public final android.widget.TextView tvClose;
    @NonNull
    public final android.widget.TextView tvInputNums;
    @NonNull
    public final android.widget.TextView tvNotify;
    @NonNull
    public final android.widget.TextView tvOpen;
    @NonNull
    public final android.widget.TextView tvSecondTitle;
    // variables
    @Bindable
    @Nullable
    protected com.quasanor.alsadex.view.question.viewmodel.EvaluateQuestionViewModel mViewModel;

    /**
     * Stores each view that the subclass found in the inflated layout; _localFieldCount tells the
     * base class how many observables may be watched.
     */
    protected ActivityEvaluateQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText etInputQuestion
        , android.widget.ImageView selectBack
        , android.widget.TextView tvClose
        , android.widget.TextView tvInputNums
        , android.widget.TextView tvNotify
        , android.widget.TextView tvOpen
        , android.widget.TextView tvSecondTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputQuestion = etInputQuestion;
        this.selectBack = selectBack;
        this.tvClose = tvClose;
        this.tvInputNums = tvInputNums;
        this.tvNotify = tvNotify;
        this.tvOpen = tvOpen;
        this.tvSecondTitle = tvSecondTitle;
    }

    /**
     * The implementation in this package stores the model, marks it dirty and requests a rebind;
     * getViewModel just returns that field and may return null.
     */
    public abstract void setViewModel(@Nullable com.quasanor.alsadex.view.question.viewmodel.EvaluateQuestionViewModel ViewModel);

    @Nullable
    public com.quasanor.alsadex.view.question.viewmodel.EvaluateQuestionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityEvaluateQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEvaluateQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityEvaluateQuestionBinding>inflateInternal(inflater, R.layout.activity_evaluate_question, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEvaluateQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEvaluateQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned views are not attached anywhere and the
        // caller must place the root.
        return androidx.databinding.ViewDataBinding.<ActivityEvaluateQuestionBinding>inflateInternal(inflater, R.layout.activity_evaluate_question, null, false, component);
    }
    @NonNull
    public static ActivityEvaluateQuestionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEvaluateQuestionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes view is the root of activity_evaluate_question; bind looks up the
        // binding for that layout.
        return (ActivityEvaluateQuestionBinding)bind(component, view, R.layout.activity_evaluate_question);
    }
}
