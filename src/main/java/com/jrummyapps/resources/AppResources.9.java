package com.jrummyapps.resources;

/**
 * Holds integer identifiers grouped in nested classes. Each group uses its own numeric band, and
 * no value appears in two groups: Drawable2 stays within 0x7F02xxxx, Dimen within 0x7F07xxxx and
 * Color2 within 0x7F0Cxxxx.
 */
public final class AppResources {

	/**
	 * Every value here lies between 2130837633 (0x7F020081) and 2130838256 (0x7F0202F0). Values
	 * rise with the field names in alphabetical order, so a new entry keeps that order only if its
	 * number falls between its neighbours'. Numbers in the gaps, such as 2130837634, belong to no
	 * field in this class.
	 */
	public static final class Drawable2 {
		/**
		 * This field and the others declared without an initializer are blank finals, set in the
		 * static block below. That makes them not compile-time constants. Callers read them at run
		 * time instead of having the number copied in, and they cannot be used as switch case
		 * labels.
		 */
		public static final int apps_group;
		public static final int bg_stripes_dark_drawable;
		public static final int border;
		public static final int border_black;
		public static final int box;
		public static final int btn_slide;
		public static final int dropbox;
		public static final int gdrive;
		public static final int ic_action_add;
		public static final int ic_action_alarm;
		public static final int ic_action_archive;
		public static final int ic_action_bargraph_blue;
		public static final int ic_action_bluetooth_blue;
		public static final int ic_action_book_blue;
		public static final int ic_action_bookmark_blue;
		public static final int ic_action_brush_blue;
		public static final int ic_action_clock_blue;
		public static final int ic_action_cloud;
		public static final int ic_action_delete;
		public static final int ic_action_detailed_list;
		public static final int ic_action_filter;
		public static final int ic_action_freeze;
		public static final int ic_action_google_play;
		public static final int ic_action_grid;
		public static final int ic_action_install_apk;
		public static final int ic_action_list;
		public static final int ic_action_list_blue;
		public static final int ic_action_phone;
		public static final int ic_action_phone_start_blue;
		public static final int ic_action_remove;
		public static final int ic_action_settings_blue;
		public static final int ic_action_sms_blue;
		public static final int ic_action_stop;
		public static final int ic_action_tiles_large_blue;
		public static final int ic_action_tiles_small;
		public static final int ic_action_user_blue;
		public static final int ic_action_users_blue;
		public static final int ic_action_wifi_blue;
		public static final int item_background;
		public static final int list_checked;
		public static final int list_divider_holo_dark;
		public static final int list_item;
		public static final int list_selector_holo_dark;
		public static final int panel_background_holo;
		public static final int panel_background_red;
		/**
		 * Fields with a literal initializer are compile-time constants. The compiler copies the
		 * number into every class that uses them, so changing one here has no effect on callers
		 * already built until they are recompiled. They are also legal case labels, e.g. case
		 * Drawable2.progress_secondary_dark.
		 */
		public static final int progress_secondary_dark = 2130838102;
		public static final int progress_secondary_holo = 2130838103;
		public static final int progressbar_indeterminate_holo1 = 2130838104;
		public static final int progressbar_indeterminate_holo2 = 2130838105;
		public static final int progressbar_indeterminate_holo3 = 2130838106;
		public static final int progressbar_indeterminate_holo4 = 2130838107;
		public static final int progressbar_indeterminate_holo5 = 2130838108;
		public static final int progressbar_indeterminate_holo6 = 2130838109;
		public static final int progressbar_indeterminate_holo7 = 2130838110;
		public static final int progressbar_indeterminate_holo8 = 2130838111;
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
		 * shadow and shadowright receive 2130838147 and 2130838148 in the static block. These fill
		 * the gap between selectable_background_dark (2130838146) and share_badge (2130838149), so
		 * the alphabetical order of values holds across both kinds of field.
		 */
		public static final int shadow;
		public static final int shadowright;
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
		public static final int sym_def_app_icon = 2130838189;
		public static final int tab_indicator_ab_dark = 2130838190;
		public static final int tab_selected_dark = 2130838191;
		public static final int tab_selected_focused_dark = 2130838192;
		public static final int tab_selected_pressed_dark = 2130838193;
		public static final int tab_unselected_focused_dark = 2130838194;
		public static final int tab_unselected_pressed_dark = 2130838195;
		public static final int table = 2130838196;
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
		public static final int vpi__tab_indicator = 2130838249;
		public static final int vpi__tab_selected_focused_holo = 2130838250;
		public static final int vpi__tab_selected_holo = 2130838251;
		public static final int vpi__tab_selected_pressed_holo = 2130838252;
		public static final int vpi__tab_unselected_focused_holo = 2130838253;
		public static final int vpi__tab_unselected_holo = 2130838254;
		public static final int vpi__tab_unselected_pressed_holo = 2130838255;
		public static final int warning = 2130838256;

		static {
			// Each blank final above must be assigned exactly once in this block; leaving one out
			// or assigning it twice fails compilation. Reading any of them from another class
			// triggers initialization of this class. Reading a literal-valued field does not,
			// because its number is already copied into the caller.
			apps_group = 2130837633;
			bg_stripes_dark_drawable = 2130837653;
			border = 2130837655;
			border_black = 2130837656;
			box = 2130837658;
			btn_slide = 2130837723;
			dropbox = 2130837831;
			gdrive = 2130837883;
			ic_action_add = 2130837894;
			ic_action_alarm = 2130837895;
			ic_action_archive = 2130837898;
			ic_action_bargraph_blue = 2130837900;
			ic_action_bluetooth_blue = 2130837901;
			ic_action_book_blue = 2130837902;
			ic_action_bookmark_blue = 2130837903;
			ic_action_brush_blue = 2130837904;
			ic_action_clock_blue = 2130837909;
			ic_action_cloud = 2130837910;
			ic_action_delete = 2130837914;
			ic_action_detailed_list = 2130837915;
			ic_action_filter = 2130837922;
			ic_action_freeze = 2130837927;
			ic_action_google_play = 2130837930;
			ic_action_grid = 2130837931;
			ic_action_install_apk = 2130837938;
			ic_action_list = 2130837941;
			ic_action_list_blue = 2130837942;
			ic_action_phone = 2130837947;
			ic_action_phone_start_blue = 2130837948;
			ic_action_remove = 2130837953;
			ic_action_settings_blue = 2130837960;
			ic_action_sms_blue = 2130837963;
			ic_action_stop = 2130837967;
			ic_action_tiles_large_blue = 2130837969;
			ic_action_tiles_small = 2130837970;
			ic_action_user_blue = 2130837975;
			ic_action_users_blue = 2130837976;
			ic_action_wifi_blue = 2130837979;
			item_background = 2130838041;
			list_checked = 2130838044;
			list_divider_holo_dark = 2130838045;
			list_item = 2130838048;
			list_selector_holo_dark = 2130838058;
			panel_background_holo = 2130838078;
			panel_background_red = 2130838081;
			shadow = 2130838147;
			shadowright = 2130838148;
		}
	}

	/**
	 * Dimen values cover 2131165184 (0x7F070000) through 2131165251 (0x7F070043) with none skipped
	 * and none repeated, 68 fields for 68 numbers. They are not in name order:
	 * abs__config_prefDialogWidth is 2131165199, while the abs__dialog_* entries listed after it
	 * are 2131165197 and 2131165198. A new entry that keeps the run unbroken takes 2131165252.
	 */
	public static final class Dimen {
		public static final int abs__action_bar_default_height = 2131165185;
		public static final int abs__action_bar_icon_vertical_padding = 2131165186;
		public static final int abs__action_bar_subtitle_bottom_margin = 2131165187;
		public static final int abs__action_bar_subtitle_text_size = 2131165188;
		public static final int abs__action_bar_subtitle_top_margin = 2131165189;
		public static final int abs__action_bar_title_text_size = 2131165190;
		public static final int abs__action_button_min_width = 2131165193;
		public static final int abs__config_prefDialogWidth = 2131165199;
		public static final int abs__dialog_min_width_major = 2131165197;
		public static final int abs__dialog_min_width_minor = 2131165198;
		public static final int abs__dropdownitem_icon_width = 2131165200;
		public static final int abs__dropdownitem_text_padding_left = 2131165201;
		public static final int abs__dropdownitem_text_padding_right = 2131165202;
		public static final int abs__search_view_preferred_width = 2131165203;
		public static final int abs__search_view_text_min_width = 2131165204;
		/**
		 * Like the blank finals in Drawable2, this and shadow_width get their numbers (2131165205
		 * and 2131165248) in the static block. They are therefore not compile-time constants and
		 * cannot be case labels.
		 */
		public static final int actionbar_home_width;
		public static final int activity_horizontal_margin = 2131165195;
		public static final int activity_vertical_margin = 2131165206;
		public static final int alarm_label_size = 2131165207;
		public static final int body_font_size = 2131165208;
		public static final int com_facebook_loginview_compound_drawable_padding = 2131165209;
		public static final int com_facebook_loginview_padding_bottom = 2131165210;
		public static final int com_facebook_loginview_padding_left = 2131165211;
		public static final int com_facebook_loginview_padding_right = 2131165212;
		public static final int com_facebook_loginview_padding_top = 2131165213;
		public static final int com_facebook_loginview_text_size = 2131165214;
		/**
		 * This is the lowest Dimen value, 0x7F070000, although the field sits mid-list.
		 */
		public static final int com_facebook_picker_divider_width = 2131165184;
		public static final int com_facebook_picker_place_image_size = 2131165215;
		public static final int com_facebook_profilepictureview_preset_size_large = 2131165216;
		public static final int com_facebook_profilepictureview_preset_size_normal = 2131165217;
		public static final int com_facebook_profilepictureview_preset_size_small = 2131165218;
		public static final int com_facebook_tooltip_horizontal_padding = 2131165219;
		public static final int com_facebook_usersettingsfragment_profile_picture_height = 2131165220;
		public static final int com_facebook_usersettingsfragment_profile_picture_width = 2131165221;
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
		public static final int dessert_case_cell_size = 2131165235;
		public static final int label_font_size = 2131165236;
		public static final int list_padding = 2131165237;
		public static final int menu_header_line = 2131165238;
		public static final int menu_header_padding_top = 2131165239;
		public static final int menu_icon_side = 2131165240;
		public static final int menu_item_padding = 2131165241;
		public static final int padding_large = 2131165242;
		public static final int padding_medium = 2131165243;
		public static final int padding_small = 2131165244;
		public static final int preference_icon_minWidth = 2131165196;
		public static final int preference_item_padding_inner = 2131165245;
		public static final int preference_item_padding_side = 2131165246;
		public static final int preference_widget_width = 2131165191;
		public static final int quickaction_image_size = 2131165194;
		public static final int rummy__download_image = 2131165247;
		public static final int shadow_width;
		public static final int slidingmenu_offset = 2131165192;
		public static final int small_font_size = 2131165249;
		public static final int socialbar_sliding_offset = 2131165250;
		public static final int time_margin_right = 2131165251;

		static {
			actionbar_home_width = 2131165205;
			shadow_width = 2131165248;
		}
	}

	/**
	 * Color2 values run from 2131492864 (0x7F0C0000) to 2131492977 (0x7F0C0071) with none skipped
	 * and none repeated, 114 fields for 114 numbers. They form two separate alphabetical runs:
	 * abs__background_holo_dark through white take 2131492864 to 2131492966, and the remaining
	 * eleven take 2131492967 to 2131492977.
	 */
	public static final class Color2 {
		public static final int abs__background_holo_dark = 2131492864;
		public static final int abs__background_holo_light = 2131492865;
		public static final int abs__bright_foreground_disabled_holo_dark = 2131492866;
		public static final int abs__bright_foreground_disabled_holo_light = 2131492867;
		public static final int abs__bright_foreground_holo_dark = 2131492868;
		public static final int abs__bright_foreground_holo_light = 2131492869;
		/**
		 * abs__primary_text_* start the second run at 2131492967. Its members carry higher numbers
		 * than white even though they sort before it by name.
		 */
		public static final int abs__primary_text_disable_only_holo_dark = 2131492967;
		public static final int abs__primary_text_disable_only_holo_light = 2131492968;
		public static final int abs__primary_text_holo_dark = 2131492969;
		public static final int abs__primary_text_holo_light = 2131492970;
		public static final int action_bar_button_text_color = 2131492870;
		/**
		 * alarm_selected_color and alarm_whiteish are blank finals given 2131492871 and 2131492872
		 * in the static block. These sit between action_bar_button_text_color (2131492870) and
		 * alert (2131492873), so neither is a compile-time constant.
		 */
		public static final int alarm_selected_color;
		public static final int alarm_whiteish;
		public static final int alert = 2131492873;
		public static final int ampm_off = 2131492874;
		public static final int ampm_on = 2131492875;
		public static final int ampm_text_color = 2131492876;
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
		public static final int fb_color_sel = 2131492912;
		public static final int gray_pressed = 2131492913;
		public static final int grey = 2131492914;
		public static final int holo = 2131492915;
		public static final int holo_blue = 2131492916;
		public static final int holo_blue_bright = 2131492917;
		public static final int holo_color = 2131492918;
		public static final int ics = 2131492919;
		public static final int ics_blue = 2131492920;
		public static final int ics_text_button_dark_theme = 2131492973;
		public static final int ics_text_button_light_theme = 2131492974;
		public static final int info = 2131492921;
		public static final int info_text_color = 2131492922;
		public static final int item_checked_holo = 2131492923;
		public static final int item_selected_holo = 2131492924;
		public static final int light_theme_text = 2131492925;
		public static final int link_text_color = 2131492926;
		public static final int list_item_checked_color = 2131492927;
		public static final int message = 2131492928;
		public static final int notification_bg = 2131492929;
		public static final int panel_background_blue = 2131492930;
		public static final int panel_background_green = 2131492931;
		/**
		 * panel_background_holo and panel_background_red also exist in Drawable2 with different
		 * numbers (2130838078 and 2130838081). With on-demand static imports of both classes, the
		 * simple names are ambiguous and fail to compile, so refer to them through the class name;
		 * the class qualifier decides which number a caller gets.
		 */
		public static final int panel_background_holo = 2131492932;
		public static final int panel_background_light_blue = 2131492933;
		public static final int panel_background_light_green = 2131492934;
		public static final int panel_background_red = 2131492935;
		public static final int pressed_dark = 2131492936;
		public static final int red = 2131492937;
		public static final int row_even_dark_theme = 2131492938;
		public static final int row_even_light_theme = 2131492939;
		public static final int row_odd_dark_theme = 2131492940;
		public static final int row_odd_light_theme = 2131492941;
		public static final int sb_button_color = 2131492942;
		public static final int screen_saver_color = 2131492943;
		public static final int screen_saver_dim_color = 2131492944;
		public static final int slide_title_textcolor_default = 2131492945;
		public static final int slide_title_textcolor_holo = 2131492946;
		public static final int success_text_color = 2131492947;
		public static final int text_button = 2131492975;
		public static final int textview_main_dark_theme = 2131492948;
		public static final int textview_main_light_theme = 2131492949;
		public static final int time_text_color = 2131492950;
		public static final int title_divider_gray = 2131492951;
		public static final int title_divider_holo = 2131492952;
		public static final int translucent_black = 2131492953;
		public static final int translucent_grey = 2131492954;
		public static final int transparent = 2131492955;
		public static final int transparent_white = 2131492956;
		public static final int vpi__background_holo_dark = 2131492957;
		public static final int vpi__background_holo_light = 2131492958;
		public static final int vpi__bright_foreground_disabled_holo_dark = 2131492959;
		public static final int vpi__bright_foreground_disabled_holo_light = 2131492960;
		public static final int vpi__bright_foreground_holo_dark = 2131492961;
		public static final int vpi__bright_foreground_holo_light = 2131492962;
		public static final int vpi__bright_foreground_inverse_holo_dark = 2131492963;
		public static final int vpi__bright_foreground_inverse_holo_light = 2131492964;
		public static final int vpi__dark_theme = 2131492976;
		public static final int vpi__light_theme = 2131492977;
		public static final int warning_text_color = 2131492965;
		public static final int white = 2131492966;

		static {
			alarm_selected_color = 2131492871;
			alarm_whiteish = 2131492872;
		}
	}

}
