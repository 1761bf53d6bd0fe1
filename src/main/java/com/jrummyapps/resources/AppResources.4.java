package com.jrummyapps.resources;

/**
 * This is the resource class for the app.
 */
public final class AppResources {

  /**
   * String ids. Names are listed in alphabetical order and the values rise with them. No two
   * fields share a value. The block spans 2131099708 to 2131100772, which is below every value in
   * Layouts, so no string id here equals a layout id.
   */
  public static final class StringIds {

    /**
     * These ids are constant expressions, so they may serve as case labels in a switch on an int.
     */
    public static final int accounts = 2131099708;
    public static final int action_app_details_page = 2131099709;
    public static final int action_dialog = 2131099710;
    /**
     * Values are not contiguous: action_dialog is 2131099710 and the next field is 2131099712.
     * Take an id by its name; never compute it by adding an offset to another field.
     */
    public static final int action_launch_app = 2131099712;
    public static final int action_select_the_app = 2131099713;
    public static final int app_name = 2131099723;
    public static final int app_widgets = 2131099724;
    public static final int backup_all_apps = 2131099739;
    public static final int backup_all_new_apps_and_new_versions = 2131099740;
    public static final int backup_downloaded_apps = 2131099742;
    public static final int backup_system_apps = 2131099743;
    public static final int backup_user_apps_to_box = 2131099744;
    public static final int backup_user_apps_to_dropbox = 2131099745;
    public static final int backup_user_apps_to_google_drive = 2131099746;
    public static final int bluetooth_pairing = 2131099747;
    public static final int bookmarks = 2131099749;
    public static final int box = 2131099750;
    public static final int btn_backup = 2131099757;
    public static final int btn_backup_important_data = 2131099758;
    public static final int btn_clear_data = 2131099763;
    public static final int btn_freeze = 2131099774;
    public static final int btn_google_play = 2131099775;
    public static final int btn_install = 2131099776;
    public static final int btn_restore = 2131099784;
    public static final int btn_restore_important_data = 2131099786;
    public static final int btn_uninstall = 2131099790;
    public static final int calllogs = 2131099799;
    public static final int cb_never_show_again = 2131099805;
    public static final int contacts = 2131099819;
    public static final int country_language_and_timezone = 2131099821;
    public static final int create_new_group = 2131099827;
    public static final int daily = 2131099829;
    public static final int data_usage = 2131099830;
    public static final int db_cancel = 2131099837;
    public static final int db_close = 2131099838;
    public static final int db_continue = 2131099839;
    public static final int db_delete = 2131099843;
    public static final int db_no = 2131099854;
    public static final int db_ok = 2131099855;
    public static final int db_save = 2131099866;
    public static final int db_select = 2131099867;
    public static final int db_yes = 2131099875;
    public static final int delete_all_app_backups = 2131099882;
    public static final int delete_backups_for_all_system_apps = 2131099883;
    public static final int delete_backups_for_all_user_apps = 2131099884;
    public static final int delete_backups_for_uninstalled_apps = 2131099885;
    public static final int dm_ask_delete_phone_data_backup = 2131099901;
    public static final int dm_confirm_ac_backup_to_cloud = 2131099908;
    public static final int dm_include_debug = 2131099940;
    public static final int dm_need_root_accesss = 2131099946;
    public static final int dm_no_phone_data_backup = 2131099949;
    public static final int dropbox = 2131099979;
    public static final int dt_include_debug = 2131099997;
    public static final int dt_no_backup_found = 2131099998;
    public static final int dt_root_access = 2131100004;
    public static final int empty_app_list_message = 2131100011;
    public static final int empty_backup_list_message = 2131100012;
    public static final int every_two_weeks = 2131100025;
    public static final int filter_all_backups = 2131100109;
    public static final int filter_app_backup = 2131100110;
    public static final int filter_app_data_backup = 2131100111;
    public static final int filter_custom_filter = 2131100115;
    public static final int filter_installed = 2131100120;
    public static final int filter_newer_than_installed = 2131100123;
    public static final int filter_not_installed = 2131100124;
    public static final int filter_older_than_installed = 2131100125;
    public static final int filter_same_as_installed = 2131100128;
    public static final int filter_system_apps = 2131100129;
    public static final int filter_user_apps = 2131100130;
    public static final int five_days = 2131100132;
    public static final int force_apps_to_auto_update_in_google_play = 2131100138;
    public static final int four_days = 2131100139;
    public static final int generating_logcat = 2131100141;
    public static final int google_drive = 2131100142;
    public static final int hint_group_name = 2131100151;
    public static final int hourly = 2131100155;
    public static final int link_system_apps_to_google_play = 2131100178;
    public static final int link_user_apps_to_google_play = 2131100179;
    public static final int loading = 2131100180;
    public static final int m_delete = 2131100190;
    public static final int m_hide_apps = 2131100204;
    public static final int mms = 2131100267;
    public static final int monthly = 2131100269;
    public static final int move_apps_on_sd_card_to_phone = 2131100271;
    public static final int move_user_apps_to_the_sd_card = 2131100272;
    public static final int num_selected = 2131100331;
    public static final int playlists = 2131100348;
    public static final int please_wait = 2131100349;
    public static final int prg_backing_up = 2131100351;
    public static final int prg_restoring = 2131100369;
    public static final int pt_app_list_style = 2131100409;
    public static final int pt_market_account = 2131100438;
    public static final int pt_task_item_click_action = 2131100446;
    public static final int pt_task_item_long_click_action = 2131100447;
    public static final int redo_backups_for_new_data = 2131100461;
    public static final int redo_backups_for_new_versions = 2131100462;
    public static final int remove_google_play_links = 2131100463;
    public static final int restore_all_apps = 2131100467;
    public static final int restore_missing_apps = 2131100472;
    public static final int restore_newer_versions_of_user_apps = 2131100473;
    public static final int restore_system_data = 2131100475;
    public static final int select_system_apps_to_defrost = 2131100500;
    public static final int select_system_apps_to_freeze = 2131100501;
    public static final int select_system_apps_to_uninstall = 2131100502;
    public static final int select_user_apps_to_defrost = 2131100503;
    public static final int select_user_apps_to_freeze = 2131100504;
    public static final int settings = 2131100510;
    public static final int six_days = 2131100515;
    public static final int six_hours = 2131100516;
    public static final int smsmessages = 2131100520;
    public static final int sync_backups_to_box = 2131100547;
    public static final int sync_backups_to_dropbox = 2131100548;
    public static final int sync_backups_to_google_drive = 2131100549;
    public static final int tb_delete = 2131100560;
    public static final int tb_move = 2131100565;
    public static final int the_selected_apps = 2131100589;
    public static final int three_days = 2131100591;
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
    public static final int tst_created_app_group = 2131100685;
    public static final int tst_enter_group_name = 2131100687;
    public static final int tst_login_first = 2131100697;
    public static final int tst_moving_apps_is_not_supported = 2131100698;
    public static final int tst_none_selected = 2131100702;
    public static final int tst_select_apps_for_group = 2131100707;
    /**
     * From here to zip_file each value is one above the one before: 2131100709 through 2131100772
     * is 64 values across 64 fields. The earlier gaps mean this run gives no rule for the rest of
     * the list.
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
    public static final int zip_file = 2131100772;
  }

  /**
   * Nine layout ids with no gaps between them. They run from 2131689472 for app_batch_list up to
   * 2131689472 + 8 = 2131689480 for task_manager.
   */
  public static final class Layouts {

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

}
