/*
 * Routes a layout id and its inflated view to the right binding class for the four layouts of this
 * module, and maps binding tags and variable ids back to layout ids and names. The framework calls
 * getDataBinder with an R.layout id; the id is first turned into a local code from 1 to 4, then
 * the root view's tag is checked against the one tag expected for that layout before a binding is
 * built. Layouts this mapper does not know give null or 0, so the framework can ask the mappers
 * listed in collectDependencies instead. The lookup tables are static and filled once, when the
 * class or its nested holder class is first used.
 */
package com.quasanor.mod_makefriends;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quasanor.mod_makefriends.databinding.ActivityChooseLocationBindingImpl;
import com.quasanor.mod_makefriends.databinding.ActivityDailyDetailBindingImpl;
import com.quasanor.mod_makefriends.databinding.ActivityUploadDailyV813BindingImpl;
import com.quasanor.mod_makefriends.databinding.FragmentMakeFriendsV813BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYCHOOSELOCATION = 1;

  private static final int LAYOUT_ACTIVITYDAILYDETAIL = 2;

  private static final int LAYOUT_ACTIVITYUPLOADDAILYV813 = 3;

  private static final int LAYOUT_FRAGMENTMAKEFRIENDSV813 = 4;

  /**
   * Maps R.layout ids to the local codes above; both sides must change together when a layout is
   * added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quasanor.mod_makefriends.R.layout.activity_choose_location, LAYOUT_ACTIVITYCHOOSELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quasanor.mod_makefriends.R.layout.activity_daily_detail, LAYOUT_ACTIVITYDAILYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quasanor.mod_makefriends.R.layout.activity_upload_daily_v813, LAYOUT_ACTIVITYUPLOADDAILYV813);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quasanor.mod_makefriends.R.layout.fragment_make_friends_v813, LAYOUT_FRAGMENTMAKEFRIENDSV813);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, skips the whole block and ends in the null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a layout, so it fails loudly instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHOOSELOCATION: {
          // The tag must match exactly, so a view tagged "layout/activity_daily_detail_0" passed
          // with the choose-location layout id throws IllegalArgumentException rather than getting
          // the wrong binding class.
          if ("layout/activity_choose_location_0".equals(tag)) {
            return new ActivityChooseLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAILYDETAIL: {
          if ("layout/activity_daily_detail_0".equals(tag)) {
            return new ActivityDailyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADDAILYV813: {
          if ("layout/activity_upload_daily_v813_0".equals(tag)) {
            return new ActivityUploadDailyV813BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_daily_v813 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAKEFRIENDSV813: {
          if ("layout/fragment_make_friends_v813_0".equals(tag)) {
            return new FragmentMakeFriendsV813BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_make_friends_v813 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty view arrays return null before any lookup, so views[0] below is never read
    // from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked; no case here builds a binding from
    // several root views, so the result is null either way.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is reported as 0, the same "unknown layout" value as a tag missing from the
    // table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded: a missing key gives 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 11, so callers get null for variables this
    // module does not define.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below, which the framework also consults
    // for layouts not found here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.prirevan.lib_widget.DataBinderMapperImpl());
    result.add(new com.welvedex.mvvmmodel.DataBinderMapperImpl());
    result.add(new com.quasanor.base.DataBinderMapperImpl());
    result.add(new com.quasanor.lib_im.DataBinderMapperImpl());
    result.add(new com.quasanor.lib_rootres.DataBinderMapperImpl());
    result.add(new fly.core.collectionadapter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the reverse of the BR constants; each entry must keep the same number as its BR field,
   * or convertBrIdToString returns the wrong name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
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
   * Inverse of the tag checks in getDataBinder: each tag string maps back to the R.layout id of
   * its layout, so the two tables must list the same four layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_choose_location_0", com.quasanor.mod_makefriends.R.layout.activity_choose_location);
      sKeys.put("layout/activity_daily_detail_0", com.quasanor.mod_makefriends.R.layout.activity_daily_detail);
      sKeys.put("layout/activity_upload_daily_v813_0", com.quasanor.mod_makefriends.R.layout.activity_upload_daily_v813);
      sKeys.put("layout/fragment_make_friends_v813_0", com.quasanor.mod_makefriends.R.layout.fragment_make_friends_v813);
    }
  }
}
