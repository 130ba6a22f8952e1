package com.valdabex.zmkm;

/**
 * Every field here is a static final int set from a literal, so Java inlines each value into any
 * class that reads it at compile time. If a value changes, every class that uses it must be
 * recompiled, or it keeps the old number.
 */
public final class R2 {

    /**
     * The style values form one unbroken run from 1971 to 2254, with no gaps and no repeats. That
     * gives 284 distinct ids, which matches the 284 fields listed. Any value added or edited must
     * stay unique within this run, or two style names would resolve to the same id.
     */
    public static final class style {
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
        public static final int Base_Theme_AppCompat = 2014;
        public static final int Base_Theme_AppCompat_CompactMenu = 2015;
        public static final int Base_Theme_AppCompat_Dialog = 2016;
        /**
         * The listing order and the numbering order differ here. DialogWhenLarge is listed before
         * the Dialog_ entries but holds 2020, after Dialog_MinWidth at 2019. If you re-sort these
         * lines, keep each value with its name; do not renumber them by position.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 2020;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 2017;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2018;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2019;
        public static final int Base_Theme_AppCompat_Light = 2021;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2022;
        public static final int Base_Theme_AppCompat_Light_Dialog = 2023;
        /**
         * This follows the same pattern as the dark variant. Light_DialogWhenLarge is listed first
         * but holds 2027, after Light_Dialog_MinWidth at 2026.
         */
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2027;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2024;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2025;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2026;
        public static final int Base_ThemeOverlay_AppCompat = 2028;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2029;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 2030;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2031;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 2032;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2033;
        public static final int Base_ThemeOverlay_AppCompat_Light = 2034;
        /**
         * The ThemeOverlay entry is listed before the V21 Theme entries but numbered after them.
         * It holds 2039, while those themes take 2035 through 2038.
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2039;
        public static final int Base_V21_Theme_AppCompat = 2035;
        public static final int Base_V21_Theme_AppCompat_Dialog = 2036;
        public static final int Base_V21_Theme_AppCompat_Light = 2037;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2038;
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
         * This repeats the V21 pattern. The V7 ThemeOverlay holds 2053, after the four V7 Theme
         * entries at 2049 through 2052, even though it is listed first.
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
         * ButtonBar and ButtonBar_AlertDialog hold 2074 and 2075. These follow the Button_ entries
         * that end at 2073 with Button_Small, not their listed position.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 2074;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2075;
        public static final int Base_Widget_AppCompat_Button_Borderless = 2069;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2070;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2071;
        public static final int Base_Widget_AppCompat_Button_Colored = 2072;
        public static final int Base_Widget_AppCompat_Button_Small = 2073;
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
         * These four styles, from 2115 to 2118, sit inside the same numbered run as the
         * surrounding entries. They have no separate block, so they follow the same uniqueness
         * rule as every other entry.
         */
        public static final int BottomDialog = 2115;
        public static final int BottomDialog_Animation = 2116;
        public static final int DialogTransparent = 2117;
        public static final int MyDialogStyle = 2118;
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
        /**
         * Use this identifier exactly as written. Any code that refers to it by name must spell it
         * the same way, or it will not compile.
         */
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
        public static final int TextAppearance_Compat_Notification = 2195;
        public static final int TextAppearance_Compat_Notification_Info = 2196;
        public static final int TextAppearance_Compat_Notification_Line2 = 2197;
        public static final int TextAppearance_Compat_Notification_Time = 2198;
        public static final int TextAppearance_Compat_Notification_Title = 2199;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2200;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2201;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2202;
        public static final int Theme_AppCompat = 2203;
        public static final int Theme_AppCompat_CompactMenu = 2204;
        public static final int Theme_AppCompat_DayNight = 2205;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 2206;
        public static final int Theme_AppCompat_DayNight_Dialog = 2207;
        /**
         * DayNight_DialogWhenLarge holds 2210, after DayNight_Dialog_MinWidth at 2209.
         * DayNight_NoActionBar then continues at 2211.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2210;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2208;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2209;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 2211;
        public static final int Theme_AppCompat_Dialog = 2212;
        /**
         * Theme_AppCompat_DialogWhenLarge holds 2215, following Dialog_MinWidth at 2214. The Light
         * entries resume at 2216.
         */
        public static final int Theme_AppCompat_DialogWhenLarge = 2215;
        public static final int Theme_AppCompat_Dialog_Alert = 2213;
        public static final int Theme_AppCompat_Dialog_MinWidth = 2214;
        public static final int Theme_AppCompat_Light = 2216;
        public static final int Theme_AppCompat_Light_DarkActionBar = 2217;
        public static final int Theme_AppCompat_Light_Dialog = 2218;
        /**
         * Light_DialogWhenLarge holds 2221, after Light_Dialog_MinWidth at 2220. Light_NoActionBar
         * continues at 2222.
         */
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 2221;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 2219;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2220;
        public static final int Theme_AppCompat_Light_NoActionBar = 2222;
        public static final int Theme_AppCompat_NoActionBar = 2223;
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
         * Widget ButtonBar holds 2250, after Button_Small at 2249, which mirrors the Base_Widget
         * layout above. The CompoundButton entries then resume at 2252.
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
         * This is the highest value in the class. A style appended in sequence would take 2255,
         * which keeps the run free of gaps and collisions.
         */
        public static final int Widget_AppCompat_CompoundButton_Switch = 2254;
    }
}
