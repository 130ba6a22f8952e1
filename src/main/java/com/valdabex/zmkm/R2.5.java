package com.valdabex.zmkm;

/**
 * Holds named int constants grouped by kind in nested classes. All values across the groups form
 * one unbroken run from 1 to 438, so no two names in the whole class share a value. Code that only
 * compares IDs, or keys a map on them, can therefore mix IDs from different groups without
 * collisions. The class is final and has only static members, so it is only used for its
 * constants.
 */
public final class R2 {

    /**
     * Animation IDs take the first block, 1 through 30. The next group starts at 31, so adding a
     * name here means shifting every later value to keep them unique and gapless.
     */
    public static final class anim {
        /**
         * Each of these is a static final int set to a literal, so Java inlines the number into
         * every class that reads it when that class is compiled. If a value here changes, callers
         * built earlier keep the old number until they are recompiled too.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
        public static final int btn_checkbox_to_checked_icon_null_animation = 15;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
        /**
         * The pickerview and translate_dialog entries continue the same count as the abc_ and btn_
         * entries. Sorting is by name, not by owner, so these values are tied to their
         * alphabetical position.
         */
        public static final int pickerview_dialog_scale_in = 25;
        public static final int pickerview_dialog_scale_out = 26;
        public static final int pickerview_slide_in_bottom = 27;
        public static final int pickerview_slide_out_bottom = 28;
        public static final int translate_dialog_in = 29;
        public static final int translate_dialog_out = 30;
    }

    /**
     * This group has a single member, and its value 31 is the one right after the last anim entry,
     * 30. A second array name would push every attr value up by one.
     */
    public static final class array {
        /**
         * Being a compile-time constant, this can serve as a case label in a switch statement.
         * That also means two equal values in one switch would not compile, which the unbroken
         * numbering prevents.
         */
        public static final int show_name_array = 31;
    }

    /**
     * Attribute IDs run from 32 to 438, which is 407 names in alphabetical order. A value can be
     * found from its position, for example actionBarDivider as the 1st entry gets 32 and
     * windowNoTitle as the 407th gets 32 + 406 = 438.
     */
    public static final class attr {
        /**
         * Order here is case-sensitive ASCII over the names, so lowercase sorts after the
         * uppercase and underscore forms that share its prefix. For example, actionBar* precedes
         * actionButtonStyle because 'B' (66) comes before 'u' (117) at the seventh character.
         */
        public static final int actionBarDivider = 32;
        public static final int actionBarItemBackground = 33;
        public static final int actionBarPopupTheme = 34;
        public static final int actionBarSize = 35;
        public static final int actionBarSplitStyle = 36;
        public static final int actionBarStyle = 37;
        public static final int actionBarTabBarStyle = 38;
        public static final int actionBarTabStyle = 39;
        public static final int actionBarTabTextStyle = 40;
        public static final int actionBarTheme = 41;
        public static final int actionBarWidgetTheme = 42;
        public static final int actionButtonStyle = 43;
        public static final int actionDropDownStyle = 44;
        public static final int actionLayout = 45;
        public static final int actionMenuTextAppearance = 46;
        public static final int actionMenuTextColor = 47;
        public static final int actionModeBackground = 48;
        public static final int actionModeCloseButtonStyle = 49;
        public static final int actionModeCloseDrawable = 50;
        public static final int actionModeCopyDrawable = 51;
        public static final int actionModeCutDrawable = 52;
        public static final int actionModeFindDrawable = 53;
        public static final int actionModePasteDrawable = 54;
        public static final int actionModePopupWindowStyle = 55;
        public static final int actionModeSelectAllDrawable = 56;
        public static final int actionModeShareDrawable = 57;
        public static final int actionModeSplitBackground = 58;
        public static final int actionModeStyle = 59;
        public static final int actionModeWebSearchDrawable = 60;
        public static final int actionOverflowButtonStyle = 61;
        public static final int actionOverflowMenuStyle = 62;
        public static final int actionProviderClass = 63;
        public static final int actionViewClass = 64;
        public static final int activityChooserViewStyle = 65;
        public static final int alertDialogButtonGroupStyle = 66;
        public static final int alertDialogCenterButtons = 67;
        public static final int alertDialogStyle = 68;
        public static final int alertDialogTheme = 69;
        public static final int allowStacking = 70;
        /**
         * A bare name like alpha gets its own slot. It is separate from any prefixed name that
         * follows, so it does not conflict with the backgroundTint or banner_ entries.
         */
        public static final int alpha = 71;
        public static final int alphabeticModifiers = 72;
        public static final int arrowHeadLength = 73;
        public static final int arrowShaftLength = 74;
        public static final int autoCompleteTextViewStyle = 75;
        public static final int autoSizeMaxTextSize = 76;
        public static final int autoSizeMinTextSize = 77;
        public static final int autoSizePresetSizes = 78;
        public static final int autoSizeStepGranularity = 79;
        public static final int autoSizeTextType = 80;
        public static final int background = 81;
        public static final int backgroundSplit = 82;
        public static final int backgroundStacked = 83;
        public static final int backgroundTint = 84;
        public static final int backgroundTintMode = 85;
        /**
         * The banner_ names, 86 through 105, sit inside the general alphabetical run and are not a
         * separate block. Removing one would shift every later attr value by one.
         */
        public static final int banner_aspectRatio = 86;
        public static final int banner_contentBottomMargin = 87;
        public static final int banner_indicatorGravity = 88;
        public static final int banner_isNeedShowIndicatorOnOnlyOnePage = 89;
        public static final int banner_isNumberIndicator = 90;
        public static final int banner_numberIndicatorBackground = 91;
        public static final int banner_numberIndicatorTextColor = 92;
        public static final int banner_numberIndicatorTextSize = 93;
        public static final int banner_pageChangeDuration = 94;
        public static final int banner_placeholderDrawable = 95;
        public static final int banner_pointAutoPlayAble = 96;
        public static final int banner_pointAutoPlayInterval = 97;
        public static final int banner_pointContainerBackground = 98;
        public static final int banner_pointContainerLeftRightPadding = 99;
        public static final int banner_pointDrawable = 100;
        public static final int banner_pointLeftRightMargin = 101;
        public static final int banner_pointTopBottomMargin = 102;
        public static final int banner_tipTextColor = 103;
        public static final int banner_tipTextSize = 104;
        public static final int banner_transitionEffect = 105;
        public static final int barLength = 106;
        public static final int barrierAllowsGoneWidgets = 107;
        public static final int barrierDirection = 108;
        /**
         * border_color and border_width, 109 and 110, come before borderlessButtonStyle, 111,
         * because '_' (95) sorts before 'l' (108).
         */
        public static final int border_color = 109;
        public static final int border_width = 110;
        public static final int borderlessButtonStyle = 111;
        public static final int buttonBarButtonStyle = 112;
        public static final int buttonBarNegativeButtonStyle = 113;
        public static final int buttonBarNeutralButtonStyle = 114;
        public static final int buttonBarPositiveButtonStyle = 115;
        public static final int buttonBarStyle = 116;
        public static final int buttonCompat = 117;
        public static final int buttonGravity = 118;
        public static final int buttonIconDimen = 119;
        public static final int buttonPanelSideLayout = 120;
        public static final int buttonStyle = 121;
        public static final int buttonStyleSmall = 122;
        public static final int buttonTint = 123;
        public static final int buttonTintMode = 124;
        public static final int chainUseRtl = 125;
        public static final int checkboxStyle = 126;
        public static final int checkedTextViewStyle = 127;
        /**
         * The civ_ names, 128 through 131, are placed between checkedTextViewStyle and closeIcon
         * purely by spelling.
         */
        public static final int civ_border_color = 128;
        public static final int civ_border_overlay = 129;
        public static final int civ_border_width = 130;
        public static final int civ_circle_background_color = 131;
        public static final int closeIcon = 132;
        public static final int closeItemLayout = 133;
        public static final int collapseContentDescription = 134;
        public static final int collapseIcon = 135;
        /**
         * color, 136, and the camel-case colorAccent family that follows are distinct entries.
         * Code switching on these must not treat one as a prefix of the other.
         */
        public static final int color = 136;
        public static final int colorAccent = 137;
        public static final int colorBackgroundFloating = 138;
        public static final int colorButtonNormal = 139;
        public static final int colorControlActivated = 140;
        public static final int colorControlHighlight = 141;
        public static final int colorControlNormal = 142;
        public static final int colorError = 143;
        public static final int colorPrimary = 144;
        public static final int colorPrimaryDark = 145;
        public static final int colorSwitchThumbNormal = 146;
        public static final int commitIcon = 147;
        public static final int constraintSet = 148;
        public static final int constraint_referenced_ids = 149;
        public static final int content = 150;
        public static final int contentDescription = 151;
        public static final int contentInsetEnd = 152;
        public static final int contentInsetEndWithActions = 153;
        public static final int contentInsetLeft = 154;
        public static final int contentInsetRight = 155;
        public static final int contentInsetStart = 156;
        public static final int contentInsetStartWithNavigation = 157;
        public static final int controlBackground = 158;
        public static final int corner_radius = 159;
        public static final int customNavigationLayout = 160;
        public static final int defaultQueryHint = 161;
        public static final int dialogCornerRadius = 162;
        public static final int dialogPreferredPadding = 163;
        public static final int dialogTheme = 164;
        public static final int displayOptions = 165;
        public static final int divider = 166;
        public static final int dividerHorizontal = 167;
        public static final int dividerPadding = 168;
        public static final int dividerVertical = 169;
        public static final int drawableBottomCompat = 170;
        public static final int drawableEndCompat = 171;
        public static final int drawableLeftCompat = 172;
        public static final int drawableRightCompat = 173;
        public static final int drawableSize = 174;
        public static final int drawableStartCompat = 175;
        public static final int drawableTint = 176;
        public static final int drawableTintMode = 177;
        public static final int drawableTopCompat = 178;
        public static final int drawerArrowStyle = 179;
        public static final int dropDownListViewStyle = 180;
        public static final int dropdownListPreferredItemHeight = 181;
        public static final int editTextBackground = 182;
        public static final int editTextColor = 183;
        public static final int editTextStyle = 184;
        public static final int elevation = 185;
        public static final int emptyVisibility = 186;
        public static final int expandActivityOverflowButtonDrawable = 187;
        public static final int fastScrollEnabled = 188;
        public static final int fastScrollHorizontalThumbDrawable = 189;
        public static final int fastScrollHorizontalTrackDrawable = 190;
        public static final int fastScrollVerticalThumbDrawable = 191;
        public static final int fastScrollVerticalTrackDrawable = 192;
        public static final int firstBaselineToTopHeight = 193;
        public static final int font = 194;
        public static final int fontFamily = 195;
        public static final int fontProviderAuthority = 196;
        public static final int fontProviderCerts = 197;
        public static final int fontProviderFetchStrategy = 198;
        public static final int fontProviderFetchTimeout = 199;
        public static final int fontProviderPackage = 200;
        public static final int fontProviderQuery = 201;
        public static final int fontStyle = 202;
        public static final int fontVariationSettings = 203;
        public static final int fontWeight = 204;
        public static final int gapBetweenBars = 205;
        public static final int goIcon = 206;
        public static final int height = 207;
        public static final int hideOnContentScroll = 208;
        public static final int homeAsUpIndicator = 209;
        public static final int homeLayout = 210;
        public static final int icon = 211;
        /**
         * The layout_constraint* run spans 224 through 272 by itself. Inserting any attribute name
         * that sorts before it would shift all 49 of these values.
         */
        public static final int iconTint = 212;
        public static final int iconTintMode = 213;
        public static final int iconifiedByDefault = 214;
        public static final int imageButtonStyle = 215;
        public static final int indeterminateProgressStyle = 216;
        public static final int initialActivityCount = 217;
        public static final int isLightTheme = 218;
        public static final int isShowBack = 219;
        public static final int itemPadding = 220;
        public static final int lastBaselineToBottomHeight = 221;
        public static final int layout = 222;
        public static final int layoutManager = 223;
        public static final int layout_constrainedHeight = 224;
        public static final int layout_constrainedWidth = 225;
        public static final int layout_constraintBaseline_creator = 226;
        public static final int layout_constraintBaseline_toBaselineOf = 227;
        public static final int layout_constraintBottom_creator = 228;
        public static final int layout_constraintBottom_toBottomOf = 229;
        public static final int layout_constraintBottom_toTopOf = 230;
        public static final int layout_constraintCircle = 231;
        public static final int layout_constraintCircleAngle = 232;
        public static final int layout_constraintCircleRadius = 233;
        public static final int layout_constraintDimensionRatio = 234;
        public static final int layout_constraintEnd_toEndOf = 235;
        public static final int layout_constraintEnd_toStartOf = 236;
        public static final int layout_constraintGuide_begin = 237;
        public static final int layout_constraintGuide_end = 238;
        public static final int layout_constraintGuide_percent = 239;
        public static final int layout_constraintHeight_default = 240;
        public static final int layout_constraintHeight_max = 241;
        public static final int layout_constraintHeight_min = 242;
        public static final int layout_constraintHeight_percent = 243;
        public static final int layout_constraintHorizontal_bias = 244;
        public static final int layout_constraintHorizontal_chainStyle = 245;
        public static final int layout_constraintHorizontal_weight = 246;
        public static final int layout_constraintLeft_creator = 247;
        public static final int layout_constraintLeft_toLeftOf = 248;
        public static final int layout_constraintLeft_toRightOf = 249;
        public static final int layout_constraintRight_creator = 250;
        public static final int layout_constraintRight_toLeftOf = 251;
        public static final int layout_constraintRight_toRightOf = 252;
        public static final int layout_constraintStart_toEndOf = 253;
        public static final int layout_constraintStart_toStartOf = 254;
        public static final int layout_constraintTop_creator = 255;
        public static final int layout_constraintTop_toBottomOf = 256;
        public static final int layout_constraintTop_toTopOf = 257;
        public static final int layout_constraintVertical_bias = 258;
        public static final int layout_constraintVertical_chainStyle = 259;
        public static final int layout_constraintVertical_weight = 260;
        public static final int layout_constraintWidth_default = 261;
        public static final int layout_constraintWidth_max = 262;
        public static final int layout_constraintWidth_min = 263;
        public static final int layout_constraintWidth_percent = 264;
        public static final int layout_editor_absoluteX = 265;
        public static final int layout_editor_absoluteY = 266;
        public static final int layout_goneMarginBottom = 267;
        public static final int layout_goneMarginEnd = 268;
        public static final int layout_goneMarginLeft = 269;
        public static final int layout_goneMarginRight = 270;
        public static final int layout_goneMarginStart = 271;
        public static final int layout_goneMarginTop = 272;
        public static final int layout_optimizationLevel = 273;
        public static final int leftBottom_corner_radius = 274;
        public static final int leftTop_corner_radius = 275;
        public static final int lineHeight = 276;
        public static final int listChoiceBackgroundIndicator = 277;
        public static final int listChoiceIndicatorMultipleAnimated = 278;
        public static final int listChoiceIndicatorSingleAnimated = 279;
        public static final int listDividerAlertDialog = 280;
        public static final int listItemLayout = 281;
        public static final int listLayout = 282;
        public static final int listMenuViewStyle = 283;
        public static final int listPopupWindowStyle = 284;
        public static final int listPreferredItemHeight = 285;
        public static final int listPreferredItemHeightLarge = 286;
        public static final int listPreferredItemHeightSmall = 287;
        public static final int listPreferredItemPaddingEnd = 288;
        public static final int listPreferredItemPaddingLeft = 289;
        public static final int listPreferredItemPaddingRight = 290;
        public static final int listPreferredItemPaddingStart = 291;
        public static final int logo = 292;
        public static final int logoDescription = 293;
        public static final int maxButtonHeight = 294;
        public static final int measureWithLargestChild = 295;
        public static final int menu = 296;
        public static final int multiChoiceItemLayout = 297;
        public static final int navigationContentDescription = 298;
        public static final int navigationIcon = 299;
        public static final int navigationMode = 300;
        public static final int numericModifiers = 301;
        public static final int overlapAnchor = 302;
        public static final int paddingBottomNoButtons = 303;
        public static final int paddingEnd = 304;
        public static final int paddingStart = 305;
        public static final int paddingTopNoTitle = 306;
        public static final int panelBackground = 307;
        public static final int panelMenuListTheme = 308;
        public static final int panelMenuListWidth = 309;
        public static final int popupMenuStyle = 310;
        public static final int popupTheme = 311;
        public static final int popupWindowStyle = 312;
        public static final int preserveIconSpacing = 313;
        public static final int progressBarPadding = 314;
        public static final int progressBarStyle = 315;
        public static final int queryBackground = 316;
        public static final int queryHint = 317;
        public static final int radioButtonStyle = 318;
        public static final int ratingBarStyle = 319;
        public static final int ratingBarStyleIndicator = 320;
        public static final int ratingBarStyleSmall = 321;
        public static final int recyclerViewStyle = 322;
        public static final int reverseLayout = 323;
        public static final int rightBottom_corner_radius = 324;
        public static final int rightColor = 325;
        public static final int rightSize = 326;
        public static final int rightText = 327;
        public static final int rightTop_corner_radius = 328;
        /**
         * The sb_ names, 329 through 346, follow the same rule as the other prefixed groups. They
         * are ordered by full name, so sb_uncheck_color (343) precedes sb_uncheckcircle_color
         * (344) because '_' (95) sorts before 'c' (99).
         */
        public static final int sb_background = 329;
        public static final int sb_border_width = 330;
        public static final int sb_button_color = 331;
        public static final int sb_checked = 332;
        public static final int sb_checked_color = 333;
        public static final int sb_checkline_color = 334;
        public static final int sb_checkline_width = 335;
        public static final int sb_effect_duration = 336;
        public static final int sb_enable_effect = 337;
        public static final int sb_shadow_color = 338;
        public static final int sb_shadow_effect = 339;
        public static final int sb_shadow_offset = 340;
        public static final int sb_shadow_radius = 341;
        public static final int sb_show_indicator = 342;
        public static final int sb_uncheck_color = 343;
        public static final int sb_uncheckcircle_color = 344;
        public static final int sb_uncheckcircle_radius = 345;
        public static final int sb_uncheckcircle_width = 346;
        public static final int searchHintIcon = 347;
        public static final int searchIcon = 348;
        public static final int searchViewStyle = 349;
        public static final int seekBarStyle = 350;
        public static final int selectableItemBackground = 351;
        public static final int selectableItemBackgroundBorderless = 352;
        public static final int showAsAction = 353;
        public static final int showDividers = 354;
        public static final int showText = 355;
        public static final int showTitle = 356;
        public static final int singleChoiceItemLayout = 357;
        public static final int spanCount = 358;
        public static final int spinBars = 359;
        public static final int spinnerDropDownItemStyle = 360;
        public static final int spinnerStyle = 361;
        public static final int splitTrack = 362;
        public static final int srcCompat = 363;
        public static final int stackFromEnd = 364;
        public static final int state_above_anchor = 365;
        public static final int subMenuArrow = 366;
        public static final int submitBackground = 367;
        public static final int subtitle = 368;
        public static final int subtitleTextAppearance = 369;
        public static final int subtitleTextColor = 370;
        public static final int subtitleTextStyle = 371;
        public static final int suggestionRowLayout = 372;
        public static final int switchMinWidth = 373;
        public static final int switchPadding = 374;
        public static final int switchStyle = 375;
        public static final int switchTextAppearance = 376;
        public static final int textAllCaps = 377;
        public static final int textAppearanceLargePopupMenu = 378;
        public static final int textAppearanceListItem = 379;
        public static final int textAppearanceListItemSecondary = 380;
        public static final int textAppearanceListItemSmall = 381;
        public static final int textAppearancePopupMenuHeader = 382;
        public static final int textAppearanceSearchResultSubtitle = 383;
        public static final int textAppearanceSearchResultTitle = 384;
        public static final int textAppearanceSmallPopupMenu = 385;
        public static final int textColorAlertDialogListItem = 386;
        public static final int textColorSearchUrl = 387;
        public static final int textLocale = 388;
        public static final int theme = 389;
        public static final int thickness = 390;
        public static final int thumbTextPadding = 391;
        public static final int thumbTint = 392;
        public static final int thumbTintMode = 393;
        public static final int tickMark = 394;
        public static final int tickMarkTint = 395;
        public static final int tickMarkTintMode = 396;
        public static final int tint = 397;
        public static final int tintMode = 398;
        public static final int title = 399;
        public static final int titleMargin = 400;
        public static final int titleMarginBottom = 401;
        public static final int titleMarginEnd = 402;
        public static final int titleMarginStart = 403;
        public static final int titleMarginTop = 404;
        public static final int titleMargins = 405;
        public static final int titleText = 406;
        public static final int titleTextAppearance = 407;
        public static final int titleTextColor = 408;
        public static final int titleTextStyle = 409;
        public static final int toolbarNavigationButtonStyle = 410;
        public static final int toolbarStyle = 411;
        public static final int tooltipForegroundColor = 412;
        public static final int tooltipFrameBackground = 413;
        public static final int tooltipText = 414;
        public static final int track = 415;
        public static final int trackTint = 416;
        public static final int trackTintMode = 417;
        public static final int ttcIndex = 418;
        public static final int type = 419;
        public static final int viewInflaterClass = 420;
        public static final int voiceIcon = 421;
        /**
         * The wheelview_ names, 422 through 428, sort before the window* names because '_' (95)
         * comes before 'n' (110) after the shared "w".
         */
        public static final int wheelview_dividerColor = 422;
        public static final int wheelview_dividerWidth = 423;
        public static final int wheelview_gravity = 424;
        public static final int wheelview_lineSpacingMultiplier = 425;
        public static final int wheelview_textColorCenter = 426;
        public static final int wheelview_textColorOut = 427;
        public static final int wheelview_textSize = 428;
        public static final int windowActionBar = 429;
        public static final int windowActionBarOverlay = 430;
        public static final int windowActionModeOverlay = 431;
        public static final int windowFixedHeightMajor = 432;
        public static final int windowFixedHeightMinor = 433;
        public static final int windowFixedWidthMajor = 434;
        public static final int windowFixedWidthMinor = 435;
        public static final int windowMinWidthMajor = 436;
        public static final int windowMinWidthMinor = 437;
        /**
         * This is the highest value in the class, 438. Any new name that sorts after it takes 439,
         * and one that sorts before it shifts this value up.
         */
        public static final int windowNoTitle = 438;
    }
}
