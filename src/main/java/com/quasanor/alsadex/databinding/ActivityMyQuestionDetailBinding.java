/*
 * Abstract base for the question detail screen's binding: it keeps the view references its
 * subclass supplies and the current MyQuestionDetailViewModel. Its static inflate and bind methods
 * create the concrete binding through the data binding runtime, using the default component.
 * setViewModel is left to the subclass, which decides how assigning the view model leads to a
 * rebind.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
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
import com.quasanor.alsadex.view.question.viewmodel.MyQuestionDetailViewModel;
import com.quasanor.alsadex.widget.TarotDetailItemView;
import com.quasanor.alsadex.widget.astrologerpanview.AstrologerPanView;

/**
 * Typed handles to the views of activity_my_question_detail plus the bound view model, in the
 * order ActivityMyQuestionDetailBindingImpl passes them.
 */
public abstract class ActivityMyQuestionDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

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
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewNull;

  /**
   * Returned by getViewModel; it stays null until a subclass assigns it.
   */
  @Bindable
  protected MyQuestionDetailViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged, and each view is stored as given,
   * with no null checks.
   */
  protected ActivityMyQuestionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, TextView ivDuration, AppCompatImageView ivType,
      ImageView ivVoiceAnim, AstrologerPanView panView, ImageView selectBack,
      TarotDetailItemView tarotDetailItem0, TarotDetailItemView tarotDetailItem1,
      TarotDetailItemView tarotDetailItem2, ConstraintLayout topTitle, TextView tvQuestionContent,
      TextView tvType, View viewNull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivDuration = ivDuration;
    this.ivType = ivType;
    this.ivVoiceAnim = ivVoiceAnim;
    this.panView = panView;
    this.selectBack = selectBack;
    this.tarotDetailItem0 = tarotDetailItem0;
    this.tarotDetailItem1 = tarotDetailItem1;
    this.tarotDetailItem2 = tarotDetailItem2;
    this.topTitle = topTitle;
    this.tvQuestionContent = tvQuestionContent;
    this.tvType = tvType;
    this.viewNull = viewNull;
  }

  public abstract void setViewModel(@Nullable MyQuestionDetailViewModel viewModel);

  @Nullable
  public MyQuestionDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() itself,
    // for example as an activity's content view.
    return ViewDataBinding.<ActivityMyQuestionDetailBinding>inflateInternal(inflater, R.layout.activity_my_question_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyQuestionDetailBinding bind(@NonNull View view) {
    // view must be the root of an activity_my_question_detail layout, because the result of the
    // base call is cast to this type.
    return (ActivityMyQuestionDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_question_detail);
  }
}
