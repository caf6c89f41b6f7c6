package com.soldevo.map;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static int black = 2131034147;
        public static int purple_200 = 2131034999;
        public static int purple_500 = 2131035000;
        public static int purple_700 = 2131035001;
        public static int teal_200 = 2131035020;
        public static int teal_700 = 2131035021;
        public static int white = 2131035142;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int bg_app_setting = 2131165322;
        public static int drawable_gif_seek_progress = 2131165361;
        public static int fg_selector_compass = 2131165362;
        public static int fg_selector_map_type_image = 2131165363;
        public static int selector_drawable_compass_alpha = 2131165704;
        public static int selector_drawable_compass_lock = 2131165705;
        public static int selector_drawable_store_delete = 2131165706;
        public static int selector_drawable_use_coupon = 2131165707;
        public static int selector_fg_vip_benefits_indicator = 2131165708;
        public static int selector_poi_filter_indicator = 2131165709;
        public static int selector_poi_filter_state = 2131165710;
    }

    public static final class id {
        private id() {
        }

        public static int accident_state = 2131230781;
        public static int accordant_imageView = 2131230782;
        public static int ad_container = 2131230806;
        public static int ad_imageView = 2131230808;
        public static int add_textView = 2131230811;
        public static int address_textView = 2131230812;
        public static int alipay_discount_textView = 2131230817;
        public static int alipay_imageView = 2131230818;
        public static int alpha_imageView = 2131230821;
        public static int alpha_layout = 2131230822;
        public static int alpha_seekBar = 2131230823;
        public static int alpha_textView = 2131230824;
        public static int avatar_imageView = 2131230866;
        public static int avatar_layout = 2131230867;
        public static int banner_pagView = 2131230870;
        public static int banner_videoView = 2131230871;
        public static int basic_layout = 2131230874;
        public static int behavior_layout = 2131230877;
        public static int bg_imageView = 2131230880;
        public static int bottom_layout = 2131230884;
        public static int bus_layout = 2131230898;
        public static int buy_view = 2131230901;
        public static int buyer_info_recyclerView = 2131230902;
        public static int cancel_textView = 2131230909;
        public static int center_cross_imageView = 2131230917;
        public static int children_recyclerView = 2131230926;
        public static int city_3d_layout = 2131230934;
        public static int city_layout = 2131230935;
        public static int city_recyclerView = 2131230936;
        public static int city_textView = 2131230937;
        public static int clear_textView = 2131230940;
        public static int close_imageView = 2131230944;
        public static int close_textView = 2131230945;
        public static int compass_imageView = 2131230952;
        public static int compass_recyclerView = 2131230953;
        public static int compass_view = 2131230954;
        public static int content_layout = 2131230965;
        public static int cross_state = 2131230978;
        public static int degree_textView = 2131230993;
        public static int delete_checkBox = 2131230994;
        public static int describe_textView = 2131230999;
        public static int discount_imageView = 2131231016;
        public static int edit_imageView = 2131231036;
        public static int error_state = 2131231047;
        public static int expired_textView = 2131231057;
        public static int filter_content_layout = 2131231067;
        public static int filter_layout = 2131231068;
        public static int filter_root_layout = 2131231069;
        public static int gs_textView = 2131231098;
        public static int guide_indicator = 2131231099;
        public static int hide_textView = 2131231103;
        public static int history_title_layout = 2131231105;
        public static int home_coordinator = 2131231108;
        public static int home_magic_tab = 2131231109;
        public static int home_map = 2131231110;
        public static int i_know_textView = 2131231119;
        public static int icon_imageView = 2131231122;
        public static int id_textView = 2131231124;
        public static int indicator_imageView = 2131231145;
        public static int indicator_recyclerView = 2131231146;
        public static int info_textView = 2131231150;
        public static int label_textView = 2131231180;
        public static int latitude_textView = 2131231182;
        public static int left_needle_imageView = 2131231191;
        public static int line_textView = 2131231196;
        public static int line_view = 2131231197;
        public static int list_recyclerView = 2131231203;
        public static int loading_imageView = 2131231215;
        public static int location_imageView = 2131231221;
        public static int location_textView = 2131231222;
        public static int lock_imageView = 2131231223;
        public static int login_tips_textView = 2131231226;
        public static int logout_textView = 2131231228;
        public static int longitude_textView = 2131231229;
        public static int lottie_view = 2131231231;
        public static int map_operation_layout = 2131231236;
        public static int map_scale_view = 2131231237;
        public static int name_textView = 2131231513;
        public static int navigate_textView = 2131231516;
        public static int nearest_textView = 2131231524;
        public static int needle_imageView = 2131231525;
        public static int needle_mapView = 2131231526;
        public static int next_textView = 2131231531;
        public static int open_textView = 2131231561;
        public static int open_view = 2131231562;
        public static int operation_layout = 2131231563;
        public static int option_textView = 2131231565;
        public static int parent_recyclerView = 2131231579;
        public static int pay_textView = 2131231583;
        public static int poi_coordinator = 2131231603;
        public static int poi_imageView = 2131231604;
        public static int poi_info_layout = 2131231605;
        public static int poi_recyclerView = 2131231606;
        public static int poi_textView = 2131231607;
        public static int price_layout = 2131231613;
        public static int price_recyclerView = 2131231614;
        public static int price_textView = 2131231615;
        public static int province_recyclerView = 2131231626;
        public static int province_textView = 2131231627;
        public static int range_layout = 2131231653;
        public static int range_textView = 2131231654;
        public static int receive_coupon_imageView = 2131231656;
        public static int receive_view = 2131231657;
        public static int recharge_banner = 2131231658;
        public static int refuse_imageView = 2131231665;
        public static int refuse_view = 2131231667;
        public static int request_textView = 2131231672;
        public static int result_textView = 2131231674;
        public static int road_state = 2131231684;
        public static int root_layout = 2131231687;
        public static int rotation_state = 2131231689;
        public static int satellite_layout = 2131231696;
        public static int scale_layout = 2131231702;
        public static int scale_tap_imageView = 2131231704;
        public static int score_textView = 2131231706;
        public static int scroll_indicator = 2131231712;
        public static int search_editText = 2131231719;
        public static int search_imageView = 2131231722;
        public static int search_recycler = 2131231725;
        public static int search_recyclerView = 2131231726;
        public static int search_textView = 2131231728;
        public static int select_all_checkBox = 2131231730;
        public static int setting_layout = 2131231735;
        public static int setting_recyclerView = 2131231736;
        public static int share_textView = 2131231739;
        public static int south_needleView = 2131231764;
        public static int start_banner = 2131231788;
        public static int store_count_textView = 2131231796;
        public static int store_layout = 2131231797;
        public static int store_textView = 2131231798;
        public static int street_imageView = 2131231799;
        public static int street_webView = 2131231800;
        public static int style_imageView = 2131231802;
        public static int theme_imageView = 2131231848;
        public static int theme_mapView = 2131231849;
        public static int theme_recyclerView = 2131231850;
        public static int tips_close_imageView = 2131231853;
        public static int tips_layout = 2131231854;
        public static int tips_textView = 2131231855;
        public static int title_img = 2131231862;
        public static int title_layout = 2131231863;
        public static int title_text = 2131231865;
        public static int title_textView = 2131231866;
        public static int top_cover_imageView = 2131231874;
        public static int top_title_layout = 2131231877;
        public static int toward_textView = 2131231879;
        public static int traffic_state = 2131231880;
        public static int use_coupon_checkBox = 2131231967;
        public static int user_id_textView = 2131231969;
        public static int user_info_layout = 2131231970;
        public static int username_layout = 2131231972;
        public static int username_textView = 2131231973;
        public static int version_textView = 2131231979;
        public static int vip_agreement_textView = 2131231994;
        public static int vip_imageView = 2131231995;
        public static int vip_info_layout = 2131231996;
        public static int vip_state_textView = 2131231997;
        public static int zoom_big_view = 2131232046;
        public static int zoom_small_view = 2131232047;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_admin_test = 2131427357;
        public static int activity_app_recharge = 2131427358;
        public static int activity_city_choose = 2131427360;
        public static int activity_guide = 2131427362;
        public static int activity_home = 2131427363;
        public static int activity_permission_open_guide = 2131427369;
        public static int activity_poi_search = 2131427370;
        public static int activity_search = 2131427372;
        public static int activity_setting = 2131427373;
        public static int activity_south_needle = 2131427374;
        public static int activity_start = 2131427376;
        public static int activity_store_address_info = 2131427377;
        public static int activity_street_map = 2131427378;
        public static int activity_theme_info = 2131427381;
        public static int activity_user_info = 2131427382;
        public static int activity_user_store_address = 2131427383;
        public static int dialog_forever_vip_benefits = 2131427411;
        public static int dialog_guide_2_location_setting = 2131427412;
        public static int dialog_guide_recharge_back = 2131427413;
        public static int dialog_recharge_back_without_coupon = 2131427429;
        public static int dialog_recharge_coupon = 2131427430;
        public static int dialog_theme_poi_detail = 2131427433;
        public static int dialog_tool_map_style = 2131427435;
        public static int footer_user_add_address = 2131427438;
        public static int fragment_compass = 2131427439;
        public static int fragment_theme = 2131427442;
        public static int fragment_tool = 2131427443;
        public static int fragment_user = 2131427444;
        public static int home_guide_up_slide = 2131427445;
        public static int item_compass_compass = 2131427449;
        public static int item_guide_banner = 2131427450;
        public static int item_recharge_buyer_info = 2131427453;
        public static int item_recharge_goods = 2131427454;
        public static int item_recharge_top_ad = 2131427455;
        public static int item_search_history = 2131427457;
        public static int item_theme_poi = 2131427459;
        public static int item_theme_poi_category = 2131427460;
        public static int item_theme_poi_filter_city = 2131427461;
        public static int item_theme_poi_filter_city_city = 2131427462;
        public static int item_theme_poi_filter_option = 2131427463;
        public static int item_theme_poi_filter_province = 2131427464;
        public static int item_theme_poi_filter_type = 2131427465;
        public static int item_user_setting = 2131427466;
        public static int item_user_store_address = 2131427467;
        public static int item_vip_benefits_indicator = 2131427468;
        public static int layout_map_scale_view = 2131427471;
        public static int layout_marker_theme_poi = 2131427472;
        public static int simple_pager_title_layout = 2131427639;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int bg_app_user = 2131623937;
        public static int bg_dialog_recharge_coupon = 2131623940;
        public static int bg_forever_vip_dialog = 2131623941;
        public static int bg_recharge_back_dialog = 2131623945;
        public static int bg_recharge_back_dialog_without_coupon = 2131623946;
        public static int bg_recharge_coupon_light_circle = 2131623947;
        public static int bg_theme_top_cover_camp = 2131623950;
        public static int bg_theme_top_cover_fish = 2131623951;
        public static int bg_theme_top_cover_general = 2131623952;
        public static int bg_theme_top_cover_panda = 2131623953;
        public static int bg_theme_top_cover_spring = 2131623954;
        public static int bg_theme_top_cover_temple = 2131623955;
        public static int bg_user_vip = 2131623956;
        public static int comp_back = 2131623958;
        public static int comp_back1 = 2131623959;
        public static int comp_back1_little = 2131623980;
        public static int comp_back10 = 2131623960;
        public static int comp_back10_little = 2131623961;
        public static int comp_back11 = 2131623962;
        public static int comp_back11_little = 2131623963;
        public static int comp_back12 = 2131623964;
        public static int comp_back12_little = 2131623965;
        public static int comp_back13 = 2131623966;
        public static int comp_back13_little = 2131623967;
        public static int comp_back14 = 2131623968;
        public static int comp_back14_little = 2131623969;
        public static int comp_back15 = 2131623970;
        public static int comp_back15_little = 2131623971;
        public static int comp_back16 = 2131623972;
        public static int comp_back16_little = 2131623973;
        public static int comp_back17 = 2131623974;
        public static int comp_back17_little = 2131623975;
        public static int comp_back18 = 2131623976;
        public static int comp_back18_little = 2131623977;
        public static int comp_back19 = 2131623978;
        public static int comp_back19_little = 2131623979;
        public static int comp_back2 = 2131623981;
        public static int comp_back2_little = 2131623982;
        public static int comp_back3 = 2131623983;
        public static int comp_back3_little = 2131623984;
        public static int comp_back4 = 2131623985;
        public static int comp_back4_little = 2131623986;
        public static int comp_back5 = 2131623987;
        public static int comp_back5_little = 2131623988;
        public static int comp_back6 = 2131623989;
        public static int comp_back6_little = 2131623990;
        public static int comp_back7 = 2131623991;
        public static int comp_back7_little = 2131623992;
        public static int comp_back8 = 2131623993;
        public static int comp_back8_little = 2131623994;
        public static int comp_back9 = 2131623995;
        public static int comp_back9_little = 2131623996;
        public static int comp_back_little = 2131623997;
        public static int ic_launcher = 2131623999;
        public static int ic_launcher_round = 2131624000;
        public static int icon_add_address = 2131624003;
        public static int icon_close_tool_style = 2131624014;
        public static int icon_compass_alpha = 2131624015;
        public static int icon_compass_alpha_selected = 2131624016;
        public static int icon_compass_locked = 2131624017;
        public static int icon_compass_map_scale = 2131624018;
        public static int icon_compass_unlock = 2131624019;
        public static int icon_compass_vip = 2131624020;
        public static int icon_delete_search_history = 2131624023;
        public static int icon_delete_store_address = 2131624024;
        public static int icon_describe_location_permission = 2131624025;
        public static int icon_down_time_coupon = 2131624028;
        public static int icon_gif_speed_seek_thumb = 2131624030;
        public static int icon_guide_open_gps = 2131624031;
        public static int icon_home_compass_normal = 2131624032;
        public static int icon_home_compass_selected = 2131624033;
        public static int icon_home_map_location = 2131624034;
        public static int icon_home_map_needle = 2131624035;
        public static int icon_home_map_search = 2131624036;
        public static int icon_home_map_style = 2131624037;
        public static int icon_home_search = 2131624038;
        public static int icon_home_theme_normal = 2131624039;
        public static int icon_home_theme_selected = 2131624040;
        public static int icon_home_tool_accordant = 2131624041;
        public static int icon_home_tool_compass = 2131624042;
        public static int icon_home_tool_normal = 2131624043;
        public static int icon_home_tool_selected = 2131624044;
        public static int icon_home_tool_street = 2131624045;
        public static int icon_home_user_normal = 2131624046;
        public static int icon_home_user_selected = 2131624047;
        public static int icon_indicator_compass_coordinate = 2131624051;
        public static int icon_indicator_compass_direction = 2131624052;
        public static int icon_indicator_compass_location = 2131624053;
        public static int icon_map_center_cross = 2131624065;
        public static int icon_map_my_location = 2131624066;
        public static int icon_map_scale = 2131624067;
        public static int icon_map_self_location = 2131624068;
        public static int icon_map_type_3d = 2131624069;
        public static int icon_map_type_basic = 2131624070;
        public static int icon_map_type_bus = 2131624071;
        public static int icon_map_type_satellite = 2131624072;
        public static int icon_needle_direction_indicator = 2131624073;
        public static int icon_poi_filter_tick = 2131624079;
        public static int icon_poi_marker_camp = 2131624080;
        public static int icon_poi_marker_camp_selected = 2131624081;
        public static int icon_poi_marker_fish = 2131624082;
        public static int icon_poi_marker_fish_selected = 2131624083;
        public static int icon_poi_marker_general = 2131624084;
        public static int icon_poi_marker_panda = 2131624085;
        public static int icon_poi_marker_panda_selected = 2131624086;
        public static int icon_poi_marker_spring = 2131624087;
        public static int icon_poi_marker_spring_selected = 2131624088;
        public static int icon_poi_marker_temple = 2131624089;
        public static int icon_poi_marker_temple_selected = 2131624090;
        public static int icon_poi_theme_search = 2131624091;
        public static int icon_receive_coupon = 2131624093;
        public static int icon_recharge_alipay = 2131624094;
        public static int icon_recharge_banner_1 = 2131624095;
        public static int icon_recharge_banner_2 = 2131624096;
        public static int icon_recharge_banner_3 = 2131624097;
        public static int icon_recharge_banner_4 = 2131624098;
        public static int icon_recharge_banner_5 = 2131624099;
        public static int icon_recharge_banner_6 = 2131624100;
        public static int icon_recharge_discount = 2131624101;
        public static int icon_recharge_pay_way_checked = 2131624102;
        public static int icon_search_history_location = 2131624103;
        public static int icon_setting_bottom = 2131624104;
        public static int icon_store_address_delete_checked = 2131624110;
        public static int icon_store_address_delete_normal = 2131624111;
        public static int icon_store_address_edit = 2131624112;
        public static int icon_theme_address_indicator = 2131624113;
        public static int icon_theme_camp = 2131624114;
        public static int icon_theme_default_camp = 2131624115;
        public static int icon_theme_default_fish = 2131624116;
        public static int icon_theme_default_spring = 2131624117;
        public static int icon_theme_default_temple = 2131624118;
        public static int icon_theme_fish = 2131624119;
        public static int icon_theme_info_tips = 2131624120;
        public static int icon_theme_info_tips_close = 2131624121;
        public static int icon_theme_panda = 2131624122;
        public static int icon_theme_poi_address = 2131624123;
        public static int icon_theme_poi_line = 2131624124;
        public static int icon_theme_poi_location = 2131624125;
        public static int icon_theme_poi_share = 2131624126;
        public static int icon_theme_poi_store_normal = 2131624127;
        public static int icon_theme_poi_stored = 2131624128;
        public static int icon_theme_spring = 2131624129;
        public static int icon_theme_temple = 2131624130;
        public static int icon_theme_vip_indicator = 2131624131;
        public static int icon_use_coupon_checked = 2131624138;
        public static int icon_user_about = 2131624139;
        public static int icon_user_contact = 2131624140;
        public static int icon_user_info_avatar = 2131624141;
        public static int icon_user_info_id = 2131624142;
        public static int icon_user_info_nick = 2131624143;
        public static int icon_user_next_arrow = 2131624144;
        public static int icon_user_next_info = 2131624145;
        public static int icon_user_setting = 2131624146;
        public static int icon_user_store = 2131624147;
        public static int icon_user_store_star = 2131624148;
        public static int icon_user_suggest = 2131624149;
        public static int icon_user_version = 2131624150;
        public static int icon_user_vip = 2131624151;
        public static int icon_vip_benefits_1 = 2131624152;
        public static int icon_vip_benefits_2 = 2131624153;
        public static int icon_vip_benefits_3 = 2131624154;
        public static int icon_vip_benefits_4 = 2131624155;
        public static int icon_vip_benefits_5 = 2131624156;
        public static int icon_vip_benefits_6 = 2131624157;
    }

    public static final class raw {
        private raw() {
        }

        public static int banner_satellite_map = 2131755008;
        public static int banner_street_map = 2131755009;
        public static int sound_rotate = 2131755012;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2131820572;
    }

    public static final class style {
        private style() {
        }

        public static int SettingShadow = 2131886458;
        public static int Theme_Compass = 2131886685;
        public static int UserFunItem = 2131886886;
    }

    public static final class xml {
        private xml() {
        }

        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;
    }
}
