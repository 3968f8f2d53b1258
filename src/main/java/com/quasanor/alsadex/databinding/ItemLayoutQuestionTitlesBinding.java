/*
 * Declares the binding type for a question-title chip, holding a QuestionTitlesBean and a click
 * listener as bindable values. The constructor takes no views, so nothing from the layout is
 * exposed to callers. Subclasses implement the two setters. The static factories inflate or bind
 * item_layout_question_titles, and the overloads without a component use DataBindingUtil's default
 * one.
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

import com.prirevan.lib_net.api.module.entity.QuestionTitlesBean;
import com.quasanor.alsadex.R;

public abstract class ItemLayoutQuestionTitlesBinding extends ViewDataBinding {
  @Bindable
  protected QuestionTitlesBean mItem;

  @Bindable
  protected View.OnClickListener mOnItemClick;

  protected ItemLayoutQuestionTitlesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable QuestionTitlesBean Item);

  @Nullable
  public QuestionTitlesBean getItem() {
    return mItem;
  }

  public abstract void setOnItemClick(@Nullable View.OnClickListener OnItemClick);

  @Nullable
  public View.OnClickListener getOnItemClick() {
    return mOnItemClick;
  }

  @NonNull
  public static ItemLayoutQuestionTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutQuestionTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the layout id and attachment flag differ between these overloads; all of them go
    // through inflateInternal.
    return ViewDataBinding.<ItemLayoutQuestionTitlesBinding>inflateInternal(inflater, R.layout.item_layout_question_titles, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutQuestionTitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutQuestionTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutQuestionTitlesBinding>inflateInternal(inflater, R.layout.item_layout_question_titles, null, false, component);
  }

  public static ItemLayoutQuestionTitlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutQuestionTitlesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_layout_question_titles.
    return (ItemLayoutQuestionTitlesBinding)bind(component, view, R.layout.item_layout_question_titles);
  }
}
