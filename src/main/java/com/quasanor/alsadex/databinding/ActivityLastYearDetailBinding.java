/*
 * Gives typed access to the views of the activity_last_year_detail layout, among them a line
 * chart, two RecyclerViews and several text views, together with the LastYearDetailViewModel bound
 * to it. Callers reach an instance through the static inflate or bind methods, which all resolve
 * to that layout resource. The concrete subclass fills the view fields and implements
 * setViewModel. The fields are final and set once, so they keep pointing at the same views for the
 * life of the binding.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevan.lib_widget.nested.CommonTitleBar;
import com.github.mikephil.charting.charts.LineChart;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.view.activity.LastYearDetailViewModel;

/**
 * Of these views the subclass writes only the title bar. The chart, lists and other texts are
 * reached through these public fields.
 */
public abstract class ActivityLastYearDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout homeFortuneChartLine;

  @NonNull
  public final RecyclerView luckyVipContent;

  @NonNull
  public final TextView luckyVipCount;

  @NonNull
  public final LineChart luckyVipLineChart;

  @NonNull
  public final RecyclerView luckyVipLineChartItems;

  @NonNull
  public final TextView luckyVipWeekText0;

  @NonNull
  public final TextView luckyVipWeekText1;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvLastYearLucky;

  /**
   * Set through the subclass's setViewModel and returned by getViewModel; null until set.
   */
  @Bindable
  protected LastYearDetailViewModel mViewModel;

  /**
   * Stores each located view. The local field count tells the base class how many observables may
   * be registered, and the subclass passes zero.
   */
  protected ActivityLastYearDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout homeFortuneChartLine, RecyclerView luckyVipContent,
      TextView luckyVipCount, LineChart luckyVipLineChart, RecyclerView luckyVipLineChartItems,
      TextView luckyVipWeekText0, TextView luckyVipWeekText1, CommonTitleBar titleBar,
      TextView tvLastYearLucky) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeFortuneChartLine = homeFortuneChartLine;
    this.luckyVipContent = luckyVipContent;
    this.luckyVipCount = luckyVipCount;
    this.luckyVipLineChart = luckyVipLineChart;
    this.luckyVipLineChartItems = luckyVipLineChartItems;
    this.luckyVipWeekText0 = luckyVipWeekText0;
    this.luckyVipWeekText1 = luckyVipWeekText1;
    this.titleBar = titleBar;
    this.tvLastYearLucky = tvLastYearLucky;
  }

  public abstract void setViewModel(@Nullable LastYearDetailViewModel viewModel);

  @Nullable
  public LastYearDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only lends layout
   * parameters.
   */
  @NonNull
  public static ActivityLastYearDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLastYearDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLastYearDetailBinding>inflateInternal(inflater, R.layout.activity_last_year_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static ActivityLastYearDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLastYearDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root stands alone.
    return ViewDataBinding.<ActivityLastYearDetailBinding>inflateInternal(inflater, R.layout.activity_last_year_detail, null, false, component);
  }

  /**
   * Wraps an already inflated view, looking it up against activity_last_year_detail with the
   * default component.
   */
  public static ActivityLastYearDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLastYearDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLastYearDetailBinding)bind(component, view, R.layout.activity_last_year_detail);
  }
}
