/*
 * Exposes a share dialog layout as a data-binding object: four views that carry IDs, plus one
 * DialogShareViewModel slot. A subclass fills in setViewModel and the work of pushing view-model
 * values into the views. The static inflate and bind methods all route to ViewDataBinding with a
 * layout resource. The overloads without a component use DataBindingUtil's default component.
 * Whatever concrete binding is registered for that layout is then returned, cast to this type.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.R;
import com.quasanor.alsadex.view.mine.viewmodel.DialogShareViewModel;

public abstract class DialogShareActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final RelativeLayout rlShareType;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView viewUnlockedVipSelect;

  /**
   * Written by the subclass's setViewModel and read both by getViewModel and during the binding
   * pass. It stays null until a view model is set.
   */
  @Bindable
  protected DialogShareViewModel mViewModel;

  protected DialogShareActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMainView, RelativeLayout rlShareType, TextView tvShareTitle,
      TextView viewUnlockedVipSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMainView = llMainView;
    this.rlShareType = rlShareType;
    this.tvShareTitle = tvShareTitle;
    this.viewUnlockedVipSelect = viewUnlockedVipSelect;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views pick up its values on the
   * next binding pass rather than immediately.
   */
  public abstract void setViewModel(@Nullable DialogShareViewModel viewModel);

  @Nullable
  public DialogShareViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogShareActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component, so the deprecated
    // variant holds the only inflate logic for a given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step. A mismatch between
    // the layout and this class shows up as a ClassCastException at this generic cast.
    return ViewDataBinding.<DialogShareActivityLayoutBinding>inflateInternal(inflater, R.layout.dialog_share_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form, for callers that attach or show the root themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShareActivityLayoutBinding>inflateInternal(inflater, R.layout.dialog_share_activity_layout, null, false, component);
  }

  @NonNull
  public static DialogShareActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareActivityLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The instance-level bind looks up the binding class for the layout resource and builds it
    // around the existing view hierarchy.
    return (DialogShareActivityLayoutBinding)bind(component, view, R.layout.dialog_share_activity_layout);
  }
}
