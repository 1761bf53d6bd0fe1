package com.jrummyapps.resources;

/**
 * Holder for integer identifiers, grouped by kind into nested classes. Every field is public
 * static final int, so callers read a value as AppResources.ViewIds.name or
 * AppResources.LayoutIds.name without creating any instance.
 */
public final class AppResources {

    /**
     * Every value given here has 0x7f0d as its upper 16 bits, and the lower 16 bits tell entries
     * apart. For example, abs__action_bar = 0x7f0d004b has a low half of 0x004b = 75. Fields are
     * ordered by name, not by value, so the numbers jump around: abs__action_menu_divider holds
     * the lowest, 0x7f0d0000, three lines below abs__action_bar. Keep each number distinct within
     * this class, because code that compares one of these ints against several names cannot tell
     * two equal values apart.
     */
    public static final class ViewIds {

        /**
         * A field initialized with a literal is a compile-time constant. javac copies the number
         * into every class that reads it, so a changed value here reaches callers only after they
         * are recompiled as well. Such constants may also serve as case labels in a switch.
         */
        public static final int abs__action_bar = 0x7f0d004b;
        public static final int abs__action_bar_container = 0x7f0d004a;
        public static final int abs__action_bar_subtitle = 0x7f0d003c;
        public static final int abs__action_bar_title = 0x7f0d003b;
        public static final int abs__action_context_bar = 0x7f0d004c;
        /**
         * This is the lowest value in this class. Its low half is 0x0000, so the next entries up
         * are abs__action_menu_presenter (0x0001) and abs__home (0x0002).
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
        public static final int accordion = 0x7f0d0013;
        /**
         * The same name in two nested classes holds two different numbers. Here it is 0x7f0d005d,
         * while LayoutIds.action_item is 0x7f030015. The class qualifier decides which one a
         * caller gets, so switching the qualifier silently switches the value. content_frame and
         * app_details_layout also appear in both classes.
         */
        public static final int action_item = 0x7f0d005d;
        public static final int add_bookmark = 0x7f0d013d;
        public static final int add_ignorelist = 0x7f0d019e;
        public static final int add_startup_killer = 0x7f0d029e;
        public static final int adjust_height = 0x7f0d001f;
        public static final int adjust_width = 0x7f0d0020;
        public static final int alarm_item = 0x7f0d006f;
        public static final int am_pm = 0x7f0d0073;
        public static final int apk_size;
        public static final int app_actions_adv_layout = 0x7f0d009d;
        public static final int app_actions_layout = 0x7f0d009a;
        public static final int app_details = 0x7f0d01cc;
        public static final int app_details_layout = 0x7f0d008d;
        public static final int app_indicators = 0x7f0d01be;
        public static final int app_info_layout = 0x7f0d0197;
        public static final int app_name;
        public static final int app_running_indicator;
        public static final int app_size;
        public static final int app_title = 0x7f0d01c5;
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
        public static final int btn_apk_installer;
        public static final int btn_app_actions_history;
        public static final int btn_apply = 0x7f0d01ff;
        public static final int btn_backup_important_data;
        public static final int btn_batch_operations;
        public static final int btn_box;
        public static final int btn_divider = 0x7f0d0161;
        public static final int btn_dropbox;
        public static final int btn_google_drive;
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
    }

    /**
     * Every value here has 0x7f03 as its upper 16 bits. Counting the fields assigned in the static
     * block, the values run without a gap from 0x7f030000 to 0x7f030096. That is 151 entries (0
     * through 150), and their value order matches the name order of the declarations. The first
     * value not yet used after the run is 0x7f030097.
     */
    public static final class LayoutIds {

        /**
         * This is the lowest value of the run, with a low half of 0x0000. The abs__ entries take
         * 0x0000 through 0x0014, which is 21 values.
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
         * This is a blank final. It gets no value on this line and receives exactly one assignment
         * in the static block below. The compiler rejects a second assignment, and it rejects any
         * path that leaves the field unassigned. Because its value does not come from a constant
         * expression on the declaration, it is not a compile-time constant. It cannot be a switch
         * case label or an annotation value, and readers in other classes load it at run time
         * instead of inlining it.
         */
        public static final int alarm_time;
        public static final int app_action = 0x7f03001b;
        public static final int app_action_history_row = 0x7f03001c;
        public static final int app_comment = 0x7f03001d;
        public static final int app_details_layout = 0x7f03001e;
        public static final int app_details_slide = 0x7f03001f;
        public static final int app_manager_slide;
        public static final int app_manager_tutorial;
        public static final int app_msg = 0x7f030022;
        public static final int app_ongoing_notification = 0x7f030023;
        public static final int appinfo = 0x7f030024;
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
         * This is a blank final like alarm_time. Its value, 0x7f030048, fills the slot between
         * fb_file_properties (0x7f030047) and fb_folder_path (0x7f030049).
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
         * This begins five consecutive blank finals, lv_item_app_group through lv_main. The static
         * block gives them 0x7f030063 through 0x7f030067, the numbers between
         * list_item_with_icon_and_switch (0x7f030062) and lv_title_row (0x7f030068).
         */
        public static final int lv_item_app_group;
        public static final int lv_item_cloud_app;
        public static final int lv_item_detailed_app;
        public static final int lv_item_simple_app;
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
        public static final int system_window_decorators = 0x7f030093;
        public static final int task_manager_slide;
        public static final int tutorial_1;
        /**
         * This is the highest value in the class, 0x7f030096. Its low half, 0x96 = 150, is one
         * less than the 151 entries because counting starts at 0.
         */
        public static final int tutorial_2;

        static {
            // The static block runs once, when LayoutIds is first initialized. That happens before
            // any other class can read these fields, so callers never see the default 0. Each
            // assignment fills the gap its declaration left in the sequence. For example,
            // alarm_time = 0x7f03001a sits between alarm_picker 0x7f030019 and app_action
            // 0x7f03001b. Moving a value from here back onto its declaration turns it into a
            // compile-time constant, which callers inline from then on.
            alarm_time = 0x7f03001a;
            app_manager_slide = 0x7f030020;
            app_manager_tutorial = 0x7f030021;
            applist = 0x7f030025;
            batch_item_row = 0x7f030026;
            batch_option_row = 0x7f030027;
            // 0x7f03003b falls between content_frame (0x7f03003a) and dialog_app_actions
            // (0x7f03003c).
            day_button = 0x7f03003b;
            fb_filelist = 0x7f030048;
            // The two gv_item fields take 0x7f030055 and 0x7f030056, between grid_item_with_icon
            // (0x7f030054) and handy (0x7f030057).
            gv_item_detailed_app = 0x7f030055;
            gv_item_simple_app = 0x7f030056;
            lv_item_app_group = 0x7f030063;
            lv_item_cloud_app = 0x7f030064;
            lv_item_detailed_app = 0x7f030065;
            lv_item_simple_app = 0x7f030066;
            lv_main = 0x7f030067;
            // 0x7f030088 falls between simple_jazzy_icons (0x7f030087) and simple_titles
            // (0x7f030089).
            simple_jazzy_titles = 0x7f030088;
            // These last three assignments give the top of the run, 0x7f030094 through 0x7f030096.
            // They follow system_window_decorators at 0x7f030093.
            task_manager_slide = 0x7f030094;
            tutorial_1 = 0x7f030095;
            tutorial_2 = 0x7f030096;
        }
    }
}
