/*
 * Gives typed access to the nine views of the activity_main layout through final fields, so
 * callers need no findViewById. An instance is built only by a subclass, which hands the views to
 * the protected constructor. Callers reach it through the inflate overloads, which all call
 * ViewDataBinding.inflateInternal with R.layout.activity_main, or through bind on an already
 * inflated root. The overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads that take one.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrenex.base.widget.title.AppTitleBarLayout;
import com.dalrenex.base.widget.viewpager.NoScrollViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.widget.navigation.BottomNavigationView;

/**
 * Binding for activity_main, the home screen: a collapsing app bar with the title bar, the page
 * pager, a divider line and the bottom navigation. The root RelativeLayout is exposed as
 * drawerLayout. It has no variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayoutMain;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout contentView;

  /**
   * Typed as a RelativeLayout, so any code that casts it to a drawer container fails at run time.
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final BottomNavigationView mainBottomView;

  @NonNull
  public final AppTitleBarLayout titleBarLayout;

  @NonNull
  public final AppCompatTextView tvDebugInfo;

  @NonNull
  public final NoScrollViewPager viewPagerMain;

  /**
   * A subclass passes the views in this exact parameter order. Because the fields are final, each
   * view is set once here and cannot be replaced later; a binding built over another layout would
   * need a new instance.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayoutMain,
      CollapsingToolbarLayout collapsingToolbarLayout,
      ConstraintLayout contentView,
      RelativeLayout drawerLayout,
      View lineView,
      BottomNavigationView mainBottomView,
      AppTitleBarLayout titleBarLayout,
      AppCompatTextView tvDebugInfo,
      NoScrollViewPager viewPagerMain) {
    // Java requires the base constructor to run before any field is assigned; it records the root
    // and the number of observables the subclass may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayoutMain = appBarLayoutMain;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contentView = contentView;
    this.drawerLayout = drawerLayout;
    this.lineView = lineView;
    this.mainBottomView = mainBottomView;
    this.titleBarLayout = titleBarLayout;
    this.tvDebugInfo = tvDebugInfo;
    this.viewPagerMain = viewPagerMain;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing true for attachToRoot adds the inflated layout to root at once; with false, root
    // only gives its layout parameters and may be null.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, as an activity does before calling setContentView on the root view.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Works only on a view inflated from activity_main, since the base bind result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_main layout, because the result is cast
    // to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
