/*
 * Declares the view references of the image tag selection layout and the static ways to obtain
 * them. inflate builds a new view tree from R.layout.fragment_login_select_image_tag, while bind
 * wraps a view already inflated from that layout. The overloads without a component forward to the
 * component-taking ones with DataBindingUtil.getDefaultComponent(), and a concrete subclass
 * supplies the binding behaviour.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alsadex.mod_login.R;
import com.quasanor.lib_rootres.view.AppFakeBoldTextView;
import com.quasanor.lib_rootres.view.flowlayout.FlowLayout;

public abstract class FragmentLoginSelectImageTagBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout layoutAllTag;

  @NonNull
  public final TextView loginInputPhoneHint;

  @NonNull
  public final RelativeLayout rlBottomView;

  @NonNull
  public final NestedScrollView sclSelectedTag;

  @NonNull
  public final AppFakeBoldTextView tvLoginSelectTitle;

  @NonNull
  public final AppCompatImageView tvNextStep;

  @NonNull
  public final TextView tvSelectedTagsCount;

  /**
   * Called by the concrete subclass with views already located in the inflated layout;
   * _localFieldCount is the number of observables that subclass tracks.
   */
  protected FragmentLoginSelectImageTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout layoutAllTag, TextView loginInputPhoneHint,
      RelativeLayout rlBottomView, NestedScrollView sclSelectedTag,
      AppFakeBoldTextView tvLoginSelectTitle, AppCompatImageView tvNextStep,
      TextView tvSelectedTagsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAllTag = layoutAllTag;
    this.loginInputPhoneHint = loginInputPhoneHint;
    this.rlBottomView = rlBottomView;
    this.sclSelectedTag = sclSelectedTag;
    this.tvLoginSelectTitle = tvLoginSelectTitle;
    this.tvNextStep = tvNextStep;
    this.tvSelectedTagsCount = tvSelectedTagsCount;
  }

  @NonNull
  public static FragmentLoginSelectImageTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginSelectImageTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginSelectImageTagBinding>inflateInternal(inflater, R.layout.fragment_login_select_image_tag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginSelectImageTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginSelectImageTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<FragmentLoginSelectImageTagBinding>inflateInternal(inflater, R.layout.fragment_login_select_image_tag, null, false, component);
  }

  public static FragmentLoginSelectImageTagBinding bind(@NonNull View view) {
    // Reuses the default component; the view must come from this layout for the cast in the other
    // overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginSelectImageTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this layout; the cast assumes the view's layout
    // matches this id.
    return (FragmentLoginSelectImageTagBinding)bind(component, view, R.layout.fragment_login_select_image_tag);
  }
}
