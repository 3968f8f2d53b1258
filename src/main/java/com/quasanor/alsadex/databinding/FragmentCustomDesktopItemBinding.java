/*
 * Gives typed access to the single RelativeLayout of the fragment_custom_desktop_item layout, plus
 * static entry points that create or wrap it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource; they differ only in parent,
 * attach flag and binding component. bind wraps a view that has already been inflated.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.R;

public abstract class FragmentCustomDesktopItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentView;

  /**
   * The root RelativeLayout is handed in by the subclass, which takes it from its mapped view
   * array.
   */
  protected FragmentCustomDesktopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

  @NonNull
  public static FragmentCustomDesktopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomDesktopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomDesktopItemBinding>inflateInternal(inflater, R.layout.fragment_custom_desktop_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomDesktopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomDesktopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the returned root has no parent, and the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentCustomDesktopItemBinding>inflateInternal(inflater, R.layout.fragment_custom_desktop_item, null, false, component);
  }

  public static FragmentCustomDesktopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomDesktopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's resource id so the view is bound as this layout.
    return (FragmentCustomDesktopItemBinding)bind(component, view, R.layout.fragment_custom_desktop_item);
  }
}
