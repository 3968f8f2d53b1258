/*
 * Declares the binding contract for the fragment_dialog_question_select_info layout: three views
 * exposed by id, a bindable view model slot, and factory methods that inflate or wrap the layout.
 * Every inflate overload resolves to ViewDataBinding.inflateInternal with this layout resource,
 * and bind wraps an already inflated view. The subclass implements setViewModel and pushes view
 * model state into the views when bindings execute.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.R;
import com.quasanor.alsadex.view.question.viewmodel.DialogQuestionSelectInfoViewModel;

public abstract class FragmentDialogQuestionSelectInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final TextView tvPayNotice;

  @NonNull
  public final TextView tvPrice;

  /**
   * The Bindable annotation makes this a named property for change notifications. The subclass
   * writes it in setViewModel and notifies under id 14.
   */
  @Bindable
  protected DialogQuestionSelectInfoViewModel mViewModel;

  /**
   * The three views come from slots in the subclass's mapped view array.
   */
  protected FragmentDialogQuestionSelectInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMainView, TextView tvPayNotice, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMainView = llMainView;
    this.tvPayNotice = tvPayNotice;
    this.tvPrice = tvPrice;
  }

  /**
   * The parameter may be null, in which case the subclass's next pass writes null texts and
   * listeners into the views.
   */
  public abstract void setViewModel(@Nullable DialogQuestionSelectInfoViewModel viewModel);

  @Nullable
  public DialogQuestionSelectInfoViewModel getViewModel() {
    // Returns the model from the last setViewModel call, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static FragmentDialogQuestionSelectInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogQuestionSelectInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogQuestionSelectInfoBinding>inflateInternal(inflater, R.layout.fragment_dialog_question_select_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogQuestionSelectInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogQuestionSelectInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogQuestionSelectInfoBinding>inflateInternal(inflater, R.layout.fragment_dialog_question_select_info, null, false, component);
  }

  public static FragmentDialogQuestionSelectInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogQuestionSelectInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses this layout's resource id so the existing view is bound as this layout.
    return (FragmentDialogQuestionSelectInfoBinding)bind(component, view, R.layout.fragment_dialog_question_select_info);
  }
}
