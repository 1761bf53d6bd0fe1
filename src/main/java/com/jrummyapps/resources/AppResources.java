/*
 * Holds int resource identifiers as public static final fields, grouped by kind into nested static
 * final classes: preference XML, styles, strings, two layout groups, view ids, drawables,
 * dimensions and colors. Nothing here computes anything; callers read a field by its qualified
 * name, such as AppResources.ViewIds.pager, and pass the int on. Most fields have a literal
 * initializer, which makes them compile-time constants that javac copies into every class reading
 * them. Fields declared without a value get it in a static initializer at the end of their class,
 * so they are read at run time, and the first read of one initializes that nested class. Within
 * one nested class the values share their upper 16 bits, written in decimal in some runs and in
 * hexadecimal in others.
 */
package com.jrummyapps.resources;

/**
 * Resource identifier constants for XML resources, style resources and string resources.
 */
@SuppressWarnings({"UnusedDeclaration"})
public final class AppResources {

    /*
     *  ##########################
     *  ###   PREFERENCE XML   ###
     *   *########################
     */
    public static final class XmlResources {
        /**
         * 2131034113 is 0x7F050001. A static final int with a literal initializer is a constant
         * variable: javac inlines the number into each class that reads it, so a change here
         * reaches callers only when they are recompiled, and the field can serve as a switch case
         * label or an annotation value.
         */
        public static final int pref_cloud_backup = 2131034113;
        /**
         * 2131034114 is 0x7F050002. The five XmlResources values run without gaps from 2131034112,
         * which the static block below sets for appmanager_prefs, up to 2131034116 on the
         * task_manager_prefs line.
         */
        public static final int rom_manager_prefs = 2131034114;
        /**
         * 2131034115 is 0x7F050003. An int holds at most 2147483647, so a decimal literal above
         * that fails to compile; this value sits about sixteen million below that limit. Java does
         * not check that two fields hold different numbers, so keeping each value distinct rests
         * with whoever edits these lists.
         */
        public static final int root_browser_preferences = 2131034115;
        /**
         * 2131034116 is 0x7F050004, the largest value in XmlResources.
         */
        public static final int task_manager_prefs = 2131034116;
        /**
         * Declared without an initializer, so this is a blank final and not a constant variable.
         * Java requires it to be definitely assigned exactly once in a static initializer, it
         * cannot appear as a switch case label, and the first read of it from another class forces
         * XmlResources to initialize.
         */
        public static final int appmanager_prefs;

        static {
            // 2131034112 is 0x7F050000, one below pref_cloud_backup, so it is the smallest value
            // in this class. Deleting this statement leaves the blank final unassigned, which is a
            // compile error, and a second assignment to it is rejected as well.
            appmanager_prefs = 2131034112;
        }
    }

    /*
     * #########################
     * ###   STYLE RESOURCE  ###
     * #########################
     */
    public static final class StyleResources {
        /**
         * 2131361872 is 0x7F0A0050. To turn any decimal value in StyleResources into hex, subtract
         * 2131361792 (0x7F0A0000) and write the remainder in hex: here 80 gives 0x50. This entry
         * and the ten Animations_ entries below run from 0x50 to 0x5A, one per line.
         */
        public static final int Animations = 2131361872;
        public static final int Animations_PopDownMenu = 2131361873;
        public static final int Animations_PopDownMenu_Center = 2131361874;
        public static final int Animations_PopDownMenu_Left = 2131361875;
        public static final int Animations_PopDownMenu_Reflect = 2131361876;
        public static final int Animations_PopDownMenu_Right = 2131361877;
        public static final int Animations_PopUpMenu = 2131361878;
        public static final int Animations_PopUpMenu_Center = 2131361879;
        public static final int Animations_PopUpMenu_Left = 2131361880;
        public static final int Animations_PopUpMenu_Reflect = 2131361881;
        /**
         * 2131361882 is 0x7F0A005A and closes the Animations run. AppBaseTheme on the next line
         * continues with 0x5B, so here the listing and the values rise together.
         */
        public static final int Animations_PopUpMenu_Right = 2131361882;
        /**
         * 2131361883 is 0x7F0A005B. AppInfoTitle, AppInfoValue and AppTheme below take 0x5C, 0x5D
         * and 0x5E.
         */
        public static final int AppBaseTheme = 2131361883;
        public static final int AppInfoTitle = 2131361884;
        public static final int AppInfoValue = 2131361885;
        public static final int AppTheme = 2131361886;
        /**
         * 2131361794 is 0x7F0A0002, far below the 2131361886 and 2131361887 of the lines around
         * it. The order of the lines does not follow the order of the values, so a number has to
         * be looked up by value, not by position, before anyone reuses it.
         */
        public static final int ButtonHoloDark = 2131361794;
        /**
         * 2131361887 is 0x7F0A005F, one above AppTheme two lines up; the value on the line between
         * belongs to the low range 0x00 to 0x4F.
         */
        public static final int CheckBoxHoloDark = 2131361887;
        public static final int CustomCirclePageIndicator = 2131361888;
        public static final int DarkTitlePageIndicator = 2131361889;
        /**
         * 2131361890 is 0x7F0A0062. The DialogBottomButton, DialogButtonDivider,
         * DialogButtonDividers, DialogCheckBox, DialogEditText and DialogGridView entries from
         * here rise one per line up to 0x6F.
         */
        public static final int DialogBottomButton = 2131361890;
        public static final int DialogBottomButton_Light = 2131361891;
        public static final int DialogBottomButton_Transparent = 2131361892;
        public static final int DialogBottomButton_Transparent_Light = 2131361893;
        public static final int DialogButtonDivider = 2131361894;
        public static final int DialogButtonDivider_Light = 2131361895;
        public static final int DialogButtonDividers = 2131361896;
        public static final int DialogButtonDividers_Light = 2131361897;
        public static final int DialogCheckBox = 2131361898;
        public static final int DialogCheckBox_Light = 2131361899;
        public static final int DialogEditText = 2131361900;
        public static final int DialogEditText_Light = 2131361901;
        public static final int DialogGridView = 2131361902;
        public static final int DialogGridView_Light = 2131361903;
        /**
         * 2131361904 is 0x7F0A0070. The DialogHorizontalProgress family does not follow line
         * order: this base entry is 0x70, the _Light variant four lines down is 0x71, and the
         * Message, Message_Light, Text and Text_Light entries in between take 0x72 to 0x75.
         */
        public static final int DialogHorizontalProgress = 2131361904;
        public static final int DialogHorizontalProgressMessage = 2131361906;
        public static final int DialogHorizontalProgressMessage_Light = 2131361907;
        public static final int DialogHorizontalProgressText = 2131361908;
        public static final int DialogHorizontalProgressText_Light = 2131361909;
        /**
         * 2131361905 (0x7F0A0071) is listed after 2131361909 but lies numerically between the base
         * entry at 0x70 and its Message entry at 0x72, so anything that walks these fields in
         * declaration order meets the values out of sequence.
         */
        public static final int DialogHorizontalProgress_Light = 2131361905;
        /**
         * 2131361910 is 0x7F0A0076, one above DialogHorizontalProgressText_Light (0x75), so the
         * ascending run resumes here after the out-of-place _Light entry.
         */
        public static final int DialogIcon = 2131361910;
        public static final int DialogIndeterminateProgress = 2131361911;
        public static final int DialogListView = 2131361912;
        public static final int DialogListView_Light = 2131361913;
        public static final int DialogMessageText = 2131361914;
        public static final int DialogMessageText_Light = 2131361915;
        public static final int DialogProgressMessage = 2131361916;
        public static final int DialogProgressMessage_Light = 2131361917;
        public static final int DialogRadioButton = 2131361918;
        public static final int DialogRadioButton_Light = 2131361919;
        public static final int DialogSubtitle = 2131361920;
        public static final int DialogSubtitle_Light = 2131361921;
        public static final int DialogTitleDivider = 2131361922;
        public static final int DialogTitleProgress = 2131361923;
        public static final int DialogTitleText = 2131361924;
        public static final int DialogTitleText_Light = 2131361925;
        /**
         * 2131361926 is 0x7F0A0086; EditTextHoloDark and Fill below take 0x87 and 0x88.
         */
        public static final int DialogWebView = 2131361926;
        public static final int EditTextHoloDark = 2131361927;
        /**
         * 2131361928 is 0x7F0A0088. Fill, Fill_Height and Fill_Width take three consecutive
         * values, 0x88 to 0x8A, and GridView follows at 0x8B.
         */
        public static final int Fill = 2131361928;
        public static final int Fill_Height = 2131361929;
        public static final int Fill_Width = 2131361930;
        public static final int GridView = 2131361931;
        /**
         * 2131361795 is 0x7F0A0003. HoloDark, HoloDark_NoTitleBar and
         * HoloDark_Wallpaper_NoTitleBar take 0x03, 0x04 and 0x05, while
         * HoloDark_Translucent_NoTitleBar, listed among them, has 2131361932 (0x7F0A008C).
         */
        public static final int HoloDark = 2131361795;
        public static final int HoloDark_NoTitleBar = 2131361796;
        public static final int HoloDark_Translucent_NoTitleBar = 2131361932;
        public static final int HoloDark_Wallpaper_NoTitleBar = 2131361797;
        /**
         * 2131361798 is 0x7F0A0006, continuing the low run after HoloDark_Wallpaper_NoTitleBar
         * (0x05), although the line above holds a value from the high run.
         */
        public static final int ImageButtonHoloDark = 2131361798;
        /**
         * 2131361933 is 0x7F0A008D, one above the translucent HoloDark entry (0x8C). This entry
         * and the eight below it share one name prefix and run 0x8D to 0x95 in step; ListView then
         * continues at 0x96.
         */
        public static final int ValdaZaAppsTheme = 2131361933;
        public static final int ValdaZaAppsTheme_Holo = 2131361934;
        public static final int ValdaZaAppsTheme_Holo_Solid = 2131361935;
        public static final int ValdaZaAppsTheme_NoActionBar = 2131361936;
        public static final int ValdaZaAppsTheme_NoActionBar_TitlePager = 2131361937;
        public static final int ValdaZaAppsTheme_SlidingDarkPager = 2131361938;
        public static final int ValdaZaAppsTheme_SlidingMenu = 2131361939;
        public static final int ValdaZaAppsTheme_SlidingMenu_Solid = 2131361940;
        public static final int ValdaZaAppsTheme_TitlePager = 2131361941;
        /**
         * 2131361942 is 0x7F0A0096; ListViewHoloDark and ListViewHoloDark_White follow at 0x97 and
         * 0x98.
         */
        public static final int ListView = 2131361942;
        public static final int ListViewHoloDark = 2131361943;
        public static final int ListViewHoloDark_White = 2131361944;
        /**
         * 2131361945 is 0x7F0A0099, one above ListViewHoloDark_White (0x98).
         */
        public static final int MainButton = 2131361945;
        /**
         * 2131361792 is 0x7F0A0000, the lowest value in StyleResources, with a low half of 0x0000.
         * MessageBar_Container two lines down is 0x0001.
         */
        public static final int MessageBar = 2131361792;
        /**
         * 2131361946 is 0x7F0A009A. The neighbouring MessageBar entries hold 0x00 and 0x01 while
         * MessageBar_Message holds 0x9B, so the four MessageBar entries form two separate pairs of
         * adjacent values, one at the bottom of the class and one in the middle.
         */
        public static final int MessageBar_Button = 2131361946;
        public static final int MessageBar_Container = 2131361793;
        public static final int MessageBar_Message = 2131361947;
        /**
         * 2131361799 is 0x7F0A0007, from the low range, although the lines on either side of it
         * hold 0x9B and 0x9C.
         */
        public static final int NoActionBarTheme = 2131361799;
        /**
         * 2131361948 is 0x7F0A009C, one above MessageBar_Message (0x9B) two lines up.
         */
        public static final int Preference_SwitchPreference = 2131361948;
        public static final int ProgressBarHolo = 2131361949;
        /**
         * 2131361800 is 0x7F0A0008, the low-range value after NoActionBarTheme (0x07);
         * RatingBarHoloDark and RatingBarSmallHoloDark take 0x09 and 0x0A.
         */
        public static final int ProgressBarHoloDark = 2131361800;
        /**
         * 2131361950 is 0x7F0A009E, one above ProgressBarHolo (0x9D) two lines up, with a
         * low-range value on the line between.
         */
        public static final int RadioButtonHoloDark = 2131361950;
        public static final int RatingBarHoloDark = 2131361801;
        public static final int RatingBarSmallHoloDark = 2131361802;
        public static final int RomDetailsTheme = 2131361951;
        public static final int RomInstaller = 2131361952;
        /**
         * 2131361803 is 0x7F0A000B and STDialogTheme below is 0x0C. Values 0x00 to 0x4F in this
         * class, 2131361792 to 2131361871, are spread among lines whose values otherwise rise from
         * 0x50, so a low number can turn up next to any name.
         */
        public static final int STAppLabelTheme = 2131361803;
        public static final int STDialogTheme = 2131361804;
        /**
         * 2131361953 is 0x7F0A00A1, following RomInstaller (0xA0) two lines up.
         */
        public static final int ScrollableText = 2131361953;
        public static final int SeekBarHoloDark = 2131361805;
        /**
         * 2131361962 is 0x7F0A00AA, higher than the values 2131361954 to 2131361961 (0xA2 to 0xA9)
         * on the lines after it, which are interleaved with low values such as 2131361806. The
         * ascending run resumes at 0xAB with ShowcaseButton.
         */
        public static final int SherlockTheme_CirclePageIndicator_NoTitleBar = 2131361962;
        public static final int Sherlock___TextAppearance_Small = 2131361954;
        /**
         * 2131361806 is 0x7F0A000E. The DarkActionBar variant below is 2131361818 (0x1A), while
         * the Light variant between them is 2131361807 (0x0F): three related names, two adjacent
         * numbers and one twelve further on.
         */
        public static final int Sherlock___Theme = 2131361806;
        public static final int Sherlock___Theme_DarkActionBar = 2131361818;
        public static final int Sherlock___Theme_Light = 2131361807;
        /**
         * 2131361955 is 0x7F0A00A3. The Widget_ entries with this name prefix, down to the
         * SearchAutoCompleteTextView one, run 0xA3 to 0xA9, one per line.
         */
        public static final int Sherlock___Widget_ActionBar = 2131361955;
        public static final int Sherlock___Widget_ActionMode = 2131361956;
        public static final int Sherlock___Widget_ActivityChooserView = 2131361957;
        public static final int Sherlock___Widget_Holo_DropDownItem = 2131361958;
        public static final int Sherlock___Widget_Holo_ListView = 2131361959;
        public static final int Sherlock___Widget_Holo_Spinner = 2131361960;
        public static final int Sherlock___Widget_SearchAutoCompleteTextView = 2131361961;
        /**
         * 2131361963 is 0x7F0A00AB. ShowcaseButton, ShowcaseText and ShowcaseTitleText take 0xAB
         * to 0xAD, and the SlideAction and SlideTitle entries continue to 0xB4.
         */
        public static final int ShowcaseButton = 2131361963;
        public static final int ShowcaseText = 2131361964;
        public static final int ShowcaseTitleText = 2131361965;
        /**
         * 2131361966 is 0x7F0A00AE; the seven Slide entries from here run 0xAE to 0xB4.
         */
        public static final int SlideActionIcon = 2131361966;
        public static final int SlideActionLabel = 2131361967;
        public static final int SlideActionLayout = 2131361968;
        public static final int SlideTitleDivider = 2131361969;
        public static final int SlideTitleDivider_Holo = 2131361970;
        public static final int SlideTitleText = 2131361971;
        public static final int SlideTitleText_Holo = 2131361972;
        /**
         * 2131361808 is 0x7F0A0010. This line, SpinnerHoloDark below (0x11) and
         * SpinnerItemHoloDark (0x12) are low-range values, while SpinnerHoloDark_DropDown between
         * them is 2131361973 (0xB5).
         */
        public static final int SpinnerDropDownItemHoloDark = 2131361808;
        public static final int SpinnerHoloDark = 2131361809;
        public static final int SpinnerHoloDark_DropDown = 2131361973;
        public static final int SpinnerItemHoloDark = 2131361810;
        /**
         * 2131361974 is 0x7F0A00B6 and TableRowOdd below is 0xB7, the next two values after
         * SpinnerHoloDark_DropDown.
         */
        public static final int TableRowEven = 2131361974;
        public static final int TableRowOdd = 2131361975;
        /**
         * 2131361811 is 0x7F0A0013. The blank Theme_Dialog field, set in the static block, takes
         * 0x14, the number right after this one.
         */
        public static final int TextAppearanceSpinnerItemHoloDark = 2131361811;
        public static final int TextAppearance_Sherlock = 2131361976;
        public static final int TextAppearance_Sherlock_Light_SearchResult = 2131361977;
        public static final int TextAppearance_Sherlock_Light_SearchResult_Subtitle = 2131361978;
        public static final int TextAppearance_Sherlock_Light_SearchResult_Title = 2131361979;
        /**
         * 2131361980 is 0x7F0A00BC, from the high run, placed between two low-range values on the
         * lines above and below.
         */
        public static final int TextAppearance_Sherlock_Light_Small = 2131361980;
        /**
         * 2131361819 is 0x7F0A001B, a low-range value, although it sits between 2131361980 above
         * and 2131361981 two lines below.
         */
        public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large = 2131361819;
        public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small = 2131361820;
        public static final int TextAppearance_Sherlock_SearchResult = 2131361981;
        public static final int TextAppearance_Sherlock_SearchResult_Subtitle = 2131361982;
        public static final int TextAppearance_Sherlock_SearchResult_Title = 2131361983;
        public static final int TextAppearance_Sherlock_Small = 2131361984;
        /**
         * 2131361821 is 0x7F0A001D. This line and the eight after it take nine consecutive
         * low-range values, 0x1D to 0x25.
         */
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu = 2131361821;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle = 2131361822;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse = 2131361823;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Title = 2131361824;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse = 2131361825;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle = 2131361826;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse = 2131361827;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Title = 2131361828;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse = 2131361829;
        /**
         * 2131361985 is 0x7F0A00C1, one above 2131361984 two lines up; the low-range run of the
         * lines in between ends at 0x25.
         */
        public static final int TextAppearance_Sherlock_Widget_DropDownHint = 2131361985;
        public static final int TextAppearance_Sherlock_Widget_DropDownItem = 2131361986;
        /**
         * 2131361830 is 0x7F0A0026, continuing the low run from 0x25; the two PopupMenu variants
         * below take 0x27 and 0x28.
         */
        public static final int TextAppearance_Sherlock_Widget_PopupMenu = 2131361830;
        public static final int TextAppearance_Sherlock_Widget_PopupMenu_Large = 2131361831;
        public static final int TextAppearance_Sherlock_Widget_PopupMenu_Small = 2131361832;
        public static final int TextAppearance_Sherlock_Widget_TextView_SpinnerItem = 2131361987;
        /**
         * 2131361988 is 0x7F0A00C4, following the SpinnerItem entry above (0xC3).
         */
        public static final int TextAppearance_TabPageIndicator = 2131361988;
        /**
         * 2131361817 is 0x7F0A0019 and is listed ahead of the Theme_Dialog_ entries. The four
         * Theme_Dialog_ variants below take 0x15 to 0x18, and Theme_Dialog itself, 0x14, is
         * assigned in the static block at the end of this class.
         */
        public static final int ToggleHoloDark = 2131361817;
        /**
         * 2131361813 is 0x7F0A0015, one above the blank Theme_Dialog (0x14), which is why the base
         * name and its variants sit in adjacent slots despite being declared far apart.
         */
        public static final int Theme_Dialog_ICS = 2131361813;
        public static final int Theme_Dialog_JB = 2131361814;
        public static final int Theme_Dialog_Light = 2131361815;
        public static final int Theme_Dialog_Light_ICS = 2131361816;
        /**
         * 2131361989 is 0x7F0A00C5; the next four lines climb to 0xC9, one per line.
         */
        public static final int Theme_IAPTheme = 2131361989;
        public static final int Theme_PageIndicatorDefaults = 2131361990;
        /**
         * 2131361991 is 0x7F0A00C7. The values 1993 on the DarkActionBar line and 1995 on the
         * Theme_dark line leave 2131361994 (0xCA) for the blank Theme_WTF, assigned in the static
         * block.
         */
        public static final int Theme_Sherlock = 2131361991;
        public static final int Theme_Sherlock_Light = 2131361992;
        public static final int Theme_Sherlock_Light_DarkActionBar = 2131361993;
        /**
         * 2131361833 is 0x7F0A0029 and the next line is 0x2A: two low-range values among Theme_
         * entries whose other values lie between 0xC5 and 0xCD.
         */
        public static final int Theme_Sherlock_Light_NoActionBar = 2131361833;
        public static final int Theme_Sherlock_NoActionBar = 2131361834;
        /**
         * 2131361995 is 0x7F0A00CB; the two Theme_dark variants below take 0xCC and 0xCD.
         */
        public static final int Theme_dark = 2131361995;
        public static final int Theme_dark_NoActionBar = 2131361996;
        public static final int Theme_dark_widget = 2131361997;
        /**
         * 2131361998 is 0x7F0A00CE; the three entries below it continue 0xCF to 0xD1.
         */
        public static final int Widget = 2131361998;
        public static final int Widget_Holo_CompoundButton_Switch = 2131361999;
        public static final int Widget_Holo_Light_CompoundButton_Switch = 2131362000;
        public static final int Widget_IconPageIndicator = 2131362001;
        /**
         * 2131361835 is 0x7F0A002B. From here to the Widget_TabPageIndicator line the entries
         * alternate between two sequences: a low one that climbs from 0x2B to 0x4F and a high one
         * from 0xD2 to 0xDB on the lines in between.
         */
        public static final int Widget_Sherlock_ActionBar = 2131361835;
        public static final int Widget_Sherlock_ActionBar_Solid = 2131361836;
        public static final int Widget_Sherlock_ActionBar_TabBar = 2131361837;
        public static final int Widget_Sherlock_ActionBar_TabText = 2131361838;
        public static final int Widget_Sherlock_ActionBar_TabView = 2131361839;
        public static final int Widget_Sherlock_ActionButton = 2131361840;
        public static final int Widget_Sherlock_ActionButton_CloseMode = 2131361841;
        public static final int Widget_Sherlock_ActionButton_Overflow = 2131361842;
        public static final int Widget_Sherlock_ActionMode = 2131361843;
        /**
         * 2131362002 is 0x7F0A00D2, from the high sequence. This line and the two below hold 0xD2
         * to 0xD4 before the low sequence resumes at 2131361844 (0x34).
         */
        public static final int Widget_Sherlock_ActivityChooserView = 2131362002;
        public static final int Widget_Sherlock_Button_Small = 2131362003;
        public static final int Widget_Sherlock_DropDownItem_Spinner = 2131362004;
        /**
         * 2131361844 is 0x7F0A0034, resuming the low sequence after 0x33 on the ActionMode line
         * four lines up; it continues one per line to 0x41.
         */
        public static final int Widget_Sherlock_Light_ActionBar = 2131361844;
        public static final int Widget_Sherlock_Light_ActionBar_Solid = 2131361845;
        public static final int Widget_Sherlock_Light_ActionBar_Solid_Inverse = 2131361846;
        public static final int Widget_Sherlock_Light_ActionBar_TabBar = 2131361847;
        public static final int Widget_Sherlock_Light_ActionBar_TabBar_Inverse = 2131361848;
        public static final int Widget_Sherlock_Light_ActionBar_TabText = 2131361849;
        public static final int Widget_Sherlock_Light_ActionBar_TabText_Inverse = 2131361850;
        public static final int Widget_Sherlock_Light_ActionBar_TabView = 2131361851;
        public static final int Widget_Sherlock_Light_ActionBar_TabView_Inverse = 2131361852;
        public static final int Widget_Sherlock_Light_ActionButton = 2131361853;
        public static final int Widget_Sherlock_Light_ActionButton_CloseMode = 2131361854;
        public static final int Widget_Sherlock_Light_ActionButton_Overflow = 2131361855;
        public static final int Widget_Sherlock_Light_ActionMode = 2131361856;
        public static final int Widget_Sherlock_Light_ActionMode_Inverse = 2131361857;
        /**
         * 2131362005 is 0x7F0A00D5, taking up the high sequence after 0xD4; four high values run
         * to 0xD8 before the low sequence resumes.
         */
        public static final int Widget_Sherlock_Light_ActivityChooserView = 2131362005;
        public static final int Widget_Sherlock_Light_Button_Small = 2131362006;
        public static final int Widget_Sherlock_Light_DropDownItem_Spinner = 2131362007;
        public static final int Widget_Sherlock_Light_ListPopupWindow = 2131362008;
        /**
         * 2131361858 is 0x7F0A0042, one above the 0x41 of the last Light_ActionMode entry.
         */
        public static final int Widget_Sherlock_Light_ListView_DropDown = 2131361858;
        public static final int Widget_Sherlock_Light_PopupMenu = 2131361859;
        public static final int Widget_Sherlock_Light_PopupWindow_ActionMode = 2131361860;
        public static final int Widget_Sherlock_Light_ProgressBar = 2131361861;
        public static final int Widget_Sherlock_Light_ProgressBar_Horizontal = 2131361862;
        public static final int Widget_Sherlock_Light_SearchAutoCompleteTextView = 2131361863;
        public static final int Widget_Sherlock_Light_Spinner_DropDown_ActionBar = 2131361864;
        /**
         * 2131362009 is 0x7F0A00D9, the high value placed between the low entries that end at 0x48
         * above and resume at 0x49 below.
         */
        public static final int Widget_Sherlock_ListPopupWindow = 2131362009;
        public static final int Widget_Sherlock_ListView_DropDown = 2131361865;
        public static final int Widget_Sherlock_PopupMenu = 2131361866;
        public static final int Widget_Sherlock_PopupWindow_ActionMode = 2131361867;
        public static final int Widget_Sherlock_ProgressBar = 2131361868;
        public static final int Widget_Sherlock_ProgressBar_Horizontal = 2131361869;
        public static final int Widget_Sherlock_SearchAutoCompleteTextView = 2131361870;
        /**
         * 2131361871 is 0x7F0A004F, the top of the low range. The next value, 0x50, belongs to
         * Animations near the top of this class.
         */
        public static final int Widget_Sherlock_Spinner_DropDown_ActionBar = 2131361871;
        /**
         * 2131362010 is 0x7F0A00DA; Widget_TabPageIndicator and Wrap below take 0xDB and 0xDC.
         */
        public static final int Widget_Sherlock_TextView_SpinnerItem = 2131362010;
        public static final int Widget_TabPageIndicator = 2131362011;
        /**
         * 2131362012 is 0x7F0A00DC. From here to tooltip_bubble_text the values again rise one per
         * line, 0xDC to 0xE8.
         */
        public static final int Wrap = 2131362012;
        public static final int alarm_list_left_column = 2131362013;
        public static final int com_facebook_loginview_default_style = 2131362014;
        public static final int com_facebook_loginview_silver_style = 2131362015;
        /**
         * 2131362016 is 0x7F0A00E0; this line and the seven below run to 0xE7.
         */
        public static final int dark_ActionBarTabStyle = 2131362016;
        public static final int dark_DropDownListView = 2131362017;
        public static final int dark_DropDownNav = 2131362018;
        public static final int dark_PopupMenu = 2131362019;
        public static final int dark_ProgressBar = 2131362020;
        public static final int dark_solid_ActionBar = 2131362021;
        public static final int dark_solid_ActionBar_HoloBar = 2131362022;
        public static final int dark_transparent_ActionBar = 2131362023;
        /**
         * 2131362024 is 0x7F0A00E8, the highest value in StyleResources.
         */
        public static final int tooltip_bubble_text = 2131362024;
        /**
         * Blank final, assigned in the static block below. Unlike its literal neighbours it is not
         * a constant variable, so an expression such as case StyleResources.Theme_WTF: does not
         * compile, and a read from another class obtains the value only after StyleResources has
         * been initialized.
         */
        public static final int Theme_WTF;
        /**
         * Same blank-final form as Theme_WTF. Its ICS, JB, Light and Light_ICS variants above are
         * literal constants and stay usable as case labels, while this base name is not.
         */
        public static final int Theme_Dialog;

        static {
            // 2131361994 is 0x7F0A00CA, between the 2131361993 and 2131361995 literals of the
            // Theme_ entries above. The static block runs once, when StyleResources is first
            // initialized.
            Theme_WTF = 2131361994;
            // 2131361812 is 0x7F0A0014, between the 2131361811 and 2131361813 used by neighbouring
            // names. Both statements are needed: a blank static final still unassigned at the end
            // of the static initializers is a compile error.
            Theme_Dialog = 2131361812;
        }
    }

    /*
     * #########################
     * ###   TEXT RESOURCE   ###
     * #########################
     */
    public static final class StringIds {
        /**
         * 2131099693 is 0x7F06002D. Decimal and hexadecimal literals in StringIds draw on one
         * sequence: subtract 2131099648 (0x7F060000) from a decimal value and write the rest in
         * hex, here 45 = 0x2D.
         */
        public static final int abs__action_bar_home_description = 2131099693;
        public static final int abs__action_bar_up_description = 2131099694;
        public static final int abs__action_menu_overflow_description = 2131099695;
        public static final int abs__action_mode_done = 2131099696;
        public static final int abs__activity_chooser_view_see_all = 2131099697;
        public static final int abs__activitychooserview_choose_application = 2131099698;
        public static final int abs__searchview_description_clear = 2131099699;
        public static final int abs__searchview_description_query = 2131099700;
        public static final int abs__searchview_description_search = 2131099701;
        public static final int abs__searchview_description_submit = 2131099702;
        public static final int abs__searchview_description_voice = 2131099703;
        public static final int abs__shareactionprovider_share_with = 2131099704;
        public static final int abs__shareactionprovider_share_with_application = 2131099705;
        /**
         * 2131099706 is 0x7F06003A; accept on the next line is 0x3B.
         */
        public static final int ac_size = 2131099706;
        /**
         * 2131099707 (0x3B) is followed in this listing by 2131099711 (0x3F). The three numbers
         * between, 0x3C to 0x3E, belong to accounts, action_app_details_page and action_dialog in
         * the decimal block near the end of this class.
         */
        public static final int accept = 2131099707;
        public static final int action_kill_task = 2131099711;
        /**
         * 2131099714 is 0x7F060042. 0x40 and 0x41 belong to action_launch_app and
         * action_select_the_app in the later decimal block, so the two decimal blocks of this
         * class together fill one run.
         */
        public static final int active_application = 2131099714;
        public static final int activities = 2131099715;
        public static final int activity_flash_image = 2131099716;
        public static final int advanced_restore = 2131099717;
        public static final int androidio__storage_permission_error = 2131099718;
        public static final int androidio__storage_permission_message = 2131099719;
        public static final int androidio__storage_permission_title = 2131099720;
        /**
         * 2131099721 is 0x7F060049; app_details on the next line is 0x4A.
         */
        public static final int apk_file = 2131099721;
        /**
         * 2131099722 is 0x7F06004A. The next value in this listing jumps to 2131099725 because
         * app_name (0x4B) and app_widgets (0x4C) are declared lower down.
         */
        public static final int app_details = 2131099722;
        public static final int apply_at_boot = 2131099725;
        public static final int apps = 2131099726;
        public static final int archive_compression = 2131099727;
        public static final int archive_create = 2131099728;
        public static final int archive_format = 2131099729;
        public static final int archive_name = 2131099730;
        /**
         * 2131099731 is 0x7F060053; the entries from archive_compression above to
         * ask_cancel_download below rise one per line through 0x4F to 0x59.
         */
        public static final int are_you_sure_you_want_to_delete = 2131099731;
        public static final int ascending = 2131099732;
        public static final int asd_info = 2131099733;
        public static final int asd_loc_auto = 2131099734;
        public static final int asd_loc_external = 2131099735;
        public static final int asd_loc_internal = 2131099736;
        public static final int ask_cancel_download = 2131099737;
        /**
         * 2131099738 is 0x7F06005A and backup_and_restore on the next line is 0x5D.
         * backup_all_apps and backup_all_new_apps_and_new_versions, declared lower down, take 0x5B
         * and 0x5C.
         */
        public static final int backup = 2131099738;
        /**
         * 2131099741 (0x5D) is followed by 2131099748 (0x64). The six values between, 0x5E to
         * 0x63, run from backup_downloaded_apps to bluetooth_pairing in the later decimal block.
         */
        public static final int backup_and_restore = 2131099741;
        public static final int bookmark = 2131099748;
        /**
         * 2131099751 is 0x7F060067. bookmarks (0x65) and the entry at 0x66 are declared in the
         * later decimal block, between bookmark above and this line.
         */
        public static final int browse_all_files = 2131099751;
        public static final int bt_app_backup = 2131099752;
        public static final int bt_full_backup = 2131099753;
        public static final int bt_no_backup = 2131099754;
        public static final int btn_advanced_freeze = 2131099755;
        public static final int btn_app_details = 2131099756;
        /**
         * 2131099759 is 0x7F06006F. 0x6D and 0x6E are btn_backup and btn_backup_important_data
         * further down.
         */
        public static final int btn_backup_to = 2131099759;
        public static final int btn_batch_operations = 2131099760;
        public static final int btn_break_google_play_link = 2131099761;
        /**
         * 2131099762 is 0x7F060072. btn_clear_data, declared lower down, is 0x73, so the
         * btn_convert_ entries on the next lines continue at 0x74.
         */
        public static final int btn_clear_cache = 2131099762;
        public static final int btn_convert_to_system_app = 2131099764;
        public static final int btn_convert_to_user_app = 2131099765;
        public static final int btn_create_backup = 2131099766;
        public static final int btn_defrost = 2131099767;
        public static final int btn_delete_backup = 2131099768;
        public static final int btn_download_banner_icon = 2131099769;
        public static final int btn_explore_apk = 2131099770;
        public static final int btn_explore_app_data = 2131099771;
        public static final int btn_fix_permissions = 2131099772;
        /**
         * 2131099773 is 0x7F06007D and btn_kill below is 0x81; the three values between, 0x7E to
         * 0x80, are declared in the later decimal block.
         */
        public static final int btn_force_stop = 2131099773;
        public static final int btn_kill = 2131099777;
        public static final int btn_link_to_google_play = 2131099778;
        public static final int btn_lower_oom = 2131099779;
        public static final int btn_market_details = 2131099780;
        public static final int btn_move_to_phone = 2131099781;
        public static final int btn_move_to_sdcard = 2131099782;
        /**
         * 2131099783 is 0x7F060087. btn_restore, declared lower down, is 0x88, and
         * btn_restore_from_nandroid on the next line is 0x89.
         */
        public static final int btn_open = 2131099783;
        public static final int btn_restore_from_nandroid = 2131099785;
        public static final int btn_schedules = 2131099787;
        public static final int btn_send_backup = 2131099788;
        /**
         * 2131099789 is 0x7F06008D and btn_wipe_battery_stats below is 0x8F; btn_uninstall,
         * declared lower down, is 0x8E.
         */
        public static final int btn_share = 2131099789;
        public static final int btn_wipe_battery_stats = 2131099791;
        public static final int btn_wipe_cache = 2131099792;
        public static final int btn_wipe_dalvik = 2131099793;
        public static final int btn_wipe_data = 2131099794;
        public static final int btn_wipe_options = 2131099795;
        public static final int btn_zipalign_apk = 2131099796;
        public static final int button_import = 2131099797;
        /**
         * 2131099798 is 0x7F060096 and cancelled below is 0x98; calllogs in the later decimal
         * block is 0x97.
         */
        public static final int calculating = 2131099798;
        public static final int cancelled = 2131099800;
        public static final int cancelled_download = 2131099801;
        public static final int cb_execute_script = 2131099802;
        public static final int cb_include_app_data = 2131099803;
        public static final int cb_include_data = 2131099804;
        /**
         * 2131099806 is 0x7F06009E. cb_include_data above is 0x9C and cb_never_show_again,
         * declared lower down, is 0x9D.
         */
        public static final int cb_repeating_alarm = 2131099806;
        public static final int cb_set_default_app = 2131099807;
        public static final int changelog = 2131099808;
        public static final int check_for_updates = 2131099809;
        public static final int clear_all = 2131099810;
        public static final int clear_all_history = 2131099811;
        public static final int clockworkmod_recovery = 2131099812;
        /**
         * 2131099813 is 0x7F0600A5, the last value in this first decimal run. The lower values on
         * the following lines come next, and the hexadecimal entries resume the count above it at
         * 0x7f0600a7 and 0x7f0600a8.
         */
        public static final int close = 2131099813;
        /**
         * 2131099668 is 0x7F060014. This line and the thirteen below it run 0x14 to 0x21 one per
         * line, and the hexadecimal entries after the blank lines continue the same run from 0x22.
         */
        public static final int com_facebook_choose_friends = 2131099668;
        public static final int com_facebook_dialogloginactivity_ok_button = 2131099669;
        public static final int com_facebook_internet_permission_error_message = 2131099670;
        public static final int com_facebook_internet_permission_error_title = 2131099671;
        public static final int com_facebook_loading = 2131099672;
        public static final int com_facebook_loginview_cancel_action = 2131099673;
        public static final int com_facebook_loginview_log_in_button = 2131099674;
        public static final int com_facebook_loginview_log_out_action = 2131099675;
        public static final int com_facebook_loginview_log_out_button = 2131099676;
        public static final int com_facebook_loginview_logged_in_as = 2131099677;
        public static final int com_facebook_loginview_logged_in_using_facebook = 2131099678;
        public static final int com_facebook_logo_content_description = 2131099679;
        public static final int com_facebook_nearby = 2131099680;
        public static final int com_facebook_picker_done_button_text = 2131099681;



    /**
     * 0x7f060022 is 2131099682, one above the decimal literal of the preceding declaration, so the
     * switch from decimal to hexadecimal notation changes nothing about the numbers themselves.
     */
    public static final int com_facebook_placepicker_subtitle_catetory_only_format = 0x7f060022;
    public static final int com_facebook_placepicker_subtitle_format = 0x7f060023;
    public static final int com_facebook_placepicker_subtitle_were_here_only_format = 0x7f060024;
    public static final int com_facebook_requesterror_password_changed = 0x7f060025;
    public static final int com_facebook_requesterror_permissions = 0x7f060026;
    public static final int com_facebook_requesterror_reconnect = 0x7f060027;
    public static final int com_facebook_requesterror_relogin = 0x7f060028;
    public static final int com_facebook_requesterror_web_login = 0x7f060029;
    /**
     * 0x7f0600a7 is 2131099815, far above the 0x29 and 0x2a on the surrounding lines; in value it
     * sits next to community (0x7f0600a8) although the two are declared far apart.
     */
    public static final int com_facebook_tooltip_default = 0x7f0600a7;
    public static final int com_facebook_usersettingsfragment_log_in_button = 0x7f06002a;
    public static final int com_facebook_usersettingsfragment_logged_in = 0x7f06002b;
    public static final int com_facebook_usersettingsfragment_not_logged_in = 0x7f06002c;
    /**
     * 0x7f060000 is 2131099648, the bottom of the StringIds range. This line and the nineteen
     * below it run 0x00 to 0x13 one per line, and 0x14 continues with the decimal entries above.
     */
    public static final int common_google_play_services_enable_button = 0x7f060000;
    public static final int common_google_play_services_enable_text = 0x7f060001;
    public static final int common_google_play_services_enable_title = 0x7f060002;
    public static final int common_google_play_services_install_button = 0x7f060003;
    public static final int common_google_play_services_install_text_phone = 0x7f060004;
    public static final int common_google_play_services_install_text_tablet = 0x7f060005;
    public static final int common_google_play_services_install_title = 0x7f060006;
    public static final int common_google_play_services_notification_ticker = 0x7f060007;
    public static final int common_google_play_services_unknown_issue = 0x7f060008;
    public static final int common_google_play_services_unsupported_text = 0x7f060009;
    public static final int common_google_play_services_unsupported_title = 0x7f06000a;
    public static final int common_google_play_services_update_button = 0x7f06000b;
    public static final int common_google_play_services_update_text = 0x7f06000c;
    public static final int common_google_play_services_update_title = 0x7f06000d;
    public static final int common_google_play_services_updating_text = 0x7f06000e;
    public static final int common_google_play_services_updating_title = 0x7f06000f;
    public static final int common_google_play_services_wear_update_text = 0x7f060010;
    public static final int common_open_on_phone = 0x7f060011;
    public static final int common_signin_button_text = 0x7f060012;
    public static final int common_signin_button_text_long = 0x7f060013;
    /**
     * 0x7f0600a8 is 2131099816 and starts the long hexadecimal run that fills the listing down to
     * 0x7f060424, with holes that the decimal block at the end of the class fills.
     */
    public static final int community = 0x7f0600a8;
    public static final int compatible_roms = 0x7f0600a9;
    public static final int completed_ago = 0x7f0600aa;
    /**
     * 0x7f0600ac follows 0x7f0600aa two lines up. The 0xab between is contacts, written as
     * 2131099819 in the decimal block, and the 0xad after this line is
     * country_language_and_timezone, 2131099821.
     */
    public static final int corner = 0x7f0600ac;
    public static final int create_app_group = 0x7f0600ae;
    public static final int create_backup = 0x7f0600af;
    public static final int create_calendar_message = 0x7f0600b0;
    public static final int create_calendar_title = 0x7f0600b1;
    /**
     * 0x7f0600b2 is followed by 0x7f0600b4 on the next line; 0xb3 is create_new_group, declared
     * lower down as 2131099827.
     */
    public static final int create_default_list = 0x7f0600b2;
    public static final int cwmr_backups = 0x7f0600b4;
    /**
     * 0x7f0600b7 comes three after cwmr_backups (0xb4); daily and data_usage, declared lower down
     * as 2131099829 and 2131099830, take 0xb5 and 0xb6.
     */
    public static final int db_accept = 0x7f0600b7;
    public static final int db_app_and_data = 0x7f0600b8;
    public static final int db_app_info = 0x7f0600b9;
    public static final int db_app_only = 0x7f0600ba;
    public static final int db_apply = 0x7f0600bb;
    public static final int db_backup_existing_rom = 0x7f0600bc;
    /**
     * 0x7f0600c0 follows 0x7f0600bc; 0xbd to 0xbf are db_cancel, db_close and db_continue,
     * 2131099837 to 2131099839 in the decimal block.
     */
    public static final int db_copy_to_clipboard = 0x7f0600c0;
    public static final int db_create = 0x7f0600c1;
    public static final int db_data_only = 0x7f0600c2;
    /**
     * 0x7f0600c4 follows db_data_only (0xc2) on the line above; 0xc3 is db_delete, 2131099843.
     */
    public static final int db_execute = 0x7f0600c4;
    public static final int db_exit = 0x7f0600c5;
    public static final int db_fast_reboot = 0x7f0600c6;
    public static final int db_filter = 0x7f0600c7;
    public static final int db_install = 0x7f0600c8;
    public static final int db_keep_both = 0x7f0600c9;
    public static final int db_kill = 0x7f0600ca;
    public static final int db_login = 0x7f0600cb;
    public static final int db_market_api = 0x7f0600cc;
    public static final int db_minimize = 0x7f0600cd;
    /**
     * 0x7f0600d0 follows db_minimize (0xcd); db_no and db_ok, declared lower down as 2131099854
     * and 2131099855, are 0xce and 0xcf.
     */
    public static final int db_okay = 0x7f0600d0;
    public static final int db_power_off = 0x7f0600d1;
    public static final int db_presets = 0x7f0600d2;
    public static final int db_quit = 0x7f0600d3;
    public static final int db_reboot = 0x7f0600d4;
    public static final int db_reboot_bootloader = 0x7f0600d5;
    public static final int db_reboot_recovery = 0x7f0600d6;
    public static final int db_remove = 0x7f0600d7;
    public static final int db_restart_systemui = 0x7f0600d8;
    public static final int db_restore = 0x7f0600d9;
    /**
     * 0x7f0600dc follows db_restore (0xd9); 0xda and 0xdb belong to db_save and db_select,
     * 2131099866 and 2131099867.
     */
    public static final int db_skip = 0x7f0600dc;
    public static final int db_try_anyway = 0x7f0600dd;
    public static final int db_uninstall = 0x7f0600de;
    public static final int db_upgrade = 0x7f0600df;
    public static final int db_view = 0x7f0600e0;
    public static final int db_wipe_dalvik_cache = 0x7f0600e1;
    /**
     * 0x7f0600e2 precedes the entry at 0x7f0600e4 on the next line; the 0xe3 between them is
     * db_yes, 2131099875.
     */
    public static final int db_wipe_data_and_cache = 0x7f0600e2;
    public static final int debug_menu_ad_information = 0x7f0600e4;
    public static final int debug_menu_creative_preview = 0x7f0600e5;
    public static final int debug_menu_title = 0x7f0600e6;
    public static final int debug_menu_troubleshooting = 0x7f0600e7;
    public static final int decline = 0x7f0600e8;
    public static final int delete = 0x7f0600e9;
    /**
     * 0x7f0600ee follows delete (0x7f0600e9). The four values 0xea to 0xed are
     * delete_all_app_backups and the three delete_backups_for_ entries, declared as 2131099882 to
     * 2131099885.
     */
    public static final int descending = 0x7f0600ee;
    public static final int details = 0x7f0600ef;
    public static final int details_content_provider = 0x7f0600f0;
    public static final int details_empty_app = 0x7f0600f1;
    public static final int details_foreground_app = 0x7f0600f2;
    public static final int details_hidden_app = 0x7f0600f3;
    public static final int details_secondary_server = 0x7f0600f4;
    public static final int details_visible_app = 0x7f0600f5;
    public static final int developers = 0x7f0600f6;
    public static final int dialog_export = 0x7f0600f7;
    public static final int dialog_select_device = 0x7f0600f8;
    public static final int disabled = 0x7f0600f9;
    public static final int dm_am_welcome = 0x7f0600fa;
    public static final int dm_apk_handler = 0x7f0600fb;
    public static final int dm_app_restore = 0x7f0600fc;
    /**
     * 0x7f0600fe follows dm_app_restore (0xfc); 0xfd is dm_ask_delete_phone_data_backup,
     * 2131099901.
     */
    public static final int dm_ask_restore_app_data = 0x7f0600fe;
    public static final int dm_attached = 0x7f0600ff;
    public static final int dm_attached_mutli = 0x7f060100;
    public static final int dm_authenticate_google_play_api = 0x7f060101;
    public static final int dm_compressing = 0x7f060102;
    public static final int dm_confirm_ac = 0x7f060103;
    /**
     * 0x7f060105 follows dm_confirm_ac (0x103); 0x104 is dm_confirm_ac_backup_to_cloud, declared
     * as 2131099908.
     */
    public static final int dm_confirm_ac_break_play_link = 0x7f060105;
    public static final int dm_confirm_ac_clear_cache = 0x7f060106;
    public static final int dm_confirm_ac_clear_data = 0x7f060107;
    public static final int dm_confirm_ac_convert = 0x7f060108;
    public static final int dm_confirm_ac_defrost = 0x7f060109;
    public static final int dm_confirm_ac_delete = 0x7f06010a;
    public static final int dm_confirm_ac_fix_perms = 0x7f06010b;
    public static final int dm_confirm_ac_freeze = 0x7f06010c;
    public static final int dm_confirm_ac_install = 0x7f06010d;
    public static final int dm_confirm_ac_link_to_play = 0x7f06010e;
    public static final int dm_confirm_ac_move = 0x7f06010f;
    public static final int dm_confirm_ac_restore = 0x7f060110;
    public static final int dm_confirm_ac_uninstall = 0x7f060111;
    public static final int dm_confirm_ac_zipalign = 0x7f060112;
    public static final int dm_confirm_delete = 0x7f060113;
    public static final int dm_confirm_delete_sel_files = 0x7f060114;
    public static final int dm_confirm_reboot_recovery = 0x7f060115;
    public static final int dm_confirm_toggle_component = 0x7f060116;
    public static final int dm_connecting_to_server = 0x7f060117;
    public static final int dm_copying = 0x7f060118;
    public static final int dm_create_backup = 0x7f060119;
    public static final int dm_creating_archive = 0x7f06011a;
    public static final int dm_creating_shortcut = 0x7f06011b;
    public static final int dm_delete_bookmark = 0x7f06011c;
    public static final int dm_deleting = 0x7f06011d;
    public static final int dm_download_utils = 0x7f06011e;
    public static final int dm_error_extracting = 0x7f06011f;
    public static final int dm_error_loading_app_info = 0x7f060120;
    public static final int dm_executing_script = 0x7f060121;
    public static final int dm_extracted_to = 0x7f060122;
    public static final int dm_floating_task_manager = 0x7f060123;
    /**
     * 0x7f060125 follows dm_floating_task_manager (0x123); 0x124 is dm_include_debug, 2131099940.
     */
    public static final int dm_install_recovery_failed = 0x7f060125;
    public static final int dm_install_recovery_success = 0x7f060126;
    public static final int dm_item_not_found = 0x7f060127;
    public static final int dm_market_details_first_load = 0x7f060128;
    public static final int dm_moving = 0x7f060129;
    /**
     * 0x7f06012b follows dm_moving (0x129); 0x12a is dm_need_root_accesss, 2131099946.
     */
    public static final int dm_no_activity_for_file = 0x7f06012b;
    public static final int dm_no_market_info = 0x7f06012c;
    /**
     * 0x7f06012e follows dm_no_market_info (0x12c); 0x12d is dm_no_phone_data_backup, 2131099949.
     */
    public static final int dm_overwrite_file = 0x7f06012e;
    public static final int dm_please_enter_name = 0x7f06012f;
    public static final int dm_premium_app_manager_required = 0x7f060130;
    public static final int dm_prompt_reboot = 0x7f060131;
    public static final int dm_prompt_savefile = 0x7f060132;
    public static final int dm_recovery_error = 0x7f060133;
    public static final int dm_rename = 0x7f060134;
    public static final int dm_renaming = 0x7f060135;
    public static final int dm_restore_error = 0x7f060136;
    public static final int dm_rom_manager_error = 0x7f060137;
    public static final int dm_script_handler = 0x7f060138;
    public static final int dm_script_output = 0x7f060139;
    public static final int dm_select_recovery = 0x7f06013a;
    public static final int dm_set_ownership = 0x7f06013b;
    public static final int dm_set_ownership_error = 0x7f06013c;
    public static final int dm_set_permission_error = 0x7f06013d;
    public static final int dm_shortcut_failed = 0x7f06013e;
    public static final int donate = 0x7f06013f;
    public static final int donator_login = 0x7f060140;
    public static final int download = 0x7f060141;
    public static final int download_failed = 0x7f060142;
    public static final int download_finished = 0x7f060143;
    public static final int download_google_apps = 0x7f060144;
    public static final int download_in_progress = 0x7f060145;
    public static final int download_rom = 0x7f060146;
    public static final int download_zip = 0x7f060147;
    public static final int downloading_file = 0x7f060148;
    public static final int downloads = 0x7f060149;
    public static final int drive_ver = 0x7f06014a;
    /**
     * 0x7f06014c follows drive_ver (0x14a); 0x14b is declared in the decimal block further down as
     * 2131099979.
     */
    public static final int dt_android_apps = 0x7f06014c;
    public static final int dt_apk_handler = 0x7f06014d;
    public static final int dt_authenticate = 0x7f06014e;
    public static final int dt_confirm = 0x7f06014f;
    public static final int dt_confirm_delete = 0x7f060150;
    public static final int dt_confirm_overwrite = 0x7f060151;
    public static final int dt_confirm_reboot = 0x7f060152;
    public static final int dt_copying_files = 0x7f060153;
    public static final int dt_download_utils = 0x7f060154;
    public static final int dt_downloading_utils = 0x7f060155;
    public static final int dt_error = 0x7f060156;
    public static final int dt_error_extracting = 0x7f060157;
    public static final int dt_extracted_to = 0x7f060158;
    public static final int dt_extracting = 0x7f060159;
    public static final int dt_file_picker = 0x7f06015a;
    public static final int dt_folder_picker = 0x7f06015b;
    public static final int dt_google_play_api = 0x7f06015c;
    /**
     * 0x7f06015f follows the entry at 0x15c on the line above; 0x15d and 0x15e are
     * dt_include_debug and dt_no_backup_found, 2131099997 and 2131099998.
     */
    public static final int dt_premium_version = 0x7f06015f;
    public static final int dt_reboot_required = 0x7f060160;
    public static final int dt_reboot_shortcut = 0x7f060161;
    public static final int dt_rom_addons = 0x7f060162;
    public static final int dt_rom_preinstall = 0x7f060163;
    /**
     * 0x7f060165 follows dt_rom_preinstall (0x163); 0x164 is dt_root_access, 2131100004.
     */
    public static final int dt_script_handler = 0x7f060165;
    public static final int dt_script_output = 0x7f060166;
    public static final int dt_select_recovery = 0x7f060167;
    public static final int dt_unlock_features = 0x7f060168;
    public static final int dt_welcome = 0x7f060169;
    public static final int email_us = 0x7f06016a;
    /**
     * 0x7f06016d follows email_us (0x16a); 0x16b and 0x16c are empty_app_list_message and
     * empty_backup_list_message, 2131100011 and 2131100012.
     */
    public static final int empty_cloud_list = 0x7f06016d;
    public static final int empty_cloud_list_small = 0x7f06016e;
    public static final int empty_history = 0x7f06016f;
    public static final int empty_ignorelist_big = 0x7f060170;
    public static final int empty_ignorelist_small = 0x7f060171;
    public static final int empty_startupkiller_big = 0x7f060172;
    public static final int empty_startupkiller_small = 0x7f060173;
    public static final int enabled = 0x7f060174;
    public static final int error_couldnotcreatebackupfolder = 0x7f060175;
    public static final int error_retrieving_rom_list = 0x7f060176;
    public static final int error_somethingwentwrong = 0x7f060177;
    /**
     * 0x7f060178 precedes execute at 0x7f06017a; every_two_weeks, 2131100025, is the 0x179 between
     * them.
     */
    public static final int error_unsupporteddatabasestructure = 0x7f060178;
    public static final int execute = 0x7f06017a;
    public static final int exit_first_attempt = 0x7f06017b;
    public static final int exit_second_attempt = 0x7f06017c;
    public static final int explore_rar_files = 0x7f06017d;
    public static final int explore_tar_files = 0x7f06017e;
    public static final int explore_zip_files = 0x7f06017f;
    public static final int external_sdcard = 0x7f060180;
    public static final int extract = 0x7f060181;
    public static final int extract_from_nandroid = 0x7f060182;
    public static final int extras = 0x7f060183;
    public static final int facebook = 0x7f060184;
    public static final int failed = 0x7f060185;
    public static final int falsh_recovery = 0x7f060186;
    public static final int fb_bottom_toolbar = 0x7f060187;
    public static final int fb_detailed_listview = 0x7f060188;
    public static final int fb_filter_hint = 0x7f060189;
    public static final int fb_n_compress_complete = 0x7f06018a;
    public static final int fb_n_copy_complete = 0x7f06018b;
    public static final int fb_n_delete_complete = 0x7f06018c;
    public static final int fb_n_execute_script_complete = 0x7f06018d;
    public static final int fb_n_extract_complete = 0x7f06018e;
    public static final int fb_n_move_complete = 0x7f06018f;
    public static final int fb_n_shortcut_complete = 0x7f060190;
    public static final int fb_no_results = 0x7f060191;
    public static final int fb_parent_folder = 0x7f060192;
    public static final int fb_pc_appearance = 0x7f060193;
    public static final int fb_pc_other = 0x7f060194;
    public static final int fb_pc_sorting = 0x7f060195;
    public static final int fb_pc_startup = 0x7f060196;
    public static final int fb_ps_add_parent_folder = 0x7f060197;
    public static final int fb_ps_date_format = 0x7f060198;
    public static final int fb_ps_default_sort_type = 0x7f060199;
    public static final int fb_ps_enable_fast_scroll = 0x7f06019a;
    public static final int fb_ps_explore_archives = 0x7f06019b;
    public static final int fb_ps_explore_database_files = 0x7f06019c;
    public static final int fb_ps_home_directory = 0x7f06019d;
    public static final int fb_ps_home_directory_p1 = 0x7f06019e;
    public static final int fb_ps_home_directory_p2 = 0x7f06019f;
    public static final int fb_ps_list_folders_first = 0x7f0601a0;
    public static final int fb_ps_list_view = 0x7f0601a1;
    public static final int fb_ps_save_backup_on_file_edit = 0x7f0601a2;
    public static final int fb_ps_show_hidden_files = 0x7f0601a3;
    public static final int fb_ps_show_image_thumbnails = 0x7f0601a4;
    public static final int fb_ps_show_navigation_bar = 0x7f0601a5;
    public static final int fb_ps_show_storage_bar = 0x7f0601a6;
    public static final int fb_ps_time_format = 0x7f0601a7;
    public static final int fb_ps_toolbar_view = 0x7f0601a8;
    public static final int fb_pt_add_parent_folder = 0x7f0601a9;
    public static final int fb_pt_date_format = 0x7f0601aa;
    public static final int fb_pt_default_sort_type = 0x7f0601ab;
    public static final int fb_pt_enable_fast_scroll = 0x7f0601ac;
    public static final int fb_pt_explore_archives = 0x7f0601ad;
    public static final int fb_pt_explore_database_files = 0x7f0601ae;
    public static final int fb_pt_home_directory = 0x7f0601af;
    public static final int fb_pt_home_directory_p1 = 0x7f0601b0;
    public static final int fb_pt_home_directory_p2 = 0x7f0601b1;
    public static final int fb_pt_list_folders_first = 0x7f0601b2;
    public static final int fb_pt_list_view = 0x7f0601b3;
    public static final int fb_pt_on_back_pressed_behavior = 0x7f0601b4;
    public static final int fb_pt_save_backup_on_file_edit = 0x7f0601b5;
    public static final int fb_pt_show_hidden_files = 0x7f0601b6;
    public static final int fb_pt_show_image_thumbnails = 0x7f0601b7;
    public static final int fb_pt_show_navigation_bar = 0x7f0601b8;
    public static final int fb_pt_show_storage_bar = 0x7f0601b9;
    public static final int fb_pt_time_format = 0x7f0601ba;
    public static final int fb_pt_toolbar_view = 0x7f0601bb;
    public static final int fb_remove_toolbar = 0x7f0601bc;
    public static final int fb_searching = 0x7f0601bd;
    public static final int fb_simple_gridview = 0x7f0601be;
    public static final int fb_simple_listview = 0x7f0601bf;
    public static final int fb_top_toolbar = 0x7f0601c0;
    public static final int fbj_docuemnts = 0x7f0601c1;
    public static final int fbj_downloads = 0x7f0601c2;
    public static final int fbj_external_storage = 0x7f0601c3;
    public static final int fbj_music = 0x7f0601c4;
    public static final int fbj_pictures = 0x7f0601c5;
    public static final int fbj_system_root = 0x7f0601c6;
    public static final int fbj_videos = 0x7f0601c7;
    public static final int featured = 0x7f0601c8;
    public static final int fi_is_ra = 0x7f0601c9;
    public static final int file_picker = 0x7f0601ca;
    public static final int filename = 0x7f0601cb;
    /**
     * 0x7f0601cc is followed in this listing by 0x7f0601d0; 0x1cd to 0x1cf are filter_all_backups,
     * filter_app_backup and filter_app_data_backup, declared as 2131100109 to 2131100111.
     */
    public static final int filter_all_apps = 0x7f0601cc;
    public static final int filter_by_app_group = 0x7f0601d0;
    public static final int filter_by_backup_type = 0x7f0601d1;
    /**
     * 0x7f0601d2 precedes filter_defrosted_apps at 0x7f0601d4; 0x1d3 is filter_custom_filter,
     * 2131100115.
     */
    public static final int filter_by_install_location = 0x7f0601d2;
    public static final int filter_defrosted_apps = 0x7f0601d4;
    public static final int filter_downloaded_apps = 0x7f0601d5;
    public static final int filter_external_storage_apps = 0x7f0601d6;
    /**
     * 0x7f0601d7 precedes filter_internal_storage_apps at 0x7f0601d9; 0x1d8 is filter_installed,
     * 2131100120.
     */
    public static final int filter_frozen_apps = 0x7f0601d7;
    public static final int filter_internal_storage_apps = 0x7f0601d9;
    /**
     * 0x7f0601da is followed in this listing by 0x7f0601de; 0x1db to 0x1dd are the newer-than,
     * not-installed and older-than filters declared as 2131100123 to 2131100125.
     */
    public static final int filter_launcher_apps = 0x7f0601da;
    public static final int filter_recently_used_apps = 0x7f0601de;
    /**
     * 0x7f0601df is followed by find_zips at 0x7f0601e3; 0x1e0 to 0x1e2 are
     * filter_same_as_installed, filter_system_apps and filter_user_apps, 2131100128 to 2131100130.
     */
    public static final int filter_running_apps = 0x7f0601df;
    public static final int find_zips = 0x7f0601e3;
    /**
     * 0x7f0601e5 follows find_zips (0x1e3); 0x1e4 is five_days, 2131100132.
     */
    public static final int flash = 0x7f0601e5;
    public static final int flash_recovery = 0x7f0601e6;
    public static final int flash_recovery_complete = 0x7f0601e7;
    public static final int folders_first = 0x7f0601e8;
    public static final int follow_us = 0x7f0601e9;
    /**
     * 0x7f0601ec follows follow_us (0x1e9); 0x1ea and 0x1eb are declared lower down as 2131100138
     * and 2131100139, the second being four_days.
     */
    public static final int fridays = 0x7f0601ec;
    /**
     * 0x7f0601ef follows fridays (0x1ec); 0x1ed is generating_logcat, 2131100141, and 0x1ee is
     * 2131100142.
     */
    public static final int google_play = 0x7f0601ef;
    public static final int google_plus = 0x7f0601f0;
    public static final int group = 0x7f0601f1;
    public static final int group_label = 0x7f0601f2;
    public static final int help = 0x7f0601f3;
    public static final int hide = 0x7f0601f4;
    public static final int hint_existed = 0x7f0601f5;
    public static final int hint_exporting = 0x7f0601f6;
    /**
     * 0x7f0601f8 follows hint_exporting (0x1f6); 0x1f7 is hint_group_name, 2131100151.
     */
    public static final int hint_nobackupsfound = 0x7f0601f8;
    public static final int hint_noexportdata = 0x7f0601f9;
    public static final int home = 0x7f0601fa;
    /**
     * 0x7f0601fc follows home (0x1fa); 0x1fb is hourly, 2131100155.
     */
    public static final int i_ra = 0x7f0601fc;
    public static final int i_rtp = 0x7f0601fd;
    public static final int ignore_backpressed = 0x7f0601fe;
    public static final int il_auto = 0x7f0601ff;
    public static final int il_external = 0x7f060200;
    public static final int il_internal = 0x7f060201;
    public static final int image_file = 0x7f060202;
    public static final int importance_background = 0x7f060203;
    public static final int importance_empty = 0x7f060204;
    public static final int importance_foreground = 0x7f060205;
    public static final int importance_service = 0x7f060206;
    public static final int importance_visible = 0x7f060207;
    public static final int inactive_application = 0x7f060208;
    public static final int info_backup_important_data = 0x7f060209;
    public static final int install = 0x7f06020a;
    public static final int install_from_sdcard = 0x7f06020b;
    public static final int install_latest_twrp = 0x7f06020c;
    public static final int internal_storage = 0x7f06020d;
    public static final int invalid_zip_file = 0x7f06020e;
    public static final int is_rtp = 0x7f06020f;
    public static final int kill_with_root = 0x7f060210;
    public static final int like_us = 0x7f060211;
    /**
     * 0x7f060215 follows like_us (0x211); 0x212 to 0x214 are the two link_ entries and loading,
     * 2131100178 to 2131100180.
     */
    public static final int location_label = 0x7f060215;
    public static final int login = 0x7f060216;
    public static final int m_app_filters = 0x7f060217;
    public static final int m_backup = 0x7f060218;
    public static final int m_backup_app_and_data = 0x7f060219;
    public static final int m_backup_app_only = 0x7f06021a;
    public static final int m_backup_to_cloud = 0x7f06021b;
    public static final int m_break_market_link = 0x7f06021c;
    public static final int m_defrost = 0x7f06021d;
    /**
     * 0x7f06021f follows m_defrost (0x21d); 0x21e is m_delete, 2131100190.
     */
    public static final int m_detailed_grid = 0x7f06021f;
    public static final int m_detailed_list = 0x7f060220;
    public static final int m_end_all = 0x7f060221;
    public static final int m_external_storage = 0x7f060222;
    public static final int m_fifteen_sec = 0x7f060223;
    public static final int m_filter = 0x7f060224;
    public static final int m_five_sec = 0x7f060225;
    public static final int m_fix_permissions = 0x7f060226;
    public static final int m_floating_task_manager = 0x7f060227;
    public static final int m_four_sec = 0x7f060228;
    public static final int m_freeze = 0x7f060229;
    public static final int m_gradient_items = 0x7f06022a;
    public static final int m_hidden_processes = 0x7f06022b;
    /**
     * 0x7f06022d follows m_hidden_processes (0x22b); 0x22c is m_hide_apps, 2131100204.
     */
    public static final int m_internal_storage = 0x7f06022d;
    public static final int m_kill = 0x7f06022e;
    public static final int m_kill_selected = 0x7f06022f;
    public static final int m_link_to_market = 0x7f060230;
    public static final int m_move_to_phone = 0x7f060231;
    public static final int m_move_to_sd = 0x7f060232;
    public static final int m_multi_select = 0x7f060233;
    public static final int m_one_minute = 0x7f060234;
    public static final int m_one_sec = 0x7f060235;
    public static final int m_preferences = 0x7f060236;
    public static final int m_refresh_rate = 0x7f060237;
    public static final int m_reload = 0x7f060238;
    public static final int m_restore_app_and_data = 0x7f060239;
    public static final int m_restore_app_only = 0x7f06023a;
    public static final int m_search = 0x7f06023b;
    public static final int m_select_all = 0x7f06023c;
    public static final int m_select_inverse = 0x7f06023d;
    public static final int m_send = 0x7f06023e;
    public static final int m_share = 0x7f06023f;
    public static final int m_show_backup_icon = 0x7f060240;
    public static final int m_show_excluded_icon = 0x7f060241;
    public static final int m_show_process_icon = 0x7f060242;
    public static final int m_show_storage_bar = 0x7f060243;
    public static final int m_simple_grid = 0x7f060244;
    public static final int m_simple_list = 0x7f060245;
    public static final int m_sort = 0x7f060246;
    public static final int m_start = 0x7f060247;
    public static final int m_storage_bar = 0x7f060248;
    public static final int m_system_storage = 0x7f060249;
    public static final int m_ten_sec = 0x7f06024a;
    public static final int m_thirty_sec = 0x7f06024b;
    public static final int m_three_sec = 0x7f06024c;
    public static final int m_transparent = 0x7f06024d;
    public static final int m_two_sec = 0x7f06024e;
    public static final int m_uninstall = 0x7f06024f;
    public static final int m_use_colors = 0x7f060250;
    public static final int m_user_apps_first = 0x7f060251;
    public static final int m_view = 0x7f060252;
    /**
     * 0x7f060253 is followed by 0x7f060254 on the next declaration. The change to tab indentation
     * there does not leave StringIds, whose closing brace comes only after the decimal block.
     */
    public static final int m_wipe_cache = 0x7f060253;

		public static final int m_wipe_data = 0x7f060254;
		public static final int m_zipalign = 0x7f060255;
		public static final int manage_downloads = 0x7f060256;
		public static final int mark_as_play_store = 0x7f060257;
		public static final int mark_as_sideloaded = 0x7f060258;
		public static final int md5_label = 0x7f060259;
		public static final int message_exportedto = 0x7f06025a;
		public static final int message_importsuccessful = 0x7f06025b;
		public static final int message_skippedallentries = 0x7f06025c;
		public static final int mime_label = 0x7f06025d;
		public static final int minfree_edittext_mb_view = 0x7f06025e;
		public static final int minfree_edittext_pages_view = 0x7f06025f;
		public static final int minfree_preset_aggressive = 0x7f060260;
		public static final int minfree_preset_custom = 0x7f060261;
		public static final int minfree_preset_default = 0x7f060262;
		public static final int minfree_preset_extreme = 0x7f060263;
		public static final int minfree_preset_moderate = 0x7f060264;
		public static final int minfree_preset_optimum = 0x7f060265;
		public static final int minfree_preset_save_as_custom = 0x7f060266;
		public static final int minfree_preset_strict = 0x7f060267;
		public static final int minfree_preset_ultimate = 0x7f060268;
		public static final int minfree_sliders_view = 0x7f060269;
		public static final int minimize = 0x7f06026a;
		/**
		 * 0x7f06026c follows minimize (0x26a). 0x26b is mms, 2131100267, and the 0x26d after this
		 * line is monthly, 2131100269.
		 */
		public static final int mondays = 0x7f06026c;
		public static final int more = 0x7f06026e;
		/**
		 * 0x7f060271 follows more (0x26e); 0x26f and 0x270 are the two move_ entries, 2131100271
		 * and 2131100272.
		 */
		public static final int music_file = 0x7f060271;
		public static final int name_label = 0x7f060272;
		public static final int new_file = 0x7f060273;
		public static final int new_folder = 0x7f060274;
		public static final int newer_than_installed = 0x7f060275;
		public static final int no_updates_found = 0x7f060276;
		public static final int not_installed = 0x7f060277;
		public static final int notif_gapps_updates_available = 0x7f060278;
		public static final int notif_rom_update_available = 0x7f060279;
		public static final int notif_update_for_rom = 0x7f06027a;
		public static final int nt_click_to_dismiss = 0x7f06027b;
		public static final int nt_delete_complete = 0x7f06027c;
		public static final int nt_delete_on_box = 0x7f06027d;
		public static final int nt_delete_on_dropbox = 0x7f06027e;
		public static final int nt_delete_on_gdrive = 0x7f06027f;
		public static final int nt_deleting_backups_on_cloud_service = 0x7f060280;
		public static final int nt_failed_backing_up = 0x7f060281;
		public static final int nt_failed_breaking_google_play_links = 0x7f060282;
		public static final int nt_failed_clearing_cache = 0x7f060283;
		public static final int nt_failed_clearing_data = 0x7f060284;
		public static final int nt_failed_converting = 0x7f060285;
		public static final int nt_failed_defrosting = 0x7f060286;
		public static final int nt_failed_deleting = 0x7f060287;
		public static final int nt_failed_fixing_permissions = 0x7f060288;
		public static final int nt_failed_force_stopping = 0x7f060289;
		public static final int nt_failed_freezing = 0x7f06028a;
		public static final int nt_failed_installing = 0x7f06028b;
		public static final int nt_failed_linking_to_google_play = 0x7f06028c;
		public static final int nt_failed_moving = 0x7f06028d;
		public static final int nt_failed_restoring = 0x7f06028e;
		public static final int nt_failed_uninstalling = 0x7f06028f;
		public static final int nt_failed_zipalign = 0x7f060290;
		public static final int nt_failes_force_auto_updates = 0x7f060291;
		public static final int nt_finished_backing_up = 0x7f060292;
		public static final int nt_finished_breaking_google_play_links = 0x7f060293;
		public static final int nt_finished_clearing_cache = 0x7f060294;
		public static final int nt_finished_clearing_data = 0x7f060295;
		public static final int nt_finished_converting = 0x7f060296;
		public static final int nt_finished_defrosting = 0x7f060297;
		public static final int nt_finished_deleting = 0x7f060298;
		public static final int nt_finished_fixing_permissions = 0x7f060299;
		public static final int nt_finished_force_auto_updates = 0x7f06029a;
		public static final int nt_finished_force_stopping = 0x7f06029b;
		public static final int nt_finished_freezing = 0x7f06029c;
		public static final int nt_finished_installing = 0x7f06029d;
		public static final int nt_finished_linking_to_google_play = 0x7f06029e;
		public static final int nt_finished_moving = 0x7f06029f;
		public static final int nt_finished_restoring = 0x7f0602a0;
		public static final int nt_finished_uninstalling = 0x7f0602a1;
		public static final int nt_finished_zipalign = 0x7f0602a2;
		public static final int nt_restore_complete = 0x7f0602a3;
		public static final int nt_restore_from_cloud_complete = 0x7f0602a4;
		public static final int nt_restoring_from_box = 0x7f0602a5;
		public static final int nt_restoring_from_dropbox = 0x7f0602a6;
		public static final int nt_restoring_from_gdrive = 0x7f0602a7;
		public static final int nt_upload_complete = 0x7f0602a8;
		public static final int nt_upload_from_cloud_complete = 0x7f0602a9;
		public static final int nt_uploading_apps_to_cloud_service = 0x7f0602aa;
		/**
		 * 0x7f0602ac follows nt_uploading_apps_to_cloud_service (0x2aa); 0x2ab is num_selected,
		 * 2131100331.
		 */
		public static final int ok = 0x7f0602ac;
		public static final int older_than_installed = 0x7f0602ad;
		public static final int oom_content_provider = 0x7f0602ae;
		public static final int oom_empty_app = 0x7f0602af;
		public static final int oom_excluded = 0x7f0602b0;
		public static final int oom_foreground = 0x7f0602b1;
		public static final int oom_hidden = 0x7f0602b2;
		public static final int oom_secondary = 0x7f0602b3;
		public static final int oom_visible = 0x7f0602b4;
		public static final int open = 0x7f0602b5;
		public static final int others = 0x7f0602b6;
		public static final int owner = 0x7f0602b7;
		public static final int owner_label = 0x7f0602b8;
		public static final int paste = 0x7f0602b9;
		public static final int permissions_label = 0x7f0602ba;
		public static final int pick_a_preset = 0x7f0602bb;
		/**
		 * 0x7f0602be follows pick_a_preset (0x2bb); 0x2bc and 0x2bd are playlists and please_wait,
		 * 2131100348 and 2131100349.
		 */
		public static final int preferences = 0x7f0602be;
		/**
		 * 0x7f0602c0 follows preferences (0x2be); 0x2bf is prg_backing_up, 2131100351.
		 */
		public static final int prg_breaking_google_play_link = 0x7f0602c0;
		public static final int prg_clearing_cache = 0x7f0602c1;
		public static final int prg_clearing_data = 0x7f0602c2;
		public static final int prg_converting_to_data_app = 0x7f0602c3;
		public static final int prg_converting_to_system_app = 0x7f0602c4;
		public static final int prg_defrosting = 0x7f0602c5;
		public static final int prg_deleting = 0x7f0602c6;
		public static final int prg_downloading = 0x7f0602c7;
		public static final int prg_fixing_permissions = 0x7f0602c8;
		public static final int prg_force_auto_updates = 0x7f0602c9;
		public static final int prg_force_stopping = 0x7f0602ca;
		public static final int prg_freezing = 0x7f0602cb;
		public static final int prg_installing = 0x7f0602cc;
		public static final int prg_linking_to_google_play = 0x7f0602cd;
		public static final int prg_moving_to_external_storage = 0x7f0602ce;
		public static final int prg_moving_to_internal_storage = 0x7f0602cf;
		public static final int prg_rebooting = 0x7f0602d0;
		/**
		 * 0x7f0602d2 follows prg_rebooting (0x2d0); 0x2d1 is prg_restoring, 2131100369.
		 */
		public static final int prg_uninstalling = 0x7f0602d2;
		public static final int prg_uploading = 0x7f0602d3;
		public static final int prg_uploading_app = 0x7f0602d4;
		public static final int prg_zipaligning = 0x7f0602d5;
		public static final int processed_files = 0x7f0602d6;
		public static final int promo_video = 0x7f0602d7;
		public static final int properties = 0x7f0602d8;
		public static final int providers = 0x7f0602d9;
		public static final int ps_app_list_transition_effect = 0x7f0602da;
		public static final int ps_backup_app_cache = 0x7f0602db;
		public static final int ps_backup_on_install = 0x7f0602dc;
		public static final int ps_box_backup_location = 0x7f0602dd;
		public static final int ps_check_updates = 0x7f0602de;
		public static final int ps_check_updates_at_boot = 0x7f0602df;
		public static final int ps_cloud_backup_app_data = 0x7f0602e0;
		public static final int ps_cloud_backups_local_backups = 0x7f0602e1;
		public static final int ps_cloud_backups_save_when_restoring = 0x7f0602e2;
		public static final int ps_color_process_type = 0x7f0602e3;
		public static final int ps_delete_on_uninstall = 0x7f0602e4;
		public static final int ps_dropbox_backup_location = 0x7f0602e5;
		public static final int ps_gdrive_backup_location = 0x7f0602e6;
		public static final int ps_include_plug = 0x7f0602e7;
		public static final int ps_include_version = 0x7f0602e8;
		public static final int ps_installed_from_market = 0x7f0602e9;
		public static final int ps_kill_app_on_restore = 0x7f0602ea;
		public static final int ps_let_chuck_norris_kill_your_tasks = 0x7f0602eb;
		public static final int ps_market_account = 0x7f0602ec;
		public static final int ps_quick_backup_restore_off = 0x7f0602ed;
		public static final int ps_quick_backup_restore_on = 0x7f0602ee;
		public static final int ps_restore_to_location = 0x7f0602ef;
		public static final int ps_show_slide_menu_on_start = 0x7f0602f0;
		public static final int ps_show_system_processes_in_task_manager = 0x7f0602f1;
		public static final int ps_task_item_click_action = 0x7f0602f2;
		public static final int ps_task_item_long_click_action = 0x7f0602f3;
		public static final int ps_use_bitly = 0x7f0602f4;
		public static final int ps_use_custom_fonts_in_app_manager = 0x7f0602f5;
		public static final int ps_use_html = 0x7f0602f6;
		public static final int ps_userdefined_build_device_enabled = 0x7f0602f7;
		public static final int pt_account_info = 0x7f0602f8;
		/**
		 * 0x7f0602fa follows pt_account_info (0x2f8); 0x2f9 is pt_app_list_style, 2131100409.
		 */
		public static final int pt_app_list_transition_effect = 0x7f0602fa;
		public static final int pt_backup_app_cache = 0x7f0602fb;
		public static final int pt_backup_folder = 0x7f0602fc;
		public static final int pt_backup_on_install = 0x7f0602fd;
		public static final int pt_backup_settings = 0x7f0602fe;
		public static final int pt_box_backup_location = 0x7f0602ff;
		public static final int pt_check_updates = 0x7f060300;
		public static final int pt_check_updates_at_boot = 0x7f060301;
		public static final int pt_click_actions = 0x7f060302;
		public static final int pt_cloud_backup_app_data = 0x7f060303;
		public static final int pt_cloud_backups = 0x7f060304;
		public static final int pt_cloud_backups_local_backups = 0x7f060305;
		public static final int pt_cloud_backups_save_when_restoring = 0x7f060306;
		public static final int pt_color_process_type = 0x7f060307;
		public static final int pt_delete_on_uninstall = 0x7f060308;
		public static final int pt_dropbox_backup_location = 0x7f060309;
		public static final int pt_gdrive_backup_location = 0x7f06030a;
		public static final int pt_include_plug = 0x7f06030b;
		public static final int pt_include_version = 0x7f06030c;
		public static final int pt_installed_from_market = 0x7f06030d;
		public static final int pt_kill_app_on_restore = 0x7f06030e;
		public static final int pt_let_chuck_norris_kill_your_tasks = 0x7f06030f;
		public static final int pt_login_to_box = 0x7f060310;
		public static final int pt_login_to_dropbox = 0x7f060311;
		public static final int pt_login_to_gdrive = 0x7f060312;
		public static final int pt_logout_of_box = 0x7f060313;
		public static final int pt_logout_of_dropbox = 0x7f060314;
		public static final int pt_logout_of_gdrive = 0x7f060315;
		/**
		 * 0x7f060317 follows the pt_logout_ entry at 0x315; 0x316 is pt_market_account,
		 * 2131100438.
		 */
		public static final int pt_quick_backup_restore = 0x7f060317;
		public static final int pt_restore_settings = 0x7f060318;
		public static final int pt_restore_to_location = 0x7f060319;
		public static final int pt_rom_updates = 0x7f06031a;
		public static final int pt_share_preferences = 0x7f06031b;
		public static final int pt_show_slide_menu_on_start = 0x7f06031c;
		public static final int pt_show_system_processes_in_task_manager = 0x7f06031d;
		/**
		 * 0x7f060320 follows pt_show_system_processes_in_task_manager (0x31d); 0x31e and 0x31f are
		 * pt_task_item_click_action and pt_task_item_long_click_action, 2131100446 and 2131100447.
		 */
		public static final int pt_task_manager_prefs = 0x7f060320;
		public static final int pt_ui_settings = 0x7f060321;
		public static final int pt_use_bitly = 0x7f060322;
		public static final int pt_use_custom_fonts_in_app_manager = 0x7f060323;
		public static final int pt_use_html = 0x7f060324;
		public static final int pt_userdefined_build_device = 0x7f060325;
		public static final int pt_userdefined_build_device_enabled = 0x7f060326;
		public static final int qa_collapse = 0x7f060327;
		public static final int qa_expand = 0x7f060328;
		public static final int qa_help = 0x7f060329;
		public static final int rate_app = 0x7f06032a;
		public static final int read = 0x7f06032b;
		public static final int receivers = 0x7f06032c;
		/**
		 * 0x7f060330 follows receivers (0x32c); 0x32d to 0x32f are the two redo_ entries and one
		 * more, declared as 2131100461 to 2131100463.
		 */
		public static final int rename = 0x7f060330;
		public static final int rename_success = 0x7f060331;
		public static final int restore = 0x7f060332;
		/**
		 * 0x7f060334 follows restore (0x332); 0x333 is restore_all_apps, 2131100467.
		 */
		public static final int restore_default_location = 0x7f060334;
		public static final int restore_external_storage = 0x7f060335;
		public static final int restore_internal_storage = 0x7f060336;
		public static final int restore_kernel = 0x7f060337;
		/**
		 * 0x7f06033a follows restore_kernel (0x337). 0x338 and 0x339 are restore_missing_apps and
		 * restore_newer_versions_of_user_apps, 2131100472 and 2131100473, and the 0x33b before
		 * rom_installer is restore_system_data, 2131100475.
		 */
		public static final int restore_recovery = 0x7f06033a;
		public static final int rom_installer = 0x7f06033c;
		public static final int rom_updates = 0x7f06033d;
		public static final int roms = 0x7f06033e;
		public static final int root_check__not_rooted = 0x7f06033f;
		public static final int root_check__rooted_and_denied = 0x7f060340;
		public static final int root_check__rooted_and_disabled = 0x7f060341;
		public static final int root_check__rooted_and_granted = 0x7f060342;
		public static final int root_check__rooted_only_adb = 0x7f060343;
		public static final int root_check__rooted_only_apps = 0x7f060344;
		public static final int s_date_asc = 0x7f060345;
		public static final int s_date_desc = 0x7f060346;
		public static final int s_name_asc = 0x7f060347;
		public static final int s_name_desc = 0x7f060348;
		public static final int s_size_asc = 0x7f060349;
		public static final int s_size_desc = 0x7f06034a;
		public static final int s_type_asc = 0x7f06034b;
		public static final int s_type_desc = 0x7f06034c;
		public static final int same_as_installed = 0x7f06034d;
		public static final int saturdays = 0x7f06034e;
		public static final int screenshots = 0x7f06034f;
		public static final int script_file = 0x7f060350;
		public static final int search_hint = 0x7f060351;
		public static final int select = 0x7f060352;
		public static final int select_device = 0x7f060353;
		/**
		 * 0x7f060359 follows select_device (0x353); the five select_system_apps_ and
		 * select_user_apps_ entries, 2131100500 to 2131100504, take 0x354 to 0x358.
		 */
		public static final int select_your_recovery = 0x7f060359;
		public static final int send_email = 0x7f06035a;
		public static final int service = 0x7f06035b;
		public static final int services = 0x7f06035c;
		public static final int setgid = 0x7f06035d;
		/**
		 * 0x7f06035f follows setgid (0x35d); 0x35e is settings, 2131100510.
		 */
		public static final int setuid = 0x7f06035f;
		public static final int share = 0x7f060360;
		public static final int show_all = 0x7f060361;
		public static final int show_more = 0x7f060362;
		/**
		 * 0x7f060365 follows show_more (0x362); six_days and six_hours, 2131100515 and 2131100516,
		 * take 0x363 and 0x364.
		 */
		public static final int size_label = 0x7f060365;
		public static final int sm_title_actions = 0x7f060366;
		public static final int sm_title_advanced = 0x7f060367;
		/**
		 * 0x7f060369 follows sm_title_advanced (0x367); 0x368 is smsmessages, 2131100520.
		 */
		public static final int sort_date_asc = 0x7f060369;
		public static final int sort_date_desc = 0x7f06036a;
		public static final int sort_install_date_asc = 0x7f06036b;
		public static final int sort_install_date_desc = 0x7f06036c;
		public static final int sort_name_asc = 0x7f06036d;
		public static final int sort_name_desc = 0x7f06036e;
		public static final int sort_size_asc = 0x7f06036f;
		public static final int sort_size_desc = 0x7f060370;
		public static final int special_perms = 0x7f060371;
		public static final int started_ago = 0x7f060372;
		public static final int sticky = 0x7f060373;
		public static final int storage_apk = 0x7f060374;
		public static final int storage_app = 0x7f060375;
		public static final int storage_cache = 0x7f060376;
		public static final int storage_code = 0x7f060377;
		public static final int storage_data = 0x7f060378;
		public static final int storage_external = 0x7f060379;
		public static final int storage_usage = 0x7f06037a;
		public static final int store_picture_message = 0x7f06037b;
		public static final int store_picture_title = 0x7f06037c;
		public static final int subtitle_version = 0x7f06037d;
		public static final int success = 0x7f06037e;
		public static final int sundays = 0x7f06037f;
		public static final int switch_off = 0x7f060380;
		public static final int switch_on = 0x7f060381;
		public static final int symlink_label = 0x7f060382;
		/**
		 * 0x7f060386 follows symlink_label (0x382); the three sync_backups_to_ entries, 2131100547
		 * to 2131100549, take 0x383 to 0x385.
		 */
		public static final int system_app = 0x7f060386;
		public static final int system_process = 0x7f060387;
		public static final int task_sorter = 0x7f060388;
		public static final int tb_archive = 0x7f060389;
		public static final int tb_back = 0x7f06038a;
		public static final int tb_bookmark = 0x7f06038b;
		public static final int tb_cancel = 0x7f06038c;
		public static final int tb_compress = 0x7f06038d;
		public static final int tb_copy = 0x7f06038e;
		public static final int tb_create = 0x7f06038f;
		/**
		 * 0x7f060391 follows tb_create (0x38f); 0x390 is tb_delete, 2131100560.
		 * StringIds.tb_delete and Drawable2.tb_delete are separate fields, since a name only has
		 * to be unique within one nested class.
		 */
		public static final int tb_exit = 0x7f060391;
		public static final int tb_filter = 0x7f060392;
		public static final int tb_home = 0x7f060393;
		public static final int tb_jump = 0x7f060394;
		/**
		 * 0x7f060396 follows tb_jump (0x394); 0x395 is tb_move, 2131100565.
		 */
		public static final int tb_multi = 0x7f060396;
		public static final int tb_new = 0x7f060397;
		public static final int tb_next = 0x7f060398;
		public static final int tb_open = 0x7f060399;
		public static final int tb_open_as = 0x7f06039a;
		public static final int tb_ownership = 0x7f06039b;
		public static final int tb_paste = 0x7f06039c;
		public static final int tb_permissions = 0x7f06039d;
		public static final int tb_prefs = 0x7f06039e;
		public static final int tb_properties = 0x7f06039f;
		public static final int tb_refresh = 0x7f0603a0;
		public static final int tb_rename = 0x7f0603a1;
		public static final int tb_search = 0x7f0603a2;
		public static final int tb_select = 0x7f0603a3;
		public static final int tb_send = 0x7f0603a4;
		public static final int tb_share = 0x7f0603a5;
		public static final int tb_shortcut = 0x7f0603a6;
		public static final int tb_sort = 0x7f0603a7;
		public static final int tb_unselect = 0x7f0603a8;
		public static final int tb_up = 0x7f0603a9;
		public static final int tb_view = 0x7f0603aa;
		public static final int team_win_recovery = 0x7f0603ab;
		public static final int text_file = 0x7f0603ac;
		/**
		 * 0x7f0603ae follows text_file (0x3ac). 0x3ad is the_selected_apps, 2131100589, and the
		 * 0x3af after this line is three_days, 2131100591.
		 */
		public static final int this_app = 0x7f0603ae;
		public static final int thursdays = 0x7f0603b0;
		public static final int timestamp_label = 0x7f0603b1;
		public static final int title_advanced = 0x7f0603b2;
		public static final int title_alarm_interval = 0x7f0603b3;
		public static final int title_alarm_manager = 0x7f0603b4;
		public static final int title_apk_installer = 0x7f0603b5;
		public static final int title_apk_path = 0x7f0603b6;
		public static final int title_app_actions_history = 0x7f0603b7;
		/**
		 * 0x7f0603b9 follows title_app_actions_history (0x3b7); 0x3b8 is title_app_groups,
		 * 2131100600.
		 */
		public static final int title_app_history_eraser = 0x7f0603b9;
		public static final int title_app_info = 0x7f0603ba;
		/**
		 * 0x7f0603bc follows title_app_info (0x3ba); 0x3bb is title_app_list, 2131100603.
		 */
		public static final int title_app_manager = 0x7f0603bc;
		public static final int title_app_storage_info = 0x7f0603bd;
		public static final int title_app_type = 0x7f0603be;
		public static final int title_application_info = 0x7f0603bf;
		public static final int title_apps = 0x7f0603c0;
		public static final int title_apps_to_sd = 0x7f0603c1;
		public static final int title_backup_and_restore = 0x7f0603c2;
		public static final int title_backup_date = 0x7f0603c3;
		public static final int title_backup_info = 0x7f0603c4;
		/**
		 * 0x7f0603c6 follows title_backup_info (0x3c4); 0x3c5 is title_backup_list, 2131100613.
		 */
		public static final int title_backup_options = 0x7f0603c6;
		public static final int title_backup_size = 0x7f0603c7;
		public static final int title_backup_storage_usage = 0x7f0603c8;
		public static final int title_backup_types = 0x7f0603c9;
		public static final int title_batch_operations = 0x7f0603ca;
		/**
		 * 0x7f0603cc follows title_batch_operations (0x3ca); 0x3cb is title_cloud_backups,
		 * 2131100619.
		 */
		public static final int title_comments = 0x7f0603cc;
		public static final int title_cpu_time = 0x7f0603cd;
		public static final int title_data_dir = 0x7f0603ce;
		public static final int title_description = 0x7f0603cf;
		public static final int title_developer = 0x7f0603d0;
		public static final int title_effective_memory = 0x7f0603d1;
		public static final int title_enabled_state = 0x7f0603d2;
		public static final int title_excluded = 0x7f0603d3;
		public static final int title_extra_tools = 0x7f0603d4;
		public static final int title_file_search = 0x7f0603d5;
		public static final int title_flash_recovery = 0x7f0603d6;
		/**
		 * 0x7f0603d8 follows title_flash_recovery (0x3d6); 0x3d7 is title_ignore_list, 2131100631.
		 */
		public static final int title_importance = 0x7f0603d8;
		public static final int title_install_date = 0x7f0603d9;
		public static final int title_install_locations = 0x7f0603da;
		public static final int title_installed_state = 0x7f0603db;
		public static final int title_last_update_time = 0x7f0603dc;
		public static final int title_main_help = 0x7f0603dd;
		public static final int title_market_details = 0x7f0603de;
		public static final int title_memory_usage = 0x7f0603df;
		/**
		 * 0x7f0603e2 follows title_memory_usage (0x3df); 0x3e0 and 0x3e1 are title_minfree_slide
		 * and title_new_app_group, 2131100640 and 2131100641.
		 */
		public static final int title_oom_group = 0x7f0603e2;
		public static final int title_oom_value = 0x7f0603e3;
		public static final int title_package_name = 0x7f0603e4;
		public static final int title_permissions = 0x7f0603e5;
		public static final int title_pid = 0x7f0603e6;
		public static final int title_process_info = 0x7f0603e7;
		public static final int title_process_name = 0x7f0603e8;
		public static final int title_process_type = 0x7f0603e9;
		public static final int title_pss_memory = 0x7f0603ea;
		public static final int title_rebooter = 0x7f0603eb;
		public static final int title_restore_options = 0x7f0603ec;
		public static final int title_rom_installer = 0x7f0603ed;
		public static final int title_rom_updates = 0x7f0603ee;
		public static final int title_rootbrowser = 0x7f0603ef;
		public static final int title_rss_memory = 0x7f0603f0;
		public static final int title_screenshot_viewer = 0x7f0603f1;
		public static final int title_shared_memory = 0x7f0603f2;
		public static final int title_similar_apps = 0x7f0603f3;
		/**
		 * 0x7f0603f5 follows title_similar_apps (0x3f3); 0x3f4 is title_startup_killer,
		 * 2131100660.
		 */
		public static final int title_storage_usage = 0x7f0603f5;
		public static final int title_system_app_manager = 0x7f0603f6;
		public static final int title_target_sdk = 0x7f0603f7;
		/**
		 * 0x7f0603f9 follows title_target_sdk (0x3f7); 0x3f8 is title_task_list, 2131100664.
		 */
		public static final int title_task_manager = 0x7f0603f9;
		public static final int title_time_since_start = 0x7f0603fa;
		public static final int title_total_size = 0x7f0603fb;
		/**
		 * 0x7f0603fd follows title_total_size (0x3fb); 0x3fc is title_tutorial, 2131100668.
		 */
		public static final int title_update_zip_creator = 0x7f0603fd;
		public static final int title_uss_memory = 0x7f0603fe;
		public static final int title_version_code = 0x7f0603ff;
		public static final int title_whats_new = 0x7f060400;
		public static final int tm_sort_importance_level = 0x7f060401;
		public static final int tm_sort_name = 0x7f060402;
		public static final int tm_sort_oom_group = 0x7f060403;
		public static final int tm_sort_process_type = 0x7f060404;
		public static final int tm_sort_size = 0x7f060405;
		public static final int tst_action_is_still_running = 0x7f060406;
		public static final int tst_activity_not_found = 0x7f060407;
		public static final int tst_added_to_bookmarks = 0x7f060408;
		public static final int tst_apps_to_clipboard = 0x7f060409;
		public static final int tst_canceled_operation = 0x7f06040a;
		public static final int tst_cancelled_extracting = 0x7f06040b;
		public static final int tst_cancelled_upload = 0x7f06040c;
		/**
		 * 0x7f06040e follows tst_cancelled_upload (0x40c). 0x40d is tst_created_app_group,
		 * 2131100685, and the 0x40f between this line and the next is tst_enter_group_name,
		 * 2131100687.
		 */
		public static final int tst_download_no_longer_exists = 0x7f06040e;
		public static final int tst_error_with_command = 0x7f060410;
		public static final int tst_execute_script_complete = 0x7f060411;
		public static final int tst_failed_load_activity = 0x7f060412;
		public static final int tst_failed_saving = 0x7f060413;
		public static final int tst_failed_to_delete_backup = 0x7f060414;
		public static final int tst_failed_to_wipe_battery_stats = 0x7f060415;
		public static final int tst_file_does_not_exist = 0x7f060416;
		public static final int tst_killed_package = 0x7f060417;
		public static final int tst_launch_app_failed = 0x7f060418;
		/**
		 * 0x7f06041b follows tst_launch_app_failed (0x418); 0x419 and 0x41a are tst_login_first
		 * and tst_moving_apps_is_not_supported, 2131100697 and 2131100698.
		 */
		public static final int tst_no_file_found = 0x7f06041b;
		public static final int tst_no_gapps = 0x7f06041c;
		public static final int tst_no_twrp = 0x7f06041d;
		/**
		 * 0x7f06041f follows the entry at 0x41d two lines up; 0x41e is tst_none_selected,
		 * 2131100702.
		 */
		public static final int tst_on_back_pressed = 0x7f06041f;
		public static final int tst_operation_failed = 0x7f060420;
		public static final int tst_reboot_failed = 0x7f060421;
		public static final int tst_saved_file = 0x7f060422;
		/**
		 * 0x7f060424 is the last and highest hexadecimal entry. The 0x423 before it is
		 * tst_select_apps_for_group, 2131100707, and the decimal block below carries on from 0x425
		 * with tst_set_minfree_failed.
		 */
		public static final int tst_set_minfree = 0x7f060424;



    /**
     * 2131099708 is 0x7F06003C. The decimal entries from here to the end of StringIds supply the
     * values missing from the runs above, so each one sits between two neighbours declared
     * elsewhere; this one and the next two fill the gap between accept (0x3B) and action_kill_task
     * (0x3F).
     */
    public static final int accounts = 2131099708;
    public static final int action_app_details_page = 2131099709;
    public static final int action_dialog = 2131099710;
    public static final int action_launch_app = 2131099712;
    public static final int action_select_the_app = 2131099713;
    /**
     * 2131099723 is 0x7F06004B and app_widgets below is 0x4C, filling the pair between app_details
     * (0x4A) and apply_at_boot (0x4D).
     */
    public static final int app_name = 2131099723;
    public static final int app_widgets = 2131099724;
    /**
     * 2131099739 is 0x7F06005B; this line and the next sit between backup (0x5A) and
     * backup_and_restore (0x5D).
     */
    public static final int backup_all_apps = 2131099739;
    public static final int backup_all_new_apps_and_new_versions = 2131099740;
    public static final int backup_downloaded_apps = 2131099742;
    public static final int backup_system_apps = 2131099743;
    public static final int backup_user_apps_to_box = 2131099744;
    public static final int backup_user_apps_to_dropbox = 2131099745;
    public static final int backup_user_apps_to_google_drive = 2131099746;
    /**
     * 2131099747 is 0x7F060063, the last of six values from 0x5E that lie between
     * backup_and_restore and bookmark. bookmarks and the line after it fill 0x65 and 0x66 before
     * browse_all_files at 0x67.
     */
    public static final int bluetooth_pairing = 2131099747;
    public static final int bookmarks = 2131099749;
    public static final int box = 2131099750;
    /**
     * 2131099757 is 0x7F06006D; with the next line it fills 0x6D and 0x6E between btn_app_details
     * (0x6C) and btn_backup_to (0x6F).
     */
    public static final int btn_backup = 2131099757;
    public static final int btn_backup_important_data = 2131099758;
    public static final int btn_clear_data = 2131099763;
    /**
     * 2131099774 is 0x7F06007E. The two lines after it take 0x7F and 0x80, filling the gap between
     * btn_force_stop (0x7D) and btn_kill (0x81).
     */
    public static final int btn_freeze = 2131099774;
    public static final int btn_google_play = 2131099775;
    public static final int btn_install = 2131099776;
    public static final int btn_restore = 2131099784;
    public static final int btn_restore_important_data = 2131099786;
    public static final int btn_uninstall = 2131099790;
    /**
     * 2131099799 is 0x7F060097, between calculating (0x96) and cancelled (0x98).
     */
    public static final int calllogs = 2131099799;
    public static final int cb_never_show_again = 2131099805;
    /**
     * 2131099819 is 0x7F0600AB, between completed_ago (0x7f0600aa) and corner (0x7f0600ac).
     */
    public static final int contacts = 2131099819;
    public static final int country_language_and_timezone = 2131099821;
    public static final int create_new_group = 2131099827;
    /**
     * 2131099829 is 0x7F0600B5, and data_usage below is 0xB6, between cwmr_backups (0xb4) and
     * db_accept (0xb7).
     */
    public static final int daily = 2131099829;
    public static final int data_usage = 2131099830;
    /**
     * 2131099837 is 0x7F0600BD. This line and the next two run 0xBD to 0xBF, between
     * db_backup_existing_rom (0xbc) and db_copy_to_clipboard (0xc0).
     */
    public static final int db_cancel = 2131099837;
    public static final int db_close = 2131099838;
    public static final int db_continue = 2131099839;
    public static final int db_delete = 2131099843;
    /**
     * 2131099854 is 0x7F0600CE and db_ok below is 0xCF, between db_minimize (0xcd) and db_okay
     * (0xd0).
     */
    public static final int db_no = 2131099854;
    public static final int db_ok = 2131099855;
    public static final int db_save = 2131099866;
    public static final int db_select = 2131099867;
    /**
     * 2131099875 is 0x7F0600E3, between db_wipe_data_and_cache (0xe2) and the debug_menu_ entry at
     * 0xe4.
     */
    public static final int db_yes = 2131099875;
    /**
     * 2131099882 is 0x7F0600EA; this line and the three below run to 0xED, between delete (0xe9)
     * and descending (0xee).
     */
    public static final int delete_all_app_backups = 2131099882;
    public static final int delete_backups_for_all_system_apps = 2131099883;
    public static final int delete_backups_for_all_user_apps = 2131099884;
    public static final int delete_backups_for_uninstalled_apps = 2131099885;
    public static final int dm_ask_delete_phone_data_backup = 2131099901;
    public static final int dm_confirm_ac_backup_to_cloud = 2131099908;
    public static final int dm_include_debug = 2131099940;
    /**
     * 2131099946 is 0x7F06012A, between dm_moving (0x129) and dm_no_activity_for_file (0x12b).
     */
    public static final int dm_need_root_accesss = 2131099946;
    public static final int dm_no_phone_data_backup = 2131099949;
    /**
     * 2131099979 is 0x7F06014B, between drive_ver (0x14a) and dt_android_apps (0x14c).
     */
    public static final int dropbox = 2131099979;
    public static final int dt_include_debug = 2131099997;
    public static final int dt_no_backup_found = 2131099998;
    public static final int dt_root_access = 2131100004;
    /**
     * 2131100011 is 0x7F06016B; with the next line it sits between email_us (0x16a) and
     * empty_cloud_list (0x16d).
     */
    public static final int empty_app_list_message = 2131100011;
    public static final int empty_backup_list_message = 2131100012;
    /**
     * 2131100025 is 0x7F060179, between error_unsupporteddatabasestructure (0x178) and execute
     * (0x17a).
     */
    public static final int every_two_weeks = 2131100025;
    /**
     * 2131100109 is 0x7F0601CD; this line and the next two run to 0x1CF, between filter_all_apps
     * (0x1cc) and filter_by_app_group (0x1d0).
     */
    public static final int filter_all_backups = 2131100109;
    public static final int filter_app_backup = 2131100110;
    public static final int filter_app_data_backup = 2131100111;
    public static final int filter_custom_filter = 2131100115;
    /**
     * 2131100120 is 0x7F0601D8, between filter_frozen_apps (0x1d7) and
     * filter_internal_storage_apps (0x1d9).
     */
    public static final int filter_installed = 2131100120;
    public static final int filter_newer_than_installed = 2131100123;
    public static final int filter_not_installed = 2131100124;
    public static final int filter_older_than_installed = 2131100125;
    public static final int filter_same_as_installed = 2131100128;
    public static final int filter_system_apps = 2131100129;
    public static final int filter_user_apps = 2131100130;
    public static final int five_days = 2131100132;
    /**
     * 2131100138 is 0x7F0601EA; with four_days below (0x1EB) it lies between follow_us (0x1e9) and
     * fridays (0x1ec).
     */
    public static final int force_apps_to_auto_update_in_google_play = 2131100138;
    public static final int four_days = 2131100139;
    /**
     * 2131100141 is 0x7F0601ED; the next line is 0x1EE, and google_play follows at 0x7f0601ef.
     */
    public static final int generating_logcat = 2131100141;
    public static final int google_drive = 2131100142;
    public static final int hint_group_name = 2131100151;
    public static final int hourly = 2131100155;
    public static final int link_system_apps_to_google_play = 2131100178;
    public static final int link_user_apps_to_google_play = 2131100179;
    /**
     * 2131100180 is 0x7F060214, the last of three values after like_us (0x211) and before
     * location_label (0x215).
     */
    public static final int loading = 2131100180;
    public static final int m_delete = 2131100190;
    public static final int m_hide_apps = 2131100204;
    public static final int mms = 2131100267;
    public static final int monthly = 2131100269;
    public static final int move_apps_on_sd_card_to_phone = 2131100271;
    public static final int move_user_apps_to_the_sd_card = 2131100272;
    /**
     * 2131100331 is 0x7F0602AB, between nt_uploading_apps_to_cloud_service (0x2aa) and ok (0x2ac).
     */
    public static final int num_selected = 2131100331;
    public static final int playlists = 2131100348;
    public static final int please_wait = 2131100349;
    public static final int prg_backing_up = 2131100351;
    public static final int prg_restoring = 2131100369;
    /**
     * 2131100409 is 0x7F0602F9, between pt_account_info (0x2f8) and pt_app_list_transition_effect
     * (0x2fa).
     */
    public static final int pt_app_list_style = 2131100409;
    /**
     * 2131100438 is 0x7F060316, between the pt_logout_ entry at 0x315 and pt_quick_backup_restore
     * (0x317).
     */
    public static final int pt_market_account = 2131100438;
    public static final int pt_task_item_click_action = 2131100446;
    public static final int pt_task_item_long_click_action = 2131100447;
    public static final int redo_backups_for_new_data = 2131100461;
    public static final int redo_backups_for_new_versions = 2131100462;
    public static final int remove_google_play_links = 2131100463;
    /**
     * 2131100467 is 0x7F060333, between restore (0x332) and restore_default_location (0x334).
     */
    public static final int restore_all_apps = 2131100467;
    public static final int restore_missing_apps = 2131100472;
    public static final int restore_newer_versions_of_user_apps = 2131100473;
    public static final int restore_system_data = 2131100475;
    /**
     * 2131100500 is 0x7F060354; the five select_ lines from here run to 0x358, between
     * select_device (0x353) and select_your_recovery (0x359).
     */
    public static final int select_system_apps_to_defrost = 2131100500;
    public static final int select_system_apps_to_freeze = 2131100501;
    public static final int select_system_apps_to_uninstall = 2131100502;
    public static final int select_user_apps_to_defrost = 2131100503;
    public static final int select_user_apps_to_freeze = 2131100504;
    /**
     * 2131100510 is 0x7F06035E, between setgid (0x35d) and setuid (0x35f).
     */
    public static final int settings = 2131100510;
    public static final int six_days = 2131100515;
    public static final int six_hours = 2131100516;
    public static final int smsmessages = 2131100520;
    public static final int sync_backups_to_box = 2131100547;
    public static final int sync_backups_to_dropbox = 2131100548;
    public static final int sync_backups_to_google_drive = 2131100549;
    /**
     * 2131100560 is 0x7F060390, between tb_create (0x38f) and tb_exit (0x391).
     */
    public static final int tb_delete = 2131100560;
    public static final int tb_move = 2131100565;
    /**
     * 2131100589 is 0x7F0603AD, between text_file (0x3ac) and this_app (0x3ae).
     */
    public static final int the_selected_apps = 2131100589;
    public static final int three_days = 2131100591;
    /**
     * 2131100600 is 0x7F0603B8, between title_app_actions_history (0x3b7) and
     * title_app_history_eraser (0x3b9).
     */
    public static final int title_app_groups = 2131100600;
    public static final int title_app_list = 2131100603;
    public static final int title_backup_list = 2131100613;
    public static final int title_cloud_backups = 2131100619;
    public static final int title_ignore_list = 2131100631;
    public static final int title_minfree_slide = 2131100640;
    public static final int title_new_app_group = 2131100641;
    public static final int title_startup_killer = 2131100660;
    public static final int title_task_list = 2131100664;
    public static final int title_tutorial = 2131100668;
    /**
     * 2131100685 is 0x7F06040D, between tst_cancelled_upload (0x40c) and
     * tst_download_no_longer_exists (0x40e).
     */
    public static final int tst_created_app_group = 2131100685;
    public static final int tst_enter_group_name = 2131100687;
    public static final int tst_login_first = 2131100697;
    public static final int tst_moving_apps_is_not_supported = 2131100698;
    public static final int tst_none_selected = 2131100702;
    public static final int tst_select_apps_for_group = 2131100707;
    /**
     * 2131100709 is 0x7F060425, the first value above the last hexadecimal literal 0x7f060424.
     * From here to the end of the class the decimal values rise by exactly one per line.
     */
    public static final int tst_set_minfree_failed = 2131100709;
    public static final int tst_success_compress = 2131100710;
    public static final int tst_success_copy = 2131100711;
    public static final int tst_success_delete = 2131100712;
    public static final int tst_success_extract = 2131100713;
    public static final int tst_success_move = 2131100714;
    public static final int tst_success_multi_compress = 2131100715;
    public static final int tst_success_multi_copy = 2131100716;
    public static final int tst_success_multi_delete = 2131100717;
    public static final int tst_success_multi_move = 2131100718;
    public static final int tst_success_ownership = 2131100719;
    public static final int tst_success_perms = 2131100720;
    public static final int tst_success_shortcut = 2131100721;
    public static final int tst_wiped_battery_stats = 2131100722;
    public static final int tuesdays = 2131100723;
    public static final int tut_app_actions_details = 2131100724;
    public static final int tut_app_actions_title = 2131100725;
    /**
     * 2131100726 is 0x7F060436. The tuto_ entries pair a text and a title on consecutive values,
     * from 0x436 here to 0x441 on the tuto_6_title line.
     */
    public static final int tuto_1 = 2131100726;
    public static final int tuto_1_title = 2131100727;
    public static final int tuto_2 = 2131100728;
    public static final int tuto_2_title = 2131100729;
    public static final int tuto_3 = 2131100730;
    public static final int tuto_3_title = 2131100731;
    public static final int tuto_4 = 2131100732;
    public static final int tuto_4_title = 2131100733;
    public static final int tuto_5 = 2131100734;
    public static final int tuto_5_title = 2131100735;
    public static final int tuto_6 = 2131100736;
    public static final int tuto_6_title = 2131100737;
    /**
     * 2131100738 is 0x7F060442, one above tuto_6_title; the tv_ entries from here run to 0x44A.
     */
    public static final int tv_free = 2131100738;
    public static final int tv_no_bookmarks = 2131100739;
    public static final int tv_reboot_command_title = 2131100740;
    public static final int tv_shortcut_name = 2131100741;
    public static final int tv_storage_label_internal = 2131100742;
    public static final int tv_storage_label_memory = 2131100743;
    public static final int tv_storage_label_sd = 2131100744;
    public static final int tv_storage_label_system = 2131100745;
    public static final int tv_used = 2131100746;
    public static final int twelve_hours = 2131100747;
    public static final int twitter = 2131100748;
    public static final int two_days = 2131100749;
    public static final int twrp_backups = 2131100750;
    public static final int uninstall_downloaded_apps = 2131100751;
    public static final int uninstall_downloaded_apps_with_backup = 2131100752;
    public static final int uninstall_downloaded_apps_with_no_backup = 2131100753;
    public static final int unofficial_version = 2131100754;
    public static final int unsupported_recovery = 2131100755;
    public static final int upgrade = 2131100756;
    public static final int user_app = 2131100757;
    public static final int userdictionary = 2131100758;
    public static final int video_file = 2131100759;
    public static final int visit_webpage = 2131100760;
    public static final int wallpaper = 2131100761;
    public static final int wednesdays = 2131100762;
    public static final int weekly = 2131100763;
    public static final int wifi_settings = 2131100764;
    public static final int window_icon = 2131100765;
    public static final int wipe_data_for_all_apps = 2131100766;
    public static final int wipe_data_for_system_apps = 2131100767;
    public static final int wipe_data_for_user_apps = 2131100768;
    public static final int wipe_options = 2131100769;
    public static final int write = 2131100770;
    public static final int youtube = 2131100771;
    /**
     * 2131100772 is 0x7F060464, the highest value in StringIds, still below 2131165184
     * (0x7F070000), where the Dimen values of this file begin.
     */
    public static final int zip_file = 2131100772;
    }

  // Nine layout ids running 2131689472 to 2131689480, that is 0x7F0F0000 to 0x7F0F0008, one per
  // line. This class is separate from LayoutIds further down, whose values all carry the 0x7f03
  // prefix.
  public static final class Layouts {

    /**
     * 2131689472 is 0x7F0F0000, the lowest value in this class; task_manager at the bottom is
     * 0x7F0F0008.
     */
    public static final int app_batch_list = 2131689472;
    public static final int app_manager_main = 2131689473;
    public static final int backup_list = 2131689474;
    public static final int cloud_app_list = 2131689475;
    public static final int multi_select_apps = 2131689476;
    public static final int multi_select_backups = 2131689477;
    public static final int multi_select_tasks = 2131689478;
    public static final int rom_installer_menu = 2131689479;
    public static final int task_manager = 2131689480;
  }

    // View identifiers. Most are literal hexadecimal constants with the 0x7f0d prefix; the rest
    // are blank finals whose decimal values are set in the static block at the end of the class.
    // Reading a blank one, for example ViewIds.pager, initializes ViewIds and cannot serve as a
    // switch case label, while ViewIds.abs__home compiles down to the literal itself.
    public static final class ViewIds {

        /**
         * 0x7f0d004b is 2131558475. Subtracting 2131558400 (0x7F0D0000) converts any decimal value
         * in this class, such as those in the static block below, to the low-half form used here.
         */
        public static final int abs__action_bar = 0x7f0d004b;
        public static final int abs__action_bar_container = 0x7f0d004a;
        public static final int abs__action_bar_subtitle = 0x7f0d003c;
        public static final int abs__action_bar_title = 0x7f0d003b;
        public static final int abs__action_context_bar = 0x7f0d004c;
        /**
         * 0x7f0d0000 is the bottom of the ViewIds range; abs__action_menu_presenter, abs__home,
         * the two abs__progress_ entries and abs__up take 0x01 to 0x05.
         */
        public static final int abs__action_menu_divider = 0x7f0d0000;
        public static final int abs__action_menu_presenter = 0x7f0d0001;
        public static final int abs__action_mode_bar = 0x7f0d0050;
        public static final int abs__action_mode_bar_stub = 0x7f0d004f;
        public static final int abs__action_mode_close_button = 0x7f0d003f;
        public static final int abs__activity_chooser_view_content = 0x7f0d0040;
        public static final int abs__checkbox = 0x7f0d0047;
        public static final int abs__content = 0x7f0d004d;
        public static final int abs__default_activity_button = 0x7f0d0043;
        public static final int abs__expand_activities_button = 0x7f0d0041;
        public static final int abs__home = 0x7f0d0002;
        public static final int abs__icon = 0x7f0d0045;
        public static final int abs__image = 0x7f0d0042;
        public static final int abs__imageButton = 0x7f0d003d;
        public static final int abs__list_item = 0x7f0d0044;
        public static final int abs__progress_circular = 0x7f0d0003;
        public static final int abs__progress_horizontal = 0x7f0d0004;
        public static final int abs__radio = 0x7f0d0048;
        public static final int abs__search_badge = 0x7f0d0053;
        public static final int abs__search_bar = 0x7f0d0052;
        public static final int abs__search_button = 0x7f0d0054;
        public static final int abs__search_close_btn = 0x7f0d0059;
        public static final int abs__search_edit_frame = 0x7f0d0055;
        public static final int abs__search_go_btn = 0x7f0d005b;
        public static final int abs__search_mag_icon = 0x7f0d0056;
        public static final int abs__search_plate = 0x7f0d0057;
        public static final int abs__search_src_text = 0x7f0d0058;
        public static final int abs__search_voice_btn = 0x7f0d005c;
        public static final int abs__shortcut = 0x7f0d0049;
        public static final int abs__split_action_bar = 0x7f0d004e;
        public static final int abs__submit_area = 0x7f0d005a;
        public static final int abs__textButton = 0x7f0d003e;
        public static final int abs__title = 0x7f0d0046;
        public static final int abs__up = 0x7f0d0005;
        /**
         * 0x7f0d0013. accordion, cubein, cubeout, fliphorizontal, flipvertical, rotatedown,
         * rotateup, stack, standard, tablet, zoomin and zoomout take the twelve consecutive values
         * 0x13 to 0x1e, although they are spread through this listing.
         */
        public static final int accordion = 0x7f0d0013;
        public static final int action_item = 0x7f0d005d;
        public static final int add_bookmark = 0x7f0d013d;
        public static final int add_ignorelist = 0x7f0d019e;
        public static final int add_startup_killer = 0x7f0d029e;
        public static final int adjust_height = 0x7f0d001f;
        public static final int adjust_width = 0x7f0d0020;
        public static final int alarm_item = 0x7f0d006f;
        public static final int am_pm = 0x7f0d0073;
        /**
         * Blank final. The static block assigns 2131558804, which is 0x7F0D0194, the slot right
         * after text_field (0x7f0d0193).
         */
        public static final int apk_size;
        public static final int app_actions_adv_layout = 0x7f0d009d;
        public static final int app_actions_layout = 0x7f0d009a;
        public static final int app_details = 0x7f0d01cc;
        public static final int app_details_layout = 0x7f0d008d;
        public static final int app_indicators = 0x7f0d01be;
        public static final int app_info_layout = 0x7f0d0197;
        /**
         * Blank, assigned 2131558808 (0x7F0D0198) below. StringIds.app_name is a different field
         * with a literal value, so the nested class a caller names decides both the number and
         * whether it is a compile-time constant.
         */
        public static final int app_name;
        public static final int app_running_indicator;
        /**
         * Blank; its value 2131558844 (0x7F0D01BC) lies between edit_icon (0x7f0d01bb) and the
         * blank last_modified_date.
         */
        public static final int app_size;
        public static final int app_title = 0x7f0d01c5;
        /**
         * Blank; its value 2131558811 (0x7F0D019B) is one below overflow_ignorelist (0x7f0d019c).
         */
        public static final int app_version;
        public static final int appinfo_divider = 0x7f0d0090;
        public static final int appinfo_layout = 0x7f0d008f;
        public static final int appinfo_row = 0x7f0d00cb;
        public static final int archive_compr_spinner = 0x7f0d0146;
        public static final int archive_name = 0x7f0d0144;
        public static final int archive_type_spinner = 0x7f0d0145;
        public static final int arrow_down = 0x7f0d020d;
        public static final int arrow_up = 0x7f0d020c;
        public static final int auto = 0x7f0d002e;
        public static final int backup_and_restore_text = 0x7f0d026b;
        public static final int backup_and_restore_title = 0x7f0d026a;
        public static final int backup_indicator;
        public static final int basic = 0x7f0d0275;
        public static final int basic_plan_btn = 0x7f0d0276;
        public static final int basic_plan_layout = 0x7f0d0274;
        public static final int body = 0x7f0d02b0;
        public static final int bookmark_label = 0x7f0d013b;
        public static final int bottom = 0x7f0d0037;
        public static final int bottom_divider = 0x7f0d025f;
        public static final int bottom_layout = 0x7f0d024c;
        public static final int btm_toolbar = 0x7f0d0166;
        /**
         * Blank; the static block gives it 2131558588, 0x7F0D00BC, paired with label_apk_installer
         * at 0xBD.
         */
        public static final int btn_apk_installer;
        public static final int btn_app_actions_history;
        public static final int btn_apply = 0x7f0d01ff;
        public static final int btn_backup_important_data;
        public static final int btn_batch_operations;
        public static final int btn_box;
        public static final int btn_divider = 0x7f0d0161;
        public static final int btn_dropbox;
        public static final int btn_google_drive;
        /**
         * 0x7f0d01c7, a literal, so unlike the blank btn_ entries around it this one can label a
         * switch case.
         */
        public static final int btn_install = 0x7f0d01c7;
        public static final int btn_presets = 0x7f0d01fe;
        public static final int btn_restore_from_nandroid;
        public static final int btn_restore_important_data;
        public static final int btn_schedules;
        public static final int btn_system_app_manager;
        public static final int btn_update_zip_creator;
        public static final int btns = 0x7f0d015e;
        public static final int button = 0x7f0d01b0;
        public static final int buttons = 0x7f0d0286;
        public static final int cancel_filter = 0x7f0d0163;
        public static final int captionGroup = 0x7f0d0153;
        public static final int captionLocation = 0x7f0d0149;
        public static final int captionMD5 = 0x7f0d0157;
        public static final int captionMime = 0x7f0d0155;
        public static final int captionName = 0x7f0d0148;
        public static final int captionOwner = 0x7f0d0151;
        public static final int captionPermissions = 0x7f0d014b;
        public static final int captionSize = 0x7f0d014d;
        public static final int captionSymlink = 0x7f0d0159;
        public static final int captionTimestamp = 0x7f0d014f;
        public static final int cb_fridays = 0x7f0d006c;
        public static final int cb_minfree_at_boot = 0x7f0d01fc;
        public static final int cb_mondays = 0x7f0d0068;
        public static final int cb_repeating_alarm = 0x7f0d0066;
        public static final int cb_saturdays = 0x7f0d006d;
        public static final int cb_sundays = 0x7f0d006e;
        public static final int cb_thursdays = 0x7f0d006b;
        public static final int cb_tuesdays = 0x7f0d0069;
        public static final int cb_wednesdays = 0x7f0d006a;
        /**
         * Blank; assigned 2131558681 (0x7F0D0119), between checkbox_layout (0x7f0d0118) and
         * radiobutton (0x7f0d011a).
         */
        public static final int checkbox;
        public static final int checkbox_layout = 0x7f0d0118;
        public static final int checkmark_icon;
        public static final int chkGroupExecute = 0x7f0d017d;
        public static final int chkGroupRead = 0x7f0d017b;
        public static final int chkGroupWrite = 0x7f0d017c;
        public static final int chkOthersExecute = 0x7f0d0181;
        public static final int chkOthersRead = 0x7f0d017f;
        public static final int chkOthersWrite = 0x7f0d0180;
        public static final int chkSetgid = 0x7f0d0187;
        public static final int chkSetuid = 0x7f0d0185;
        public static final int chkSticky = 0x7f0d0189;
        public static final int chkUserExecute = 0x7f0d0179;
        public static final int chkUserRead = 0x7f0d0177;
        public static final int chkUserWrite = 0x7f0d0178;
        public static final int choose_ringtone;
        public static final int class_path = 0x7f0d010c;
        public static final int clickRemove = 0x7f0d000e;
        public static final int close = 0x7f0d02af;
        public static final int collapse;
        public static final int color = 0x7f0d010a;
        public static final int column1 = 0x7f0d0172;
        public static final int column2 = 0x7f0d0173;
        public static final int column3 = 0x7f0d0174;
        public static final int column4 = 0x7f0d0175;
        public static final int com_facebook_body_frame = 0x7f0d0102;
        public static final int com_facebook_button_xout = 0x7f0d0104;
        public static final int com_facebook_login_activity_progress_bar = 0x7f0d00f2;
        public static final int com_facebook_picker_activity_circle = 0x7f0d00f1;
        public static final int com_facebook_picker_checkbox = 0x7f0d00f4;
        public static final int com_facebook_picker_checkbox_stub = 0x7f0d00f8;
        public static final int com_facebook_picker_divider = 0x7f0d00fc;
        public static final int com_facebook_picker_done_button = 0x7f0d00fb;
        public static final int com_facebook_picker_image = 0x7f0d00f5;
        public static final int com_facebook_picker_list_section_header = 0x7f0d00f9;
        public static final int com_facebook_picker_list_view = 0x7f0d00f0;
        public static final int com_facebook_picker_profile_pic_stub = 0x7f0d00f6;
        public static final int com_facebook_picker_row_activity_circle = 0x7f0d00f3;
        public static final int com_facebook_picker_search_text = 0x7f0d0101;
        public static final int com_facebook_picker_title = 0x7f0d00f7;
        public static final int com_facebook_picker_title_bar = 0x7f0d00fe;
        public static final int com_facebook_picker_title_bar_stub = 0x7f0d00fd;
        public static final int com_facebook_picker_top_bar = 0x7f0d00fa;
        public static final int com_facebook_search_bar_view = 0x7f0d0100;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0d0106;
        public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0d0105;
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0d0103;
        public static final int com_facebook_usersettingsfragment_login_button = 0x7f0d0109;
        public static final int com_facebook_usersettingsfragment_logo_image = 0x7f0d0107;
        public static final int com_facebook_usersettingsfragment_profile_name = 0x7f0d0108;
        public static final int comment = 0x7f0d008b;
        public static final int comments_container = 0x7f0d01da;
        public static final int content = 0x7f0d02ac;
        public static final int content_frame = 0x7f0d010d;
        public static final int corner = 0x7f0d02b1;
        public static final int cubein = 0x7f0d0014;
        public static final int cubeout = 0x7f0d0015;
        public static final int dark = 0x7f0d002f;
        public static final int date = 0x7f0d008a;
        public static final int daysOfWeek;
        public static final int days_layout = 0x7f0d0067;
        public static final int default_ad = 0x7f0d0062;
        /**
         * Blank; assigned 2131558531 (0x7F0D0083), one below the literal delete_icon (0x7f0d0084)
         * on the next line.
         */
        public static final int delete_button;
        public static final int delete_icon = 0x7f0d0084;
        public static final int description = 0x7f0d0138;
        public static final int description_text = 0x7f0d01d6;
        public static final int description_title = 0x7f0d0244;
        public static final int details = 0x7f0d0285;
        public static final int developer_email = 0x7f0d01e3;
        public static final int developer_id = 0x7f0d0289;
        public static final int developer_name = 0x7f0d01c8;
        public static final int developer_website = 0x7f0d01de;
        public static final int developer_websites_title = 0x7f0d0249;
        public static final int dialog_button_divider = 0x7f0d012d;
        public static final int dialog_buttons = 0x7f0d012e;
        public static final int dialog_checkbox = 0x7f0d012c;
        public static final int dialog_edittext = 0x7f0d012b;
        public static final int dialog_gridview = 0x7f0d012a;
        public static final int dialog_listview = 0x7f0d0129;
        public static final int dialog_message = 0x7f0d011f;
        public static final int dialog_progress_indeterminate = 0x7f0d0121;
        public static final int dialog_webview = 0x7f0d0128;
        /**
         * Blank; assigned 2131558512 (0x7F0D0070), between alarm_item (0x7f0d006f) and
         * timeDisplayHours (0x7f0d0071).
         */
        public static final int digital_clock;
        public static final int disableHome = 0x7f0d0025;
        public static final int div_email = 0x7f0d01e2;
        public static final int div_end = 0x7f0d008c;
        public static final int div_perms = 0x7f0d01f2;
        public static final int div_video = 0x7f0d01e7;
        public static final int div_website = 0x7f0d01dd;
        public static final int divider = 0x7f0d0259;
        public static final int divider_app_actions = 0x7f0d0099;
        public static final int divider_app_actions_adv = 0x7f0d009c;
        public static final int divider_backup_options = 0x7f0d00a0;
        public static final int divider_cloud_backups = 0x7f0d00af;
        public static final int divider_extra_tools = 0x7f0d00b7;
        public static final int divider_ignorelist = 0x7f0d01a0;
        public static final int divider_minfree = 0x7f0d01fa;
        public static final int divider_restore_options = 0x7f0d00a8;
        public static final int divider_startup_killer = 0x7f0d02a0;
        public static final int dl_img_01 = 0x7f0d0267;
        public static final int dl_img_02 = 0x7f0d0268;
        public static final int dl_rom_title = 0x7f0d0263;
        public static final int downloads_title = 0x7f0d0246;
        public static final int dr_tips_and_tricks = 0x7f0d0269;
        public static final int drag_handle = 0x7f0d01ab;
        /**
         * Blank; assigned 2131558842 (0x7F0D01BA), one below the literal edit_icon (0x7f0d01bb) on
         * the next line.
         */
        public static final int edit_button;
        public static final int edit_icon = 0x7f0d01bb;
        public static final int edit_label;
        public static final int edit_query = 0x7f0d0051;
        public static final int email_dev = 0x7f0d01e5;
        public static final int email_name = 0x7f0d01e6;
        public static final int email_us;
        public static final int empty_listview_layout = 0x7f0d01bf;
        public static final int empty_space = 0x7f0d01f3;
        public static final int empty_space2 = 0x7f0d0294;
        public static final int enabled_text = 0x7f0d010b;
        public static final int et_filename = 0x7f0d0191;
        public static final int et_filter = 0x7f0d0164;
        public static final int et_location = 0x7f0d018e;
        public static final int et_shortcut_name = 0x7f0d0137;
        public static final int exit;
        public static final int expand = 0x7f0d0079;
        /**
         * Blank; assigned 2131558522 (0x7F0D007A), one above the literal expand (0x7f0d0079) on
         * the line before.
         */
        public static final int expand_area;
        public static final int expand_description = 0x7f0d01d7;
        public static final int expand_whats_new = 0x7f0d01d3;
        public static final int extra_layout = 0x7f0d01f4;
        public static final int facebook = 0x7f0d027e;
        public static final int fb_home = 0x7f0d0168;
        public static final int file_date = 0x7f0d016e;
        public static final int file_icon = 0x7f0d016b;
        public static final int file_info = 0x7f0d016f;
        public static final int file_info_layout = 0x7f0d016d;
        public static final int file_name = 0x7f0d016c;
        public static final int filename = 0x7f0d01ae;
        public static final int filter = 0x7f0d015f;
        public static final int flash_recovery_text = 0x7f0d026d;
        public static final int flash_recovery_title = 0x7f0d026c;
        public static final int flingRemove = 0x7f0d000f;
        public static final int fliphorizontal = 0x7f0d0016;
        public static final int flipvertical = 0x7f0d0017;
        public static final int folder_name = 0x7f0d0169;
        public static final int follow_us;
        public static final int footer = 0x7f0d0238;
        public static final int freeStorageText = 0x7f0d01aa;
        public static final int fullscreen = 0x7f0d0033;
        public static final int gold = 0x7f0d027b;
        public static final int gold_plan_btn = 0x7f0d027c;
        public static final int gold_plan_layout = 0x7f0d027a;
        public static final int googleplaystore = 0x7f0d0281;
        public static final int googleplus = 0x7f0d0280;
        public static final int gridview = 0x7f0d0167;
        public static final int group = 0x7f0d0142;
        public static final int hairline;
        public static final int header2 = 0x7f0d0236;
        public static final int hide = 0x7f0d02ae;
        public static final int homeAsUp = 0x7f0d0026;
        public static final int horizontal_progress_bar = 0x7f0d0124;
        public static final int horizontal_progress_count = 0x7f0d0126;
        public static final int horizontal_progress_message = 0x7f0d0127;
        public static final int horizontal_progress_percent = 0x7f0d0125;
        public static final int how_to_install_a_rom = 0x7f0d0266;
        public static final int hsv_btm_toolbar = 0x7f0d0165;
        public static final int hsv_screenshots = 0x7f0d01c9;
        public static final int hsv_similar = 0x7f0d01ef;
        public static final int hsv_sites = 0x7f0d024a;
        public static final int hsv_toolbar = 0x7f0d0170;
        public static final int hsv_top_toolbar = 0x7f0d015c;
        public static final int icon;
        public static final int icon_email = 0x7f0d01e4;
        public static final int icon_empty = 0x7f0d0117;
        public static final int icon_globe = 0x7f0d01df;
        public static final int icon_holder = 0x7f0d01ad;
        public static final int icon_only = 0x7f0d002c;
        public static final int icon_placeholder;
        public static final int icon_video = 0x7f0d01e9;
        public static final int imageView1 = 0x7f0d0235;
        /**
         * Blank; assigned 2131558496 (0x7F0D0060), and pager takes 0x61, between tv_title
         * (0x7f0d005f) and default_ad (0x7f0d0062).
         */
        public static final int indicator;
        public static final int info = 0x7f0d0293;
        public static final int info_area;
        public static final int install_queue_text = 0x7f0d026f;
        public static final int install_queue_title = 0x7f0d026e;
        public static final int iv_add_zip_icon = 0x7f0d024e;
        public static final int iv_icon = 0x7f0d005e;
        public static final int iv_install_icon = 0x7f0d0252;
        public static final int iv_socialize_comment_icon = 0x7f0d0240;
        public static final int iv_socialize_like_icon = 0x7f0d023d;
        public static final int iv_socialize_watch_icon = 0x7f0d01b7;
        public static final int jazzy_key = 0x7f0d0006;
        public static final int label;
        public static final int label_apk_installer;
        public static final int label_app_actions_history;
        public static final int label_backup_phone_data;
        public static final int label_backup_phone_data_summary;
        public static final int label_batch_operations;
        public static final int label_box;
        public static final int label_dropbox;



        // Identifiers declared without a value are assigned elsewhere in the class.
        public final static int label_google_drive;
        /**
         * Blank like the label_ lines above; all of them receive decimal values in the static
         * block, which Java requires to assign each one exactly once.
         */
        public final static int label_restore_from_nandroid;
        public final static int label_restore_phone_data;
        public final static int label_restore_phone_data_info;
        public final static int label_schedules;
        public final static int label_system_app_manager;
        public final static int label_update_zip_creator;
        public final static int large = 0x7f0d0039;
        public final static int last_modified_date;
        public final static int last_updated = 0x7f0d01cf;
        public final static int layout_apk_path = 0x7f0d00de;
        public final static int layout_app_type = 0x7f0d00d2;
        public final static int layout_comments = 0x7f0d01d8;
        public final static int layout_cpu_time = 0x7f0d0224;
        public final static int layout_data_dir = 0x7f0d00e1;
        public final static int layout_description = 0x7f0d01d4;
        public final static int layout_developer = 0x7f0d01db;
        public final static int layout_dialog_title = 0x7f0d010e;
        public final static int layout_dialog_view = 0x7f0d0113;
        public final static int layout_effective_memory = 0x7f0d0230;
        public final static int layout_enabled_state = 0x7f0d00cf;
        public final static int layout_excluded = 0x7f0d0212;
        public final static int layout_horizontal_progress = 0x7f0d0123;
        public final static int layout_ignorelist = 0x7f0d01a1;
        public final static int layout_importance = 0x7f0d0221;
        public final static int layout_indeterminate_progress = 0x7f0d0120;
        public final static int layout_install_date = 0x7f0d00db;
        public final static int layout_last_update_time = 0x7f0d00d8;
        public final static int layout_oom_group = 0x7f0d021b;
        public final static int layout_oom_value = 0x7f0d021e;
        public final static int layout_package_name = 0x7f0d00cc;
        public final static int layout_pid = 0x7f0d0218;
        public final static int layout_process_name = 0x7f0d0215;
        public final static int layout_process_type = 0x7f0d020f;
        public final static int layout_promo_video = 0x7f0d01e8;
        public final static int layout_rss_memory = 0x7f0d022a;
        public final static int layout_shared_memory = 0x7f0d022d;
        public final static int layout_similar_apps = 0x7f0d01ed;
        public final static int layout_startup_killer = 0x7f0d02a1;
        public final static int layout_target_sdk = 0x7f0d00e7;
        public final static int layout_time_since_start = 0x7f0d0227;
        public final static int layout_total_size = 0x7f0d00d5;
        public final static int layout_version_code = 0x7f0d00e4;
        public final static int layout_whats_new = 0x7f0d01d0;
        public final static int lblGroup = 0x7f0d0156;
        public final static int lblLocation = 0x7f0d014c;
        public final static int lblMD5 = 0x7f0d015a;
        public final static int lblMime = 0x7f0d0158;
        public final static int lblName = 0x7f0d014a;
        public final static int lblOwner = 0x7f0d0154;
        public final static int lblPermissions = 0x7f0d014e;
        public final static int lblSize = 0x7f0d0150;
        public final static int lblSymlink = 0x7f0d015b;
        public final static int lblTimestamp = 0x7f0d0152;
        public final static int left = 0x7f0d0031;
        public final static int left_item = 0x7f0d0296;
        public final static int left_item_icon = 0x7f0d0297;
        public final static int left_item_text = 0x7f0d0298;
        public final static int light = 0x7f0d0030;
        public final static int like_us;
        /**
         * Blank; assigned 2131558635 (0x7F0D00EB), between show_more_appinfo (0x7f0d00ea) and
         * lv_main (0x7f0d00ec).
         */
        public final static int linear_colorbar;
        public final static int linearbar = 0x7f0d01a6;
        public final static int listMode = 0x7f0d0022;
        public final static int listview = 0x7f0d013e;
        public final static int listview_emptytext = 0x7f0d01c1;
        public final static int listview_progress = 0x7f0d01c0;
        public final static int ll_add_zip = 0x7f0d024d;
        public final static int ll_backup_rom = 0x7f0d0256;
        public final static int ll_description = 0x7f0d0243;
        public final static int ll_dev_sites = 0x7f0d024b;
        public final static int ll_install = 0x7f0d0251;
        public final static int ll_install_queue = 0x7f0d025d;
        public final static int ll_minfree = 0x7f0d01fd;
        public final static int ll_roms = 0x7f0d0245;
        public final static int ll_social_sites = 0x7f0d0248;
        public final static int ll_socialize_comment = 0x7f0d023f;
        public final static int ll_socialize_comment_count = 0x7f0d0241;
        public final static int ll_socialize_like = 0x7f0d023c;
        public final static int ll_socialize_like_count = 0x7f0d023e;
        public final static int ll_socialize_row = 0x7f0d023a;
        public final static int ll_socialize_watch = 0x7f0d01b6;
        public final static int ll_socialize_watch_spacer = 0x7f0d023b;
        public final static int ll_spacer = 0x7f0d0250;
        public final static int ll_wipe_data = 0x7f0d025a;
        public final static int location_layout = 0x7f0d018d;
        public final static int location_title = 0x7f0d018c;
        public final static int loginWebView = 0x7f0d00ee;
        public final static int lv_main = 0x7f0d00ec;
        public final static int main;
        public final static int margin = 0x7f0d0034;
        public final static int market_header = 0x7f0d01c3;
        public final static int market_icon = 0x7f0d01c4;
        public final static int mbButton = 0x7f0d0007;
        public final static int mbContainer = 0x7f0d0008;
        public final static int mbMessage = 0x7f0d0009;
        /**
         * Blank; assigned 2131559159 (0x7F0D02F7). The menu_ ids in this class mix blank entries
         * with literals, so whether case ViewIds.menu_xxx: compiles depends on the individual
         * field.
         */
        public final static int menu_backup;
        public final static int menu_backup_app_and_data;
        public final static int menu_backup_app_only;
        public final static int menu_backup_to_cloud;
        public final static int menu_break_market_link;
        /**
         * 0x7f0d032d, a literal and so a compile-time constant; it and menu_show_excluded_icon
         * (0x32e) and menu_end_all (0x32f) form a run of literal menu ids.
         */
        public final static int menu_check_ascending = 0x7f0d032d;
        public final static int menu_check_for_updates = 0x7f0d031c;
        public final static int menu_convert_to_system_app;
        public final static int menu_convert_to_user_app;
        public final static int menu_create_app_group;
        public final static int menu_create_backup = 0x7f0d031b;
        public final static int menu_defrost;
        public final static int menu_delete;
        public final static int menu_detailed_grid;
        public final static int menu_detailed_list;
        public final static int menu_do_select_all;
        public final static int menu_do_select_inverse;
        public final static int menu_donate = 0x7f0d0321;
        public final static int menu_end_all = 0x7f0d032f;
        public final static int menu_external_storage;
        public final static int menu_fifteen_sec = 0x7f0d0338;
        public final static int menu_filter;
        public final static int menu_filter_all_apps;
        public final static int menu_filter_all_backups;
        public final static int menu_filter_all_processes = 0x7f0d0324;
        public final static int menu_filter_app_backup;
        public final static int menu_filter_app_data_backup;
        public final static int menu_filter_by_app_group;
        public final static int menu_filter_by_backup_type;
        public final static int menu_filter_by_install_location;
        public final static int menu_filter_custom_filter;
        public final static int menu_filter_defrosted_apps;
        public final static int menu_filter_downloaded_apps;
        public final static int menu_filter_external_storage_apps;
        public final static int menu_filter_frozen_apps;
        public final static int menu_filter_full_backup;
        public final static int menu_filter_importance_level = 0x7f0d0326;
        public final static int menu_filter_internal_storage_apps;
        public final static int menu_filter_launcher_apps;
        public final static int menu_filter_location_auto;
        public final static int menu_filter_location_external;
        public final static int menu_filter_location_internal;
        public final static int menu_filter_newer_than_installed;
        public final static int menu_filter_no_backup;
        public final static int menu_filter_not_installed;
        public final static int menu_filter_older_than_installed;
        public final static int menu_filter_oom_group = 0x7f0d0327;
        public final static int menu_filter_process_type = 0x7f0d0325;
        public final static int menu_filter_recently_used_apps;
        public final static int menu_filter_running_apps;
        public final static int menu_filter_same_as_installed;
        public final static int menu_filter_system_apps;
        public final static int menu_filter_user_apps;
        public final static int menu_five_sec = 0x7f0d0336;
        public final static int menu_fix_permissions;
        public final static int menu_flash_image = 0x7f0d031f;
        public final static int menu_floating_task_manager = 0x7f0d0330;
        public final static int menu_four_sec = 0x7f0d0335;
        public final static int menu_frame = 0x7f0d01f6;
        public final static int menu_freeze;
        public final static int menu_gradient_items;
        public final static int menu_help = 0x7f0d0322;
        public final static int menu_hide_apps;
        public final static int menu_install_from_sd = 0x7f0d031a;
        public final static int menu_internal_storage;
        /**
         * 0x7f0d0312, one above the blank menu_send, which the static block sets to 2131559185
         * (0x7F0D0311).
         */
        public final static int menu_kill_tasks = 0x7f0d0312;
        public final static int menu_link_to_market;
        public final static int menu_list_user_apps_first;
        public final static int menu_manage_downloads = 0x7f0d031d;
        public final static int menu_move_to_phone;
        public final static int menu_move_to_sd;
        public final static int menu_multi_select;
        public final static int menu_one_minute = 0x7f0d033a;
        public final static int menu_one_sec = 0x7f0d0332;
        public final static int menu_power_off = 0x7f0d0318;
        public final static int menu_preferences;
        public final static int menu_quick_reboot = 0x7f0d0315;
        public final static int menu_reboot = 0x7f0d0314;
        public final static int menu_reboot_bootloader = 0x7f0d0317;
        public final static int menu_reboot_list = 0x7f0d0313;
        public final static int menu_reboot_recovery = 0x7f0d0316;
        public final static int menu_refresh_rate = 0x7f0d0331;
        public final static int menu_restart_systemui = 0x7f0d0319;
        public final static int menu_restore;
        public final static int menu_restore_app_and_data;
        public final static int menu_restore_app_only;
        public final static int menu_search;
        public final static int menu_search_backups;
        public final static int menu_search_tasks = 0x7f0d0323;
        public final static int menu_select_all;
        public final static int menu_send;
        public final static int menu_share;
        public final static int menu_show_backup_icon;
        public final static int menu_show_excluded_icon = 0x7f0d032e;
        public final static int menu_show_process_icon;
        public final static int menu_show_storage_bar;
        public final static int menu_simple_grid;
        public final static int menu_simple_list;
        public final static int menu_sort;
        public final static int menu_sort_date_asc;
        public final static int menu_sort_date_desc;
        public final static int menu_sort_importance_level = 0x7f0d032b;
        public final static int menu_sort_install_date_asc;
        public final static int menu_sort_install_date_desc;
        public final static int menu_sort_name = 0x7f0d0328;
        public final static int menu_sort_name_asc;
        public final static int menu_sort_name_desc;
        public final static int menu_sort_oom_group = 0x7f0d032c;
        public final static int menu_sort_process_type = 0x7f0d032a;
        public final static int menu_sort_size = 0x7f0d0329;
        public final static int menu_sort_size_asc;
        public final static int menu_sort_size_desc;
        public final static int menu_start;
        /**
         * 0x7f0d02e7, a literal between two blank neighbours in value: menu_show_process_icon gets
         * 0x2E6 and menu_internal_storage 0x2E8 in the static block.
         */
        public final static int menu_storage_bar = 0x7f0d02e7;
        public final static int menu_system_storage;
        public final static int menu_ten_sec = 0x7f0d0337;
        public final static int menu_thirty_sec = 0x7f0d0339;
        public final static int menu_three_sec = 0x7f0d0334;
        public final static int menu_two_sec = 0x7f0d0333;
        public final static int menu_uninstall;
        public final static int menu_upgrade = 0x7f0d0320;
        public final static int menu_upload_to_box;
        public final static int menu_upload_to_drive;
        public final static int menu_upload_to_dropbox;
        public final static int menu_use_colors;
        /**
         * 0x7f0d02de, one below the blank menu_simple_list, which receives 2131559135
         * (0x7F0D02DF).
         */
        public final static int menu_view = 0x7f0d02de;
        public final static int menu_wipe_cache;
        public final static int menu_wipe_data;
        public final static int menu_wipe_partitions = 0x7f0d031e;
        public final static int menu_zipalign;
        public final static int minfree_item = 0x7f0d0202;
        public final static int minfree_layout = 0x7f0d01fb;
        public final static int minfree_title = 0x7f0d0203;
        public final static int minfree_value = 0x7f0d0204;
        public final static int name;
        public final static int name_title = 0x7f0d0190;
        public final static int navigation_bar = 0x7f0d0116;
        public final static int navigation_bar_hsv = 0x7f0d0115;
        public final static int negative_button = 0x7f0d0162;
        public final static int negative_button_divider = 0x7f0d0130;
        public final static int negative_dialog_button = 0x7f0d012f;
        public final static int neutral_dialog_button = 0x7f0d0131;
        public final static int no_results = 0x7f0d013f;
        public final static int none = 0x7f0d0021;
        public final static int normal = 0x7f0d0023;
        public final static int notif_icon = 0x7f0d028b;
        public final static int notif_icon_background = 0x7f0d028a;
        public final static int notif_msg = 0x7f0d028d;
        public final static int notif_msg_right = 0x7f0d0290;
        public final static int notif_progress = 0x7f0d028e;
        public final static int notif_small_msg = 0x7f0d028f;
        public final static int notif_time = 0x7f0d028c;
        /**
         * Blank; assigned 2131558637 (0x7F0D00ED), between lv_main (0x7f0d00ec) and loginWebView
         * (0x7f0d00ee).
         */
        public final static int num_apps;
        public final static int num_downloads = 0x7f0d01ce;
        public final static int num_packages = 0x7f0d0086;
        public final static int num_ratings = 0x7f0d01cd;
        public final static int onDown = 0x7f0d0010;
        public final static int onLongPress = 0x7f0d0011;
        public final static int onMove = 0x7f0d0012;
        public final static int onoff;
        public final static int overflow = 0x7f0d0283;
        public final static int overflow_ignorelist = 0x7f0d019c;
        public final static int overflow_ignorelist_icon = 0x7f0d019d;
        public final static int overflow_menu = 0x7f0d01c6;
        public final static int overflow_minfree = 0x7f0d01f7;
        public final static int overflow_minfree_icon = 0x7f0d01f8;
        public final static int overflow_startup_killer = 0x7f0d029c;
        public final static int overflow_startup_killer_icon = 0x7f0d029d;
        public final static int owner = 0x7f0d0140;
        public final static int pager;
        public final static int path_seperator = 0x7f0d016a;
        public final static int pbar_roms = 0x7f0d0247;
        public final static int pbar_screenshots = 0x7f0d01cb;
        public final static int pbar_storage = 0x7f0d02a2;
        public final static int perm_mode = 0x7f0d018b;
        public final static int perm_string = 0x7f0d018a;
        public final static int permission = 0x7f0d01a2;
        public final static int permission_details = 0x7f0d01a5;
        public final static int permission_label = 0x7f0d01a4;
        public final static int permission_list_divider = 0x7f0d0097;
        public final static int permission_list_layout = 0x7f0d0096;
        public final static int permissions_layout = 0x7f0d01f1;
        public final static int phone_icon = 0x7f0d00a4;
        public final static int pick_folder = 0x7f0d018f;
        public final static int picker_subtitle = 0x7f0d00ff;
        public final static int pie_container = 0x7f0d02a3;
        public final static int plan_info = 0x7f0d0282;
        public final static int positive_button = 0x7f0d0160;
        public final static int positive_button_divider = 0x7f0d0132;
        public final static int positive_dialog_button = 0x7f0d0133;
        public final static int pre_installation_layout = 0x7f0d0254;
        public final static int premium = 0x7f0d0278;
        public final static int premium_indicator = 0x7f0d01b5;
        public final static int premium_plan_btn = 0x7f0d0279;
        public final static int premium_plan_layout = 0x7f0d0277;
        public final static int process_info_divider = 0x7f0d0094;
        public final static int process_info_layout = 0x7f0d0093;
        public final static int progress = 0x7f0d0114;
        public final static int progress_bar = 0x7f0d013c;
        public final static int progress_indeterminate_message = 0x7f0d0122;
        public final static int promo_video_title = 0x7f0d01eb;
        public final static int protection_color = 0x7f0d01a3;
        public final static int radiobutton = 0x7f0d011a;
        public final static int rate_app;
        public final static int rating = 0x7f0d0089;
        public final static int reboot_command_title = 0x7f0d0134;
        public final static int relativeLayout1 = 0x7f0d0147;
        public final static int repeat_days;
        public final static int repeat_onoff;
        public final static int ri_intro = 0x7f0d0262;
        public final static int right = 0x7f0d0032;
        public final static int right_item = 0x7f0d0299;
        public final static int right_item_icon = 0x7f0d029a;
        public final static int right_item_text = 0x7f0d029b;
        public final static int rom_details_image = 0x7f0d0265;
        public final static int rom_icon = 0x7f0d01b4;
        public final static int rom_info = 0x7f0d01b3;
        public final static int rom_installer_banner = 0x7f0d0261;
        public final static int rom_name = 0x7f0d01b2;
        public final static int rom_overflow = 0x7f0d01b1;
        public final static int rom_updates_image = 0x7f0d0272;
        public final static int rom_updates_text = 0x7f0d0271;
        public final static int rom_updates_text02 = 0x7f0d0273;
        public final static int rom_updates_title = 0x7f0d0270;
        public final static int rotatedown = 0x7f0d0018;
        public final static int rotateup = 0x7f0d0019;
        public final static int row1 = 0x7f0d0176;
        public final static int row2 = 0x7f0d017a;
        public final static int row3 = 0x7f0d017e;
        public final static int row4 = 0x7f0d0183;
        public final static int row4a = 0x7f0d0184;
        public final static int row4b = 0x7f0d0186;
        public final static int row4c = 0x7f0d0188;
        public final static int screenshot = 0x7f0d02ab;
        public final static int screenshots = 0x7f0d01ca;
        public final static int scroll = 0x7f0d0237;
        public final static int scrollView1;
        public final static int scroll_dialog_message = 0x7f0d011e;
        public final static int scroller = 0x7f0d020a;
        public final static int scrollview = 0x7f0d0239;
        public final static int search_bar = 0x7f0d0192;
        public final static int searchbar = 0x7f0d00ef;
        public final static int section_header_divider = 0x7f0d0209;
        public final static int section_header_text = 0x7f0d0208;
        public final static int seekbar = 0x7f0d0207;
        public final static int seekbar_title = 0x7f0d0205;
        public final static int seekbar_value = 0x7f0d0206;
        public final static int selected_view = 0x7f0d000a;
        public final static int sep;
        public final static int shortcut_name_title = 0x7f0d0136;
        public final static int showCustom = 0x7f0d0027;
        public final static int showHome = 0x7f0d0028;
        public final static int showTitle = 0x7f0d0029;
        public final static int show_more_appinfo = 0x7f0d00ea;
        public final static int show_more_process_info = 0x7f0d0233;
        public final static int showcase_button = 0x7f0d000b;
        public final static int showcase_sub_text = 0x7f0d000c;
        public final static int showcase_title_text = 0x7f0d000d;
        public final static int similar_apps = 0x7f0d01f0;
        public final static int site = 0x7f0d0291;
        public final static int site_url = 0x7f0d01e1;
        public final static int size = 0x7f0d01af;
        public final static int skip_btn = 0x7f0d0287;
        public final static int slidingmenumain = 0x7f0d0295;
        public final static int small = 0x7f0d003a;
        public final static int small_message = 0x7f0d01c2;
        public final static int social_btns = 0x7f0d027d;
        public final static int socialize_seperator = 0x7f0d0242;
        public final static int special_perms_layout = 0x7f0d0182;
        public final static int spinGroup = 0x7f0d0143;
        public final static int spinOwner = 0x7f0d0141;
        /**
         * Blank; assigned 2131558500 (0x7F0D0064), between title_alarm_interval (0x7f0d0063) and
         * timepicker (0x7f0d0065).
         */
        public final static int spin_interval;
        public final static int spin_reboot_commands = 0x7f0d0135;
        public final static int squareProgressBar1 = 0x7f0d0234;
        public final static int square_progress = 0x7f0d01f5;
        public final static int stack = 0x7f0d001a;
        public final static int standard = 0x7f0d001b;
        public final static int status_icon = 0x7f0d00c5;
        public final static int status_icon_background = 0x7f0d00c4;
        public final static int status_pbar_count = 0x7f0d00c8;
        public final static int status_pbar_message = 0x7f0d00ca;
        public final static int status_pbar_msg = 0x7f0d00c6;
        public final static int status_pbar_perc = 0x7f0d00c9;
        public final static int status_progress = 0x7f0d00c7;
        public final static int storage = 0x7f0d02a7;
        public final static int storageChartLabel = 0x7f0d01a9;
        public final static int storage_color_bar = 0x7f0d01a7;
        public final static int storage_layout = 0x7f0d0091;
        public final static int storage_main = 0x7f0d02a6;
        public final static int storage_name = 0x7f0d02aa;
        public final static int storage_perc = 0x7f0d02a8;
        public final static int storage_size = 0x7f0d02a9;
        public final static int storage_table = 0x7f0d02a4;
        public final static int sublabel = 0x7f0d011b;
        public final static int subtitle_text = 0x7f0d0112;
        public final static int summary = 0x7f0d0087;
        public final static int switchWidget = 0x7f0d020e;
        public final static int switch_backup = 0x7f0d0258;
        public final static int switch_minfree_at_boot = 0x7f0d0201;
        public final static int switch_wipe = 0x7f0d025c;
        public final static int tabMode = 0x7f0d0024;
        public final static int tablet = 0x7f0d001c;
        public final static int text = 0x7f0d01ac;
        public final static int text_editor_icon = 0x7f0d013a;
        public final static int text_field = 0x7f0d0193;
        public final static int text_set_at_boot = 0x7f0d0200;
        public final static int timeDisplayHours = 0x7f0d0071;
        public final static int timeDisplayMinutes = 0x7f0d0072;
        public final static int timepicker = 0x7f0d0065;
        /**
         * Blank; assigned 2131558594 (0x7F0D00C2), just below exit (0xC3) and
         * status_icon_background (0x7f0d00c4).
         */
        public final static int title;
        public final static int title_alarm_interval = 0x7f0d0063;
        public final static int title_apk_path = 0x7f0d00df;
        public final static int title_app_actions = 0x7f0d0098;
        public final static int title_app_actions_adv = 0x7f0d009b;
        public final static int title_app_info = 0x7f0d008e;
        public final static int title_app_type = 0x7f0d00d3;
        public final static int title_backup_options;
        public final static int title_backup_rom = 0x7f0d0257;
        public final static int title_checkbox = 0x7f0d011d;
        public final static int title_cloud_backups;
        public final static int title_comments = 0x7f0d01d9;
        public final static int title_cpu_time = 0x7f0d0225;
        public final static int title_data_dir = 0x7f0d00e2;
        public final static int title_description = 0x7f0d01d5;
        public final static int title_developer = 0x7f0d01dc;
        public final static int title_divider = 0x7f0d010f;
        public final static int title_effective_memory = 0x7f0d0231;
        public final static int title_enabled_state = 0x7f0d00d0;
        public final static int title_excluded = 0x7f0d0213;
        public final static int title_extra_tools;
        public final static int title_icon = 0x7f0d0110;
        public final static int title_ignorelist = 0x7f0d019f;
        public final static int title_importance = 0x7f0d0222;
        public final static int title_install_date = 0x7f0d00dc;
        public final static int title_install_queue = 0x7f0d025e;
        public final static int title_last_update_time = 0x7f0d00d9;
        public final static int title_minfree = 0x7f0d01f9;
        public final static int title_oom_group = 0x7f0d021c;
        public final static int title_oom_value = 0x7f0d021f;
        public final static int title_package_name = 0x7f0d00cd;
        public final static int title_permissions = 0x7f0d0095;
        public final static int title_pid = 0x7f0d0219;
        public final static int title_preinstall = 0x7f0d0255;
        public final static int title_process_info = 0x7f0d0092;
        public final static int title_process_name = 0x7f0d0216;
        public final static int title_process_type = 0x7f0d0210;
        public final static int title_progress = 0x7f0d011c;
        public final static int title_restore_options;
        public final static int title_rss_memory = 0x7f0d022b;
        public final static int title_shared_memory = 0x7f0d022e;
        public final static int title_similar_apps = 0x7f0d01ee;
        public final static int title_startup_killer = 0x7f0d029f;
        public final static int title_storage_usage = 0x7f0d02a5;
        public final static int title_target_sdk = 0x7f0d00e8;
        public final static int title_text = 0x7f0d0111;
        public final static int title_time_since_start = 0x7f0d0228;
        public final static int title_total_size = 0x7f0d00d6;
        public final static int title_version_code = 0x7f0d00e5;
        public final static int title_whats_new = 0x7f0d01d1;
        public final static int title_wipe_data = 0x7f0d025b;
        public final static int titlebar = 0x7f0d0139;
        public final static int toolbar = 0x7f0d0171;
        public final static int top = 0x7f0d0038;
        public final static int top_toolbar = 0x7f0d015d;
        public final static int tracks = 0x7f0d020b;
        public final static int triangle = 0x7f0d0035;
        /**
         * Blank; the four tuto_page_ fields receive 0x2B2 to 0x2B5 in the static block, directly
         * after corner (0x7f0d02b1).
         */
        public final static int tuto_page_image;
        public final static int tuto_page_pb;
        public final static int tuto_page_text;
        public final static int tuto_page_title;
        public final static int tutorial_text = 0x7f0d0260;
        public final static int tv_add_zip_icon = 0x7f0d024f;
        public final static int tv_install_text = 0x7f0d0253;
        public final static int tv_socialize_watch_count = 0x7f0d01b8;
        public final static int tv_title = 0x7f0d005f;
        public final static int twitter = 0x7f0d027f;
        public final static int underline = 0x7f0d0036;
        public final static int upgrade_btn = 0x7f0d0288;
        public final static int useLogo = 0x7f0d002a;
        public final static int usedStorageText = 0x7f0d01a8;
        public final static int username = 0x7f0d0088;
        public final static int value_apk_path = 0x7f0d00e0;
        public final static int value_app_type = 0x7f0d00d4;
        public final static int value_cpu_time = 0x7f0d0226;
        public final static int value_data_dir = 0x7f0d00e3;
        public final static int value_effective_memory = 0x7f0d0232;
        public final static int value_enabled_state = 0x7f0d00d1;
        public final static int value_excluded = 0x7f0d0214;
        public final static int value_importance = 0x7f0d0223;
        public final static int value_install_date = 0x7f0d00dd;
        public final static int value_last_update_time = 0x7f0d00da;
        public final static int value_oom_group = 0x7f0d021d;
        public final static int value_oom_value = 0x7f0d0220;
        public final static int value_package_name = 0x7f0d00ce;
        public final static int value_pid = 0x7f0d021a;
        public final static int value_process_name = 0x7f0d0217;
        public final static int value_process_type = 0x7f0d0211;
        public final static int value_rss_memory = 0x7f0d022c;
        public final static int value_shared_memory = 0x7f0d022f;
        public final static int value_target_sdk = 0x7f0d00e9;
        public final static int value_time_since_start = 0x7f0d0229;
        public final static int value_total_size = 0x7f0d00d7;
        public final static int value_version_code = 0x7f0d00e6;
        public final static int version = 0x7f0d0284;
        public final static int vibrate_onoff;
        public final static int video_thumbnail = 0x7f0d01ea;
        public final static int video_url = 0x7f0d01ec;
        public final static int visit_webpage = 0x7f0d01e0;
        public final static int website_icon = 0x7f0d0292;
        public final static int what_is_a_rom = 0x7f0d0264;
        public final static int whats_new_text = 0x7f0d01d2;
        public final static int wide = 0x7f0d002d;
        public final static int window_icon = 0x7f0d02ad;
        public final static int wrap_content = 0x7f0d002b;
        public final static int zoomin = 0x7f0d001d;
        /**
         * 0x7f0d001e, the last of the twelve consecutive values that start at accordion (0x13).
         */
        public final static int zoomout = 0x7f0d001e;


  /**
   * View ids.
   */

    static {
      // 2131558804 is 0x7F0D0194. Every blank final declared in ViewIds must be assigned here
      // exactly once; the statements run in this order when ViewIds is first initialized, and
      // since each assigns a literal, their order has no effect on the results.
      apk_size = 2131558804;
      // 2131558808 is 0x7F0D0198. With backup_indicator (0x199), app_running_indicator (0x19A) and
      // app_version (0x19B) it fills the run that ends just before overflow_ignorelist at
      // 0x7f0d019c.
      app_name = 2131558808;
      app_running_indicator = 2131558810;
      // 2131558844 is 0x7F0D01BC, between edit_icon (0x7f0d01bb) and last_modified_date
      // (2131558845, 0x1BD); sep and edit_button, lower in this block, take 0x1B9 and 0x1BA.
      app_size = 2131558844;
      app_version = 2131558811;
      backup_indicator = 2131558809;
      // 2131558588 is 0x7F0D00BC. The btn_ and label_ assignments in this block pair up on
      // consecutive values, such as this one with label_apk_installer at 0xBD, and
      // btn_app_actions_history at 0xBE with its label at 0xBF.
      btn_apk_installer = 2131558588;
      btn_app_actions_history = 2131558590;
      // 2131558563 is 0x7F0D00A3, one below the literal phone_icon (0x7f0d00a4).
      btn_backup_important_data = 2131558563;
      btn_batch_operations = 2131558584;
      btn_box = 2131558576;
      btn_dropbox = 2131558578;
      btn_google_drive = 2131558580;
      // 2131558572 is 0x7F0D00AC; label_restore_from_nandroid takes 0xAD and title_cloud_backups
      // 0xAE.
      btn_restore_from_nandroid = 2131558572;
      btn_restore_important_data = 2131558569;
      btn_schedules = 2131558561;
      btn_system_app_manager = 2131558592;
      btn_update_zip_creator = 2131558586;
      // 2131558681 is 0x7F0D0119, between checkbox_layout (0x118) and radiobutton (0x11a).
      checkbox = 2131558681;
      checkmark_icon = 2131558806;
      // 2131558526 is 0x7F0D007E. A chain runs through this block: 0x7E choose_ringtone, 0x7F
      // vibrate_onoff, 0x80 collapse, 0x81 icon, 0x82 main, 0x83 delete_button, and then the
      // literal delete_icon at 0x84.
      choose_ringtone = 2131558526;
      collapse = 2131558528;
      // 2131558520 is 0x7F0D0078, following hairline (0x75), info_area (0x76) and label (0x77).
      daysOfWeek = 2131558520;
      delete_button = 2131558531;
      // 2131558512 is 0x7F0D0070, between alarm_item (0x6f) and timeDisplayHours (0x71).
      digital_clock = 2131558512;
      edit_button = 2131558842;
      edit_label = 2131558523;
      // 2131559096 is 0x7F0D02B8; like_us and follow_us take 0x2B6 and 0x2B7, and rate_app follows
      // at 0x2B9.
      email_us = 2131559096;
      // 2131558595 is 0x7F0D00C3, the last slot before status_icon_background (0x7f0d00c4).
      exit = 2131558595;
      expand_area = 2131558522;
      follow_us = 2131559095;
      // 2131558517 is 0x7F0D0075, one above the literal am_pm (0x7f0d0073) and onoff (0x74).
      hairline = 2131558517;
      icon = 2131558529;
      icon_placeholder = 2131558805;
      // 2131558496 is 0x7F0D0060; with pager (0x61) it sits between tv_title (0x7f0d005f) and
      // default_ad (0x7f0d0062).
      indicator = 2131558496;
      info_area = 2131558518;
      label = 2131558519;
      label_apk_installer = 2131558589;
      label_app_actions_history = 2131558591;
      label_backup_phone_data = 2131558565;
      label_backup_phone_data_summary = 2131558566;
      label_batch_operations = 2131558585;
      label_box = 2131558577;
      label_dropbox = 2131558579;
      label_google_drive = 2131558581;
      label_restore_from_nandroid = 2131558573;
      label_restore_phone_data = 2131558570;
      label_restore_phone_data_info = 2131558571;
      label_schedules = 2131558562;
      label_system_app_manager = 2131558593;
      label_update_zip_creator = 2131558587;
      // 2131558845 is 0x7F0D01BD, between app_size (0x1BC) and app_indicators (0x7f0d01be).
      last_modified_date = 2131558845;
      like_us = 2131559094;
      // 2131558635 is 0x7F0D00EB, between show_more_appinfo (0xea) and lv_main (0xec).
      linear_colorbar = 2131558635;
      main = 2131558530;
      // 2131559159 is 0x7F0D02F7. The menu_backup_ assignments below list app_and_data before
      // app_only, yet app_only has the lower value, 0x2F8, and app_and_data 0x2F9.
      menu_backup = 2131559159;
      menu_backup_app_and_data = 2131559161;
      menu_backup_app_only = 2131559160;
      menu_backup_to_cloud = 2131559162;
      // 2131559178 is 0x7F0D030A, just below menu_zipalign (0x30B).
      menu_break_market_link = 2131559178;
      menu_convert_to_system_app = 2131559174;
      menu_convert_to_user_app = 2131559175;
      menu_create_app_group = 2131559180;
      menu_defrost = 2131559169;
      menu_delete = 2131559184;
      menu_detailed_grid = 2131559138;
      menu_detailed_list = 2131559136;
      // 2131559099 is 0x7F0D02BB, one above menu_select_all (0x2BA); menu_do_select_inverse takes
      // 0x2BC.
      menu_do_select_all = 2131559099;
      menu_do_select_inverse = 2131559100;
      menu_external_storage = 2131559145;
      // 2131559113 is 0x7F0D02C9. The menu_filter_ assignments that follow are not in value order,
      // as menu_filter_newer_than_installed at 0x2F4 shows.
      menu_filter = 2131559113;
      menu_filter_all_apps = 2131559114;
      menu_filter_all_backups = 2131559151;
      menu_filter_app_backup = 2131559130;
      menu_filter_app_data_backup = 2131559157;
      menu_filter_by_app_group = 2131559132;
      menu_filter_by_backup_type = 2131559128;
      menu_filter_by_install_location = 2131559124;
      menu_filter_custom_filter = 2131559158;
      menu_filter_defrosted_apps = 2131559121;
      menu_filter_downloaded_apps = 2131559115;
      menu_filter_external_storage_apps = 2131559123;
      menu_filter_frozen_apps = 2131559120;
      menu_filter_full_backup = 2131559131;
      menu_filter_internal_storage_apps = 2131559122;
      menu_filter_launcher_apps = 2131559116;
      menu_filter_location_auto = 2131559125;
      menu_filter_location_external = 2131559127;
      menu_filter_location_internal = 2131559126;
      // 2131559156 is 0x7F0D02F4, near the end of the menu_filter_ values, while its alphabetical
      // neighbours in this block sit around 0x2D1 to 0x2D3.
      menu_filter_newer_than_installed = 2131559156;
      menu_filter_no_backup = 2131559129;
      menu_filter_not_installed = 2131559153;
      menu_filter_older_than_installed = 2131559155;
      menu_filter_recently_used_apps = 2131559117;
      menu_filter_running_apps = 2131559118;
      menu_filter_same_as_installed = 2131559154;
      menu_filter_system_apps = 2131559119;
      menu_filter_user_apps = 2131559152;
      menu_fix_permissions = 2131559176;
      menu_freeze = 2131559168;
      menu_gradient_items = 2131559139;
      menu_hide_apps = 2131559133;
      menu_internal_storage = 2131559144;
      menu_link_to_market = 2131559177;
      // 2131559111 is 0x7F0D02C7, between the last of the menu_sort_ values (0x2C6) and
      // menu_search (0x2C8).
      menu_list_user_apps_first = 2131559111;
      menu_move_to_phone = 2131559173;
      menu_move_to_sd = 2131559172;
      menu_multi_select = 2131559148;
      menu_preferences = 2131559149;
      menu_restore = 2131559181;
      menu_restore_app_and_data = 2131559183;
      menu_restore_app_only = 2131559182;
      menu_search = 2131559112;
      menu_search_backups = 2131559150;
      // 2131559098 is 0x7F0D02BA, directly after rate_app (0x2B9).
      menu_select_all = 2131559098;
      menu_send = 2131559185;
      menu_share = 2131559167;
      menu_show_backup_icon = 2131559141;
      menu_show_process_icon = 2131559142;
      menu_show_storage_bar = 2131559147;
      menu_simple_grid = 2131559137;
      // 2131559135 is 0x7F0D02DF, one above the literal menu_view (0x7f0d02de).
      menu_simple_list = 2131559135;
      menu_sort = 2131559102;
      menu_sort_date_asc = 2131559105;
      menu_sort_date_desc = 2131559106;
      menu_sort_install_date_asc = 2131559107;
      menu_sort_install_date_desc = 2131559108;
      menu_sort_name_asc = 2131559103;
      menu_sort_name_desc = 2131559104;
      menu_sort_size_asc = 2131559109;
      menu_sort_size_desc = 2131559110;
      menu_start = 2131559101;
      // 2131559146 is 0x7F0D02EA; menu_show_storage_bar takes 0x2EB next.
      menu_system_storage = 2131559146;
      menu_uninstall = 2131559166;
      menu_upload_to_box = 2131559163;
      menu_upload_to_drive = 2131559165;
      menu_upload_to_dropbox = 2131559164;
      menu_use_colors = 2131559140;
      menu_wipe_cache = 2131559171;
      menu_wipe_data = 2131559170;
      // 2131559179 is 0x7F0D030B; menu_delete and menu_send then take 0x310 and 0x311 before the
      // literal menu_kill_tasks at 0x312.
      menu_zipalign = 2131559179;
      // 2131558533 is 0x7F0D0085, one above the literal delete_icon (0x84).
      name = 2131558533;
      // 2131558637 is 0x7F0D00ED, between lv_main (0xec) and loginWebView (0xee).
      num_apps = 2131558637;
      onoff = 2131558516;
      pager = 2131558497;
      rate_app = 2131559097;
      repeat_days = 2131558525;
      repeat_onoff = 2131558524;
      // 2131558558 is 0x7F0D009E. The run 0x9E to 0xC3 is filled by this block except the literals
      // divider_backup_options (0xA0), phone_icon (0xA4), divider_restore_options (0xA8),
      // divider_cloud_backups (0xAF) and divider_extra_tools (0xB7).
      scrollView1 = 2131558558;
      // 2131558841 is 0x7F0D01B9, one above tv_socialize_watch_count (0x7f0d01b8).
      sep = 2131558841;
      // 2131558500 is 0x7F0D0064, between title_alarm_interval (0x63) and timepicker (0x65).
      spin_interval = 2131558500;
      // 2131558594 is 0x7F0D00C2, between label_system_app_manager (0xC1) and exit (0xC3).
      title = 2131558594;
      title_backup_options = 2131558559;
      title_cloud_backups = 2131558574;
      title_extra_tools = 2131558582;
      title_restore_options = 2131558567;
      // 2131559092 is 0x7F0D02B4. These four are listed as image, pb, text, title, while their
      // values run title 0x2B2, pb 0x2B3, image 0x2B4, text 0x2B5.
      tuto_page_image = 2131559092;
      tuto_page_pb = 2131559091;
      tuto_page_text = 2131559093;
      tuto_page_title = 2131559090;
      // 2131558527 is 0x7F0D007F, the last statement of the block; after it has run, every blank
      // final in ViewIds holds its value.
      vibrate_onoff = 2131558527;
    }
    }

    // Layout identifiers with the 0x7f03 prefix. Most are hex literals and compile-time constants;
    // the nineteen left blank get hex values in the static block at the end of this class, mostly
    // filling holes between the literal values of their neighbours.
    public static final class LayoutIds {

        /**
         * 0x7f030000 (2130903040) is the bottom of this class's range; the abs__ entries down to
         * abs__simple_dropdown_hint run 0x00 to 0x14, one per line.
         */
        public static final int abs__action_bar_home = 0x7f030000;
        public static final int abs__action_bar_tab = 0x7f030001;
        public static final int abs__action_bar_tab_bar_view = 0x7f030002;
        public static final int abs__action_bar_title_item = 0x7f030003;
        public static final int abs__action_menu_item_layout = 0x7f030004;
        public static final int abs__action_menu_layout = 0x7f030005;
        public static final int abs__action_mode_bar = 0x7f030006;
        public static final int abs__action_mode_close_item = 0x7f030007;
        public static final int abs__activity_chooser_view = 0x7f030008;
        public static final int abs__activity_chooser_view_list_item = 0x7f030009;
        public static final int abs__list_menu_item_checkbox = 0x7f03000a;
        public static final int abs__list_menu_item_icon = 0x7f03000b;
        public static final int abs__list_menu_item_radio = 0x7f03000c;
        public static final int abs__popup_menu_item_layout = 0x7f03000d;
        public static final int abs__screen_action_bar = 0x7f03000e;
        public static final int abs__screen_action_bar_overlay = 0x7f03000f;
        public static final int abs__screen_simple = 0x7f030010;
        public static final int abs__screen_simple_overlay_action_mode = 0x7f030011;
        public static final int abs__search_dropdown_item_icons_2line = 0x7f030012;
        public static final int abs__search_view = 0x7f030013;
        public static final int abs__simple_dropdown_hint = 0x7f030014;
        public static final int action_item = 0x7f030015;
        public static final int action_item_horizontal = 0x7f030016;
        public static final int action_item_vertical = 0x7f030017;
        public static final int activity_nandroid = 0x7f030018;
        public static final int alarm_picker = 0x7f030019;
        /**
         * Blank final; the static block sets 0x7f03001a, the slot between alarm_picker (0x19) and
         * app_action (0x1b). Because it is assigned at run time it cannot label a switch case, and
         * the first read of it from elsewhere runs the static block of LayoutIds.
         */
        public static final int alarm_time;
        public static final int app_action = 0x7f03001b;
        public static final int app_action_history_row = 0x7f03001c;
        public static final int app_comment = 0x7f03001d;
        public static final int app_details_layout = 0x7f03001e;
        public static final int app_details_slide = 0x7f03001f;
        /**
         * Blank; it and app_manager_tutorial get 0x20 and 0x21, between app_details_slide (0x1f)
         * and app_msg (0x22).
         */
        public static final int app_manager_slide;
        public static final int app_manager_tutorial;
        public static final int app_msg = 0x7f030022;
        public static final int app_ongoing_notification = 0x7f030023;
        public static final int appinfo = 0x7f030024;
        /**
         * Blank; applist and the two batch_ rows get 0x25 to 0x27, between appinfo (0x24) and
         * box_authentication (0x28).
         */
        public static final int applist;
        public static final int batch_item_row;
        public static final int batch_option_row;
        public static final int box_authentication = 0x7f030028;
        public static final int collapsible_edittext = 0x7f030029;
        public static final int com_facebook_friendpickerfragment = 0x7f03002a;
        public static final int com_facebook_login_activity_layout = 0x7f03002b;
        public static final int com_facebook_picker_activity_circle_row = 0x7f03002c;
        public static final int com_facebook_picker_checkbox = 0x7f03002d;
        public static final int com_facebook_picker_image = 0x7f03002e;
        public static final int com_facebook_picker_list_row = 0x7f03002f;
        public static final int com_facebook_picker_list_section_header = 0x7f030030;
        public static final int com_facebook_picker_search_box = 0x7f030031;
        public static final int com_facebook_picker_title_bar = 0x7f030032;
        public static final int com_facebook_picker_title_bar_stub = 0x7f030033;
        public static final int com_facebook_placepickerfragment = 0x7f030034;
        public static final int com_facebook_placepickerfragment_list_row = 0x7f030035;
        public static final int com_facebook_search_bar_layout = 0x7f030036;
        public static final int com_facebook_tooltip_bubble = 0x7f030037;
        public static final int com_facebook_usersettingsfragment = 0x7f030038;
        public static final int component_row = 0x7f030039;
        public static final int content_frame = 0x7f03003a;
        /**
         * Blank; gets 0x7f03003b, between content_frame (0x3a) and dialog_app_actions (0x3c).
         */
        public static final int day_button;
        public static final int dialog_app_actions = 0x7f03003c;
        public static final int dialog_file_picker = 0x7f03003d;
        public static final int dialog_list_item = 0x7f03003e;
        public static final int dialog_main = 0x7f03003f;
        public static final int dialog_rebooter_shortcut = 0x7f030040;
        public static final int download_notification = 0x7f030041;
        public static final int drop_down_list_item = 0x7f030042;
        public static final int dslv_fragment_main = 0x7f030043;
        public static final int fb_bookmarks = 0x7f030044;
        public static final int fb_change_owner = 0x7f030045;
        public static final int fb_dialog_archive = 0x7f030046;
        public static final int fb_file_properties = 0x7f030047;
        /**
         * Blank; gets 0x7f030048, between fb_file_properties (0x47) and fb_folder_path (0x49).
         */
        public static final int fb_filelist;
        public static final int fb_folder_path = 0x7f030049;
        public static final int fb_list_item_db = 0x7f03004a;
        public static final int fb_list_item_file = 0x7f03004b;
        public static final int fb_main = 0x7f03004c;
        public static final int fb_menu_item = 0x7f03004d;
        public static final int fb_permissions = 0x7f03004e;
        public static final int fb_pick_location = 0x7f03004f;
        public static final int fb_search = 0x7f030050;
        public static final int fb_simple_tabs = 0x7f030051;
        public static final int fb_text_editor = 0x7f030052;
        public static final int file_navigation_item = 0x7f030053;
        public static final int grid_item_with_icon = 0x7f030054;
        /**
         * Blank; with gv_item_simple_app it gets 0x55 and 0x56, between grid_item_with_icon (0x54)
         * and handy (0x57).
         */
        public static final int gv_item_detailed_app;
        public static final int gv_item_simple_app;
        public static final int handy = 0x7f030057;
        public static final int ignorelist = 0x7f030058;
        public static final int info_row = 0x7f030059;
        public static final int linear_colorbar = 0x7f03005a;
        public static final int list_item_file_detailed = 0x7f03005b;
        public static final int list_item_handle_right = 0x7f03005c;
        public static final int list_item_navigation = 0x7f03005d;
        public static final int list_item_rom_backup = 0x7f03005e;
        public static final int list_item_rom_file = 0x7f03005f;
        public static final int list_item_rom_manifest = 0x7f030060;
        public static final int list_item_website = 0x7f030061;
        public static final int list_item_with_icon_and_switch = 0x7f030062;
        /**
         * Blank; the five lv_ fields from here get 0x63 to 0x67, between
         * list_item_with_icon_and_switch (0x62) and lv_title_row (0x68).
         */
        public static final int lv_item_app_group;
        public static final int lv_item_cloud_app;
        public static final int lv_item_detailed_app;
        public static final int lv_item_simple_app;
        /**
         * Blank here, while ViewIds.lv_main is the literal 0x7f0d00ec; the two fields share a name
         * but hold unrelated numbers.
         */
        public static final int lv_main;
        public static final int lv_title_row = 0x7f030068;
        public static final int market_details = 0x7f030069;
        public static final int master_rom_list = 0x7f03006a;
        public static final int mb__messagebar = 0x7f03006b;
        public static final int menu_frame = 0x7f03006c;
        public static final int minfree = 0x7f03006d;
        public static final int minfree_edittext = 0x7f03006e;
        public static final int minfree_seekbar = 0x7f03006f;
        public static final int permission_row = 0x7f030070;
        public static final int pinned_section_header_holo = 0x7f030071;
        public static final int popup_horizontal = 0x7f030072;
        public static final int popup_vertical = 0x7f030073;
        public static final int preference = 0x7f030074;
        public static final int preference_widget_switch = 0x7f030075;
        public static final int process_info = 0x7f030076;
        public static final int progressbarview = 0x7f030077;
        public static final int quickaction = 0x7f030078;
        public static final int recovery_list = 0x7f030079;
        public static final int rom_details = 0x7f03007a;
        public static final int rom_install_queue = 0x7f03007b;
        public static final int rom_install_queue_header = 0x7f03007c;
        public static final int rom_installer_help = 0x7f03007d;
        public static final int rom_installer_upgrade = 0x7f03007e;
        public static final int rom_installer_welcome_activity = 0x7f03007f;
        public static final int rom_updates = 0x7f030080;
        public static final int rummy__download_notification = 0x7f030081;
        public static final int rummy__list_item_download = 0x7f030082;
        public static final int rummy__pinned_section_header_holo = 0x7f030083;
        public static final int sherlock_spinner_dropdown_item = 0x7f030084;
        public static final int sherlock_spinner_item = 0x7f030085;
        public static final int showcase_button = 0x7f030086;
        public static final int simple_jazzy_icons = 0x7f030087;
        /**
         * Blank; gets 0x7f030088, between simple_jazzy_icons (0x87) and simple_titles (0x89).
         */
        public static final int simple_jazzy_titles;
        public static final int simple_titles = 0x7f030089;
        public static final int slidingmenumain = 0x7f03008a;
        public static final int small_app = 0x7f03008b;
        public static final int st_share_dialog_list = 0x7f03008c;
        public static final int st_share_dialog_row = 0x7f03008d;
        public static final int startup_killer = 0x7f03008e;
        public static final int storage_info = 0x7f03008f;
        public static final int storage_row = 0x7f030090;
        public static final int sv_screenshot = 0x7f030091;
        public static final int sv_screenshot_viewer = 0x7f030092;
        /**
         * 0x7f030093, the highest literal in LayoutIds; the three blank fields below receive the
         * values above it.
         */
        public static final int system_window_decorators = 0x7f030093;
        public static final int task_manager_slide;
        public static final int tutorial_1;
        public static final int tutorial_2;

        static {
            // 0x7f03001a is 2130903066. Every assignment in this block uses a hex literal, unlike
            // the decimal assignments in the ViewIds static block, and Java treats both notations
            // alike.
            alarm_time = 0x7f03001a;
            app_manager_slide = 0x7f030020;
            app_manager_tutorial = 0x7f030021;
            // 0x7f030025 to 0x7f030027 on this line and the next two are consecutive and sit
            // between two literal layouts.
            applist = 0x7f030025;
            batch_item_row = 0x7f030026;
            batch_option_row = 0x7f030027;
            day_button = 0x7f03003b;
            fb_filelist = 0x7f030048;
            // 0x7f030055 and 0x7f030056 here and on the next line fill the pair right after
            // grid_item_with_icon.
            gv_item_detailed_app = 0x7f030055;
            gv_item_simple_app = 0x7f030056;
            // 0x7f030063 starts five consecutive assignments ending at 0x7f030067 with lv_main.
            lv_item_app_group = 0x7f030063;
            lv_item_cloud_app = 0x7f030064;
            lv_item_detailed_app = 0x7f030065;
            lv_item_simple_app = 0x7f030066;
            lv_main = 0x7f030067;
            simple_jazzy_titles = 0x7f030088;
            // 0x7f030094 to 0x7f030096 on this line and the next two lie above
            // system_window_decorators (0x93), so these three blank finals hold the top values of
            // LayoutIds.
            task_manager_slide = 0x7f030094;
            tutorial_1 = 0x7f030095;
            tutorial_2 = 0x7f030096;
        }
    }

  /**
   * Drawable resource ids.
   */
  public static final class Drawable2 {
    /**
     * 0x7f020000 (2130837504) opens the Drawable2 range. This class writes hex literals down to
     * btn_check_on_holo_light and decimal literals after that, the two notations continuing one
     * count.
     */
    public static final int ab_bottom_solid_dark = 0x7f020000;
    public static final int ab_solid_dark = 0x7f020001;
    public static final int ab_solid_dark_holo = 0x7f020002;
    public static final int ab_stacked_solid_dark = 0x7f020003;
    public static final int ab_transparent_dark = 0x7f020004;
    public static final int abs__ab_bottom_solid_dark_holo = 0x7f020005;
    public static final int abs__ab_bottom_solid_inverse_holo = 0x7f020006;
    public static final int abs__ab_bottom_solid_light_holo = 0x7f020007;
    public static final int abs__ab_bottom_transparent_dark_holo = 0x7f020008;
    public static final int abs__ab_bottom_transparent_light_holo = 0x7f020009;
    public static final int abs__ab_share_pack_holo_dark = 0x7f02000a;
    public static final int abs__ab_share_pack_holo_light = 0x7f02000b;
    public static final int abs__ab_solid_dark_holo = 0x7f02000c;
    public static final int abs__ab_solid_light_holo = 0x7f02000d;
    public static final int abs__ab_solid_shadow_holo = 0x7f02000e;
    public static final int abs__ab_stacked_solid_dark_holo = 0x7f02000f;
    public static final int abs__ab_stacked_solid_light_holo = 0x7f020010;
    public static final int abs__ab_stacked_transparent_dark_holo = 0x7f020011;
    public static final int abs__ab_stacked_transparent_light_holo = 0x7f020012;
    public static final int abs__ab_transparent_dark_holo = 0x7f020013;
    public static final int abs__ab_transparent_light_holo = 0x7f020014;
    public static final int abs__activated_background_holo_dark = 0x7f020015;
    public static final int abs__activated_background_holo_light = 0x7f020016;
    /**
     * 0x7f020017; the abs__btn_cab_done_ entries from here run one per line to 0x1e.
     */
    public static final int abs__btn_cab_done_default_holo_dark = 0x7f020017;
    public static final int abs__btn_cab_done_default_holo_light = 0x7f020018;
    public static final int abs__btn_cab_done_focused_holo_dark = 0x7f020019;
    public static final int abs__btn_cab_done_focused_holo_light = 0x7f02001a;
    public static final int abs__btn_cab_done_holo_dark = 0x7f02001b;
    public static final int abs__btn_cab_done_holo_light = 0x7f02001c;
    public static final int abs__btn_cab_done_pressed_holo_dark = 0x7f02001d;
    public static final int abs__btn_cab_done_pressed_holo_light = 0x7f02001e;
    public static final int abs__cab_background_bottom_holo_dark = 0x7f02001f;
    public static final int abs__cab_background_bottom_holo_light = 0x7f020020;
    public static final int abs__cab_background_top_holo_dark = 0x7f020021;
    public static final int abs__cab_background_top_holo_light = 0x7f020022;
    public static final int abs__ic_ab_back_holo_dark = 0x7f020023;
    public static final int abs__ic_ab_back_holo_light = 0x7f020024;
    public static final int abs__ic_cab_done_holo_dark = 0x7f020025;
    public static final int abs__ic_cab_done_holo_light = 0x7f020026;
    public static final int abs__ic_clear = 0x7f020027;
    public static final int abs__ic_clear_disabled = 0x7f020028;
    public static final int abs__ic_clear_holo_light = 0x7f020029;
    public static final int abs__ic_clear_normal = 0x7f02002a;
    public static final int abs__ic_clear_search_api_disabled_holo_light = 0x7f02002b;
    public static final int abs__ic_clear_search_api_holo_light = 0x7f02002c;
    public static final int abs__ic_commit_search_api_holo_dark = 0x7f02002d;
    public static final int abs__ic_commit_search_api_holo_light = 0x7f02002e;
    public static final int abs__ic_go = 0x7f02002f;
    public static final int abs__ic_go_search_api_holo_light = 0x7f020030;
    public static final int abs__ic_menu_moreoverflow_holo_dark = 0x7f020031;
    public static final int abs__ic_menu_moreoverflow_holo_light = 0x7f020032;
    public static final int abs__ic_menu_moreoverflow_normal_holo_dark = 0x7f020033;
    public static final int abs__ic_menu_moreoverflow_normal_holo_light = 0x7f020034;
    public static final int abs__ic_menu_share_holo_dark = 0x7f020035;
    public static final int abs__ic_menu_share_holo_light = 0x7f020036;
    public static final int abs__ic_search = 0x7f020037;
    public static final int abs__ic_search_api_holo_light = 0x7f020038;
    public static final int abs__ic_voice_search = 0x7f020039;
    public static final int abs__ic_voice_search_api_holo_light = 0x7f02003a;
    /**
     * 0x7f02003b; the hex entries keep rising one per line, so this is entry 59 of the run that
     * started at 0x00.
     */
    public static final int abs__item_background_holo_dark = 0x7f02003b;
    public static final int abs__item_background_holo_light = 0x7f02003c;
    public static final int abs__list_activated_holo = 0x7f02003d;
    public static final int abs__list_divider_holo_dark = 0x7f02003e;
    public static final int abs__list_divider_holo_light = 0x7f02003f;
    public static final int abs__list_focused_holo = 0x7f020040;
    public static final int abs__list_longpressed_holo = 0x7f020041;
    public static final int abs__list_pressed_holo_dark = 0x7f020042;
    public static final int abs__list_pressed_holo_light = 0x7f020043;
    public static final int abs__list_selector_background_transition_holo_dark = 0x7f020044;
    public static final int abs__list_selector_background_transition_holo_light = 0x7f020045;
    public static final int abs__list_selector_disabled_holo_dark = 0x7f020046;
    public static final int abs__list_selector_disabled_holo_light = 0x7f020047;
    public static final int abs__list_selector_holo_dark = 0x7f020048;
    public static final int abs__list_selector_holo_light = 0x7f020049;
    public static final int abs__menu_dropdown_panel_holo_dark = 0x7f02004a;
    public static final int abs__menu_dropdown_panel_holo_light = 0x7f02004b;
    public static final int abs__progress_bg_holo_dark = 0x7f02004c;
    public static final int abs__progress_bg_holo_light = 0x7f02004d;
    public static final int abs__progress_horizontal_holo_dark = 0x7f02004e;
    public static final int abs__progress_horizontal_holo_light = 0x7f02004f;
    public static final int abs__progress_medium_holo = 0x7f020050;
    public static final int abs__progress_primary_holo_dark = 0x7f020051;
    public static final int abs__progress_primary_holo_light = 0x7f020052;
    public static final int abs__progress_secondary_holo_dark = 0x7f020053;
    public static final int abs__progress_secondary_holo_light = 0x7f020054;
    public static final int abs__search_dropdown_dark = 0x7f020055;
    public static final int abs__search_dropdown_light = 0x7f020056;
    public static final int abs__spinner_48_inner_holo = 0x7f020057;
    public static final int abs__spinner_48_outer_holo = 0x7f020058;
    public static final int abs__spinner_ab_default_holo_dark = 0x7f020059;
    public static final int abs__spinner_ab_default_holo_light = 0x7f02005a;
    public static final int abs__spinner_ab_disabled_holo_dark = 0x7f02005b;
    public static final int abs__spinner_ab_disabled_holo_light = 0x7f02005c;
    public static final int abs__spinner_ab_focused_holo_dark = 0x7f02005d;
    public static final int abs__spinner_ab_focused_holo_light = 0x7f02005e;
    public static final int abs__spinner_ab_holo_dark = 0x7f02005f;
    public static final int abs__spinner_ab_holo_light = 0x7f020060;
    public static final int abs__spinner_ab_pressed_holo_dark = 0x7f020061;
    public static final int abs__spinner_ab_pressed_holo_light = 0x7f020062;
    public static final int abs__tab_indicator_ab_holo = 0x7f020063;
    public static final int abs__tab_selected_focused_holo = 0x7f020064;
    public static final int abs__tab_selected_holo = 0x7f020065;
    public static final int abs__tab_selected_pressed_holo = 0x7f020066;
    public static final int abs__tab_unselected_pressed_holo = 0x7f020067;
    public static final int abs__textfield_search_default_holo_dark = 0x7f020068;
    public static final int abs__textfield_search_default_holo_light = 0x7f020069;
    public static final int abs__textfield_search_right_default_holo_dark = 0x7f02006a;
    public static final int abs__textfield_search_right_default_holo_light = 0x7f02006b;
    public static final int abs__textfield_search_right_selected_holo_dark = 0x7f02006c;
    public static final int abs__textfield_search_right_selected_holo_light = 0x7f02006d;
    public static final int abs__textfield_search_selected_holo_dark = 0x7f02006e;
    public static final int abs__textfield_search_selected_holo_light = 0x7f02006f;
    public static final int abs__textfield_searchview_holo_dark = 0x7f020070;
    public static final int abs__textfield_searchview_holo_light = 0x7f020071;
    public static final int abs__textfield_searchview_right_holo_dark = 0x7f020072;
    public static final int abs__textfield_searchview_right_holo_light = 0x7f020073;
    public static final int abs__toast_frame = 0x7f020074;
    /**
     * 0x7f020075 follows abs__toast_frame (0x74), the last abs__ drawable.
     */
    public static final int action_bar_button = 0x7f020075;
    public static final int action_item_btn = 0x7f020076;
    public static final int action_item_selected = 0x7f020077;
    public static final int activated_background_holo_dark = 0x7f020078;
    public static final int ad = 0x7f020079;
    public static final int alarm_item_background = 0x7f02007a;
    public static final int android_folder = 0x7f02007b;
    public static final int android_guy = 0x7f02007c;
    public static final int appicon = 0x7f02007d;
    public static final int apps_facebook = 0x7f02007e;
    public static final int apps_googleplaystore = 0x7f02007f;
    public static final int apps_googleplus = 0x7f020080;
    /**
     * Blank; the static block assigns 2130837633 (0x7F020081), the slot between the literals at
     * 0x7f020080 and 0x7f020082 on the neighbouring lines.
     */
    public static final int apps_group;
    public static final int apps_twitter = 0x7f020082;
    public static final int apps_youtube_old = 0x7f020083;
    public static final int arrow = 0x7f020084;
    public static final int arrow_down = 0x7f020085;
    public static final int arrow_up = 0x7f020086;
    public static final int auth_badge = 0x7f020087;
    public static final int backup_folder = 0x7f020088;
    public static final int bg_blob = 0x7f020089;
    public static final int bg_fade = 0x7f02008a;
    public static final int bg_pattern = 0x7f02008b;
    public static final int bg_repeat_blue = 0x7f02008c;
    public static final int bg_repeat_dark_theme = 0x7f02008d;
    public static final int bg_repeat_gray = 0x7f02008e;
    public static final int bg_repeat_green = 0x7f02008f;
    public static final int bg_repeat_holo = 0x7f020090;
    public static final int bg_repeat_red = 0x7f020091;
    public static final int bg_slide = 0x7f020092;
    public static final int bg_sm = 0x7f020093;
    public static final int bg_stripes_dark = 0x7f020094;
    /**
     * Blank; assigned 2130837653 (0x7F020095), between bg_stripes_dark (0x94) and bg_title (0x96).
     */
    public static final int bg_stripes_dark_drawable;
    public static final int bg_title = 0x7f020096;
    /**
     * Blank, as is border_black below; they receive 0x97 and 0x98, just before border_focused
     * (0x99).
     */
    public static final int border;
    public static final int border_black;
    public static final int border_focused = 0x7f020099;
    /**
     * Blank; assigned 2130837658 (0x7F02009A), one below btn_cancel (0x9b).
     */
    public static final int box;
    public static final int btn_cancel = 0x7f02009b;
    public static final int btn_cancel_default = 0x7f02009c;
    public static final int btn_cancel_disabled = 0x7f02009d;
    public static final int btn_cancel_pressed = 0x7f02009e;
    public static final int btn_cancel_selected = 0x7f02009f;
    public static final int btn_check_holo_dark = 0x7f0200a0;
    public static final int btn_check_holo_light = 0x7f0200a1;
    public static final int btn_check_off_disabled_focused_holo_dark = 0x7f0200a2;
    public static final int btn_check_off_disabled_focused_holo_light = 0x7f0200a3;
    public static final int btn_check_off_disabled_holo_dark = 0x7f0200a4;
    public static final int btn_check_off_disabled_holo_light = 0x7f0200a5;
    public static final int btn_check_off_focused_holo_dark = 0x7f0200a6;
    public static final int btn_check_off_focused_holo_light = 0x7f0200a7;
    public static final int btn_check_off_holo_dark = 0x7f0200a8;
    public static final int btn_check_off_holo_light = 0x7f0200a9;
    public static final int btn_check_off_pressed_holo_dark = 0x7f0200aa;
    public static final int btn_check_off_pressed_holo_light = 0x7f0200ab;
    public static final int btn_check_on_disabled_focused_holo_dark = 0x7f0200ac;
    public static final int btn_check_on_disabled_focused_holo_light = 0x7f0200ad;
    public static final int btn_check_on_disabled_holo_dark = 0x7f0200ae;
    public static final int btn_check_on_disabled_holo_light = 0x7f0200af;
    public static final int btn_check_on_focused_holo_dark = 0x7f0200b0;
    public static final int btn_check_on_focused_holo_light = 0x7f0200b1;
    public static final int btn_check_on_holo_dark = 0x7f0200b2;
    /**
     * 0x7f0200b3 is 2130837683, the last hex literal of this class; the next declaration's
     * 2130837684 is one higher.
     */
    public static final int btn_check_on_holo_light = 0x7f0200b3;


		/**
		 * 2130837684 is 0x7F0200B4: subtract 2130837504 (0x7F020000) to get 180, which is 0xB4.
		 * From here the listing uses decimal and, apart from a few out-of-order entries, rises by
		 * one per line.
		 */
		public static final int btn_check_on_pressed_holo_dark=2130837684;
		public static final int btn_check_on_pressed_holo_light=2130837685;
		public static final int btn_cling_normal=2130837686;
		public static final int btn_cling_pressed=2130837687;
		public static final int btn_default_disabled_focused_holo_dark=2130837688;
		public static final int btn_default_disabled_holo_dark=2130837689;
		public static final int btn_default_focused_holo_dark=2130837690;
		public static final int btn_default_holo_dark=2130837691;
		public static final int btn_default_normal_holo_dark=2130837692;
		public static final int btn_default_pressed_holo_dark=2130837693;
		/**
		 * 2130837694 is 0x7F0200BE; the btn_radio_ entries from here run one per line to 0xD3.
		 */
		public static final int btn_radio_holo_dark=2130837694;
		public static final int btn_radio_holo_light=2130837695;
		public static final int btn_radio_off_disabled_focused_holo_dark=2130837696;
		public static final int btn_radio_off_disabled_focused_holo_light=2130837697;
		public static final int btn_radio_off_disabled_holo_dark=2130837698;
		public static final int btn_radio_off_disabled_holo_light=2130837699;
		public static final int btn_radio_off_focused_holo_dark=2130837700;
		public static final int btn_radio_off_focused_holo_light=2130837701;
		public static final int btn_radio_off_holo_dark=2130837702;
		public static final int btn_radio_off_holo_light=2130837703;
		public static final int btn_radio_off_pressed_holo_dark=2130837704;
		public static final int btn_radio_off_pressed_holo_light=2130837705;
		public static final int btn_radio_on_disabled_focused_holo_dark=2130837706;
		public static final int btn_radio_on_disabled_focused_holo_light=2130837707;
		public static final int btn_radio_on_disabled_holo_dark=2130837708;
		public static final int btn_radio_on_disabled_holo_light=2130837709;
		public static final int btn_radio_on_focused_holo_dark=2130837710;
		public static final int btn_radio_on_focused_holo_light=2130837711;
		public static final int btn_radio_on_holo_dark=2130837712;
		public static final int btn_radio_on_holo_light=2130837713;
		public static final int btn_radio_on_pressed_holo_dark=2130837714;
		public static final int btn_radio_on_pressed_holo_light=2130837715;
		public static final int btn_rating_star_off_focused_holo_dark=2130837716;
		public static final int btn_rating_star_off_normal_holo_dark=2130837717;
		public static final int btn_rating_star_off_pressed_holo_dark=2130837718;
		public static final int btn_rating_star_on_focused_holo_dark=2130837719;
		public static final int btn_rating_star_on_normal_holo_dark=2130837720;
		public static final int btn_rating_star_on_pressed_holo_dark=2130837721;
		/**
		 * 2130837722 is 0x7F0200DA, right after the last btn_rating_star_ entry (0xD9).
		 */
		public static final int btn_sb=2130837722;
		public static final int btn_slide=2130837723;
		public static final int btn_toggle_holo_dark=2130837724;
		public static final int btn_toggle_off_disabled_focused_holo_dark=2130837725;
		public static final int btn_toggle_off_disabled_holo_dark=2130837726;
		public static final int btn_toggle_off_focused_holo_dark=2130837727;
		public static final int btn_toggle_off_normal_holo_dark=2130837728;
		public static final int btn_toggle_off_pressed_holo_dark=2130837729;
		public static final int btn_toggle_on_disabled_focused_holo_dark=2130837730;
		public static final int btn_toggle_on_disabled_holo_dark=2130837731;
		public static final int btn_toggle_on_focused_holo_dark=2130837732;
		public static final int btn_toggle_on_normal_holo_dark=2130837733;
		public static final int btn_toggle_on_pressed_holo_dark=2130837734;
		/**
		 * 2130837735 is 0x7F0200E7, after the btn_toggle_ entries that end at 0xE6.
		 */
		public static final int btn_transparent=2130837735;
		public static final int btn_transparent_pressed=2130837736;
		public static final int button_black=2130837737;
		public static final int button_disabled_black=2130837738;
		public static final int button_normal_black=2130837739;
		public static final int button_pressed_black=2130837740;
		public static final int card_bg_full=2130837741;
		public static final int card_bg_full_focused=2130837742;
		public static final int card_bg_full_pressed=2130837743;
		public static final int card_item_bg=2130837744;
		/**
		 * 2130837745 is 0x7F0200F1.
		 */
		public static final int check_mark=2130837745;
		public static final int check_mark_light=2130837746;
		public static final int checkbox_bg=2130837747;
		public static final int cling=2130837748;
		public static final int cling_button_bg=2130837749;
		public static final int clockworkmod=2130837750;
		public static final int clockworkmod_red=2130837751;
		/**
		 * 2130837752 is 0x7F0200F8. Drawable2.close and ViewIds.close are separate fields with
		 * unrelated values, since each nested class has its own namespace.
		 */
		public static final int close=2130837752;
		public static final int collapsed=2130837753;
		public static final int collapsed_holo=2130837754;
		public static final int com_facebook_button_blue=2130837755;
		public static final int com_facebook_button_blue_focused=2130837756;
		public static final int com_facebook_button_blue_normal=2130837757;
		public static final int com_facebook_button_blue_pressed=2130837758;
		public static final int com_facebook_button_check=2130837759;
		public static final int com_facebook_button_check_off=2130837760;
		public static final int com_facebook_button_check_on=2130837761;
		public static final int com_facebook_button_grey_focused=2130837762;
		public static final int com_facebook_button_grey_normal=2130837763;
		public static final int com_facebook_button_grey_pressed=2130837764;
		public static final int com_facebook_close=2130837765;
		public static final int com_facebook_inverse_icon=2130837766;
		public static final int com_facebook_list_divider=2130837767;
		public static final int com_facebook_list_section_header_background=2130837768;
		public static final int com_facebook_loginbutton_silver=2130837769;
		public static final int com_facebook_logo=2130837770;
		public static final int com_facebook_picker_default_separator_color=2130838257;
		public static final int com_facebook_picker_item_background=2130837771;
		public static final int com_facebook_picker_list_focused=2130837772;
		public static final int com_facebook_picker_list_longpressed=2130837773;
		public static final int com_facebook_picker_list_pressed=2130837774;
		public static final int com_facebook_picker_list_selector=2130837775;
		public static final int com_facebook_picker_list_selector_background_transition=2130837776;
		public static final int com_facebook_picker_list_selector_disabled=2130837777;
		public static final int com_facebook_picker_magnifier=2130837778;
		public static final int com_facebook_picker_top_button=2130837779;
		public static final int com_facebook_place_default_icon=2130837780;
		public static final int com_facebook_profile_default_icon=2130837781;
		public static final int com_facebook_profile_picture_blank_portrait=2130837782;
		public static final int com_facebook_profile_picture_blank_square=2130837783;
		public static final int com_facebook_tooltip_black_background=2130837784;
		public static final int com_facebook_tooltip_black_bottomnub=2130837785;
		public static final int com_facebook_tooltip_black_topnub=2130837786;
		public static final int com_facebook_tooltip_black_xout=2130837787;
		public static final int com_facebook_tooltip_blue_background=2130837788;
		public static final int com_facebook_tooltip_blue_bottomnub=2130837789;
		public static final int com_facebook_tooltip_blue_topnub=2130837790;
		public static final int com_facebook_tooltip_blue_xout=2130837791;
		public static final int com_facebook_top_background=2130837792;
		public static final int com_facebook_top_button=2130837793;
		public static final int com_facebook_usersettingsfragment_background_gradient=2130837794;
		public static final int common_full_open_on_phone=2130837795;
		public static final int common_google_signin_btn_icon_dark=2130837796;
		public static final int common_google_signin_btn_icon_dark_disabled=2130837797;
		public static final int common_google_signin_btn_icon_dark_focused=2130837798;
		public static final int common_google_signin_btn_icon_dark_normal=2130837799;
		public static final int common_google_signin_btn_icon_dark_pressed=2130837800;
		public static final int common_google_signin_btn_icon_light=2130837801;
		public static final int common_google_signin_btn_icon_light_disabled=2130837802;
		public static final int common_google_signin_btn_icon_light_focused=2130837803;
		public static final int common_google_signin_btn_icon_light_normal=2130837804;
		public static final int common_google_signin_btn_icon_light_pressed=2130837805;
		public static final int common_google_signin_btn_text_dark=2130837806;
		public static final int common_google_signin_btn_text_dark_disabled=2130837807;
		public static final int common_google_signin_btn_text_dark_focused=2130837808;
		public static final int common_google_signin_btn_text_dark_normal=2130837809;
		public static final int common_google_signin_btn_text_dark_pressed=2130837810;
		public static final int common_google_signin_btn_text_light=2130837811;
		public static final int common_google_signin_btn_text_light_disabled=2130837812;
		public static final int common_google_signin_btn_text_light_focused=2130837813;
		public static final int common_google_signin_btn_text_light_normal=2130837814;
		public static final int common_google_signin_btn_text_light_pressed=2130837815;
		public static final int common_ic_googleplayservices=2130837816;
		/**
		 * 2130837817 is 0x7F020139.
		 */
		public static final int corner=2130837817;
		public static final int crosshatch=2130837818;
		public static final int cwm_folder=2130837819;
		public static final int darky_list_item_background=2130837820;
		public static final int default_rom_icon=2130837821;
		public static final int default_user_icon=2130837822;
		public static final int defaultshadow=2130837823;
		public static final int defaultshadowright=2130837824;
		public static final int dialog_bg_ics=2130837825;
		public static final int dialog_full_holo_dark=2130837826;
		public static final int dialog_full_holo_light=2130837827;
		/**
		 * 2130837828 is 0x7F020144.
		 */
		public static final int divider=2130837828;
		public static final int dragger=2130837829;
		public static final int drawer_shadow=2130837830;
		public static final int dropbox=2130837831;
		public static final int edit=2130837832;
		public static final int edit_text_black=2130837833;
		public static final int edit_text_disabled_black=2130837834;
		public static final int edit_text_disabled_focused_black=2130837835;
		public static final int edit_text_focused_black=2130837836;
		public static final int edit_text_holo_dark=2130837837;
		public static final int edit_text_holo_light=2130837838;
		public static final int edit_text_normal_black=2130837839;
		public static final int excluded_process=2130837840;
		public static final int expanded=2130837841;
		public static final int expanded_holo=2130837842;
		public static final int facebook=2130837843;
		/**
		 * 2130837844 is 0x7F020154.
		 */
		public static final int failure=2130837844;
		public static final int fastscroll_thumb_default_holo=2130837845;
		public static final int fastscroll_thumb_holo=2130837846;
		public static final int fastscroll_thumb_pressed_holo=2130837847;
		/**
		 * 2130837848 is 0x7F020158. The thirty-four fb_ entries from here to fb_zip run without
		 * gaps to 2130837881 (0x7F020179).
		 */
		public static final int fb_audio=2130837848;
		public static final int fb_audio_folder=2130837849;
		public static final int fb_back=2130837850;
		public static final int fb_csv=2130837851;
		public static final int fb_database=2130837852;
		public static final int fb_detailed_list=2130837853;
		public static final int fb_doc_folder=2130837854;
		public static final int fb_docx=2130837855;
		public static final int fb_download_folder=2130837856;
		public static final int fb_file=2130837857;
		public static final int fb_folder=2130837858;
		public static final int fb_font=2130837859;
		public static final int fb_font_folder=2130837860;
		public static final int fb_home=2130837861;
		public static final int fb_image=2130837862;
		public static final int fb_jar=2130837863;
		public static final int fb_notification_icon=2130837864;
		public static final int fb_pdf=2130837865;
		public static final int fb_pic_folder=2130837866;
		public static final int fb_properties=2130837867;
		public static final int fb_rar=2130837868;
		public static final int fb_script=2130837869;
		public static final int fb_sdcard=2130837870;
		public static final int fb_simple_grid=2130837871;
		public static final int fb_simple_list=2130837872;
		public static final int fb_system=2130837873;
		public static final int fb_system_folder=2130837874;
		public static final int fb_tar=2130837875;
		public static final int fb_txt=2130837876;
		public static final int fb_video=2130837877;
		public static final int fb_video_folder=2130837878;
		public static final int fb_web=2130837879;
		public static final int fb_xls=2130837880;
		public static final int fb_zip=2130837881;
		public static final int footer_bg=2130837882;
		public static final int gdrive=2130837883;
		public static final int google_play=2130837884;
		public static final int grid_selector_background=2130837885;
		public static final int grid_selector_background_focus=2130837886;
		public static final int grid_selector_background_pressed=2130837887;
		public static final int gv_border_black=2130837888;
		public static final int gv_border_light=2130837889;
		public static final int hand=2130837890;
		public static final int header=2130837891;
		public static final int header_black=2130837892;
		public static final int hide=2130837893;
		/**
		 * 2130837894 is 0x7F020186. The eighty-six ic_action_ entries from here to
		 * ic_action_wifi_blue rise one per line to 2130837979 (0x7F0201DB).
		 */
		public static final int ic_action_add=2130837894;
		public static final int ic_action_alarm=2130837895;
		public static final int ic_action_alarm_blue=2130837896;
		public static final int ic_action_android=2130837897;
		public static final int ic_action_archive=2130837898;
		public static final int ic_action_backup_folder=2130837899;
		public static final int ic_action_bargraph_blue=2130837900;
		public static final int ic_action_bluetooth_blue=2130837901;
		public static final int ic_action_book_blue=2130837902;
		public static final int ic_action_bookmark_blue=2130837903;
		public static final int ic_action_brush_blue=2130837904;
		public static final int ic_action_cancel=2130837905;
		public static final int ic_action_checkbox_checked=2130837906;
		public static final int ic_action_checkbox_unchecked=2130837907;
		public static final int ic_action_clock=2130837908;
		public static final int ic_action_clock_blue=2130837909;
		public static final int ic_action_cloud=2130837910;
		public static final int ic_action_collapse=2130837911;
		public static final int ic_action_copy=2130837912;
		public static final int ic_action_database=2130837913;
		public static final int ic_action_delete=2130837914;
		public static final int ic_action_detailed_list=2130837915;
		public static final int ic_action_dialog=2130837916;
		public static final int ic_action_download=2130837917;
		public static final int ic_action_drag=2130837918;
		public static final int ic_action_edit=2130837919;
		public static final int ic_action_expand=2130837920;
		public static final int ic_action_export=2130837921;
		public static final int ic_action_filter=2130837922;
		public static final int ic_action_folder_closed=2130837923;
		public static final int ic_action_folder_closed_light=2130837924;
		public static final int ic_action_folder_open=2130837925;
		public static final int ic_action_folder_tabs=2130837926;
		public static final int ic_action_freeze=2130837927;
		public static final int ic_action_gear=2130837928;
		public static final int ic_action_globe=2130837929;
		public static final int ic_action_google_play=2130837930;
		public static final int ic_action_grid=2130837931;
		public static final int ic_action_halt=2130837932;
		public static final int ic_action_heart=2130837933;
		public static final int ic_action_help=2130837934;
		public static final int ic_action_home=2130837935;
		public static final int ic_action_info=2130837936;
		public static final int ic_action_info_blue=2130837937;
		public static final int ic_action_install_apk=2130837938;
		public static final int ic_action_io=2130837939;
		public static final int ic_action_kill=2130837940;
		public static final int ic_action_list=2130837941;
		public static final int ic_action_list_blue=2130837942;
		public static final int ic_action_mail=2130837943;
		public static final int ic_action_monolog=2130837944;
		public static final int ic_action_multi_select=2130837945;
		public static final int ic_action_next=2130837946;
		public static final int ic_action_phone=2130837947;
		public static final int ic_action_phone_start_blue=2130837948;
		public static final int ic_action_picture=2130837949;
		public static final int ic_action_picture_blue=2130837950;
		public static final int ic_action_pie_chart=2130837951;
		public static final int ic_action_reload=2130837952;
		public static final int ic_action_remove=2130837953;
		public static final int ic_action_save=2130837954;
		public static final int ic_action_search=2130837955;
		public static final int ic_action_select_all=2130837956;
		public static final int ic_action_select_inverse=2130837957;
		public static final int ic_action_send=2130837958;
		public static final int ic_action_settings=2130837959;
		public static final int ic_action_settings_blue=2130837960;
		public static final int ic_action_share=2130837961;
		public static final int ic_action_show=2130837962;
		public static final int ic_action_sms_blue=2130837963;
		public static final int ic_action_sort_2=2130837964;
		public static final int ic_action_sort_alphabetically=2130837965;
		public static final int ic_action_star_10=2130837966;
		public static final int ic_action_stop=2130837967;
		public static final int ic_action_tick=2130837968;
		public static final int ic_action_tiles_large_blue=2130837969;
		public static final int ic_action_tiles_small=2130837970;
		public static final int ic_action_trash=2130837971;
		public static final int ic_action_trash_blue=2130837972;
		public static final int ic_action_undo=2130837973;
		public static final int ic_action_upload=2130837974;
		public static final int ic_action_user_blue=2130837975;
		public static final int ic_action_users_blue=2130837976;
		public static final int ic_action_video=2130837977;
		public static final int ic_action_warning=2130837978;
		public static final int ic_action_wifi_blue=2130837979;
		/**
		 * 2130837980 is 0x7F0201DC, one above the last ic_action_ entry.
		 */
		public static final int ic_copy_to_clipboard=2130837980;
		public static final int ic_drawer=2130837981;
		public static final int ic_expand_down=2130837982;
		public static final int ic_expand_up=2130837983;
		public static final int ic_file_regular=2130837984;
		public static final int ic_file_zip=2130837985;
		public static final int ic_folder_normal=2130837986;
		public static final int ic_launcher_app_manager=2130837987;
		public static final int ic_launcher_rebooter=2130837988;
		public static final int ic_launcher_rom_installer=2130837989;
		public static final int ic_launcher_root_browser=2130837990;
		public static final int ic_launcher_task_manager=2130837991;
		public static final int ic_logo_flash_recovery=2130837992;
		public static final int ic_logo_rom_installer=2130837993;
		public static final int ic_menu_date_desc=2130837994;
		public static final int ic_menu_more=2130837995;
		public static final int ic_menu_moreoverflow_normal_holo_dark_pressed=2130837996;
		public static final int ic_menu_preferences=2130837997;
		public static final int ic_menu_refresh=2130837998;
		public static final int ic_menu_save=2130837999;
		public static final int ic_menu_search=2130838000;
		public static final int ic_menu_sort_date_asc=2130838001;
		public static final int ic_menu_sort_name_asc=2130838002;
		public static final int ic_menu_sort_name_desc=2130838003;
		public static final int ic_menu_sort_size_asc=2130838004;
		public static final int ic_menu_sort_size_desc=2130838005;
		public static final int ic_menu_sort_type_asc=2130838006;
		public static final int ic_menu_sort_type_desc=2130838007;
		public static final int ic_messagebar_undo=2130838008;
		public static final int ic_quickaction_checked=2130838009;
		public static final int ic_quickaction_unchecked=2130838010;
		public static final int ic_ringtone=2130838011;
		public static final int ic_slide_download_rom=2130838012;
		public static final int ic_slide_flash_recovery=2130838013;
		public static final int ic_slide_install_rom=2130838014;
		public static final int ic_slide_rom_backups=2130838015;
		public static final int ic_slide_rom_updates=2130838016;
		/**
		 * 2130838017 is 0x7F020201.
		 */
		public static final int ic_stat_alert=2130838017;
		public static final int ic_stat_liberty=2130838018;
		public static final int ic_stat_rom_toolbox=2130838019;
		public static final int ic_stop=2130838020;
		public static final int icon_comment=2130838021;
		public static final int icon_email=2130838022;
		public static final int icon_facebook=2130838023;
		public static final int icon_facebook_disabled=2130838024;
		public static final int icon_googleplus=2130838025;
		public static final int icon_like=2130838026;
		public static final int icon_like_hi=2130838027;
		public static final int icon_location=2130838028;
		public static final int icon_location_disabled=2130838029;
		public static final int icon_location_pin=2130838030;
		public static final int icon_login=2130838031;
		public static final int icon_notify=2130838032;
		public static final int icon_notify_disabled=2130838033;
		public static final int icon_share=2130838034;
		public static final int icon_sms=2130838035;
		public static final int icon_twitter=2130838036;
		public static final int icon_twitter_disabled=2130838037;
		public static final int icon_view=2130838038;
		/**
		 * 2130838039 is 0x7F020217. ViewIds.indicator is a blank final set to 2131558496, so the
		 * two fields named indicator differ both in value and in being a constant.
		 */
		public static final int indicator=2130838039;
		public static final int indicator_green=2130838040;
		public static final int item_background=2130838041;
		public static final int jared_rummler=2130838042;
		public static final int list_activated_holo=2130838043;
		public static final int list_checked=2130838044;
		public static final int list_divider_holo_dark=2130838045;
		public static final int list_focused_dark=2130838046;
		public static final int list_focused_holo=2130838047;
		public static final int list_item=2130838048;
		public static final int list_longpressed_holo=2130838049;
		public static final int list_pressed=2130838050;
		public static final int list_pressed_holo_dark=2130838051;
		public static final int list_pressed_holo_light=2130838052;
		public static final int list_selector_background_transition_holo_dark=2130838053;
		public static final int list_selector_background_transition_holo_light=2130838054;
		public static final int list_selector_disabled_holo_dark=2130838055;
		public static final int list_selector_disabled_holo_light=2130838056;
		public static final int list_selector_gray=2130838057;
		public static final int list_selector_holo_dark=2130838058;
		public static final int list_selector_holo_light=2130838059;
		/**
		 * 2130838060 is 0x7F02022C.
		 */
		public static final int mail=2130838060;
		public static final int mask=2130838061;
		public static final int mb__item_background_holo_dark=2130838062;
		public static final int mb__list_focused_holo=2130838063;
		public static final int mb__list_longpressed_holo=2130838064;
		public static final int mb__list_pressed_holo_dark=2130838065;
		public static final int mb__list_selector_background_transition_holo_dark=2130838066;
		public static final int mb__list_selector_disabled_holo_dark=2130838067;
		public static final int mb__messagebar_background=2130838068;
		public static final int mb__messagebar_divider=2130838069;
		public static final int menu_dropdown_panel_dark=2130838070;
		public static final int menu_hardkey_panel_dark=2130838071;
		public static final int menu_item_background=2130838072;
		/**
		 * 2130838073 is 0x7F020239; notification_banner on the next line is 0x23A.
		 */
		public static final int new_indicator=2130838073;
		public static final int notification_banner=2130838074;
		/**
		 * 2130838258 is 0x7F0202F2, far above notification_banner (2130838074) on the line before.
		 * With the next line (0x2F3) it lies past warning (2130838256, 0x2F0) at the end of this
		 * class and past the 2130838257 used earlier.
		 */
		public static final int notification_template_icon_bg=2130838258;
		public static final int notification_template_icon_low_bg=2130838259;
		/**
		 * 2130838075 is 0x7F02023B, one after notification_banner, so the ascending run resumes
		 * here after the two out-of-order lines.
		 */
		public static final int overflow_pressed=2130838075;
		public static final int panel_background_blue=2130838076;
		public static final int panel_background_green=2130838077;
		public static final int panel_background_holo=2130838078;
		public static final int panel_background_light_blue=2130838079;
		public static final int panel_background_light_green=2130838080;
		public static final int panel_background_red=2130838081;
		/**
		 * 2130838082 is 0x7F020242.
		 */
		public static final int partition=2130838082;
		public static final int path_separator=2130838083;
		public static final int pattern_blue=2130838084;
		public static final int pattern_dark_theme=2130838085;
		public static final int pattern_green=2130838086;
		public static final int pattern_holo=2130838087;
		public static final int pattern_red=2130838088;
		/**
		 * 2130838089 is 0x7F020249.
		 */
		public static final int popup=2130838089;
		public static final int pressed_background_dark=2130838090;
		public static final int process_icon=2130838091;
		public static final int progress_bg_dark=2130838092;
		public static final int progress_bg_holo_dark=2130838093;
		public static final int progress_bg_holo_light=2130838094;
		public static final int progress_horizontal_dark=2130838095;
		public static final int progress_horizontal_holo_dark=2130838096;
		public static final int progress_horizontal_holo_light=2130838097;
		public static final int progress_indeterminate_horizontal_holo_dark=2130838098;
		public static final int progress_indeterminate_horizontal_holo_light=2130838099;
		public static final int progress_primary_dark=2130838100;
		public static final int progress_primary_holo=2130838101;


		/**
		 * 2130838102 is 0x7F020256, one above progress_primary_holo (2130838101) just before the
		 * blank lines.
		 */
		public static final int progress_secondary_dark = 2130838102;
		public static final int progress_secondary_holo = 2130838103;
		/**
		 * 2130838104 is 0x7F020258; the eight progressbar_indeterminate_holo entries run to 0x25F,
		 * numbered 1 to 8 in the same order as their values.
		 */
		public static final int progressbar_indeterminate_holo1 = 2130838104;
		public static final int progressbar_indeterminate_holo2 = 2130838105;
		public static final int progressbar_indeterminate_holo3 = 2130838106;
		public static final int progressbar_indeterminate_holo4 = 2130838107;
		public static final int progressbar_indeterminate_holo5 = 2130838108;
		public static final int progressbar_indeterminate_holo6 = 2130838109;
		public static final int progressbar_indeterminate_holo7 = 2130838110;
		public static final int progressbar_indeterminate_holo8 = 2130838111;
		/**
		 * 2130838112 is 0x7F020260, directly after the eighth progressbar_indeterminate_holo
		 * entry.
		 */
		public static final int quickaction_arrow_down = 2130838112;
		public static final int quickaction_arrow_up = 2130838113;
		public static final int quickaction_bottom_frame = 2130838114;
		public static final int quickaction_slider_background = 2130838115;
		public static final int quickaction_slider_btn = 2130838116;
		public static final int quickaction_slider_btn_normal = 2130838117;
		public static final int quickaction_slider_btn_on = 2130838118;
		public static final int quickaction_slider_btn_pressed = 2130838119;
		public static final int quickaction_slider_btn_selected = 2130838120;
		public static final int quickaction_slider_grip_left = 2130838121;
		public static final int quickaction_slider_grip_right = 2130838122;
		public static final int quickaction_top_frame = 2130838123;
		public static final int quickcontact_drop_shadow = 2130838124;
		public static final int rate_star_small_half_holo_dark = 2130838125;
		public static final int rate_star_small_off_holo_dark = 2130838126;
		public static final int rate_star_small_on_holo_dark = 2130838127;
		public static final int ratingbar_full_empty_holo_dark = 2130838128;
		public static final int ratingbar_full_filled_holo_dark = 2130838129;
		public static final int ratingbar_full_holo_dark = 2130838130;
		public static final int ratingbar_small_holo_dark = 2130838131;
		public static final int romtoolbox_ad = 2130838132;
		public static final int romtoolbox_ad_pressed = 2130838133;
		public static final int scrubber_control_disabled_holo = 2130838134;
		public static final int scrubber_control_focused_holo = 2130838135;
		public static final int scrubber_control_normal_holo = 2130838136;
		public static final int scrubber_control_pressed_holo = 2130838137;
		public static final int scrubber_control_selector_holo_dark = 2130838138;
		public static final int scrubber_primary_holo = 2130838139;
		public static final int scrubber_progress_horizontal_holo_dark = 2130838140;
		public static final int scrubber_secondary_holo = 2130838141;
		public static final int scrubber_track_holo_dark = 2130838142;
		public static final int seek_thumb_holo = 2130838143;
		public static final int seek_thumb_normal_holo = 2130838144;
		public static final int seek_thumb_pressed_holo = 2130838145;
		public static final int selectable_background_dark = 2130838146;
		/**
		 * Blank; the static block assigns 2130838147 (0x7F020283), one above
		 * selectable_background_dark (2130838146), and shadowright gets 0x284, one below
		 * share_badge (2130838149).
		 */
		public static final int shadow;
		public static final int shadowright;
		/**
		 * 2130838149 is 0x7F020285, the slot after the two blank shadow entries.
		 */
		public static final int share_badge = 2130838149;
		public static final int side_btn = 2130838150;
		public static final int side_btn_clicked = 2130838151;
		public static final int slate = 2130838152;
		public static final int sliding_indicator = 2130838153;
		public static final int socialize_comment_normal = 2130838154;
		public static final int socialize_icon_white = 2130838155;
		public static final int socialize_like_normal = 2130838156;
		public static final int socialize_view_normal = 2130838157;
		public static final int spinner_ab_default_dark = 2130838158;
		public static final int spinner_ab_disabled_dark = 2130838159;
		public static final int spinner_ab_focused_dark = 2130838160;
		public static final int spinner_ab_pressed_dark = 2130838161;
		public static final int spinner_background_ab_dark = 2130838162;
		public static final int spinner_background_holo_dark = 2130838163;
		public static final int spinner_default_holo_dark = 2130838164;
		public static final int spinner_disabled_holo_dark = 2130838165;
		public static final int spinner_focused_holo_dark = 2130838166;
		public static final int spinner_pressed_holo_dark = 2130838167;
		/**
		 * 2130838168 is 0x7F020298.
		 */
		public static final int spot_mask = 2130838168;
		public static final int square_progress_image = 2130838169;
		public static final int success = 2130838170;
		public static final int switch_bg_disabled_holo_dark = 2130838171;
		public static final int switch_bg_disabled_holo_light = 2130838172;
		public static final int switch_bg_focused_holo_dark = 2130838173;
		public static final int switch_bg_focused_holo_light = 2130838174;
		public static final int switch_bg_holo_dark = 2130838175;
		public static final int switch_bg_holo_light = 2130838176;
		public static final int switch_inner_holo_dark = 2130838177;
		public static final int switch_inner_holo_light = 2130838178;
		public static final int switch_thumb_activated_holo_dark = 2130838179;
		public static final int switch_thumb_activated_holo_light = 2130838180;
		public static final int switch_thumb_disabled_holo_dark = 2130838181;
		public static final int switch_thumb_disabled_holo_light = 2130838182;
		public static final int switch_thumb_holo_dark = 2130838183;
		public static final int switch_thumb_holo_light = 2130838184;
		public static final int switch_thumb_pressed_holo_dark = 2130838185;
		public static final int switch_thumb_pressed_holo_light = 2130838186;
		public static final int switch_track_holo_dark = 2130838187;
		public static final int switch_track_holo_light = 2130838188;
		/**
		 * 2130838189 is 0x7F0202AD.
		 */
		public static final int sym_def_app_icon = 2130838189;
		public static final int tab_indicator_ab_dark = 2130838190;
		public static final int tab_selected_dark = 2130838191;
		public static final int tab_selected_focused_dark = 2130838192;
		public static final int tab_selected_pressed_dark = 2130838193;
		public static final int tab_unselected_focused_dark = 2130838194;
		public static final int tab_unselected_pressed_dark = 2130838195;
		public static final int table = 2130838196;
		/**
		 * 2130838197 is 0x7F0202B5. The tb_ drawables from here to tb_view run one per line to
		 * 2130838223 (0x7F0202CF).
		 */
		public static final int tb_add = 2130838197;
		public static final int tb_back = 2130838198;
		public static final int tb_bookmark = 2130838199;
		public static final int tb_cancel = 2130838200;
		public static final int tb_compress = 2130838201;
		public static final int tb_copy = 2130838202;
		public static final int tb_delete = 2130838203;
		public static final int tb_deselect = 2130838204;
		public static final int tb_extract = 2130838205;
		public static final int tb_filter = 2130838206;
		public static final int tb_jump = 2130838207;
		public static final int tb_move = 2130838208;
		public static final int tb_multi_sel = 2130838209;
		public static final int tb_next = 2130838210;
		public static final int tb_ownership = 2130838211;
		public static final int tb_permissions = 2130838212;
		public static final int tb_prefs = 2130838213;
		public static final int tb_refresh = 2130838214;
		public static final int tb_rename = 2130838215;
		public static final int tb_search = 2130838216;
		public static final int tb_select = 2130838217;
		public static final int tb_send = 2130838218;
		public static final int tb_share = 2130838219;
		public static final int tb_sort = 2130838220;
		public static final int tb_symlink = 2130838221;
		public static final int tb_up = 2130838222;
		public static final int tb_view = 2130838223;
		public static final int teamwinrecoveryproject = 2130838224;
		public static final int textfield_activated_holo_dark = 2130838225;
		public static final int textfield_activated_holo_light = 2130838226;
		public static final int textfield_default_holo_dark = 2130838227;
		public static final int textfield_default_holo_light = 2130838228;
		public static final int textfield_disabled_focused_holo_dark = 2130838229;
		public static final int textfield_disabled_focused_holo_light = 2130838230;
		public static final int textfield_disabled_holo_dark = 2130838231;
		public static final int textfield_disabled_holo_light = 2130838232;
		public static final int textfield_focused_holo_dark = 2130838233;
		public static final int textfield_focused_holo_light = 2130838234;
		/**
		 * 2130838235 is 0x7F0202DB.
		 */
		public static final int tick_off = 2130838235;
		public static final int tick_on = 2130838236;
		public static final int title_bg = 2130838237;
		public static final int toggle_underline = 2130838238;
		public static final int toggle_underline_activated = 2130838239;
		public static final int toggle_underline_normal = 2130838240;
		public static final int toolbar_bg = 2130838241;
		public static final int toolbar_close = 2130838242;
		public static final int trans = 2130838243;
		public static final int transparent_overlay = 2130838244;
		public static final int tutorial_img1 = 2130838245;
		public static final int twitter = 2130838246;
		public static final int twrp_folder = 2130838247;
		public static final int user_icon = 2130838248;
		/**
		 * 2130838249 is 0x7F0202E9; the vpi__ entries run to 0x2EF.
		 */
		public static final int vpi__tab_indicator = 2130838249;
		public static final int vpi__tab_selected_focused_holo = 2130838250;
		public static final int vpi__tab_selected_holo = 2130838251;
		public static final int vpi__tab_selected_pressed_holo = 2130838252;
		public static final int vpi__tab_unselected_focused_holo = 2130838253;
		public static final int vpi__tab_unselected_holo = 2130838254;
		public static final int vpi__tab_unselected_pressed_holo = 2130838255;
		/**
		 * 2130838256 is 0x7F0202F0, the highest value of the sequential decimal run; only the
		 * out-of-order values 2130838257 to 2130838259 are higher.
		 */
		public static final int warning = 2130838256;

		static {
			// 2130837633 is 0x7F020081. This block assigns the seven blank finals of Drawable2;
			// reading Drawable2.apps_group from another class runs it, whereas reading a literal
			// such as Drawable2.warning does not initialize Drawable2 at all.
			apps_group = 2130837633;
			// 2130837653 is 0x7F020095.
			bg_stripes_dark_drawable = 2130837653;
			// 2130837655 is 0x7F020097; border_black on the next line is 0x98.
			border = 2130837655;
			border_black = 2130837656;
			// 2130837658 is 0x7F02009A.
			box = 2130837658;
			// 2130838147 is 0x7F020283.
			shadow = 2130838147;
			// 2130838148 is 0x7F020284, the last of the seven assignments; all blank finals in
			// Drawable2 are set once this statement has run.
			shadowright = 2130838148;
		}
  }

	// Dimension identifiers starting at 2131165184 (0x7F070000). Two fields, actionbar_home_width
	// and shadow_width, are blank and receive their values in the static block at the end of the
	// class.
	public static final class Dimen {
		/**
		 * 2131165185 is 0x7F070001; the abs__action_bar_ entries from here run 0x01 to 0x06.
		 */
		public static final int abs__action_bar_default_height = 2131165185;
		public static final int abs__action_bar_icon_vertical_padding = 2131165186;
		public static final int abs__action_bar_subtitle_bottom_margin = 2131165187;
		public static final int abs__action_bar_subtitle_text_size = 2131165188;
		public static final int abs__action_bar_subtitle_top_margin = 2131165189;
		public static final int abs__action_bar_title_text_size = 2131165190;
		/**
		 * 2131165193 is 0x7F070009. 0x07 and 0x08 are preference_widget_width and
		 * slidingmenu_offset lower down, and abs__config_prefDialogWidth on the next line jumps to
		 * 0x0F.
		 */
		public static final int abs__action_button_min_width = 2131165193;
		/**
		 * 2131165199 is 0x7F07000F, listed before the two dialog_min_width entries (0x0D and 0x0E)
		 * although its value is higher.
		 */
		public static final int abs__config_prefDialogWidth = 2131165199;
		public static final int abs__dialog_min_width_major = 2131165197;
		public static final int abs__dialog_min_width_minor = 2131165198;
		public static final int abs__dropdownitem_icon_width = 2131165200;
		public static final int abs__dropdownitem_text_padding_left = 2131165201;
		public static final int abs__dropdownitem_text_padding_right = 2131165202;
		/**
		 * 2131165203 is 0x7F070013; abs__search_view_text_min_width below is 0x14.
		 */
		public static final int abs__search_view_preferred_width = 2131165203;
		public static final int abs__search_view_text_min_width = 2131165204;
		/**
		 * Blank; the static block assigns 2131165205 (0x15), between
		 * abs__search_view_text_min_width (0x14) and activity_vertical_margin (0x16).
		 */
		public static final int actionbar_home_width;
		/**
		 * 2131165195 is 0x7F07000B, although activity_vertical_margin on the next line is 0x16.
		 */
		public static final int activity_horizontal_margin = 2131165195;
		public static final int activity_vertical_margin = 2131165206;
		/**
		 * 2131165207 is 0x7F070017; from here the values rise one per line to small_font_size,
		 * apart from three low values and the blank shadow_width.
		 */
		public static final int alarm_label_size = 2131165207;
		public static final int body_font_size = 2131165208;
		public static final int com_facebook_loginview_compound_drawable_padding = 2131165209;
		public static final int com_facebook_loginview_padding_bottom = 2131165210;
		public static final int com_facebook_loginview_padding_left = 2131165211;
		public static final int com_facebook_loginview_padding_right = 2131165212;
		public static final int com_facebook_loginview_padding_top = 2131165213;
		public static final int com_facebook_loginview_text_size = 2131165214;
		public static final int com_facebook_picker_divider_width = 2131165184;
		public static final int com_facebook_picker_place_image_size = 2131165215;
		public static final int com_facebook_profilepictureview_preset_size_large = 2131165216;
		public static final int com_facebook_profilepictureview_preset_size_normal = 2131165217;
		public static final int com_facebook_profilepictureview_preset_size_small = 2131165218;
		public static final int com_facebook_tooltip_horizontal_padding = 2131165219;
		public static final int com_facebook_usersettingsfragment_profile_picture_height = 2131165220;
		public static final int com_facebook_usersettingsfragment_profile_picture_width = 2131165221;
		/**
		 * 2131165222 is 0x7F070026.
		 */
		public static final int default_circle_indicator_radius = 2131165222;
		public static final int default_circle_indicator_stroke_width = 2131165223;
		public static final int default_line_indicator_gap_width = 2131165224;
		public static final int default_line_indicator_line_width = 2131165225;
		public static final int default_line_indicator_stroke_width = 2131165226;
		public static final int default_title_indicator_clip_padding = 2131165227;
		public static final int default_title_indicator_footer_indicator_height = 2131165228;
		public static final int default_title_indicator_footer_indicator_underline_padding = 2131165229;
		public static final int default_title_indicator_footer_line_height = 2131165230;
		public static final int default_title_indicator_footer_padding = 2131165231;
		public static final int default_title_indicator_text_size = 2131165232;
		public static final int default_title_indicator_title_padding = 2131165233;
		public static final int default_title_indicator_top_padding = 2131165234;
		/**
		 * 2131165235 is 0x7F070033.
		 */
		public static final int dessert_case_cell_size = 2131165235;
		public static final int label_font_size = 2131165236;
		public static final int list_padding = 2131165237;
		public static final int menu_header_line = 2131165238;
		public static final int menu_header_padding_top = 2131165239;
		public static final int menu_icon_side = 2131165240;
		public static final int menu_item_padding = 2131165241;
		/**
		 * 2131165242 is 0x7F07003A; padding_medium and padding_small follow at 0x3B and 0x3C.
		 */
		public static final int padding_large = 2131165242;
		public static final int padding_medium = 2131165243;
		public static final int padding_small = 2131165244;
		/**
		 * 2131165196 is 0x7F07000C, one of the low values listed among the 0x3C to 0x3E entries.
		 */
		public static final int preference_icon_minWidth = 2131165196;
		public static final int preference_item_padding_inner = 2131165245;
		public static final int preference_item_padding_side = 2131165246;
		/**
		 * 2131165191 is 0x7F070007, right after the six abs__action_bar_ values.
		 */
		public static final int preference_widget_width = 2131165191;
		/**
		 * 2131165194 is 0x7F07000A, between abs__action_button_min_width (0x09) and
		 * activity_horizontal_margin (0x0B).
		 */
		public static final int quickaction_image_size = 2131165194;
		public static final int rummy__download_image = 2131165247;
		/**
		 * Blank; assigned 2131165248 (0x40), between rummy__download_image (0x3F) and
		 * small_font_size (0x41).
		 */
		public static final int shadow_width;
		/**
		 * 2131165192 is 0x7F070008.
		 */
		public static final int slidingmenu_offset = 2131165192;
		public static final int small_font_size = 2131165249;
		public static final int socialbar_sliding_offset = 2131165250;
		/**
		 * 2131165251 is 0x7F070043, the highest value in Dimen.
		 */
		public static final int time_margin_right = 2131165251;

		static {
			// 2131165205 is 0x7F070015. Both statements are required; a value written here is
			// fixed once Dimen initializes, since the field is final.
			actionbar_home_width = 2131165205;
			// 2131165248 is 0x7F070040.
			shadow_width = 2131165248;
		}
	}

	// Color identifiers from 2131492864 (0x7F0C0000) upward; two blank finals,
	// alarm_selected_color and alarm_whiteish, receive 0x07 and 0x08 in the static block.
	public static final class Color2 {
		/**
		 * 2131492864 is 0x7F0C0000, the lowest value in Color2; this line and the next five run
		 * 0x00 to 0x05.
		 */
		public static final int abs__background_holo_dark = 2131492864;
		public static final int abs__background_holo_light = 2131492865;
		public static final int abs__bright_foreground_disabled_holo_dark = 2131492866;
		public static final int abs__bright_foreground_disabled_holo_light = 2131492867;
		public static final int abs__bright_foreground_holo_dark = 2131492868;
		public static final int abs__bright_foreground_holo_light = 2131492869;
		/**
		 * 2131492967 is 0x7F0C0067, far above the 0x05 of the line before; the four
		 * abs__primary_text_ entries take 0x67 to 0x6A, past white (0x66) at the end of the main
		 * run.
		 */
		public static final int abs__primary_text_disable_only_holo_dark = 2131492967;
		public static final int abs__primary_text_disable_only_holo_light = 2131492968;
		public static final int abs__primary_text_holo_dark = 2131492969;
		public static final int abs__primary_text_holo_light = 2131492970;
		/**
		 * 2131492870 is 0x7F0C0006, picking up the main run after the 0x05 of the last
		 * abs__bright_foreground entry.
		 */
		public static final int action_bar_button_text_color = 2131492870;
		/**
		 * Blank; assigned 2131492871 (0x07) in the static block, right after
		 * action_bar_button_text_color.
		 */
		public static final int alarm_selected_color;
		public static final int alarm_whiteish;
		/**
		 * 2131492873 is 0x7F0C0009, right after the two blank alarm_ colors.
		 */
		public static final int alert = 2131492873;
		public static final int ampm_off = 2131492874;
		public static final int ampm_on = 2131492875;
		public static final int ampm_text_color = 2131492876;
		/**
		 * 2131492877 is 0x7F0C000D.
		 */
		public static final int background_black = 2131492877;
		public static final int background_light = 2131492878;
		public static final int black = 2131492879;
		public static final int blackish = 2131492880;
		public static final int blackish_trans = 2131492881;
		public static final int clock_blue = 2131492882;
		public static final int clock_gray = 2131492883;
		public static final int clock_red = 2131492884;
		public static final int clock_white = 2131492885;
		public static final int com_facebook_blue = 2131492886;
		public static final int com_facebook_loginview_text_color = 2131492887;
		public static final int com_facebook_picker_search_bar_background = 2131492888;
		public static final int com_facebook_picker_search_bar_text = 2131492889;
		public static final int com_facebook_usersettingsfragment_connected_shadow_color = 2131492890;
		public static final int com_facebook_usersettingsfragment_connected_text_color = 2131492891;
		public static final int com_facebook_usersettingsfragment_not_connected_text_color = 2131492892;
		public static final int common_google_signin_btn_text_dark = 2131492971;
		public static final int common_google_signin_btn_text_dark_default = 2131492893;
		public static final int common_google_signin_btn_text_dark_disabled = 2131492894;
		public static final int common_google_signin_btn_text_dark_focused = 2131492895;
		public static final int common_google_signin_btn_text_dark_pressed = 2131492896;
		public static final int common_google_signin_btn_text_light = 2131492972;
		public static final int common_google_signin_btn_text_light_default = 2131492897;
		public static final int common_google_signin_btn_text_light_disabled = 2131492898;
		public static final int common_google_signin_btn_text_light_focused = 2131492899;
		public static final int common_google_signin_btn_text_light_pressed = 2131492900;
		/**
		 * 2131492901 is 0x7F0C0025.
		 */
		public static final int confirm = 2131492901;
		public static final int dark_theme_text = 2131492902;
		public static final int default_circle_indicator_fill_color = 2131492903;
		public static final int default_circle_indicator_page_color = 2131492904;
		public static final int default_circle_indicator_stroke_color = 2131492905;
		public static final int default_line_indicator_selected_color = 2131492906;
		public static final int default_line_indicator_unselected_color = 2131492907;
		public static final int default_title_indicator_footer_color = 2131492908;
		public static final int default_title_indicator_selected_color = 2131492909;
		public static final int default_title_indicator_text_color = 2131492910;
		public static final int default_underline_indicator_selected_color = 2131492911;
		/**
		 * 2131492912 is 0x7F0C0030.
		 */
		public static final int fb_color_sel = 2131492912;
		public static final int gray_pressed = 2131492913;
		public static final int grey = 2131492914;
		public static final int holo = 2131492915;
		public static final int holo_blue = 2131492916;
		public static final int holo_blue_bright = 2131492917;
		public static final int holo_color = 2131492918;
		/**
		 * 2131492919 is 0x7F0C0037; ics_blue follows at 0x38.
		 */
		public static final int ics = 2131492919;
		public static final int ics_blue = 2131492920;
		/**
		 * 2131492973 is 0x7F0C006D, one of the high values interleaved in the listing; the
		 * light-theme variant below is 0x6E.
		 */
		public static final int ics_text_button_dark_theme = 2131492973;
		public static final int ics_text_button_light_theme = 2131492974;
		/**
		 * 2131492921 is 0x7F0C0039, resuming the main run after ics_blue (0x38) two lines up.
		 */
		public static final int info = 2131492921;
		public static final int info_text_color = 2131492922;
		public static final int item_checked_holo = 2131492923;
		public static final int item_selected_holo = 2131492924;
		public static final int light_theme_text = 2131492925;
		public static final int link_text_color = 2131492926;
		public static final int list_item_checked_color = 2131492927;
		/**
		 * 2131492928 is 0x7F0C0040.
		 */
		public static final int message = 2131492928;
		public static final int notification_bg = 2131492929;
		public static final int panel_background_blue = 2131492930;
		public static final int panel_background_green = 2131492931;
		public static final int panel_background_holo = 2131492932;
		public static final int panel_background_light_blue = 2131492933;
		public static final int panel_background_light_green = 2131492934;
		public static final int panel_background_red = 2131492935;
		public static final int pressed_dark = 2131492936;
		/**
		 * 2131492937 is 0x7F0C0049.
		 */
		public static final int red = 2131492937;
		public static final int row_even_dark_theme = 2131492938;
		public static final int row_even_light_theme = 2131492939;
		public static final int row_odd_dark_theme = 2131492940;
		public static final int row_odd_light_theme = 2131492941;
		/**
		 * 2131492942 is 0x7F0C004E.
		 */
		public static final int sb_button_color = 2131492942;
		public static final int screen_saver_color = 2131492943;
		public static final int screen_saver_dim_color = 2131492944;
		public static final int slide_title_textcolor_default = 2131492945;
		public static final int slide_title_textcolor_holo = 2131492946;
		public static final int success_text_color = 2131492947;
		/**
		 * 2131492975 is 0x7F0C006F, a high value set among main-run entries around 0x5A.
		 */
		public static final int text_button = 2131492975;
		public static final int textview_main_dark_theme = 2131492948;
		public static final int textview_main_light_theme = 2131492949;
		public static final int time_text_color = 2131492950;
		public static final int title_divider_gray = 2131492951;
		public static final int title_divider_holo = 2131492952;
		public static final int translucent_black = 2131492953;
		public static final int translucent_grey = 2131492954;
		/**
		 * 2131492955 is 0x7F0C005B.
		 */
		public static final int transparent = 2131492955;
		public static final int transparent_white = 2131492956;
		/**
		 * 2131492957 is 0x7F0C005D; the vpi__ colors continue to 0x64 before the two high vpi__
		 * theme entries.
		 */
		public static final int vpi__background_holo_dark = 2131492957;
		public static final int vpi__background_holo_light = 2131492958;
		public static final int vpi__bright_foreground_disabled_holo_dark = 2131492959;
		public static final int vpi__bright_foreground_disabled_holo_light = 2131492960;
		public static final int vpi__bright_foreground_holo_dark = 2131492961;
		public static final int vpi__bright_foreground_holo_light = 2131492962;
		public static final int vpi__bright_foreground_inverse_holo_dark = 2131492963;
		public static final int vpi__bright_foreground_inverse_holo_light = 2131492964;
		/**
		 * 2131492976 is 0x7F0C0070 and vpi__light_theme below is 0x71, the highest value in
		 * Color2.
		 */
		public static final int vpi__dark_theme = 2131492976;
		public static final int vpi__light_theme = 2131492977;
		/**
		 * 2131492965 is 0x7F0C0065, back in the main run after the two high vpi__ entries.
		 */
		public static final int warning_text_color = 2131492965;
		/**
		 * 2131492966 is 0x7F0C0066, the last value of the main run; the remaining higher values
		 * 0x67 to 0x71 belong to entries scattered through the listing.
		 */
		public static final int white = 2131492966;

		static {
			// 2131492871 is 0x7F0C0007, between action_bar_button_text_color (0x06) and
			// alarm_whiteish.
			alarm_selected_color = 2131492871;
			// 2131492872 is 0x7F0C0008, just below alert (0x09); after this statement both blank
			// finals of Color2 hold their values.
			alarm_whiteish = 2131492872;
		}
	}
}
