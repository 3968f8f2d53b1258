/*
 * Gives typed access to the views of the activity_last_quarter_affection layout and to the
 * LastQuarterAffectionViewModel bound to it. Every static inflate and bind method resolves to that
 * layout resource. Each returns an instance whose concrete subclass fills the view fields and
 * implements setViewModel. Callers obtain the binding and then set the view model, so the subclass
 * can push its values into these views.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevan.lib_widget.nested.CommonTitleBar;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.view.activity.LastQuarterAffectionViewModel;

/**
 * Abstract so that view lookup and rebinding live in the subclass, while callers depend only on
 * the public view fields and the view-model accessors.
 */
public abstract class ActivityLastQuarterAffectionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewContentSuggestion;

  @NonNull
  public final RecyclerView luckyVipContent;

  @NonNull
  public final TextView luckyVipMonthText1;

  @NonNull
  public final TextView luckyVipMonthTextSuggestion;

  @NonNull
  public final RelativeLayout rlDetailQuarter;

  @NonNull
  public final RelativeLayout rlDetailQuarterSuggestion;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvSuggestion1;

  @NonNull
  public final TextView tvSuggestion2;

  /**
   * Holds the view model last passed to setViewModel and is returned by getViewModel; null until
   * set. Bindable so that changes to it can be announced as a property change.
   */
  @Bindable
  protected LastQuarterAffectionViewModel mViewModel;

  /**
   * Receives views already located by the subclass, plus the number of observable fields the
   * subclass tracks, which the base class uses to size its listener registrations.
   */
  protected ActivityLastQuarterAffectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewContentSuggestion, RecyclerView luckyVipContent,
      TextView luckyVipMonthText1, TextView luckyVipMonthTextSuggestion,
      RelativeLayout rlDetailQuarter, RelativeLayout rlDetailQuarterSuggestion,
      CommonTitleBar titleBar, TextView tvSuggestion1, TextView tvSuggestion2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewContentSuggestion = cardViewContentSuggestion;
    this.luckyVipContent = luckyVipContent;
    this.luckyVipMonthText1 = luckyVipMonthText1;
    this.luckyVipMonthTextSuggestion = luckyVipMonthTextSuggestion;
    this.rlDetailQuarter = rlDetailQuarter;
    this.rlDetailQuarterSuggestion = rlDetailQuarterSuggestion;
    this.titleBar = titleBar;
    this.tvSuggestion1 = tvSuggestion1;
    this.tvSuggestion2 = tvSuggestion2;
  }

  public abstract void setViewModel(@Nullable LastQuarterAffectionViewModel viewModel);

  @Nullable
  public LastQuarterAffectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static ActivityLastQuarterAffectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLastQuarterAffectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLastQuarterAffectionBinding>inflateInternal(inflater, R.layout.activity_last_quarter_affection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters until it is
   * attached somewhere.
   */
  @NonNull
  public static ActivityLastQuarterAffectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLastQuarterAffectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLastQuarterAffectionBinding>inflateInternal(inflater, R.layout.activity_last_quarter_affection, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, looking it up against the
   * activity_last_quarter_affection layout resource with the default component.
   */
  public static ActivityLastQuarterAffectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLastQuarterAffectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLastQuarterAffectionBinding)bind(component, view, R.layout.activity_last_quarter_affection);
  }
}
