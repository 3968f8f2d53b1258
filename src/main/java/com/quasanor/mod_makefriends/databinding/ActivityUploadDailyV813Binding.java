/*
 * Abstract binding that holds the seven views of activity_upload_daily_v813 as final fields and
 * keeps the current UploadDailyVmV813 in mViewModel. The static inflate and bind methods build a
 * binding for that layout through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil's default one. A subclass stores the model in setViewModel and fills the views
 * when it rebinds.
 */
package com.quasanor.mod_makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.quasanor.mod_makefriends.R;
import com.quasanor.mod_makefriends.vm.UploadDailyVmV813;

/**
 * Typed access to the activity_upload_daily_v813 views (publish a daily or reply with a photo or
 * video), plus the UploadDailyVmV813 variable.
 */
public abstract class ActivityUploadDailyV813Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageMac;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivContent;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final AppCompatTextView tvConfirm;

  /**
   * Despite the tv prefix, this is an editable AppCompatEditText; the subclass attaches the
   * model's text-change listener to it.
   */
  @NonNull
  public final AppCompatEditText tvContent;

  @NonNull
  public final AppCompatTextView tvLocation;

  @Bindable
  protected UploadDailyVmV813 mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected ActivityUploadDailyV813Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageMac, AppCompatImageView ivBack, AppCompatImageView ivContent,
      PlayerView playerView, AppCompatTextView tvConfirm, AppCompatEditText tvContent,
      AppCompatTextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMac = imageMac;
    this.ivBack = ivBack;
    this.ivContent = ivContent;
    this.playerView = playerView;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvLocation = tvLocation;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable UploadDailyVmV813 viewModel);

  /**
   * Returns the model last passed to setViewModel, or null before any model is set.
   */
  @Nullable
  public UploadDailyVmV813 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUploadDailyV813Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless a default DataBindingComponent was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. You should switch to
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ActivityUploadDailyV813Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns its binding as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_daily_v813, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityUploadDailyV813Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. You should switch to {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivityUploadDailyV813Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the layout is not attached to anything, and layout params from a container
    // are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_daily_v813, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityUploadDailyV813Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. You should switch to {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static ActivityUploadDailyV813Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // For a view already inflated from this layout; the layout id tells ViewDataBinding which
    // binding to build for view.
    return (ActivityUploadDailyV813Binding)bind(bindingComponent, view, R.layout.activity_upload_daily_v813);
  }
}
