/*
 * Abstract base that callers use. The inflate overloads create the view tree of
 * audiocall_activity_call_main together with its binding through ViewDataBinding.inflateInternal,
 * and bind attaches to a view that is already inflated. Each overload without a component
 * delegates to a deprecated one, passing DataBindingUtil.getDefaultComponent(). The concrete
 * object is AudiocallActivityCallMainBindingImpl, which DataBinderMapperImpl creates and which
 * fills audioCallContentView.
 */
package com.quasanor.lib_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasanor.lib_im.R;
import com.quasanor.lib_im.section.audiocall.weidgt.AudioCallContentView;

/**
 * Data-binding base for audiocall_activity_call_main, the screen of IMAudioCallActivity. The
 * layout declares no variables; the whole call UI is the AudioCallContentView.
 */
public abstract class AudiocallActivityCallMainBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the Impl found by its id, so it is available as soon
   * as the binding exists.
   */
  @NonNull
  public final AudioCallContentView audioCallContentView;

  protected AudiocallActivityCallMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AudioCallContentView audioCallContentView) {
    // _localFieldCount is the number of observed fields; the Impl passes 0 because it observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioCallContentView = audioCallContentView;
  }

  @NonNull
  public static AudiocallActivityCallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their usual LayoutInflater meaning: with attachToRoot false, the
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiocallActivityCallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudiocallActivityCallMainBinding>inflateInternal(inflater, R.layout.audiocall_activity_call_main, root, attachToRoot, component);
  }

  @NonNull
  public static AudiocallActivityCallMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiocallActivityCallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form passes a null root and false, so the returned view is not attached to any parent.
    return ViewDataBinding.<AudiocallActivityCallMainBinding>inflateInternal(inflater, R.layout.audiocall_activity_call_main, null, false, component);
  }

  public static AudiocallActivityCallMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudiocallActivityCallMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper returns the Impl for this layout id. The view's root tag
    // must be "layout/audiocall_activity_call_main_0", or the mapper throws.
    return (AudiocallActivityCallMainBinding)bind(component, view, R.layout.audiocall_activity_call_main);
  }
}
