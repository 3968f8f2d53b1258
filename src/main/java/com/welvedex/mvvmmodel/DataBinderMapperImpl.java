/*
 * Data binding asks this mapper for a binding by layout id. The id is turned into a local id, the
 * root view's tag is checked against the expected name, and the matching Impl class is built.
 * getLayoutId works the other way, from tag to layout id, and convertBrIdToString turns variable
 * ids into names. collectDependencies names the library's base adapters mapper as this module's
 * dependency.
 */
package com.welvedex.mvvmmodel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvedex.mvvmmodel.databinding.LayoutBottomMenuDialogBindingImpl;
import com.welvedex.mvvmmodel.databinding.LayoutBottomMenuListDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's two bottom menu layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, because the lookup answers 0 for any layout it does not hold.
   */
  private static final int LAYOUT_LAYOUTBOTTOMMENUDIALOG = 1;

  private static final int LAYOUT_LAYOUTBOTTOMMENULISTDIALOG = 2;

  /**
   * Keys are R.layout ids and values are the local ids above; 0 means "not this module's".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_menu_dialog, LAYOUT_LAYOUTBOTTOMMENUDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_menu_list_dialog, LAYOUT_LAYOUTBOTTOMMENULISTDIALOG);
  }

  /**
   * Returns null for layouts of other modules. A known layout needs the root tag
   * "layout/<name>_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // E.g. R.layout.layout_bottom_menu_list_dialog gives 2, while another module's layout gives 0
    // and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout of this module inflated without its tag cannot be matched, so it fails loudly
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTBOTTOMMENUDIALOG: {
          // Only the exact tag matches; any other tag on a known layout throws instead of falling
          // through to null.
          if("layout/layout_bottom_menu_dialog_0".equals(tag)) {
            return new LayoutBottomMenuDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_menu_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMMENULISTDIALOG: {
          if("layout/layout_bottom_menu_list_dialog_0".equals(tag)) {
            return new LayoutBottomMenuListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_menu_list_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Neither layout has a merge root, so the multi-view form never produces a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Known layouts still need a tag on the first view, and then fall out of the empty switch to
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag check: a null or unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids not in the table give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because its simple name is the same as this class's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Same ids as this module's BR class.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 is data binding's _all, which stands for every property of a binding at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "extra");
      sKeys.put(2, "item");
      sKeys.put(3, "onBackClick");
      sKeys.put(4, "onClickListener");
      sKeys.put(5, "onConfirmClick");
      sKeys.put(6, "onItemClick");
      sKeys.put(7, "rightStr");
      sKeys.put(8, "rightStrClick");
      sKeys.put(9, "titleStr");
      sKeys.put(10, "viewMode");
      sKeys.put(11, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // Keys are the same tag strings getDataBinder checks.
      sKeys.put("layout/layout_bottom_menu_dialog_0", R.layout.layout_bottom_menu_dialog);
      sKeys.put("layout/layout_bottom_menu_list_dialog_0", R.layout.layout_bottom_menu_list_dialog);
    }
  }
}
