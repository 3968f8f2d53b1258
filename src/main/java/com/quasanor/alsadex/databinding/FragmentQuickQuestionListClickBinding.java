/*
 * Declares the abstract data-binding class for the fragment_quick_question_list_click layout. It
 * exposes the upload text view as a final field and holds a QuickQuestionListClickViewModel for a
 * concrete subclass to bind. Callers get instances through the static inflate and bind methods,
 * which pass the layout resource to ViewDataBinding. The overloads without a component argument
 * forward DataBindingUtil's default component. setViewModel is abstract, so the subclass can
 * record the change and schedule a rebind.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.R;
import com.quasanor.alsadex.view.question.viewmodel.QuickQuestionListClickViewModel;

public abstract class FragmentQuickQuestionListClickBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUploadMyQuestion;

  /**
   * Read by getViewModel and written by the subclass's setViewModel; it stays null until a view
   * model is set.
   */
  @Bindable
  protected QuickQuestionListClickViewModel mViewModel;

  protected FragmentQuickQuestionListClickBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvUploadMyQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUploadMyQuestion = tvUploadMyQuestion;
  }

  public abstract void setViewModel(@Nullable QuickQuestionListClickViewModel viewModel);

  @Nullable
  public QuickQuestionListClickViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQuickQuestionListClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickQuestionListClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentQuickQuestionListClickBinding>inflateInternal(inflater, R.layout.fragment_quick_question_list_click, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuickQuestionListClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickQuestionListClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no layout parameters from a parent.
    return ViewDataBinding.<FragmentQuickQuestionListClickBinding>inflateInternal(inflater, R.layout.fragment_quick_question_list_click, null, false, component);
  }

  public static FragmentQuickQuestionListClickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuickQuestionListClickBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this same layout resource.
    return (FragmentQuickQuestionListClickBinding)bind(component, view, R.layout.fragment_quick_question_list_click);
  }
}
