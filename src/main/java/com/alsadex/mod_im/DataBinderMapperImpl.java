package com.alsadex.mod_im;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alsadex.mod_im.databinding.ActivityMyImagesHelloListBindingImpl;
import com.alsadex.mod_im.databinding.ActivityReceiveHelloDetailBindingImpl;
import com.alsadex.mod_im.databinding.FragmentMyVideoHelloListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper of the chat module: its say-hi screens' layouts, and the mappers of the
 * modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYMYIMAGESHELLOLIST = 1;

  private static final int LAYOUT_ACTIVITYRECEIVEHELLODETAIL = 2;

  private static final int LAYOUT_FRAGMENTMYVIDEOHELLOLIST = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsadex.mod_im.R.layout.activity_my_images_hello_list, LAYOUT_ACTIVITYMYIMAGESHELLOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsadex.mod_im.R.layout.activity_receive_hello_detail, LAYOUT_ACTIVITYRECEIVEHELLODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsadex.mod_im.R.layout.fragment_my_video_hello_list, LAYOUT_FRAGMENTMYVIDEOHELLOLIST);
  }

  /**
   * Returns null for layouts this module does not own, leaving them to another mapper. A known
   * layout needs a view tag exactly "layout/<name>_0". A missing tag throws RuntimeException, and
   * any other tag throws IllegalArgumentException naming the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMYIMAGESHELLOLIST: {
          if ("layout/activity_my_images_hello_list_0".equals(tag)) {
            return new ActivityMyImagesHelloListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_images_hello_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIVEHELLODETAIL: {
          if ("layout/activity_receive_hello_detail_0".equals(tag)) {
            return new ActivityReceiveHelloDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receive_hello_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYVIDEOHELLOLIST: {
          if ("layout/fragment_my_video_hello_list_0".equals(tag)) {
            return new FragmentMyVideoHelloListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_video_hello_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-view variant for merge roots: a null or empty array returns null. No layout here has a
   * merge root, so every path past the tag check returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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

  /**
   * Reverse of the tag check in getDataBinder: a null or unknown tag gives 0, otherwise the
   * R.layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for ids absent from InnerBrLookup, since SparseArray.get gives null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Mappers of the modules this one depends on. Their layouts are resolved by those mappers, not
   * by this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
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
   * Same ids as the module's BR constants; built only when first used, under Java class
   * initialization rules.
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
   * Keys are the same tag strings that getDataBinder compares against; values are R.layout ids.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_my_images_hello_list_0", com.alsadex.mod_im.R.layout.activity_my_images_hello_list);
      sKeys.put("layout/activity_receive_hello_detail_0", com.alsadex.mod_im.R.layout.activity_receive_hello_detail);
      sKeys.put("layout/fragment_my_video_hello_list_0", com.alsadex.mod_im.R.layout.fragment_my_video_hello_list);
    }
  }
}
