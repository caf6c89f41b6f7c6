/*
 * Maps this library's Android layout resource ids and view tags to their data-binding classes, and
 * maps tags back to ids. A static table turns each R.layout id into a local number from 1 to 39.
 * getDataBinder switches on that number, checks that the root view's tag names the same layout,
 * and builds the matching binding. getLayoutId goes the other way, turning a tag string into the
 * R.layout id through a map built on first use, and convertBrIdToString names binding variable
 * ids. The id table, the switch and the tag map must stay in step, with each layout appearing once
 * in all three.
 */
package com.brirarel.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirarel.lib.databinding.ActivityAboutUsBindingImpl;
import com.brirarel.lib.databinding.ActivityAppWebBindingImpl;
import com.brirarel.lib.databinding.ActivityFullScreenQrcodeBindingImpl;
import com.brirarel.lib.databinding.ActivityLoginBindingImpl;
import com.brirarel.lib.databinding.ActivityLoginWechatBindingImpl;
import com.brirarel.lib.databinding.ActivityNormalRecyclerBindingImpl;
import com.brirarel.lib.databinding.ActivityNormalRecyclerBlackBindingImpl;
import com.brirarel.lib.databinding.ActivityNormalRecyclerWithRefreshBindingImpl;
import com.brirarel.lib.databinding.ActivityTestBindingImpl;
import com.brirarel.lib.databinding.DialogAppPrivacyBindingImpl;
import com.brirarel.lib.databinding.DialogAppUpdateBindingImpl;
import com.brirarel.lib.databinding.DialogDatePickerBindingImpl;
import com.brirarel.lib.databinding.DialogEditContentBindingImpl;
import com.brirarel.lib.databinding.DialogImageShareBindingImpl;
import com.brirarel.lib.databinding.DialogLoadingBindingImpl;
import com.brirarel.lib.databinding.DialogLocationPickerBindingImpl;
import com.brirarel.lib.databinding.DialogLoginBindingImpl;
import com.brirarel.lib.databinding.DialogLogoutBindingImpl;
import com.brirarel.lib.databinding.DialogMessageBindingImpl;
import com.brirarel.lib.databinding.DialogNavigationAppPickBindingImpl;
import com.brirarel.lib.databinding.DialogOptionPickerBindingImpl;
import com.brirarel.lib.databinding.DialogPhoneNumberBindBindingImpl;
import com.brirarel.lib.databinding.DialogPrivacyConfirmAgainBindingImpl;
import com.brirarel.lib.databinding.DialogReportImageBindingImpl;
import com.brirarel.lib.databinding.DialogTextPickerBindingImpl;
import com.brirarel.lib.databinding.DialogTimePickerBindingImpl;
import com.brirarel.lib.databinding.DialogViewPagerBindingImpl;
import com.brirarel.lib.databinding.FragmentGuideChoiceBindingImpl;
import com.brirarel.lib.databinding.FragmentGuideChoiceHorizonBindingImpl;
import com.brirarel.lib.databinding.ItemBaseOptionBindingImpl;
import com.brirarel.lib.databinding.ItemNavigationAppOptionBindingImpl;
import com.brirarel.lib.databinding.ItemOptionPickerBindingImpl;
import com.brirarel.lib.databinding.ItemReportImageQuestionBindingImpl;
import com.brirarel.lib.databinding.LayoutEmptyBindingImpl;
import com.brirarel.lib.databinding.LayoutNormalRecyclerBindingImpl;
import com.brirarel.lib.databinding.LayoutNormalRecyclerWithRefreshBindingImpl;
import com.brirarel.lib.databinding.LayoutPermissionTipsBindingImpl;
import com.brirarel.lib.databinding.TitleTopBlackBindingImpl;
import com.brirarel.lib.databinding.TitleTopWhiteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own. Every lookup reads static tables, so any number of
 * instances give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 and run without gaps to 39. 0 is kept free because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as not a layout of
   * this mapper. A new layout needs the next free number here, a put in the static block, a switch
   * case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYAPPWEB = 2;

  private static final int LAYOUT_ACTIVITYFULLSCREENQRCODE = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYLOGINWECHAT = 5;

  private static final int LAYOUT_ACTIVITYNORMALRECYCLER = 6;

  private static final int LAYOUT_ACTIVITYNORMALRECYCLERBLACK = 7;

  private static final int LAYOUT_ACTIVITYNORMALRECYCLERWITHREFRESH = 8;

  private static final int LAYOUT_ACTIVITYTEST = 9;

  private static final int LAYOUT_DIALOGAPPPRIVACY = 10;

  private static final int LAYOUT_DIALOGAPPUPDATE = 11;

  private static final int LAYOUT_DIALOGDATEPICKER = 12;

  private static final int LAYOUT_DIALOGEDITCONTENT = 13;

  private static final int LAYOUT_DIALOGIMAGESHARE = 14;

  private static final int LAYOUT_DIALOGLOADING = 15;

  private static final int LAYOUT_DIALOGLOCATIONPICKER = 16;

  private static final int LAYOUT_DIALOGLOGIN = 17;

  private static final int LAYOUT_DIALOGLOGOUT = 18;

  private static final int LAYOUT_DIALOGMESSAGE = 19;

  private static final int LAYOUT_DIALOGNAVIGATIONAPPPICK = 20;

  private static final int LAYOUT_DIALOGOPTIONPICKER = 21;

  private static final int LAYOUT_DIALOGPHONENUMBERBIND = 22;

  private static final int LAYOUT_DIALOGPRIVACYCONFIRMAGAIN = 23;

  private static final int LAYOUT_DIALOGREPORTIMAGE = 24;

  private static final int LAYOUT_DIALOGTEXTPICKER = 25;

  private static final int LAYOUT_DIALOGTIMEPICKER = 26;

  private static final int LAYOUT_DIALOGVIEWPAGER = 27;

  private static final int LAYOUT_FRAGMENTGUIDECHOICE = 28;

  private static final int LAYOUT_FRAGMENTGUIDECHOICEHORIZON = 29;

  private static final int LAYOUT_ITEMBASEOPTION = 30;

  private static final int LAYOUT_ITEMNAVIGATIONAPPOPTION = 31;

  private static final int LAYOUT_ITEMOPTIONPICKER = 32;

  private static final int LAYOUT_ITEMREPORTIMAGEQUESTION = 33;

  private static final int LAYOUT_LAYOUTEMPTY = 34;

  private static final int LAYOUT_LAYOUTNORMALRECYCLER = 35;

  private static final int LAYOUT_LAYOUTNORMALRECYCLERWITHREFRESH = 36;

  private static final int LAYOUT_LAYOUTPERMISSIONTIPS = 37;

  private static final int LAYOUT_TITLETOPBLACK = 38;

  /**
   * This is the highest local number and equals the entry count, which is also the initial
   * capacity given to both lookup tables below.
   */
  private static final int LAYOUT_TITLETOPWHITE = 39;

  /**
   * Keyed by R.layout id and valued by the local numbers above. It is declared before the static
   * block that fills it, and Java runs static initializers in textual order, so the table exists
   * when the puts run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Each put pairs one layout resource with its local number. A second put with the same
    // R.layout key would overwrite the first, so each resource appears once. For example,
    // R.layout.dialog_loading maps to 15.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_web, LAYOUT_ACTIVITYAPPWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen_qrcode, LAYOUT_ACTIVITYFULLSCREENQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_wechat, LAYOUT_ACTIVITYLOGINWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_normal_recycler, LAYOUT_ACTIVITYNORMALRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_normal_recycler_black, LAYOUT_ACTIVITYNORMALRECYCLERBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_normal_recycler_with_refresh, LAYOUT_ACTIVITYNORMALRECYCLERWITHREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_privacy, LAYOUT_DIALOGAPPPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_picker, LAYOUT_DIALOGDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_content, LAYOUT_DIALOGEDITCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_share, LAYOUT_DIALOGIMAGESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location_picker, LAYOUT_DIALOGLOCATIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_navigation_app_pick, LAYOUT_DIALOGNAVIGATIONAPPPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_option_picker, LAYOUT_DIALOGOPTIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_phone_number_bind, LAYOUT_DIALOGPHONENUMBERBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_confirm_again, LAYOUT_DIALOGPRIVACYCONFIRMAGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_image, LAYOUT_DIALOGREPORTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_text_picker, LAYOUT_DIALOGTEXTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_picker, LAYOUT_DIALOGTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_view_pager, LAYOUT_DIALOGVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_choice, LAYOUT_FRAGMENTGUIDECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_choice_horizon, LAYOUT_FRAGMENTGUIDECHOICEHORIZON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_option, LAYOUT_ITEMBASEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_navigation_app_option, LAYOUT_ITEMNAVIGATIONAPPOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option_picker, LAYOUT_ITEMOPTIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_image_question, LAYOUT_ITEMREPORTIMAGEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_normal_recycler, LAYOUT_LAYOUTNORMALRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_normal_recycler_with_refresh, LAYOUT_LAYOUTNORMALRECYCLERWITHREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_permission_tips, LAYOUT_LAYOUTPERMISSIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_top_black, LAYOUT_TITLETOPBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_top_white, LAYOUT_TITLETOPWHITE);
  }

  /**
   * Builds the binding for a layout with a single root view. It returns null when layoutId is not
   * one of this library's layouts, so a caller holding several mappers can try the next one. It
   * throws when the layout is known but the view's tag is missing or names a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not put in the static block yields 0 here, including 0 itself and ids of layouts from
    // other modules. A positive result can only be one of the 39 constants, since none of them is
    // 0 or negative.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A view from elsewhere that has no tag therefore
      // gets null rather than an exception.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked against the expected name, so
      // the call fails before any binding is built.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with "layout/" plus the layout name plus
      // "_0", build the binding on a match, and otherwise throw IllegalArgumentException with the
      // received tag. No case falls through, because each one either returns or throws. For
      // example, layoutId R.layout.dialog_loading gives 15, which selects case
      // LAYOUT_DIALOGLOADING, and a tag of "layout/dialog_loading_0" returns a new
      // DialogLoadingBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The literal is on the left of equals, so a tag that is not a String compares false and
          // reaches the throw below instead of causing a cast failure.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // Reached when a tag is present but differs, for example "layout/activity_about_us_1" or
          // a tag set by other code. The message shows what was found.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPWEB: {
          if ("layout/activity_app_web_0".equals(tag)) {
            return new ActivityAppWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLSCREENQRCODE: {
          if ("layout/activity_full_screen_qrcode_0".equals(tag)) {
            return new ActivityFullScreenQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_screen_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINWECHAT: {
          if ("layout/activity_login_wechat_0".equals(tag)) {
            return new ActivityLoginWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNORMALRECYCLER: {
          if ("layout/activity_normal_recycler_0".equals(tag)) {
            return new ActivityNormalRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_normal_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNORMALRECYCLERBLACK: {
          if ("layout/activity_normal_recycler_black_0".equals(tag)) {
            return new ActivityNormalRecyclerBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_normal_recycler_black is invalid. Received: " + tag);
        }
        // Layouts whose names share a prefix, such as activity_normal_recycler and
        // activity_normal_recycler_with_refresh, are told apart by the whole tag, since equals
        // compares the complete strings.
        case  LAYOUT_ACTIVITYNORMALRECYCLERWITHREFRESH: {
          if ("layout/activity_normal_recycler_with_refresh_0".equals(tag)) {
            return new ActivityNormalRecyclerWithRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_normal_recycler_with_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPPRIVACY: {
          if ("layout/dialog_app_privacy_0".equals(tag)) {
            return new DialogAppPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPUPDATE: {
          if ("layout/dialog_app_update_0".equals(tag)) {
            return new DialogAppUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATEPICKER: {
          if ("layout/dialog_date_picker_0".equals(tag)) {
            return new DialogDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITCONTENT: {
          if ("layout/dialog_edit_content_0".equals(tag)) {
            return new DialogEditContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGESHARE: {
          if ("layout/dialog_image_share_0".equals(tag)) {
            return new DialogImageShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOCATIONPICKER: {
          if ("layout/dialog_location_picker_0".equals(tag)) {
            return new DialogLocationPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_location_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGIN: {
          if ("layout/dialog_login_0".equals(tag)) {
            return new DialogLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUT: {
          if ("layout/dialog_logout_0".equals(tag)) {
            return new DialogLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGE: {
          if ("layout/dialog_message_0".equals(tag)) {
            return new DialogMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNAVIGATIONAPPPICK: {
          if ("layout/dialog_navigation_app_pick_0".equals(tag)) {
            return new DialogNavigationAppPickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_navigation_app_pick is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPTIONPICKER: {
          if ("layout/dialog_option_picker_0".equals(tag)) {
            return new DialogOptionPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_option_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPHONENUMBERBIND: {
          if ("layout/dialog_phone_number_bind_0".equals(tag)) {
            return new DialogPhoneNumberBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_phone_number_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACYCONFIRMAGAIN: {
          if ("layout/dialog_privacy_confirm_again_0".equals(tag)) {
            return new DialogPrivacyConfirmAgainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_confirm_again is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORTIMAGE: {
          if ("layout/dialog_report_image_0".equals(tag)) {
            return new DialogReportImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTEXTPICKER: {
          if ("layout/dialog_text_picker_0".equals(tag)) {
            return new DialogTextPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_text_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMEPICKER: {
          if ("layout/dialog_time_picker_0".equals(tag)) {
            return new DialogTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIEWPAGER: {
          if ("layout/dialog_view_pager_0".equals(tag)) {
            return new DialogViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDECHOICE: {
          if ("layout/fragment_guide_choice_0".equals(tag)) {
            return new FragmentGuideChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDECHOICEHORIZON: {
          if ("layout/fragment_guide_choice_horizon_0".equals(tag)) {
            return new FragmentGuideChoiceHorizonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_choice_horizon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASEOPTION: {
          if ("layout/item_base_option_0".equals(tag)) {
            return new ItemBaseOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_base_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVIGATIONAPPOPTION: {
          if ("layout/item_navigation_app_option_0".equals(tag)) {
            return new ItemNavigationAppOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_navigation_app_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTIONPICKER: {
          if ("layout/item_option_picker_0".equals(tag)) {
            return new ItemOptionPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_option_picker is invalid. Received: " + tag);
        }
        // The tag string compared here is the same key under which InnerLayoutIdLookup stores
        // R.layout.item_report_image_question, so getLayoutId on this tag and this case refer to
        // the same layout.
        case  LAYOUT_ITEMREPORTIMAGEQUESTION: {
          if ("layout/item_report_image_question_0".equals(tag)) {
            return new ItemReportImageQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_image_question is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTY: {
          if ("layout/layout_empty_0".equals(tag)) {
            return new LayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNORMALRECYCLER: {
          if ("layout/layout_normal_recycler_0".equals(tag)) {
            return new LayoutNormalRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_normal_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNORMALRECYCLERWITHREFRESH: {
          if ("layout/layout_normal_recycler_with_refresh_0".equals(tag)) {
            return new LayoutNormalRecyclerWithRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_normal_recycler_with_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPERMISSIONTIPS: {
          if ("layout/layout_permission_tips_0".equals(tag)) {
            return new LayoutPermissionTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_permission_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLETOPBLACK: {
          if ("layout/title_top_black_0".equals(tag)) {
            return new TitleTopBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_top_black is invalid. Received: " + tag);
        }
        // This is the last case. A local number with no case would skip the whole switch and fall
        // through to the null return, so every constant above needs its own case.
        case  LAYOUT_TITLETOPWHITE: {
          if ("layout/title_top_white_0".equals(tag)) {
            return new TitleTopWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_top_white is invalid. Received: " + tag);
        }
      }
    }
    // Only layouts missing from the lookup reach this line. Known layouts either return a binding
    // or throw inside the switch.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views. A null or empty array gives null at once.
   * For a known layout only the first view's tag is checked, and a missing tag throws. In every
   * other case the result is null, since this method has no switch that builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This is checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same table as the single-view method, so an unknown id again gives 0 and the
    // tag check below is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root is inspected, and tags on the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag back into its R.layout id, reversing the tag check in getDataBinder. For
   * example, "layout/title_top_white_0" returns R.layout.title_top_white, and passing that id back
   * to getDataBinder selects case LAYOUT_TITLETOPWHITE.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. 0 is the "no layout" answer here, as it is in
    // the id table.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup runs its static initializer, so the map is built only
    // when a tag is first looked up, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A HashMap miss gives null, so unboxing is guarded. Unknown tags yield 0, including tags from
    // other modules and a known name with another suffix.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id. Only id 0 is known, named "_all". SparseArray.get returns null
   * for any other id, and that null is passed on to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists mappers for layouts outside this package. Each call builds a fresh list of new mapper
   * instances, so a caller may keep or change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This is the base-adapters mapper from the androidx data-binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The class is referenced by its full name, so its package must be on the compile classpath
    // for this file to build.
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id names. As a nested static class, its table is built only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId. Its keys are the same strings the switch
   * in getDataBinder compares against. Its values are the R.layout ids that
   * INTERNAL_LAYOUT_ID_LOOKUP uses as keys, so a key found here always leads to a case in the
   * switch.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 39 up to 64 buckets, with a resize threshold of 48 at the
     * default load factor, so the 39 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Here R is written with its full package name, while the outer class uses it unqualified.
      // Both refer to the same com.brirarel.lib.R, so the ids match those in the outer table.
      sKeys.put("layout/activity_about_us_0", com.brirarel.lib.R.layout.activity_about_us);
      sKeys.put("layout/activity_app_web_0", com.brirarel.lib.R.layout.activity_app_web);
      sKeys.put("layout/activity_full_screen_qrcode_0", com.brirarel.lib.R.layout.activity_full_screen_qrcode);
      sKeys.put("layout/activity_login_0", com.brirarel.lib.R.layout.activity_login);
      sKeys.put("layout/activity_login_wechat_0", com.brirarel.lib.R.layout.activity_login_wechat);
      sKeys.put("layout/activity_normal_recycler_0", com.brirarel.lib.R.layout.activity_normal_recycler);
      sKeys.put("layout/activity_normal_recycler_black_0", com.brirarel.lib.R.layout.activity_normal_recycler_black);
      sKeys.put("layout/activity_normal_recycler_with_refresh_0", com.brirarel.lib.R.layout.activity_normal_recycler_with_refresh);
      sKeys.put("layout/activity_test_0", com.brirarel.lib.R.layout.activity_test);
      sKeys.put("layout/dialog_app_privacy_0", com.brirarel.lib.R.layout.dialog_app_privacy);
      sKeys.put("layout/dialog_app_update_0", com.brirarel.lib.R.layout.dialog_app_update);
      sKeys.put("layout/dialog_date_picker_0", com.brirarel.lib.R.layout.dialog_date_picker);
      sKeys.put("layout/dialog_edit_content_0", com.brirarel.lib.R.layout.dialog_edit_content);
      sKeys.put("layout/dialog_image_share_0", com.brirarel.lib.R.layout.dialog_image_share);
      sKeys.put("layout/dialog_loading_0", com.brirarel.lib.R.layout.dialog_loading);
      sKeys.put("layout/dialog_location_picker_0", com.brirarel.lib.R.layout.dialog_location_picker);
      sKeys.put("layout/dialog_login_0", com.brirarel.lib.R.layout.dialog_login);
      sKeys.put("layout/dialog_logout_0", com.brirarel.lib.R.layout.dialog_logout);
      sKeys.put("layout/dialog_message_0", com.brirarel.lib.R.layout.dialog_message);
      sKeys.put("layout/dialog_navigation_app_pick_0", com.brirarel.lib.R.layout.dialog_navigation_app_pick);
      sKeys.put("layout/dialog_option_picker_0", com.brirarel.lib.R.layout.dialog_option_picker);
      sKeys.put("layout/dialog_phone_number_bind_0", com.brirarel.lib.R.layout.dialog_phone_number_bind);
      sKeys.put("layout/dialog_privacy_confirm_again_0", com.brirarel.lib.R.layout.dialog_privacy_confirm_again);
      sKeys.put("layout/dialog_report_image_0", com.brirarel.lib.R.layout.dialog_report_image);
      sKeys.put("layout/dialog_text_picker_0", com.brirarel.lib.R.layout.dialog_text_picker);
      sKeys.put("layout/dialog_time_picker_0", com.brirarel.lib.R.layout.dialog_time_picker);
      sKeys.put("layout/dialog_view_pager_0", com.brirarel.lib.R.layout.dialog_view_pager);
      sKeys.put("layout/fragment_guide_choice_0", com.brirarel.lib.R.layout.fragment_guide_choice);
      sKeys.put("layout/fragment_guide_choice_horizon_0", com.brirarel.lib.R.layout.fragment_guide_choice_horizon);
      sKeys.put("layout/item_base_option_0", com.brirarel.lib.R.layout.item_base_option);
      sKeys.put("layout/item_navigation_app_option_0", com.brirarel.lib.R.layout.item_navigation_app_option);
      sKeys.put("layout/item_option_picker_0", com.brirarel.lib.R.layout.item_option_picker);
      sKeys.put("layout/item_report_image_question_0", com.brirarel.lib.R.layout.item_report_image_question);
      sKeys.put("layout/layout_empty_0", com.brirarel.lib.R.layout.layout_empty);
      sKeys.put("layout/layout_normal_recycler_0", com.brirarel.lib.R.layout.layout_normal_recycler);
      sKeys.put("layout/layout_normal_recycler_with_refresh_0", com.brirarel.lib.R.layout.layout_normal_recycler_with_refresh);
      sKeys.put("layout/layout_permission_tips_0", com.brirarel.lib.R.layout.layout_permission_tips);
      sKeys.put("layout/title_top_black_0", com.brirarel.lib.R.layout.title_top_black);
      // This is the last entry. A layout added to the outer table without a matching key here
      // could still be bound from a view, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/title_top_white_0", com.brirarel.lib.R.layout.title_top_white);
    }
  }
}
