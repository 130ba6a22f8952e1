package com.valdabex.zmkm;

/**
 * Every field here is a static final int set from a literal, so it is a compile-time constant. The
 * compiler copies the value into each class that reads it. If a value changes, every class that
 * uses it must be recompiled, or it keeps the old number. These constants can also be used as
 * switch case labels and as annotation arguments, where non-constant fields are not allowed.
 */
public final class R2 {

  /**
   * Fields are declared in name order, not value order. Within a group, the numbers do not follow
   * the listing. For example, ConstraintSet_android_alpha is 0x0a51, while the next field,
   * ConstraintSet_android_elevation, is 0x0a5e. Code must look up a value by its field name and
   * never by its position in this list.
   */
  public static final class styleable {
    

    /**
     * The values in this class run from 0x0a3f to 0x0b8b without gaps across groups. No two fields
     * share a value, so a switch over these constants cannot have clashing cases. A new field must
     * take a number that is not already used, or such a switch stops compiling.
     */
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x00000a3f;

    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x00000a40;

    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x00000a41;

    public static final int ConstraintLayout_placeholder_content = 0x00000a42;

    public static final int ConstraintLayout_placeholder_emptyVisibility = 0x00000a43;

    /**
     * The ConstraintSet_android_* fields take 0x0a44 through 0x0a5e, which is 27 values. The plain
     * ConstraintSet_* fields then follow from 0x0a5f to 0x0a93. Adding a ConstraintSet_android_*
     * field inside that range would collide with ConstraintSet_barrierAllowsGoneWidgets.
     */
    public static final int ConstraintSet_android_alpha = 0x00000a51;

    public static final int ConstraintSet_android_elevation = 0x00000a5e;

    /**
     * ConstraintSet_android_id is 0x0a45, one above ConstraintSet_android_orientation at 0x0a44.
     * So the smallest ConstraintSet value is the orientation field, not the first field in this
     * list.
     */
    public static final int ConstraintSet_android_id = 0x00000a45;

    public static final int ConstraintSet_android_layout_height = 0x00000a48;

    public static final int ConstraintSet_android_layout_marginBottom = 0x00000a4c;

    public static final int ConstraintSet_android_layout_marginEnd = 0x00000a5c;

    public static final int ConstraintSet_android_layout_marginLeft = 0x00000a49;

    public static final int ConstraintSet_android_layout_marginRight = 0x00000a4b;

    public static final int ConstraintSet_android_layout_marginStart = 0x00000a5b;

    public static final int ConstraintSet_android_layout_marginTop = 0x00000a4a;

    public static final int ConstraintSet_android_layout_width = 0x00000a47;

    public static final int ConstraintSet_android_maxHeight = 0x00000a4e;

    public static final int ConstraintSet_android_maxWidth = 0x00000a4d;

    public static final int ConstraintSet_android_minHeight = 0x00000a50;

    public static final int ConstraintSet_android_minWidth = 0x00000a4f;

    public static final int ConstraintSet_android_orientation = 0x00000a44;

    public static final int ConstraintSet_android_rotation = 0x00000a58;

    public static final int ConstraintSet_android_rotationX = 0x00000a59;

    public static final int ConstraintSet_android_rotationY = 0x00000a5a;

    public static final int ConstraintSet_android_scaleX = 0x00000a56;

    public static final int ConstraintSet_android_scaleY = 0x00000a57;

    public static final int ConstraintSet_android_transformPivotX = 0x00000a52;

    public static final int ConstraintSet_android_transformPivotY = 0x00000a53;

    public static final int ConstraintSet_android_translationX = 0x00000a54;

    public static final int ConstraintSet_android_translationY = 0x00000a55;

    public static final int ConstraintSet_android_translationZ = 0x00000a5d;

    public static final int ConstraintSet_android_visibility = 0x00000a46;

    public static final int ConstraintSet_barrierAllowsGoneWidgets = 0x00000a5f;

    public static final int ConstraintSet_barrierDirection = 0x00000a60;

    public static final int ConstraintSet_chainUseRtl = 0x00000a61;

    public static final int ConstraintSet_constraint_referenced_ids = 0x00000a62;

    public static final int ConstraintSet_layout_constrainedHeight = 0x00000a63;

    public static final int ConstraintSet_layout_constrainedWidth = 0x00000a64;

    public static final int ConstraintSet_layout_constraintBaseline_creator = 0x00000a65;

    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 0x00000a66;

    public static final int ConstraintSet_layout_constraintBottom_creator = 0x00000a67;

    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 0x00000a68;

    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 0x00000a69;

    public static final int ConstraintSet_layout_constraintCircle = 0x00000a6a;

    public static final int ConstraintSet_layout_constraintCircleAngle = 0x00000a6b;

    public static final int ConstraintSet_layout_constraintCircleRadius = 0x00000a6c;

    public static final int ConstraintSet_layout_constraintDimensionRatio = 0x00000a6d;

    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 0x00000a6e;

    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 0x00000a6f;

    public static final int ConstraintSet_layout_constraintGuide_begin = 0x00000a70;

    public static final int ConstraintSet_layout_constraintGuide_end = 0x00000a71;

    public static final int ConstraintSet_layout_constraintGuide_percent = 0x00000a72;

    public static final int ConstraintSet_layout_constraintHeight_default = 0x00000a73;

    public static final int ConstraintSet_layout_constraintHeight_max = 0x00000a74;

    public static final int ConstraintSet_layout_constraintHeight_min = 0x00000a75;

    public static final int ConstraintSet_layout_constraintHeight_percent = 0x00000a76;

    public static final int ConstraintSet_layout_constraintHorizontal_bias = 0x00000a77;

    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 0x00000a78;

    public static final int ConstraintSet_layout_constraintHorizontal_weight = 0x00000a79;

    public static final int ConstraintSet_layout_constraintLeft_creator = 0x00000a7a;

    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 0x00000a7b;

    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 0x00000a7c;

    public static final int ConstraintSet_layout_constraintRight_creator = 0x00000a7d;

    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 0x00000a7e;

    public static final int ConstraintSet_layout_constraintRight_toRightOf = 0x00000a7f;

    public static final int ConstraintSet_layout_constraintStart_toEndOf = 0x00000a80;

    public static final int ConstraintSet_layout_constraintStart_toStartOf = 0x00000a81;

    public static final int ConstraintSet_layout_constraintTop_creator = 0x00000a82;

    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 0x00000a83;

    public static final int ConstraintSet_layout_constraintTop_toTopOf = 0x00000a84;

    public static final int ConstraintSet_layout_constraintVertical_bias = 0x00000a85;

    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 0x00000a86;

    public static final int ConstraintSet_layout_constraintVertical_weight = 0x00000a87;

    public static final int ConstraintSet_layout_constraintWidth_default = 0x00000a88;

    public static final int ConstraintSet_layout_constraintWidth_max = 0x00000a89;

    public static final int ConstraintSet_layout_constraintWidth_min = 0x00000a8a;

    public static final int ConstraintSet_layout_constraintWidth_percent = 0x00000a8b;

    public static final int ConstraintSet_layout_editor_absoluteX = 0x00000a8c;

    public static final int ConstraintSet_layout_editor_absoluteY = 0x00000a8d;

    public static final int ConstraintSet_layout_goneMarginBottom = 0x00000a8e;

    public static final int ConstraintSet_layout_goneMarginEnd = 0x00000a8f;

    public static final int ConstraintSet_layout_goneMarginLeft = 0x00000a90;

    public static final int ConstraintSet_layout_goneMarginRight = 0x00000a91;

    public static final int ConstraintSet_layout_goneMarginStart = 0x00000a92;

    public static final int ConstraintSet_layout_goneMarginTop = 0x00000a93;

    /**
     * DrawerArrowToggle takes exactly 8 values, 0x0a94 to 0x0a9b, so it sits directly between the
     * ConstraintSet and FontFamily blocks.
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
     * FontFamilyFont is listed before FontFamily, but its values (0x0aa2 to 0x0aab) come after
     * FontFamily's (0x0a9c to 0x0aa1). Name order and value order disagree here across groups as
     * well as within them.
     */
    public static final int FontFamilyFont_android_font = 0x00000aa2;

    public static final int FontFamilyFont_android_fontStyle = 0x00000aa4;

    public static final int FontFamilyFont_android_fontVariationSettings = 0x00000aa6;

    public static final int FontFamilyFont_android_fontWeight = 0x00000aa3;

    public static final int FontFamilyFont_android_ttcIndex = 0x00000aa5;

    public static final int FontFamilyFont_font = 0x00000aa7;

    public static final int FontFamilyFont_fontStyle = 0x00000aa8;

    public static final int FontFamilyFont_fontVariationSettings = 0x00000aa9;

    public static final int FontFamilyFont_fontWeight = 0x00000aaa;

    public static final int FontFamilyFont_ttcIndex = 0x00000aab;

    /**
     * FontFamily holds six consecutive values, 0x0a9c through 0x0aa1, in the same order as its
     * names.
     */
    public static final int FontFamily_fontProviderAuthority = 0x00000a9c;

    public static final int FontFamily_fontProviderCerts = 0x00000a9d;

    public static final int FontFamily_fontProviderFetchStrategy = 0x00000a9e;

    public static final int FontFamily_fontProviderFetchTimeout = 0x00000a9f;

    public static final int FontFamily_fontProviderPackage = 0x00000aa0;

    public static final int FontFamily_fontProviderQuery = 0x00000aa1;

    /**
     * GradientColorItem (0x0ab8, 0x0ab9) comes after all twelve GradientColor values (0x0aac to
     * 0x0ab7), even though it is listed first.
     */
    public static final int GradientColorItem_android_color = 0x00000ab8;

    public static final int GradientColorItem_android_offset = 0x00000ab9;

    public static final int GradientColor_android_centerColor = 0x00000ab3;

    public static final int GradientColor_android_centerX = 0x00000aaf;

    public static final int GradientColor_android_centerY = 0x00000ab0;

    public static final int GradientColor_android_endColor = 0x00000aad;

    public static final int GradientColor_android_endX = 0x00000ab6;

    public static final int GradientColor_android_endY = 0x00000ab7;

    public static final int GradientColor_android_gradientRadius = 0x00000ab1;

    public static final int GradientColor_android_startColor = 0x00000aac;

    public static final int GradientColor_android_startX = 0x00000ab4;

    public static final int GradientColor_android_startY = 0x00000ab5;

    public static final int GradientColor_android_tileMode = 0x00000ab2;

    public static final int GradientColor_android_type = 0x00000aae;

    /**
     * HeaderBar takes 0x0aba to 0x0abe, five values in name order.
     */
    public static final int HeaderBar_isShowBack = 0x00000aba;

    public static final int HeaderBar_rightColor = 0x00000abb;

    public static final int HeaderBar_rightSize = 0x00000abc;

    public static final int HeaderBar_rightText = 0x00000abd;

    public static final int HeaderBar_titleText = 0x00000abe;

    /**
     * This field (0x0abf) shares its trailing name with other *_android_orientation fields but has
     * its own distinct value. Fields with the same attribute suffix are never interchangeable.
     */
    public static final int LinearConstraintLayout_android_orientation = 0x00000abf;

    /**
     * The LinearLayoutCompat_Layout_* values (0x0ac9 to 0x0acc) come after the plain
     * LinearLayoutCompat_* values (0x0ac0 to 0x0ac8), which are listed below them.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0x00000ac9;

    public static final int LinearLayoutCompat_Layout_android_layout_height = 0x00000acb;

    public static final int LinearLayoutCompat_Layout_android_layout_weight = 0x00000acc;

    public static final int LinearLayoutCompat_Layout_android_layout_width = 0x00000aca;

    public static final int LinearLayoutCompat_android_baselineAligned = 0x00000ac2;

    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 0x00000ac3;

    public static final int LinearLayoutCompat_android_gravity = 0x00000ac0;

    public static final int LinearLayoutCompat_android_orientation = 0x00000ac1;

    public static final int LinearLayoutCompat_android_weightSum = 0x00000ac4;

    public static final int LinearLayoutCompat_divider = 0x00000ac5;

    public static final int LinearLayoutCompat_dividerPadding = 0x00000ac6;

    public static final int LinearLayoutCompat_measureWithLargestChild = 0x00000ac7;

    public static final int LinearLayoutCompat_showDividers = 0x00000ac8;

    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0x00000acd;

    public static final int ListPopupWindow_android_dropDownVerticalOffset = 0x00000ace;

    /**
     * MenuGroup covers 0x0acf to 0x0ad4. Its listed first field, checkableBehavior, holds the
     * highest value of the group.
     */
    public static final int MenuGroup_android_checkableBehavior = 0x00000ad4;

    public static final int MenuGroup_android_enabled = 0x00000acf;

    public static final int MenuGroup_android_id = 0x00000ad0;

    public static final int MenuGroup_android_menuCategory = 0x00000ad2;

    public static final int MenuGroup_android_orderInCategory = 0x00000ad3;

    public static final int MenuGroup_android_visible = 0x00000ad1;

    /**
     * In MenuItem, the android_* fields take 0x0ad5 to 0x0ae1, and the other fields take 0x0ae2 to
     * 0x0aeb. The fields listed first here therefore do not hold the lowest values.
     */
    public static final int MenuItem_actionLayout = 0x00000ae2;

    public static final int MenuItem_actionProviderClass = 0x00000ae3;

    public static final int MenuItem_actionViewClass = 0x00000ae4;

    public static final int MenuItem_alphabeticModifiers = 0x00000ae5;

    public static final int MenuItem_android_alphabeticShortcut = 0x00000ade;

    public static final int MenuItem_android_checkable = 0x00000ae0;

    public static final int MenuItem_android_checked = 0x00000ad8;

    public static final int MenuItem_android_enabled = 0x00000ad6;

    public static final int MenuItem_android_icon = 0x00000ad5;

    public static final int MenuItem_android_id = 0x00000ad7;

    public static final int MenuItem_android_menuCategory = 0x00000ada;

    public static final int MenuItem_android_numericShortcut = 0x00000adf;

    public static final int MenuItem_android_onClick = 0x00000ae1;

    public static final int MenuItem_android_orderInCategory = 0x00000adb;

    public static final int MenuItem_android_title = 0x00000adc;

    public static final int MenuItem_android_titleCondensed = 0x00000add;

    public static final int MenuItem_android_visible = 0x00000ad9;

    public static final int MenuItem_contentDescription = 0x00000ae6;

    public static final int MenuItem_iconTint = 0x00000ae7;

    public static final int MenuItem_iconTintMode = 0x00000ae8;

    public static final int MenuItem_numericModifiers = 0x00000ae9;

    public static final int MenuItem_showAsAction = 0x00000aea;

    public static final int MenuItem_tooltipText = 0x00000aeb;

    /**
     * MenuView runs from 0x0aec (android_windowAnimationStyle) to 0x0af4 (subMenuArrow).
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
     * PopupWindowBackgroundState (0x0af8) comes after the three PopupWindow values (0x0af5 to
     * 0x0af7), though it is listed before them.
     */
    public static final int PopupWindowBackgroundState_state_above_anchor = 0x00000af8;

    public static final int PopupWindow_android_popupAnimationStyle = 0x00000af6;

    public static final int PopupWindow_android_popupBackground = 0x00000af5;

    public static final int PopupWindow_overlapAnchor = 0x00000af7;

    public static final int RecycleListView_paddingBottomNoButtons = 0x00000af9;

    public static final int RecycleListView_paddingTopNoTitle = 0x00000afa;

    /**
     * RecyclerView covers 0x0afb to 0x0b06. It crosses from 0x0aff to 0x0b00 between the two
     * fastScroll horizontal fields.
     */
    public static final int RecyclerView_android_clipToPadding = 0x00000afc;

    public static final int RecyclerView_android_descendantFocusability = 0x00000afd;

    public static final int RecyclerView_android_orientation = 0x00000afb;

    public static final int RecyclerView_fastScrollEnabled = 0x00000afe;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x00000aff;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x00000b00;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x00000b01;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x00000b02;

    public static final int RecyclerView_layoutManager = 0x00000b03;

    public static final int RecyclerView_reverseLayout = 0x00000b04;

    public static final int RecyclerView_spanCount = 0x00000b05;

    public static final int RecyclerView_stackFromEnd = 0x00000b06;

    /**
     * RoundImageView takes eight consecutive values, 0x0b07 to 0x0b0e.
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
     * SearchView spans 0x0b0f to 0x0b1f. The android_* fields (0x0b0f to 0x0b12) are not in name
     * order among themselves.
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
     * Spinner_android_dropDownWidth is 0x0b23, the highest of the Spinner android_* values, even
     * though it is listed first.
     */
    public static final int Spinner_android_dropDownWidth = 0x00000b23;

    public static final int Spinner_android_entries = 0x00000b20;

    public static final int Spinner_android_popupBackground = 0x00000b21;

    public static final int Spinner_android_prompt = 0x00000b22;

    public static final int Spinner_popupTheme = 0x00000b24;

    /**
     * StateListDrawableItem (0x0b2b) follows the six StateListDrawable values (0x0b25 to 0x0b2a).
     */
    public static final int StateListDrawableItem_android_drawable = 0x00000b2b;

    public static final int StateListDrawable_android_constantSize = 0x00000b28;

    public static final int StateListDrawable_android_dither = 0x00000b25;

    public static final int StateListDrawable_android_enterFadeDuration = 0x00000b29;

    public static final int StateListDrawable_android_exitFadeDuration = 0x00000b2a;

    public static final int StateListDrawable_android_variablePadding = 0x00000b27;

    public static final int StateListDrawable_android_visible = 0x00000b26;

    /**
     * SwitchButton's eighteen sb_* fields take 0x0b2c through 0x0b3d, in name order.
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
     * SwitchCompat_android_textOff (0x0b3f) is one above textOn (0x0b3e), the reverse of their
     * name order.
     */
    public static final int SwitchCompat_android_textOff = 0x00000b3f;

    public static final int SwitchCompat_android_textOn = 0x00000b3e;

    public static final int SwitchCompat_android_thumb = 0x00000b40;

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
     * TextAppearance runs 0x0b4c to 0x0b5b. textSize holds the lowest value and textLocale the
     * highest.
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

    public static final int TextAppearance_android_textSize = 0x00000b4c;

    public static final int TextAppearance_android_textStyle = 0x00000b4e;

    public static final int TextAppearance_android_typeface = 0x00000b4d;

    public static final int TextAppearance_fontFamily = 0x00000b58;

    public static final int TextAppearance_fontVariationSettings = 0x00000b59;

    public static final int TextAppearance_textAllCaps = 0x00000b5a;

    public static final int TextAppearance_textLocale = 0x00000b5b;

    /**
     * Toolbar takes 0x0b5c to 0x0b79, which is 30 consecutive values, in name order.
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

    public static final int Toolbar_titleMargin = 0x00000b72;

    public static final int Toolbar_titleMarginBottom = 0x00000b73;

    public static final int Toolbar_titleMarginEnd = 0x00000b74;

    public static final int Toolbar_titleMarginStart = 0x00000b75;

    public static final int Toolbar_titleMarginTop = 0x00000b76;

    public static final int Toolbar_titleMargins = 0x00000b77;

    public static final int Toolbar_titleTextAppearance = 0x00000b78;

    public static final int Toolbar_titleTextColor = 0x00000b79;

    /**
     * ViewBackgroundHelper (0x0b7f to 0x0b81) and ViewStubCompat (0x0b82 to 0x0b84) both come
     * after View (0x0b7a to 0x0b7e), which is listed last of the three.
     */
    public static final int ViewBackgroundHelper_android_background = 0x00000b7f;

    public static final int ViewBackgroundHelper_backgroundTint = 0x00000b80;

    public static final int ViewBackgroundHelper_backgroundTintMode = 0x00000b81;

    public static final int ViewStubCompat_android_id = 0x00000b82;

    public static final int ViewStubCompat_android_inflatedId = 0x00000b84;

    public static final int ViewStubCompat_android_layout = 0x00000b83;

    public static final int View_android_focusable = 0x00000b7b;

    public static final int View_android_theme = 0x00000b7a;

    public static final int View_paddingEnd = 0x00000b7c;

    public static final int View_paddingStart = 0x00000b7d;

    public static final int View_theme = 0x00000b7e;

    /**
     * The lower-case pickerview_wheelview_* fields sort after all upper-case names, and they hold
     * the top values, 0x0b85 to 0x0b8b.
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
   * These values (0x079f to 0x07b2) lie well below the other class's range, so a value from one
   * class never equals a value from the other. They still carry no type that would stop code from
   * passing one where the other is expected.
   */
  public static final class style {
    

    public static final int ActivityTranslucent = 0x0000079f;

    public static final int AlertDialog_AppCompat = 0x000007a0;

    public static final int AlertDialog_AppCompat_Light = 0x000007a1;

    public static final int Animation_AppCompat_Dialog = 0x000007a2;

    public static final int Animation_AppCompat_DropDownUp = 0x000007a3;

    public static final int Animation_AppCompat_Tooltip = 0x000007a4;

    /**
     * AppTheme (0x07a5) and AppTheme_immersive (0x07a6) are two separate constants with
     * neighbouring values. The suffix does not make one derive from the other here.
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

    public static final int Base_TextAppearance_AppCompat_Caption = 0x000007b2;
  }
}
