/*
 * Gives typed access to the top image of the activity_info_uncomplete_notice layout and holds the
 * click handler for its confirm action. The handler is a bindable property: the subclass's setter
 * stores it and schedules a rebind, and the getter returns whatever was last stored. Static
 * inflate and bind overloads without a component fetch DataBindingUtil's default component. They
 * forward to overloads that pass this layout id to ViewDataBinding's internal routines.
 */
package com.alsadex.mod_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alsadex.mod_login.R;
import com.quasanor.lib_rootres.listener.OnQuickInterceptClick;

public abstract class ActivityInfoUncompleteNoticeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivTopImage;

  @Bindable
  protected OnQuickInterceptClick mOnConfirmClick;

  protected ActivityInfoUncompleteNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivTopImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopImage = ivTopImage;
  }

  /**
   * Implementations must store the listener and mark it dirty so the next rebind attaches it to
   * the view.
   */
  public abstract void setOnConfirmClick(@Nullable OnQuickInterceptClick onConfirmClick);

  @Nullable
  public OnQuickInterceptClick getOnConfirmClick() {
    // Null until setOnConfirmClick is called, since nothing else assigns the field.
    return mOnConfirmClick;
  }

  @NonNull
  public static ActivityInfoUncompleteNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoUncompleteNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoUncompleteNoticeBinding>inflateInternal(inflater, R.layout.activity_info_uncomplete_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoUncompleteNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoUncompleteNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root is not yet in any hierarchy.
    return ViewDataBinding.<ActivityInfoUncompleteNoticeBinding>inflateInternal(inflater, R.layout.activity_info_uncomplete_notice, null, false, component);
  }

  public static ActivityInfoUncompleteNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoUncompleteNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from activity_info_uncomplete_notice.
    return (ActivityInfoUncompleteNoticeBinding)bind(component, view, R.layout.activity_info_uncomplete_notice);
  }
}
