/*
 * Gives names to integer constants and sorts them into nested holder classes by kind: arrays,
 * drawables, view ids, layouts, preferences and strings. Other code can then refer to an item by
 * name instead of by a raw number. Nothing here runs: there are no methods and no mutable state,
 * only public static final int fields set from literals. Each nested class keeps its values in its
 * own numeric band, and no two bands overlap, so a value can belong to only one group. The same
 * short name can still appear in several groups with different values, so a caller must qualify
 * every name with its group.
 */
package com.jrummyapps.app.resources;

/**
 * Declares no fields or methods of its own. Every constant sits in one of its nested static
 * classes and is reached through both class names, as in Resources2.Strings.loading, without
 * creating any instance. Because the class is final, no subclass can add more groups.
 */
public final class Resources2 {
    /**
     * Holds a single entry. Its value, 2131689475, is the largest in the whole table and lies
     * above the Ids band, which ends at 2131559157, so no number from another group can equal it.
     */
    public static final class Arrays2 {
        /**
         * Like every field here, this is a public static final int set from a literal, which makes
         * it a constant variable. javac copies 2131689475 into each class that reads it, and the
         * field can serve as a switch case label. A changed literal therefore reaches callers only
         * after they are recompiled.
         */
        public static final int cloud_app_list = 2131689475;
    }

    /**
     * Values run from 2130837504 to 2130838256 and rise strictly in declaration order. The names
     * are declared alphabetically, so sorting this group by name or by value gives the same
     * sequence. Runs of consecutive integers are broken by skips, so an entry's value cannot be
     * found by counting lines from a neighbour.
     */
    public static final class Drawables {
        /**
         * At 2130837504 this is the lowest value in this group and in the whole table. The five
         * ab_ names hold 2130837504 to 2130837508, one after another.
         */
        public static final int ab_bottom_solid_dark = 2130837504;
        public static final int ab_solid_dark = 2130837505;
        public static final int ab_solid_dark_holo = 2130837506;
        public static final int ab_stacked_solid_dark = 2130837507;
        public static final int ab_transparent_dark = 2130837508;
        /**
         * The abs__ entries, from this one through abs__toast_frame, form one unbroken run of 112
         * names valued 2130837509 to 2130837620. Each value is exactly one above the line before
         * it.
         */
        public static final int abs__ab_bottom_solid_dark_holo = 2130837509;
        public static final int abs__ab_bottom_solid_inverse_holo = 2130837510;
        public static final int abs__ab_bottom_solid_light_holo = 2130837511;
        public static final int abs__ab_bottom_transparent_dark_holo = 2130837512;
        public static final int abs__ab_bottom_transparent_light_holo = 2130837513;
        /**
         * When a name comes in _holo_dark and _holo_light forms, as these two do, alphabetical
         * order puts the dark form first and gives it the lower value. The two therefore differ by
         * exactly one here: 2130837514 and 2130837515.
         */
        public static final int abs__ab_share_pack_holo_dark = 2130837514;
        public static final int abs__ab_share_pack_holo_light = 2130837515;
        public static final int abs__ab_solid_dark_holo = 2130837516;
        public static final int abs__ab_solid_light_holo = 2130837517;
        public static final int abs__ab_solid_shadow_holo = 2130837518;
        public static final int abs__ab_stacked_solid_dark_holo = 2130837519;
        public static final int abs__ab_stacked_solid_light_holo = 2130837520;
        public static final int abs__ab_stacked_transparent_dark_holo = 2130837521;
        public static final int abs__ab_stacked_transparent_light_holo = 2130837522;
        public static final int abs__ab_transparent_dark_holo = 2130837523;
        public static final int abs__ab_transparent_light_holo = 2130837524;
        public static final int abs__activated_background_holo_dark = 2130837525;
        public static final int abs__activated_background_holo_light = 2130837526;
        public static final int abs__btn_cab_done_default_holo_dark = 2130837527;
        public static final int abs__btn_cab_done_default_holo_light = 2130837528;
        public static final int abs__btn_cab_done_focused_holo_dark = 2130837529;
        public static final int abs__btn_cab_done_focused_holo_light = 2130837530;
        public static final int abs__btn_cab_done_holo_dark = 2130837531;
        public static final int abs__btn_cab_done_holo_light = 2130837532;
        public static final int abs__btn_cab_done_pressed_holo_dark = 2130837533;
        public static final int abs__btn_cab_done_pressed_holo_light = 2130837534;
        public static final int abs__cab_background_bottom_holo_dark = 2130837535;
        public static final int abs__cab_background_bottom_holo_light = 2130837536;
        public static final int abs__cab_background_top_holo_dark = 2130837537;
        public static final int abs__cab_background_top_holo_light = 2130837538;
        public static final int abs__ic_ab_back_holo_dark = 2130837539;
        public static final int abs__ic_ab_back_holo_light = 2130837540;
        public static final int abs__ic_cab_done_holo_dark = 2130837541;
        public static final int abs__ic_cab_done_holo_light = 2130837542;
        public static final int abs__ic_clear = 2130837543;
        public static final int abs__ic_clear_disabled = 2130837544;
        public static final int abs__ic_clear_holo_light = 2130837545;
        public static final int abs__ic_clear_normal = 2130837546;
        public static final int abs__ic_clear_search_api_disabled_holo_light = 2130837547;
        public static final int abs__ic_clear_search_api_holo_light = 2130837548;
        public static final int abs__ic_commit_search_api_holo_dark = 2130837549;
        public static final int abs__ic_commit_search_api_holo_light = 2130837550;
        public static final int abs__ic_go = 2130837551;
        public static final int abs__ic_go_search_api_holo_light = 2130837552;
        /**
         * Value order follows the full name, not the shared stem. The plain moreoverflow pair
         * holds 2130837553 and 2130837554, and abs__ic_menu_moreoverflow_normal_holo_dark, which
         * sorts after both, comes next at 2130837555.
         */
        public static final int abs__ic_menu_moreoverflow_holo_dark = 2130837553;
        public static final int abs__ic_menu_moreoverflow_holo_light = 2130837554;
        public static final int abs__ic_menu_moreoverflow_normal_holo_dark = 2130837555;
        public static final int abs__ic_menu_moreoverflow_normal_holo_light = 2130837556;
        public static final int abs__ic_menu_share_holo_dark = 2130837557;
        public static final int abs__ic_menu_share_holo_light = 2130837558;
        public static final int abs__ic_search = 2130837559;
        public static final int abs__ic_search_api_holo_light = 2130837560;
        public static final int abs__ic_voice_search = 2130837561;
        public static final int abs__ic_voice_search_api_holo_light = 2130837562;
        public static final int abs__item_background_holo_dark = 2130837563;
        public static final int abs__item_background_holo_light = 2130837564;
        public static final int abs__list_activated_holo = 2130837565;
        public static final int abs__list_divider_holo_dark = 2130837566;
        public static final int abs__list_divider_holo_light = 2130837567;
        public static final int abs__list_focused_holo = 2130837568;
        public static final int abs__list_longpressed_holo = 2130837569;
        public static final int abs__list_pressed_holo_dark = 2130837570;
        public static final int abs__list_pressed_holo_light = 2130837571;
        public static final int abs__list_selector_background_transition_holo_dark = 2130837572;
        public static final int abs__list_selector_background_transition_holo_light = 2130837573;
        public static final int abs__list_selector_disabled_holo_dark = 2130837574;
        public static final int abs__list_selector_disabled_holo_light = 2130837575;
        public static final int abs__list_selector_holo_dark = 2130837576;
        public static final int abs__list_selector_holo_light = 2130837577;
        public static final int abs__menu_dropdown_panel_holo_dark = 2130837578;
        public static final int abs__menu_dropdown_panel_holo_light = 2130837579;
        public static final int abs__progress_bg_holo_dark = 2130837580;
        public static final int abs__progress_bg_holo_light = 2130837581;
        public static final int abs__progress_horizontal_holo_dark = 2130837582;
        public static final int abs__progress_horizontal_holo_light = 2130837583;
        /**
         * Has no dark or light form, so it sits alone at 2130837584. It falls between the
         * horizontal pair, which ends at 2130837583, and the primary pair, which starts at
         * 2130837585.
         */
        public static final int abs__progress_medium_holo = 2130837584;
        public static final int abs__progress_primary_holo_dark = 2130837585;
        public static final int abs__progress_primary_holo_light = 2130837586;
        public static final int abs__progress_secondary_holo_dark = 2130837587;
        public static final int abs__progress_secondary_holo_light = 2130837588;
        public static final int abs__search_dropdown_dark = 2130837589;
        public static final int abs__search_dropdown_light = 2130837590;
        public static final int abs__spinner_48_inner_holo = 2130837591;
        public static final int abs__spinner_48_outer_holo = 2130837592;
        public static final int abs__spinner_ab_default_holo_dark = 2130837593;
        public static final int abs__spinner_ab_default_holo_light = 2130837594;
        public static final int abs__spinner_ab_disabled_holo_dark = 2130837595;
        public static final int abs__spinner_ab_disabled_holo_light = 2130837596;
        public static final int abs__spinner_ab_focused_holo_dark = 2130837597;
        public static final int abs__spinner_ab_focused_holo_light = 2130837598;
        public static final int abs__spinner_ab_holo_dark = 2130837599;
        public static final int abs__spinner_ab_holo_light = 2130837600;
        public static final int abs__spinner_ab_pressed_holo_dark = 2130837601;
        public static final int abs__spinner_ab_pressed_holo_light = 2130837602;
        public static final int abs__tab_indicator_ab_holo = 2130837603;
        public static final int abs__tab_selected_focused_holo = 2130837604;
        public static final int abs__tab_selected_holo = 2130837605;
        public static final int abs__tab_selected_pressed_holo = 2130837606;
        public static final int abs__tab_unselected_pressed_holo = 2130837607;
        public static final int abs__textfield_search_default_holo_dark = 2130837608;
        public static final int abs__textfield_search_default_holo_light = 2130837609;
        public static final int abs__textfield_search_right_default_holo_dark = 2130837610;
        public static final int abs__textfield_search_right_default_holo_light = 2130837611;
        public static final int abs__textfield_search_right_selected_holo_dark = 2130837612;
        public static final int abs__textfield_search_right_selected_holo_light = 2130837613;
        public static final int abs__textfield_search_selected_holo_dark = 2130837614;
        public static final int abs__textfield_search_selected_holo_light = 2130837615;
        public static final int abs__textfield_searchview_holo_dark = 2130837616;
        public static final int abs__textfield_searchview_holo_light = 2130837617;
        public static final int abs__textfield_searchview_right_holo_dark = 2130837618;
        public static final int abs__textfield_searchview_right_holo_light = 2130837619;
        /**
         * Closes the unbroken abs__ run at 2130837620.
         */
        public static final int abs__toast_frame = 2130837620;
        /**
         * The value after abs__toast_frame is 2130837622, not 2130837621. From here the group
         * skips integers in places, for example from 2130837624 to 2130837627 and from 2130837628
         * to 2130837637.
         */
        public static final int action_item_btn = 2130837622;
        public static final int action_item_selected = 2130837623;
        public static final int activated_background_holo_dark = 2130837624;
        public static final int android_folder = 2130837627;
        public static final int android_guy = 2130837628;
        public static final int arrow_down = 2130837637;
        public static final int arrow_up = 2130837638;
        public static final int bg_repeat_dark_theme = 2130837645;
        public static final int box = 2130837658;
        /**
         * The btn_check names combine on or off, an optional state (disabled_focused, disabled,
         * focused, pressed or none) and a dark or light form. With the two plain btn_check_holo
         * names that makes 22 in all, valued 2130837664 to 2130837685 without a skip.
         */
        public static final int btn_check_holo_dark = 2130837664;
        public static final int btn_check_holo_light = 2130837665;
        public static final int btn_check_off_disabled_focused_holo_dark = 2130837666;
        public static final int btn_check_off_disabled_focused_holo_light = 2130837667;
        public static final int btn_check_off_disabled_holo_dark = 2130837668;
        public static final int btn_check_off_disabled_holo_light = 2130837669;
        public static final int btn_check_off_focused_holo_dark = 2130837670;
        public static final int btn_check_off_focused_holo_light = 2130837671;
        public static final int btn_check_off_holo_dark = 2130837672;
        public static final int btn_check_off_holo_light = 2130837673;
        public static final int btn_check_off_pressed_holo_dark = 2130837674;
        public static final int btn_check_off_pressed_holo_light = 2130837675;
        public static final int btn_check_on_disabled_focused_holo_dark = 2130837676;
        public static final int btn_check_on_disabled_focused_holo_light = 2130837677;
        public static final int btn_check_on_disabled_holo_dark = 2130837678;
        public static final int btn_check_on_disabled_holo_light = 2130837679;
        public static final int btn_check_on_focused_holo_dark = 2130837680;
        public static final int btn_check_on_focused_holo_light = 2130837681;
        public static final int btn_check_on_holo_dark = 2130837682;
        public static final int btn_check_on_holo_light = 2130837683;
        public static final int btn_check_on_pressed_holo_dark = 2130837684;
        public static final int btn_check_on_pressed_holo_light = 2130837685;
        /**
         * The six btn_default names hold 2130837688 to 2130837693 in a row. Unlike btn_check and
         * btn_radio, they come only in a _holo_dark form.
         */
        public static final int btn_default_disabled_focused_holo_dark = 2130837688;
        public static final int btn_default_disabled_holo_dark = 2130837689;
        public static final int btn_default_focused_holo_dark = 2130837690;
        public static final int btn_default_holo_dark = 2130837691;
        public static final int btn_default_normal_holo_dark = 2130837692;
        public static final int btn_default_pressed_holo_dark = 2130837693;
        /**
         * Matches btn_check entry for entry: the same 22 name patterns, valued 2130837694 to
         * 2130837715. As declared, each radio value is exactly 30 above the btn_check value with
         * the same suffix; for example, btn_radio_on_holo_dark is 2130837712 and
         * btn_check_on_holo_dark is 2130837682.
         */
        public static final int btn_radio_holo_dark = 2130837694;
        public static final int btn_radio_holo_light = 2130837695;
        public static final int btn_radio_off_disabled_focused_holo_dark = 2130837696;
        public static final int btn_radio_off_disabled_focused_holo_light = 2130837697;
        public static final int btn_radio_off_disabled_holo_dark = 2130837698;
        public static final int btn_radio_off_disabled_holo_light = 2130837699;
        public static final int btn_radio_off_focused_holo_dark = 2130837700;
        public static final int btn_radio_off_focused_holo_light = 2130837701;
        public static final int btn_radio_off_holo_dark = 2130837702;
        public static final int btn_radio_off_holo_light = 2130837703;
        public static final int btn_radio_off_pressed_holo_dark = 2130837704;
        public static final int btn_radio_off_pressed_holo_light = 2130837705;
        public static final int btn_radio_on_disabled_focused_holo_dark = 2130837706;
        public static final int btn_radio_on_disabled_focused_holo_light = 2130837707;
        public static final int btn_radio_on_disabled_holo_dark = 2130837708;
        public static final int btn_radio_on_disabled_holo_light = 2130837709;
        public static final int btn_radio_on_focused_holo_dark = 2130837710;
        public static final int btn_radio_on_focused_holo_light = 2130837711;
        public static final int btn_radio_on_holo_dark = 2130837712;
        public static final int btn_radio_on_holo_light = 2130837713;
        public static final int btn_radio_on_pressed_holo_dark = 2130837714;
        public static final int btn_radio_on_pressed_holo_light = 2130837715;
        /**
         * The six rating_star names, 2130837716 to 2130837721, follow btn_radio directly. The
         * btn_toggle names after them start at 2130837724.
         */
        public static final int btn_rating_star_off_focused_holo_dark = 2130837716;
        public static final int btn_rating_star_off_normal_holo_dark = 2130837717;
        public static final int btn_rating_star_off_pressed_holo_dark = 2130837718;
        public static final int btn_rating_star_on_focused_holo_dark = 2130837719;
        public static final int btn_rating_star_on_normal_holo_dark = 2130837720;
        public static final int btn_rating_star_on_pressed_holo_dark = 2130837721;
        /**
         * Eleven names valued 2130837724 to 2130837734 without a skip. They are this plain
         * btn_toggle_holo_dark plus on and off, each with the five states disabled_focused,
         * disabled, focused, normal and pressed.
         */
        public static final int btn_toggle_holo_dark = 2130837724;
        public static final int btn_toggle_off_disabled_focused_holo_dark = 2130837725;
        public static final int btn_toggle_off_disabled_holo_dark = 2130837726;
        public static final int btn_toggle_off_focused_holo_dark = 2130837727;
        public static final int btn_toggle_off_normal_holo_dark = 2130837728;
        public static final int btn_toggle_off_pressed_holo_dark = 2130837729;
        public static final int btn_toggle_on_disabled_focused_holo_dark = 2130837730;
        public static final int btn_toggle_on_disabled_holo_dark = 2130837731;
        public static final int btn_toggle_on_focused_holo_dark = 2130837732;
        public static final int btn_toggle_on_normal_holo_dark = 2130837733;
        public static final int btn_toggle_on_pressed_holo_dark = 2130837734;
        public static final int btn_transparent = 2130837735;
        public static final int btn_transparent_pressed = 2130837736;
        /**
         * At 2130837825 this is the largest step in the group so far, 89 above
         * btn_transparent_pressed at 2130837736.
         */
        public static final int dialog_bg_ics = 2130837825;
        public static final int dialog_full_holo_dark = 2130837826;
        public static final int dialog_full_holo_light = 2130837827;
        /**
         * Drawables.dropbox (2130837831) and Strings.dropbox (2131099979) share a name but not a
         * value, and so do Drawables.box and Strings.box. Each reference must name its group,
         * because an on-demand static import of both groups makes the bare name ambiguous and the
         * use will not compile.
         */
        public static final int dropbox = 2130837831;
        public static final int edit_text_holo_dark = 2130837837;
        public static final int edit_text_holo_light = 2130837838;
        public static final int fastscroll_thumb_default_holo = 2130837845;
        public static final int fastscroll_thumb_holo = 2130837846;
        public static final int fastscroll_thumb_pressed_holo = 2130837847;
        public static final int gdrive = 2130837883;
        public static final int gv_border_black = 2130837888;
        public static final int gv_border_light = 2130837889;
        /**
         * The ic_action_ names rise in name order, but the steps are uneven: 2130837910,
         * 2130837914, 2130837917 and so on. Only search, select_all and select_inverse hold three
         * consecutive values, 2130837955 to 2130837957.
         */
        public static final int ic_action_cloud = 2130837910;
        public static final int ic_action_delete = 2130837914;
        public static final int ic_action_download = 2130837917;
        public static final int ic_action_filter = 2130837922;
        public static final int ic_action_google_play = 2130837930;
        public static final int ic_action_install_apk = 2130837938;
        public static final int ic_action_multi_select = 2130837945;
        public static final int ic_action_search = 2130837955;
        public static final int ic_action_select_all = 2130837956;
        public static final int ic_action_select_inverse = 2130837957;
        public static final int ic_action_settings = 2130837959;
        public static final int ic_action_sort_alphabetically = 2130837965;
        public static final int ic_stat_alert = 2130838017;
        public static final int ic_stat_rom_toolbox = 2130838019;
        public static final int indicator = 2130838039;
        public static final int list_activated_holo = 2130838043;
        public static final int list_checked = 2130838044;
        public static final int list_divider_holo_dark = 2130838045;
        public static final int list_focused_dark = 2130838046;
        public static final int list_focused_holo = 2130838047;
        public static final int list_longpressed_holo = 2130838049;
        public static final int list_pressed_holo_dark = 2130838051;
        public static final int list_pressed_holo_light = 2130838052;
        public static final int list_selector_background_transition_holo_dark = 2130838053;
        public static final int list_selector_background_transition_holo_light = 2130838054;
        public static final int list_selector_disabled_holo_dark = 2130838055;
        public static final int list_selector_disabled_holo_light = 2130838056;
        public static final int list_selector_holo_dark = 2130838058;
        public static final int list_selector_holo_light = 2130838059;
        public static final int menu_dropdown_panel_dark = 2130838070;
        public static final int menu_hardkey_panel_dark = 2130838071;
        public static final int new_indicator = 2130838073;
        public static final int pattern_dark_theme = 2130838085;
        public static final int popup = 2130838089;
        public static final int pressed_background_dark = 2130838090;
        public static final int progress_bg_dark = 2130838092;
        public static final int progress_bg_holo_dark = 2130838093;
        public static final int progress_bg_holo_light = 2130838094;
        public static final int progress_horizontal_dark = 2130838095;
        public static final int progress_horizontal_holo_dark = 2130838096;
        public static final int progress_horizontal_holo_light = 2130838097;
        public static final int progress_indeterminate_horizontal_holo_dark = 2130838098;
        public static final int progress_indeterminate_horizontal_holo_light = 2130838099;
        public static final int progress_primary_dark = 2130838100;
        public static final int progress_primary_holo = 2130838101;
        public static final int progress_secondary_dark = 2130838102;
        public static final int progress_secondary_holo = 2130838103;
        /**
         * The eight numbered names hold 2130838104 (holo1) through 2130838111 (holo8), one apart.
         * Suffix order and value order therefore agree.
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
         * From this entry at 2130838112 through ratingbar_small_holo_dark at 2130838131, twenty
         * names hold twenty consecutive values. The run crosses the quickaction, quickcontact,
         * rate_star and ratingbar prefixes.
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
        /**
         * The nine scrubber names run unbroken from 2130838134 to 2130838142.
         */
        public static final int scrubber_control_disabled_holo = 2130838134;
        public static final int scrubber_control_focused_holo = 2130838135;
        public static final int scrubber_control_normal_holo = 2130838136;
        public static final int scrubber_control_pressed_holo = 2130838137;
        public static final int scrubber_control_selector_holo_dark = 2130838138;
        public static final int scrubber_primary_holo = 2130838139;
        public static final int scrubber_progress_horizontal_holo_dark = 2130838140;
        public static final int scrubber_secondary_holo = 2130838141;
        public static final int scrubber_track_holo_dark = 2130838142;
        public static final int selectable_background_dark = 2130838146;
        /**
         * Ten names, from this one through spinner_pressed_holo_dark, hold 2130838158 to
         * 2130838167, one apart.
         */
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
         * The switch_ names are two apart, from 2130838171 up to 2130838187 for
         * switch_track_holo_dark. No name in this group holds an even value between 2130838172 and
         * 2130838186.
         */
        public static final int switch_bg_disabled_holo_dark = 2130838171;
        public static final int switch_bg_focused_holo_dark = 2130838173;
        public static final int switch_bg_holo_dark = 2130838175;
        public static final int switch_inner_holo_dark = 2130838177;
        public static final int switch_thumb_activated_holo_dark = 2130838179;
        public static final int switch_thumb_disabled_holo_dark = 2130838181;
        public static final int switch_thumb_holo_dark = 2130838183;
        public static final int switch_thumb_pressed_holo_dark = 2130838185;
        public static final int switch_track_holo_dark = 2130838187;
        public static final int sym_def_app_icon = 2130838189;
        /**
         * This name and the five tab_ names after it hold 2130838190 to 2130838195 in a row. The
         * run starts directly after sym_def_app_icon at 2130838189.
         */
        public static final int tab_indicator_ab_dark = 2130838190;
        public static final int tab_selected_dark = 2130838191;
        public static final int tab_selected_focused_dark = 2130838192;
        public static final int tab_selected_pressed_dark = 2130838193;
        public static final int tab_unselected_focused_dark = 2130838194;
        public static final int tab_unselected_pressed_dark = 2130838195;
        /**
         * The textfield names pair dark and light forms: ten names valued 2130838225 to
         * 2130838234, each dark value one below its light partner.
         */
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
        public static final int trans = 2130838243;
        /**
         * The seven vpi__ names run from 2130838249 to 2130838255 without a skip, and warning
         * takes the next value.
         */
        public static final int vpi__tab_indicator = 2130838249;
        public static final int vpi__tab_selected_focused_holo = 2130838250;
        public static final int vpi__tab_selected_holo = 2130838251;
        public static final int vpi__tab_selected_pressed_holo = 2130838252;
        public static final int vpi__tab_unselected_focused_holo = 2130838253;
        public static final int vpi__tab_unselected_holo = 2130838254;
        public static final int vpi__tab_unselected_pressed_holo = 2130838255;
        /**
         * At 2130838256 this is the largest drawable value. The Layouts band starts far above it,
         * at 2130903040.
         */
        public static final int warning = 2130838256;
    }

    /**
     * Names are declared alphabetically, but unlike Drawables, Layouts and Strings the values here
     * do not follow that order. abs__action_bar is 2131558475, while the next name,
     * abs__action_bar_container, is 2131558474. Values lie from 2131558400 to 2131559157 and must
     * never be assumed to follow name order.
     */
    public static final class Ids {
        public static final int abs__action_bar = 2131558475;
        public static final int abs__action_bar_container = 2131558474;
        public static final int abs__action_bar_subtitle = 2131558460;
        public static final int abs__action_bar_title = 2131558459;
        public static final int abs__action_context_bar = 2131558476;
        /**
         * Holds 2131558400, the lowest id. This name, abs__action_menu_presenter, abs__home, the
         * two abs__progress names and abs__up fill 2131558400 to 2131558405, even though
         * alphabetical order scatters them through the list.
         */
        public static final int abs__action_menu_divider = 2131558400;
        public static final int abs__action_menu_presenter = 2131558401;
        public static final int abs__action_mode_bar = 2131558480;
        public static final int abs__action_mode_bar_stub = 2131558479;
        public static final int abs__action_mode_close_button = 2131558463;
        public static final int abs__activity_chooser_view_content = 2131558464;
        public static final int abs__checkbox = 2131558471;
        public static final int abs__content = 2131558477;
        public static final int abs__default_activity_button = 2131558467;
        public static final int abs__expand_activities_button = 2131558465;
        public static final int abs__home = 2131558402;
        public static final int abs__icon = 2131558469;
        public static final int abs__image = 2131558466;
        public static final int abs__imageButton = 2131558461;
        public static final int abs__list_item = 2131558468;
        public static final int abs__progress_circular = 2131558403;
        public static final int abs__progress_horizontal = 2131558404;
        public static final int abs__radio = 2131558472;
        public static final int abs__search_badge = 2131558483;
        public static final int abs__search_bar = 2131558482;
        public static final int abs__search_button = 2131558484;
        public static final int abs__search_close_btn = 2131558489;
        public static final int abs__search_edit_frame = 2131558485;
        public static final int abs__search_go_btn = 2131558491;
        public static final int abs__search_mag_icon = 2131558486;
        public static final int abs__search_plate = 2131558487;
        public static final int abs__search_src_text = 2131558488;
        public static final int abs__search_voice_btn = 2131558492;
        public static final int abs__shortcut = 2131558473;
        public static final int abs__split_action_bar = 2131558478;
        public static final int abs__submit_area = 2131558490;
        public static final int abs__textButton = 2131558462;
        public static final int abs__title = 2131558470;
        public static final int abs__up = 2131558405;
        /**
         * Ids.action_item is 2131558493 and Layouts.action_item is 2130903061. A lookup by view id
         * and a lookup by layout must each name the right group, because the bare name exists in
         * both.
         */
        public static final int action_item = 2131558493;
        public static final int app_name = 2131558808;
        public static final int app_size = 2131558844;
        public static final int app_version = 2131558811;
        /**
         * arrow_down and arrow_up also appear in Drawables, where down has the lower value
         * (2130837637 against 2130837638). Here the order flips: arrow_up is 2131558924 and
         * arrow_down is 2131558925. Relative order therefore cannot be carried from one group to
         * another.
         */
        public static final int arrow_down = 2131558925;
        public static final int arrow_up = 2131558924;
        public static final int bottom = 2131558455;
        /**
         * checkbox_layout, checkbox, radiobutton, sublabel, title_progress and title_checkbox hold
         * 2131558680 to 2131558685. The run continues unbroken through the dialog, progress and
         * button ids to positive_dialog_button at 2131558707, 28 values in all, even though the
         * names lie far apart alphabetically.
         */
        public static final int checkbox = 2131558681;
        public static final int checkbox_layout = 2131558680;
        public static final int date = 2131558538;
        public static final int dialog_button_divider = 2131558701;
        public static final int dialog_buttons = 2131558702;
        /**
         * dialog_checkbox (2131558700) and checkbox (2131558681) are separate ids. So are
         * dialog_listview (2131558697) and listview (2131558718), and dialog_gridview (2131558698)
         * and gridview (2131558759).
         */
        public static final int dialog_checkbox = 2131558700;
        public static final int dialog_edittext = 2131558699;
        public static final int dialog_gridview = 2131558698;
        public static final int dialog_listview = 2131558697;
        public static final int dialog_message = 2131558687;
        public static final int dialog_progress_indeterminate = 2131558689;
        public static final int dialog_webview = 2131558696;
        /**
         * disableHome, homeAsUp, showCustom, showHome, showTitle and useLogo hold 2131558437 to
         * 2131558442 in that order. They sit inside a larger unbroken run from none at 2131558433
         * to wrap_content at 2131558443.
         */
        public static final int disableHome = 2131558437;
        public static final int edit_query = 2131558481;
        public static final int empty_listview_layout = 2131558847;
        public static final int empty_space = 2131558899;
        public static final int empty_space2 = 2131559060;
        public static final int filename = 2131558830;
        public static final int footer = 2131558968;
        public static final int freeStorageText = 2131558826;
        public static final int gridview = 2131558759;
        public static final int header2 = 2131558966;
        public static final int homeAsUp = 2131558438;
        /**
         * Value order differs from name order here. bar is 2131558692, percent 2131558693, count
         * 2131558694 and message 2131558695, while alphabetically count and message sort before
         * percent.
         */
        public static final int horizontal_progress_bar = 2131558692;
        public static final int horizontal_progress_count = 2131558694;
        public static final int horizontal_progress_message = 2131558695;
        public static final int horizontal_progress_percent = 2131558693;
        public static final int icon = 2131558529;
        public static final int icon_holder = 2131558829;
        public static final int icon_placeholder = 2131558805;
        public static final int info = 2131559059;
        public static final int iv_icon = 2131558494;
        public static final int label = 2131558519;
        public static final int last_modified_date = 2131558845;
        /**
         * layout_dialog_title, title_divider, title_icon, title_text, subtitle_text and
         * layout_dialog_view hold 2131558670 to 2131558675, one apart in that order.
         */
        public static final int layout_dialog_title = 2131558670;
        public static final int layout_dialog_view = 2131558675;
        public static final int layout_horizontal_progress = 2131558691;
        public static final int layout_indeterminate_progress = 2131558688;
        public static final int linearbar = 2131558822;
        public static final int listMode = 2131558434;
        public static final int listview = 2131558718;
        public static final int listview_emptytext = 2131558849;
        public static final int listview_progress = 2131558848;
        public static final int loginWebView = 2131558638;
        public static final int main = 2131558530;
        /**
         * The filter menu ids are not one block. all_backups, user_apps, not_installed,
         * same_as_installed, older, newer and app_data_backup hold 2131559151 to 2131559157.
         * system_apps (2131559119), app_backup (2131559130) and menu_filter itself (2131559113)
         * lie outside that range, so a range test on 2131559151 to 2131559157 would not match
         * them.
         */
        public static final int menu_filter = 2131559113;
        public static final int menu_filter_all_backups = 2131559151;
        public static final int menu_filter_app_backup = 2131559130;
        public static final int menu_filter_app_data_backup = 2131559157;
        public static final int menu_filter_newer_than_installed = 2131559156;
        public static final int menu_filter_not_installed = 2131559153;
        public static final int menu_filter_older_than_installed = 2131559155;
        public static final int menu_filter_same_as_installed = 2131559154;
        public static final int menu_filter_system_apps = 2131559119;
        public static final int menu_filter_user_apps = 2131559152;
        public static final int menu_multi_select = 2131559148;
        public static final int menu_preferences = 2131559149;
        public static final int menu_search = 2131559112;
        /**
         * For each sort key the _asc id is one below its _desc id. Name holds 2131559103 and
         * 2131559104 and date holds 2131559105 and 2131559106, but size jumps to 2131559109 and
         * 2131559110. menu_sort itself is 2131559102.
         */
        public static final int menu_sort = 2131559102;
        public static final int menu_sort_date_asc = 2131559105;
        public static final int menu_sort_date_desc = 2131559106;
        public static final int menu_sort_name_asc = 2131559103;
        public static final int menu_sort_name_desc = 2131559104;
        public static final int menu_sort_size_asc = 2131559109;
        public static final int menu_sort_size_desc = 2131559110;
        /**
         * The negative and positive pairs are ordered differently. negative_dialog_button
         * (2131558703) comes before negative_button_divider (2131558704), while
         * positive_button_divider (2131558706) comes before positive_dialog_button (2131558707).
         */
        public static final int negative_button_divider = 2131558704;
        public static final int negative_dialog_button = 2131558703;
        public static final int neutral_dialog_button = 2131558705;
        public static final int none = 2131558433;
        public static final int normal = 2131558435;
        /**
         * The notif_ ids hold 2131559050 and 2131559051, then 2131559053 to 2131559056. site,
         * website_icon, info and empty_space2 continue that run through 2131559060.
         */
        public static final int notif_icon = 2131559051;
        public static final int notif_icon_background = 2131559050;
        public static final int notif_msg = 2131559053;
        public static final int notif_msg_right = 2131559056;
        public static final int notif_progress = 2131559054;
        public static final int notif_small_msg = 2131559055;
        public static final int positive_button_divider = 2131558706;
        public static final int positive_dialog_button = 2131558707;
        public static final int progress_indeterminate_message = 2131558690;
        public static final int radiobutton = 2131558682;
        public static final int scroll = 2131558967;
        public static final int scroll_dialog_message = 2131558686;
        public static final int scroller = 2131558922;
        public static final int section_header_divider = 2131558921;
        public static final int section_header_text = 2131558920;
        public static final int showCustom = 2131558439;
        public static final int showHome = 2131558440;
        public static final int showTitle = 2131558441;
        public static final int site = 2131559057;
        public static final int small_message = 2131558850;
        /**
         * The seven status_ names fill 2131558596 to 2131558602. status_pbar_msg (2131558598) and
         * status_pbar_message (2131558602) differ only in the spelling of their last word, yet
         * they are distinct ids and cannot be swapped.
         */
        public static final int status_icon = 2131558597;
        public static final int status_icon_background = 2131558596;
        public static final int status_pbar_count = 2131558600;
        public static final int status_pbar_message = 2131558602;
        public static final int status_pbar_msg = 2131558598;
        public static final int status_pbar_perc = 2131558601;
        public static final int status_progress = 2131558599;
        /**
         * linearbar, storage_color_bar, usedStorageText, storageChartLabel and freeStorageText
         * hold 2131558822 to 2131558826 in that order. The group mixes camelCase and snake_case
         * names, and each must be spelled exactly as declared.
         */
        public static final int storageChartLabel = 2131558825;
        public static final int storage_color_bar = 2131558823;
        public static final int sublabel = 2131558683;
        public static final int subtitle_text = 2131558674;
        public static final int tabMode = 2131558436;
        public static final int title_checkbox = 2131558685;
        public static final int title_divider = 2131558671;
        public static final int title_icon = 2131558672;
        public static final int title_progress = 2131558684;
        public static final int title_text = 2131558673;
        public static final int top = 2131558456;
        /**
         * section_header_text, section_header_divider, scroller, tracks, arrow_up and arrow_down
         * fill 2131558920 to 2131558925 in that order.
         */
        public static final int tracks = 2131558923;
        public static final int triangle = 2131558453;
        public static final int tv_title = 2131558495;
        public static final int underline = 2131558454;
        public static final int useLogo = 2131558442;
        public static final int usedStorageText = 2131558824;
        public static final int website_icon = 2131559058;
        /**
         * Last by name, but its value, 2131558443, is near the bottom of the group.
         */
        public static final int wrap_content = 2131558443;
    }

    /**
     * Values run from 2130903040 to 2130903173 and rise in name order, as in Drawables. The 21
     * abs__ layouts hold 2130903040 to 2130903060 without a skip.
     */
    public static final class Layouts {
        public static final int abs__action_bar_home = 2130903040;
        public static final int abs__action_bar_tab = 2130903041;
        public static final int abs__action_bar_tab_bar_view = 2130903042;
        public static final int abs__action_bar_title_item = 2130903043;
        public static final int abs__action_menu_item_layout = 2130903044;
        public static final int abs__action_menu_layout = 2130903045;
        public static final int abs__action_mode_bar = 2130903046;
        public static final int abs__action_mode_close_item = 2130903047;
        public static final int abs__activity_chooser_view = 2130903048;
        public static final int abs__activity_chooser_view_list_item = 2130903049;
        public static final int abs__list_menu_item_checkbox = 2130903050;
        public static final int abs__list_menu_item_icon = 2130903051;
        public static final int abs__list_menu_item_radio = 2130903052;
        public static final int abs__popup_menu_item_layout = 2130903053;
        public static final int abs__screen_action_bar = 2130903054;
        public static final int abs__screen_action_bar_overlay = 2130903055;
        public static final int abs__screen_simple = 2130903056;
        public static final int abs__screen_simple_overlay_action_mode = 2130903057;
        public static final int abs__search_dropdown_item_icons_2line = 2130903058;
        public static final int abs__search_view = 2130903059;
        public static final int abs__simple_dropdown_hint = 2130903060;
        /**
         * The three action_item layouts hold 2130903061 to 2130903063, directly after the abs__
         * run.
         */
        public static final int action_item = 2130903061;
        public static final int action_item_horizontal = 2130903062;
        public static final int action_item_vertical = 2130903063;
        /**
         * After action_item_vertical the values skip from 2130903063 to 2130903075 and then rise
         * unevenly, for example 2130903080, 2130903102 and 2130903103.
         */
        public static final int app_ongoing_notification = 2130903075;
        public static final int box_authentication = 2130903080;
        public static final int dialog_list_item = 2130903102;
        public static final int dialog_main = 2130903103;
        public static final int linear_colorbar = 2130903130;
        public static final int lv_item_cloud_app = 2130903140;
        public static final int lv_main = 2130903143;
        public static final int popup_horizontal = 2130903154;
        public static final int popup_vertical = 2130903155;
        public static final int quickaction = 2130903160;
        /**
         * The three rummy__ names and the two sherlock_spinner names hold 2130903169 to 2130903173
         * in a row; the last of these is the highest layout value.
         */
        public static final int rummy__download_notification = 2130903169;
        public static final int rummy__list_item_download = 2130903170;
        public static final int rummy__pinned_section_header_holo = 2130903171;
        public static final int sherlock_spinner_dropdown_item = 2130903172;
        public static final int sherlock_spinner_item = 2130903173;
    }

    /**
     * Holds one entry, 2131034113. It lies between the Layouts band, which ends at 2130903173, and
     * the Strings band, which starts at 2131099693.
     */
    public static final class Preferences {
        public static final int pref_cloud_backup = 2131034113;
    }

    /**
     * Values run from 2131099693 to 2131100746 and rise with the alphabetical order of the names.
     * The 13 abs__ strings at the top are unbroken, from 2131099693 to 2131099705.
     */
    public static final class Strings {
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
         * Alphabetical order puts active_application (2131099714) and inactive_application
         * (2131100168) far apart, so related names need not have nearby values.
         */
        public static final int active_application = 2131099714;
        public static final int ask_cancel_download = 2131099737;
        public static final int box = 2131099750;
        public static final int bt_app_backup = 2131099752;
        public static final int bt_full_backup = 2131099753;
        public static final int bt_no_backup = 2131099754;
        public static final int btn_delete_backup = 2131099768;
        public static final int btn_restore = 2131099784;
        public static final int cancelled_download = 2131099801;
        public static final int cb_never_show_again = 2131099805;
        /**
         * The db_ names rise from 2131099831 for db_accept to 2131099875 for db_yes, with skips
         * between most of them.
         */
        public static final int db_accept = 2131099831;
        public static final int db_apply = 2131099835;
        public static final int db_cancel = 2131099837;
        public static final int db_close = 2131099838;
        public static final int db_continue = 2131099839;
        public static final int db_delete = 2131099843;
        public static final int db_exit = 2131099845;
        public static final int db_login = 2131099851;
        public static final int db_minimize = 2131099853;
        public static final int db_no = 2131099854;
        public static final int db_ok = 2131099855;
        public static final int db_okay = 2131099856;
        public static final int db_quit = 2131099859;
        public static final int db_save = 2131099866;
        public static final int db_upgrade = 2131099871;
        public static final int db_yes = 2131099875;
        /**
         * The six details_ names fill 2131099888 to 2131099893. The importance_ names (2131100163
         * to 2131100167) and the oom_ names (2131100334 to 2131100340) use similar suffixes but
         * unrelated values, so a value from one family never stands for its partner in another.
         */
        public static final int details_content_provider = 2131099888;
        public static final int details_empty_app = 2131099889;
        public static final int details_foreground_app = 2131099890;
        public static final int details_hidden_app = 2131099891;
        public static final int details_secondary_server = 2131099892;
        public static final int details_visible_app = 2131099893;
        /**
         * The four dm_confirm_ac_ names are spread out: 2131099908, 2131099914, 2131099917 and
         * 2131099920.
         */
        public static final int dm_confirm_ac_backup_to_cloud = 2131099908;
        public static final int dm_confirm_ac_delete = 2131099914;
        public static final int dm_confirm_ac_install = 2131099917;
        public static final int dm_confirm_ac_restore = 2131099920;
        public static final int dm_premium_app_manager_required = 2131099952;
        public static final int download_failed = 2131099970;
        public static final int download_finished = 2131099971;
        public static final int download_in_progress = 2131099973;
        public static final int downloading_file = 2131099976;
        public static final int drive_ver = 2131099978;
        public static final int dropbox = 2131099979;
        public static final int dt_premium_version = 2131099999;
        /**
         * The plain and _small forms hold 2131100013 and 2131100014, next to each other because of
         * alphabetical order.
         */
        public static final int empty_cloud_list = 2131100013;
        public static final int empty_cloud_list_small = 2131100014;
        /**
         * The 23 filter_ strings run unbroken from 2131100108 to 2131100130. They are separate
         * from the menu_filter_ ids: for example, Strings.filter_user_apps is 2131100130 and
         * Ids.menu_filter_user_apps is 2131559152.
         */
        public static final int filter_all_apps = 2131100108;
        public static final int filter_all_backups = 2131100109;
        public static final int filter_app_backup = 2131100110;
        public static final int filter_app_data_backup = 2131100111;
        public static final int filter_by_app_group = 2131100112;
        public static final int filter_by_backup_type = 2131100113;
        public static final int filter_by_install_location = 2131100114;
        public static final int filter_custom_filter = 2131100115;
        public static final int filter_defrosted_apps = 2131100116;
        public static final int filter_downloaded_apps = 2131100117;
        public static final int filter_external_storage_apps = 2131100118;
        public static final int filter_frozen_apps = 2131100119;
        public static final int filter_installed = 2131100120;
        public static final int filter_internal_storage_apps = 2131100121;
        public static final int filter_launcher_apps = 2131100122;
        public static final int filter_newer_than_installed = 2131100123;
        public static final int filter_not_installed = 2131100124;
        public static final int filter_older_than_installed = 2131100125;
        public static final int filter_recently_used_apps = 2131100126;
        public static final int filter_running_apps = 2131100127;
        public static final int filter_same_as_installed = 2131100128;
        public static final int filter_system_apps = 2131100129;
        public static final int filter_user_apps = 2131100130;
        public static final int google_drive = 2131100142;
        /**
         * The three il_ names hold 2131100159 to 2131100161 in a row.
         */
        public static final int il_auto = 2131100159;
        public static final int il_external = 2131100160;
        public static final int il_internal = 2131100161;
        public static final int importance_background = 2131100163;
        public static final int importance_empty = 2131100164;
        public static final int importance_foreground = 2131100165;
        public static final int importance_service = 2131100166;
        public static final int importance_visible = 2131100167;
        public static final int inactive_application = 2131100168;
        public static final int loading = 2131100180;
        public static final int m_app_filters = 2131100183;
        public static final int m_multi_select = 2131100211;
        public static final int m_preferences = 2131100214;
        public static final int m_search = 2131100219;
        public static final int m_select_all = 2131100220;
        public static final int m_select_inverse = 2131100221;
        public static final int m_sort = 2131100230;
        public static final int minimize = 2131100266;
        /**
         * The nt_ names hold 2131100283 to 2131100289 and 2131100323 to 2131100330, unbroken.
         * Between those runs, the failed_ and finished_ names sit at 2131100295, 2131100302,
         * 2131100306 and 2131100312.
         */
        public static final int nt_click_to_dismiss = 2131100283;
        public static final int nt_delete_complete = 2131100284;
        public static final int nt_delete_on_box = 2131100285;
        public static final int nt_delete_on_dropbox = 2131100286;
        public static final int nt_delete_on_gdrive = 2131100287;
        public static final int nt_deleting_backups_on_cloud_service = 2131100288;
        public static final int nt_failed_backing_up = 2131100289;
        public static final int nt_failed_deleting = 2131100295;
        public static final int nt_failed_restoring = 2131100302;
        public static final int nt_finished_backing_up = 2131100306;
        public static final int nt_finished_deleting = 2131100312;
        public static final int nt_restore_complete = 2131100323;
        public static final int nt_restore_from_cloud_complete = 2131100324;
        public static final int nt_restoring_from_box = 2131100325;
        public static final int nt_restoring_from_dropbox = 2131100326;
        public static final int nt_restoring_from_gdrive = 2131100327;
        public static final int nt_upload_complete = 2131100328;
        public static final int nt_upload_from_cloud_complete = 2131100329;
        public static final int nt_uploading_apps_to_cloud_service = 2131100330;
        public static final int num_selected = 2131100331;
        /**
         * The seven oom_ names fill 2131100334 to 2131100340 without a skip.
         */
        public static final int oom_content_provider = 2131100334;
        public static final int oom_empty_app = 2131100335;
        public static final int oom_excluded = 2131100336;
        public static final int oom_foreground = 2131100337;
        public static final int oom_hidden = 2131100338;
        public static final int oom_secondary = 2131100339;
        public static final int oom_visible = 2131100340;
        public static final int please_wait = 2131100349;
        /**
         * The prg_ names rise unevenly: 2131100351, 2131100358, 2131100369, then 2131100371 and
         * 2131100372 together.
         */
        public static final int prg_backing_up = 2131100351;
        public static final int prg_deleting = 2131100358;
        public static final int prg_restoring = 2131100369;
        public static final int prg_uploading = 2131100371;
        public static final int prg_uploading_app = 2131100372;
        /**
         * Names that differ only in the ps_ or pt_ prefix hold unrelated values, and the offset
         * between partners varies. For box it is 34 (2131100381 against 2131100415); for dropbox
         * and gdrive it is 36. One value therefore cannot be computed from the other.
         */
        public static final int ps_box_backup_location = 2131100381;
        public static final int ps_cloud_backup_app_data = 2131100384;
        public static final int ps_cloud_backups_local_backups = 2131100385;
        public static final int ps_cloud_backups_save_when_restoring = 2131100386;
        public static final int ps_dropbox_backup_location = 2131100389;
        public static final int ps_gdrive_backup_location = 2131100390;
        public static final int pt_account_info = 2131100408;
        public static final int pt_box_backup_location = 2131100415;
        public static final int pt_cloud_backup_app_data = 2131100419;
        public static final int pt_cloud_backups = 2131100420;
        public static final int pt_cloud_backups_local_backups = 2131100421;
        public static final int pt_cloud_backups_save_when_restoring = 2131100422;
        public static final int pt_dropbox_backup_location = 2131100425;
        public static final int pt_gdrive_backup_location = 2131100426;
        /**
         * The login_to names hold 2131100432 to 2131100434 and the logout_of names 2131100435 to
         * 2131100437, both in the order box, dropbox, gdrive. As declared, each logout value is
         * three above the matching login value.
         */
        public static final int pt_login_to_box = 2131100432;
        public static final int pt_login_to_dropbox = 2131100433;
        public static final int pt_login_to_gdrive = 2131100434;
        public static final int pt_logout_of_box = 2131100435;
        public static final int pt_logout_of_dropbox = 2131100436;
        public static final int pt_logout_of_gdrive = 2131100437;
        public static final int service = 2131100507;
        /**
         * The eight sort_ strings run unbroken from 2131100521 to 2131100528, and each _asc value
         * is one below its _desc partner.
         */
        public static final int sort_date_asc = 2131100521;
        public static final int sort_date_desc = 2131100522;
        public static final int sort_install_date_asc = 2131100523;
        public static final int sort_install_date_desc = 2131100524;
        public static final int sort_name_asc = 2131100525;
        public static final int sort_name_desc = 2131100526;
        public static final int sort_size_asc = 2131100527;
        public static final int sort_size_desc = 2131100528;
        public static final int system_process = 2131100551;
        public static final int the_selected_apps = 2131100589;
        public static final int title_app_manager = 2131100604;
        public static final int title_backup_types = 2131100617;
        public static final int title_install_locations = 2131100634;
        /**
         * The tst_ names rise with skips: 2131100679, 2131100684, 2131100686 and 2131100697.
         */
        public static final int tst_activity_not_found = 2131100679;
        public static final int tst_cancelled_upload = 2131100684;
        public static final int tst_download_no_longer_exists = 2131100686;
        public static final int tst_login_first = 2131100697;
        /**
         * The storage-label names hold 2131100742 to 2131100745. tv_used, at 2131100746, is the
         * largest string value.
         */
        public static final int tv_free = 2131100738;
        public static final int tv_storage_label_internal = 2131100742;
        public static final int tv_storage_label_memory = 2131100743;
        public static final int tv_storage_label_sd = 2131100744;
        public static final int tv_storage_label_system = 2131100745;
        public static final int tv_used = 2131100746;
    }
}
