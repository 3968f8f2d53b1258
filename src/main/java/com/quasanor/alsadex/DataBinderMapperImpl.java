/*
 * Turns an inflated layout root into its typed data-binding object for 67 layouts, and answers the
 * reverse questions of tag to layout id and binding id to name. getDataBinder first maps a
 * resource id such as R.layout.activity_main to a small private constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that constant, checks the root view's tag string
 * and constructs the matching binding class. getLayoutId goes from a tag back to the resource id
 * via InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup, whose numbers mirror BR.
 * collectDependencies lists eleven further mappers for the framework to consult as well.
 */
package com.quasanor.alsadex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.databinding.ActivityAppWebViewBindingImpl;
import com.quasanor.alsadex.databinding.ActivityEditMaterialBindingImpl;
import com.quasanor.alsadex.databinding.ActivityEditNickNameBindingImpl;
import com.quasanor.alsadex.databinding.ActivityImageDailyPreviewBindingImpl;
import com.quasanor.alsadex.databinding.ActivityListImagePreviewBindingImpl;
import com.quasanor.alsadex.databinding.ActivityListVideoPreviewBindingImpl;
import com.quasanor.alsadex.databinding.ActivityMainBindingImpl;
import com.quasanor.alsadex.databinding.ActivityMessageListBindingImpl;
import com.quasanor.alsadex.databinding.ActivityMineBindingImpl;
import com.quasanor.alsadex.databinding.ActivityMyVideoDetailBindingImpl;
import com.quasanor.alsadex.databinding.ActivityQuestionFeedbackBindingImpl;
import com.quasanor.alsadex.databinding.ActivityReportBindingImpl;
import com.quasanor.alsadex.databinding.ActivitySelectAttractYourTagBindingImpl;
import com.quasanor.alsadex.databinding.ActivitySettingBindingImpl;
import com.quasanor.alsadex.databinding.ActivitySplashBindingImpl;
import com.quasanor.alsadex.databinding.ActivityVideoDailyPreviewBindingImpl;
import com.quasanor.alsadex.databinding.DialogShareActivityLayoutBindingImpl;
import com.quasanor.alsadex.databinding.FragmentMineBindingImpl;
import com.quasanor.alsadex.databinding.FragmentMyVideoBindingImpl;
import com.quasanor.alsadex.databinding.ItemMyVideoBindingImpl;
import com.quasanor.alsadex.databinding.LayoutItemMessageListBindingImpl;
import com.quasanor.alsadex.databinding.ActivityTestBindingImpl;
import com.quasanor.alsadex.databinding.ActivityEvaluateDetailBindingImpl;
import com.quasanor.alsadex.databinding.ActivityEvaluateQuestionBindingImpl;
import com.quasanor.alsadex.databinding.ActivityHonestQuestionListBindingImpl;
import com.quasanor.alsadex.databinding.ActivityHonestWordDetailBindingImpl;
import com.quasanor.alsadex.databinding.ActivityHonestWordsCommitLayoutBindingImpl;
import com.quasanor.alsadex.databinding.ActivityImagePreviewBindingImpl;
import com.quasanor.alsadex.databinding.ActivityMyQuestionDetailBindingImpl;
import com.quasanor.alsadex.databinding.ActivityMyQuestionListBindingImpl;
import com.quasanor.alsadex.databinding.ActivityOthersQuestionListBindingImpl;
import com.quasanor.alsadex.databinding.ActivityQuestionDetailBindingImpl;
import com.quasanor.alsadex.databinding.ItemLayoutHonestQuestionBindingImpl;
import com.quasanor.alsadex.databinding.ItemLayoutHonestQuestionAdBinding;
import com.quasanor.alsadex.databinding.ItemLayoutMyQuestionListBindingImpl;
import com.quasanor.alsadex.databinding.ItemLayoutOthersQuestionListBindingImpl;
import com.quasanor.alsadex.databinding.LayoutDialogImageYuyiBindingImpl;
import com.quasanor.alsadex.databinding.LayoutDialogWechatQrCodeDialogBinding;
import com.quasanor.alsadex.databinding.LayoutItemTarotDetailViewBindingImpl;

import com.quasanor.alsadex.databinding.ActivityCustomDeskTopEditBindingImpl;
import com.quasanor.alsadex.databinding.ActivityCustomDeskTopListBindingImpl;
import com.quasanor.alsadex.databinding.FragmentCustomDesktopItemBindingImpl;
import com.quasanor.alsadex.databinding.FragmentCustomDeskTopListBindingImpl;
import com.quasanor.alsadex.databinding.FragmentCustomDeskTopListNormalBindingImpl;
import com.quasanor.alsadex.databinding.ActivityDeskTopWeightBindingImpl;
import com.quasanor.alsadex.databinding.LayoutMineItemCommonTitleViewBindingImpl;
import com.quasanor.alsadex.databinding.ActivityMemberInfoBindingImpl;
import com.quasanor.alsadex.databinding.LayoutMineTitleViewBindingImpl;
import com.quasanor.alsadex.databinding.LayoutMyQuestionTitleViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout appears in four places that must agree: a LAYOUT_ constant, a put in the static
 * block, a case in the single-view getDataBinder, and a tag entry in InnerLayoutIdLookup. Without
 * the put, the case is unreachable and getDataBinder returns null. Without the case, the switch
 * falls through to that same null. Without the tag entry, getLayoutId returns 0 for that layout
 * while getDataBinder still works.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants only need to be distinct and greater than zero. Their numeric order is
   * independent of the order of the puts below and of the order of the case labels, so a new
   * layout can take the next free number, 68, without renumbering anything.
   */
  private static final int LAYOUT_ACTIVITYAPPWEBVIEW = 1;

  /**
   * A value that collides with another constant stops the build, because the switch below would
   * then carry duplicate case labels. A unique but wrong value compiles, but it sends that layout
   * to another case, whose tag check then throws.
   */
  private static final int LAYOUT_ACTIVITYCUSTOMDESKTOPEDIT = 2;
  private static final int LAYOUT_ACTIVITYCUSTOMDESKTOPLIST = 3;
  private static final int LAYOUT_FRAGMENTCUSTOMDESKTOPITEM = 4;
  private static final int LAYOUT_FRAGMENTCUSTOMDESKTOPLIST = 5;
  private static final int LAYOUT_FRAGMENTCUSTOMDESKTOPLISTNORMAL = 6;
  private static final int LAYOUT_ACTIVITYDESKTOPWEIGHT = 7;

  private static final int LAYOUT_ACTIVITYEDITMATERIAL = 8;

  private static final int LAYOUT_ACTIVITYEDITNICKNAME = 9;

  private static final int LAYOUT_ACTIVITYIMAGEDAILYPREVIEW = 10;

  private static final int LAYOUT_ACTIVITYLISTIMAGEPREVIEW = 11;

  private static final int LAYOUT_ACTIVITYLISTVIDEOPREVIEW = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 14;

  private static final int LAYOUT_ACTIVITYMINE = 15;

  private static final int LAYOUT_ACTIVITYMYVIDEODETAIL = 16;

  private static final int LAYOUT_ACTIVITYQUESTIONFEEDBACK = 17;

  private static final int LAYOUT_ACTIVITYREPORT = 18;

  private static final int LAYOUT_ACTIVITYSELECTATTRACTYOURTAG = 19;

  private static final int LAYOUT_ACTIVITYSETTING = 20;

  private static final int LAYOUT_ACTIVITYSPLASH = 21;

  private static final int LAYOUT_ACTIVITYVIDEODAILYPREVIEW = 22;

  private static final int LAYOUT_DIALOGSHAREACTIVITYLAYOUT = 23;

  private static final int LAYOUT_FRAGMENTMINE = 24;

  private static final int LAYOUT_FRAGMENTMYVIDEO = 25;

  private static final int LAYOUT_ITEMMYVIDEO = 26;

  private static final int LAYOUT_LAYOUTITEMMESSAGELIST = 27;

  /**
   * Constants 28 to 44 have their case blocks at the end of the switch, after 55 to 67. That
   * placement is harmless because a switch dispatches by value, not by position.
   */
  private static final int LAYOUT_ACTIVITYEVALUATEDETAIL = 28;

  private static final int LAYOUT_ACTIVITYEVALUATEQUESTION = 29;

  private static final int LAYOUT_ACTIVITYHONESTQUESTIONLIST = 30;

  private static final int LAYOUT_ACTIVITYHONESTWORDDETAIL = 31;

  private static final int LAYOUT_ACTIVITYHONESTWORDSCOMMITLAYOUT = 32;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 33;

  private static final int LAYOUT_ACTIVITYMYQUESTIONDETAIL = 34;

  private static final int LAYOUT_ACTIVITYMYQUESTIONLIST = 35;

  private static final int LAYOUT_ACTIVITYOTHERSQUESTIONLIST = 36;

  private static final int LAYOUT_ACTIVITYQUESTIONDETAIL = 37;

  private static final int LAYOUT_ITEMLAYOUTHONESTQUESTION = 38;

  private static final int LAYOUT_ITEMLAYOUTHONESTQUESTIONAD = 39;

  private static final int LAYOUT_ITEMLAYOUTMYQUESTIONLIST = 40;

  private static final int LAYOUT_ITEMLAYOUTOTHERSQUESTIONLIST = 41;

  private static final int LAYOUT_LAYOUTDIALOGIMAGEYUYI = 42;

  private static final int LAYOUT_LAYOUTDIALOGWECHATQRCODEDIALOG = 43;

  private static final int LAYOUT_LAYOUTITEMTAROTDETAILVIEW = 44;

  /**
   * activity_test holds 45 but is the 28th put in the static block and the final case of the
   * switch. It shows that the numbering, the put order and the case order are unrelated.
   */
  private static final int LAYOUT_ACTIVITYTEST = 45;

  private static final int LAYOUT_LAYOUTMINEITEMCOMMONTITLEVIEW = 46;

  private static final int LAYOUT_ACTIVITYMEMBERINFO = 47;

  private static final int LAYOUT_LAYOUTMINETITLEVIEW = 48;

  /**
   * Constants 49 to 53 are numbered ahead of 54, yet they are registered as the last five puts,
   * after 54. SparseIntArray sorts its keys on insertion, so put order never affects lookups.
   */
  private static final int LAYOUT_FRAGMENTDIALOGQUESTIONSELECTINFO = 49;

  private static final int LAYOUT_FRAGMENTINPUTMYQUICKQUESTIONLAYOUT = 50;

  private static final int LAYOUT_FRAGMENTQUICKQUESTIONLISTCLICK = 51;

  private static final int LAYOUT_FRAGMENTUPLOADQUESTIONSUCC = 52;

  private static final int LAYOUT_ITEMQUICKQUESTIONLISTCHOSED = 53;

  private static final int LAYOUT_LAYOUTMYQUESTIONTITLEVIEW = 54;

  /**
   * 55 to 67 continue the numbering. 67 is both the highest value and the count of constants, and
   * it is the initial capacity given to the two 67-entry tables.
   */
  private static final int LAYOUT_ACTIVITYQUARTERTYPES = 55;

  private static final int LAYOUT_FRAGMENTQUARTERAFFECTIONLAYOUT = 56;

  private static final int LAYOUT_INCLUDELUCKYVIPLOCKVIEWQUARTER = 57;

  private static final int LAYOUT_LAYOUTITEMSTARFENSHOU = 58;

  private static final int LAYOUT_LAYOUTITEMSTARFUHE = 59;

  private static final int LAYOUT_LAYOUTITEMQUARTERNORMALLIST = 60;

  private static final int LAYOUT_ACTIVITYLASTQUARTERAFFECTION = 61;

  private static final int LAYOUT_DIALOGPOPCONFIGAD = 62;

  private static final int LAYOUT_DIALOGPAYMEMBERAD = 63;

  private static final int LAYOUT_ACTIVITYLASTYEARDETAIL = 64;

  private static final int LAYOUT_ACTIVITYYEARLUCKY = 65;

  private static final int LAYOUT_FRAGMENTTOPTWOBANNERLAYOUT = 66;

  private static final int LAYOUT_DIALOGTOMORROWLUCKY = 67;

  /**
   * Translates R.layout ids into the constants 1..67 used by the switch. SparseIntArray.get
   * returns 0 for an unknown key, so no constant may be 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // Each put maps one R.layout resource id, the key, to its constant, the value. SparseIntArray
    // keeps its keys sorted and finds them by binary search, so a get among 67 keys needs at most
    // about 7 comparisons. Putting an existing key again overwrites its value instead of adding a
    // second entry, which would leave one constant unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_web_view, LAYOUT_ACTIVITYAPPWEBVIEW);
    // The six custom-desktop layouts take constants 2 to 7, directly after 1, and their cases
    // appear in the same order near the top of the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_desk_top_edit, LAYOUT_ACTIVITYCUSTOMDESKTOPEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_desk_top_list, LAYOUT_ACTIVITYCUSTOMDESKTOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_desktop_item, LAYOUT_FRAGMENTCUSTOMDESKTOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_desk_top_list, LAYOUT_FRAGMENTCUSTOMDESKTOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_desk_top_list_normal, LAYOUT_FRAGMENTCUSTOMDESKTOPLISTNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_desk_top_weight, LAYOUT_ACTIVITYDESKTOPWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_material, LAYOUT_ACTIVITYEDITMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_nick_name, LAYOUT_ACTIVITYEDITNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_daily_preview, LAYOUT_ACTIVITYIMAGEDAILYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_image_preview, LAYOUT_ACTIVITYLISTIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_video_preview, LAYOUT_ACTIVITYLISTVIDEOPREVIEW);
    // Entry used in the traces below: the resource id R.layout.activity_main is stored with the
    // value 13.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_video_detail, LAYOUT_ACTIVITYMYVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_feedback, LAYOUT_ACTIVITYQUESTIONFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_attract_your_tag, LAYOUT_ACTIVITYSELECTATTRACTYOURTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_daily_preview, LAYOUT_ACTIVITYVIDEODAILYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_activity_layout, LAYOUT_DIALOGSHAREACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_video, LAYOUT_FRAGMENTMYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_video, LAYOUT_ITEMMYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_message_list, LAYOUT_LAYOUTITEMMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluate_detail, LAYOUT_ACTIVITYEVALUATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluate_question, LAYOUT_ACTIVITYEVALUATEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_honest_question_list, LAYOUT_ACTIVITYHONESTQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_honest_word_detail, LAYOUT_ACTIVITYHONESTWORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_honest_words_commit_layout, LAYOUT_ACTIVITYHONESTWORDSCOMMITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_question_detail, LAYOUT_ACTIVITYMYQUESTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_question_list, LAYOUT_ACTIVITYMYQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_others_question_list, LAYOUT_ACTIVITYOTHERSQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_detail, LAYOUT_ACTIVITYQUESTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_honest_question, LAYOUT_ITEMLAYOUTHONESTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_honest_question_ad, LAYOUT_ITEMLAYOUTHONESTQUESTIONAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_my_question_list, LAYOUT_ITEMLAYOUTMYQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_others_question_list, LAYOUT_ITEMLAYOUTOTHERSQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_image_yuyi, LAYOUT_LAYOUTDIALOGIMAGEYUYI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_wechat_qr_code_dialog, LAYOUT_LAYOUTDIALOGWECHATQRCODEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_tarot_detail_view, LAYOUT_LAYOUTITEMTAROTDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_item_common_title_view, LAYOUT_LAYOUTMINEITEMCOMMONTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_info, LAYOUT_ACTIVITYMEMBERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_title_view, LAYOUT_LAYOUTMINETITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quarter_types, LAYOUT_ACTIVITYQUARTERTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quarter_affection_layout, LAYOUT_FRAGMENTQUARTERAFFECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_lucky_vip_lock_view_quarter, LAYOUT_INCLUDELUCKYVIPLOCKVIEWQUARTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_star_fenshou, LAYOUT_LAYOUTITEMSTARFENSHOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_star_fuhe, LAYOUT_LAYOUTITEMSTARFUHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_quarter_normal_list, LAYOUT_LAYOUTITEMQUARTERNORMALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_last_quarter_affection, LAYOUT_ACTIVITYLASTQUARTERAFFECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pop_config_ad, LAYOUT_DIALOGPOPCONFIGAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_member_ad, LAYOUT_DIALOGPAYMEMBERAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_last_year_detail, LAYOUT_ACTIVITYLASTYEARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_year_lucky, LAYOUT_ACTIVITYYEARLUCKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_two_banner_layout, LAYOUT_FRAGMENTTOPTWOBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tomorrow_lucky, LAYOUT_DIALOGTOMORROWLUCKY);
    // layout_my_question_title_view (54) is put before 49 to 53, and its case instantiates the
    // imported LayoutMyQuestionTitleViewBindingImpl, unlike the five fully qualified classes of
    // the entries that follow.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_question_title_view, LAYOUT_LAYOUTMYQUESTIONTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_question_select_info, LAYOUT_FRAGMENTDIALOGQUESTIONSELECTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_my_quick_question_layout, LAYOUT_FRAGMENTINPUTMYQUICKQUESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_question_list_click, LAYOUT_FRAGMENTQUICKQUESTIONLISTCLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_question_succ, LAYOUT_FRAGMENTUPLOADQUESTIONSUCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_question_list_chosed, LAYOUT_ITEMQUICKQUESTIONLISTCHOSED);
  }

  /**
   * Builds the binding for a single root view. Worked trace: for layoutId equal to
   * R.layout.activity_main the lookup yields 13, the root's tag must then be exactly
   * "layout/activity_main_0", and a new ActivityMainBindingImpl is returned. A layout id not in
   * the table yields 0, and the method returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids fall through to the final return null, because SparseIntArray.get yields 0 for a
    // missing key and the test below is strictly greater than zero.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read and checked before the switch, so a known layout whose root has no tag
      // throws even before a case is chosen. A view from an unknown layout is never inspected at
      // all.
      final Object tag = view.getTag();
      // A missing tag raises a plain RuntimeException, separate from the IllegalArgumentException
      // for a wrong tag. Its message names no layout, so the layoutId passed in is the only way to
      // tell which inflation failed.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows the same rule: compare the tag with the string expected for that layout,
      // construct the binding on a match, and otherwise throw IllegalArgumentException. No case
      // falls through into the next, since every path inside ends in return or throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPWEBVIEW: {
          // The literal is the receiver of equals, so a tag of any type is handled. A non-String
          // tag, or the string of another layout such as "layout/activity_main_0" reaching this
          // case, compares false and leads to the throw.
          if ("layout/activity_app_web_view_0".equals(tag)) {
            // The binding gets the same component and root this method was given. The mapper keeps
            // no reference to either, so each call returns a new object and repeated calls on one
            // view build separate instances.
            return new ActivityAppWebViewBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows the object that
          // was found. That lets a mismatch between the resource id and the inflated root be read
          // straight from the exception.
          throw new IllegalArgumentException("The tag for activity_app_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMDESKTOPEDIT: {
          if ("layout/activity_custom_desk_top_edit_0".equals(tag)) {
            return new ActivityCustomDeskTopEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_desk_top_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMDESKTOPLIST: {
          if ("layout/activity_custom_desk_top_list_0".equals(tag)) {
            return new ActivityCustomDeskTopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_desk_top_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMDESKTOPITEM: {
          if ("layout/fragment_custom_desktop_item_0".equals(tag)) {
            return new FragmentCustomDesktopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_desktop_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMDESKTOPLIST: {
          if ("layout/fragment_custom_desk_top_list_0".equals(tag)) {
            return new FragmentCustomDeskTopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_desk_top_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMDESKTOPLISTNORMAL: {
          if ("layout/fragment_custom_desk_top_list_normal_0".equals(tag)) {
            return new FragmentCustomDeskTopListNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_desk_top_list_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDESKTOPWEIGHT: {
          if ("layout/activity_desk_top_weight_0".equals(tag)) {
            return new ActivityDeskTopWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_desk_top_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITMATERIAL: {
          if ("layout/activity_edit_material_0".equals(tag)) {
            return new ActivityEditMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_material is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITNICKNAME: {
          if ("layout/activity_edit_nick_name_0".equals(tag)) {
            return new ActivityEditNickNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_nick_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEDAILYPREVIEW: {
          if ("layout/activity_image_daily_preview_0".equals(tag)) {
            return new ActivityImageDailyPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_daily_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTIMAGEPREVIEW: {
          if ("layout/activity_list_image_preview_0".equals(tag)) {
            return new ActivityListImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTVIDEOPREVIEW: {
          if ("layout/activity_list_video_preview_0".equals(tag)) {
            return new ActivityListVideoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_video_preview is invalid. Received: " + tag);
        }
        // Constant 13 from the trace lands here. Only the exact tag with the _0 suffix is
        // accepted; any other suffix, such as _1, fails the exact equals comparison and throws.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELIST: {
          if ("layout/activity_message_list_0".equals(tag)) {
            return new ActivityMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINE: {
          if ("layout/activity_mine_0".equals(tag)) {
            return new ActivityMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYVIDEODETAIL: {
          if ("layout/activity_my_video_detail_0".equals(tag)) {
            return new ActivityMyVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONFEEDBACK: {
          if ("layout/activity_question_feedback_0".equals(tag)) {
            return new ActivityQuestionFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTATTRACTYOURTAG: {
          if ("layout/activity_select_attract_your_tag_0".equals(tag)) {
            return new ActivitySelectAttractYourTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_attract_your_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEODAILYPREVIEW: {
          if ("layout/activity_video_daily_preview_0".equals(tag)) {
            return new ActivityVideoDailyPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_daily_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREACTIVITYLAYOUT: {
          if ("layout/dialog_share_activity_layout_0".equals(tag)) {
            return new DialogShareActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYVIDEO: {
          if ("layout/fragment_my_video_0".equals(tag)) {
            return new FragmentMyVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYVIDEO: {
          if ("layout/item_my_video_0".equals(tag)) {
            return new ItemMyVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMMESSAGELIST: {
          if ("layout/layout_item_message_list_0".equals(tag)) {
            return new LayoutItemMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_message_list is invalid. Received: " + tag);
        }
        // From here to dialog_tomorrow_lucky, and again for constants 49 to 53, the binding types
        // are spelled with their full package, com.quasanor.alsadex.databinding, instead of an
        // import. It is the same package the imports use, so either form works when a case is
        // added.
        case  LAYOUT_ACTIVITYQUARTERTYPES: {
          if ("layout/activity_quarter_types_0".equals(tag)) {
            return new com.quasanor.alsadex.databinding.ActivityQuarterTypesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quarter_types is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUARTERAFFECTIONLAYOUT: {
          if ("layout/fragment_quarter_affection_layout_0".equals(tag)) {
            return new com.quasanor.alsadex.databinding.FragmentQuarterAffectionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quarter_affection_layout is invalid. Received: " + tag);
        }
        // This case builds a class without the Impl suffix, as do the cases for
        // layout_item_star_fenshou, layout_item_quarter_normal_list,
        // item_layout_honest_question_ad and layout_dialog_wechat_qr_code_dialog. The constructor
        // takes the same (component, view) pair as the Impl cases.
        case  LAYOUT_INCLUDELUCKYVIPLOCKVIEWQUARTER: {
          if ("layout/include_lucky_vip_lock_view_quarter_0".equals(tag)) {
            return new com.quasanor.alsadex.databinding.IncludeLuckyVipLockViewQuarterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_lucky_vip_lock_view_quarter is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSTARFENSHOU: {
          if ("layout/layout_item_star_fenshou_0".equals(tag)) {
            return new com.quasanor.alsadex.databinding.LayoutItemStarFenshouBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_star_fenshou is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSTARFUHE: {
          if ("layout/layout_item_star_fuhe_0".equals(tag)) {
            return new com.quasanor.alsadex.databinding.LayoutItemStarFuheBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_star_fuhe is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMQUARTERNORMALLIST: {
          if ("layout/layout_item_quarter_normal_list_0".equals(tag)) {
            return new com.quasanor.alsadex.databinding.LayoutItemQuarterNormalListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_quarter_normal_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLASTQUARTERAFFECTION: {
          if ("layout/activity_last_quarter_affection_0".equals(tag)) {
            return new com.quasanor.alsadex.databinding.ActivityLastQuarterAffectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_last_quarter_affection is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOPCONFIGAD: {
          if ("layout/dialog_pop_config_ad_0".equals(tag)) {
            return new com.quasanor.alsadex.databinding.DialogPopConfigAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pop_config_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYMEMBERAD: {
          if ("layout/dialog_pay_member_ad_0".equals(tag)) {
            return new com.quasanor.alsadex.databinding.DialogPayMemberAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_member_ad is invalid. Received: " + tag);
        }
        // Constant 42 is handled between 63 and 64. Case placement is free, but each constant may
        // appear only once as a label.
        case  LAYOUT_LAYOUTDIALOGIMAGEYUYI: {
          if ("layout/layout_dialog_image_yuyi_0".equals(tag)) {
            return new com.quasanor.alsadex.databinding.LayoutDialogImageYuyiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_image_yuyi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLASTYEARDETAIL: {
          if ("layout/activity_last_year_detail_0".equals(tag)) {
            return new com.quasanor.alsadex.databinding.ActivityLastYearDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_last_year_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYEARLUCKY: {
          if ("layout/activity_year_lucky_0".equals(tag)) {
            return new com.quasanor.alsadex.databinding.ActivityYearLuckyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_year_lucky is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPTWOBANNERLAYOUT: {
          if ("layout/fragment_top_two_banner_layout_0".equals(tag)) {
            return new com.quasanor.alsadex.databinding.FragmentTopTwoBannerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_top_two_banner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOMORROWLUCKY: {
          if ("layout/dialog_tomorrow_lucky_0".equals(tag)) {
            return new com.quasanor.alsadex.databinding.DialogTomorrowLuckyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tomorrow_lucky is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMINEITEMCOMMONTITLEVIEW: {
          if ("layout/layout_mine_item_common_title_view_0".equals(tag)) {
            return new LayoutMineItemCommonTitleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mine_item_common_title_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERINFO: {
          if ("layout/activity_member_info_0".equals(tag)) {
            return new ActivityMemberInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMINETITLEVIEW: {
          if ("layout/layout_mine_title_view_0".equals(tag)) {
            return new LayoutMineTitleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mine_title_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGQUESTIONSELECTINFO: {
          if ("layout/fragment_dialog_question_select_info_0".equals(tag)) {
            return new com.quasanor.alsadex.databinding.FragmentDialogQuestionSelectInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_question_select_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINPUTMYQUICKQUESTIONLAYOUT: {
          if ("layout/fragment_input_my_quick_question_layout_0".equals(tag)) {
            return new com.quasanor.alsadex.databinding.FragmentInputMyQuickQuestionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_my_quick_question_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUICKQUESTIONLISTCLICK: {
          if ("layout/fragment_quick_question_list_click_0".equals(tag)) {
            return new com.quasanor.alsadex.databinding.FragmentQuickQuestionListClickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quick_question_list_click is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADQUESTIONSUCC: {
          if ("layout/fragment_upload_question_succ_0".equals(tag)) {
            return new com.quasanor.alsadex.databinding.FragmentUploadQuestionSuccBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_question_succ is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUICKQUESTIONLISTCHOSED: {
          if ("layout/item_quick_question_list_chosed_0".equals(tag)) {
            return new com.quasanor.alsadex.databinding.ItemQuickQuestionListChosedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quick_question_list_chosed is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYQUESTIONTITLEVIEW: {
          if ("layout/layout_my_question_title_view_0".equals(tag)) {
            return new LayoutMyQuestionTitleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_question_title_view is invalid. Received: " + tag);
        }
        // Cases 28 to 45 close the switch. Each compares against a string that is also a key in
        // InnerLayoutIdLookup, so passing the id from getLayoutId(tag) back into getDataBinder
        // lands on this same case and passes its check.
        case  LAYOUT_ACTIVITYEVALUATEDETAIL: {
          if ("layout/activity_evaluate_detail_0".equals(tag)) {
            return new ActivityEvaluateDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evaluate_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVALUATEQUESTION: {
          if ("layout/activity_evaluate_question_0".equals(tag)) {
            return new ActivityEvaluateQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evaluate_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHONESTQUESTIONLIST: {
          if ("layout/activity_honest_question_list_0".equals(tag)) {
            return new ActivityHonestQuestionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_honest_question_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHONESTWORDDETAIL: {
          if ("layout/activity_honest_word_detail_0".equals(tag)) {
            return new ActivityHonestWordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_honest_word_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHONESTWORDSCOMMITLAYOUT: {
          if ("layout/activity_honest_words_commit_layout_0".equals(tag)) {
            return new ActivityHonestWordsCommitLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_honest_words_commit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
          if ("layout/activity_image_preview_0".equals(tag)) {
            return new ActivityImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYQUESTIONDETAIL: {
          if ("layout/activity_my_question_detail_0".equals(tag)) {
            return new ActivityMyQuestionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_question_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYQUESTIONLIST: {
          if ("layout/activity_my_question_list_0".equals(tag)) {
            return new ActivityMyQuestionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_question_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERSQUESTIONLIST: {
          if ("layout/activity_others_question_list_0".equals(tag)) {
            return new ActivityOthersQuestionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_others_question_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONDETAIL: {
          if ("layout/activity_question_detail_0".equals(tag)) {
            return new ActivityQuestionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTHONESTQUESTION: {
          if ("layout/item_layout_honest_question_0".equals(tag)) {
            return new ItemLayoutHonestQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_honest_question is invalid. Received: " + tag);
        }
        // The tag here must end in _ad_0, while the case for item_layout_honest_question above
        // needs the shorter name. So neither layout's root is accepted by the other's case.
        case  LAYOUT_ITEMLAYOUTHONESTQUESTIONAD: {
          if ("layout/item_layout_honest_question_ad_0".equals(tag)) {
            return new ItemLayoutHonestQuestionAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_honest_question_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTMYQUESTIONLIST: {
          if ("layout/item_layout_my_question_list_0".equals(tag)) {
            return new ItemLayoutMyQuestionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_my_question_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTOTHERSQUESTIONLIST: {
          if ("layout/item_layout_others_question_list_0".equals(tag)) {
            return new ItemLayoutOthersQuestionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_others_question_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGWECHATQRCODEDIALOG: {
          if ("layout/layout_dialog_wechat_qr_code_dialog_0".equals(tag)) {
            return new LayoutDialogWechatQrCodeDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_wechat_qr_code_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMTAROTDETAILVIEW: {
          if ("layout/layout_item_tarot_detail_view_0".equals(tag)) {
            return new LayoutItemTarotDetailViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_tarot_detail_view is invalid. Received: " + tag);
        }
        // activity_test is the last label. A layout added later needs its own label somewhere in
        // this switch, or its views fall through to return null.
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, because every positive constant currently has a
    // case that returns or throws.
    return null;
  }

  /**
   * Variant for several root views. It returns null for a null or empty array. For a known layout
   * it checks only that the first view carries a tag, throwing RuntimeException if not, and then
   * returns null too, so no path builds a binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as in the single-view method, so for a layout unknown here
    // views[0] is never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only index 0 is inspected; tags on later views are not read, and a null first element
      // throws NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path past the checks above ends here, so this variant yields either null or an
    // exception.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its resource id. For example, "layout/activity_main_0"
   * gives R.layout.activity_main, and getDataBinder turns that back into constant 13.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. 0 is also the answer for any tag not in the
    // table, so a caller sees the same result in both cases.
    if (tag == null) {
      return 0;
    }
    // The first call with a non-null tag initializes InnerLayoutIdLookup, so the 67-entry HashMap
    // is built only when this method first needs it. Java class initialization runs that static
    // block once, even with concurrent callers.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; returning tmpVal directly for an unknown tag would
    // unbox null and throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding id back to its property name, e.g. 11 gives "viewModel" and 0 gives "_all". Any
   * id outside 0 to 11 returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns eleven mappers from other packages, created fresh on each call, so their layouts and
   * binding ids can be resolved alongside this table. The ArrayList capacity of 11 equals the
   * number of add calls, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.alsadex.mod_im.DataBinderMapperImpl());
    result.add(new com.alsadex.mod_login.DataBinderMapperImpl());
    result.add(new com.prirevan.lib_widget.DataBinderMapperImpl());
    result.add(new com.welvedex.mvvmmodel.DataBinderMapperImpl());
    result.add(new com.quasanor.base.DataBinderMapperImpl());
    result.add(new com.quasanor.lib_im.DataBinderMapperImpl());
    result.add(new com.quasanor.lib_rootres.DataBinderMapperImpl());
    result.add(new com.quasanor.mod_makefriends.DataBinderMapperImpl());
    result.add(new fly.core.collectionadapter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table in a nested class, so its SparseArray is built only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 12 matches the twelve puts below for ids 0 to 11.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Each key must equal the BR constant of the same name. If BR gains a field with id 12, a
      // matching put is needed here, or convertBrIdToString(12) returns null.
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
   * Tag-to-resource-id table for getLayoutId, nested for the same on-demand initialization as
   * InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 67 up to a 128-slot table whose resize threshold, at the
     * default 0.75 load factor, is 96. So the 67 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same string the switch compares
      // with. If the two spellings differ, the round trip breaks: getLayoutId returns 0, or
      // getDataBinder throws, for that layout.
      sKeys.put("layout/activity_app_web_view_0", com.quasanor.alsadex.R.layout.activity_app_web_view);
      sKeys.put("layout/activity_custom_desk_top_edit_0", com.quasanor.alsadex.R.layout.activity_custom_desk_top_edit);
      sKeys.put("layout/activity_custom_desk_top_list_0", com.quasanor.alsadex.R.layout.activity_custom_desk_top_list);
      sKeys.put("layout/fragment_custom_desktop_item_0", com.quasanor.alsadex.R.layout.fragment_custom_desktop_item);
      sKeys.put("layout/fragment_custom_desk_top_list_0", com.quasanor.alsadex.R.layout.fragment_custom_desk_top_list);
      sKeys.put("layout/fragment_custom_desk_top_list_normal_0", com.quasanor.alsadex.R.layout.fragment_custom_desk_top_list_normal);
      sKeys.put("layout/activity_desk_top_weight_0", com.quasanor.alsadex.R.layout.activity_desk_top_weight);
      sKeys.put("layout/activity_edit_material_0", com.quasanor.alsadex.R.layout.activity_edit_material);
      sKeys.put("layout/activity_edit_nick_name_0", com.quasanor.alsadex.R.layout.activity_edit_nick_name);
      sKeys.put("layout/activity_image_daily_preview_0", com.quasanor.alsadex.R.layout.activity_image_daily_preview);
      sKeys.put("layout/activity_list_image_preview_0", com.quasanor.alsadex.R.layout.activity_list_image_preview);
      sKeys.put("layout/activity_list_video_preview_0", com.quasanor.alsadex.R.layout.activity_list_video_preview);
      sKeys.put("layout/activity_main_0", com.quasanor.alsadex.R.layout.activity_main);
      sKeys.put("layout/activity_message_list_0", com.quasanor.alsadex.R.layout.activity_message_list);
      sKeys.put("layout/activity_mine_0", com.quasanor.alsadex.R.layout.activity_mine);
      sKeys.put("layout/activity_my_video_detail_0", com.quasanor.alsadex.R.layout.activity_my_video_detail);
      sKeys.put("layout/activity_question_feedback_0", com.quasanor.alsadex.R.layout.activity_question_feedback);
      sKeys.put("layout/activity_report_0", com.quasanor.alsadex.R.layout.activity_report);
      sKeys.put("layout/activity_select_attract_your_tag_0", com.quasanor.alsadex.R.layout.activity_select_attract_your_tag);
      sKeys.put("layout/activity_setting_0", com.quasanor.alsadex.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.quasanor.alsadex.R.layout.activity_splash);
      sKeys.put("layout/activity_video_daily_preview_0", com.quasanor.alsadex.R.layout.activity_video_daily_preview);
      sKeys.put("layout/dialog_share_activity_layout_0", com.quasanor.alsadex.R.layout.dialog_share_activity_layout);
      sKeys.put("layout/fragment_mine_0", com.quasanor.alsadex.R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_video_0", com.quasanor.alsadex.R.layout.fragment_my_video);
      sKeys.put("layout/item_my_video_0", com.quasanor.alsadex.R.layout.item_my_video);
      sKeys.put("layout/layout_item_message_list_0", com.quasanor.alsadex.R.layout.layout_item_message_list);
      // activity_test is 28th here, as in the static block above, but a HashMap ignores insertion
      // order, so position has no effect on lookups.
      sKeys.put("layout/activity_test_0", com.quasanor.alsadex.R.layout.activity_test);
      sKeys.put("layout/activity_evaluate_detail_0", com.quasanor.alsadex.R.layout.activity_evaluate_detail);
      sKeys.put("layout/activity_evaluate_question_0", com.quasanor.alsadex.R.layout.activity_evaluate_question);
      sKeys.put("layout/activity_honest_question_list_0", com.quasanor.alsadex.R.layout.activity_honest_question_list);
      sKeys.put("layout/activity_honest_word_detail_0", com.quasanor.alsadex.R.layout.activity_honest_word_detail);
      sKeys.put("layout/activity_honest_words_commit_layout_0", com.quasanor.alsadex.R.layout.activity_honest_words_commit_layout);
      sKeys.put("layout/activity_image_preview_0", com.quasanor.alsadex.R.layout.activity_image_preview);
      sKeys.put("layout/activity_my_question_detail_0", com.quasanor.alsadex.R.layout.activity_my_question_detail);
      sKeys.put("layout/activity_my_question_list_0", com.quasanor.alsadex.R.layout.activity_my_question_list);
      sKeys.put("layout/activity_others_question_list_0", com.quasanor.alsadex.R.layout.activity_others_question_list);
      sKeys.put("layout/activity_question_detail_0", com.quasanor.alsadex.R.layout.activity_question_detail);
      sKeys.put("layout/item_layout_honest_question_0", com.quasanor.alsadex.R.layout.item_layout_honest_question);
      sKeys.put("layout/item_layout_honest_question_ad_0", com.quasanor.alsadex.R.layout.item_layout_honest_question_ad);
      sKeys.put("layout/item_layout_my_question_list_0", com.quasanor.alsadex.R.layout.item_layout_my_question_list);
      sKeys.put("layout/item_layout_others_question_list_0", com.quasanor.alsadex.R.layout.item_layout_others_question_list);
      sKeys.put("layout/layout_dialog_image_yuyi_0", com.quasanor.alsadex.R.layout.layout_dialog_image_yuyi);
      sKeys.put("layout/layout_dialog_wechat_qr_code_dialog_0", com.quasanor.alsadex.R.layout.layout_dialog_wechat_qr_code_dialog);
      sKeys.put("layout/layout_item_tarot_detail_view_0", com.quasanor.alsadex.R.layout.layout_item_tarot_detail_view);
      sKeys.put("layout/layout_mine_item_common_title_view_0", com.quasanor.alsadex.R.layout.layout_mine_item_common_title_view);
      sKeys.put("layout/activity_member_info_0", com.quasanor.alsadex.R.layout.activity_member_info);
      sKeys.put("layout/layout_mine_title_view_0", com.quasanor.alsadex.R.layout.layout_mine_title_view);
      sKeys.put("layout/activity_quarter_types_0", com.quasanor.alsadex.R.layout.activity_quarter_types);
      sKeys.put("layout/fragment_quarter_affection_layout_0", com.quasanor.alsadex.R.layout.fragment_quarter_affection_layout);
      sKeys.put("layout/include_lucky_vip_lock_view_quarter_0", com.quasanor.alsadex.R.layout.include_lucky_vip_lock_view_quarter);
      sKeys.put("layout/layout_item_star_fenshou_0", com.quasanor.alsadex.R.layout.layout_item_star_fenshou);
      sKeys.put("layout/layout_item_star_fuhe_0", com.quasanor.alsadex.R.layout.layout_item_star_fuhe);
      sKeys.put("layout/layout_item_quarter_normal_list_0", com.quasanor.alsadex.R.layout.layout_item_quarter_normal_list);
      sKeys.put("layout/activity_last_quarter_affection_0", com.quasanor.alsadex.R.layout.activity_last_quarter_affection);
      sKeys.put("layout/dialog_pop_config_ad_0", com.quasanor.alsadex.R.layout.dialog_pop_config_ad);
      sKeys.put("layout/dialog_pay_member_ad_0", com.quasanor.alsadex.R.layout.dialog_pay_member_ad);
      sKeys.put("layout/activity_last_year_detail_0", com.quasanor.alsadex.R.layout.activity_last_year_detail);
      sKeys.put("layout/activity_year_lucky_0", com.quasanor.alsadex.R.layout.activity_year_lucky);
      sKeys.put("layout/fragment_top_two_banner_layout_0", com.quasanor.alsadex.R.layout.fragment_top_two_banner_layout);
      sKeys.put("layout/dialog_tomorrow_lucky_0", com.quasanor.alsadex.R.layout.dialog_tomorrow_lucky);
      sKeys.put("layout/layout_my_question_title_view_0", com.quasanor.alsadex.R.layout.layout_my_question_title_view);
      sKeys.put("layout/fragment_dialog_question_select_info_0", com.quasanor.alsadex.R.layout.fragment_dialog_question_select_info);
      sKeys.put("layout/fragment_input_my_quick_question_layout_0", com.quasanor.alsadex.R.layout.fragment_input_my_quick_question_layout);
      sKeys.put("layout/fragment_quick_question_list_click_0", com.quasanor.alsadex.R.layout.fragment_quick_question_list_click);
      sKeys.put("layout/fragment_upload_question_succ_0", com.quasanor.alsadex.R.layout.fragment_upload_question_succ);
      // Last of 67 entries. A repeated key would replace the earlier value and leave this table
      // one entry short of the switch.
      sKeys.put("layout/item_quick_question_list_chosed_0", com.quasanor.alsadex.R.layout.item_quick_question_list_chosed);
    }
  }
}
