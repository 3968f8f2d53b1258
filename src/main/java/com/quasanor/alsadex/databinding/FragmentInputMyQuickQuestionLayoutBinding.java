/*
 * Declares the abstract data-binding class for the fragment_input_my_quick_question_layout layout.
 * It exposes the layout's question edit text and its character-count text view as final fields,
 * and it holds the bound view model. Callers get instances through the static inflate and bind
 * methods, which pass the layout resource to ViewDataBinding. The overloads without a component
 * argument forward DataBindingUtil's default component. setViewModel is abstract, so the concrete
 * subclass can mark its state dirty and schedule a rebind.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.R;
import com.quasanor.alsadex.view.question.viewmodel.InputMyQuickQuestionViewModel;

public abstract class FragmentInputMyQuickQuestionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etInputQuestion;

  @NonNull
  public final TextView tvInputNums;

  /**
   * Read by getViewModel and written by the subclass's setViewModel; it stays null until a view
   * model is set.
   */
  @Bindable
  protected InputMyQuickQuestionViewModel mViewModel;

  protected FragmentInputMyQuickQuestionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etInputQuestion, TextView tvInputNums) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputQuestion = etInputQuestion;
    this.tvInputNums = tvInputNums;
  }

  public abstract void setViewModel(@Nullable InputMyQuickQuestionViewModel viewModel);

  @Nullable
  public InputMyQuickQuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInputMyQuickQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputMyQuickQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentInputMyQuickQuestionLayoutBinding>inflateInternal(inflater, R.layout.fragment_input_my_quick_question_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInputMyQuickQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputMyQuickQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentInputMyQuickQuestionLayoutBinding>inflateInternal(inflater, R.layout.fragment_input_my_quick_question_layout, null, false, component);
  }

  public static FragmentInputMyQuickQuestionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputMyQuickQuestionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this same layout resource.
    return (FragmentInputMyQuickQuestionLayoutBinding)bind(component, view, R.layout.fragment_input_my_quick_question_layout);
  }
}
