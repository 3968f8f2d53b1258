/*
 * Declares the binding type for the image dialog layout. It exposes the llMainView container and
 * holds a bindable DialogImageYuyiViewModel that a subclass sets through setViewModel. The static
 * inflate and bind overloads without a component pass DataBindingUtil's default component on to
 * the deprecated ones. Those create or attach the binding for layout_dialog_image_yuyi through
 * ViewDataBinding.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.R;
import com.quasanor.alsadex.view.question.viewmodel.DialogImageYuyiViewModel;

public abstract class LayoutDialogImageYuyiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMainView;

  @Bindable
  protected DialogImageYuyiViewModel mViewModel;

  protected LayoutDialogImageYuyiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMainView = llMainView;
  }

  public abstract void setViewModel(@Nullable DialogImageYuyiViewModel viewModel);

  @Nullable
  public DialogImageYuyiViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDialogImageYuyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying a parent gives the root layout params from it. attachToRoot decides whether the
    // view is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogImageYuyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogImageYuyiBinding>inflateInternal(inflater, R.layout.layout_dialog_image_yuyi, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogImageYuyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogImageYuyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root where it is
    // needed.
    return ViewDataBinding.<LayoutDialogImageYuyiBinding>inflateInternal(inflater, R.layout.layout_dialog_image_yuyi, null, false, component);
  }

  public static LayoutDialogImageYuyiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogImageYuyiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_dialog_image_yuyi for the cast to succeed.
    return (LayoutDialogImageYuyiBinding)bind(component, view, R.layout.layout_dialog_image_yuyi);
  }
}
