/*
 * Gives typed access to four views of activity_custom_desk_top_list: a close ImageView, a
 * RelativeLayout holding a MagicIndicator, and a ViewPager. The static inflate and bind methods
 * obtain the runtime's concrete binding for that layout, which collects the views once and passes
 * them to the protected constructor. Callers then use the public final fields instead of looking
 * views up by id.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quasanor.alsadex.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCustomDeskTopListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * The field name drops the underscore of the layout id magic_indicator3.
   */
  @NonNull
  public final MagicIndicator magicIndicator3;

  @NonNull
  public final RelativeLayout rlIndicator3;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameter order is what the subclass must follow when it passes its mapped views.
   */
  protected ActivityCustomDeskTopListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, MagicIndicator magicIndicator3,
      RelativeLayout rlIndicator3, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.magicIndicator3 = magicIndicator3;
    this.rlIndicator3 = rlIndicator3;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default binding component; root supplies LayoutParams, and attachToRoot decides
   * whether the view is also added to root.
   */
  @NonNull
  public static ActivityCustomDeskTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_custom_desk_top_list through the runtime, which picks the matching
   * binding class for that layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityCustomDeskTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomDeskTopListBinding>inflateInternal(inflater, R.layout.activity_custom_desk_top_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomDeskTopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomDeskTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach step return a view that the caller adds to a container or uses
    // as a content view.
    return ViewDataBinding.<ActivityCustomDeskTopListBinding>inflateInternal(inflater, R.layout.activity_custom_desk_top_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_custom_desk_top_list instead of inflating a fresh
   * one.
   */
  public static ActivityCustomDeskTopListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomDeskTopListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCustomDeskTopListBinding)bind(component, view, R.layout.activity_custom_desk_top_list);
  }
}
