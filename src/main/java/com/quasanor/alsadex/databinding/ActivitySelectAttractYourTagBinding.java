/*
 * Holds typed references to the views of the tag-selection layout and one bindable variable, a
 * SelectAttractYourTagViewMode. The views reach the constructor from the concrete subclass, which
 * finds them in the inflated layout. The static inflate and bind methods name
 * R.layout.activity_select_attract_your_tag, so the library returns that subclass. Setting the
 * view model through the subclass's setViewModel makes the subclass take the click listener for
 * tvNextStep from it, and getViewModel returns the value set last.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrenex.base.widget.title.AppTitleBarLayout;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.view.mine.viewmodel.SelectAttractYourTagViewMode;
import com.quasanor.lib_rootres.view.AppFakeBoldTextView;
import com.quasanor.lib_rootres.view.flowlayout.FlowLayout;

public abstract class ActivitySelectAttractYourTagBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout layoutAllTag;

  @NonNull
  public final TextView loginInputPhoneHint;

  @NonNull
  public final RelativeLayout rlBottomView;

  @NonNull
  public final NestedScrollView sclSelectedTag;

  @NonNull
  public final AppTitleBarLayout titleBar;

  @NonNull
  public final AppFakeBoldTextView tvLoginSelectTitle;

  /**
   * An AppCompatImageView; the subclass sets its click listener from the view model's save
   * listener.
   */
  @NonNull
  public final AppCompatImageView tvNextStep;

  @NonNull
  public final TextView tvSelectedTagsCount;

  /**
   * Written by the subclass's setViewModel and null until then.
   */
  @Bindable
  protected SelectAttractYourTagViewMode mViewModel;

  /**
   * The views arrive in field order; _localFieldCount sizes the base class's table of observed
   * fields.
   */
  protected ActivitySelectAttractYourTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout layoutAllTag, TextView loginInputPhoneHint,
      RelativeLayout rlBottomView, NestedScrollView sclSelectedTag, AppTitleBarLayout titleBar,
      AppFakeBoldTextView tvLoginSelectTitle, AppCompatImageView tvNextStep,
      TextView tvSelectedTagsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAllTag = layoutAllTag;
    this.loginInputPhoneHint = loginInputPhoneHint;
    this.rlBottomView = rlBottomView;
    this.sclSelectedTag = sclSelectedTag;
    this.titleBar = titleBar;
    this.tvLoginSelectTitle = tvLoginSelectTitle;
    this.tvNextStep = tvNextStep;
    this.tvSelectedTagsCount = tvSelectedTagsCount;
  }

  /**
   * The concrete class also sets a dirty bit and requests a rebind, so the listener from the new
   * model is applied on the next pass.
   */
  public abstract void setViewModel(@Nullable SelectAttractYourTagViewMode viewModel);

  @Nullable
  public SelectAttractYourTagViewMode getViewModel() {
    // Reflects the value set last, which may be null.
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectAttractYourTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to the parent; with false the parent only
    // supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectAttractYourTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate overloads end here, with the tag-selection layout id fixed.
    return ViewDataBinding.<ActivitySelectAttractYourTagBinding>inflateInternal(inflater, R.layout.activity_select_attract_your_tag, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySelectAttractYourTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectAttractYourTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false are passed, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivitySelectAttractYourTagBinding>inflateInternal(inflater, R.layout.activity_select_attract_your_tag, null, false, component);
  }

  public static ActivitySelectAttractYourTagBinding bind(@NonNull View view) {
    // Expects a view already inflated from activity_select_attract_your_tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAttractYourTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the binding class by layout id, and the result is cast to this type.
    return (ActivitySelectAttractYourTagBinding)bind(component, view, R.layout.activity_select_attract_your_tag);
  }
}
