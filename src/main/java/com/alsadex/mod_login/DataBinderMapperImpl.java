/*
 * Maps this login module's layouts to their binding classes for the data binding runtime. A layout
 * resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The
 * root view's tag is then checked against the one expected string for that layout before the
 * matching binding is built. InnerLayoutIdLookup gives the reverse path from tag to resource id,
 * and InnerBrLookup turns BR ids back into names. Layouts not listed here yield null or 0, and
 * collectDependencies supplies the mappers of the libraries this module builds on.
 */
package com.alsadex.mod_login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alsadex.mod_login.databinding.ActivityCompleteUserInfoBindingImpl;
import com.alsadex.mod_login.databinding.ActivityInfoUncompleteNoticeBindingImpl;
import com.alsadex.mod_login.databinding.ActivityLoginNewBindingImpl;
import com.alsadex.mod_login.databinding.FragmentLoginInputNicknameBindingImpl;
import com.alsadex.mod_login.databinding.FragmentLoginInputPhoneBindingImpl;
import com.alsadex.mod_login.databinding.FragmentLoginMainBindingImpl;
import com.alsadex.mod_login.databinding.FragmentLoginSelectBirthdayBindingImpl;
import com.alsadex.mod_login.databinding.FragmentLoginSelectImageTagBindingImpl;
import com.alsadex.mod_login.databinding.FragmentLoginSelectSexBindingImpl;
import com.alsadex.mod_login.databinding.FragmentLoginShowBusinessBindingImpl;
import com.alsadex.mod_login.databinding.FragmentLoginUploadImageBindingImpl;
import com.alsadex.mod_login.databinding.FragmentLoginUploadMainImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout that is not in this module.
   */
  private static final int LAYOUT_ACTIVITYCOMPLETEUSERINFO = 1;

  private static final int LAYOUT_ACTIVITYINFOUNCOMPLETENOTICE = 2;

  private static final int LAYOUT_ACTIVITYLOGINNEW = 3;

  private static final int LAYOUT_FRAGMENTLOGININPUTNICKNAME = 4;

  private static final int LAYOUT_FRAGMENTLOGININPUTPHONE = 5;

  private static final int LAYOUT_FRAGMENTLOGINMAIN = 6;

  private static final int LAYOUT_FRAGMENTLOGINSELECTBIRTHDAY = 7;

  private static final int LAYOUT_FRAGMENTLOGINSELECTIMAGETAG = 8;

  private static final int LAYOUT_FRAGMENTLOGINSELECTSEX = 9;

  private static final int LAYOUT_FRAGMENTLOGINSHOWBUSINESS = 10;

  private static final int LAYOUT_FRAGMENTLOGINUPLOADIMAGE = 11;

  private static final int LAYOUT_FRAGMENTLOGINUPLOADMAINIMAGE = 12;

  /**
   * Holds the twelve pairs of resource id and local number filled in below; the capacity matches
   * that count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each resource id needs an entry here and a matching switch case in getDataBinder, or its
    // binding is never created.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_user_info, LAYOUT_ACTIVITYCOMPLETEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_uncomplete_notice, LAYOUT_ACTIVITYINFOUNCOMPLETENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_new, LAYOUT_ACTIVITYLOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_input_nickname, LAYOUT_FRAGMENTLOGININPUTNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_input_phone, LAYOUT_FRAGMENTLOGININPUTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_main, LAYOUT_FRAGMENTLOGINMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_select_birthday, LAYOUT_FRAGMENTLOGINSELECTBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_select_image_tag, LAYOUT_FRAGMENTLOGINSELECTIMAGETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_select_sex, LAYOUT_FRAGMENTLOGINSELECTSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_show_business, LAYOUT_FRAGMENTLOGINSHOWBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_upload_image, LAYOUT_FRAGMENTLOGINUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_upload_main_image, LAYOUT_FRAGMENTLOGINUPLOADMAINIMAGE);
  }

  /**
   * Builds the binding for a single-root layout. For example, R.layout.fragment_login_main looks
   * up as 6, so a view tagged "layout/fragment_login_main_0" returns a
   * FragmentLoginMainBindingImpl. The same layout with any other non-null tag throws
   * IllegalArgumentException, and a layout that is not listed returns null without reading the
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; an untagged root of one of them raises an
      // exception instead of giving a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // In each case the tag must equal the exact expected string, and equals is called on that
      // string, so a tag that is not a String also fails and throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMPLETEUSERINFO: {
          if("layout/activity_complete_user_info_0".equals(tag)) {
            return new ActivityCompleteUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complete_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFOUNCOMPLETENOTICE: {
          if("layout/activity_info_uncomplete_notice_0".equals(tag)) {
            return new ActivityInfoUncompleteNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_uncomplete_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINNEW: {
          if("layout/activity_login_new_0".equals(tag)) {
            return new ActivityLoginNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGININPUTNICKNAME: {
          if("layout/fragment_login_input_nickname_0".equals(tag)) {
            return new FragmentLoginInputNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_input_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGININPUTPHONE: {
          if("layout/fragment_login_input_phone_0".equals(tag)) {
            return new FragmentLoginInputPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_input_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINMAIN: {
          if("layout/fragment_login_main_0".equals(tag)) {
            return new FragmentLoginMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINSELECTBIRTHDAY: {
          if("layout/fragment_login_select_birthday_0".equals(tag)) {
            return new FragmentLoginSelectBirthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_select_birthday is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINSELECTIMAGETAG: {
          if("layout/fragment_login_select_image_tag_0".equals(tag)) {
            return new FragmentLoginSelectImageTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_select_image_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINSELECTSEX: {
          if("layout/fragment_login_select_sex_0".equals(tag)) {
            return new FragmentLoginSelectSexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_select_sex is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINSHOWBUSINESS: {
          if("layout/fragment_login_show_business_0".equals(tag)) {
            return new FragmentLoginShowBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_show_business is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINUPLOADIMAGE: {
          if("layout/fragment_login_upload_image_0".equals(tag)) {
            return new FragmentLoginUploadImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_upload_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINUPLOADMAINIMAGE: {
          if("layout/fragment_login_upload_main_image_0".equals(tag)) {
            return new FragmentLoginUploadMainImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_upload_main_image is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, meaning this mapper has
    // no binding for that layout.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null first, so views[0] below is read only
   * when at least one view exists.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; only the first view's tag is checked.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module is listed for multiple roots, so the switch has no cases and a
      // known layout with a tagged first view still falls through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to its resource id, returning 0 for null or for tags not in
   * InnerLayoutIdLookup; for example "layout/activity_login_new_0" gives
   * R.layout.activity_login_new.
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
   * Returns the binding name for a BR id, such as 11 to "viewModel"; SparseArray.get gives null
   * for ids outside 0 to 11.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of eight libraries this module depends on so that bindings from them can be
   * resolved as well. The initial capacity equals that count, and every call builds new instances.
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
   * Nested so that, by Java class initialization rules, the table is built only when first used;
   * its keys must follow the numbering in BR.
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
   * Keys are the same tag strings that getDataBinder checks, so changing a tag means editing both
   * places.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_complete_user_info_0", R.layout.activity_complete_user_info);
      sKeys.put("layout/activity_info_uncomplete_notice_0", R.layout.activity_info_uncomplete_notice);
      sKeys.put("layout/activity_login_new_0", R.layout.activity_login_new);
      sKeys.put("layout/fragment_login_input_nickname_0", R.layout.fragment_login_input_nickname);
      sKeys.put("layout/fragment_login_input_phone_0", R.layout.fragment_login_input_phone);
      sKeys.put("layout/fragment_login_main_0", R.layout.fragment_login_main);
      sKeys.put("layout/fragment_login_select_birthday_0", R.layout.fragment_login_select_birthday);
      sKeys.put("layout/fragment_login_select_image_tag_0", R.layout.fragment_login_select_image_tag);
      sKeys.put("layout/fragment_login_select_sex_0", R.layout.fragment_login_select_sex);
      sKeys.put("layout/fragment_login_show_business_0", R.layout.fragment_login_show_business);
      sKeys.put("layout/fragment_login_upload_image_0", R.layout.fragment_login_upload_image);
      sKeys.put("layout/fragment_login_upload_main_image_0", R.layout.fragment_login_upload_main_image);
    }
  }
}
