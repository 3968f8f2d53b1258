/*
 * Declares the binding type for the ad list item. It holds one bindable string, which a subclass
 * applies through setItem, and exposes the title image view. The static inflate and bind overloads
 * without a component pass DataBindingUtil's default component on to the deprecated overloads that
 * take one. Those overloads create or attach the binding for item_layout_question_ad through
 * ViewDataBinding.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.R;

public abstract class ItemLayoutQuestionAdBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setItem, which getItem returns unchanged.
   */
  @Bindable
  protected String mItem;

  public final AppCompatImageView ivItemTitle;

  protected ItemLayoutQuestionAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes this view in from its bindings array.
    this.ivItemTitle = ivItemTitle;
  }

  public abstract void setItem(@Nullable String Item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLayoutQuestionAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and attachToRoot decides whether the inflated view is
    // also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutQuestionAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutQuestionAdBinding>inflateInternal(inflater, R.layout.item_layout_question_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutQuestionAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutQuestionAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<ItemLayoutQuestionAdBinding>inflateInternal(inflater, R.layout.item_layout_question_ad, null, false, component);
  }

  public static ItemLayoutQuestionAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutQuestionAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_layout_question_ad for the cast to give this type.
    return (ItemLayoutQuestionAdBinding)bind(component, view, R.layout.item_layout_question_ad);
  }
}
