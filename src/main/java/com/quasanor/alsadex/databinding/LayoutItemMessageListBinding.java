/*
 * Abstract data-binding base for the layout_item_message_list row. It holds title, content and
 * count text views and two bindable variables: a click listener and a RespMessageBean.MsgData
 * item. Each variable has a getter here and an abstract setter, which the concrete subclass
 * implements to record the change. The static inflate and bind overloads delegate to
 * ViewDataBinding with this layout id.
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
import com.prirevan.lib_net.api.module.entity.RespMessageBean;

public abstract class LayoutItemMessageListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvMineWeightEditNum;

  /**
   * Set through setOnItemClick; getOnItemClick returns it.
   */
  @Bindable
  protected View.OnClickListener mOnItemClick;

  /**
   * Set through setItem; getItem returns it, or null before any item is set.
   */
  @Bindable
  protected RespMessageBean.MsgData mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The three text view
   * references are fixed here.
   */
  protected LayoutItemMessageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMessageContent, TextView tvMessageTitle,
      TextView tvMineWeightEditNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTitle = tvMessageTitle;
    this.tvMineWeightEditNum = tvMineWeightEditNum;
  }

  /**
   * The subclass implements this to store the listener and record the change for the next binding
   * pass.
   */
  public abstract void setOnItemClick(@Nullable View.OnClickListener onItemClick);

  @Nullable
  public View.OnClickListener getOnItemClick() {
    return mOnItemClick;
  }

  /**
   * As with setOnItemClick, the subclass stores the value and records the change.
   */
  public abstract void setItem(@Nullable RespMessageBean.MsgData item);

  @Nullable
  public RespMessageBean.MsgData getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root, as with LayoutInflater.inflate.
    return ViewDataBinding.<LayoutItemMessageListBinding>inflateInternal(inflater, R.layout.layout_item_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is not attached, and its layout params are not resolved against any parent.
    return ViewDataBinding.<LayoutItemMessageListBinding>inflateInternal(inflater, R.layout.layout_item_message_list, null, false, component);
  }

  public static LayoutItemMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_item_message_list.
    return (LayoutItemMessageListBinding)bind(component, view, R.layout.layout_item_message_list);
  }
}
