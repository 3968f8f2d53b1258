/*
 * Gives typed access to the twenty-four identified views of the activity_custom_desk_top_edit
 * layout: a header with back, title and more-action views, a view pager with a MagicIndicator, a
 * scroll area of selection rows and two RecyclerViews, and a confirm view. The static inflate and
 * bind methods are the entry points. Each one resolves a concrete binding for this layout through
 * the data binding runtime, which looks views up once and passes them to the constructor. The
 * public final fields then let callers reach each view without repeated findViewById calls. No
 * bindable variables are declared, so the class only holds views.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrenex.base.view.CircleImageView;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.widget.AutoHeightViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract so that callers depend only on the view fields, while the runtime supplies the subclass
 * that fills them from the inflated hierarchy.
 */
public abstract class ActivityCustomDeskTopEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Declared with the CircleImageView type from com.dalrenex.base.view, so callers can use that
   * view's own API without casting.
   */
  @NonNull
  public final CircleImageView ivSelectMatchHead;

  @NonNull
  public final ImageView ivSelectPhoto;

  @NonNull
  public final ImageView ivTest;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llFragment;

  /**
   * The field name drops the underscore of the layout id magic_indicator1, following the
   * camel-case naming of the other fields.
   */
  @NonNull
  public final MagicIndicator magicIndicator1;

  @NonNull
  public final RecyclerView recyclerBg;

  @NonNull
  public final TextView recyclerBgTitle;

  @NonNull
  public final RecyclerView recyclerTvColor;

  @NonNull
  public final TextView recyclerTvColorTitle;

  @NonNull
  public final RelativeLayout rlSelectAstro;

  @NonNull
  public final RelativeLayout rlSelectImportantDay;

  @NonNull
  public final RelativeLayout rlSelectMatchAstro;

  @NonNull
  public final RelativeLayout rlSelectMatchHead;

  @NonNull
  public final RelativeLayout rlSelectPhoto;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMoreAction;

  @NonNull
  public final TextView tvSelectAstro;

  @NonNull
  public final TextView tvSelectImportantDay;

  @NonNull
  public final TextView tvSelectMatchAstro;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as AutoHeightViewPager rather than a plain ViewPager, so whatever extra API that class
   * adds is reachable directly.
   */
  @NonNull
  public final AutoHeightViewPager viewPager;

  /**
   * Stores each view handed in by the subclass; the parameter order must match the order in which
   * the subclass casts its binding slots, or a view would land in the wrong field and its cast
   * would fail.
   */
  protected ActivityCustomDeskTopEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, CircleImageView ivSelectMatchHead, ImageView ivSelectPhoto,
      ImageView ivTest, LinearLayout llAlbum, LinearLayout llFragment,
      MagicIndicator magicIndicator1, RecyclerView recyclerBg, TextView recyclerBgTitle,
      RecyclerView recyclerTvColor, TextView recyclerTvColorTitle, RelativeLayout rlSelectAstro,
      RelativeLayout rlSelectImportantDay, RelativeLayout rlSelectMatchAstro,
      RelativeLayout rlSelectMatchHead, RelativeLayout rlSelectPhoto, NestedScrollView scrollView,
      TextView tvConfirm, TextView tvMoreAction, TextView tvSelectAstro,
      TextView tvSelectImportantDay, TextView tvSelectMatchAstro, TextView tvTitle,
      AutoHeightViewPager viewPager) {
    // _localFieldCount tells the base class how many observable fields to track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSelectMatchHead = ivSelectMatchHead;
    this.ivSelectPhoto = ivSelectPhoto;
    this.ivTest = ivTest;
    this.llAlbum = llAlbum;
    this.llFragment = llFragment;
    this.magicIndicator1 = magicIndicator1;
    this.recyclerBg = recyclerBg;
    this.recyclerBgTitle = recyclerBgTitle;
    this.recyclerTvColor = recyclerTvColor;
    this.recyclerTvColorTitle = recyclerTvColorTitle;
    this.rlSelectAstro = rlSelectAstro;
    this.rlSelectImportantDay = rlSelectImportantDay;
    this.rlSelectMatchAstro = rlSelectMatchAstro;
    this.rlSelectMatchHead = rlSelectMatchHead;
    this.rlSelectPhoto = rlSelectPhoto;
    this.scrollView = scrollView;
    this.tvConfirm = tvConfirm;
    this.tvMoreAction = tvMoreAction;
    this.tvSelectAstro = tvSelectAstro;
    this.tvSelectImportantDay = tvSelectImportantDay;
    this.tvSelectMatchAstro = tvSelectMatchAstro;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Uses the application-wide default binding component; with a non-null root and attachToRoot
   * true, the inflated view is also added to root.
   */
  @NonNull
  public static ActivityCustomDeskTopEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both this overload and the other component overload are marked deprecated; they inflate
   * R.layout.activity_custom_desk_top_edit and let the runtime build the matching binding.
   */
  @NonNull
  @Deprecated
  public static ActivityCustomDeskTopEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomDeskTopEditBinding>inflateInternal(inflater, R.layout.activity_custom_desk_top_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomDeskTopEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomDeskTopEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached hierarchy whose root layout_ attributes
    // are not turned into LayoutParams, because there is no parent to create them.
    return ViewDataBinding.<ActivityCustomDeskTopEditBinding>inflateInternal(inflater, R.layout.activity_custom_desk_top_edit, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout; it builds a binding around it rather
   * than inflating a new one.
   */
  public static ActivityCustomDeskTopEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomDeskTopEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCustomDeskTopEditBinding)bind(component, view, R.layout.activity_custom_desk_top_edit);
  }
}
