/*
 * Turns the twelve desktop widget layouts of this module into binding objects. A layout id first
 * goes through INTERNAL_LAYOUT_ID_LOOKUP to a small local id, that id picks a switch case, and the
 * case checks the root view's tag before building the matching BindingImpl. getLayoutId works the
 * other way, from a tag string to an R.layout id through InnerLayoutIdLookup, and
 * convertBrIdToString turns a BR id into its name. Layouts not found here give null, so the
 * mappers returned by collectDependencies can handle them. Every table is static and filled once,
 * so instances hold no state of their own.
 */
package com.prirevan.lib_widget;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevan.lib_widget.databinding.LayoutDesktopWidgetLove1BindingImpl;
import com.prirevan.lib_widget.databinding.LayoutDesktopWidgetLove2BindingImpl;
import com.prirevan.lib_widget.databinding.LayoutDesktopWidgetLove3BindingImpl;
import com.prirevan.lib_widget.databinding.LayoutDesktopWidgetLove4BindingImpl;
import com.prirevan.lib_widget.databinding.LayoutDesktopWidgetNormal1BindingImpl;
import com.prirevan.lib_widget.databinding.LayoutDesktopWidgetNormal2BindingImpl;
import com.prirevan.lib_widget.databinding.LayoutDesktopWidgetNormal3BindingImpl;
import com.prirevan.lib_widget.databinding.LayoutDesktopWidgetNormal4BindingImpl;
import com.prirevan.lib_widget.databinding.LayoutDesktopWidgetNormal5BindingImpl;
import com.prirevan.lib_widget.databinding.LayoutDesktopWidgetNormal6BindingImpl;
import com.prirevan.lib_widget.databinding.LayoutDesktopWidgetNormal7BindingImpl;
import com.prirevan.lib_widget.databinding.LayoutDesktopWidgetNormal8BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the desktop widget layouts of this module (love 1 to 4, normal 1 to 8) to their binding
 * classes and lists the mappers of dependent modules.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids only need to be distinct and above 0. Their order is not alphabetical and has no
   * effect, since each value is used only as a lookup result and a switch label. Adding a layout
   * takes a new id here, a put in the static block, a switch case and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_LAYOUTDESKTOPWIDGETLOVE1 = 1;

  private static final int LAYOUT_LAYOUTDESKTOPWIDGETLOVE2 = 2;

  private static final int LAYOUT_LAYOUTDESKTOPWIDGETLOVE3 = 3;

  private static final int LAYOUT_LAYOUTDESKTOPWIDGETNORMAL3 = 4;

  private static final int LAYOUT_LAYOUTDESKTOPWIDGETNORMAL4 = 5;

  private static final int LAYOUT_LAYOUTDESKTOPWIDGETNORMAL5 = 6;

  private static final int LAYOUT_LAYOUTDESKTOPWIDGETNORMAL6 = 7;

  private static final int LAYOUT_LAYOUTDESKTOPWIDGETNORMAL7 = 8;

  private static final int LAYOUT_LAYOUTDESKTOPWIDGETNORMAL8 = 9;

  private static final int LAYOUT_LAYOUTDESKTOPWIDGETLOVE4 = 10;

  private static final int LAYOUT_LAYOUTDESKTOPWIDGETNORMAL1 = 11;

  private static final int LAYOUT_LAYOUTDESKTOPWIDGETNORMAL2 = 12;

  /**
   * Keys are R.layout ids and values are local ids 1 to 12. SparseIntArray.get returns 0 for an
   * absent key, so no local id may be 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Example: getDataBinder called with R.layout.layout_desktop_widget_normal_5 reads local id 6
    // here, reaches the NORMAL5 case and returns a LayoutDesktopWidgetNormal5BindingImpl when the
    // tag matches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_desktop_widget_love_1, LAYOUT_LAYOUTDESKTOPWIDGETLOVE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_desktop_widget_love_2, LAYOUT_LAYOUTDESKTOPWIDGETLOVE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_desktop_widget_love_3, LAYOUT_LAYOUTDESKTOPWIDGETLOVE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_desktop_widget_normal_3, LAYOUT_LAYOUTDESKTOPWIDGETNORMAL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_desktop_widget_normal_4, LAYOUT_LAYOUTDESKTOPWIDGETNORMAL4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_desktop_widget_normal_5, LAYOUT_LAYOUTDESKTOPWIDGETNORMAL5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_desktop_widget_normal_6, LAYOUT_LAYOUTDESKTOPWIDGETNORMAL6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_desktop_widget_normal_7, LAYOUT_LAYOUTDESKTOPWIDGETNORMAL7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_desktop_widget_normal_8, LAYOUT_LAYOUTDESKTOPWIDGETNORMAL8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_desktop_widget_love_4, LAYOUT_LAYOUTDESKTOPWIDGETLOVE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_desktop_widget_normal_1, LAYOUT_LAYOUTDESKTOPWIDGETNORMAL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_desktop_widget_normal_2, LAYOUT_LAYOUTDESKTOPWIDGETNORMAL2);
  }

  /**
   * Returns null for layouts this module does not own, leaving them to another mapper. A known
   * layout needs a view tag exactly "layout/<name>_0". A missing tag throws RuntimeException, and
   * any other tag throws IllegalArgumentException naming the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put in the static block yields 0, fails the > 0 test and falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // This runs before the switch, so an untagged view of a known layout fails with
      // RuntimeException and never reaches the per-case IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTDESKTOPWIDGETLOVE1: {
          // equals is called on the literal, so a tag of any type can be compared without a cast.
          // A non-String tag just fails the match and reaches the throw.
          if("layout/layout_desktop_widget_love_1_0".equals(tag)) {
            return new LayoutDesktopWidgetLove1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_desktop_widget_love_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDESKTOPWIDGETLOVE2: {
          if("layout/layout_desktop_widget_love_2_0".equals(tag)) {
            return new LayoutDesktopWidgetLove2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_desktop_widget_love_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDESKTOPWIDGETLOVE3: {
          if("layout/layout_desktop_widget_love_3_0".equals(tag)) {
            return new LayoutDesktopWidgetLove3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_desktop_widget_love_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDESKTOPWIDGETNORMAL3: {
          if("layout/layout_desktop_widget_normal_3_0".equals(tag)) {
            return new LayoutDesktopWidgetNormal3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_desktop_widget_normal_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDESKTOPWIDGETNORMAL4: {
          if("layout/layout_desktop_widget_normal_4_0".equals(tag)) {
            return new LayoutDesktopWidgetNormal4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_desktop_widget_normal_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDESKTOPWIDGETNORMAL5: {
          if("layout/layout_desktop_widget_normal_5_0".equals(tag)) {
            return new LayoutDesktopWidgetNormal5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_desktop_widget_normal_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDESKTOPWIDGETNORMAL6: {
          if("layout/layout_desktop_widget_normal_6_0".equals(tag)) {
            return new LayoutDesktopWidgetNormal6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_desktop_widget_normal_6 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDESKTOPWIDGETNORMAL7: {
          if("layout/layout_desktop_widget_normal_7_0".equals(tag)) {
            return new LayoutDesktopWidgetNormal7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_desktop_widget_normal_7 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDESKTOPWIDGETNORMAL8: {
          if("layout/layout_desktop_widget_normal_8_0".equals(tag)) {
            return new LayoutDesktopWidgetNormal8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_desktop_widget_normal_8 is invalid. Received: " + tag);
        }
        // Love 4, normal 1 and normal 2 come last only because their local ids are 10 to 12. Case
        // order does not change the result.
        case  LAYOUT_LAYOUTDESKTOPWIDGETLOVE4: {
          if("layout/layout_desktop_widget_love_4_0".equals(tag)) {
            return new LayoutDesktopWidgetLove4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_desktop_widget_love_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDESKTOPWIDGETNORMAL1: {
          if("layout/layout_desktop_widget_normal_1_0".equals(tag)) {
            return new LayoutDesktopWidgetNormal1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_desktop_widget_normal_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDESKTOPWIDGETNORMAL2: {
          if("layout/layout_desktop_widget_normal_2_0".equals(tag)) {
            return new LayoutDesktopWidgetNormal2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_desktop_widget_normal_2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layouts, because each of the twelve cases either returns or throws.
    return null;
  }

  /**
   * Multi-view variant for merge roots: a null or empty array returns null. No layout here has a
   * merge root, so every path past the tag check returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that reading views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and only for a known layout. For an unknown layout the
      // lookup gives 0 and no view is inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a null or unknown tag gives 0, otherwise the
   * R.layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns here without touching InnerLayoutIdLookup, so that table is not
    // initialized for it. HashMap.get(null) would also have given null and thus 0.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/layout_desktop_widget_love_2_0" gives
    // R.layout.layout_desktop_widget_love_2, while the same string without "_0" is not a key and
    // gives 0. Unboxing happens only after the null check, so a missing key cannot throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for ids absent from InnerBrLookup, since SparseArray.get gives null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 11 gives "viewModel" and 0 gives "_all", while 12 or any negative id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Mappers of the modules this one depends on. Their layouts are resolved by those mappers, not
   * by this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added. Each call builds a fresh list and fresh mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quasanor.base.DataBinderMapperImpl());
    result.add(new com.quasanor.lib_rootres.DataBinderMapperImpl());
    return result;
  }

  /**
   * Same ids as the module's BR constants; built only when first used, under Java class
   * initialization rules.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Ids run densely from 0 to 11, so the capacity of 12 holds them without growth. A new name
      // needs an id that stays in step with its BR constant.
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

  /**
   * Keys are the same tag strings that getDataBinder compares against; values are R.layout ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Must hold exactly the tag strings compared in getDataBinder. A tag present there but missing
     * here would still bind, yet getLayoutId would return 0 for it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/layout_desktop_widget_love_1_0", R.layout.layout_desktop_widget_love_1);
      sKeys.put("layout/layout_desktop_widget_love_2_0", R.layout.layout_desktop_widget_love_2);
      sKeys.put("layout/layout_desktop_widget_love_3_0", R.layout.layout_desktop_widget_love_3);
      sKeys.put("layout/layout_desktop_widget_normal_3_0", R.layout.layout_desktop_widget_normal_3);
      sKeys.put("layout/layout_desktop_widget_normal_4_0", R.layout.layout_desktop_widget_normal_4);
      sKeys.put("layout/layout_desktop_widget_normal_5_0", R.layout.layout_desktop_widget_normal_5);
      sKeys.put("layout/layout_desktop_widget_normal_6_0", R.layout.layout_desktop_widget_normal_6);
      sKeys.put("layout/layout_desktop_widget_normal_7_0", R.layout.layout_desktop_widget_normal_7);
      sKeys.put("layout/layout_desktop_widget_normal_8_0", R.layout.layout_desktop_widget_normal_8);
      sKeys.put("layout/layout_desktop_widget_love_4_0", R.layout.layout_desktop_widget_love_4);
      sKeys.put("layout/layout_desktop_widget_normal_1_0", R.layout.layout_desktop_widget_normal_1);
      sKeys.put("layout/layout_desktop_widget_normal_2_0", R.layout.layout_desktop_widget_normal_2);
    }
  }
}
