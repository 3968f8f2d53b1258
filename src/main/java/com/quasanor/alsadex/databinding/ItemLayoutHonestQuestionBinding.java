/*
 * Declares the binding for the item_layout_honest_question row: a handle to its tvContent
 * TextView, two bindable variables (a click listener and a HonestQuestionEntity), and static
 * factories that inflate the layout or wrap an existing view. The setters are abstract, so a
 * subclass decides how assigned values reach the views. The getters only return the protected
 * fields those setters fill. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * the same layout id and, unless a component is passed, the default component from
 * DataBindingUtil.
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

import com.prirevan.lib_net.api.module.HonestQuestionRootEntity;
import com.quasanor.alsadex.R;

public abstract class ItemLayoutHonestQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @Bindable
  protected View.OnClickListener mOnItemClick;

  @Bindable
  protected HonestQuestionRootEntity.HonestQuestionEntity mItem;

  protected ItemLayoutHonestQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * The implementation stores the listener in mOnItemClick and schedules a rebind instead of
   * touching any view at once.
   */
  public abstract void setOnItemClick(@Nullable View.OnClickListener onItemClick);

  @Nullable
  public View.OnClickListener getOnItemClick() {
    return mOnItemClick;
  }

  public abstract void setItem(@Nullable HonestQuestionRootEntity.HonestQuestionEntity item);

  @Nullable
  public HonestQuestionRootEntity.HonestQuestionEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLayoutHonestQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater give the row layout params from that parent; with
    // attachToRoot false the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutHonestQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutHonestQuestionBinding>inflateInternal(inflater, R.layout.item_layout_honest_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutHonestQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutHonestQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutHonestQuestionBinding>inflateInternal(inflater, R.layout.item_layout_honest_question, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_layout_honest_question instead of inflating a new one.
   */
  public static ItemLayoutHonestQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutHonestQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLayoutHonestQuestionBinding)bind(component, view, R.layout.item_layout_honest_question);
  }
}
