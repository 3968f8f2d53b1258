/*
 * Declares the typed view handles for the two-photo upload layout and its static inflate and bind
 * factories. The factories delegate to ViewDataBinding, which inflates or binds
 * R.layout.fragment_login_upload_image and creates the generated subclass. That subclass passes
 * the mapped views into the protected constructor, which stores them in the public final fields.
 * Overloads without a component argument use DataBindingUtil's default component.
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

public abstract class FragmentLoginUploadImageBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so callers get no widget-specific API without a cast.
   */
  @NonNull
  public final View ivAddImg1;

  @NonNull
  public final View ivAddImg2;

  /**
   * Paired with ivAddImg1 for the first photo position; the ...2 fields form the second pair.
   */
  @NonNull
  public final RoundImageView ivSelectPhoto1;

  @NonNull
  public final RoundImageView ivSelectPhoto2;

  @NonNull
  public final TextView loginInputPhoneHint;

  @NonNull
  public final RelativeLayout rlBottomView;

  @NonNull
  public final AppFakeBoldTextView tvLoginSelectTitle;

  /**
   * Despite its name, this is an AppCompatImageView, matching the cast in the subclass.
   */
  @NonNull
  public final AppCompatImageView tvNextStep;

  @NonNull
  public final TextView tvSelectedTagsCount;

  /**
   * Called only by the generated subclass. Each argument must be the view mapped for that id, in
   * this exact order.
   */
  protected FragmentLoginUploadImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View ivAddImg1, View ivAddImg2, RoundImageView ivSelectPhoto1,
      RoundImageView ivSelectPhoto2, TextView loginInputPhoneHint, RelativeLayout rlBottomView,
      AppFakeBoldTextView tvLoginSelectTitle, AppCompatImageView tvNextStep,
      TextView tvSelectedTagsCount) {
    // Passes the tracked-observable count on to ViewDataBinding; its subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddImg1 = ivAddImg1;
    this.ivAddImg2 = ivAddImg2;
    this.ivSelectPhoto1 = ivSelectPhoto1;
    this.ivSelectPhoto2 = ivSelectPhoto2;
    this.loginInputPhoneHint = loginInputPhoneHint;
    this.rlBottomView = rlBottomView;
    this.tvLoginSelectTitle = tvLoginSelectTitle;
    this.tvNextStep = tvNextStep;
    this.tvSelectedTagsCount = tvSelectedTagsCount;
  }

  @NonNull
  public static FragmentLoginUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and the default component. The result is a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the upload-image layout through ViewDataBinding and returns the binding it builds,
    // cast to this type.
    return ViewDataBinding.<FragmentLoginUploadImageBinding>inflateInternal(inflater, R.layout.fragment_login_upload_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, using the given component.
    return ViewDataBinding.<FragmentLoginUploadImageBinding>inflateInternal(inflater, R.layout.fragment_login_upload_image, null, false, component);
  }

  public static FragmentLoginUploadImageBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginUploadImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind takes the layout id so it can produce this layout's binding; the result
    // is cast here.
    return (FragmentLoginUploadImageBinding)bind(component, view, R.layout.fragment_login_upload_image);
  }
}
