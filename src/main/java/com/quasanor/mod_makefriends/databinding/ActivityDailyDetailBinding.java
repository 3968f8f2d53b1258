/*
 * Declares typed references to the views of the daily detail screen and a slot for its view model,
 * with static factories that inflate the layout or bind an existing root to get a binding. All
 * inflate overloads end in inflateInternal with the activity_daily_detail layout id, and bind goes
 * through the framework's lookup, where DataBinderMapperImpl builds
 * ActivityDailyDetailBindingImpl. The concrete subclass passes the found views to the constructor
 * and implements setViewModel.
 */
package com.quasanor.mod_makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrenex.base.view.player.PreviewPlayerView;
import com.quasanor.lib_rootres.view.MakeFriendsImageView;
import com.quasanor.lib_rootres.view.flowlayout.FlowLayout;
import com.quasanor.mod_makefriends.R;
import com.quasanor.mod_makefriends.vm.DailyDetailVm;

public abstract class ActivityDailyDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, fixed when the binding is created.
   */
  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final ImageView btnNoLike;

  @NonNull
  public final FlowLayout flowYourTag;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ConstraintLayout layoutAboutMe;

  @NonNull
  public final ConstraintLayout layoutAction;

  @NonNull
  public final ConstraintLayout llLocation;

  @NonNull
  public final LinearLayout llMedias;

  @NonNull
  public final MakeFriendsImageView previewImage;

  @NonNull
  public final PreviewPlayerView previewPlayerView;

  @NonNull
  public final TextView tvAboutMe;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAstro;

  @NonNull
  public final AppCompatTextView tvExpireHour;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final AppCompatTextView tvWord;

  /**
   * Written only through the subclass's setViewModel, so the change is marked dirty.
   */
  @Bindable
  protected DailyDetailVm mViewModel;

  /**
   * Views arrive in alphabetical order of their field names; many share a type, such as btnLike
   * and btnNoLike or the TextViews, so swapping two arguments still compiles and binds the wrong
   * view.
   */
  protected ActivityDailyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnLike, ImageView btnNoLike, FlowLayout flowYourTag, AppCompatImageView ivBack,
      ImageView ivMore, ConstraintLayout layoutAboutMe, ConstraintLayout layoutAction,
      ConstraintLayout llLocation, LinearLayout llMedias, MakeFriendsImageView previewImage,
      PreviewPlayerView previewPlayerView, TextView tvAboutMe, TextView tvAge, TextView tvAstro,
      AppCompatTextView tvExpireHour, TextView tvIntroduce, AppCompatTextView tvLocation,
      TextView tvNickName, AppCompatTextView tvWord) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLike = btnLike;
    this.btnNoLike = btnNoLike;
    this.flowYourTag = flowYourTag;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.layoutAboutMe = layoutAboutMe;
    this.layoutAction = layoutAction;
    this.llLocation = llLocation;
    this.llMedias = llMedias;
    this.previewImage = previewImage;
    this.previewPlayerView = previewPlayerView;
    this.tvAboutMe = tvAboutMe;
    this.tvAge = tvAge;
    this.tvAstro = tvAstro;
    this.tvExpireHour = tvExpireHour;
    this.tvIntroduce = tvIntroduce;
    this.tvLocation = tvLocation;
    this.tvNickName = tvNickName;
    this.tvWord = tvWord;
  }

  /**
   * The subclass stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DailyDetailVm viewModel);

  @Nullable
  public DailyDetailVm getViewModel() {
    // Null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static ActivityDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. You should switch to
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ActivityDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passing a parent with attachToRoot false applies its layout params without adding the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_daily_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDailyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. You should switch to {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivityDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, layout params on the layout's root element are ignored by LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_daily_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityDailyDetailBinding bind(@NonNull View view) {
    // The view must be the root of activity_daily_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. You should switch to {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static ActivityDailyDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on DataBinderMapperImpl returning ActivityDailyDetailBindingImpl for this
    // layout; a view with a tag for another layout throws IllegalArgumentException first.
    return (ActivityDailyDetailBinding)bind(bindingComponent, view, R.layout.activity_daily_detail);
  }
}
