/*
 * Exposes the views of the question-feedback layout as typed fields and provides the static entry
 * points that create or attach this binding. Every inflate overload ends in inflateInternal with
 * R.layout.activity_question_feedback, and bind hands the same layout id to the base bind, so the
 * library returns the concrete subclass mapped to that layout, which fills the fields. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), so most callers choose
 * only the inflater, the parent and the attach flag.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevan.lib_widget.nested.CommonTitleBar;
import com.dalrenex.base.view.RoundTextView;
import com.quasanor.alsadex.R;
import com.quasanor.lib_rootres.view.recyclerview.HeaderRecyclerView;

/**
 * The fields are final and set once in the constructor, so a binding keeps the views of one
 * inflated layout for its whole life; unlike the other bindings here, this class declares no
 * bindable variable.
 */
public abstract class ActivityQuestionFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnFeedbackSubmit;

  @NonNull
  public final AppCompatEditText etFeedbackContent;

  @NonNull
  public final AppCompatEditText etFeedbackPhone;

  @NonNull
  public final TextView feedbackSelectImageSize;

  @NonNull
  public final RelativeLayout feedbackSelectType;

  @NonNull
  public final HeaderRecyclerView recyclerViewFeedbackUploadImages;

  @NonNull
  public final LinearLayout settingQuestionParent;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvFeedbackSize;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable fields it tracks for change callbacks.
   */
  protected ActivityQuestionFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnFeedbackSubmit, AppCompatEditText etFeedbackContent,
      AppCompatEditText etFeedbackPhone, TextView feedbackSelectImageSize,
      RelativeLayout feedbackSelectType, HeaderRecyclerView recyclerViewFeedbackUploadImages,
      LinearLayout settingQuestionParent, CommonTitleBar titleBar, TextView tvFeedbackSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFeedbackSubmit = btnFeedbackSubmit;
    this.etFeedbackContent = etFeedbackContent;
    this.etFeedbackPhone = etFeedbackPhone;
    this.feedbackSelectImageSize = feedbackSelectImageSize;
    this.feedbackSelectType = feedbackSelectType;
    this.recyclerViewFeedbackUploadImages = recyclerViewFeedbackUploadImages;
    this.settingQuestionParent = settingQuestionParent;
    this.titleBar = titleBar;
    this.tvFeedbackSize = tvFeedbackSize;
  }

  @NonNull
  public static ActivityQuestionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent true the root is added to that parent; with false the
    // parent only supplies layout params for the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionFeedbackBinding>inflateInternal(inflater, R.layout.activity_question_feedback, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityQuestionFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root is neither attached nor given layout params from a
    // parent; the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityQuestionFeedbackBinding>inflateInternal(inflater, R.layout.activity_question_feedback, null, false, component);
  }

  public static ActivityQuestionFeedbackBinding bind(@NonNull View view) {
    // Use this on a view that was already inflated from activity_question_feedback.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the binding class by layout id, and the result is cast to this type.
    return (ActivityQuestionFeedbackBinding)bind(component, view, R.layout.activity_question_feedback);
  }
}
