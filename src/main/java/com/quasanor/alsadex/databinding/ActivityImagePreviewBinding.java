/*
 * Declares the data-binding API for the image preview layout, which exposes no views to other
 * code, only the bindable ImagePreviewViewModel. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to those that take one, and those inflate
 * R.layout.activity_image_preview through ViewDataBinding. bind wraps an existing view of that
 * layout, and setViewModel is left to the subclass.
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

import com.quasanor.alsadex.R;
import com.quasanor.alsadex.view.question.viewmodel.ImagePreviewViewModel;

public abstract class ActivityImagePreviewBinding extends ViewDataBinding {
  /**
   * Read by getViewModel; written only by the subclass's setViewModel.
   */
  @Bindable
  protected ImagePreviewViewModel mViewModel;

  protected ActivityImagePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ImagePreviewViewModel viewModel);

  @Nullable
  public ImagePreviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, null, false, component);
  }

  public static ActivityImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this type.
    return (ActivityImagePreviewBinding)bind(component, view, R.layout.activity_image_preview);
  }
}
