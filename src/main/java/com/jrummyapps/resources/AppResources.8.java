package com.jrummyapps.resources;

/**
 * Holds a nested class that lists drawable resource IDs, one constant per drawable.
 */
public final class AppResources {

	/**
	 * Every field below is a static final int with a constant initializer, so the compiler copies
	 * the value into each class that reads it instead of loading the field at run time. Changing a
	 * value here has no effect on callers that are already compiled until they are rebuilt as
	 * well. The fields are also valid case labels. If two names shared a value, a switch that used
	 * both of them would fail to compile. No two values shown here are equal. Names run in
	 * ascending alphabetical order, but values do not always follow that order.
	 */
	public static final class Drawable2 {
		/**
		 * The consecutive run starts here. From 2130837684, each following constant is one more
		 * than the one before it, except for the three out-of-run entries. As a check, 2130837684
		 * through 2130838101 spans 418 values, which matches the 418 in-run constants among the
		 * 421 declared in this class.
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
		public static final int check_mark=2130837745;
		public static final int check_mark_light=2130837746;
		public static final int checkbox_bg=2130837747;
		public static final int cling=2130837748;
		public static final int cling_button_bg=2130837749;
		public static final int clockworkmod=2130837750;
		public static final int clockworkmod_red=2130837751;
		public static final int close=2130837752;
		public static final int collapsed=2130837753;
		public static final int collapsed_holo=2130837754;
		/**
		 * This prefixed group holds 41 names. Forty of them take consecutive values, from
		 * 2130837755 through 2130837794 (2130837794 - 2130837755 + 1 = 40). The remaining one sits
		 * outside the run, so the group does not fill a single unbroken block of values.
		 */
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
		/**
		 * This value breaks the run. Its neighbours hold 2130837770 and 2130837771, yet it holds
		 * 2130838257, which is 487 above the entry before it. Position in the list therefore does
		 * not give a constant's value. Read each value as written, and never compute one from the
		 * line above or below it.
		 */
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
		/**
		 * This prefixed group continues the same run without a gap. Its twenty entries run from
		 * 2130837795 to 2130837815 (the prefix without "signin" covers one of them). Callers that
		 * pick a variant by name must use the exact identifier, because the values give no pattern
		 * beyond counting up.
		 */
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
		public static final int failure=2130837844;
		public static final int fastscroll_thumb_default_holo=2130837845;
		public static final int fastscroll_thumb_holo=2130837846;
		public static final int fastscroll_thumb_pressed_holo=2130837847;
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
		public static final int mail=2130838060;
		public static final int mask=2130838061;
		/**
		 * The double underscore is part of this name and of the seven that follow it. Code
		 * referring to these fields must spell them exactly so.
		 */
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
		public static final int new_indicator=2130838073;
		public static final int notification_banner=2130838074;
		/**
		 * This constant and the next one, 2130838258 and 2130838259, also sit outside the run. The
		 * entries on either side hold 2130838074 and 2130838075, so the consecutive sequence
		 * carries on at overflow_pressed as if these two were absent.
		 */
		public static final int notification_template_icon_bg=2130838258;
		public static final int notification_template_icon_low_bg=2130838259;
		public static final int overflow_pressed=2130838075;
		public static final int panel_background_blue=2130838076;
		public static final int panel_background_green=2130838077;
		public static final int panel_background_holo=2130838078;
		public static final int panel_background_light_blue=2130838079;
		public static final int panel_background_light_green=2130838080;
		public static final int panel_background_red=2130838081;
		public static final int partition=2130838082;
		public static final int path_separator=2130838083;
		public static final int pattern_blue=2130838084;
		public static final int pattern_dark_theme=2130838085;
		public static final int pattern_green=2130838086;
		public static final int pattern_holo=2130838087;
		public static final int pattern_red=2130838088;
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
		/**
		 * This is the last entry and the top of the consecutive run at 2130838101. The three
		 * out-of-run values, 2130838257 to 2130838259, are higher still, so the largest value in
		 * this class is not on its last line. Every value here is below Integer.MAX_VALUE
		 * (2147483647), so all of them are positive. A new constant must take a value used by no
		 * other field in this class.
		 */
		public static final int progress_primary_holo=2130838101;
	}
}
