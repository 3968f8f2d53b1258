/*
 * Declares the binding for R.layout.fragment_top_two_banner_layout. It holds final references to
 * the layout's id'd views and offers static factories that either inflate the layout or wrap a
 * view tree that is already inflated. It declares no data variables, so callers fill these views
 * themselves. The data binding library chooses the concrete subclass that sets the references when
 * inflateInternal or bind runs.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrenex.base.view.CircleImageView;
import com.quasanor.alsadex.R;

public abstract class FragmentTopTwoBannerLayoutBinding extends ViewDataBinding {
  /**
   * Each public field refers to one view with an id in the layout. The fields are final and are
   * set once by the constructor.
   */
  @NonNull
  public final CircleImageView fragmentLuckyImageClick;

  @NonNull
  public final TextView fragmentLuckyMiddleText0;

  @NonNull
  public final TextView fragmentLuckyMiddleText1;

  @NonNull
  public final TextView fragmentLuckyMiddleText2;

  @NonNull
  public final TextView fragmentLuckyText1;

  @NonNull
  public final TextView fragmentLuckyText2;

  @NonNull
  public final TextView fragmentLuckyText3;

  @NonNull
  public final TextView fragmentLuckyTextDate;

  /**
   * frameNextDay, rlAlsaDexNotice, rlTodayData and tlTopViewTwo are RelativeLayout containers;
   * topConstraint is a ConstraintLayout and llAlsaDexNotice a LinearLayoutCompat.
   */
  @NonNull
  public final RelativeLayout frameNextDay;

  @NonNull
  public final LinearLayoutCompat llAlsaDexNotice;

  @NonNull
  public final RelativeLayout rlAlsaDexNotice;

  @NonNull
  public final RelativeLayout rlTodayData;

  @NonNull
  public final RelativeLayout tlTopViewTwo;

  @NonNull
  public final ConstraintLayout topConstraint;

  @NonNull
  public final TextView tvAlsaDexNotice;

  @NonNull
  public final TextView tvFeelingPropose;

  @NonNull
  public final TextView tvMeAndMatch;

  @NonNull
  public final TextView tvNextDay;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The view arguments
   * follow the order of the fields, which is not the order of their slots in the bindings array.
   */
  protected FragmentTopTwoBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView fragmentLuckyImageClick, TextView fragmentLuckyMiddleText0,
      TextView fragmentLuckyMiddleText1, TextView fragmentLuckyMiddleText2,
      TextView fragmentLuckyText1, TextView fragmentLuckyText2, TextView fragmentLuckyText3,
      TextView fragmentLuckyTextDate, RelativeLayout frameNextDay, LinearLayoutCompat llAlsaDexNotice,
      RelativeLayout rlAlsaDexNotice, RelativeLayout rlTodayData, RelativeLayout tlTopViewTwo,
      ConstraintLayout topConstraint, TextView tvAlsaDexNotice, TextView tvFeelingPropose,
      TextView tvMeAndMatch, TextView tvNextDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLuckyImageClick = fragmentLuckyImageClick;
    this.fragmentLuckyMiddleText0 = fragmentLuckyMiddleText0;
    this.fragmentLuckyMiddleText1 = fragmentLuckyMiddleText1;
    this.fragmentLuckyMiddleText2 = fragmentLuckyMiddleText2;
    this.fragmentLuckyText1 = fragmentLuckyText1;
    this.fragmentLuckyText2 = fragmentLuckyText2;
    this.fragmentLuckyText3 = fragmentLuckyText3;
    this.fragmentLuckyTextDate = fragmentLuckyTextDate;
    this.frameNextDay = frameNextDay;
    this.llAlsaDexNotice = llAlsaDexNotice;
    this.rlAlsaDexNotice = rlAlsaDexNotice;
    this.rlTodayData = rlTodayData;
    this.tlTopViewTwo = tlTopViewTwo;
    this.topConstraint = topConstraint;
    this.tvAlsaDexNotice = tvAlsaDexNotice;
    this.tvFeelingPropose = tvFeelingPropose;
    this.tvMeAndMatch = tvMeAndMatch;
    this.tvNextDay = tvNextDay;
  }

  /**
   * When attachToRoot is true the new tree is added to root; when it is false, root only supplies
   * layout parameters. root may be null.
   */
  @NonNull
  public static FragmentTopTwoBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentTopTwoBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout by id and returns the binding created for the new root.
    return ViewDataBinding.<FragmentTopTwoBannerLayoutBinding>inflateInternal(inflater, R.layout.fragment_top_two_banner_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters stay unresolved until it is added to
   * a parent.
   */
  @NonNull
  public static FragmentTopTwoBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentTopTwoBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopTwoBannerLayoutBinding>inflateInternal(inflater, R.layout.fragment_top_two_banner_layout, null, false, component);
  }

  /**
   * Builds a binding over a view tree already inflated from this layout, using the default
   * component.
   */
  public static FragmentTopTwoBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentTopTwoBannerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built for the view, and the cast narrows the
    // result to this type.
    return (FragmentTopTwoBannerLayoutBinding)bind(component, view, R.layout.fragment_top_two_banner_layout);
  }
}
