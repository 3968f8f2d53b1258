/*
 * Declares the two bindable values of a question row, the bean and its click listener, plus the
 * setters the generated implementation overrides, so holders of this type can set both without
 * knowing the layout's bound views.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prirevan.lib_net.api.module.entity.RspQuickQuestionListBean;

/**
 * Binding of item_quick_question_list_chosed: one preset question (item) and the click that
 * chooses it (onItemClick).
 */
public abstract class ItemQuickQuestionListChosedBinding extends ViewDataBinding {
  @Bindable
  protected RspQuickQuestionListBean mItem;

  @Bindable
  protected View.OnClickListener mOnItemClick;

  protected ItemQuickQuestionListChosedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable RspQuickQuestionListBean item);

  public abstract void setOnItemClick(@Nullable View.OnClickListener onItemClick);
}
