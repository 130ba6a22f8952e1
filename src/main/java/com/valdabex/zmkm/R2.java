/*
 * Holds named int constants in nested classes (styleable, style, integer, id, drawable, anim,
 * array and attr), with no methods, no mutable state and no call order; callers only read fields
 * such as R2.id.ALT. Every field is a public static final int set from a literal, so Java treats
 * each as a constant variable: its value is copied into every class that reads it at compile time,
 * and it can serve as a switch case label or an annotation element. The value ranges of the nested
 * classes do not overlap here. anim runs from 1 to 30, array holds 31, attr runs from 32 to 438,
 * drawable from 739 to 924, id from 925 to 1641, integer from 1642 to 1647, style from 1951 to
 * 2254 and styleable from 2623 to 2955. A bare number therefore falls inside the range of exactly
 * one of these classes.
 */
package com.valdabex.zmkm;

/**
 * Declared final, so it cannot be subclassed. It has no instance members, and each nested class is
 * static, so a field is reached through the two class names alone. No object of R2 is ever needed,
 * and creating one gives access to nothing extra.
 */
public final class R2 {

  /**
   * Every value in this class is written in hex and lies between 0x00000a3f (2623) and 0x00000b8b
   * (2955). Names are grouped by the prefix before the first underscore. Within a group, the
   * entries whose next segment is android_ often hold the lowest values, even when they are
   * declared after other entries. Declaration order is alphabetical, not numeric, so never find a
   * constant by adding an offset to a neighbour. Always refer to it by its full name.
   */
  public static final class styleable {
    

    /**
     * These five ConstraintLayout entries hold 0xa3f through 0xa43 (2623 to 2627), the lowest
     * values in the class, and they rise by one in declaration order. The goneMarginStart and
     * goneMarginTop names here share their suffix with ConstraintSet_layout_goneMarginStart and
     * ConstraintSet_layout_goneMarginTop further down, but their numbers differ. 0xa3f sits far
     * from 0xa92, so the two prefixes cannot be swapped for one another.
     */
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x00000a3f;

    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x00000a40;

    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x00000a41;

    /**
     * The placeholder entries carry a lowercase segment after the prefix, unlike the Layout_
     * entries above. In value they simply continue the run: content is 0xa42 (2626) and
     * emptyVisibility is 0xa43 (2627).
     */
    public static final int ConstraintLayout_placeholder_content = 0x00000a42;

    public static final int ConstraintLayout_placeholder_emptyVisibility = 0x00000a43;

    /**
     * The 27 ConstraintSet_android_ constants fill 0xa44 to 0xa5e (2628 to 2654) with no gaps, but
     * in an order unrelated to their alphabetical declaration. For example, alpha is declared
     * first yet holds 0xa51 (2641), while orientation, declared much later, holds the lowest value
     * 0xa44 (2628). Any code that walks these by arithmetic must use the numbers below rather than
     * the order of the lines.
     */
    public static final int ConstraintSet_android_alpha = 0x00000a51;

    /**
     * Elevation holds 0xa5e (2654), the top of the android_ run. The unprefixed ConstraintSet
     * entries start at the very next value, 0xa5f (2655).
     */
    public static final int ConstraintSet_android_elevation = 0x00000a5e;

    /**
     * The id entry holds 0xa45 (2629), one above orientation and one below visibility (0xa46),
     * even though the three are declared far apart.
     */
    public static final int ConstraintSet_android_id = 0x00000a45;

    /**
     * The width and height pair runs in the reverse of its declaration order. Width is 0xa47 and
     * height is 0xa48, so height is one higher although it is declared first.
     */
    public static final int ConstraintSet_android_layout_height = 0x00000a48;

    /**
     * The four physical margins hold a contiguous block in the order left 0xa49, top 0xa4a, right
     * 0xa4b, bottom 0xa4c (2633 to 2636). That is neither the alphabetical order of the lines nor
     * the order of the later goneMargin entries. Bottom, declared first here, has the highest
     * value of the four.
     */
    public static final int ConstraintSet_android_layout_marginBottom = 0x00000a4c;

    /**
     * The relative margins sit apart from the physical ones: marginStart is 0xa5b (2651) and
     * marginEnd is 0xa5c (2652). A range check over 0xa49 to 0xa4c would therefore miss them.
     */
    public static final int ConstraintSet_android_layout_marginEnd = 0x00000a5c;

    public static final int ConstraintSet_android_layout_marginLeft = 0x00000a49;

    public static final int ConstraintSet_android_layout_marginRight = 0x00000a4b;

    public static final int ConstraintSet_android_layout_marginStart = 0x00000a5b;

    public static final int ConstraintSet_android_layout_marginTop = 0x00000a4a;

    public static final int ConstraintSet_android_layout_width = 0x00000a47;

    /**
     * Max and min sizes pair width before height. maxWidth 0xa4d, maxHeight 0xa4e, minWidth 0xa4f
     * and minHeight 0xa50 run consecutively, so each height value is its width value plus one.
     */
    public static final int ConstraintSet_android_maxHeight = 0x00000a4e;

    public static final int ConstraintSet_android_maxWidth = 0x00000a4d;

    public static final int ConstraintSet_android_minHeight = 0x00000a50;

    public static final int ConstraintSet_android_minWidth = 0x00000a4f;

    /**
     * Orientation is the lowest value in the whole ConstraintSet prefix, 0xa44 (2628), despite
     * being declared near the end of the android_ entries.
     */
    public static final int ConstraintSet_android_orientation = 0x00000a44;

    /**
     * The rotation entries follow scale: rotation 0xa58, rotationX 0xa59 and rotationY 0xa5a. The
     * scale pair holds 0xa56 and 0xa57, even though scale is declared after rotation.
     */
    public static final int ConstraintSet_android_rotation = 0x00000a58;

    public static final int ConstraintSet_android_rotationX = 0x00000a59;

    public static final int ConstraintSet_android_rotationY = 0x00000a5a;

    public static final int ConstraintSet_android_scaleX = 0x00000a56;

    public static final int ConstraintSet_android_scaleY = 0x00000a57;

    /**
     * Pivot and translation run pivotX 0xa52, pivotY 0xa53, translationX 0xa54 and translationY
     * 0xa55. translationZ is separate at 0xa5d, between marginEnd and elevation.
     */
    public static final int ConstraintSet_android_transformPivotX = 0x00000a52;

    public static final int ConstraintSet_android_transformPivotY = 0x00000a53;

    public static final int ConstraintSet_android_translationX = 0x00000a54;

    public static final int ConstraintSet_android_translationY = 0x00000a55;

    /**
     * translationZ (0xa5d, 2653) does not follow translationY (0xa55). Code that assumes X, Y and
     * Z are consecutive would read the wrong constant.
     */
    public static final int ConstraintSet_android_translationZ = 0x00000a5d;

    public static final int ConstraintSet_android_visibility = 0x00000a46;

    /**
     * From barrierAllowsGoneWidgets at 0xa5f (2655) to goneMarginTop at 0xa93 (2707), these 53
     * unprefixed ConstraintSet constants rise by exactly one per line in declaration order. Here
     * an offset is valid. For example, goneMarginTop = 0xa5f + 52 = 0xa93.
     */
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 0x00000a5f;

    public static final int ConstraintSet_barrierDirection = 0x00000a60;

    public static final int ConstraintSet_chainUseRtl = 0x00000a61;

    /**
     * The referenced-ids entry holds 0xa62 (2658). It keeps an underscore-separated name like the
     * other layout keys but is the fourth in the consecutive run.
     */
    public static final int ConstraintSet_constraint_referenced_ids = 0x00000a62;

    public static final int ConstraintSet_layout_constrainedHeight = 0x00000a63;

    public static final int ConstraintSet_layout_constrainedWidth = 0x00000a64;

    /**
     * Each side has a creator entry and one or two target entries, and they sit next to each other
     * in value. Baseline holds creator 0xa65 and toBaselineOf 0xa66. Bottom then continues with
     * creator 0xa67, toBottomOf 0xa68 and toTopOf 0xa69.
     */
    public static final int ConstraintSet_layout_constraintBaseline_creator = 0x00000a65;

    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 0x00000a66;

    public static final int ConstraintSet_layout_constraintBottom_creator = 0x00000a67;

    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 0x00000a68;

    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 0x00000a69;

    /**
     * The three circle entries are consecutive: Circle 0xa6a, CircleAngle 0xa6b and CircleRadius
     * 0xa6c (2666 to 2668).
     */
    public static final int ConstraintSet_layout_constraintCircle = 0x00000a6a;

    public static final int ConstraintSet_layout_constraintCircleAngle = 0x00000a6b;

    public static final int ConstraintSet_layout_constraintCircleRadius = 0x00000a6c;

    public static final int ConstraintSet_layout_constraintDimensionRatio = 0x00000a6d;

    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 0x00000a6e;

    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 0x00000a6f;

    /**
     * The guide entries begin, end and percent hold 0xa70, 0xa71 and 0xa72. The height entries
     * default, max, min and percent then follow at 0xa73 to 0xa76.
     */
    public static final int ConstraintSet_layout_constraintGuide_begin = 0x00000a70;

    public static final int ConstraintSet_layout_constraintGuide_end = 0x00000a71;

    public static final int ConstraintSet_layout_constraintGuide_percent = 0x00000a72;

    public static final int ConstraintSet_layout_constraintHeight_default = 0x00000a73;

    public static final int ConstraintSet_layout_constraintHeight_max = 0x00000a74;

    public static final int ConstraintSet_layout_constraintHeight_min = 0x00000a75;

    public static final int ConstraintSet_layout_constraintHeight_percent = 0x00000a76;

    /**
     * The horizontal bias, chainStyle and weight entries hold 0xa77 to 0xa79. Their vertical
     * counterparts hold 0xa85 to 0xa87, exactly 14 higher each, because the Left, Right, Start and
     * Top entries fall in between.
     */
    public static final int ConstraintSet_layout_constraintHorizontal_bias = 0x00000a77;

    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 0x00000a78;

    public static final int ConstraintSet_layout_constraintHorizontal_weight = 0x00000a79;

    /**
     * Left and Right each take three consecutive values, in the order creator, toLeftOf,
     * toRightOf: Left is 0xa7a to 0xa7c and Right is 0xa7d to 0xa7f. Start then holds 0xa80 and
     * 0xa81.
     */
    public static final int ConstraintSet_layout_constraintLeft_creator = 0x00000a7a;

    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 0x00000a7b;

    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 0x00000a7c;

    public static final int ConstraintSet_layout_constraintRight_creator = 0x00000a7d;

    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 0x00000a7e;

    public static final int ConstraintSet_layout_constraintRight_toRightOf = 0x00000a7f;

    public static final int ConstraintSet_layout_constraintStart_toEndOf = 0x00000a80;

    public static final int ConstraintSet_layout_constraintStart_toStartOf = 0x00000a81;

    /**
     * The Top entries mirror Bottom: creator 0xa82, toBottomOf 0xa83 and toTopOf 0xa84. The target
     * names appear in alphabetical order, not side order.
     */
    public static final int ConstraintSet_layout_constraintTop_creator = 0x00000a82;

    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 0x00000a83;

    public static final int ConstraintSet_layout_constraintTop_toTopOf = 0x00000a84;

    public static final int ConstraintSet_layout_constraintVertical_bias = 0x00000a85;

    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 0x00000a86;

    public static final int ConstraintSet_layout_constraintVertical_weight = 0x00000a87;

    /**
     * The width entries default, max, min and percent hold 0xa88 to 0xa8b. The two editor_absolute
     * entries then take 0xa8c and 0xa8d.
     */
    public static final int ConstraintSet_layout_constraintWidth_default = 0x00000a88;

    public static final int ConstraintSet_layout_constraintWidth_max = 0x00000a89;

    public static final int ConstraintSet_layout_constraintWidth_min = 0x00000a8a;

    public static final int ConstraintSet_layout_constraintWidth_percent = 0x00000a8b;

    public static final int ConstraintSet_layout_editor_absoluteX = 0x00000a8c;

    public static final int ConstraintSet_layout_editor_absoluteY = 0x00000a8d;

    /**
     * The six gone margins run in alphabetical order, Bottom 0xa8e, End, Left, Right, Start, Top
     * 0xa93, unlike the android_ margins above. So the position of a side cannot be carried from
     * one group to the other. Bottom is the lowest here, but the highest among the android_
     * physical margins.
     */
    public static final int ConstraintSet_layout_goneMarginBottom = 0x00000a8e;

    public static final int ConstraintSet_layout_goneMarginEnd = 0x00000a8f;

    public static final int ConstraintSet_layout_goneMarginLeft = 0x00000a90;

    public static final int ConstraintSet_layout_goneMarginRight = 0x00000a91;

    public static final int ConstraintSet_layout_goneMarginStart = 0x00000a92;

    public static final int ConstraintSet_layout_goneMarginTop = 0x00000a93;

    /**
     * The eight DrawerArrowToggle constants hold 0xa94 to 0xa9b (2708 to 2715) and rise by one in
     * declaration order, directly after ConstraintSet ends at 0xa93.
     */
    public static final int DrawerArrowToggle_arrowHeadLength = 0x00000a94;

    public static final int DrawerArrowToggle_arrowShaftLength = 0x00000a95;

    public static final int DrawerArrowToggle_barLength = 0x00000a96;

    public static final int DrawerArrowToggle_color = 0x00000a97;

    public static final int DrawerArrowToggle_drawableSize = 0x00000a98;

    public static final int DrawerArrowToggle_gapBetweenBars = 0x00000a99;

    public static final int DrawerArrowToggle_spinBars = 0x00000a9a;

    public static final int DrawerArrowToggle_thickness = 0x00000a9b;

    /**
     * FontFamilyFont is declared before FontFamily yet holds higher values, 0xaa2 to 0xaab (2722
     * to 2731), against FontFamily's 0xa9c to 0xaa1. Its five android_ entries are ordered font
     * 0xaa2, fontWeight 0xaa3, fontStyle 0xaa4, ttcIndex 0xaa5 and fontVariationSettings 0xaa6,
     * which is not their declaration order.
     */
    public static final int FontFamilyFont_android_font = 0x00000aa2;

    public static final int FontFamilyFont_android_fontStyle = 0x00000aa4;

    public static final int FontFamilyFont_android_fontVariationSettings = 0x00000aa6;

    /**
     * The android_ fontWeight is 0xaa3 while the unprefixed FontFamilyFont_fontWeight is 0xaaa.
     * The two differ by 7 and are not interchangeable.
     */
    public static final int FontFamilyFont_android_fontWeight = 0x00000aa3;

    public static final int FontFamilyFont_android_ttcIndex = 0x00000aa5;

    /**
     * The five unprefixed FontFamilyFont entries run alphabetically from 0xaa7 to 0xaab: font,
     * fontStyle, fontVariationSettings, fontWeight, ttcIndex.
     */
    public static final int FontFamilyFont_font = 0x00000aa7;

    public static final int FontFamilyFont_fontStyle = 0x00000aa8;

    public static final int FontFamilyFont_fontVariationSettings = 0x00000aa9;

    public static final int FontFamilyFont_fontWeight = 0x00000aaa;

    public static final int FontFamilyFont_ttcIndex = 0x00000aab;

    /**
     * The six FontFamily provider entries hold 0xa9c to 0xaa1 (2716 to 2721) in declaration order.
     * They end one below the first FontFamilyFont value.
     */
    public static final int FontFamily_fontProviderAuthority = 0x00000a9c;

    public static final int FontFamily_fontProviderCerts = 0x00000a9d;

    public static final int FontFamily_fontProviderFetchStrategy = 0x00000a9e;

    public static final int FontFamily_fontProviderFetchTimeout = 0x00000a9f;

    public static final int FontFamily_fontProviderPackage = 0x00000aa0;

    public static final int FontFamily_fontProviderQuery = 0x00000aa1;

    /**
     * GradientColorItem holds 0xab8 and 0xab9 (2744, 2745). It is declared ahead of GradientColor
     * but comes after all twelve GradientColor values in number.
     */
    public static final int GradientColorItem_android_color = 0x00000ab8;

    public static final int GradientColorItem_android_offset = 0x00000ab9;

    /**
     * The twelve GradientColor constants fill 0xaac to 0xab7 in the order startColor, endColor,
     * type, centerX, centerY, gradientRadius, tileMode, centerColor, startX, startY, endX, endY.
     * So centerColor, declared first, is 0xab3 and sits in the middle.
     */
    public static final int GradientColor_android_centerColor = 0x00000ab3;

    public static final int GradientColor_android_centerX = 0x00000aaf;

    public static final int GradientColor_android_centerY = 0x00000ab0;

    public static final int GradientColor_android_endColor = 0x00000aad;

    public static final int GradientColor_android_endX = 0x00000ab6;

    public static final int GradientColor_android_endY = 0x00000ab7;

    public static final int GradientColor_android_gradientRadius = 0x00000ab1;

    /**
     * startColor is the lowest GradientColor value at 0xaac (2732), while endY at 0xab7 (2743) is
     * the highest.
     */
    public static final int GradientColor_android_startColor = 0x00000aac;

    public static final int GradientColor_android_startX = 0x00000ab4;

    public static final int GradientColor_android_startY = 0x00000ab5;

    public static final int GradientColor_android_tileMode = 0x00000ab2;

    public static final int GradientColor_android_type = 0x00000aae;

    /**
     * The five HeaderBar entries hold 0xaba to 0xabe (2746 to 2750) in declaration order.
     */
    public static final int HeaderBar_isShowBack = 0x00000aba;

    public static final int HeaderBar_rightColor = 0x00000abb;

    public static final int HeaderBar_rightSize = 0x00000abc;

    public static final int HeaderBar_rightText = 0x00000abd;

    public static final int HeaderBar_titleText = 0x00000abe;

    /**
     * This orientation constant is 0xabf (2751). It is distinct from the orientation entries under
     * ConstraintSet (0xa44), LinearLayoutCompat (0xac1) and RecyclerView (0xafb), so the prefix
     * decides which value is read.
     */
    public static final int LinearConstraintLayout_android_orientation = 0x00000abf;

    /**
     * The four LinearLayoutCompat_Layout_ entries are declared before the plain LinearLayoutCompat
     * ones but hold the higher block 0xac9 to 0xacc. The order is gravity 0xac9, width 0xaca,
     * height 0xacb, weight 0xacc.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0x00000ac9;

    public static final int LinearLayoutCompat_Layout_android_layout_height = 0x00000acb;

    public static final int LinearLayoutCompat_Layout_android_layout_weight = 0x00000acc;

    public static final int LinearLayoutCompat_Layout_android_layout_width = 0x00000aca;

    /**
     * The android_ entries of LinearLayoutCompat take 0xac0 to 0xac4 in the order gravity,
     * orientation, baselineAligned, baselineAlignedChildIndex, weightSum. baselineAligned,
     * declared first, is therefore 0xac2.
     */
    public static final int LinearLayoutCompat_android_baselineAligned = 0x00000ac2;

    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 0x00000ac3;

    public static final int LinearLayoutCompat_android_gravity = 0x00000ac0;

    public static final int LinearLayoutCompat_android_orientation = 0x00000ac1;

    public static final int LinearLayoutCompat_android_weightSum = 0x00000ac4;

    /**
     * The unprefixed LinearLayoutCompat entries divider, dividerPadding, measureWithLargestChild
     * and showDividers hold 0xac5 to 0xac8 in declaration order, right after weightSum.
     */
    public static final int LinearLayoutCompat_divider = 0x00000ac5;

    public static final int LinearLayoutCompat_dividerPadding = 0x00000ac6;

    public static final int LinearLayoutCompat_measureWithLargestChild = 0x00000ac7;

    public static final int LinearLayoutCompat_showDividers = 0x00000ac8;

    /**
     * The two drop-down offsets hold 0xacd and 0xace (2765, 2766). The horizontal one is lower.
     */
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0x00000acd;

    public static final int ListPopupWindow_android_dropDownVerticalOffset = 0x00000ace;

    /**
     * checkableBehavior is declared first among the MenuGroup entries but holds the highest value,
     * 0xad4 (2772). The group as a whole runs from enabled 0xacf through id, visible, menuCategory
     * and orderInCategory.
     */
    public static final int MenuGroup_android_checkableBehavior = 0x00000ad4;

    public static final int MenuGroup_android_enabled = 0x00000acf;

    public static final int MenuGroup_android_id = 0x00000ad0;

    public static final int MenuGroup_android_menuCategory = 0x00000ad2;

    public static final int MenuGroup_android_orderInCategory = 0x00000ad3;

    public static final int MenuGroup_android_visible = 0x00000ad1;

    /**
     * MenuItem has 13 android_ constants at 0xad5 to 0xae1 and 10 unprefixed ones at 0xae2 to
     * 0xaeb. The unprefixed entries are declared first, yet every one is higher than every
     * android_ value. actionLayout, the first line, is 0xae2 (2786).
     */
    public static final int MenuItem_actionLayout = 0x00000ae2;

    public static final int MenuItem_actionProviderClass = 0x00000ae3;

    public static final int MenuItem_actionViewClass = 0x00000ae4;

    public static final int MenuItem_alphabeticModifiers = 0x00000ae5;

    public static final int MenuItem_android_alphabeticShortcut = 0x00000ade;

    public static final int MenuItem_android_checkable = 0x00000ae0;

    public static final int MenuItem_android_checked = 0x00000ad8;

    public static final int MenuItem_android_enabled = 0x00000ad6;

    /**
     * The icon entry is the lowest MenuItem value, 0xad5 (2773). The android_ order by value is
     * icon, enabled, id, checked, visible, menuCategory, orderInCategory, title, titleCondensed,
     * alphabeticShortcut, numericShortcut, checkable, onClick.
     */
    public static final int MenuItem_android_icon = 0x00000ad5;

    public static final int MenuItem_android_id = 0x00000ad7;

    public static final int MenuItem_android_menuCategory = 0x00000ada;

    public static final int MenuItem_android_numericShortcut = 0x00000adf;

    public static final int MenuItem_android_onClick = 0x00000ae1;

    public static final int MenuItem_android_orderInCategory = 0x00000adb;

    public static final int MenuItem_android_title = 0x00000adc;

    public static final int MenuItem_android_titleCondensed = 0x00000add;

    public static final int MenuItem_android_visible = 0x00000ad9;

    /**
     * The unprefixed MenuItem entries from contentDescription (0xae6) to tooltipText (0xaeb) run
     * by one per line, continuing from alphabeticModifiers at 0xae5.
     */
    public static final int MenuItem_contentDescription = 0x00000ae6;

    public static final int MenuItem_iconTint = 0x00000ae7;

    public static final int MenuItem_iconTintMode = 0x00000ae8;

    public static final int MenuItem_numericModifiers = 0x00000ae9;

    public static final int MenuItem_showAsAction = 0x00000aea;

    public static final int MenuItem_tooltipText = 0x00000aeb;

    /**
     * The seven android_ MenuView entries hold 0xaec to 0xaf2 in the order windowAnimationStyle,
     * itemTextAppearance, horizontalDivider, verticalDivider, headerBackground, itemBackground,
     * itemIconDisabledAlpha. preserveIconSpacing and subMenuArrow follow at 0xaf3 and 0xaf4.
     */
    public static final int MenuView_android_headerBackground = 0x00000af0;

    public static final int MenuView_android_horizontalDivider = 0x00000aee;

    public static final int MenuView_android_itemBackground = 0x00000af1;

    public static final int MenuView_android_itemIconDisabledAlpha = 0x00000af2;

    public static final int MenuView_android_itemTextAppearance = 0x00000aed;

    public static final int MenuView_android_verticalDivider = 0x00000aef;

    public static final int MenuView_android_windowAnimationStyle = 0x00000aec;

    public static final int MenuView_preserveIconSpacing = 0x00000af3;

    public static final int MenuView_subMenuArrow = 0x00000af4;

    /**
     * PopupWindowBackgroundState holds 0xaf8 (2808). It is declared before PopupWindow yet is
     * higher than all three PopupWindow values, which run popupBackground 0xaf5,
     * popupAnimationStyle 0xaf6 and overlapAnchor 0xaf7.
     */
    public static final int PopupWindowBackgroundState_state_above_anchor = 0x00000af8;

    public static final int PopupWindow_android_popupAnimationStyle = 0x00000af6;

    public static final int PopupWindow_android_popupBackground = 0x00000af5;

    public static final int PopupWindow_overlapAnchor = 0x00000af7;

    /**
     * These two entries hold 0xaf9 and 0xafa under their own prefix. They are separate from the
     * RecyclerView entries that start right after at 0xafb.
     */
    public static final int RecycleListView_paddingBottomNoButtons = 0x00000af9;

    public static final int RecycleListView_paddingTopNoTitle = 0x00000afa;

    /**
     * RecyclerView's orientation, declared third, holds the lowest value 0xafb (2811), ahead of
     * clipToPadding 0xafc and descendantFocusability 0xafd. The unprefixed entries then rise by
     * one from fastScrollEnabled at 0xafe to stackFromEnd at 0xb06.
     */
    public static final int RecyclerView_android_clipToPadding = 0x00000afc;

    public static final int RecyclerView_android_descendantFocusability = 0x00000afd;

    public static final int RecyclerView_android_orientation = 0x00000afb;

    public static final int RecyclerView_fastScrollEnabled = 0x00000afe;

    /**
     * The horizontal thumb drawable at 0xaff (2815) and the track drawable at 0xb00 (2816) are
     * consecutive. The change of the third hex digit does not skip any value.
     */
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x00000aff;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x00000b00;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x00000b01;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x00000b02;

    public static final int RecyclerView_layoutManager = 0x00000b03;

    public static final int RecyclerView_reverseLayout = 0x00000b04;

    public static final int RecyclerView_spanCount = 0x00000b05;

    public static final int RecyclerView_stackFromEnd = 0x00000b06;

    /**
     * The eight RoundImageView constants hold 0xb07 to 0xb0e (2823 to 2830) in declaration order.
     * The general corner_radius is 0xb09, and the four per-corner radii follow it.
     */
    public static final int RoundImageView_border_color = 0x00000b07;

    public static final int RoundImageView_border_width = 0x00000b08;

    public static final int RoundImageView_corner_radius = 0x00000b09;

    public static final int RoundImageView_leftBottom_corner_radius = 0x00000b0a;

    public static final int RoundImageView_leftTop_corner_radius = 0x00000b0b;

    public static final int RoundImageView_rightBottom_corner_radius = 0x00000b0c;

    public static final int RoundImageView_rightTop_corner_radius = 0x00000b0d;

    public static final int RoundImageView_type = 0x00000b0e;

    /**
     * The four android_ SearchView entries hold focusable 0xb0f, maxWidth 0xb10, inputType 0xb11
     * and imeOptions 0xb12. So imeOptions, declared second, is the highest of them. The thirteen
     * unprefixed entries from closeIcon 0xb13 to voiceIcon 0xb1f rise by one per line.
     */
    public static final int SearchView_android_focusable = 0x00000b0f;

    public static final int SearchView_android_imeOptions = 0x00000b12;

    public static final int SearchView_android_inputType = 0x00000b11;

    public static final int SearchView_android_maxWidth = 0x00000b10;

    public static final int SearchView_closeIcon = 0x00000b13;

    public static final int SearchView_commitIcon = 0x00000b14;

    public static final int SearchView_defaultQueryHint = 0x00000b15;

    public static final int SearchView_goIcon = 0x00000b16;

    public static final int SearchView_iconifiedByDefault = 0x00000b17;

    public static final int SearchView_layout = 0x00000b18;

    public static final int SearchView_queryBackground = 0x00000b19;

    public static final int SearchView_queryHint = 0x00000b1a;

    public static final int SearchView_searchHintIcon = 0x00000b1b;

    public static final int SearchView_searchIcon = 0x00000b1c;

    public static final int SearchView_submitBackground = 0x00000b1d;

    public static final int SearchView_suggestionRowLayout = 0x00000b1e;

    public static final int SearchView_voiceIcon = 0x00000b1f;

    /**
     * dropDownWidth is declared first among the Spinner entries but holds 0xb23 (2851). entries
     * holds the lowest Spinner value, 0xb20, followed by popupBackground 0xb21 and prompt 0xb22.
     * popupTheme ends the group at 0xb24.
     */
    public static final int Spinner_android_dropDownWidth = 0x00000b23;

    public static final int Spinner_android_entries = 0x00000b20;

    public static final int Spinner_android_popupBackground = 0x00000b21;

    public static final int Spinner_android_prompt = 0x00000b22;

    public static final int Spinner_popupTheme = 0x00000b24;

    /**
     * StateListDrawableItem holds 0xb2b (2859). It is declared ahead of StateListDrawable but sits
     * one above that group's last value.
     */
    public static final int StateListDrawableItem_android_drawable = 0x00000b2b;

    /**
     * The six StateListDrawable entries hold 0xb25 to 0xb2a in the order dither, visible,
     * variablePadding, constantSize, enterFadeDuration, exitFadeDuration. constantSize, declared
     * first, is therefore 0xb28.
     */
    public static final int StateListDrawable_android_constantSize = 0x00000b28;

    public static final int StateListDrawable_android_dither = 0x00000b25;

    public static final int StateListDrawable_android_enterFadeDuration = 0x00000b29;

    public static final int StateListDrawable_android_exitFadeDuration = 0x00000b2a;

    public static final int StateListDrawable_android_variablePadding = 0x00000b27;

    public static final int StateListDrawable_android_visible = 0x00000b26;

    /**
     * The eighteen SwitchButton constants rise by one from 0xb2c (2860) to 0xb3d (2877) in
     * declaration order. For example, sb_uncheckcircle_width = 0xb2c + 17 = 0xb3d. They share
     * suffixes with the attr entries sb_background to sb_uncheckcircle_width (329 to 346), but
     * those hold unrelated numbers.
     */
    public static final int SwitchButton_sb_background = 0x00000b2c;

    public static final int SwitchButton_sb_border_width = 0x00000b2d;

    public static final int SwitchButton_sb_button_color = 0x00000b2e;

    public static final int SwitchButton_sb_checked = 0x00000b2f;

    public static final int SwitchButton_sb_checked_color = 0x00000b30;

    public static final int SwitchButton_sb_checkline_color = 0x00000b31;

    public static final int SwitchButton_sb_checkline_width = 0x00000b32;

    public static final int SwitchButton_sb_effect_duration = 0x00000b33;

    public static final int SwitchButton_sb_enable_effect = 0x00000b34;

    public static final int SwitchButton_sb_shadow_color = 0x00000b35;

    public static final int SwitchButton_sb_shadow_effect = 0x00000b36;

    public static final int SwitchButton_sb_shadow_offset = 0x00000b37;

    public static final int SwitchButton_sb_shadow_radius = 0x00000b38;

    public static final int SwitchButton_sb_show_indicator = 0x00000b39;

    public static final int SwitchButton_sb_uncheck_color = 0x00000b3a;

    public static final int SwitchButton_sb_uncheckcircle_color = 0x00000b3b;

    public static final int SwitchButton_sb_uncheckcircle_radius = 0x00000b3c;

    public static final int SwitchButton_sb_uncheckcircle_width = 0x00000b3d;

    /**
     * textOff is declared before textOn but is one higher: textOn is 0xb3e (2878) and textOff is
     * 0xb3f (2879). thumb follows at 0xb40.
     */
    public static final int SwitchCompat_android_textOff = 0x00000b3f;

    public static final int SwitchCompat_android_textOn = 0x00000b3e;

    public static final int SwitchCompat_android_thumb = 0x00000b40;

    /**
     * From showText at 0xb41 to trackTintMode at 0xb4b, the eleven unprefixed SwitchCompat entries
     * rise by one per line.
     */
    public static final int SwitchCompat_showText = 0x00000b41;

    public static final int SwitchCompat_splitTrack = 0x00000b42;

    public static final int SwitchCompat_switchMinWidth = 0x00000b43;

    public static final int SwitchCompat_switchPadding = 0x00000b44;

    public static final int SwitchCompat_switchTextAppearance = 0x00000b45;

    public static final int SwitchCompat_thumbTextPadding = 0x00000b46;

    public static final int SwitchCompat_thumbTint = 0x00000b47;

    public static final int SwitchCompat_thumbTintMode = 0x00000b48;

    public static final int SwitchCompat_track = 0x00000b49;

    public static final int SwitchCompat_trackTint = 0x00000b4a;

    public static final int SwitchCompat_trackTintMode = 0x00000b4b;

    /**
     * The twelve TextAppearance_android_ entries fill 0xb4c to 0xb57 in the order textSize,
     * typeface, textStyle, textColor, textColorHint, textColorLink, shadowColor, shadowDx,
     * shadowDy, shadowRadius, fontFamily, textFontWeight. fontFamily, declared first, is therefore
     * 0xb56 (2902).
     */
    public static final int TextAppearance_android_fontFamily = 0x00000b56;

    public static final int TextAppearance_android_shadowColor = 0x00000b52;

    public static final int TextAppearance_android_shadowDx = 0x00000b53;

    public static final int TextAppearance_android_shadowDy = 0x00000b54;

    public static final int TextAppearance_android_shadowRadius = 0x00000b55;

    public static final int TextAppearance_android_textColor = 0x00000b4f;

    public static final int TextAppearance_android_textColorHint = 0x00000b50;

    public static final int TextAppearance_android_textColorLink = 0x00000b51;

    public static final int TextAppearance_android_textFontWeight = 0x00000b57;

    /**
     * textSize is the lowest TextAppearance value at 0xb4c (2892), even though it is declared near
     * the end of the android_ entries.
     */
    public static final int TextAppearance_android_textSize = 0x00000b4c;

    public static final int TextAppearance_android_textStyle = 0x00000b4e;

    public static final int TextAppearance_android_typeface = 0x00000b4d;

    /**
     * The unprefixed fontFamily is 0xb58 (2904), two above TextAppearance_android_fontFamily at
     * 0xb56. Reading one in place of the other picks a different number.
     */
    public static final int TextAppearance_fontFamily = 0x00000b58;

    public static final int TextAppearance_fontVariationSettings = 0x00000b59;

    public static final int TextAppearance_textAllCaps = 0x00000b5a;

    public static final int TextAppearance_textLocale = 0x00000b5b;

    /**
     * Toolbar has 30 constants from 0xb5c (2908) to 0xb79 (2937) that rise by one per line.
     * android_gravity and android_minHeight come first, then 28 unprefixed entries in alphabetical
     * order.
     */
    public static final int Toolbar_android_gravity = 0x00000b5c;

    public static final int Toolbar_android_minHeight = 0x00000b5d;

    public static final int Toolbar_buttonGravity = 0x00000b5e;

    public static final int Toolbar_collapseContentDescription = 0x00000b5f;

    public static final int Toolbar_collapseIcon = 0x00000b60;

    public static final int Toolbar_contentInsetEnd = 0x00000b61;

    public static final int Toolbar_contentInsetEndWithActions = 0x00000b62;

    public static final int Toolbar_contentInsetLeft = 0x00000b63;

    public static final int Toolbar_contentInsetRight = 0x00000b64;

    public static final int Toolbar_contentInsetStart = 0x00000b65;

    public static final int Toolbar_contentInsetStartWithNavigation = 0x00000b66;

    public static final int Toolbar_logo = 0x00000b67;

    public static final int Toolbar_logoDescription = 0x00000b68;

    public static final int Toolbar_maxButtonHeight = 0x00000b69;

    public static final int Toolbar_menu = 0x00000b6a;

    public static final int Toolbar_navigationContentDescription = 0x00000b6b;

    public static final int Toolbar_navigationIcon = 0x00000b6c;

    public static final int Toolbar_popupTheme = 0x00000b6d;

    public static final int Toolbar_subtitle = 0x00000b6e;

    public static final int Toolbar_subtitleTextAppearance = 0x00000b6f;

    public static final int Toolbar_subtitleTextColor = 0x00000b70;

    public static final int Toolbar_title = 0x00000b71;

    /**
     * titleMargin (0xb72, 2930) and titleMargins (0xb77, 2935) differ by one letter and by five in
     * value. The four side-specific titleMargin entries sit between them.
     */
    public static final int Toolbar_titleMargin = 0x00000b72;

    public static final int Toolbar_titleMarginBottom = 0x00000b73;

    public static final int Toolbar_titleMarginEnd = 0x00000b74;

    public static final int Toolbar_titleMarginStart = 0x00000b75;

    public static final int Toolbar_titleMarginTop = 0x00000b76;

    public static final int Toolbar_titleMargins = 0x00000b77;

    public static final int Toolbar_titleTextAppearance = 0x00000b78;

    public static final int Toolbar_titleTextColor = 0x00000b79;

    /**
     * ViewBackgroundHelper is declared before View but holds 0xb7f to 0xb81, above View's 0xb7a to
     * 0xb7e. Its android_background entry is the lowest of its three.
     */
    public static final int ViewBackgroundHelper_android_background = 0x00000b7f;

    public static final int ViewBackgroundHelper_backgroundTint = 0x00000b80;

    public static final int ViewBackgroundHelper_backgroundTintMode = 0x00000b81;

    /**
     * ViewStubCompat runs id 0xb82, layout 0xb83, inflatedId 0xb84. So inflatedId, declared
     * second, is the highest.
     */
    public static final int ViewStubCompat_android_id = 0x00000b82;

    public static final int ViewStubCompat_android_inflatedId = 0x00000b84;

    public static final int ViewStubCompat_android_layout = 0x00000b83;

    /**
     * View's entries are ordered theme 0xb7a, focusable 0xb7b, paddingEnd 0xb7c, paddingStart
     * 0xb7d, then the unprefixed theme 0xb7e. View_android_theme and View_theme are therefore two
     * constants four apart.
     */
    public static final int View_android_focusable = 0x00000b7b;

    public static final int View_android_theme = 0x00000b7a;

    public static final int View_paddingEnd = 0x00000b7c;

    public static final int View_paddingStart = 0x00000b7d;

    public static final int View_theme = 0x00000b7e;

    /**
     * The seven pickerview entries hold 0xb85 to 0xb8b (2949 to 2955) in declaration order and end
     * the class. The attr entries with matching wheelview_ suffixes hold 422 to 428 instead.
     */
    public static final int pickerview_wheelview_dividerColor = 0x00000b85;

    public static final int pickerview_wheelview_dividerWidth = 0x00000b86;

    public static final int pickerview_wheelview_gravity = 0x00000b87;

    public static final int pickerview_wheelview_lineSpacingMultiplier = 0x00000b88;

    public static final int pickerview_wheelview_textColorCenter = 0x00000b89;

    public static final int pickerview_wheelview_textColorOut = 0x00000b8a;

    public static final int pickerview_wheelview_textSize = 0x00000b8b;
  }

  /**
   * Values run from 0x79f (1951) to 2254. The first part is written in hex and the rest in
   * decimal. Both notations produce ordinary int values, and the last hex value 0x7b2 (1970) is
   * followed directly by decimal 1971, so the sequence has no break where the notation changes.
   */
  public static final class style {
    

    /**
     * ActivityTranslucent is the lowest style value, 0x79f = 1792 + 159 = 1951.
     */
    public static final int ActivityTranslucent = 0x0000079f;

    public static final int AlertDialog_AppCompat = 0x000007a0;

    public static final int AlertDialog_AppCompat_Light = 0x000007a1;

    public static final int Animation_AppCompat_Dialog = 0x000007a2;

    public static final int Animation_AppCompat_DropDownUp = 0x000007a3;

    public static final int Animation_AppCompat_Tooltip = 0x000007a4;

    /**
     * AppTheme and AppTheme_immersive hold 0x7a5 (1957) and 0x7a6 (1958). They sit between the
     * Animation entries and the Base_ entries that start at 0x7a7.
     */
    public static final int AppTheme = 0x000007a5;

    public static final int AppTheme_immersive = 0x000007a6;

    public static final int Base_AlertDialog_AppCompat = 0x000007a7;

    public static final int Base_AlertDialog_AppCompat_Light = 0x000007a8;

    public static final int Base_Animation_AppCompat_Dialog = 0x000007a9;

    public static final int Base_Animation_AppCompat_DropDownUp = 0x000007aa;

    public static final int Base_Animation_AppCompat_Tooltip = 0x000007ab;

    public static final int Base_DialogWindowTitle_AppCompat = 0x000007ac;

    public static final int Base_DialogWindowTitleBackground_AppCompat = 0x000007ad;

    public static final int Base_TextAppearance_AppCompat = 0x000007ae;

    public static final int Base_TextAppearance_AppCompat_Body1 = 0x000007af;

    public static final int Base_TextAppearance_AppCompat_Body2 = 0x000007b0;

    public static final int Base_TextAppearance_AppCompat_Button = 0x000007b1;

    /**
     * Caption is 0x7b2, which is 1970 in decimal. The Display1 constant below continues at 1971.
     */
    public static final int Base_TextAppearance_AppCompat_Caption = 0x000007b2;

        /**
         * From here on, values are written in decimal, and most entries rise by one per line. The
         * exceptions are name pairs where one name extends another after an underscore, as shown
         * further down.
         */
        public static final int Base_TextAppearance_AppCompat_Display1 = 1971;
        public static final int Base_TextAppearance_AppCompat_Display2 = 1972;
        public static final int Base_TextAppearance_AppCompat_Display3 = 1973;
        public static final int Base_TextAppearance_AppCompat_Display4 = 1974;
        public static final int Base_TextAppearance_AppCompat_Headline = 1975;
        public static final int Base_TextAppearance_AppCompat_Inverse = 1976;
        public static final int Base_TextAppearance_AppCompat_Large = 1977;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 1978;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 1979;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 1980;
        public static final int Base_TextAppearance_AppCompat_Medium = 1981;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 1982;
        public static final int Base_TextAppearance_AppCompat_Menu = 1983;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 1984;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 1985;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 1986;
        public static final int Base_TextAppearance_AppCompat_Small = 1987;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 1988;
        public static final int Base_TextAppearance_AppCompat_Subhead = 1989;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 1990;
        public static final int Base_TextAppearance_AppCompat_Title = 1991;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 1992;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 1993;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 1994;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 1995;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 1996;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 1997;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 1998;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 1999;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2000;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 2001;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2002;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2003;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2004;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2005;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2006;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2007;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2008;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2009;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2010;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2011;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2012;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2013;
        /**
         * Base_Theme_AppCompat (2014) begins the theme entries. CompactMenu is 2015 and Dialog is
         * 2016.
         */
        public static final int Base_Theme_AppCompat = 2014;
        public static final int Base_Theme_AppCompat_CompactMenu = 2015;
        public static final int Base_Theme_AppCompat_Dialog = 2016;
        /**
         * DialogWhenLarge is declared before the Dialog_ entries but holds 2020, above
         * Dialog_Alert 2017, Dialog_FixedSize 2018 and Dialog_MinWidth 2019. Ordering these by
         * line would therefore be wrong.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 2020;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 2017;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2018;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2019;
        public static final int Base_Theme_AppCompat_Light = 2021;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2022;
        public static final int Base_Theme_AppCompat_Light_Dialog = 2023;
        /**
         * The Light variant repeats the same layout. Light_DialogWhenLarge is 2027, after
         * Light_Dialog_Alert 2024, FixedSize 2025 and MinWidth 2026.
         */
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2027;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2024;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2025;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2026;
        /**
         * The Base_ThemeOverlay entries take 2028 to 2034 in declaration order, directly after the
         * Light theme block ends at 2027.
         */
        public static final int Base_ThemeOverlay_AppCompat = 2028;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2029;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 2030;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2031;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 2032;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2033;
        public static final int Base_ThemeOverlay_AppCompat_Light = 2034;
        /**
         * Base_V21_ThemeOverlay_AppCompat_Dialog is 2039 although it is declared before
         * Base_V21_Theme_AppCompat at 2035. The four V21 theme entries hold 2035 to 2038.
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2039;
        public static final int Base_V21_Theme_AppCompat = 2035;
        public static final int Base_V21_Theme_AppCompat_Dialog = 2036;
        public static final int Base_V21_Theme_AppCompat_Light = 2037;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2038;
        /**
         * The V22, V23, V26 and V28 entries run from 2040 to 2048 in pairs, and V26 adds a Toolbar
         * entry at 2046.
         */
        public static final int Base_V22_Theme_AppCompat = 2040;
        public static final int Base_V22_Theme_AppCompat_Light = 2041;
        public static final int Base_V23_Theme_AppCompat = 2042;
        public static final int Base_V23_Theme_AppCompat_Light = 2043;
        public static final int Base_V26_Theme_AppCompat = 2044;
        public static final int Base_V26_Theme_AppCompat_Light = 2045;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 2046;
        public static final int Base_V28_Theme_AppCompat = 2047;
        public static final int Base_V28_Theme_AppCompat_Light = 2048;
        /**
         * The V7 block repeats the V21 layout: the ThemeOverlay dialog entry is 2053, while the
         * four Theme entries below it hold 2049 to 2052. The three V7 Widget entries then continue
         * at 2054 to 2056.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2053;
        public static final int Base_V7_Theme_AppCompat = 2049;
        public static final int Base_V7_Theme_AppCompat_Dialog = 2050;
        public static final int Base_V7_Theme_AppCompat_Light = 2051;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2052;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2054;
        public static final int Base_V7_Widget_AppCompat_EditText = 2055;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 2056;
        public static final int Base_Widget_AppCompat_ActionBar = 2057;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 2058;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2059;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 2060;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 2061;
        public static final int Base_Widget_AppCompat_ActionButton = 2062;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2063;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2064;
        public static final int Base_Widget_AppCompat_ActionMode = 2065;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 2066;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2067;
        public static final int Base_Widget_AppCompat_Button = 2068;
        /**
         * ButtonBar is 2074 and ButtonBar_AlertDialog is 2075. Both are declared ahead of the
         * Button_ entries, which hold 2069 to 2073.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 2074;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2075;
        public static final int Base_Widget_AppCompat_Button_Borderless = 2069;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2070;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2071;
        public static final int Base_Widget_AppCompat_Button_Colored = 2072;
        public static final int Base_Widget_AppCompat_Button_Small = 2073;
        /**
         * The compound button and drawer arrow entries continue from 2076 to 2080, after the
         * ButtonBar pair.
         */
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2076;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2077;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2078;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2079;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2080;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2081;
        public static final int Base_Widget_AppCompat_EditText = 2082;
        public static final int Base_Widget_AppCompat_ImageButton = 2083;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 2084;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2085;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2086;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2087;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2088;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2089;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 2090;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2091;
        public static final int Base_Widget_AppCompat_ListMenuView = 2092;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 2093;
        public static final int Base_Widget_AppCompat_ListView = 2094;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 2095;
        public static final int Base_Widget_AppCompat_ListView_Menu = 2096;
        public static final int Base_Widget_AppCompat_PopupMenu = 2097;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2098;
        public static final int Base_Widget_AppCompat_PopupWindow = 2099;
        public static final int Base_Widget_AppCompat_ProgressBar = 2100;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2101;
        public static final int Base_Widget_AppCompat_RatingBar = 2102;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2103;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 2104;
        public static final int Base_Widget_AppCompat_SearchView = 2105;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2106;
        public static final int Base_Widget_AppCompat_SeekBar = 2107;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2108;
        public static final int Base_Widget_AppCompat_Spinner = 2109;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 2110;
        public static final int Base_Widget_AppCompat_TextView = 2111;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2112;
        public static final int Base_Widget_AppCompat_Toolbar = 2113;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2114;
        /**
         * BottomDialog 2115, BottomDialog_Animation 2116, DialogTransparent 2117 and MyDialogStyle
         * 2118 break from the Base_ and Platform_ naming but still take consecutive values.
         */
        public static final int BottomDialog = 2115;
        public static final int BottomDialog_Animation = 2116;
        public static final int DialogTransparent = 2117;
        public static final int MyDialogStyle = 2118;
        /**
         * The Platform_ entries run from 2119 to 2128. ProivacyDialog follows at 2129, and the
         * RtlOverlay entries start at 2130.
         */
        public static final int Platform_AppCompat = 2119;
        public static final int Platform_AppCompat_Light = 2120;
        public static final int Platform_ThemeOverlay_AppCompat = 2121;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 2122;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 2123;
        public static final int Platform_V21_AppCompat = 2124;
        public static final int Platform_V21_AppCompat_Light = 2125;
        public static final int Platform_V25_AppCompat = 2126;
        public static final int Platform_V25_AppCompat_Light = 2127;
        public static final int Platform_Widget_AppCompat_Spinner = 2128;
        public static final int ProivacyDialog = 2129;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2130;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2132;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2133;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2134;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2135;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2136;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2137;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2138;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2139;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2140;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2141;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2142;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2143;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2144;
        /**
         * The two RtlUnderlay entries hold 2145 and 2146. The TextAppearance_AppCompat entries of
         * this class begin at 2147; they are separate from the TextAppearance_ entries in
         * styleable, which hold hex values near 0xb4c.
         */
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2145;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2146;
        public static final int TextAppearance_AppCompat = 2147;
        public static final int TextAppearance_AppCompat_Body1 = 2148;
        public static final int TextAppearance_AppCompat_Body2 = 2149;
        public static final int TextAppearance_AppCompat_Button = 2150;
        public static final int TextAppearance_AppCompat_Caption = 2151;
        public static final int TextAppearance_AppCompat_Display1 = 2152;
        public static final int TextAppearance_AppCompat_Display2 = 2153;
        public static final int TextAppearance_AppCompat_Display3 = 2154;
        public static final int TextAppearance_AppCompat_Display4 = 2155;
        public static final int TextAppearance_AppCompat_Headline = 2156;
        public static final int TextAppearance_AppCompat_Inverse = 2157;
        public static final int TextAppearance_AppCompat_Large = 2158;
        public static final int TextAppearance_AppCompat_Large_Inverse = 2159;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2160;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2161;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2162;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2163;
        public static final int TextAppearance_AppCompat_Medium = 2164;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 2165;
        public static final int TextAppearance_AppCompat_Menu = 2166;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2167;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 2168;
        public static final int TextAppearance_AppCompat_Small = 2169;
        public static final int TextAppearance_AppCompat_Small_Inverse = 2170;
        public static final int TextAppearance_AppCompat_Subhead = 2171;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 2172;
        public static final int TextAppearance_AppCompat_Title = 2173;
        public static final int TextAppearance_AppCompat_Title_Inverse = 2174;
        public static final int TextAppearance_AppCompat_Tooltip = 2175;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2176;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2177;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2178;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2179;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2180;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2181;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2182;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2183;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2184;
        public static final int TextAppearance_AppCompat_Widget_Button = 2185;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2186;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2187;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2188;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2189;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2190;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2191;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2192;
        public static final int TextAppearance_AppCompat_Widget_Switch = 2193;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2194;
        /**
         * The five Notification text appearances hold 2195 to 2199 in declaration order.
         */
        public static final int TextAppearance_Compat_Notification = 2195;
        public static final int TextAppearance_Compat_Notification_Info = 2196;
        public static final int TextAppearance_Compat_Notification_Line2 = 2197;
        public static final int TextAppearance_Compat_Notification_Time = 2198;
        public static final int TextAppearance_Compat_Notification_Title = 2199;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2200;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2201;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2202;
        /**
         * Theme_AppCompat is 2203. The DayNight block below repeats the DialogWhenLarge ordering
         * seen in the Base_ entries.
         */
        public static final int Theme_AppCompat = 2203;
        public static final int Theme_AppCompat_CompactMenu = 2204;
        public static final int Theme_AppCompat_DayNight = 2205;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 2206;
        public static final int Theme_AppCompat_DayNight_Dialog = 2207;
        /**
         * DayNight_DialogWhenLarge is 2210, above DayNight_Dialog_Alert 2208 and
         * DayNight_Dialog_MinWidth 2209, although it is declared before them.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2210;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2208;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2209;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 2211;
        public static final int Theme_AppCompat_Dialog = 2212;
        /**
         * Theme_AppCompat_DialogWhenLarge is 2215, after Dialog_Alert 2213 and Dialog_MinWidth
         * 2214.
         */
        public static final int Theme_AppCompat_DialogWhenLarge = 2215;
        public static final int Theme_AppCompat_Dialog_Alert = 2213;
        public static final int Theme_AppCompat_Dialog_MinWidth = 2214;
        public static final int Theme_AppCompat_Light = 2216;
        public static final int Theme_AppCompat_Light_DarkActionBar = 2217;
        public static final int Theme_AppCompat_Light_Dialog = 2218;
        /**
         * Light_DialogWhenLarge is 2221, after Light_Dialog_Alert 2219 and Light_Dialog_MinWidth
         * 2220. NoActionBar entries follow at 2222 and 2223.
         */
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 2221;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 2219;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2220;
        public static final int Theme_AppCompat_Light_NoActionBar = 2222;
        public static final int Theme_AppCompat_NoActionBar = 2223;
        /**
         * The nine ThemeOverlay entries run from 2224 to 2232 in declaration order.
         */
        public static final int ThemeOverlay_AppCompat = 2224;
        public static final int ThemeOverlay_AppCompat_ActionBar = 2225;
        public static final int ThemeOverlay_AppCompat_Dark = 2226;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2227;
        public static final int ThemeOverlay_AppCompat_DayNight = 2228;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2229;
        public static final int ThemeOverlay_AppCompat_Dialog = 2230;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2231;
        public static final int ThemeOverlay_AppCompat_Light = 2232;
        public static final int Widget_AppCompat_ActionBar = 2233;
        public static final int Widget_AppCompat_ActionBar_Solid = 2234;
        public static final int Widget_AppCompat_ActionBar_TabBar = 2235;
        public static final int Widget_AppCompat_ActionBar_TabText = 2236;
        public static final int Widget_AppCompat_ActionBar_TabView = 2237;
        public static final int Widget_AppCompat_ActionButton = 2238;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 2239;
        public static final int Widget_AppCompat_ActionButton_Overflow = 2240;
        public static final int Widget_AppCompat_ActionMode = 2241;
        public static final int Widget_AppCompat_ActivityChooserView = 2242;
        public static final int Widget_AppCompat_AutoCompleteTextView = 2243;
        public static final int Widget_AppCompat_Button = 2244;
        /**
         * Widget_AppCompat_ButtonBar (2250) and ButtonBar_AlertDialog (2251) are declared before
         * the Button_ entries at 2245 to 2249, matching the Base_Widget layout above.
         */
        public static final int Widget_AppCompat_ButtonBar = 2250;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2251;
        public static final int Widget_AppCompat_Button_Borderless = 2245;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 2246;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2247;
        public static final int Widget_AppCompat_Button_Colored = 2248;
        public static final int Widget_AppCompat_Button_Small = 2249;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 2252;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 2253;
        /**
         * The highest style value is 2254.
         */
        public static final int Widget_AppCompat_CompoundButton_Switch = 2254;
  }

  /**
   * The six integers hold 1642 to 1647 but are not declared in numeric order. The three abc_ and
   * animation entries hold 1642 to 1644, while the three declared first hold 1645 to 1647.
   */
  public static final class integer {

    /**
     * cancel_button_image_alpha is 1645, three above the lowest integer value,
     * abc_config_activityDefaultDur at 1642.
     */
    public static final int cancel_button_image_alpha = 1645;

    public static final int config_tooltipAnimTime = 1646;

    public static final int status_bar_notification_info_maxnum = 1647;

    /**
     * The abc_ pair holds 1642 and 1643, and animation_default_duration holds 1644. The integer
     * range starts at 1642, one above the last id value, 1641.
     */
    public static final int abc_config_activityDefaultDur = 1642;

    public static final int abc_config_activityShortDur = 1643;

    public static final int animation_default_duration = 1644;

  }

  /**
   * Values run from 925 to 1641 and mostly rise by one per line, with exceptions in the
   * accessibility and action entries. Several names here also appear in attr or drawable with
   * different numbers, such as alpha, content, divider, icon, logo and title. An import of the
   * wrong nested class still compiles but yields another value.
   */
  public static final class id {

    /**
     * The six uppercase names ALT, CTRL, FUNCTION, META, SHIFT and SYM hold 925 to 930, ahead of
     * every lowercase name.
     */
    public static final int ALT = 925;

    public static final int CTRL = 926;

    public static final int FUNCTION = 927;

    public static final int META = 928;

    public static final int SHIFT = 929;

    public static final int SYM = 930;

    /**
     * accessibility_action_clickable_span is 931, and the 32 custom action entries that follow
     * fill 932 to 963.
     */
    public static final int accessibility_action_clickable_span = 931;

    /**
     * The custom action numbers are ordered as text, not as numbers, so the value is not 932 plus
     * the suffix. For example, _0 is 932, _1 is 933, _10 is 934 and _19 is 943, but _2 is 944.
     * Look up each entry by name.
     */
    public static final int accessibility_custom_action_0 = 932;

    public static final int accessibility_custom_action_1 = 933;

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
     * Suffix 2 holds 944 because it follows _19 at 943. Likewise _20 to _29 hold 945 to 954.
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
     * Suffix 3 holds 955, and _30 and _31 follow at 956 and 957. The single digits 4 to 9 then
     * take 958 to 963.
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

    /**
     * accordion is 964, directly after the last custom action entry at 963.
     */
    public static final int accordion = 964;

    /**
     * action is 965, but the next line, actionbarLayoutId, is 983. The underscore names action_bar
     * to action_text fill 966 to 982 between them.
     */
    public static final int action = 965;

    /**
     * actionbarLayoutId holds 983, after every action_ entry, even though it is declared before
     * them. actions then follows at 984.
     */
    public static final int actionbarLayoutId = 983;

    /**
     * From action_bar at 966 to action_text at 982, these seventeen entries rise by one per line.
     */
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
     * actions is 984, and the sequence rises by one per line again from here.
     */
    public static final int actions = 984;

    public static final int activity_chooser_view_content = 985;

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

    /**
     * alpha is 996 here, while attr.alpha is 71. The nested class name decides which is used.
     */
    public static final int alpha = 996;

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

    /**
     * content is 1060 here but 150 in attr.
     */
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

    /**
     * divider is 1078 here but 166 in attr.
     */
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

    /**
     * icon is 1128 here but 211 in attr.
     */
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

    /**
     * The iv_ entries run from iv_about at 1153 to iv_visi_time at 1195, each one above the last.
     */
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

    /**
     * ll is 1207, and the ll_ entries follow from 1208 to 1231.
     */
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

    public static final int ll_select_time_ = 1226;

    public static final int ll_select_typetime = 1227;

    public static final int ll_sex = 1228;

    public static final int ll_staff_list = 1229;

    public static final int ll_username = 1230;

    public static final int ll_visitor_list = 1231;

    public static final int login_et_code = 1232;

    public static final int login_et_name = 1233;

    public static final int login_tv_sumbit = 1234;

    /**
     * logo is 1235 here but 292 in attr.
     */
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

    /**
     * The push_notification_ entries hold 1318 to 1343, starting with push_notification_banner_img
     * at 1318.
     */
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

    /**
     * rb_door_page is 1349 here but 895 in drawable. rb_home_page, rb_lift_page and rb_mine also
     * appear in drawable with other numbers.
     */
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

    /**
     * rl is 1390, and rlRichpushTitleBar at 1391 sits between it and rl_about at 1392. The rl_
     * entries end at rl_title_about, 1412.
     */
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

    /**
     * showTitle is 1442 here but 356 in attr.
     */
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

    public static final int sw_all_ = 1467;

    public static final int tabMode = 1468;

    /**
     * The tag_ entries hold 1469 to 1476, starting with tag_accessibility_actions at 1469.
     */
    public static final int tag_accessibility_actions = 1469;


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
        /**
         * title is 1493 here but 399 in attr.
         */
        public static final int title = 1493;
        public static final int titleDividerNoCustom = 1494;
        public static final int title_template = 1495;
        public static final int todo_list = 1496;
        public static final int top = 1497;
        public static final int topPanel = 1498;
        /**
         * tvRichpushTitle 1499 and tvTitle 1500 come just before the tv_ entries, which run from
         * tv_about at 1501 to tv_visitor_list at 1602.
         */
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
         * zoomStack holds 1641, the highest id value. The integer constants begin at 1642.
         */
        public static final int zoomStack = 1641;


  }

    /**
     * The drawable constants rise by one per line from 739 to 924. That ends one below ALT, 925,
     * the first id value.
     */
    public static final class drawable {
        /**
         * The abc_ entries hold 739 to 824, from abc_ab_share_pack_mtrl_alpha to abc_vector_test,
         * and alphabetical order matches numeric order here.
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
        /**
         * audioing is 825, the first non-abc_ drawable, right after abc_vector_test at 824.
         */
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
        /**
         * rb_door_page is 895 in this class and 1349 in id. The same name yields different numbers
         * depending on the nested class.
         */
        public static final int rb_door_page = 895;
        public static final int rb_home_bg = 896;
        public static final int rb_home_checked = 897;
        public static final int rb_home_page = 898;
        public static final int rb_lift_bg = 899;
        public static final int rb_lift_checked = 900;
        public static final int rb_lift_page = 901;
        /**
         * rb_mine is 902 here but 1352 in id. Its neighbours rb_mine_bg 903 and rb_mine_checked
         * 904 have no id counterparts.
         */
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
         * videoing is 924, the highest drawable value.
         */
        public static final int videoing = 924;


    }

    /**
     * The thirty anim constants hold 1 to 30 and rise by one per line, so abc_fade_in is 1 and
     * translate_dialog_out is 30.
     */
    public static final class anim {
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
         * The four pickerview_ entries take 25 to 28 in declaration order, between the radio
         * button entries ending at 24 and the translate_dialog pair at 29 and 30.
         */
        public static final int pickerview_dialog_scale_in = 25;
        public static final int pickerview_dialog_scale_out = 26;
        public static final int pickerview_slide_in_bottom = 27;
        public static final int pickerview_slide_out_bottom = 28;
        public static final int translate_dialog_in = 29;
        public static final int translate_dialog_out = 30;
    }

    /**
     * The single array constant is 31, directly after the last anim value.
     */
    public static final class array {
        /**
         * show_name_array holds 31, one below the first attr value at 32.
         */
        public static final int show_name_array = 31;
    }

    /**
     * The attr constants start at 32, right after array's 31, and end at 438. Together with anim
     * and array they cover 1 to 438 in three consecutive blocks. Several suffixes also occur in
     * styleable, but with hex values near 0xa3f to 0xb8b, so the two classes are not
     * interchangeable.
     */
    public static final class attr {
        /**
         * actionBarDivider is 32, the lowest attr value.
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
         * alpha is 71 here but 996 in id.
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
         * The twenty banner_ entries hold 86 to 105 in declaration order, from banner_aspectRatio
         * to banner_transitionEffect.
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
        public static final int civ_border_color = 128;
        public static final int civ_border_overlay = 129;
        public static final int civ_border_width = 130;
        public static final int civ_circle_background_color = 131;
        public static final int closeIcon = 132;
        public static final int closeItemLayout = 133;
        public static final int collapseContentDescription = 134;
        public static final int collapseIcon = 135;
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
        /**
         * constraint_referenced_ids is 149 here, while the styleable entry
         * ConstraintSet_constraint_referenced_ids is 0xa62 (2658).
         */
        public static final int constraint_referenced_ids = 149;
        /**
         * content is 150 here but 1060 in id.
         */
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
        /**
         * divider is 166 here but 1078 in id.
         */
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
        /**
         * icon is 211 here but 1128 in id.
         */
        public static final int icon = 211;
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
        /**
         * The layout_constrained and layout_constraint entries run from 224 to 264 in declaration
         * order. The editor, goneMargin and optimizationLevel entries continue to 273.
         */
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
        /**
         * layout_optimizationLevel is 273 here. Its styleable counterpart by suffix,
         * ConstraintLayout_Layout_layout_optimizationLevel, is 0xa41 (2625).
         */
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
        /**
         * logo is 292 here but 1235 in id.
         */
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
         * The eighteen sb_ entries hold 329 to 346 in declaration order. The styleable
         * SwitchButton_ entries with the same suffixes hold 0xb2c to 0xb3d (2860 to 2877).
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
        /**
         * showTitle is 356 here but 1442 in id.
         */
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
        /**
         * title is 399 here but 1493 in id.
         */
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
         * The seven wheelview_ entries hold 422 to 428. The styleable pickerview_wheelview_
         * entries with matching suffixes are 0xb85 to 0xb8b (2949 to 2955).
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
         * windowNoTitle is 438, the highest attr value.
         */
        public static final int windowNoTitle = 438;
    }
}
