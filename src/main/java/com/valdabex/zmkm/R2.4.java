package com.valdabex.zmkm;

/**
 * Every field here is a static final int with a constant initializer, so Java treats it as a
 * compile-time constant. That lets these names appear where a constant expression is required,
 * such as annotation values and switch case labels. Callers get the number itself copied into
 * their own class files, so changing a value here does nothing for them until they are recompiled
 * too. Both nested classes are final and hold only constants, so there is nothing to create or
 * extend.
 */
public final class R2 {

    /**
     * Drawable constants run from 739 to 924 with no gaps, rising by one in the alphabetical order
     * of their names. Because each value is distinct, any pair of them can share one switch
     * statement; two equal values there would be a duplicate case label and a compile error. For
     * example, a switch over abc_vector_test (824) and audioing (825) is fine, but giving both 824
     * would not compile. Adding an entry with an unused value keeps that property. Renumbering
     * existing entries also changes what already compiled callers hold, until they are recompiled.
     */
    public static final class drawable {
        /**
         * This is the lowest value in this class. Code that checks whether a number falls in the
         * range of these constants would need this bound and the last entry, 924, updated together
         * if the set grows.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 739;
        public static final int abc_action_bar_item_background_material = 740;
        public static final int abc_btn_borderless_material = 741;
        public static final int abc_btn_check_material = 742;
        public static final int abc_btn_check_material_anim = 743;
        public static final int abc_btn_check_to_on_mtrl_000 = 744;
        public static final int abc_btn_check_to_on_mtrl_015 = 745;
        public static final int abc_btn_colored_material = 746;
        public static final int abc_btn_default_mtrl_shape = 747;
        public static final int abc_btn_radio_material = 748;
        public static final int abc_btn_radio_material_anim = 749;
        public static final int abc_btn_radio_to_on_mtrl_000 = 750;
        public static final int abc_btn_radio_to_on_mtrl_015 = 751;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 752;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 753;
        public static final int abc_cab_background_internal_bg = 754;
        public static final int abc_cab_background_top_material = 755;
        public static final int abc_cab_background_top_mtrl_alpha = 756;
        public static final int abc_control_background_material = 757;
        public static final int abc_dialog_material_background = 758;
        public static final int abc_edit_text_material = 759;
        public static final int abc_ic_ab_back_material = 760;
        public static final int abc_ic_arrow_drop_right_black_24dp = 761;
        public static final int abc_ic_clear_material = 762;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 763;
        public static final int abc_ic_go_search_api_material = 764;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 765;
        public static final int abc_ic_menu_cut_mtrl_alpha = 766;
        public static final int abc_ic_menu_overflow_material = 767;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 768;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 769;
        public static final int abc_ic_menu_share_mtrl_alpha = 770;
        public static final int abc_ic_search_api_material = 771;
        public static final int abc_ic_star_black_16dp = 772;
        public static final int abc_ic_star_black_36dp = 773;
        public static final int abc_ic_star_black_48dp = 774;
        public static final int abc_ic_star_half_black_16dp = 775;
        public static final int abc_ic_star_half_black_36dp = 776;
        public static final int abc_ic_star_half_black_48dp = 777;
        public static final int abc_ic_voice_search_api_material = 778;
        public static final int abc_item_background_holo_dark = 779;
        public static final int abc_item_background_holo_light = 780;
        public static final int abc_list_divider_material = 781;
        public static final int abc_list_divider_mtrl_alpha = 782;
        public static final int abc_list_focused_holo = 783;
        public static final int abc_list_longpressed_holo = 784;
        public static final int abc_list_pressed_holo_dark = 785;
        public static final int abc_list_pressed_holo_light = 786;
        public static final int abc_list_selector_background_transition_holo_dark = 787;
        public static final int abc_list_selector_background_transition_holo_light = 788;
        public static final int abc_list_selector_disabled_holo_dark = 789;
        public static final int abc_list_selector_disabled_holo_light = 790;
        public static final int abc_list_selector_holo_dark = 791;
        public static final int abc_list_selector_holo_light = 792;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 793;
        public static final int abc_popup_background_mtrl_mult = 794;
        public static final int abc_ratingbar_indicator_material = 795;
        public static final int abc_ratingbar_material = 796;
        public static final int abc_ratingbar_small_material = 797;
        public static final int abc_scrubber_control_off_mtrl_alpha = 798;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 799;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 800;
        public static final int abc_scrubber_primary_mtrl_alpha = 801;
        public static final int abc_scrubber_track_mtrl_alpha = 802;
        public static final int abc_seekbar_thumb_material = 803;
        public static final int abc_seekbar_tick_mark_material = 804;
        public static final int abc_seekbar_track_material = 805;
        public static final int abc_spinner_mtrl_am_alpha = 806;
        public static final int abc_spinner_textfield_background_material = 807;
        public static final int abc_switch_thumb_material = 808;
        public static final int abc_switch_track_mtrl_alpha = 809;
        public static final int abc_tab_indicator_material = 810;
        public static final int abc_tab_indicator_mtrl_alpha = 811;
        public static final int abc_text_cursor_material = 812;
        public static final int abc_text_select_handle_left_mtrl_dark = 813;
        public static final int abc_text_select_handle_left_mtrl_light = 814;
        public static final int abc_text_select_handle_middle_mtrl_dark = 815;
        public static final int abc_text_select_handle_middle_mtrl_light = 816;
        public static final int abc_text_select_handle_right_mtrl_dark = 817;
        public static final int abc_text_select_handle_right_mtrl_light = 818;
        public static final int abc_textfield_activated_mtrl_alpha = 819;
        public static final int abc_textfield_default_mtrl_alpha = 820;
        public static final int abc_textfield_search_activated_mtrl_alpha = 821;
        public static final int abc_textfield_search_default_mtrl_alpha = 822;
        public static final int abc_textfield_search_material = 823;
        public static final int abc_vector_test = 824;
        public static final int audioing = 825;
        public static final int bg_call_status = 826;
        public static final int bg_check_text = 827;
        public static final int bg_dialog_cancellation = 828;
        public static final int bg_gold_line = 829;
        public static final int bg_gold_line_vertical = 830;
        public static final int bg_lift = 831;
        public static final int bg_lift_floor = 832;
        public static final int bg_main_voip = 833;
        public static final int bg_mine_exit = 834;
        public static final int bg_mine_item = 835;
        public static final int bg_red_ball = 836;
        public static final int bg_verify_code = 837;
        public static final int bg_verify_code_high_light = 838;
        public static final int bga_banner_point_disabled = 839;
        public static final int bga_banner_point_enabled = 840;
        public static final int bga_banner_selector_point_hollow = 841;
        public static final int bga_banner_selector_point_solid = 842;
        public static final int big_gloden_corner = 843;
        public static final int big_gray_corner = 844;
        public static final int btn_checkbox_checked_mtrl = 845;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 846;
        public static final int btn_checkbox_unchecked_mtrl = 847;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 848;
        public static final int btn_radio_off_mtrl = 849;
        public static final int btn_radio_off_to_on_mtrl_animation = 850;
        public static final int btn_radio_on_mtrl = 851;
        public static final int btn_radio_on_to_off_mtrl_animation = 852;
        public static final int call = 853;
        public static final int chat_boarder = 854;
        public static final int checked_golden_bt = 855;
        public static final int checked_golden_line = 856;
        public static final int corner_view = 857;
        public static final int gloden_corner = 858;
        public static final int golden_bg = 859;
        public static final int golden_button = 860;
        public static final int gray_bg = 861;
        public static final int home_login_name_pwd_bg = 862;
        public static final int home_payment_rectangle_bg = 863;
        public static final int ic_back = 864;
        public static final int ic_close = 865;
        public static final int ic_launcher_background = 866;
        public static final int ic_launcher_foreground = 867;
        public static final int ic_open = 868;
        public static final int ic_photo = 869;
        public static final int jpush_ic_action_cancle = 870;
        public static final int jpush_ic_action_close = 871;
        public static final int jpush_ic_action_close2 = 872;
        public static final int jpush_ic_richpush_actionbar_back = 873;
        public static final int jpush_ic_richpush_actionbar_divider = 874;
        public static final int jpush_richpush_btn_selector = 875;
        public static final int jpush_richpush_progressbar = 876;
        public static final int login_login_shaper = 877;
        public static final int notification_action_background = 878;
        public static final int notification_bg = 879;
        public static final int notification_bg_low = 880;
        public static final int notification_bg_low_normal = 881;
        public static final int notification_bg_low_pressed = 882;
        public static final int notification_bg_normal = 883;
        public static final int notification_bg_normal_pressed = 884;
        public static final int notification_icon_background = 885;
        public static final int notification_template_icon_bg = 886;
        public static final int notification_template_icon_low_bg = 887;
        public static final int notification_tile_bg = 888;
        public static final int notify_panel_notification_icon_bg = 889;
        public static final int offline = 890;
        public static final int online = 891;
        public static final int project_input = 892;
        public static final int rb_door_bg = 893;
        public static final int rb_door_checked = 894;
        public static final int rb_door_page = 895;
        public static final int rb_home_bg = 896;
        public static final int rb_home_checked = 897;
        public static final int rb_home_page = 898;
        public static final int rb_lift_bg = 899;
        public static final int rb_lift_checked = 900;
        public static final int rb_lift_page = 901;
        public static final int rb_mine = 902;
        public static final int rb_mine_bg = 903;
        public static final int rb_mine_checked = 904;
        public static final int rect_radiogroup_reg = 905;
        public static final int scan_light = 906;
        public static final int selector_pickerview_btn = 907;
        public static final int shape_btn_press_white = 908;
        public static final int shape_dialog = 909;
        public static final int splash = 910;
        public static final int splash_logo = 911;
        public static final int splash_word = 912;
        public static final int staff = 913;
        public static final int text_bagr_selector = 914;
        public static final int timg = 915;
        public static final int tooltip_frame_dark = 916;
        public static final int tooltip_frame_light = 917;
        public static final int upsdk_btn_emphasis_normal_layer = 918;
        public static final int upsdk_cancel_bg = 919;
        public static final int upsdk_cancel_normal = 920;
        public static final int upsdk_cancel_pressed_bg = 921;
        public static final int upsdk_third_download_bg = 922;
        public static final int upsdk_update_all_button = 923;
        /**
         * This is the highest drawable value, 924. With 739 as the first, the class spans 924 −
         * 739 + 1 = 186 consecutive numbers, one per field.
         */
        public static final int videoing = 924;


    }

    /**
     * View id constants run from 1470 to 1641 with no gaps, again rising by one in name order.
     * This range does not overlap the drawable range of 739 to 924. So a single switch can take
     * cases from both classes without a duplicate label, provided new values keep the two ranges
     * apart. Names here only need to be unique within this class. A name that also appears in
     * drawable would be a separate field with its own value, reached through its own class prefix.
     */
    public static final class id {
        /**
         * This is the lowest id value, 1470. It sits 1470 − 924 = 546 above the highest drawable
         * value, which keeps the two classes apart.
         */
        public static final int tag_accessibility_clickable_spans = 1470;
        public static final int tag_accessibility_heading = 1471;
        public static final int tag_accessibility_pane_title = 1472;
        public static final int tag_screen_reader_focusable = 1473;
        public static final int tag_transition_group = 1474;
        public static final int tag_unhandled_key_event_manager = 1475;
        public static final int tag_unhandled_key_listeners = 1476;
        public static final int talking_view = 1477;
        public static final int text = 1478;
        public static final int text2 = 1479;
        public static final int textSpacerNoButtons = 1480;
        public static final int textSpacerNoTitle = 1481;
        public static final int third_app_dl_progress_text = 1482;
        public static final int third_app_dl_progressbar = 1483;
        public static final int third_app_warn_text = 1484;
        public static final int time = 1485;
        public static final int time_header = 1486;
        public static final int time_ll = 1487;
        public static final int timepicker = 1488;
        public static final int timer = 1489;
        public static final int timer_audio = 1490;
        public static final int timer_make_call = 1491;
        public static final int timer_video = 1492;
        public static final int title = 1493;
        public static final int titleDividerNoCustom = 1494;
        public static final int title_template = 1495;
        public static final int todo_list = 1496;
        public static final int top = 1497;
        public static final int topPanel = 1498;
        public static final int tvRichpushTitle = 1499;
        public static final int tvTitle = 1500;
        public static final int tv_about = 1501;
        public static final int tv_access_rights = 1502;
        public static final int tv_accessible_door = 1503;
        public static final int tv_accessible_lift_title = 1504;
        public static final int tv_add_certificates_type = 1505;
        public static final int tv_add_family = 1506;
        public static final int tv_address = 1507;
        public static final int tv_address_quarters = 1508;
        public static final int tv_all_checked = 1509;
        public static final int tv_appellation = 1510;
        public static final int tv_area = 1511;
        public static final int tv_area_info = 1512;
        public static final int tv_become_owner = 1513;
        public static final int tv_become_the_owner = 1514;
        public static final int tv_calling_reason = 1515;
        public static final int tv_cancel = 1516;
        public static final int tv_cancellation = 1517;
        public static final int tv_card_number = 1518;
        public static final int tv_card_number_tip = 1519;
        public static final int tv_card_type = 1520;
        public static final int tv_certain = 1521;
        public static final int tv_certificates_type = 1522;
        public static final int tv_check = 1523;
        public static final int tv_commonly_usedladder = 1524;
        public static final int tv_company_phone = 1525;
        public static final int tv_company_site = 1526;
        public static final int tv_companyname = 1527;
        public static final int tv_companyname_en = 1528;
        public static final int tv_delete_family = 1529;
        public static final int tv_dialog_title = 1530;
        public static final int tv_edit_family = 1531;
        public static final int tv_effective_key = 1532;
        public static final int tv_family = 1533;
        public static final int tv_family_count = 1534;
        public static final int tv_family_name = 1535;
        public static final int tv_floor = 1536;
        public static final int tv_hangup_and_open = 1537;
        public static final int tv_hangup_and_open_video = 1538;
        public static final int tv_house_id = 1539;
        public static final int tv_house_property = 1540;
        public static final int tv_houseid = 1541;
        public static final int tv_housenumber = 1542;
        public static final int tv_invalid_key = 1543;
        public static final int tv_invisi_timevalue = 1544;
        public static final int tv_invisis_name = 1545;
        public static final int tv_invisistoraddress_value = 1546;
        public static final int tv_lift = 1547;
        public static final int tv_lift_door = 1548;
        public static final int tv_lift_floor = 1549;
        public static final int tv_login_out = 1550;
        public static final int tv_louder = 1551;
        public static final int tv_map_address = 1552;
        public static final int tv_mic = 1553;
        public static final int tv_mycard = 1554;
        public static final int tv_mykeys = 1555;
        public static final int tv_no_disturb = 1556;
        public static final int tv_no_disturb_duration = 1557;
        public static final int tv_no_disturb_time = 1558;
        public static final int tv_nodata_tips_word = 1559;
        public static final int tv_open = 1560;
        public static final int tv_open_door = 1561;
        public static final int tv_open_styl = 1562;
        public static final int tv_open_time = 1563;
        public static final int tv_opendoor = 1564;
        public static final int tv_openmodel_value = 1565;
        public static final int tv_opentype = 1566;
        public static final int tv_order = 1567;
        public static final int tv_pass_record = 1568;
        public static final int tv_phone = 1569;
        public static final int tv_private_txt = 1570;
        public static final int tv_project_address = 1571;
        public static final int tv_project_address_ti = 1572;
        public static final int tv_project_value = 1573;
        public static final int tv_quit = 1574;
        public static final int tv_recheck = 1575;
        public static final int tv_region = 1576;
        public static final int tv_server_txt = 1577;
        public static final int tv_settings = 1578;
        public static final int tv_sex = 1579;
        public static final int tv_sex_man = 1580;
        public static final int tv_sex_woman = 1581;
        public static final int tv_showlocation = 1582;
        public static final int tv_staff_list = 1583;
        public static final int tv_start_username = 1584;
        public static final int tv_suggest = 1585;
        public static final int tv_sumbitadd = 1586;
        public static final int tv_take_mode = 1587;
        public static final int tv_tenant = 1588;
        public static final int tv_tenat_count = 1589;
        public static final int tv_titlebar_title = 1590;
        public static final int tv_user_name = 1591;
        public static final int tv_user_phone = 1592;
        public static final int tv_validatime = 1593;
        public static final int tv_validatime_tip = 1594;
        public static final int tv_verson = 1595;
        public static final int tv_visi_timevalue = 1596;
        public static final int tv_visis_address = 1597;
        public static final int tv_visis_name = 1598;
        public static final int tv_visis_nametip = 1599;
        public static final int tv_visis_time = 1600;
        public static final int tv_visistoraddress_value = 1601;
        public static final int tv_visitor_list = 1602;
        public static final int unchecked = 1603;
        public static final int uniform = 1604;
        public static final int up = 1605;
        public static final int useLogo = 1606;
        public static final int user_image = 1607;
        public static final int userinfo_iv_picture = 1608;
        public static final int userinfo_ll_name = 1609;
        public static final int userinfo_ll_picture = 1610;
        public static final int userinfo_ll_sex = 1611;
        public static final int userinfo_phone = 1612;
        public static final int userinfo_register_time = 1613;
        public static final int userinfo_tv_name = 1614;
        public static final int userinfo_tv_sex = 1615;
        /**
         * The one-letter names v and v21 are separate constants, 1616 and 1617. Referring to
         * either one needs the class prefix so it stays distinct from a local variable or field of
         * the same name in the caller.
         */
        public static final int v = 1616;
        public static final int v21 = 1617;
        public static final int version_layout = 1618;
        public static final int version_textview = 1619;
        public static final int video_layout = 1620;
        public static final int video_local = 1621;
        public static final int video_remote = 1622;
        public static final int view_effective = 1623;
        public static final int view_invalid = 1624;
        public static final int view_ten = 1625;
        public static final int viewfinder_view = 1626;
        public static final int visitor_name = 1627;
        public static final int voip_surface_self = 1628;
        public static final int vp_content = 1629;
        public static final int vp_keycontent = 1630;
        public static final int withText = 1631;
        public static final int wrap = 1632;
        public static final int wrap_content = 1633;
        public static final int wvPopwin = 1634;
        public static final int wv_webview = 1635;
        public static final int year = 1636;
        public static final int yes_bt = 1637;
        public static final int zoom = 1638;
        public static final int zoomCenter = 1639;
        public static final int zoomFade = 1640;
        /**
         * This is the highest id value, 1641. With 1470 as the first, the class spans 1641 − 1470
         * + 1 = 172 consecutive numbers, one per field.
         */
        public static final int zoomStack = 1641;


    }
}
