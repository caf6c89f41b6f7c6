/*
 * Resolves layout resource ids and root-view tags to concrete binding classes for the 47 layouts
 * of this package, and lists further mappers to consult for layouts it does not hold. A layout id
 * is first reduced through INTERNAL_LAYOUT_ID_LOOKUP to a small constant from 1 to 47, which
 * selects a switch case. That case checks the root view's tag string and constructs the matching
 * BindingImpl from the given component and view. getLayoutId runs the other way, from a tag string
 * back to the resource id, through a separate map, and convertBrIdToString answers from a
 * one-entry table. The constants, the SparseIntArray entries, the switch cases and the tag map all
 * describe the same 47 layouts and must be changed together.
 */
package com.soldevo.map;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldevo.map.databinding.ActivityAdminTestBindingImpl;
import com.soldevo.map.databinding.ActivityAppRechargeBindingImpl;
import com.soldevo.map.databinding.ActivityCityChooseBindingImpl;
import com.soldevo.map.databinding.ActivityGuideBindingImpl;
import com.soldevo.map.databinding.ActivityHomeBindingImpl;
import com.soldevo.map.databinding.ActivityPermissionOpenGuideBindingImpl;
import com.soldevo.map.databinding.ActivityPoiSearchBindingImpl;
import com.soldevo.map.databinding.ActivitySearchBindingImpl;
import com.soldevo.map.databinding.ActivitySettingBindingImpl;
import com.soldevo.map.databinding.ActivitySouthNeedleBindingImpl;
import com.soldevo.map.databinding.ActivityStartBindingImpl;
import com.soldevo.map.databinding.ActivityStoreAddressInfoBindingImpl;
import com.soldevo.map.databinding.ActivityStreetMapBindingImpl;
import com.soldevo.map.databinding.ActivityThemeInfoBindingImpl;
import com.soldevo.map.databinding.ActivityUserInfoBindingImpl;
import com.soldevo.map.databinding.ActivityUserStoreAddressBindingImpl;
import com.soldevo.map.databinding.DialogForeverVipBenefitsBindingImpl;
import com.soldevo.map.databinding.DialogGuide2LocationSettingBindingImpl;
import com.soldevo.map.databinding.DialogGuideRechargeBackBindingImpl;
import com.soldevo.map.databinding.DialogRechargeBackWithoutCouponBindingImpl;
import com.soldevo.map.databinding.DialogRechargeCouponBindingImpl;
import com.soldevo.map.databinding.DialogThemePoiDetailBindingImpl;
import com.soldevo.map.databinding.DialogToolMapStyleBindingImpl;
import com.soldevo.map.databinding.FooterUserAddAddressBindingImpl;
import com.soldevo.map.databinding.FragmentCompassBindingImpl;
import com.soldevo.map.databinding.FragmentThemeBindingImpl;
import com.soldevo.map.databinding.FragmentToolBindingImpl;
import com.soldevo.map.databinding.FragmentUserBindingImpl;
import com.soldevo.map.databinding.HomeGuideUpSlideBindingImpl;
import com.soldevo.map.databinding.ItemCompassCompassBindingImpl;
import com.soldevo.map.databinding.ItemGuideBannerBindingImpl;
import com.soldevo.map.databinding.ItemRechargeBuyerInfoBindingImpl;
import com.soldevo.map.databinding.ItemRechargeGoodsBindingImpl;
import com.soldevo.map.databinding.ItemRechargeTopAdBindingImpl;
import com.soldevo.map.databinding.ItemSearchHistoryBindingImpl;
import com.soldevo.map.databinding.ItemThemePoiBindingImpl;
import com.soldevo.map.databinding.ItemThemePoiCategoryBindingImpl;
import com.soldevo.map.databinding.ItemThemePoiFilterCityBindingImpl;
import com.soldevo.map.databinding.ItemThemePoiFilterCityCityBindingImpl;
import com.soldevo.map.databinding.ItemThemePoiFilterOptionBindingImpl;
import com.soldevo.map.databinding.ItemThemePoiFilterProvinceBindingImpl;
import com.soldevo.map.databinding.ItemThemePoiFilterTypeBindingImpl;
import com.soldevo.map.databinding.ItemUserSettingBindingImpl;
import com.soldevo.map.databinding.ItemUserStoreAddressBindingImpl;
import com.soldevo.map.databinding.ItemVipBenefitsIndicatorBindingImpl;
import com.soldevo.map.databinding.LayoutMapScaleViewBindingImpl;
import com.soldevo.map.databinding.LayoutMarkerThemePoiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and holds no instance state; every table is
 * static, so any number of instances share the same lookups and give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run 1 through 47 with no gaps, one per layout, in alphabetical order of the layout
   * name. They must stay above zero because SparseIntArray.get yields 0 for an absent key, and
   * getDataBinder reads 0 as an id it does not own. Each value must also be unique: two equal
   * values would be rejected as duplicate case labels, and the lookup would send two layouts to
   * one case.
   */
  private static final int LAYOUT_ACTIVITYADMINTEST = 1;

  private static final int LAYOUT_ACTIVITYAPPRECHARGE = 2;

  private static final int LAYOUT_ACTIVITYCITYCHOOSE = 3;

  private static final int LAYOUT_ACTIVITYGUIDE = 4;

  private static final int LAYOUT_ACTIVITYHOME = 5;

  private static final int LAYOUT_ACTIVITYPERMISSIONOPENGUIDE = 6;

  private static final int LAYOUT_ACTIVITYPOISEARCH = 7;

  private static final int LAYOUT_ACTIVITYSEARCH = 8;

  private static final int LAYOUT_ACTIVITYSETTING = 9;

  private static final int LAYOUT_ACTIVITYSOUTHNEEDLE = 10;

  private static final int LAYOUT_ACTIVITYSTART = 11;

  private static final int LAYOUT_ACTIVITYSTOREADDRESSINFO = 12;

  private static final int LAYOUT_ACTIVITYSTREETMAP = 13;

  private static final int LAYOUT_ACTIVITYTHEMEINFO = 14;

  private static final int LAYOUT_ACTIVITYUSERINFO = 15;

  private static final int LAYOUT_ACTIVITYUSERSTOREADDRESS = 16;

  private static final int LAYOUT_DIALOGFOREVERVIPBENEFITS = 17;

  /**
   * The digit is kept as it appears in the layout name, and the tag string and class name for this
   * layout carry it in the same place.
   */
  private static final int LAYOUT_DIALOGGUIDE2LOCATIONSETTING = 18;

  private static final int LAYOUT_DIALOGGUIDERECHARGEBACK = 19;

  private static final int LAYOUT_DIALOGRECHARGEBACKWITHOUTCOUPON = 20;

  private static final int LAYOUT_DIALOGRECHARGECOUPON = 21;

  private static final int LAYOUT_DIALOGTHEMEPOIDETAIL = 22;

  private static final int LAYOUT_DIALOGTOOLMAPSTYLE = 23;

  /**
   * The footer layout gets an id in the same sequence as activities, dialogs and items; the
   * numbering follows the name order and not the kind of screen.
   */
  private static final int LAYOUT_FOOTERUSERADDADDRESS = 24;

  private static final int LAYOUT_FRAGMENTCOMPASS = 25;

  private static final int LAYOUT_FRAGMENTTHEME = 26;

  private static final int LAYOUT_FRAGMENTTOOL = 27;

  private static final int LAYOUT_FRAGMENTUSER = 28;

  private static final int LAYOUT_HOMEGUIDEUPSLIDE = 29;

  private static final int LAYOUT_ITEMCOMPASSCOMPASS = 30;

  private static final int LAYOUT_ITEMGUIDEBANNER = 31;

  private static final int LAYOUT_ITEMRECHARGEBUYERINFO = 32;

  private static final int LAYOUT_ITEMRECHARGEGOODS = 33;

  private static final int LAYOUT_ITEMRECHARGETOPAD = 34;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 35;

  private static final int LAYOUT_ITEMTHEMEPOI = 36;

  private static final int LAYOUT_ITEMTHEMEPOICATEGORY = 37;

  private static final int LAYOUT_ITEMTHEMEPOIFILTERCITY = 38;

  private static final int LAYOUT_ITEMTHEMEPOIFILTERCITYCITY = 39;

  private static final int LAYOUT_ITEMTHEMEPOIFILTEROPTION = 40;

  private static final int LAYOUT_ITEMTHEMEPOIFILTERPROVINCE = 41;

  private static final int LAYOUT_ITEMTHEMEPOIFILTERTYPE = 42;

  private static final int LAYOUT_ITEMUSERSETTING = 43;

  private static final int LAYOUT_ITEMUSERSTOREADDRESS = 44;

  private static final int LAYOUT_ITEMVIPBENEFITSINDICATOR = 45;

  /**
   * The doubled prefix arises because the layout name itself starts with layout_, and it is joined
   * to the LAYOUT_ prefix every constant here carries.
   */
  private static final int LAYOUT_LAYOUTMAPSCALEVIEW = 46;

  /**
   * This is the highest local id, and 47 is also the layout count that sizes both lookup tables
   * below.
   */
  private static final int LAYOUT_LAYOUTMARKERTHEMEPOI = 47;

  /**
   * Maps resource ids, which are large and scattered, to the dense local ids above, so the switch
   * in getDataBinder tests small constants. An initial capacity of 47 holds every entry the static
   * block adds, so the array does not grow while the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Filled once during class initialisation, before any method of the class can run, so
    // getDataBinder never sees a partly built table. A layout left out here is never bound by this
    // mapper even if its switch case exists, because the lookup then returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admin_test, LAYOUT_ACTIVITYADMINTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_recharge, LAYOUT_ACTIVITYAPPRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_choose, LAYOUT_ACTIVITYCITYCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_open_guide, LAYOUT_ACTIVITYPERMISSIONOPENGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poi_search, LAYOUT_ACTIVITYPOISEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_south_needle, LAYOUT_ACTIVITYSOUTHNEEDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_address_info, LAYOUT_ACTIVITYSTOREADDRESSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_street_map, LAYOUT_ACTIVITYSTREETMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme_info, LAYOUT_ACTIVITYTHEMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_store_address, LAYOUT_ACTIVITYUSERSTOREADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_forever_vip_benefits, LAYOUT_DIALOGFOREVERVIPBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide_2_location_setting, LAYOUT_DIALOGGUIDE2LOCATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide_recharge_back, LAYOUT_DIALOGGUIDERECHARGEBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_back_without_coupon, LAYOUT_DIALOGRECHARGEBACKWITHOUTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_coupon, LAYOUT_DIALOGRECHARGECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_theme_poi_detail, LAYOUT_DIALOGTHEMEPOIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tool_map_style, LAYOUT_DIALOGTOOLMAPSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_user_add_address, LAYOUT_FOOTERUSERADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compass, LAYOUT_FRAGMENTCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theme, LAYOUT_FRAGMENTTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool, LAYOUT_FRAGMENTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_guide_up_slide, LAYOUT_HOMEGUIDEUPSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compass_compass, LAYOUT_ITEMCOMPASSCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_banner, LAYOUT_ITEMGUIDEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_buyer_info, LAYOUT_ITEMRECHARGEBUYERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_goods, LAYOUT_ITEMRECHARGEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_top_ad, LAYOUT_ITEMRECHARGETOPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_poi, LAYOUT_ITEMTHEMEPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_poi_category, LAYOUT_ITEMTHEMEPOICATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_poi_filter_city, LAYOUT_ITEMTHEMEPOIFILTERCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_poi_filter_city_city, LAYOUT_ITEMTHEMEPOIFILTERCITYCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_poi_filter_option, LAYOUT_ITEMTHEMEPOIFILTEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_poi_filter_province, LAYOUT_ITEMTHEMEPOIFILTERPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_poi_filter_type, LAYOUT_ITEMTHEMEPOIFILTERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_setting, LAYOUT_ITEMUSERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_store_address, LAYOUT_ITEMUSERSTOREADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_benefits_indicator, LAYOUT_ITEMVIPBENEFITSINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_map_scale_view, LAYOUT_LAYOUTMAPSCALEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_marker_theme_poi, LAYOUT_LAYOUTMARKERTHEMEPOI);
  }

  /**
   * Builds the binding for a layout with a single root view. Example: with layoutId
   * R.layout.activity_home the lookup returns 5, the switch picks LAYOUT_ACTIVITYHOME, and a root
   * tag of layout/activity_home_0 yields a new ActivityHomeBindingImpl(component, view). The same
   * id paired with any other tag throws IllegalArgumentException naming the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table gives 0, which skips every check and reaches the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means the id belongs to this mapper; every stored value lies from 1 to 47.
    if(localizedLayoutId > 0) {
      // The tag is read only for ids this mapper owns, so a view passed with an unknown id may
      // carry no tag without raising an error here.
      final Object tag = view.getTag();
      // A null tag throws before the switch, so a missing tag surfaces as a plain RuntimeException
      // rather than as the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default case. Each value the lookup can return has its own case, and each case
      // either returns or throws, so control passes out of the switch only for a value without a
      // case, which then falls through to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADMINTEST: {
          // The literal comes first in equals, so a tag that is not a String, such as an Integer,
          // simply fails the match and throws below rather than raising ClassCastException. The
          // comparison is exact, so a tag with a different numeric suffix is rejected.
          if ("layout/activity_admin_test_0".equals(tag)) {
            // The component is passed through unchanged; this method neither reads nor checks it.
            return new ActivityAdminTestBindingImpl(component, view);
          }
          // The message quotes the received tag through string concatenation, which calls the
          // tag's toString.
          throw new IllegalArgumentException("The tag for activity_admin_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPRECHARGE: {
          if ("layout/activity_app_recharge_0".equals(tag)) {
            return new ActivityAppRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYCHOOSE: {
          if ("layout/activity_city_choose_0".equals(tag)) {
            return new ActivityCityChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONOPENGUIDE: {
          if ("layout/activity_permission_open_guide_0".equals(tag)) {
            return new ActivityPermissionOpenGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_open_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOISEARCH: {
          if ("layout/activity_poi_search_0".equals(tag)) {
            return new ActivityPoiSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poi_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOUTHNEEDLE: {
          if ("layout/activity_south_needle_0".equals(tag)) {
            return new ActivitySouthNeedleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_south_needle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREADDRESSINFO: {
          if ("layout/activity_store_address_info_0".equals(tag)) {
            return new ActivityStoreAddressInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_address_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTREETMAP: {
          if ("layout/activity_street_map_0".equals(tag)) {
            return new ActivityStreetMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_street_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEMEINFO: {
          if ("layout/activity_theme_info_0".equals(tag)) {
            return new ActivityThemeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_theme_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSTOREADDRESS: {
          if ("layout/activity_user_store_address_0".equals(tag)) {
            return new ActivityUserStoreAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_store_address is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFOREVERVIPBENEFITS: {
          if ("layout/dialog_forever_vip_benefits_0".equals(tag)) {
            return new DialogForeverVipBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_forever_vip_benefits is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUIDE2LOCATIONSETTING: {
          // The tag keeps its _2_ segment while the class name drops the underscores, and both
          // must stay as written for the match and the construction to line up.
          if ("layout/dialog_guide_2_location_setting_0".equals(tag)) {
            return new DialogGuide2LocationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide_2_location_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUIDERECHARGEBACK: {
          if ("layout/dialog_guide_recharge_back_0".equals(tag)) {
            return new DialogGuideRechargeBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide_recharge_back is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECHARGEBACKWITHOUTCOUPON: {
          if ("layout/dialog_recharge_back_without_coupon_0".equals(tag)) {
            return new DialogRechargeBackWithoutCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recharge_back_without_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECHARGECOUPON: {
          if ("layout/dialog_recharge_coupon_0".equals(tag)) {
            return new DialogRechargeCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recharge_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTHEMEPOIDETAIL: {
          if ("layout/dialog_theme_poi_detail_0".equals(tag)) {
            return new DialogThemePoiDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_theme_poi_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOOLMAPSTYLE: {
          if ("layout/dialog_tool_map_style_0".equals(tag)) {
            return new DialogToolMapStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tool_map_style is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERUSERADDADDRESS: {
          if ("layout/footer_user_add_address_0".equals(tag)) {
            return new FooterUserAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_user_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPASS: {
          if ("layout/fragment_compass_0".equals(tag)) {
            return new FragmentCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEME: {
          if ("layout/fragment_theme_0".equals(tag)) {
            return new FragmentThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOL: {
          if ("layout/fragment_tool_0".equals(tag)) {
            return new FragmentToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEGUIDEUPSLIDE: {
          if ("layout/home_guide_up_slide_0".equals(tag)) {
            return new HomeGuideUpSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_guide_up_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPASSCOMPASS: {
          if ("layout/item_compass_compass_0".equals(tag)) {
            return new ItemCompassCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compass_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUIDEBANNER: {
          if ("layout/item_guide_banner_0".equals(tag)) {
            return new ItemGuideBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guide_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGEBUYERINFO: {
          if ("layout/item_recharge_buyer_info_0".equals(tag)) {
            return new ItemRechargeBuyerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_buyer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGEGOODS: {
          if ("layout/item_recharge_goods_0".equals(tag)) {
            return new ItemRechargeGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGETOPAD: {
          if ("layout/item_recharge_top_ad_0".equals(tag)) {
            return new ItemRechargeTopAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_top_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHISTORY: {
          if ("layout/item_search_history_0".equals(tag)) {
            return new ItemSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEMEPOI: {
          if ("layout/item_theme_poi_0".equals(tag)) {
            return new ItemThemePoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theme_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEMEPOICATEGORY: {
          if ("layout/item_theme_poi_category_0".equals(tag)) {
            return new ItemThemePoiCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theme_poi_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEMEPOIFILTERCITY: {
          // Distinct from item_theme_poi_filter_city_city below; equals compares whole strings, so
          // neither tag matches the other's case despite the shared prefix.
          if ("layout/item_theme_poi_filter_city_0".equals(tag)) {
            return new ItemThemePoiFilterCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theme_poi_filter_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEMEPOIFILTERCITYCITY: {
          if ("layout/item_theme_poi_filter_city_city_0".equals(tag)) {
            return new ItemThemePoiFilterCityCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theme_poi_filter_city_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEMEPOIFILTEROPTION: {
          if ("layout/item_theme_poi_filter_option_0".equals(tag)) {
            return new ItemThemePoiFilterOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theme_poi_filter_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEMEPOIFILTERPROVINCE: {
          if ("layout/item_theme_poi_filter_province_0".equals(tag)) {
            return new ItemThemePoiFilterProvinceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theme_poi_filter_province is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEMEPOIFILTERTYPE: {
          if ("layout/item_theme_poi_filter_type_0".equals(tag)) {
            return new ItemThemePoiFilterTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theme_poi_filter_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSETTING: {
          if ("layout/item_user_setting_0".equals(tag)) {
            return new ItemUserSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSTOREADDRESS: {
          if ("layout/item_user_store_address_0".equals(tag)) {
            return new ItemUserStoreAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_store_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPBENEFITSINDICATOR: {
          if ("layout/item_vip_benefits_indicator_0".equals(tag)) {
            return new ItemVipBenefitsIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_benefits_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAPSCALEVIEW: {
          if ("layout/layout_map_scale_view_0".equals(tag)) {
            return new LayoutMapScaleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_map_scale_view is invalid. Received: " + tag);
        }
        // This is the last case, for local id 47. A layout added later needs its own case here
        // whose tag literal matches its key in InnerLayoutIdLookup.
        case  LAYOUT_LAYOUTMARKERTHEMEPOI: {
          if ("layout/layout_marker_theme_poi_0".equals(tag)) {
            return new LayoutMarkerThemePoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_marker_theme_poi is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is absent from INTERNAL_LAYOUT_ID_LOOKUP; null tells the
    // caller this mapper has no binding for that id.
    return null;
  }

  /**
   * Variant for bindings given an array of root views rather than one view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once, before views[0] is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same lookup as the single-view method, with the same 0 answer for ids it does
    // not hold.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other entries of the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Follows the same null-tag rule as the single-view method.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No switch follows the tag check, so every path that does not throw returns null, for ids in
    // the table and for unknown ids alike.
    return null;
  }

  /**
   * Reverses the tag checks in getDataBinder by turning a tag string into its resource id.
   * Example: layout/fragment_tool_0 returns R.layout.fragment_tool, while layout/fragment_tool_1,
   * which the map does not hold, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as a tag the map does not hold.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here triggers its class initialisation, so the tag map
    // is built only when this method is first called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before the Integer is auto-unboxed to int, since unboxing null
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Answers from InnerBrLookup: id 0 gives _all, and because SparseArray.get returns null for an
   * absent key, every other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call holding five mappers: the data binding library's base
   * adapters mapper first, then four mappers from other packages, in this fixed order. The
   * capacity of 5 matches the five adds, so the list does not grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each entry is a new instance and nothing is cached between calls, so lists returned by
    // separate calls share no mapper objects.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.normenex.ad.gromore.DataBinderMapperImpl());
    result.add(new com.brirarel.lib.DataBinderMapperImpl());
    result.add(new com.brirarel.verify.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built only when convertBrIdToString first reads it, since Java
   * initialises a nested class on first access to its static field.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry stored below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only id this table holds.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource map. It is loaded on first access from getLayoutId and apart
   * from the outer class's own static initialiser, so code that only builds bindings never fills
   * it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a capacity of 47 up to 64 buckets, giving a resize threshold of 48 at the
     * default 0.75 load factor, so all 47 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Keys must be identical to the tag literals tested in getDataBinder; a key that differs by
      // one character makes getLayoutId return 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/activity_admin_test_0", R.layout.activity_admin_test);
      sKeys.put("layout/activity_app_recharge_0", R.layout.activity_app_recharge);
      sKeys.put("layout/activity_city_choose_0", R.layout.activity_city_choose);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_permission_open_guide_0", R.layout.activity_permission_open_guide);
      sKeys.put("layout/activity_poi_search_0", R.layout.activity_poi_search);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_south_needle_0", R.layout.activity_south_needle);
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/activity_store_address_info_0", R.layout.activity_store_address_info);
      sKeys.put("layout/activity_street_map_0", R.layout.activity_street_map);
      sKeys.put("layout/activity_theme_info_0", R.layout.activity_theme_info);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_user_store_address_0", R.layout.activity_user_store_address);
      sKeys.put("layout/dialog_forever_vip_benefits_0", R.layout.dialog_forever_vip_benefits);
      sKeys.put("layout/dialog_guide_2_location_setting_0", R.layout.dialog_guide_2_location_setting);
      sKeys.put("layout/dialog_guide_recharge_back_0", R.layout.dialog_guide_recharge_back);
      sKeys.put("layout/dialog_recharge_back_without_coupon_0", R.layout.dialog_recharge_back_without_coupon);
      sKeys.put("layout/dialog_recharge_coupon_0", R.layout.dialog_recharge_coupon);
      sKeys.put("layout/dialog_theme_poi_detail_0", R.layout.dialog_theme_poi_detail);
      sKeys.put("layout/dialog_tool_map_style_0", R.layout.dialog_tool_map_style);
      sKeys.put("layout/footer_user_add_address_0", R.layout.footer_user_add_address);
      sKeys.put("layout/fragment_compass_0", R.layout.fragment_compass);
      sKeys.put("layout/fragment_theme_0", R.layout.fragment_theme);
      sKeys.put("layout/fragment_tool_0", R.layout.fragment_tool);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/home_guide_up_slide_0", R.layout.home_guide_up_slide);
      sKeys.put("layout/item_compass_compass_0", R.layout.item_compass_compass);
      sKeys.put("layout/item_guide_banner_0", R.layout.item_guide_banner);
      sKeys.put("layout/item_recharge_buyer_info_0", R.layout.item_recharge_buyer_info);
      sKeys.put("layout/item_recharge_goods_0", R.layout.item_recharge_goods);
      sKeys.put("layout/item_recharge_top_ad_0", R.layout.item_recharge_top_ad);
      sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
      sKeys.put("layout/item_theme_poi_0", R.layout.item_theme_poi);
      sKeys.put("layout/item_theme_poi_category_0", R.layout.item_theme_poi_category);
      sKeys.put("layout/item_theme_poi_filter_city_0", R.layout.item_theme_poi_filter_city);
      sKeys.put("layout/item_theme_poi_filter_city_city_0", R.layout.item_theme_poi_filter_city_city);
      sKeys.put("layout/item_theme_poi_filter_option_0", R.layout.item_theme_poi_filter_option);
      sKeys.put("layout/item_theme_poi_filter_province_0", R.layout.item_theme_poi_filter_province);
      sKeys.put("layout/item_theme_poi_filter_type_0", R.layout.item_theme_poi_filter_type);
      sKeys.put("layout/item_user_setting_0", R.layout.item_user_setting);
      sKeys.put("layout/item_user_store_address_0", R.layout.item_user_store_address);
      sKeys.put("layout/item_vip_benefits_indicator_0", R.layout.item_vip_benefits_indicator);
      sKeys.put("layout/layout_map_scale_view_0", R.layout.layout_map_scale_view);
      // Last entry. This map and INTERNAL_LAYOUT_ID_LOOKUP cover the same 47 layouts, one keyed by
      // tag string and the other by resource id.
      sKeys.put("layout/layout_marker_theme_poi_0", R.layout.layout_marker_theme_poi);
    }
  }
}
