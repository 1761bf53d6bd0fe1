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
         * Each value is an Android resource ID in the layout 0xPPTTEEEE: a package byte, a type
         * byte, then an entry index. Every preference XML here shares the prefix 0x7F05, so
         * 2131034113 is 0x7F050001, entry 1. A value must equal the ID that the packaged resource
         * table gives that XML, or a lookup by it finds the wrong file or none.
         */
        public static final int pref_cloud_backup = 2131034113;
        public static final int rom_manager_prefs = 2131034114;
        public static final int root_browser_preferences = 2131034115;
        public static final int task_manager_prefs = 2131034116;
        /**
         * This field is left blank and set in the static block below, so unlike its neighbours it
         * is not a compile-time constant. Callers read it from this class when it initializes
         * instead of having the number copied in, and it cannot be a switch case label or an
         * annotation value.
         */
        public static final int appmanager_prefs;

        static {
            // 2131034112 is 0x7F050000, entry 0 of the same type, so the five XML IDs fill entries
            // 0 to 4 with no gap.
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
         * Style IDs all carry the prefix 0x7F0A; 2131361872 is 0x7F0A0050, entry 80. Names are
         * listed mostly in alphabetical order rather than by value, so neighbouring lines need not
         * hold neighbouring entries.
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
        public static final int Animations_PopUpMenu_Right = 2131361882;
        public static final int AppBaseTheme = 2131361883;
        public static final int AppInfoTitle = 2131361884;
        public static final int AppInfoValue = 2131361885;
        public static final int AppTheme = 2131361886;
        public static final int ButtonHoloDark = 2131361794;
        public static final int CheckBoxHoloDark = 2131361887;
        public static final int CustomCirclePageIndicator = 2131361888;
        public static final int DarkTitlePageIndicator = 2131361889;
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
        public static final int DialogHorizontalProgress = 2131361904;
        public static final int DialogHorizontalProgressMessage = 2131361906;
        public static final int DialogHorizontalProgressMessage_Light = 2131361907;
        public static final int DialogHorizontalProgressText = 2131361908;
        public static final int DialogHorizontalProgressText_Light = 2131361909;
        /**
         * This line is out of numeric order with the lines above it. The _Light variant holds
         * 2131361905, while DialogHorizontalProgressMessage two lines up holds 2131361906, so
         * sorting by name does not follow sorting by ID.
         */
        public static final int DialogHorizontalProgress_Light = 2131361905;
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
        public static final int DialogWebView = 2131361926;
        public static final int EditTextHoloDark = 2131361927;
        public static final int Fill = 2131361928;
        public static final int Fill_Height = 2131361929;
        public static final int Fill_Width = 2131361930;
        public static final int GridView = 2131361931;
        public static final int HoloDark = 2131361795;
        public static final int HoloDark_NoTitleBar = 2131361796;
        public static final int HoloDark_Translucent_NoTitleBar = 2131361932;
        public static final int HoloDark_Wallpaper_NoTitleBar = 2131361797;
        public static final int ImageButtonHoloDark = 2131361798;
        public static final int ValdaZaAppsTheme = 2131361933;
        public static final int ValdaZaAppsTheme_Holo = 2131361934;
        public static final int ValdaZaAppsTheme_Holo_Solid = 2131361935;
        public static final int ValdaZaAppsTheme_NoActionBar = 2131361936;
        public static final int ValdaZaAppsTheme_NoActionBar_TitlePager = 2131361937;
        public static final int ValdaZaAppsTheme_SlidingDarkPager = 2131361938;
        public static final int ValdaZaAppsTheme_SlidingMenu = 2131361939;
        public static final int ValdaZaAppsTheme_SlidingMenu_Solid = 2131361940;
        public static final int ValdaZaAppsTheme_TitlePager = 2131361941;
        public static final int ListView = 2131361942;
        public static final int ListViewHoloDark = 2131361943;
        public static final int ListViewHoloDark_White = 2131361944;
        public static final int MainButton = 2131361945;
        /**
         * 2131361792 is 0x7F0A0000, entry 0 and the lowest style ID in this class. ButtonHoloDark
         * at 2131361794 is entry 2 of the same run.
         */
        public static final int MessageBar = 2131361792;
        public static final int MessageBar_Button = 2131361946;
        public static final int MessageBar_Container = 2131361793;
        public static final int MessageBar_Message = 2131361947;
        public static final int NoActionBarTheme = 2131361799;
        public static final int Preference_SwitchPreference = 2131361948;
        public static final int ProgressBarHolo = 2131361949;
        public static final int ProgressBarHoloDark = 2131361800;
        public static final int RadioButtonHoloDark = 2131361950;
        public static final int RatingBarHoloDark = 2131361801;
        public static final int RatingBarSmallHoloDark = 2131361802;
        public static final int RomDetailsTheme = 2131361951;
        public static final int RomInstaller = 2131361952;
        public static final int STAppLabelTheme = 2131361803;
        public static final int STDialogTheme = 2131361804;
        public static final int ScrollableText = 2131361953;
        public static final int SeekBarHoloDark = 2131361805;
        public static final int SherlockTheme_CirclePageIndicator_NoTitleBar = 2131361962;
        public static final int Sherlock___TextAppearance_Small = 2131361954;
        public static final int Sherlock___Theme = 2131361806;
        public static final int Sherlock___Theme_DarkActionBar = 2131361818;
        public static final int Sherlock___Theme_Light = 2131361807;
        public static final int Sherlock___Widget_ActionBar = 2131361955;
        public static final int Sherlock___Widget_ActionMode = 2131361956;
        public static final int Sherlock___Widget_ActivityChooserView = 2131361957;
        public static final int Sherlock___Widget_Holo_DropDownItem = 2131361958;
        public static final int Sherlock___Widget_Holo_ListView = 2131361959;
        public static final int Sherlock___Widget_Holo_Spinner = 2131361960;
        public static final int Sherlock___Widget_SearchAutoCompleteTextView = 2131361961;
        public static final int ShowcaseButton = 2131361963;
        public static final int ShowcaseText = 2131361964;
        public static final int ShowcaseTitleText = 2131361965;
        public static final int SlideActionIcon = 2131361966;
        public static final int SlideActionLabel = 2131361967;
        public static final int SlideActionLayout = 2131361968;
        public static final int SlideTitleDivider = 2131361969;
        public static final int SlideTitleDivider_Holo = 2131361970;
        public static final int SlideTitleText = 2131361971;
        public static final int SlideTitleText_Holo = 2131361972;
        public static final int SpinnerDropDownItemHoloDark = 2131361808;
        public static final int SpinnerHoloDark = 2131361809;
        public static final int SpinnerHoloDark_DropDown = 2131361973;
        public static final int SpinnerItemHoloDark = 2131361810;
        public static final int TableRowEven = 2131361974;
        public static final int TableRowOdd = 2131361975;
        public static final int TextAppearanceSpinnerItemHoloDark = 2131361811;
        public static final int TextAppearance_Sherlock = 2131361976;
        public static final int TextAppearance_Sherlock_Light_SearchResult = 2131361977;
        public static final int TextAppearance_Sherlock_Light_SearchResult_Subtitle = 2131361978;
        public static final int TextAppearance_Sherlock_Light_SearchResult_Title = 2131361979;
        public static final int TextAppearance_Sherlock_Light_Small = 2131361980;
        public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large = 2131361819;
        public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small = 2131361820;
        public static final int TextAppearance_Sherlock_SearchResult = 2131361981;
        public static final int TextAppearance_Sherlock_SearchResult_Subtitle = 2131361982;
        public static final int TextAppearance_Sherlock_SearchResult_Title = 2131361983;
        public static final int TextAppearance_Sherlock_Small = 2131361984;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu = 2131361821;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle = 2131361822;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse = 2131361823;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Title = 2131361824;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse = 2131361825;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle = 2131361826;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse = 2131361827;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Title = 2131361828;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse = 2131361829;
        public static final int TextAppearance_Sherlock_Widget_DropDownHint = 2131361985;
        public static final int TextAppearance_Sherlock_Widget_DropDownItem = 2131361986;
        public static final int TextAppearance_Sherlock_Widget_PopupMenu = 2131361830;
        public static final int TextAppearance_Sherlock_Widget_PopupMenu_Large = 2131361831;
        public static final int TextAppearance_Sherlock_Widget_PopupMenu_Small = 2131361832;
        public static final int TextAppearance_Sherlock_Widget_TextView_SpinnerItem = 2131361987;
        public static final int TextAppearance_TabPageIndicator = 2131361988;
        public static final int ToggleHoloDark = 2131361817;
        public static final int Theme_Dialog_ICS = 2131361813;
        public static final int Theme_Dialog_JB = 2131361814;
        public static final int Theme_Dialog_Light = 2131361815;
        public static final int Theme_Dialog_Light_ICS = 2131361816;
        public static final int Theme_IAPTheme = 2131361989;
        public static final int Theme_PageIndicatorDefaults = 2131361990;
        public static final int Theme_Sherlock = 2131361991;
        public static final int Theme_Sherlock_Light = 2131361992;
        public static final int Theme_Sherlock_Light_DarkActionBar = 2131361993;
        public static final int Theme_Sherlock_Light_NoActionBar = 2131361833;
        public static final int Theme_Sherlock_NoActionBar = 2131361834;
        public static final int Theme_dark = 2131361995;
        public static final int Theme_dark_NoActionBar = 2131361996;
        public static final int Theme_dark_widget = 2131361997;
        public static final int Widget = 2131361998;
        public static final int Widget_Holo_CompoundButton_Switch = 2131361999;
        public static final int Widget_Holo_Light_CompoundButton_Switch = 2131362000;
        public static final int Widget_IconPageIndicator = 2131362001;
        public static final int Widget_Sherlock_ActionBar = 2131361835;
        public static final int Widget_Sherlock_ActionBar_Solid = 2131361836;
        public static final int Widget_Sherlock_ActionBar_TabBar = 2131361837;
        public static final int Widget_Sherlock_ActionBar_TabText = 2131361838;
        public static final int Widget_Sherlock_ActionBar_TabView = 2131361839;
        public static final int Widget_Sherlock_ActionButton = 2131361840;
        public static final int Widget_Sherlock_ActionButton_CloseMode = 2131361841;
        public static final int Widget_Sherlock_ActionButton_Overflow = 2131361842;
        public static final int Widget_Sherlock_ActionMode = 2131361843;
        public static final int Widget_Sherlock_ActivityChooserView = 2131362002;
        public static final int Widget_Sherlock_Button_Small = 2131362003;
        public static final int Widget_Sherlock_DropDownItem_Spinner = 2131362004;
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
        public static final int Widget_Sherlock_Light_ActivityChooserView = 2131362005;
        public static final int Widget_Sherlock_Light_Button_Small = 2131362006;
        public static final int Widget_Sherlock_Light_DropDownItem_Spinner = 2131362007;
        public static final int Widget_Sherlock_Light_ListPopupWindow = 2131362008;
        public static final int Widget_Sherlock_Light_ListView_DropDown = 2131361858;
        public static final int Widget_Sherlock_Light_PopupMenu = 2131361859;
        public static final int Widget_Sherlock_Light_PopupWindow_ActionMode = 2131361860;
        public static final int Widget_Sherlock_Light_ProgressBar = 2131361861;
        public static final int Widget_Sherlock_Light_ProgressBar_Horizontal = 2131361862;
        public static final int Widget_Sherlock_Light_SearchAutoCompleteTextView = 2131361863;
        public static final int Widget_Sherlock_Light_Spinner_DropDown_ActionBar = 2131361864;
        public static final int Widget_Sherlock_ListPopupWindow = 2131362009;
        public static final int Widget_Sherlock_ListView_DropDown = 2131361865;
        public static final int Widget_Sherlock_PopupMenu = 2131361866;
        public static final int Widget_Sherlock_PopupWindow_ActionMode = 2131361867;
        public static final int Widget_Sherlock_ProgressBar = 2131361868;
        public static final int Widget_Sherlock_ProgressBar_Horizontal = 2131361869;
        public static final int Widget_Sherlock_SearchAutoCompleteTextView = 2131361870;
        public static final int Widget_Sherlock_Spinner_DropDown_ActionBar = 2131361871;
        public static final int Widget_Sherlock_TextView_SpinnerItem = 2131362010;
        public static final int Widget_TabPageIndicator = 2131362011;
        public static final int Wrap = 2131362012;
        public static final int alarm_list_left_column = 2131362013;
        public static final int com_facebook_loginview_default_style = 2131362014;
        public static final int com_facebook_loginview_silver_style = 2131362015;
        public static final int dark_ActionBarTabStyle = 2131362016;
        public static final int dark_DropDownListView = 2131362017;
        public static final int dark_DropDownNav = 2131362018;
        public static final int dark_PopupMenu = 2131362019;
        public static final int dark_ProgressBar = 2131362020;
        public static final int dark_solid_ActionBar = 2131362021;
        public static final int dark_solid_ActionBar_HoloBar = 2131362022;
        public static final int dark_transparent_ActionBar = 2131362023;
        public static final int tooltip_bubble_text = 2131362024;
        /**
         * Like appmanager_prefs, these two are blank finals assigned in the static block below, so
         * they are not constant variables. Switch labels and annotation values cannot use them,
         * and callers get the number when this class initializes rather than at compile time.
         */
        public static final int Theme_WTF;
        public static final int Theme_Dialog;

        static {
            // 2131361994 is 0x7F0A00CA, entry 202. It falls between
            // Theme_Sherlock_Light_DarkActionBar at 2131361993 and Theme_dark at 2131361995.
            // 2131361812 is 0x7F0A0014, entry 20. Each blank final must be assigned exactly once
            // here, as the language requires for a static final without an initializer.
            Theme_WTF = 2131361994;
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
         * String IDs carry the prefix 0x7F06; 2131099693 is 0x7F06002D, entry 45. Fields given a
         * number on the same line are compile-time constants that callers inline. Changing one
         * here without rebuilding every user leaves the old number in their compiled code.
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
        public static final int ac_size = 2131099706;
        public static final int accept = 2131099707;
        public static final int accounts;
        public static final int action_app_details_page;
        public static final int action_dialog;
        public static final int action_kill_task = 2131099711;
        public static final int action_launch_app;
        public static final int action_select_the_app;
        public static final int active_application = 2131099714;
        public static final int activities = 2131099715;
        public static final int activity_flash_image = 2131099716;
        public static final int advanced_restore = 2131099717;
        public static final int androidio__storage_permission_error = 2131099718;
        public static final int androidio__storage_permission_message = 2131099719;
        public static final int androidio__storage_permission_title = 2131099720;
        public static final int apk_file = 2131099721;
        public static final int app_details = 2131099722;
        public static final int app_name;
        public static final int app_widgets;
        public static final int apply_at_boot = 2131099725;
        public static final int apps = 2131099726;
        public static final int archive_compression = 2131099727;
        public static final int archive_create = 2131099728;
        public static final int archive_format = 2131099729;
        public static final int archive_name = 2131099730;
        public static final int are_you_sure_you_want_to_delete = 2131099731;
        public static final int ascending = 2131099732;
        public static final int asd_info = 2131099733;
        public static final int asd_loc_auto = 2131099734;
        public static final int asd_loc_external = 2131099735;
        public static final int asd_loc_internal = 2131099736;
        public static final int ask_cancel_download = 2131099737;
        public static final int backup = 2131099738;
        public static final int backup_all_apps;
        public static final int backup_all_new_apps_and_new_versions;
        public static final int backup_and_restore = 2131099741;
        public static final int backup_downloaded_apps;
        public static final int backup_system_apps;
        public static final int backup_user_apps_to_box;
        public static final int backup_user_apps_to_dropbox;
        public static final int backup_user_apps_to_google_drive;
        public static final int bluetooth_pairing;
        public static final int bookmark = 2131099748;
        public static final int bookmarks;
        public static final int box;
        public static final int browse_all_files = 2131099751;
        public static final int bt_app_backup = 2131099752;
        public static final int bt_full_backup = 2131099753;
        public static final int bt_no_backup = 2131099754;
        public static final int btn_advanced_freeze = 2131099755;
        public static final int btn_app_details = 2131099756;
        public static final int btn_backup;
        public static final int btn_backup_important_data;
        public static final int btn_backup_to = 2131099759;
        public static final int btn_batch_operations = 2131099760;
        public static final int btn_break_google_play_link = 2131099761;
        public static final int btn_clear_cache = 2131099762;
        public static final int btn_clear_data;
        public static final int btn_convert_to_system_app = 2131099764;
        public static final int btn_convert_to_user_app = 2131099765;
        public static final int btn_create_backup = 2131099766;
        public static final int btn_defrost = 2131099767;
        public static final int btn_delete_backup = 2131099768;
        public static final int btn_download_banner_icon = 2131099769;
        public static final int btn_explore_apk = 2131099770;
        public static final int btn_explore_app_data = 2131099771;
        public static final int btn_fix_permissions = 2131099772;
        public static final int btn_force_stop = 2131099773;
        public static final int btn_freeze;
        public static final int btn_google_play;
        public static final int btn_install;
        public static final int btn_kill = 2131099777;
        public static final int btn_link_to_google_play = 2131099778;
        public static final int btn_lower_oom = 2131099779;
        public static final int btn_market_details = 2131099780;
        public static final int btn_move_to_phone = 2131099781;
        public static final int btn_move_to_sdcard = 2131099782;
        public static final int btn_open = 2131099783;
        public static final int btn_restore;
        public static final int btn_restore_from_nandroid = 2131099785;
        public static final int btn_restore_important_data;
        public static final int btn_schedules = 2131099787;
        public static final int btn_send_backup = 2131099788;
        public static final int btn_share = 2131099789;
        public static final int btn_uninstall;
        public static final int btn_wipe_battery_stats = 2131099791;
        public static final int btn_wipe_cache = 2131099792;
        public static final int btn_wipe_dalvik = 2131099793;
        public static final int btn_wipe_data = 2131099794;
        public static final int btn_wipe_options = 2131099795;
        public static final int btn_zipalign_apk = 2131099796;
        public static final int button_import = 2131099797;
        public static final int calculating = 2131099798;
        public static final int calllogs;
        public static final int cancelled = 2131099800;
        public static final int cancelled_download = 2131099801;
        public static final int cb_execute_script = 2131099802;
        public static final int cb_include_app_data = 2131099803;
        public static final int cb_include_data = 2131099804;
        public static final int cb_never_show_again;
        public static final int cb_repeating_alarm = 2131099806;
        public static final int cb_set_default_app = 2131099807;
        public static final int changelog = 2131099808;
        public static final int check_for_updates = 2131099809;
        public static final int clear_all = 2131099810;
        public static final int clear_all_history = 2131099811;
        public static final int clockworkmod_recovery = 2131099812;
        public static final int close = 2131099813;
        /**
         * This group starts lower than the abs__ group above it, at 2131099668, which is
         * 0x7F060014, entry 20. The alphabetical listing therefore does not match numeric order.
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
    }
}
