package com.valdabex.zmkm;

/**
 * Holds only compile-time int constants grouped by kind in nested classes. Because each field is
 * static final and set from a literal, javac copies the value into every class that reads it.
 * Changing a number here does not reach already-compiled callers until they are rebuilt, and a
 * caller built against an old number still compiles and runs against the wrong key.
 */
public final class R2 {

  /**
   * Its values run 1642 to 1647 with no gaps. They are numbered by the ASCII order of the field
   * names, not by the order the fields are declared here. For example,
   * abc_config_activityDefaultDur gets 1642, the lowest, although it is declared fourth. Any new
   * field must fit that name order, or the numbering here will no longer follow one rule.
   */
  public static final class integer {

    /**
     * 1645 comes after the three abc_ and animation_ names in ASCII order, even though this field
     * is declared first.
     */
    public static final int cancel_button_image_alpha = 1645;

    public static final int config_tooltipAnimTime = 1646;

    public static final int status_bar_notification_info_maxnum = 1647;

    /**
     * This field is first in ASCII order of the names, so it holds the lowest value of this class,
     * 1642.
     */
    public static final int abc_config_activityDefaultDur = 1642;

    public static final int abc_config_activityShortDur = 1643;

    public static final int animation_default_duration = 1644;

  }

  /**
   * Its values run 925 to 1469 with no gaps or duplicates, and none overlaps the 1642 to 1647
   * range of the integer class. Each value must stay unique within this class, because two fields
   * with the same number could not be told apart by whatever looks them up. As in the integer
   * class, numbers follow the ASCII order of the names, so every upper-case name sorts and numbers
   * before every lower-case one.
   */
  public static final class id {

    /**
     * Upper-case letters sort before lower-case in ASCII, which is why ALT through SYM take the
     * first six values, 925 to 930.
     */
    public static final int ALT = 925;

    public static final int CTRL = 926;

    public static final int FUNCTION = 927;

    public static final int META = 928;

    public static final int SHIFT = 929;

    public static final int SYM = 930;

    /**
     * Numbering continues from SYM at 930, so the lower-case names start at 931.
     */
    public static final int accessibility_action_clickable_span = 931;

    public static final int accessibility_custom_action_0 = 932;

    public static final int accessibility_custom_action_1 = 933;

    /**
     * Names are compared as strings, not as numbers, so action_10 through action_19 come right
     * after action_1 and before action_2. The suffix 10 therefore maps to 934 while 2 maps to 944.
     */
    public static final int accessibility_custom_action_10 = 934;

    public static final int accessibility_custom_action_11 = 935;

    public static final int accessibility_custom_action_12 = 936;

    public static final int accessibility_custom_action_13 = 937;

    public static final int accessibility_custom_action_14 = 938;

    public static final int accessibility_custom_action_15 = 939;

    public static final int accessibility_custom_action_16 = 940;

    public static final int accessibility_custom_action_17 = 941;

    public static final int accessibility_custom_action_18 = 942;

    public static final int accessibility_custom_action_19 = 943;

    /**
     * Suffix 2 follows the whole run from 10 to 19 because of the string ordering noted above.
     */
    public static final int accessibility_custom_action_2 = 944;

    public static final int accessibility_custom_action_20 = 945;

    public static final int accessibility_custom_action_21 = 946;

    public static final int accessibility_custom_action_22 = 947;

    public static final int accessibility_custom_action_23 = 948;

    public static final int accessibility_custom_action_24 = 949;

    public static final int accessibility_custom_action_25 = 950;

    public static final int accessibility_custom_action_26 = 951;

    public static final int accessibility_custom_action_27 = 952;

    public static final int accessibility_custom_action_28 = 953;

    public static final int accessibility_custom_action_29 = 954;

    /**
     * Suffix 3 lands after 20 through 29 for the same reason. The block from suffix 0 to suffix 31
     * fills 932 through 963.
     */
    public static final int accessibility_custom_action_3 = 955;

    public static final int accessibility_custom_action_30 = 956;

    public static final int accessibility_custom_action_31 = 957;

    public static final int accessibility_custom_action_4 = 958;

    public static final int accessibility_custom_action_5 = 959;

    public static final int accessibility_custom_action_6 = 960;

    public static final int accessibility_custom_action_7 = 961;

    public static final int accessibility_custom_action_8 = 962;

    public static final int accessibility_custom_action_9 = 963;

    public static final int accordion = 964;

    /**
     * From here, every action_ name is numbered before actionbarLayoutId. The character '_' (95)
     * sorts below 'b' (98), so all the action_ fields, 966 through 982, come first.
     */
    public static final int action = 965;

    /**
     * 983 sits out of place in the declaration order, but it is correct for the name order. It
     * follows action_text at 982 and precedes actions at 984.
     */
    public static final int actionbarLayoutId = 983;

    public static final int action_bar = 966;

    public static final int action_bar_activity_content = 967;

    public static final int action_bar_container = 968;

    public static final int action_bar_root = 969;

    public static final int action_bar_spinner = 970;

    public static final int action_bar_subtitle = 971;

    public static final int action_bar_title = 972;

    public static final int action_container = 973;

    public static final int action_context_bar = 974;

    public static final int action_divider = 975;

    public static final int action_image = 976;

    public static final int action_menu_divider = 977;

    public static final int action_menu_presenter = 978;

    public static final int action_mode_bar = 979;

    public static final int action_mode_bar_stub = 980;

    public static final int action_mode_close_button = 981;

    public static final int action_text = 982;

    /**
     * 984 continues straight on from actionbarLayoutId. Moving either field back to the
     * declaration order would break the strict name-ordered sequence.
     */
    public static final int actions = 984;

    public static final int activity_chooser_view_content = 985;

    /**
     * Short common words such as add, always, gone, never, none, on and off are separate fields
     * here. Each one needs a distinct number, even when the same word appears in another grouping.
     */
    public static final int add = 986;

    public static final int add_rl = 987;

    public static final int address = 988;

    public static final int address_header = 989;

    public static final int address_ll = 990;

    public static final int albumIv = 991;

    public static final int albumLayout = 992;

    public static final int alertTitle = 993;

    public static final int all_info_ll = 994;

    public static final int allsize_textview = 995;

    public static final int alpha = 996;

    /**
     * This is a field name, not a modifier. Its value 997 is simply its place in the name order.
     */
    public static final int always = 997;

    public static final int appsize_textview = 998;

    public static final int ask_invite = 999;

    public static final int ask_record_bt = 1000;

    public static final int ask_visit_bt = 1001;

    public static final int async = 1002;

    public static final int audio_layout = 1003;

    public static final int auth = 1004;

    public static final int auth_msg = 1005;

    public static final int auth_name = 1006;

    public static final int auth_name_header = 1007;

    public static final int auth_name_ll = 1008;

    public static final int backIv = 1009;

    public static final int banner = 1010;

    public static final int banner_body = 1011;

    public static final int banner_content_root = 1012;

    public static final int banner_image = 1013;

    public static final int banner_image_only = 1014;

    public static final int banner_indicatorId = 1015;

    public static final int banner_root = 1016;

    public static final int banner_text_container = 1017;

    public static final int banner_title = 1018;

    public static final int banner_viewpage = 1019;

    public static final int barrier = 1020;

    public static final int beginning = 1021;

    public static final int belt_img = 1022;

    public static final int belt_layout = 1023;

    public static final int blocking = 1024;

    public static final int bottom = 1025;

    public static final int bottomLayout = 1026;

    public static final int bottom_ll = 1027;

    public static final int bottom_rl = 1028;

    public static final int btnCancel = 1029;

    public static final int btnSubmit = 1030;

    public static final int buttonPanel = 1031;

    public static final int button_ll = 1032;

    public static final int calling_txt = 1033;

    public static final int cancel_bg = 1034;

    public static final int cancel_imageview = 1035;

    public static final int capture_image = 1036;

    public static final int card_title = 1037;

    public static final int card_view = 1038;

    public static final int cause = 1039;

    public static final int cb_authority_face = 1040;

    public static final int center = 1041;

    public static final int center_horizontal = 1042;

    public static final int center_vertical = 1043;

    public static final int chains = 1044;

    public static final int change_city_tv = 1045;

    public static final int change_door_list_tv = 1046;

    public static final int chat_layout = 1047;

    public static final int checkbox = 1048;

    public static final int checked = 1049;

    public static final int checked_iv = 1050;

    public static final int chronometer = 1051;

    public static final int circle = 1052;

    public static final int city_list = 1053;

    public static final int city_name_tv = 1054;

    public static final int close_iv = 1055;

    public static final int collapseActionView = 1056;

    public static final int commit = 1057;

    public static final int common_doors = 1058;

    public static final int common_info = 1059;

    public static final int content = 1060;

    public static final int contentPanel = 1061;

    public static final int content_container = 1062;

    public static final int content_layout = 1063;

    public static final int content_textview = 1064;

    public static final int cube = 1065;

    public static final int custom = 1066;

    public static final int customPanel = 1067;

    public static final int day = 1068;

    public static final int decor_content_parent = 1069;

    public static final int defaultEffect = 1070;

    public static final int default_activity_button = 1071;

    public static final int depth = 1072;

    public static final int dialog_btn_list = 1073;

    public static final int dialog_button = 1074;

    public static final int dimensions = 1075;

    public static final int direct = 1076;

    public static final int disableHome = 1077;

    public static final int divider = 1078;

    public static final int done_list = 1079;

    public static final int door_bg = 1080;

    public static final int door_bt = 1081;

    public static final int door_iv = 1082;

    public static final int door_list_rv = 1083;

    public static final int door_name_ll = 1084;

    public static final int door_name_tv = 1085;

    public static final int download_info_progress = 1086;

    public static final int dynamic_password = 1087;

    public static final int ed_phone = 1088;

    public static final int ed_select_endtime = 1089;

    public static final int ed_select_starttime = 1090;

    public static final int edit_query = 1091;

    public static final int enable_service_text = 1092;

    public static final int end = 1093;

    public static final int end_time = 1094;

    public static final int et_add_username = 1095;

    public static final int et_addcertificates = 1096;

    public static final int et_certificates = 1097;

    public static final int et_query_input = 1098;

    public static final int et_username = 1099;

    public static final int expand_activities_button = 1100;

    public static final int expanded_menu = 1101;

    public static final int fade = 1102;

    public static final int flashLightIv = 1103;

    public static final int flashLightLayout = 1104;

    public static final int flashLightTv = 1105;

    public static final int flip = 1106;

    public static final int forever = 1107;

    public static final int frame_content = 1108;

    public static final int fullWebView = 1109;

    public static final int glide_custom_view_target_tag = 1110;

    public static final int go_more_ll = 1111;

    public static final int gone = 1112;

    public static final int group_divider = 1113;

    public static final int groups = 1114;

    public static final int head_bg = 1115;

    public static final int head_icon = 1116;

    public static final int head_img = 1117;

    public static final int headerBar = 1118;

    public static final int headerLayout = 1119;

    public static final int hms_message_text = 1120;

    public static final int hms_progress_bar = 1121;

    public static final int hms_progress_text = 1122;

    public static final int home = 1123;

    public static final int homeAsUp = 1124;

    public static final int hour = 1125;

    public static final int house_list = 1126;

    public static final int houses_list = 1127;

    public static final int icon = 1128;

    public static final int icon_group = 1129;

    public static final int ifRoom = 1130;

    public static final int image = 1131;

    public static final int imgRichpushBtnBack = 1132;

    public static final int imgView = 1133;

    public static final int info = 1134;

    public static final int info_audio = 1135;

    public static final int info_detail = 1136;

    public static final int info_ll = 1137;

    public static final int info_make_call = 1138;

    public static final int info_timer = 1139;

    public static final int info_title = 1140;

    public static final int info_video = 1141;

    public static final int interview_phone = 1142;

    public static final int invisible = 1143;

    public static final int invit_address = 1144;

    public static final int invite_record_bt = 1145;

    public static final int invite_visit = 1146;

    public static final int invite_visit_bt = 1147;

    public static final int invited = 1148;

    public static final int invited_name = 1149;

    public static final int invited_phone = 1150;

    public static final int italic = 1151;

    public static final int item_touch_helper_previous_elevation = 1152;

    public static final int iv_about = 1153;

    public static final int iv_accessible_door = 1154;

    public static final int iv_add_family = 1155;

    public static final int iv_address = 1156;

    public static final int iv_become_owner = 1157;

    public static final int iv_cancellation = 1158;

    public static final int iv_card = 1159;

    public static final int iv_check_icon = 1160;

    public static final int iv_edit = 1161;

    public static final int iv_eff_icon = 1162;

    public static final int iv_family = 1163;

    public static final int iv_family_delete = 1164;

    public static final int iv_family_edit = 1165;

    public static final int iv_family_icon = 1166;

    public static final int iv_hangup = 1167;

    public static final int iv_hangup_open = 1168;

    public static final int iv_hangup_video = 1169;

    public static final int iv_house_property = 1170;

    public static final int iv_inorout_icon = 1171;

    public static final int iv_inside_logo = 1172;

    public static final int iv_keys = 1173;

    public static final int iv_left_sel = 1174;

    public static final int iv_lift = 1175;

    public static final int iv_map_down = 1176;

    public static final int iv_map_location = 1177;

    public static final int iv_mute = 1178;

    public static final int iv_mute_video = 1179;

    public static final int iv_no_disturb_right_arrow = 1180;

    public static final int iv_no_phone_call = 1181;

    public static final int iv_order = 1182;

    public static final int iv_passrecord = 1183;

    public static final int iv_pickup = 1184;

    public static final int iv_property = 1185;

    public static final int iv_rigth_sel = 1186;

    public static final int iv_settings = 1187;

    public static final int iv_speaker = 1188;

    public static final int iv_suggest = 1189;

    public static final int iv_take_mode = 1190;

    public static final int iv_tenant = 1191;

    public static final int iv_titlebar_left = 1192;

    public static final int iv_titlebar_right = 1193;

    public static final int iv_user_icon = 1194;

    public static final int iv_visi_time = 1195;

    public static final int key_bt = 1196;

    public static final int layout_titlebar_rootlayout = 1197;

    public static final int layout_version_1 = 1198;

    public static final int left = 1199;

    public static final int left_arrow = 1200;

    public static final int lift_bg = 1201;

    public static final int line1 = 1202;

    public static final int line3 = 1203;

    public static final int line_view = 1204;

    public static final int listMode = 1205;

    public static final int list_item = 1206;

    public static final int ll = 1207;

    public static final int ll_accessible_lift = 1208;

    public static final int ll_accessible_lift_title = 1209;

    public static final int ll_accessible_title = 1210;

    public static final int ll_addcertificates_type = 1211;

    public static final int ll_address = 1212;

    public static final int ll_area = 1213;

    public static final int ll_certificates = 1214;

    public static final int ll_certificates_type = 1215;

    public static final int ll_house = 1216;

    public static final int ll_house_list = 1217;

    public static final int ll_house_property_info = 1218;

    public static final int ll_list = 1219;

    public static final int ll_login = 1220;

    public static final int ll_photos = 1221;

    public static final int ll_select_address = 1222;

    public static final int ll_select_model = 1223;

    public static final int ll_select_project_name = 1224;

    public static final int ll_select_stly_pname = 1225;

    /**
     * The trailing underscore is part of the name. It sorts ll_select_time_ ahead of
     * ll_select_typetime, because '_' (95) is below 'y' (121) when each is compared with the
     * letter at the same position.
     */
    public static final int ll_select_time_ = 1226;

    public static final int ll_select_typetime = 1227;

    public static final int ll_sex = 1228;

    public static final int ll_staff_list = 1229;

    public static final int ll_username = 1230;

    public static final int ll_visitor_list = 1231;

    public static final int login_et_code = 1232;

    public static final int login_et_name = 1233;

    public static final int login_tv_sumbit = 1234;

    public static final int logo = 1235;

    public static final int make_call_img = 1236;

    public static final int make_call_layout = 1237;

    public static final int message = 1238;

    public static final int middle = 1239;

    public static final int min = 1240;

    public static final int mobile = 1241;

    public static final int month = 1242;

    public static final int more_doors = 1243;

    public static final int more_name = 1244;

    public static final int msg_num = 1245;

    public static final int msg_num_bottom = 1246;

    public static final int msg_num_ll = 1247;

    public static final int multiply = 1248;

    public static final int my_family_recyclerview = 1249;

    public static final int name = 1250;

    public static final int name_header = 1251;

    public static final int name_info = 1252;

    public static final int name_layout = 1253;

    public static final int name_ll = 1254;

    public static final int name_textview = 1255;

    public static final int never = 1256;

    public static final int nick_name = 1257;

    public static final int nick_name_audio = 1258;

    public static final int nick_name_video = 1259;

    public static final int no_bt = 1260;

    public static final int no_carddata_ll = 1261;

    public static final int no_data_become_owner = 1262;

    public static final int no_data_continue = 1263;

    public static final int no_data_family = 1264;

    public static final int no_data_known = 1265;

    public static final int no_data_ll = 1266;

    public static final int no_data_ll_take = 1267;

    public static final int no_data_select_project = 1268;

    public static final int no_data_select_project_take = 1269;

    public static final int no_data_tv = 1270;

    public static final int no_phone_msg_ll = 1271;

    public static final int none = 1272;

    public static final int normal = 1273;

    public static final int notification_background = 1274;

    public static final int notification_main_column = 1275;

    public static final int notification_main_column_container = 1276;

    public static final int nums = 1277;

    public static final int nums_header = 1278;

    public static final int nums_ll = 1279;

    public static final int off = 1280;

    public static final int on = 1281;

    public static final int open_door_bt = 1282;

    public static final int open_door_iv = 1283;

    public static final int options1 = 1284;

    public static final int options2 = 1285;

    public static final int options3 = 1286;

    public static final int optionspicker = 1287;

    public static final int other_doors = 1288;

    public static final int outmost_container = 1289;

    public static final int oval = 1290;

    public static final int owner_tv_sumbit = 1291;

    public static final int packed = 1292;

    public static final int panel_ll = 1293;

    public static final int parent = 1294;

    public static final int parentPanel = 1295;

    public static final int pay_headbar = 1296;

    public static final int percent = 1297;

    public static final int persons_count = 1298;

    public static final int phone = 1299;

    public static final int phone_header = 1300;

    public static final int phone_ll = 1301;

    public static final int picture_camera = 1302;

    public static final int picture_cancle = 1303;

    public static final int picture_gllary = 1304;

    public static final int popLayoutId = 1305;

    public static final int preview_view = 1306;

    public static final int privacy_content = 1307;

    public static final int privacy_no = 1308;

    public static final int privacy_title = 1309;

    public static final int privacy_welcom = 1310;

    public static final int privacy_yes = 1311;

    public static final int progress = 1312;

    public static final int progress_circular = 1313;

    public static final int progress_horizontal = 1314;

    public static final int project_list = 1315;

    public static final int project_name_tv = 1316;

    public static final int pushPrograssBar = 1317;

    public static final int push_notification_banner_img = 1318;

    public static final int push_notification_banner_layout = 1319;

    public static final int push_notification_big_icon = 1320;

    public static final int push_notification_content = 1321;

    public static final int push_notification_content_one_line = 1322;

    public static final int push_notification_date = 1323;

    public static final int push_notification_dot = 1324;

    public static final int push_notification_fb_content = 1325;

    public static final int push_notification_fb_content_no_like1 = 1326;

    public static final int push_notification_fb_content_no_like2 = 1327;

    public static final int push_notification_fb_content_no_like3 = 1328;

    public static final int push_notification_fb_content_no_like4 = 1329;

    public static final int push_notification_header_expand = 1330;

    public static final int push_notification_header_neg_fb = 1331;

    public static final int push_notification_layout_lefttop = 1332;

    public static final int push_notification_layout_time = 1333;

    public static final int push_notification_null = 1334;

    public static final int push_notification_small_icon = 1335;

    public static final int push_notification_style_1 = 1336;

    public static final int push_notification_style_1_big_icon = 1337;

    public static final int push_notification_style_1_content = 1338;

    public static final int push_notification_style_1_date = 1339;

    public static final int push_notification_style_1_title = 1340;

    public static final int push_notification_style_default = 1341;

    public static final int push_notification_sub_title = 1342;

    public static final int push_notification_title = 1343;

    public static final int push_root_view = 1344;

    public static final int qr_code_iv = 1345;

    public static final int query_input_et = 1346;

    public static final int radio = 1347;

    public static final int rb_done = 1348;

    public static final int rb_door_page = 1349;

    public static final int rb_home_page = 1350;

    public static final int rb_lift_page = 1351;

    public static final int rb_mine = 1352;

    public static final int rb_todo = 1353;

    public static final int rc_accessible_door = 1354;

    public static final int rc_card_list = 1355;

    public static final int rc_common_lift = 1356;

    public static final int rc_house_property = 1357;

    public static final int rc_lift = 1358;

    public static final int rc_lift_floors = 1359;

    public static final int rc_optional_floors = 1360;

    public static final int rd_check = 1361;

    public static final int re_invalid_listview = 1362;

    public static final int re_phone_number = 1363;

    public static final int re_staff_list = 1364;

    public static final int re_visitor_list = 1365;

    public static final int reason = 1366;

    public static final int reason_header = 1367;

    public static final int reason_ll = 1368;

    public static final int records_rv = 1369;

    public static final int recyclerview_houses = 1370;

    public static final int recyclerview_residential = 1371;

    public static final int refuse_reason = 1372;

    public static final int refuse_reason_header = 1373;

    public static final int refuse_reason_ll = 1374;

    public static final int register_btn_code = 1375;

    public static final int register_btn_submit = 1376;

    public static final int register_checkbox_agreement = 1377;

    public static final int register_et_code = 1378;

    public static final int register_et_password = 1379;

    public static final int register_et_username = 1380;

    public static final int register_tv_agreement = 1381;

    public static final int register_tv_code = 1382;

    public static final int request = 1383;

    public static final int rg_bottom = 1384;

    public static final int rg_top = 1385;

    public static final int right = 1386;

    public static final int right_arrow = 1387;

    public static final int right_icon = 1388;

    public static final int right_side = 1389;

    public static final int rl = 1390;

    public static final int rlRichpushTitleBar = 1391;

    public static final int rl_about = 1392;

    public static final int rl_accessible = 1393;

    public static final int rl_area_info = 1394;

    public static final int rl_become_owner = 1395;

    public static final int rl_cancellation = 1396;

    public static final int rl_card = 1397;

    public static final int rl_family = 1398;

    public static final int rl_hangup = 1399;

    public static final int rl_hangup_open = 1400;

    public static final int rl_house_property = 1401;

    public static final int rl_lift = 1402;

    public static final int rl_login = 1403;

    public static final int rl_mykeys = 1404;

    public static final int rl_no_disturb_time = 1405;

    public static final int rl_passrecord = 1406;

    public static final int rl_pick_up_audio = 1407;

    public static final int rl_settings = 1408;

    public static final int rl_tenant = 1409;

    public static final int rl_texttip = 1410;

    public static final int rl_title = 1411;

    public static final int rl_title_about = 1412;

    public static final int root_view = 1413;

    public static final int rotate = 1414;

    public static final int round = 1415;

    public static final int rv_openrecord_select = 1416;

    public static final int rv_pass_record = 1417;

    public static final int rv_topbar = 1418;

    public static final int save_bt = 1419;

    public static final int sb_disturb = 1420;

    public static final int screen = 1421;

    public static final int scrollIndicatorDown = 1422;

    public static final int scrollIndicatorUp = 1423;

    public static final int scrollView = 1424;

    public static final int scroll_layout = 1425;

    public static final int search_badge = 1426;

    public static final int search_bar = 1427;

    public static final int search_button = 1428;

    public static final int search_close_btn = 1429;

    public static final int search_edit_frame = 1430;

    public static final int search_go_btn = 1431;

    public static final int search_mag_icon = 1432;

    public static final int search_plate = 1433;

    public static final int search_src_text = 1434;

    public static final int search_voice_btn = 1435;

    public static final int second = 1436;

    public static final int select_dialog_listview = 1437;

    public static final int send_msg_ll = 1438;

    public static final int shortcut = 1439;

    public static final int showCustom = 1440;

    public static final int showHome = 1441;

    public static final int showTitle = 1442;

    public static final int size_layout = 1443;

    public static final int sp_open_mode = 1444;

    public static final int sp_quarters_name = 1445;

    public static final int sp_status = 1446;

    public static final int sp_time = 1447;

    public static final int spacer = 1448;

    public static final int split_action_bar = 1449;

    public static final int split_line = 1450;

    public static final int spread = 1451;

    public static final int spread_inside = 1452;

    public static final int src_atop = 1453;

    public static final int src_in = 1454;

    public static final int src_over = 1455;

    public static final int stack = 1456;

    public static final int standard = 1457;

    public static final int start = 1458;

    public static final int start_time = 1459;

    public static final int state_iv = 1460;

    public static final int state_tv = 1461;

    public static final int status_img = 1462;

    public static final int status_layout = 1463;

    public static final int submenuarrow = 1464;

    public static final int submit_area = 1465;

    public static final int suggest_rl = 1466;

    /**
     * The trailing underscore is part of the name, as with ll_select_time_. Any code that refers
     * to this field must spell it exactly this way.
     */
    public static final int sw_all_ = 1467;

    public static final int tabMode = 1468;

    /**
     * 1469 is the highest value in this class. A new field that sorts after this name would take
     * 1470, which is still below the integer range that starts at 1642.
     */
    public static final int tag_accessibility_actions = 1469;

  }

}
