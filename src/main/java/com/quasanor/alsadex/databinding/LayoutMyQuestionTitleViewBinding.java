/*
 * Gives typed access to layout_my_question_title_view through Android data binding, exposing the
 * header image and three text views; it declares no bindable variables. The static inflate
 * overloads pass the layout id to ViewDataBinding, with or without a parent, and bind wraps a view
 * already inflated from that layout. The subclass maps the views and passes them to the
 * constructor. The constructor's parameter order differs from the order of the slots in that
 * array.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.R;

public abstract class LayoutMyQuestionTitleViewBinding
    extends ViewDataBinding {
  /**
   * Final and non-null, assigned once in the constructor.
   */
  @NonNull
  public final AppCompatImageView ivHeaderView;
  @NonNull
  public final TextView tvMineQuestionWeight;
  @NonNull
  public final TextView tvMineWeightEdit;
  @NonNull
  public final TextView tvMineWeightEditNum;

  /**
   * The parameters are in this order, not slot order, so a subclass must pick each view from its
   * own slot.
   */
  protected LayoutMyQuestionTitleViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivHeaderView, TextView tvMineQuestionWeight,
      TextView tvMineWeightEdit, TextView tvMineWeightEditNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeaderView = ivHeaderView;
    this.tvMineQuestionWeight = tvMineQuestionWeight;
    this.tvMineWeightEdit = tvMineWeightEdit;
    this.tvMineWeightEditNum = tvMineWeightEditNum;
  }

  @NonNull
  public static LayoutMyQuestionTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyQuestionTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_my_question_title_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMyQuestionTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyQuestionTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_my_question_title_view, null, false, component);
  }

  public static LayoutMyQuestionTitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMyQuestionTitleViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from layout_my_question_title_view.
    return (LayoutMyQuestionTitleViewBinding)bind(component, view, R.layout.layout_my_question_title_view);
  }
}
