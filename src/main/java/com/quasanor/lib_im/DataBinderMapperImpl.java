/*
 * Data binding's runtime asks this mapper to turn an inflated view of one of this module's layouts
 * into its binding object, and to translate between root tags, layout ids and variable ids. A
 * layout id first passes through INTERNAL_LAYOUT_ID_LOOKUP to a small local id. The switch then
 * checks the root tag and constructs the matching BindingImpl. getLayoutId and convertBrIdToString
 * read the holder classes InnerLayoutIdLookup and InnerBrLookup. collectDependencies adds the base
 * adapters mapper, so lookups this module cannot answer can be resolved there.
 */
package com.quasanor.lib_im;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quasanor.lib_im.databinding.AudiocallActivityCallMainBindingImpl;
import com.quasanor.lib_im.databinding.FloatViewBindingImpl;
import com.quasanor.lib_im.databinding.LayoutAudioCallContentViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts to their binding classes: the call screen
 * (audiocall_activity_call_main), the floating call bubble (float_view) and the call screen's
 * content (layout_audio_call_content_view).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_AUDIOCALLACTIVITYCALLMAIN = 1;

  private static final int LAYOUT_FLOATVIEW = 2;

  private static final int LAYOUT_LAYOUTAUDIOCALLCONTENTVIEW = 3;

  /**
   * Keys are R.layout ids, values the local ids above. SparseIntArray.get returns 0 for an
   * unknown key, so no local id is 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audiocall_activity_call_main, LAYOUT_AUDIOCALLACTIVITYCALLMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.float_view, LAYOUT_FLOATVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_audio_call_content_view, LAYOUT_LAYOUTAUDIOCALLCONTENTVIEW);
  }

  /**
   * Returns null for layouts of other modules. A known layout needs the root tag
   * "layout/<name>_0"; a missing tag throws RuntimeException, a different one
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id of another module is absent from the table and yields 0, which fails the
    // check below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is tested once, before the switch, so a tagless root fails the same way for all
      // three layouts.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AUDIOCALLACTIVITYCALLMAIN: {
          // The match is exact. For example, a float_view root tagged "layout/float_view_0" yields
          // a FloatViewBindingImpl, while any other string under that layout id throws.
          if ("layout/audiocall_activity_call_main_0".equals(tag)) {
            return new AudiocallActivityCallMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiocall_activity_call_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATVIEW: {
          if ("layout/float_view_0".equals(tag)) {
            return new FloatViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for float_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUDIOCALLCONTENTVIEW: {
          if ("layout/layout_audio_call_content_view_0".equals(tag)) {
            return new LayoutAudioCallContentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_audio_call_content_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /** No layout of this module uses merge roots, so multi-view binding never applies. */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the tag check runs. A known layout whose first view has a tag still reaches the final
    // return null, because no case here constructs a binding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag gets the same answer as an unknown one, 0, so callers can treat 0 as "not a
    // layout of this module".
    if (tag == null) {
      return 0;
    }
    // The keys are the same root tags that getDataBinder checks, so
    // getLayoutId("layout/float_view_0") returns R.layout.float_view.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for a missing key, so an id outside 0 to 11 returns null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The list has room for exactly this one mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * This is a holder class: its twelve-entry table, one entry per BR constant, is built on the
   * first convertBrIdToString call rather than when the mapper itself loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.extra, "extra");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.onBackClick, "onBackClick");
      sKeys.put(BR.onClickListener, "onClickListener");
      sKeys.put(BR.onConfirmClick, "onConfirmClick");
      sKeys.put(BR.onItemClick, "onItemClick");
      sKeys.put(BR.rightStr, "rightStr");
      sKeys.put(BR.rightStrClick, "rightStrClick");
      sKeys.put(BR.titleStr, "titleStr");
      sKeys.put(BR.viewMode, "viewMode");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * This holder's table is built on the first getLayoutId call with a non-null tag. It has one key
   * for each of the three layouts in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/audiocall_activity_call_main_0", R.layout.audiocall_activity_call_main);
      sKeys.put("layout/float_view_0", R.layout.float_view);
      sKeys.put("layout/layout_audio_call_content_view_0", R.layout.layout_audio_call_content_view);
    }
  }
}
