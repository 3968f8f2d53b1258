/*
 * Declares the data-binding class for the floating call view: three views plus a bindable
 * EventAudioCallEntity variable named extra. The static inflate and bind methods return an
 * instance of this abstract type, created by the data-binding runtime for the float_view layout.
 * The variable is read back through getExtra after setExtra stores it.
 */
package com.quasanor.lib_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasanor.lib_im.R;
import com.quasanor.lib_rootres.entity.EventAudioCallEntity;

public abstract class FloatViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView chronometer2;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Here the root is a public field, filled from the first slot of the binding array.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the last value passed to setExtra; null until set.
   */
  @Bindable
  protected EventAudioCallEntity mExtra;

  protected FloatViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chronometer2, ImageView ivIcon, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chronometer2 = chronometer2;
    this.ivIcon = ivIcon;
    this.rootView = rootView;
  }

  /**
   * Implemented by the concrete subclass, which stores the value in mExtra.
   */
  public abstract void setExtra(@Nullable EventAudioCallEntity Extra);

  @Nullable
  public EventAudioCallEntity getExtra() {
    return mExtra;
  }

  @NonNull
  public static FloatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout and builds the binding registered for it. attachToRoot is
    // applied by the inflater.
    return ViewDataBinding.<FloatViewBinding>inflateInternal(inflater, R.layout.float_view, root, attachToRoot, component);
  }

  @NonNull
  public static FloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FloatViewBinding>inflateInternal(inflater, R.layout.float_view, null, false, component);
  }

  @NonNull
  public static FloatViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FloatViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the runtime resolves for view against float_view; the view must have come
    // from that layout.
    return (FloatViewBinding)bind(component, view, R.layout.float_view);
  }
}
