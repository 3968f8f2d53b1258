/*
 * Declares the data-binding API for the honest-words commit layout: the three views other code
 * reaches directly, the bindable view model field, and static factories that inflate or bind the
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones
 * that take it, and those hand the layout id to ViewDataBinding. The concrete subclass supplies
 * setViewModel.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevan.lib_widget.nested.CommonTitleBar;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.view.mine.viewmodel.HonestWordsViewModel;

public abstract class ActivityHonestWordsCommitLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etInputHonestWord;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvLastHonest;

  /**
   * Held here so getViewModel can return it; only subclasses write it, through setViewModel.
   */
  @Bindable
  protected HonestWordsViewModel mViewModel;

  protected ActivityHonestWordsCommitLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etInputHonestWord, CommonTitleBar titleBar,
      TextView tvLastHonest) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputHonestWord = etInputHonestWord;
    this.titleBar = titleBar;
    this.tvLastHonest = tvLastHonest;
  }

  public abstract void setViewModel(@Nullable HonestWordsViewModel viewModel);

  @Nullable
  public HonestWordsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHonestWordsCommitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated view is not added to root, which then only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHonestWordsCommitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHonestWordsCommitLayoutBinding>inflateInternal(inflater, R.layout.activity_honest_words_commit_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHonestWordsCommitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHonestWordsCommitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view takes no layout parameters from a container.
    return ViewDataBinding.<ActivityHonestWordsCommitLayoutBinding>inflateInternal(inflater, R.layout.activity_honest_words_commit_layout, null, false, component);
  }

  public static ActivityHonestWordsCommitLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHonestWordsCommitLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view of this layout and casts the result to this type.
    return (ActivityHonestWordsCommitLayoutBinding)bind(component, view, R.layout.activity_honest_words_commit_layout);
  }
}
