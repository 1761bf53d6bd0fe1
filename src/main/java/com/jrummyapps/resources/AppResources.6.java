package com.jrummyapps.resources;

// The nested ViewIds class holds the view identifier constants used by the application's
// layouts and menus.
public final class AppResources {

    /**
     * Entries with an initializer are compile-time constants, so javac copies their values into
     * every class that reads them. After changing one of those values, already-compiled callers
     * keep the old number until they are rebuilt too. The list is kept in name order, so a new
     * entry goes in at its alphabetical place.
     */
    public final static class ViewIds {

        // Identifiers declared without a value are assigned elsewhere in the class.
        public final static int label_google_drive;
        /**
         * A blank static final must be assigned exactly once before class initialization ends, or
         * the class does not compile. Code that reads it during that initialization, before the
         * assignment runs, sees 0 rather than the final value.
         */
        public final static int label_restore_from_nandroid;
        public final static int label_restore_phone_data;
        public final static int label_restore_phone_data_info;
        public final static int label_schedules;
        public final static int label_system_app_manager;
        public final static int label_update_zip_creator;
        /**
         * Every initialized value here begins with 0x7f0d. Because the list is sorted by name,
         * neighbours say nothing about values, as with large at 0x7f0d0039 next to last_updated at
         * 0x7f0d01cf. Two entries sharing a value could not be told apart by any code that
         * compares them.
         */
        public final static int large = 0x7f0d0039;
        public final static int last_modified_date;
        public final static int last_updated = 0x7f0d01cf;
        /**
         * Many layout_ entries have title_ and value_ partners further down with consecutive
         * values, for example layout_apk_path 0x7f0d00de, title_apk_path 0x7f0d00df,
         * value_apk_path 0x7f0d00e0. When one of the three is renumbered, keep track of the other
         * two.
         */
        public final static int layout_apk_path = 0x7f0d00de;
        public final static int layout_app_type = 0x7f0d00d2;
        /**
         * layout_comments is followed by title_comments at 0x7f0d01d9, but no value_comments entry
         * exists, so the partner pattern is not universal.
         */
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
        /**
         * whats_new_text at 0x7f0d01d2 continues this entry and title_whats_new at 0x7f0d01d1 in
         * place of a value_ partner.
         */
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
         * Blank finals such as this one are not constant expressions, so they cannot appear as
         * case labels in a switch. Code branching on them needs if/else comparisons. Initialized
         * menu entries like menu_kill_tasks can be case labels.
         */
        public final static int menu_backup;
        public final static int menu_backup_app_and_data;
        public final static int menu_backup_app_only;
        public final static int menu_backup_to_cloud;
        public final static int menu_break_market_link;
        /**
         * menu_check_ascending at 0x7f0d032d sits between menu_sort_oom_group at 0x7f0d032c and
         * menu_show_excluded_icon at 0x7f0d032e in value order, even though the names are far
         * apart in this list.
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
        /**
         * menu_fifteen_sec belongs to the run of timed entries whose values ascend with the time
         * in the name; see menu_one_sec.
         */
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
        public final static int menu_kill_tasks = 0x7f0d0312;
        public final static int menu_link_to_market;
        public final static int menu_list_user_apps_first;
        public final static int menu_manage_downloads = 0x7f0d031d;
        public final static int menu_move_to_phone;
        public final static int menu_move_to_sd;
        public final static int menu_multi_select;
        public final static int menu_one_minute = 0x7f0d033a;
        /**
         * The timed entries are scattered by name order, but their values rise with the time:
         * menu_one_sec 0x7f0d0332, two 0x7f0d0333, three 0x7f0d0334, four 0x7f0d0335, five
         * 0x7f0d0336, ten 0x7f0d0337, fifteen 0x7f0d0338, thirty 0x7f0d0339, menu_one_minute
         * 0x7f0d033a. menu_refresh_rate at 0x7f0d0331 directly precedes the run.
         */
        public final static int menu_one_sec = 0x7f0d0332;
        public final static int menu_power_off = 0x7f0d0318;
        public final static int menu_preferences;
        public final static int menu_quick_reboot = 0x7f0d0315;
        /**
         * The reboot entries form an unbroken run: menu_reboot_list 0x7f0d0313, menu_reboot
         * 0x7f0d0314, menu_quick_reboot 0x7f0d0315, menu_reboot_recovery 0x7f0d0316,
         * menu_reboot_bootloader 0x7f0d0317, menu_power_off 0x7f0d0318, menu_restart_systemui
         * 0x7f0d0319.
         */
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
        /**
         * There are two families of sort entries. The initialized ones run menu_sort_name
         * 0x7f0d0328, size 0x7f0d0329, process_type 0x7f0d032a, importance_level 0x7f0d032b,
         * oom_group 0x7f0d032c. The blank _asc/_desc ones like the next line take their values
         * only during class initialization, so only the first family can serve as switch labels.
         */
        public final static int menu_sort_name = 0x7f0d0328;
        public final static int menu_sort_name_asc;
        public final static int menu_sort_name_desc;
        public final static int menu_sort_oom_group = 0x7f0d032c;
        public final static int menu_sort_process_type = 0x7f0d032a;
        public final static int menu_sort_size = 0x7f0d0329;
        public final static int menu_sort_size_asc;
        public final static int menu_sort_size_desc;
        public final static int menu_start;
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
        /**
         * negative_button at 0x7f0d0162 and positive_button at 0x7f0d0160 are separate from the
         * dialog button set below: negative_dialog_button 0x7f0d012f, negative_button_divider
         * 0x7f0d0130, neutral_dialog_button 0x7f0d0131, positive_button_divider 0x7f0d0132,
         * positive_dialog_button 0x7f0d0133. Swapping one family for the other yields a different
         * value.
         */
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
        public final static int num_apps;
        public final static int num_downloads = 0x7f0d01ce;
        public final static int num_packages = 0x7f0d0086;
        public final static int num_ratings = 0x7f0d01cd;
        public final static int onDown = 0x7f0d0010;
        public final static int onLongPress = 0x7f0d0011;
        public final static int onMove = 0x7f0d0012;
        public final static int onoff;
        /**
         * overflow, overflow_menu and the overflow_ entries for ignorelist, minfree and
         * startup_killer each carry their own value. The _icon partners follow their base entry by
         * one, e.g. overflow_minfree 0x7f0d01f7 and overflow_minfree_icon 0x7f0d01f8.
         */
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
        /**
         * right_item and its icon and text entries take 0x7f0d0299 to 0x7f0d029b, directly after
         * the left_item trio at 0x7f0d0296 to 0x7f0d0298.
         */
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
        /**
         * row4 is followed by row4a, row4b and row4c at 0x7f0d0184, 0x7f0d0186 and 0x7f0d0188,
         * which step by two rather than one.
         */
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
        public final static int spin_interval;
        public final static int spin_reboot_commands = 0x7f0d0135;
        public final static int squareProgressBar1 = 0x7f0d0234;
        public final static int square_progress = 0x7f0d01f5;
        public final static int stack = 0x7f0d001a;
        public final static int standard = 0x7f0d001b;
        public final static int status_icon = 0x7f0d00c5;
        public final static int status_icon_background = 0x7f0d00c4;
        public final static int status_pbar_count = 0x7f0d00c8;
        /**
         * status_pbar_message at 0x7f0d00ca and status_pbar_msg at 0x7f0d00c6 are separate entries
         * with different values despite the close names, so one cannot stand in for the other.
         */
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
         * title is blank while many title_ entries below are initialized. Only the initialized
         * ones are compile-time constants.
         */
        public final static int title;
        public final static int title_alarm_interval = 0x7f0d0063;
        public final static int title_apk_path = 0x7f0d00df;
        public final static int title_app_actions = 0x7f0d0098;
        public final static int title_app_actions_adv = 0x7f0d009b;
        public final static int title_app_info = 0x7f0d008e;
        public final static int title_app_type = 0x7f0d00d3;
        /**
         * title_backup_options, title_cloud_backups, title_extra_tools and title_restore_options
         * are blank finals in the middle of an otherwise initialized title_ run. Code that
         * switches over title_ values cannot list these four as cases.
         */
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
         * The four tuto_page_ entries are all blank, so their values are fixed only once class
         * initialization has run.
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
        /**
         * The value_ entries follow their title_ partners by one, for example title_cpu_time
         * 0x7f0d0225 and value_cpu_time 0x7f0d0226.
         */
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
        public final static int zoomout = 0x7f0d001e;
    }
}
