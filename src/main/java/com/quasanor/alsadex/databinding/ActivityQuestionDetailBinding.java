/*
 * Declares typed references to the views of the activity_question_detail layout and a slot for its
 * bindable view model. It also provides static factories that build the concrete binding, either
 * by inflating that layout or by attaching to a view that is already inflated. The constructor
 * only stores the view references it is handed, so each field points at the same view for the
 * binding's whole life. Subclasses supply setViewModel, and getViewModel returns whatever was last
 * stored.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.R;
import com.quasanor.alsadex.view.question.viewmodel.ActivityQuestionDetailViewModel;
import com.quasanor.alsadex.widget.TarotDetailItemView;
import com.quasanor.alsadex.widget.astrologerpanview.AstrologerPanView;

public abstract class ActivityQuestionDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout consPanView;

  @NonNull
  public final TextView ivDuration;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final ImageView ivVoiceAnim;

  @NonNull
  public final AstrologerPanView panView;

  @NonNull
  public final ImageView selectBack;

  @NonNull
  public final TarotDetailItemView tarotDetailItem0;

  @NonNull
  public final TarotDetailItemView tarotDetailItem1;

  @NonNull
  public final TarotDetailItemView tarotDetailItem2;

  @NonNull
  public final ConstraintLayout topTitle;

  @NonNull
  public final TextView tvMoreAction;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewNull;

  /**
   * Holds the model last passed to setViewModel and starts out null, so code that reads it through
   * getViewModel must handle a binding with no model yet.
   */
  @Bindable
  protected ActivityQuestionDetailViewModel mViewModel;

  protected ActivityQuestionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ConstraintLayout consPanView, TextView ivDuration,
      AppCompatImageView ivType, ImageView ivVoiceAnim, AstrologerPanView panView,
      ImageView selectBack, TarotDetailItemView tarotDetailItem0,
      TarotDetailItemView tarotDetailItem1, TarotDetailItemView tarotDetailItem2,
      ConstraintLayout topTitle, TextView tvMoreAction, TextView tvQuestionContent, TextView tvType,
      View viewNull) {
    // _localFieldCount tells the base class how many observable slots to track; the concrete
    // subclass passes 9.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.consPanView = consPanView;
    this.ivDuration = ivDuration;
    this.ivType = ivType;
    this.ivVoiceAnim = ivVoiceAnim;
    this.panView = panView;
    this.selectBack = selectBack;
    this.tarotDetailItem0 = tarotDetailItem0;
    this.tarotDetailItem1 = tarotDetailItem1;
    this.tarotDetailItem2 = tarotDetailItem2;
    this.topTitle = topTitle;
    this.tvMoreAction = tvMoreAction;
    this.tvQuestionContent = tvQuestionContent;
    this.tvType = tvType;
    this.viewNull = viewNull;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is accepted and
   * rebinds the views from empty values.
   */
  public abstract void setViewModel(@Nullable ActivityQuestionDetailViewModel viewModel);

  @Nullable
  public ActivityQuestionDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the app-wide default binding
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_question_detail and returns the binding created
    // for it; with a null root, no parent layout params are applied to the root view.
    return ViewDataBinding.<ActivityQuestionDetailBinding>inflateInternal(inflater, R.layout.activity_question_detail, null, false, component);
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload but with the default component; the root must be non-null
    // here, while the overload below also allows null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionDetailBinding>inflateInternal(inflater, R.layout.activity_question_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionDetailBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_question_detail layout, or the lookup by
    // layout id cannot produce this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityQuestionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding class.
    return (ActivityQuestionDetailBinding)bind(component, view, R.layout.activity_question_detail);
  }
}
