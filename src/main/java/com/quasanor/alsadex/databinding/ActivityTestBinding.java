/*
 * Gives typed access to the single indicator in the activity_test layout, and creates a binding
 * either by inflating that layout or by wrapping a view that is already inflated. The shorter
 * overloads add DataBindingUtil's default component and forward to the deprecated ones. Those pass
 * R.layout.activity_test to ViewDataBinding.inflateInternal or bind, which build the concrete
 * subclass that fills the field.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for activity_test, TestActivity's content: the indicator strip. It has no variables.
 */
public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator3;

  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator3) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and set only here, from the view that the subclass constructor took out
    // of its mapped slot.
    this.magicIndicator3 = magicIndicator3;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component, DataBindingUtil.getDefaultComponent() is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached, so the caller
    // must add it to a parent.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }

  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_test layout.
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }
}
