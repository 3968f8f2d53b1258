/*
 * Concrete binding for layout_item_tarot_detail_view that copies a TarotDataBean into the item's
 * views. setItemData stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings
 * later reads the bean's image and name and hands them to MyViewAdapter.setImageUrl and
 * TextViewBindingAdapter.setText. The dirty flags are shared between these paths under the
 * instance lock, and invalidateAll sets bit 0x2 so that a full refresh takes the same route.
 */
package com.quasanor.alsadex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prirevan.lib_net.api.module.entity.TarotDataBean;
import com.quasanor.alsadex.MyViewAdapter;

public class LayoutItemTarotDetailViewBindingImpl extends LayoutItemTarotDetailViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public LayoutItemTarotDetailViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root at 0, ivItem at 1 and tvItem at 2, all found through their tags, since no
    // id table is given.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutItemTarotDetailViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // Tags are cleared on all three views once they have been mapped.
    this.ivItem.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvItem.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with 0x2 and requests the first pass, so the views get
    // filled even if setItemData is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is itemData; other ids return false.
    if (2 == variableId) {
      setItemData((TarotDataBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItemData(@Nullable TarotDataBean ItemData) {
    this.mItemData = ItemData;
    synchronized(this) {
      // The OR keeps any bit already pending, such as 0x2 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    // Fires with id 2, the same id setVariable accepts, so listeners learn that itemData changed.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and then zeroing inside the lock means a setItemData on another thread after
        // this point sets a fresh bit and gets its own pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    TarotDataBean itemData = mItemData;
    String javaLangStringItemDataImage = null;
    String javaLangStringItemDataName = null;

    // Mask 0x3 covers both bits: after setItemData the flags are 0x1, and 0x1 & 0x3 = 1; after
    // invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Either way the views update.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null bean both strings stay null and are still passed to the adapters below.
        if (itemData != null) {
            // read itemData.image
            javaLangStringItemDataImage = itemData.getImage();
            // read itemData.name
            javaLangStringItemDataName = itemData.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        MyViewAdapter.setImageUrl(this.ivItem, javaLangStringItemDataImage);
        TextViewBindingAdapter.setText(this.tvItem, javaLangStringItemDataName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
