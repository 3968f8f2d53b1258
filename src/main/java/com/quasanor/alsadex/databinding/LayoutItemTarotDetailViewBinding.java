/*
 * Gives typed access to layout_item_tarot_detail_view through Android data binding. It exposes the
 * ImageView ivItem, the TextView tvItem and one bindable TarotDataBean, itemData. The static
 * inflate and bind methods pass the layout id to ViewDataBinding, which builds the concrete
 * binding. setItemData is left to subclasses: the one shown pushes the bean's image and name into
 * the two views on the next binding pass.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevan.lib_net.api.module.entity.TarotDataBean;
import com.quasanor.alsadex.R;

public abstract class LayoutItemTarotDetailViewBinding
    extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the mapped view array; as a final field it is never
   * reassigned.
   */
  @NonNull
  public final ImageView ivItem;
  @NonNull
  public final TextView tvItem;

  /**
   * The last bean handed to setItemData; it stays null until that call.
   */
  @Bindable
  protected TarotDataBean mItemData;

  protected LayoutItemTarotDetailViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItem, TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItem = ivItem;
    this.tvItem = tvItem;
  }

  /**
   * The subclass shown stores the bean, marks it dirty and schedules a rebind.
   */
  public abstract void setItemData(@Nullable TarotDataBean ItemData);

  @Nullable
  public TarotDataBean getItemData() {
    return mItemData;
  }

  @NonNull
  public static LayoutItemTarotDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemTarotDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_tarot_detail_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemTarotDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemTarotDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_tarot_detail_view, null, false, component);
  }

  public static LayoutItemTarotDetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemTarotDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_item_tarot_detail_view.
    return (LayoutItemTarotDetailViewBinding)bind(component, view, R.layout.layout_item_tarot_detail_view);
  }
}
