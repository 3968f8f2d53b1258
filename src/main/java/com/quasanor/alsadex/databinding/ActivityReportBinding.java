/*
 * Gives typed access to the views of the report layout and carries one bindable variable of type
 * ReportViewMode. Creation goes through the static inflate and bind methods, which pass
 * R.layout.activity_report to the library so that it returns the concrete subclass for that
 * layout. That subclass locates the views and passes them to the constructor here. The variable is
 * stored in mViewMode by the subclass's setViewMode and read back by getViewMode.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.R;
import com.quasanor.alsadex.viewmodel.ReportViewMode;
import com.quasanor.lib_rootres.view.recyclerview.HeaderRecyclerView;

public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnFeedbackSubmit;

  /**
   * Holds the layout root, so it is the same view that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final AppCompatEditText etFeedbackContent;

  @NonNull
  public final TextView feedbackSelectImageSize;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final HeaderRecyclerView recyclerViewFeedbackUploadImages;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvFeedbackSize;

  @NonNull
  public final AppCompatTextView tvReason;

  @Bindable
  protected ReportViewMode mViewMode;

  /**
   * The views arrive in field order; _localFieldCount sizes the base class's table of observed
   * fields.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnFeedbackSubmit, ConstraintLayout coordinatorLayout,
      AppCompatEditText etFeedbackContent, TextView feedbackSelectImageSize,
      LinearLayout llImages, HeaderRecyclerView recyclerViewFeedbackUploadImages, Toolbar toolbar,
      AppCompatTextView tvFeedbackSize, AppCompatTextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFeedbackSubmit = btnFeedbackSubmit;
    this.coordinatorLayout = coordinatorLayout;
    this.etFeedbackContent = etFeedbackContent;
    this.feedbackSelectImageSize = feedbackSelectImageSize;
    this.llImages = llImages;
    this.recyclerViewFeedbackUploadImages = recyclerViewFeedbackUploadImages;
    this.toolbar = toolbar;
    this.tvFeedbackSize = tvFeedbackSize;
    this.tvReason = tvReason;
  }

  /**
   * Abstract so the concrete class decides whether storing the variable also marks the binding
   * dirty.
   */
  public abstract void setViewMode(@Nullable ReportViewMode viewMode);

  @Nullable
  public ReportViewMode getViewMode() {
    // Null until setViewMode has been called with a value.
    return mViewMode;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to the parent; with false the parent only
    // supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate overloads end here, with the report layout id fixed.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false are passed, so the root gets no parent layout params and must be
    // attached by the caller.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  public static ActivityReportBinding bind(@NonNull View view) {
    // Expects a view already inflated from activity_report.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class from the layout id, and the result is cast to this
    // type.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
