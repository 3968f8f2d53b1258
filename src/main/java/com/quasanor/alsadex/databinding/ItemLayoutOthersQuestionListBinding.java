/*
 * Declares the binding for the item_layout_others_question_list row: public handles to five
 * TextViews and viewNull, six bindable variables, and static factories that inflate this layout or
 * wrap an existing view. The variables are a QuestionCaseDataBean item, a click listener, a title
 * background Drawable, title text, title text colour and row position. Their setters are abstract,
 * so a subclass defines how each value reaches the views. The getters return what those setters
 * stored in the protected fields. All factories end in ViewDataBinding.inflateInternal or bind
 * with this layout id.
 */
package com.quasanor.alsadex.databinding;

import android.graphics.drawable.Drawable;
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

public abstract class ItemLayoutOthersQuestionListBinding extends ViewDataBinding {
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

  @Bindable
  protected View.OnClickListener mOnItemClick;

  @Bindable
  protected Drawable mTitleBgRes;

  @Bindable
  protected String mTitleTextContent;

  /**
   * Boxed Integer, so null is a legal value distinct from any colour int.
   */
  @Bindable
  protected Integer mTitleTexColor;

  /**
   * Also boxed, so a caller may leave it null.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The view arguments follow the same names and order as the my-question binding, so both rows
   * expose identical public view fields.
   */
  protected ItemLayoutOthersQuestionListBinding(Object _bindingComponent, View _root,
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

  public abstract void setOnItemClick(@Nullable View.OnClickListener onItemClick);

  @Nullable
  public View.OnClickListener getOnItemClick() {
    return mOnItemClick;
  }

  public abstract void setTitleBgRes(@Nullable Drawable titleBgRes);

  @Nullable
  public Drawable getTitleBgRes() {
    return mTitleBgRes;
  }

  public abstract void setTitleTextContent(@Nullable String titleTextContent);

  @Nullable
  public String getTitleTextContent() {
    return mTitleTextContent;
  }

  public abstract void setTitleTexColor(@Nullable Integer titleTexColor);

  @Nullable
  public Integer getTitleTexColor() {
    return mTitleTexColor;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemLayoutOthersQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component variant; the deprecated overload below takes an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutOthersQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutOthersQuestionListBinding>inflateInternal(inflater, R.layout.item_layout_others_question_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutOthersQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutOthersQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller must add the root to a container
    // itself.
    return ViewDataBinding.<ItemLayoutOthersQuestionListBinding>inflateInternal(inflater, R.layout.item_layout_others_question_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_layout_others_question_list rather than inflating a
   * new one.
   */
  public static ItemLayoutOthersQuestionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutOthersQuestionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLayoutOthersQuestionListBinding)bind(component, view, R.layout.item_layout_others_question_list);
  }
}
