/*
 * Gives typed access to the selectBack ImageView and the tvSecondTitle TextView of
 * activity_evaluate_detail, and holds a bindable EvaluateDetailViewModel. The static inflate and
 * bind methods obtain the runtime's concrete binding for this layout. Callers then use the view
 * fields and pass a view model through setViewModel, which concrete subclasses must implement.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.R;
import com.quasanor.alsadex.view.question.viewmodel.EvaluateDetailViewModel;

public abstract class ActivityEvaluateDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selectBack;

  @NonNull
  public final TextView tvSecondTitle;

  @Bindable
  protected EvaluateDetailViewModel mViewModel;

  /**
   * Receives the views the subclass found, in the order selectBack and then tvSecondTitle.
   */
  protected ActivityEvaluateDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView selectBack, TextView tvSecondTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectBack = selectBack;
    this.tvSecondTitle = tvSecondTitle;
  }

  /**
   * Abstract, so each concrete subclass decides how the value is stored and which views it
   * refreshes; null is accepted.
   */
  public abstract void setViewModel(@Nullable EvaluateDetailViewModel viewModel);

  /**
   * Returns the mViewModel field directly, which is null until one has been stored.
   */
  @Nullable
  public EvaluateDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot true, the inflated view is also added to root.
   */
  @NonNull
  public static ActivityEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_evaluate_detail through the runtime and returns the binding it
   * builds for that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEvaluateDetailBinding>inflateInternal(inflater, R.layout.activity_evaluate_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEvaluateDetailBinding>inflateInternal(inflater, R.layout.activity_evaluate_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_evaluate_detail, using the default
   * component.
   */
  public static ActivityEvaluateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEvaluateDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEvaluateDetailBinding)bind(component, view, R.layout.activity_evaluate_detail);
  }
}
