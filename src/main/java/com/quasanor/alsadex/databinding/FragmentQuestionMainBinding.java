/*
 * Declares the typed base binding for the fragment_question_main layout: public view fields filled
 * once by the constructor, a bindable view-model slot whose setter a subclass supplies, and static
 * inflate and bind factories. The factories without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads, which call ViewDataBinding's internal inflate or
 * bind with this layout's resource id.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanor.alsadex.R;
import com.quasanor.alsadex.view.question.viewmodel.FragmentQuestionMainViewModel;
import com.quasanor.alsadex.widget.recyclerview.HeaderRecyclerView;

public abstract class FragmentQuestionMainBinding extends ViewDataBinding {

  @Bindable
  protected FragmentQuestionMainViewModel mViewModel;

  public final AppCompatEditText etInputQuestion;

  public final LinearLayoutCompat llBtns;

  public final HeaderRecyclerView recyclerViewFeedbackUploadImages;

  public final RecyclerView recyclerviewTypes;

  public final TextView tvInputNums;

  public final TextView tvQuestionTitle;

  /**
   * _localFieldCount is the number of observable slots a subclass will register; each view
   * reference is stored once and never reassigned.
   */
  protected FragmentQuestionMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etInputQuestion, LinearLayoutCompat llBtns,
      HeaderRecyclerView recyclerViewFeedbackUploadImages, RecyclerView recyclerviewTypes,
      TextView tvInputNums, TextView tvQuestionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputQuestion = etInputQuestion;
    this.llBtns = llBtns;
    this.recyclerViewFeedbackUploadImages = recyclerViewFeedbackUploadImages;
    this.recyclerviewTypes = recyclerviewTypes;
    this.tvInputNums = tvInputNums;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  public abstract void setViewModel(@Nullable FragmentQuestionMainViewModel viewModel);

  @Nullable
  public FragmentQuestionMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQuestionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, and root may be null.
    return ViewDataBinding.<FragmentQuestionMainBinding>inflateInternal(inflater, R.layout.fragment_question_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller has to add the returned root
    // view to a parent itself.
    return ViewDataBinding.<FragmentQuestionMainBinding>inflateInternal(inflater, R.layout.fragment_question_main, null, false, component);
  }

  @Nullable
  public static FragmentQuestionMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static FragmentQuestionMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding class tied to this layout id.
    return (FragmentQuestionMainBinding)bind(component, view, R.layout.fragment_question_main);
  }
}
