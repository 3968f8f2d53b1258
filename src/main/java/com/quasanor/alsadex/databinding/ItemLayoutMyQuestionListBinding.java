/*
 * Declares the binding for the item_layout_my_question_list row: public handles to five TextViews
 * and viewNull, seven bindable variables, and static factories that inflate this layout or wrap an
 * inflated view. The variables are a QuestionCaseDataBean item, the row position, the title
 * colour, background and text, a SpannableString for tvDescri, and a click listener. Setters are
 * abstract and the subclass turns them into view updates. The getters only return the protected
 * fields those setters store. Every factory resolves to ViewDataBinding.inflateInternal or bind
 * with this layout id.
 */
package com.quasanor.alsadex.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevan.lib_net.api.module.entity.QuestionCaseDataBean;
import com.quasanor.alsadex.R;

public abstract class ItemLayoutMyQuestionListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescri;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewNull;

  @Bindable
  protected QuestionCaseDataBean mItem;

  /**
   * Boxed so it can be null; the implementation unboxes null as 0, which counts as the first row
   * and shows tvDescri.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * One colour int, applied to both tvClick and tvType by the implementation.
   */
  @Bindable
  protected Integer mTitleTexColor;

  @Bindable
  protected Drawable mTitleBgRes;

  /**
   * Shown in tvDescri, whose LinkMovementMethod lets link spans in this text respond to taps.
   */
  @Bindable
  protected SpannableString mSpannedString;

  /**
   * Attached to both the card and tvClick, and both carry the item as their tag, so one listener
   * can serve either target.
   */
  @Bindable
  protected View.OnClickListener mOnItemClick;

  @Bindable
  protected String mTitleTextContent;

  protected ItemLayoutMyQuestionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvClick, TextView tvDate, TextView tvDescri,
      TextView tvQuestionContent, TextView tvType, View viewNull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClick = tvClick;
    this.tvDate = tvDate;
    this.tvDescri = tvDescri;
    this.tvQuestionContent = tvQuestionContent;
    this.tvType = tvType;
    this.viewNull = viewNull;
  }

  public abstract void setItem(@Nullable QuestionCaseDataBean item);

  @Nullable
  public QuestionCaseDataBean getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setTitleTexColor(@Nullable Integer titleTexColor);

  @Nullable
  public Integer getTitleTexColor() {
    return mTitleTexColor;
  }

  public abstract void setTitleBgRes(@Nullable Drawable titleBgRes);

  @Nullable
  public Drawable getTitleBgRes() {
    return mTitleBgRes;
  }

  public abstract void setSpannedString(@Nullable SpannableString spannedString);

  @Nullable
  public SpannableString getSpannedString() {
    return mSpannedString;
  }

  public abstract void setOnItemClick(@Nullable View.OnClickListener onItemClick);

  @Nullable
  public View.OnClickListener getOnItemClick() {
    return mOnItemClick;
  }

  public abstract void setTitleTextContent(@Nullable String titleTextContent);

  @Nullable
  public String getTitleTextContent() {
    return mTitleTextContent;
  }

  @NonNull
  public static ItemLayoutMyQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component; the deprecated overload below lets a caller supply
    // its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutMyQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutMyQuestionListBinding>inflateInternal(inflater, R.layout.item_layout_my_question_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutMyQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutMyQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no container layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<ItemLayoutMyQuestionListBinding>inflateInternal(inflater, R.layout.item_layout_my_question_list, null, false, component);
  }

  public static ItemLayoutMyQuestionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutMyQuestionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLayoutMyQuestionListBinding)bind(component, view, R.layout.item_layout_my_question_list);
  }
}
