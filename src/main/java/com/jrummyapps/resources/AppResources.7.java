package com.jrummyapps.resources;

/**
 * Resource ids generated for the application.
 */
public final class AppResources {

  /**
   * Drawable resource ids.
   */
  public static final class Drawable2 {
    /**
     * Each value follows the platform's packed resource id layout 0xPPTTEEEE. The package byte
     * 0x7f marks the application's own resources, the type byte 0x02 is shared by every drawable
     * here, and the low 16 bits are the entry index. Entries are numbered in alphabetical order of
     * the name, starting at 0, so ab_bottom_solid_dark is entry 0 and its id is exactly
     * 0x7f020000.
     */
    public static final int ab_bottom_solid_dark = 0x7f020000;
    /**
     * These fields have constant initializers, so they are compile-time constants. javac copies
     * the number into every class that reads them, and they may be used as case labels in a
     * switch. When the ids are regenerated and shift, each reader must be recompiled too.
     * Otherwise it keeps the old number and resolves to a different drawable.
     */
    public static final int ab_solid_dark = 0x7f020001;
    public static final int ab_solid_dark_holo = 0x7f020002;
    /**
     * A top byte of 0x7f keeps the sign bit clear, so every id is a positive int. For example,
     * 0x7f020000 is 2130837504. No id can equal 0, which the platform uses to mean no resource.
     */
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
     * Adding or removing a name that sorts earlier moves the entry of every later name by one.
     * Treat these numbers as valid only for this build of the resources, and never persist them
     * with the expectation that they still name the same drawable later.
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
    public static final int bg_stripes_dark_drawable;
    public static final int bg_title = 0x7f020096;
    public static final int border;
    public static final int border_black;
    public static final int border_focused = 0x7f020099;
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
     * Worked example: 0x7f0200b3 has entry 0xb3, which is 179. That makes it the 180th drawable
     * counting from ab_bottom_solid_dark at entry 0.
     */
    public static final int btn_check_on_holo_light = 0x7f0200b3;
  }

  /**
   * View ids.
   */
  public static final class ViewIds {
    /**
     * These fields are blank finals assigned in the static block below, so unlike the drawable ids
     * they are not compile-time constants. javac does not inline them into callers, and they
     * cannot appear as case labels in a switch statement, so compare them with if/else chains
     * instead. The first read of any of them runs the static block once, and the field is assigned
     * before its value is returned.
     */
    public static final int apk_size;
    public static final int app_name;
    public static final int app_running_indicator;
    public static final int app_size;
    public static final int app_version;
    public static final int backup_indicator;
    public static final int btn_apk_installer;
    public static final int btn_app_actions_history;
    public static final int btn_backup_important_data;
    public static final int btn_batch_operations;
    public static final int btn_box;
    public static final int btn_dropbox;
    public static final int btn_google_drive;
    public static final int btn_restore_from_nandroid;
    public static final int btn_restore_important_data;
    public static final int btn_schedules;
    public static final int btn_system_app_manager;
    public static final int btn_update_zip_creator;
    public static final int checkbox;
    public static final int checkmark_icon;
    public static final int choose_ringtone;
    public static final int collapse;
    public static final int daysOfWeek;
    public static final int delete_button;
    public static final int digital_clock;
    public static final int edit_button;
    public static final int edit_label;
    public static final int email_us;
    public static final int exit;
    public static final int expand_area;
    public static final int follow_us;
    public static final int hairline;
    public static final int icon;
    public static final int icon_placeholder;
    public static final int indicator;
    public static final int info_area;
    public static final int label;
    public static final int label_apk_installer;
    public static final int label_app_actions_history;
    public static final int label_backup_phone_data;
    public static final int label_backup_phone_data_summary;
    public static final int label_batch_operations;
    public static final int label_box;
    public static final int label_dropbox;
    public static final int label_google_drive;
    public static final int label_restore_from_nandroid;
    public static final int label_restore_phone_data;
    public static final int label_restore_phone_data_info;
    public static final int label_schedules;
    public static final int label_system_app_manager;
    public static final int label_update_zip_creator;
    public static final int last_modified_date;
    public static final int like_us;
    public static final int linear_colorbar;
    public static final int main;
    public static final int menu_backup;
    public static final int menu_backup_app_and_data;
    public static final int menu_backup_app_only;
    public static final int menu_backup_to_cloud;
    public static final int menu_break_market_link;
    public static final int menu_convert_to_system_app;
    public static final int menu_convert_to_user_app;
    public static final int menu_create_app_group;
    public static final int menu_defrost;
    public static final int menu_delete;
    public static final int menu_detailed_grid;
    public static final int menu_detailed_list;
    public static final int menu_do_select_all;
    public static final int menu_do_select_inverse;
    public static final int menu_external_storage;
    public static final int menu_filter;
    public static final int menu_filter_all_apps;
    public static final int menu_filter_all_backups;
    public static final int menu_filter_app_backup;
    public static final int menu_filter_app_data_backup;
    public static final int menu_filter_by_app_group;
    public static final int menu_filter_by_backup_type;
    public static final int menu_filter_by_install_location;
    public static final int menu_filter_custom_filter;
    public static final int menu_filter_defrosted_apps;
    public static final int menu_filter_downloaded_apps;
    public static final int menu_filter_external_storage_apps;
    public static final int menu_filter_frozen_apps;
    public static final int menu_filter_full_backup;
    public static final int menu_filter_internal_storage_apps;
    public static final int menu_filter_launcher_apps;
    public static final int menu_filter_location_auto;
    public static final int menu_filter_location_external;
    public static final int menu_filter_location_internal;
    public static final int menu_filter_newer_than_installed;
    public static final int menu_filter_no_backup;
    public static final int menu_filter_not_installed;
    public static final int menu_filter_older_than_installed;
    public static final int menu_filter_recently_used_apps;
    public static final int menu_filter_running_apps;
    public static final int menu_filter_same_as_installed;
    public static final int menu_filter_system_apps;
    public static final int menu_filter_user_apps;
    public static final int menu_fix_permissions;
    public static final int menu_freeze;
    public static final int menu_gradient_items;
    public static final int menu_hide_apps;
    public static final int menu_internal_storage;
    public static final int menu_link_to_market;
    public static final int menu_list_user_apps_first;
    public static final int menu_move_to_phone;
    public static final int menu_move_to_sd;
    public static final int menu_multi_select;
    public static final int menu_preferences;
    public static final int menu_restore;
    public static final int menu_restore_app_and_data;
    public static final int menu_restore_app_only;
    public static final int menu_search;
    public static final int menu_search_backups;
    public static final int menu_select_all;
    public static final int menu_send;
    public static final int menu_share;
    public static final int menu_show_backup_icon;
    public static final int menu_show_process_icon;
    public static final int menu_show_storage_bar;
    public static final int menu_simple_grid;
    public static final int menu_simple_list;
    public static final int menu_sort;
    public static final int menu_sort_date_asc;
    public static final int menu_sort_date_desc;
    public static final int menu_sort_install_date_asc;
    public static final int menu_sort_install_date_desc;
    public static final int menu_sort_name_asc;
    public static final int menu_sort_name_desc;
    public static final int menu_sort_size_asc;
    public static final int menu_sort_size_desc;
    public static final int menu_start;
    public static final int menu_system_storage;
    public static final int menu_uninstall;

    static {
      // The decimal values use the same 0xPPTTEEEE layout as the drawable ids. For example,
      // 2131558804 is 0x7f0d0194: package 0x7f, type 0x0d, entry 0x194, which is 404. Every value
      // in this block lies between 0x7f0d0000 (2131558400) and 0x7f0dffff, so all view and menu
      // ids here share type 0x0d. Because that type byte differs from the drawables' 0x02, no id
      // in this class can equal a drawable id.
      apk_size = 2131558804;
      // The assignments are listed alphabetically, but the entry numbers do not follow that order.
      // apk_size is entry 404, app_name is 408, app_running_indicator is 410 and app_size is 444.
      // An id therefore cannot be worked out from a name's position in this list, so read the
      // field.
      app_name = 2131558808;
      app_running_indicator = 2131558810;
      app_size = 2131558844;
      app_version = 2131558811;
      backup_indicator = 2131558809;
      btn_apk_installer = 2131558588;
      btn_app_actions_history = 2131558590;
      btn_backup_important_data = 2131558563;
      btn_batch_operations = 2131558584;
      btn_box = 2131558576;
      btn_dropbox = 2131558578;
      btn_google_drive = 2131558580;
      btn_restore_from_nandroid = 2131558572;
      btn_restore_important_data = 2131558569;
      btn_schedules = 2131558561;
      btn_system_app_manager = 2131558592;
      btn_update_zip_creator = 2131558586;
      // Values must stay pairwise distinct. A lookup by id, such as findViewById, returns the
      // first matching view it reaches. Two names sharing one number could not be told apart, and
      // the wrong widget would be returned without any error.
      checkbox = 2131558681;
      checkmark_icon = 2131558806;
      choose_ringtone = 2131558526;
      collapse = 2131558528;
      daysOfWeek = 2131558520;
      delete_button = 2131558531;
      digital_clock = 2131558512;
      edit_button = 2131558842;
      edit_label = 2131558523;
      email_us = 2131559096;
      exit = 2131558595;
      expand_area = 2131558522;
      follow_us = 2131559095;
      hairline = 2131558517;
      icon = 2131558529;
      icon_placeholder = 2131558805;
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
      last_modified_date = 2131558845;
      like_us = 2131559094;
      linear_colorbar = 2131558635;
      main = 2131558530;
      // Menu item ids come from the same type 0x0d as the layout view ids. For example, 2131559159
      // is 0x7f0d02f7, entry 759. A menu handler that compares an item id against these fields can
      // meet any of the values above, so each comparison must name one exact field rather than a
      // numeric range.
      menu_backup = 2131559159;
      menu_backup_app_and_data = 2131559161;
      menu_backup_app_only = 2131559160;
      menu_backup_to_cloud = 2131559162;
      menu_break_market_link = 2131559178;
      menu_convert_to_system_app = 2131559174;
      menu_convert_to_user_app = 2131559175;
      menu_create_app_group = 2131559180;
      menu_defrost = 2131559169;
      menu_delete = 2131559184;
      menu_detailed_grid = 2131559138;
      menu_detailed_list = 2131559136;
      menu_do_select_all = 2131559099;
      menu_do_select_inverse = 2131559100;
      menu_external_storage = 2131559145;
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
      menu_select_all = 2131559098;
      menu_send = 2131559185;
      menu_share = 2131559167;
      menu_show_backup_icon = 2131559141;
      menu_show_process_icon = 2131559142;
      menu_show_storage_bar = 2131559147;
      menu_simple_grid = 2131559137;
      menu_simple_list = 2131559135;
      // The sort entries are numbered from the parent menu_sort (2131559102) upward, but not in
      // name order: name_asc is 2131559103 and date_asc is 2131559105. Code must not derive one
      // sort option's id by adding an offset to another's.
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
      menu_system_storage = 2131559146;
      menu_uninstall = 2131559166;
      // Like the rest of this block, these assignments run once per class initialization. Reading
      // the field later always returns the value set here.
      menu_upload_to_box = 2131559163;
      menu_upload_to_drive = 2131559165;
      menu_upload_to_dropbox = 2131559164;
      menu_use_colors = 2131559140;
      menu_wipe_cache = 2131559171;
      menu_wipe_data = 2131559170;
      menu_zipalign = 2131559179;
      name = 2131558533;
      num_apps = 2131558637;
      onoff = 2131558516;
      pager = 2131558497;
      rate_app = 2131559097;
      repeat_days = 2131558525;
      repeat_onoff = 2131558524;
      scrollView1 = 2131558558;
      sep = 2131558841;
      spin_interval = 2131558500;
      title = 2131558594;
      title_backup_options = 2131558559;
      title_cloud_backups = 2131558574;
      title_extra_tools = 2131558582;
      title_restore_options = 2131558567;
      tuto_page_image = 2131559092;
      tuto_page_pb = 2131559091;
      tuto_page_text = 2131559093;
      tuto_page_title = 2131559090;
      vibrate_onoff = 2131558527;
    }
  }

}
