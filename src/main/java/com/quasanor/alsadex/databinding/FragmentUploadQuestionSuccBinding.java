/*
 * Declares the binding for R.layout.fragment_upload_question_succ. It holds two view references
 * and a FragmentUploadQuestionSuccViewModel, and offers static factories that inflate the layout
 * or wrap an already inflated view. Subclasses implement setViewModel, while getViewModel returns
 * whatever is currently held in mViewModel.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.R;
import com.quasanor.alsadex.view.question.viewmodel.FragmentUploadQuestionSuccViewModel;

public abstract class FragmentUploadQuestionSuccBinding extends ViewDataBinding {
  /**
   * contentView and ivDialogClose are the layout's id'd views, fixed by the constructor.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final AppCompatImageView ivDialogClose;

  @Bindable
  protected FragmentUploadQuestionSuccViewModel mViewModel;

  protected FragmentUploadQuestionSuccBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentView, AppCompatImageView ivDialogClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.ivDialogClose = ivDialogClose;
  }

  public abstract void setViewModel(@Nullable FragmentUploadQuestionSuccViewModel viewModel);

  @Nullable
  public FragmentUploadQuestionSuccViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUploadQuestionSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root may be null, and attachToRoot decides whether the new tree
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentUploadQuestionSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadQuestionSuccBinding>inflateInternal(inflater, R.layout.fragment_upload_question_succ, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout parameters stay unresolved.
   */
  @NonNull
  public static FragmentUploadQuestionSuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentUploadQuestionSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadQuestionSuccBinding>inflateInternal(inflater, R.layout.fragment_upload_question_succ, null, false, component);
  }

  /**
   * Builds a binding over a view tree already inflated from this layout.
   */
  public static FragmentUploadQuestionSuccBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentUploadQuestionSuccBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class, and the cast narrows the result to this type.
    return (FragmentUploadQuestionSuccBinding)bind(component, view, R.layout.fragment_upload_question_succ);
  }
}
