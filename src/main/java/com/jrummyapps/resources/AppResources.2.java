package com.jrummyapps.resources;

/**
 * Holder for integer id constants only. The class is final and has no members besides its nested
 * groups, so it is never subclassed.
 */
public final class AppResources {

  /**
   * Every id here is a static final int with a literal initializer, so Java inlines it into
   * callers at compile time. Changing a value here has no effect on classes already compiled
   * against the old one until they are rebuilt too.
   */
  public static final class StringIds {

    /**
     * Fields are ordered by name, not by value. This com_facebook_ run takes entries 0x22 to 0x2c,
     * while the neighbouring common_ run starts back at 0x00. To find the next unused id, scan all
     * values rather than reading the last line.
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
     * This value, 0x7f0600a7, sits far outside the 0x22 to 0x2c range of the com_facebook_ lines
     * around it. Do not assume an id from its position in the list.
     */
    public static final int com_facebook_tooltip_default = 0x7f0600a7;
    public static final int com_facebook_usersettingsfragment_log_in_button = 0x7f06002a;
    public static final int com_facebook_usersettingsfragment_logged_in = 0x7f06002b;
    public static final int com_facebook_usersettingsfragment_not_logged_in = 0x7f06002c;
    /**
     * This run holds the lowest ids in the class, from 0x7f060000 up to 0x7f060013 for
     * common_signin_button_text_long.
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
     * From here on, the low 16 bits grow by one per line in name order. For example, community is
     * 0x7f0600a8, compatible_roms is 0x7f0600a9 and completed_ago is 0x7f0600aa. Inserting a name
     * in the middle means renumbering everything after it, or breaking the order.
     */
    public static final int community = 0x7f0600a8;
    public static final int compatible_roms = 0x7f0600a9;
    public static final int completed_ago = 0x7f0600aa;
    public static final int contacts;
    public static final int corner = 0x7f0600ac;
    public static final int country_language_and_timezone;
    public static final int create_app_group = 0x7f0600ae;
    public static final int create_backup = 0x7f0600af;
    public static final int create_calendar_message = 0x7f0600b0;
    public static final int create_calendar_title = 0x7f0600b1;
    public static final int create_default_list = 0x7f0600b2;
    public static final int create_new_group;
    public static final int cwmr_backups = 0x7f0600b4;
    public static final int daily;
    public static final int data_usage;
    /**
     * The db_ entries run contiguously from 0x7f0600b7 through 0x7f0600e2. Their position matches
     * their alphabetical place among the other prefixes, not a separate id range.
     */
    public static final int db_accept = 0x7f0600b7;
    public static final int db_app_and_data = 0x7f0600b8;
    public static final int db_app_info = 0x7f0600b9;
    public static final int db_app_only = 0x7f0600ba;
    public static final int db_apply = 0x7f0600bb;
    public static final int db_backup_existing_rom = 0x7f0600bc;
    public static final int db_cancel;
    public static final int db_close;
    public static final int db_continue;
    public static final int db_copy_to_clipboard = 0x7f0600c0;
    public static final int db_create = 0x7f0600c1;
    public static final int db_data_only = 0x7f0600c2;
    public static final int db_delete;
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
    public static final int db_no;
    public static final int db_ok;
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
    public static final int db_save;
    public static final int db_select;
    public static final int db_skip = 0x7f0600dc;
    public static final int db_try_anyway = 0x7f0600dd;
    public static final int db_uninstall = 0x7f0600de;
    public static final int db_upgrade = 0x7f0600df;
    public static final int db_view = 0x7f0600e0;
    public static final int db_wipe_dalvik_cache = 0x7f0600e1;
    public static final int db_wipe_data_and_cache = 0x7f0600e2;
    public static final int db_yes;
    public static final int debug_menu_ad_information = 0x7f0600e4;
    public static final int debug_menu_creative_preview = 0x7f0600e5;
    public static final int debug_menu_title = 0x7f0600e6;
    public static final int debug_menu_troubleshooting = 0x7f0600e7;
    public static final int decline = 0x7f0600e8;
    public static final int delete = 0x7f0600e9;
    public static final int delete_all_app_backups;
    public static final int delete_backups_for_all_system_apps;
    public static final int delete_backups_for_all_user_apps;
    public static final int delete_backups_for_uninstalled_apps;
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
    /**
     * The dm_ entries continue the same single sequence: dm_am_welcome is 0x7f0600fa, right after
     * disabled at 0x7f0600f9. The prefix does not reserve a block of its own.
     */
    public static final int dm_am_welcome = 0x7f0600fa;
    public static final int dm_apk_handler = 0x7f0600fb;
    public static final int dm_app_restore = 0x7f0600fc;
    public static final int dm_ask_delete_phone_data_backup;
    public static final int dm_ask_restore_app_data = 0x7f0600fe;
    public static final int dm_attached = 0x7f0600ff;
    public static final int dm_attached_mutli = 0x7f060100;
    public static final int dm_authenticate_google_play_api = 0x7f060101;
    public static final int dm_compressing = 0x7f060102;
    public static final int dm_confirm_ac = 0x7f060103;
    public static final int dm_confirm_ac_backup_to_cloud;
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
    public static final int dm_include_debug;
    public static final int dm_install_recovery_failed = 0x7f060125;
    public static final int dm_install_recovery_success = 0x7f060126;
    public static final int dm_item_not_found = 0x7f060127;
    public static final int dm_market_details_first_load = 0x7f060128;
    public static final int dm_moving = 0x7f060129;
    public static final int dm_need_root_accesss;
    public static final int dm_no_activity_for_file = 0x7f06012b;
    public static final int dm_no_market_info = 0x7f06012c;
    public static final int dm_no_phone_data_backup;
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
    public static final int dropbox;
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
    public static final int dt_include_debug;
    public static final int dt_no_backup_found;
    public static final int dt_premium_version = 0x7f06015f;
    public static final int dt_reboot_required = 0x7f060160;
    public static final int dt_reboot_shortcut = 0x7f060161;
    public static final int dt_rom_addons = 0x7f060162;
    public static final int dt_rom_preinstall = 0x7f060163;
    public static final int dt_root_access;
    public static final int dt_script_handler = 0x7f060165;
    public static final int dt_script_output = 0x7f060166;
    public static final int dt_select_recovery = 0x7f060167;
    public static final int dt_unlock_features = 0x7f060168;
    public static final int dt_welcome = 0x7f060169;
    public static final int email_us = 0x7f06016a;
    public static final int empty_app_list_message;
    public static final int empty_backup_list_message;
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
    public static final int error_unsupporteddatabasestructure = 0x7f060178;
    public static final int every_two_weeks;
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
    /**
     * Each fb_ps_ name has an fb_pt_ partner with the same suffix. The gap between partners is
     * 0x12 for the first six pairs, for example fb_ps_date_format 0x198 and fb_pt_date_format
     * 0x1aa. It becomes 0x13 after fb_pt_on_back_pressed_behavior, which has no fb_ps_ partner.
     * For example, fb_ps_save_backup_on_file_edit is 0x1a2 and fb_pt_save_backup_on_file_edit is
     * 0x1b5. Code must not derive one id from the other by a fixed offset.
     */
    public static final int fb_ps_add_parent_folder = 0x7f060197;
    public static final int fb_ps_date_format = 0x7f060198;
    public static final int fb_ps_default_sort_type = 0x7f060199;
    public static final int fb_ps_enable_fast_scroll = 0x7f06019a;
    public static final int fb_ps_explore_archives = 0x7f06019b;
    public static final int fb_ps_explore_database_files = 0x7f06019c;
    public static final int fb_ps_home_directory = 0x7f06019d;
    /**
     * The _p1 and _p2 ids are consecutive, 0x19e and 0x19f. Their order depends only on the name
     * sort, not on any link between the two values.
     */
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
    /**
     * The fb_pt_ block starts right after fb_ps_toolbar_view at 0x1a8, so the two families share
     * one counter.
     */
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
    /**
     * fbj_docuemnts is spelled as it stands. Callers refer to this exact field name, so correcting
     * it means renaming every use.
     */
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
    public static final int filter_all_apps = 0x7f0601cc;
    public static final int filter_all_backups;
    public static final int filter_app_backup;
    public static final int filter_app_data_backup;
    public static final int filter_by_app_group = 0x7f0601d0;
    public static final int filter_by_backup_type = 0x7f0601d1;
    public static final int filter_by_install_location = 0x7f0601d2;
    public static final int filter_custom_filter;
    public static final int filter_defrosted_apps = 0x7f0601d4;
    public static final int filter_downloaded_apps = 0x7f0601d5;
    public static final int filter_external_storage_apps = 0x7f0601d6;
    public static final int filter_frozen_apps = 0x7f0601d7;
    public static final int filter_installed;
    public static final int filter_internal_storage_apps = 0x7f0601d9;
    public static final int filter_launcher_apps = 0x7f0601da;
    public static final int filter_newer_than_installed;
    public static final int filter_not_installed;
    public static final int filter_older_than_installed;
    public static final int filter_recently_used_apps = 0x7f0601de;
    public static final int filter_running_apps = 0x7f0601df;
    public static final int filter_same_as_installed;
    public static final int filter_system_apps;
    public static final int filter_user_apps;
    public static final int find_zips = 0x7f0601e3;
    public static final int five_days;
    public static final int flash = 0x7f0601e5;
    public static final int flash_recovery = 0x7f0601e6;
    public static final int flash_recovery_complete = 0x7f0601e7;
    public static final int folders_first = 0x7f0601e8;
    public static final int follow_us = 0x7f0601e9;
    public static final int force_apps_to_auto_update_in_google_play;
    public static final int four_days;
    public static final int fridays = 0x7f0601ec;
    public static final int generating_logcat;
    public static final int google_drive;
    public static final int google_play = 0x7f0601ef;
    public static final int google_plus = 0x7f0601f0;
    public static final int group = 0x7f0601f1;
    public static final int group_label = 0x7f0601f2;
    public static final int help = 0x7f0601f3;
    public static final int hide = 0x7f0601f4;
    public static final int hint_existed = 0x7f0601f5;
    public static final int hint_exporting = 0x7f0601f6;
    public static final int hint_group_name;
    public static final int hint_nobackupsfound = 0x7f0601f8;
    public static final int hint_noexportdata = 0x7f0601f9;
    public static final int home = 0x7f0601fa;
    public static final int hourly;
    /**
     * i_ra, i_rtp and is_rtp are separate ids, 0x1fc, 0x1fd and 0x20f. The shared letters do not
     * make them interchangeable.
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
    public static final int link_system_apps_to_google_play;
    public static final int link_user_apps_to_google_play;
    public static final int loading;
    public static final int location_label = 0x7f060215;
    public static final int login = 0x7f060216;
    /**
     * The m_ ids follow straight on from login at 0x7f060216. m_app_filters is 0x217 and the run
     * ends with m_wipe_cache at 0x7f060253, the highest value listed.
     */
    public static final int m_app_filters = 0x7f060217;
    public static final int m_backup = 0x7f060218;
    public static final int m_backup_app_and_data = 0x7f060219;
    public static final int m_backup_app_only = 0x7f06021a;
    public static final int m_backup_to_cloud = 0x7f06021b;
    public static final int m_break_market_link = 0x7f06021c;
    public static final int m_defrost = 0x7f06021d;
    public static final int m_delete;
    public static final int m_detailed_grid = 0x7f06021f;
    public static final int m_detailed_list = 0x7f060220;
    public static final int m_end_all = 0x7f060221;
    public static final int m_external_storage = 0x7f060222;
    /**
     * The m_ interval names are not sorted by duration. m_fifteen_sec is 0x223, m_five_sec is
     * 0x225, m_four_sec is 0x228 and m_one_sec is 0x235, because they sort by spelling. Code must
     * not treat ascending ids as ascending intervals.
     */
    public static final int m_fifteen_sec = 0x7f060223;
    public static final int m_filter = 0x7f060224;
    public static final int m_five_sec = 0x7f060225;
    public static final int m_fix_permissions = 0x7f060226;
    public static final int m_floating_task_manager = 0x7f060227;
    public static final int m_four_sec = 0x7f060228;
    public static final int m_freeze = 0x7f060229;
    public static final int m_gradient_items = 0x7f06022a;
    public static final int m_hidden_processes = 0x7f06022b;
    public static final int m_hide_apps;
    public static final int m_internal_storage = 0x7f06022d;
    public static final int m_kill = 0x7f06022e;
    public static final int m_kill_selected = 0x7f06022f;
    public static final int m_link_to_market = 0x7f060230;
    public static final int m_move_to_phone = 0x7f060231;
    public static final int m_move_to_sd = 0x7f060232;
    public static final int m_multi_select = 0x7f060233;
    /**
     * m_one_minute, 0x234, comes just before m_one_sec, 0x235, for the same reason: the values
     * follow the alphabet, not time.
     */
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
    public static final int m_wipe_cache = 0x7f060253;
  }
}
