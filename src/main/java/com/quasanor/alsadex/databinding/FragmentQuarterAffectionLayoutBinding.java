/*
 * Declares the binding contract for fragment_quarter_affection_layout. It exposes seventeen views
 * by id, including three cards, two recycler views and an included pay layout, plus a bindable
 * FragmentQuarterAffectionViewModel slot. Callers get an instance from the inflate overloads,
 * which all resolve to ViewDataBinding.inflateInternal with this layout resource, or from bind on
 * an already inflated view. A concrete subclass passes the view references to the protected
 * constructor and must implement setViewModel.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanor.alsadex.R;
import com.quasanor.alsadex.viewmodel.FragmentQuarterAffectionViewModel;

public abstract class FragmentQuarterAffectionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewContent;

  @NonNull
  public final CardView cardViewContentSuggestion;

  @NonNull
  public final CardView cardViewNum;

  @NonNull
  public final TextView fragmentHomeFortuneWeekDesc;

  /**
   * Unlike the other fields, this is a nested binding rather than a View, and the included
   * layout's own views are reached through it.
   */
  @NonNull
  public final IncludeLuckyVipLockViewQuarterBinding llIncludePay;

  @NonNull
  public final LinearLayout llVipLockButton;

  /**
   * RecyclerView rows come from an adapter, and nothing in this class sets one.
   */
  @NonNull
  public final RecyclerView luckyVipContent;

  @NonNull
  public final TextView luckyVipMonthText1;

  @NonNull
  public final TextView luckyVipMonthTextSuggestion;

  @NonNull
  public final RecyclerView recyclerViewTuoDan;

  @NonNull
  public final RelativeLayout rlDetailQuarter;

  @NonNull
  public final RelativeLayout rlDetailQuarterSuggestion;

  @NonNull
  public final TextView tvLastQuarter;

  @NonNull
  public final TextView tvMonths;

  @NonNull
  public final TextView tvQuarterTitle;

  @NonNull
  public final TextView tvSuggestion1;

  @NonNull
  public final TextView tvSuggestion2;

  /**
   * Holds the model from the last setViewModel call. It is null until then, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected FragmentQuarterAffectionViewModel mViewModel;

  /**
   * Arguments arrive in field order, and each view must be non-null to honour the NonNull field
   * annotations.
   */
  protected FragmentQuarterAffectionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewContent, CardView cardViewContentSuggestion,
      CardView cardViewNum, TextView fragmentHomeFortuneWeekDesc,
      IncludeLuckyVipLockViewQuarterBinding llIncludePay, LinearLayout llVipLockButton,
      RecyclerView luckyVipContent, TextView luckyVipMonthText1,
      TextView luckyVipMonthTextSuggestion, RecyclerView recyclerViewTuoDan,
      RelativeLayout rlDetailQuarter, RelativeLayout rlDetailQuarterSuggestion,
      TextView tvLastQuarter, TextView tvMonths, TextView tvQuarterTitle, TextView tvSuggestion1,
      TextView tvSuggestion2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewContent = cardViewContent;
    this.cardViewContentSuggestion = cardViewContentSuggestion;
    this.cardViewNum = cardViewNum;
    this.fragmentHomeFortuneWeekDesc = fragmentHomeFortuneWeekDesc;
    this.llIncludePay = llIncludePay;
    this.llVipLockButton = llVipLockButton;
    this.luckyVipContent = luckyVipContent;
    this.luckyVipMonthText1 = luckyVipMonthText1;
    this.luckyVipMonthTextSuggestion = luckyVipMonthTextSuggestion;
    this.recyclerViewTuoDan = recyclerViewTuoDan;
    this.rlDetailQuarter = rlDetailQuarter;
    this.rlDetailQuarterSuggestion = rlDetailQuarterSuggestion;
    this.tvLastQuarter = tvLastQuarter;
    this.tvMonths = tvMonths;
    this.tvQuarterTitle = tvQuarterTitle;
    this.tvSuggestion1 = tvSuggestion1;
    this.tvSuggestion2 = tvSuggestion2;
  }

  /**
   * Abstract, so each concrete binding decides how the model reaches the views. The parameter may
   * be null.
   */
  public abstract void setViewModel(@Nullable FragmentQuarterAffectionViewModel viewModel);

  @Nullable
  public FragmentQuarterAffectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQuarterAffectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. If attachToRoot is true, the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuarterAffectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuarterAffectionLayoutBinding>inflateInternal(inflater, R.layout.fragment_quarter_affection_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuarterAffectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuarterAffectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the returned root to a
    // hierarchy.
    return ViewDataBinding.<FragmentQuarterAffectionLayoutBinding>inflateInternal(inflater, R.layout.fragment_quarter_affection_layout, null, false, component);
  }

  public static FragmentQuarterAffectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuarterAffectionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's resource id so the existing view is bound as this layout's binding
    // type.
    return (FragmentQuarterAffectionLayoutBinding)bind(component, view, R.layout.fragment_quarter_affection_layout);
  }
}
