/*
 * Declares the typed view handles for the single-photo upload layout, together with static inflate
 * and bind factories. The factories delegate to ViewDataBinding with
 * R.layout.fragment_login_upload_main_image, which yields the generated subclass. That subclass
 * stores each mapped view through the protected constructor. It holds one photo and add-image
 * pair, against two in the multi-photo binding.
 */
package com.alsadex.mod_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alsadex.mod_login.R;
import com.quasanor.lib_rootres.view.AppFakeBoldTextView;
import com.quasanor.lib_rootres.view.RoundImageView;

public abstract class FragmentLoginUploadMainImageBinding extends ViewDataBinding {
  /**
   * Declared as a plain View; a cast is needed for any widget-specific calls.
   */
  @NonNull
  public final View ivAddImg1;

  @NonNull
  public final RoundImageView ivSelectPhoto1;

  @NonNull
  public final TextView loginInputPhoneHint;

  @NonNull
  public final RelativeLayout rlBottomView;

  @NonNull
  public final AppFakeBoldTextView tvLoginSelectTitle;

  /**
   * Although named like a text view, this is an AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView tvNextStep;

  @NonNull
  public final TextView tvSelectedTagsCount;

  /**
   * Called only by the generated subclass. The arguments must follow this order, each being the
   * view mapped for that field's id.
   */
  protected FragmentLoginUploadMainImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View ivAddImg1, RoundImageView ivSelectPhoto1, TextView loginInputPhoneHint,
      RelativeLayout rlBottomView, AppFakeBoldTextView tvLoginSelectTitle,
      AppCompatImageView tvNextStep, TextView tvSelectedTagsCount) {
    // The local field count sets how many observables ViewDataBinding tracks; its subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddImg1 = ivAddImg1;
    this.ivSelectPhoto1 = ivSelectPhoto1;
    this.loginInputPhoneHint = loginInputPhoneHint;
    this.rlBottomView = rlBottomView;
    this.tvLoginSelectTitle = tvLoginSelectTitle;
    this.tvNextStep = tvNextStep;
    this.tvSelectedTagsCount = tvSelectedTagsCount;
  }

  @NonNull
  public static FragmentLoginUploadMainImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginUploadMainImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed. attachToRoot only matters when a parent is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginUploadMainImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout resource through ViewDataBinding and casts the returned binding.
    return ViewDataBinding.<FragmentLoginUploadMainImageBinding>inflateInternal(inflater, R.layout.fragment_login_upload_main_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginUploadMainImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the given component.
    return ViewDataBinding.<FragmentLoginUploadMainImageBinding>inflateInternal(inflater, R.layout.fragment_login_upload_main_image, null, false, component);
  }

  public static FragmentLoginUploadMainImageBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginUploadMainImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the superclass bind create this layout's binding, which is cast back to
    // this type.
    return (FragmentLoginUploadMainImageBinding)bind(component, view, R.layout.fragment_login_upload_main_image);
  }
}
