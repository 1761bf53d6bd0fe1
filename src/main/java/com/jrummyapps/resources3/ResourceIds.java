/*
 * Gives named integer identifiers for colors, dimensions, drawables, views, strings, layouts and
 * styles, one nested holder class per kind, so other code can refer to an entry by name instead of
 * by a raw number. There are no methods and no mutable state; every member of every holder is a
 * public static final int. Most constants get their value in the declaration, which makes them
 * compile-time constants that javac copies into calling code. In each holder a minority is
 * declared blank and filled in by that holder's static initializer, so reading one of those is an
 * ordinary runtime field read. Callers must name the holder, because simple names such as
 * arrow_down, app_name, box or info appear in more than one holder with different values.
 */
package com.jrummyapps.resources3;

/**
 * Asks tools to suppress warnings for the outer class and everything nested in it. Java compilers
 * ignore suppression tokens they do not recognize, so what this silences depends on the tool that
 * reads it.
 */
@SuppressWarnings("all")
public final class ResourceIds {

    /**
     * Color identifiers. Every field but one is initialized in its declaration; the blank field
     * ics is assigned in the static block at the bottom of this class, and that is the only code
     * that runs when the class is initialized.
     */
    public static final class ColorIds {
        /**
         * A static final int with a literal initializer is a constant variable. javac copies
         * 2131492864 straight into every class that reads ColorIds.abs__background_holo_dark, so
         * the read never loads ColorIds at runtime. Changing the number here has no effect on
         * callers that were compiled earlier until they are compiled again.
         */
        public static final int abs__background_holo_dark = 2131492864;
        public static final int abs__background_holo_light = 2131492865;
        public static final int abs__bright_foreground_disabled_holo_dark = 2131492866;
        public static final int abs__bright_foreground_disabled_holo_light = 2131492867;
        public static final int abs__bright_foreground_holo_dark = 2131492868;
        public static final int abs__bright_foreground_holo_light = 2131492869;
        /**
         * Fields are declared in name order, not value order: this one holds 2131492967 while
         * alert, four fields further down, holds 2131492873. Neither a field's position nor its
         * neighbours' values say anything about its own value, so look each one up by name and
         * never derive one from another.
         */
        public static final int abs__primary_text_disable_only_holo_dark = 2131492967;
        public static final int abs__primary_text_disable_only_holo_light = 2131492968;
        public static final int abs__primary_text_holo_dark = 2131492969;
        public static final int abs__primary_text_holo_light = 2131492970;
        public static final int alert = 2131492873;
        public static final int background_black = 2131492877;
        public static final int background_light = 2131492878;
        public static final int black = 2131492879;
        /**
         * Text colors for Google Play sign-in button.
         */
        public static final int common_google_signin_btn_text_dark = 2131492971;
        /**
         * The same simple name as the documented field above exists in DrawableIds with a
         * different number: ColorIds.common_google_signin_btn_text_dark is 2131492971 and
         * DrawableIds.common_google_signin_btn_text_dark is 2130837806. The state suffixes also
         * differ: this family uses _default, while the drawable family uses _normal. Choose the
         * holder that matches the lookup being made.
         */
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
        public static final int holo = 2131492915;
        public static final int holo_blue = 2131492916;
        public static final int holo_blue_bright = 2131492917;
        public static final int holo_color = 2131492918;
        /**
         * Declared with no value, so unlike its neighbours ics is not a compile-time constant.
         * Every read goes through ColorIds at runtime and, on the first read, triggers the class's
         * static initialization. It cannot be a switch case label or an annotation element value:
         * case ColorIds.info compiles, case ColorIds.ics does not. Comparing it with == or in an
         * if/else chain works as usual.
         */
        public static final int ics;
        public static final int ics_text_button_dark_theme = 2131492973;
        public static final int ics_text_button_light_theme = 2131492974;
        public static final int info = 2131492921;
        public static final int info_text_color = 2131492922;
        public static final int item_checked_holo = 2131492923;
        public static final int item_selected_holo = 2131492924;
        public static final int light_theme_text = 2131492925;
        public static final int link_text_color = 2131492926;
        public static final int message = 2131492928;
        public static final int pressed_dark = 2131492936;
        public static final int row_even_dark_theme = 2131492938;
        public static final int row_even_light_theme = 2131492939;
        public static final int row_odd_dark_theme = 2131492940;
        public static final int row_odd_light_theme = 2131492941;
        public static final int slide_title_textcolor_default = 2131492945;
        public static final int slide_title_textcolor_holo = 2131492946;
        public static final int success_text_color = 2131492947;
        public static final int text_button = 2131492975;
        public static final int title_divider_gray = 2131492951;
        public static final int title_divider_holo = 2131492952;
        public static final int translucent_black = 2131492953;
        public static final int translucent_grey = 2131492954;
        public static final int transparent = 2131492955;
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
            // The only assignment of ics. A blank static final must be definitely assigned exactly
            // once in a static initializer, so deleting this line or adding a second assignment
            // stops the class compiling. The value 2131492919 falls between holo_color
            // (2131492918) and info (2131492921).
            ics = 2131492919;
        }
    }

    /**
     * Dimension identifiers. actionbar_home_width and shadow_width are blank and assigned in the
     * static block at the end; every other field here is a compile-time constant.
     */
    public static final class DimenIds {
        public static final int abs__action_bar_default_height = 2131165185;
        public static final int abs__action_bar_icon_vertical_padding = 2131165186;
        public static final int abs__action_bar_subtitle_bottom_margin = 2131165187;
        public static final int abs__action_bar_subtitle_text_size = 2131165188;
        public static final int abs__action_bar_subtitle_top_margin = 2131165189;
        public static final int abs__action_bar_title_text_size = 2131165190;
        public static final int abs__action_button_min_width = 2131165193;
        /**
         * Holds 2131165199 but is declared before the two dialog_min_width fields, which hold
         * 2131165197 and 2131165198. This is another place where name order and numeric order
         * disagree.
         */
        public static final int abs__config_prefDialogWidth = 2131165199;
        public static final int abs__dialog_min_width_major = 2131165197;
        public static final int abs__dialog_min_width_minor = 2131165198;
        public static final int abs__dropdownitem_icon_width = 2131165200;
        public static final int abs__dropdownitem_text_padding_left = 2131165201;
        public static final int abs__dropdownitem_text_padding_right = 2131165202;
        public static final int abs__search_view_preferred_width = 2131165203;
        public static final int abs__search_view_text_min_width = 2131165204;
        /**
         * Blank final, assigned in the static block below. Reading DimenIds.actionbar_home_width
         * loads and initializes DimenIds; reading any literal-initialized field next to it does
         * not, because that value is already copied into the caller.
         */
        public static final int actionbar_home_width;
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
        public static final int list_padding = 2131165237;
        public static final int menu_header_line = 2131165238;
        public static final int menu_header_padding_top = 2131165239;
        public static final int menu_icon_side = 2131165240;
        public static final int menu_item_padding = 2131165241;
        /**
         * quickaction_image_size (2131165194) and, three fields down, slidingmenu_offset
         * (2131165192) are lower than most values in this class, even though their names sort near
         * the end. Code that builds a range or a lookup table from these values must not assume
         * the last declared field is the largest or the first is the smallest.
         */
        public static final int quickaction_image_size = 2131165194;
        public static final int rummy__download_image = 2131165247;
        /**
         * Blank like actionbar_home_width. DrawableIds has a blank field named shadow, but this
         * name is different and the values differ too (2131165248 here, 2130838147 there).
         */
        public static final int shadow_width;
        public static final int slidingmenu_offset = 2131165192;

        static {
            // Assigns the two blank dimension fields. The block runs once, the first time DimenIds
            // is initialized. The order of the two statements has no effect, because neither reads
            // the other.
            actionbar_home_width = 2131165205;
            shadow_width = 2131165248;
        }
    }

    /**
     * Drawable identifiers. This holder has long runs of compile-time constants, with blank fields
     * such as bg_repeat_blue, box and ic_action_gear mixed in among them. All the blank ones are
     * assigned together in the static block at the end of this class.
     */
    public static final class DrawableIds {
        public static final int ab_bottom_solid_dark = 2130837504;
        public static final int ab_solid_dark = 2130837505;
        public static final int ab_solid_dark_holo = 2130837506;
        public static final int ab_stacked_solid_dark = 2130837507;
        public static final int ab_transparent_dark = 2130837508;
        public static final int abs__ab_bottom_solid_dark_holo = 2130837509;
        public static final int abs__ab_bottom_solid_inverse_holo = 2130837510;
        public static final int abs__ab_bottom_solid_light_holo = 2130837511;
        public static final int abs__ab_bottom_transparent_dark_holo = 2130837512;
        public static final int abs__ab_bottom_transparent_light_holo = 2130837513;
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
        public static final int abs__toast_frame = 2130837620;
        public static final int action_item_btn = 2130837622;
        public static final int action_item_selected = 2130837623;
        public static final int activated_background_holo_dark = 2130837624;
        public static final int ad = 2130837625;
        public static final int android_folder = 2130837627;
        public static final int android_guy = 2130837628;
        public static final int appicon = 2130837629;
        public static final int arrow_down = 2130837637;
        public static final int arrow_up = 2130837638;
        public static final int bg_pattern = 2130837643;
        /**
         * Within the bg_repeat family, blue, gray, green and red are blank, while
         * bg_repeat_dark_theme and bg_repeat_holo have literal values. A switch over this family
         * can therefore use only those two as case labels; the other four need if/else
         * comparisons.
         */
        public static final int bg_repeat_blue;
        public static final int bg_repeat_dark_theme = 2130837645;
        public static final int bg_repeat_gray;
        public static final int bg_repeat_green;
        public static final int bg_repeat_holo = 2130837648;
        public static final int bg_repeat_red;
        public static final int bg_slide = 2130837650;
        public static final int bg_sm = 2130837651;
        public static final int bg_stripes_dark = 2130837652;
        /**
         * Blank, unlike bg_stripes_dark just above. The static block gives it 2130837653, one
         * above bg_stripes_dark's 2130837652, so the two are adjacent but separate identifiers.
         */
        public static final int bg_stripes_dark_drawable;
        public static final int bg_title = 2130837654;
        public static final int border = 2130837655;
        public static final int border_black = 2130837656;
        /**
         * box, like dropbox and gdrive further down, is blank. StringIds declares box and dropbox
         * with different values, so importing both holders with on-demand static imports makes an
         * unqualified box or dropbox ambiguous and fails to compile; write DrawableIds.box or
         * StringIds.box.
         */
        public static final int box;
        public static final int btn_cancel = 2130837659;
        public static final int btn_cancel_default = 2130837660;
        public static final int btn_cancel_disabled = 2130837661;
        public static final int btn_cancel_pressed = 2130837662;
        public static final int btn_cancel_selected = 2130837663;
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
        public static final int btn_cling_normal = 2130837686;
        public static final int btn_cling_pressed = 2130837687;
        public static final int btn_default_disabled_focused_holo_dark = 2130837688;
        public static final int btn_default_disabled_holo_dark = 2130837689;
        public static final int btn_default_focused_holo_dark = 2130837690;
        public static final int btn_default_holo_dark = 2130837691;
        public static final int btn_default_normal_holo_dark = 2130837692;
        public static final int btn_default_pressed_holo_dark = 2130837693;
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
        public static final int btn_rating_star_off_focused_holo_dark = 2130837716;
        public static final int btn_rating_star_off_normal_holo_dark = 2130837717;
        public static final int btn_rating_star_off_pressed_holo_dark = 2130837718;
        public static final int btn_rating_star_on_focused_holo_dark = 2130837719;
        public static final int btn_rating_star_on_normal_holo_dark = 2130837720;
        public static final int btn_rating_star_on_pressed_holo_dark = 2130837721;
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
        public static final int button_black = 2130837737;
        public static final int button_disabled_black = 2130837738;
        public static final int button_normal_black = 2130837739;
        public static final int button_pressed_black = 2130837740;
        public static final int check_mark = 2130837745;
        public static final int cling = 2130837748;
        public static final int cling_button_bg = 2130837749;
        /**
         * collapsed and expanded are both blank. Being non-constant, they still work with == and
         * in if/else chains; they just cannot serve as switch case labels or annotation values.
         */
        public static final int collapsed;
        public static final int common_full_open_on_phone = 2130837795;
        public static final int common_google_signin_btn_icon_dark = 2130837796;
        public static final int common_google_signin_btn_icon_dark_disabled = 2130837797;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837798;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837799;
        public static final int common_google_signin_btn_icon_dark_pressed = 2130837800;
        public static final int common_google_signin_btn_icon_light = 2130837801;
        public static final int common_google_signin_btn_icon_light_disabled = 2130837802;
        public static final int common_google_signin_btn_icon_light_focused = 2130837803;
        public static final int common_google_signin_btn_icon_light_normal = 2130837804;
        public static final int common_google_signin_btn_icon_light_pressed = 2130837805;
        /**
         * The sign-in drawable names repeat names from ColorIds, but every value here is a
         * different number. The icon variants above and the text variants here share the
         * _disabled, _focused, _normal and _pressed suffixes.
         */
        public static final int common_google_signin_btn_text_dark = 2130837806;
        public static final int common_google_signin_btn_text_dark_disabled = 2130837807;
        public static final int common_google_signin_btn_text_dark_focused = 2130837808;
        public static final int common_google_signin_btn_text_dark_normal = 2130837809;
        public static final int common_google_signin_btn_text_dark_pressed = 2130837810;
        public static final int common_google_signin_btn_text_light = 2130837811;
        public static final int common_google_signin_btn_text_light_disabled = 2130837812;
        public static final int common_google_signin_btn_text_light_focused = 2130837813;
        public static final int common_google_signin_btn_text_light_normal = 2130837814;
        public static final int common_google_signin_btn_text_light_pressed = 2130837815;
        public static final int common_ic_googleplayservices = 2130837816;
        public static final int defaultshadow = 2130837823;
        public static final int defaultshadowright = 2130837824;
        public static final int dialog_bg_ics = 2130837825;
        public static final int dialog_full_holo_dark = 2130837826;
        public static final int dialog_full_holo_light = 2130837827;
        public static final int drawer_shadow = 2130837830;
        public static final int dropbox;
        public static final int edit = 2130837832;
        public static final int edit_text_black = 2130837833;
        public static final int edit_text_disabled_black = 2130837834;
        public static final int edit_text_disabled_focused_black = 2130837835;
        public static final int edit_text_focused_black = 2130837836;
        public static final int edit_text_holo_dark = 2130837837;
        public static final int edit_text_holo_light = 2130837838;
        public static final int edit_text_normal_black = 2130837839;
        public static final int expanded;
        /**
         * failure, success and warning in this holder are all blank. StringIds also declares a
         * blank success with a different value, so the holder must be named whenever both are in
         * scope.
         */
        public static final int failure;
        public static final int fastscroll_thumb_default_holo = 2130837845;
        public static final int fastscroll_thumb_holo = 2130837846;
        public static final int fastscroll_thumb_pressed_holo = 2130837847;
        public static final int fb_audio = 2130837848;
        public static final int fb_audio_folder = 2130837849;
        public static final int fb_back = 2130837850;
        public static final int fb_csv = 2130837851;
        public static final int fb_database = 2130837852;
        public static final int fb_detailed_list = 2130837853;
        public static final int fb_doc_folder = 2130837854;
        public static final int fb_docx = 2130837855;
        public static final int fb_download_folder = 2130837856;
        public static final int fb_file = 2130837857;
        public static final int fb_folder = 2130837858;
        public static final int fb_font = 2130837859;
        public static final int fb_font_folder = 2130837860;
        public static final int fb_home = 2130837861;
        public static final int fb_image = 2130837862;
        public static final int fb_jar = 2130837863;
        public static final int fb_notification_icon = 2130837864;
        public static final int fb_pdf = 2130837865;
        public static final int fb_pic_folder = 2130837866;
        public static final int fb_properties = 2130837867;
        public static final int fb_rar = 2130837868;
        public static final int fb_script = 2130837869;
        /**
         * fb_sdcard is the only blank field in the fb_ run; its siblings are compile-time
         * constants. Code that switches over the fb_ icons has to handle fb_sdcard outside the
         * switch.
         */
        public static final int fb_sdcard;
        public static final int fb_simple_grid = 2130837871;
        public static final int fb_simple_list = 2130837872;
        public static final int fb_system = 2130837873;
        public static final int fb_system_folder = 2130837874;
        public static final int fb_tar = 2130837875;
        public static final int fb_txt = 2130837876;
        public static final int fb_video = 2130837877;
        public static final int fb_video_folder = 2130837878;
        public static final int fb_web = 2130837879;
        public static final int fb_xls = 2130837880;
        public static final int fb_zip = 2130837881;
        public static final int footer_bg = 2130837882;
        public static final int gdrive;
        public static final int grid_selector_background = 2130837885;
        public static final int grid_selector_background_focus = 2130837886;
        public static final int grid_selector_background_pressed = 2130837887;
        public static final int gv_border_black = 2130837888;
        public static final int gv_border_light = 2130837889;
        public static final int hand = 2130837890;
        public static final int header_black = 2130837892;
        /**
         * The ic_action_ run mixes both forms. android, archive, delete, freeze, gear,
         * google_play, halt, install_apk, send, settings and share are blank; cloud, copy,
         * download, filter, globe, mail, multi_select, save, search, select_all, select_inverse,
         * sort_alphabetically and video have literal values.
         */
        public static final int ic_action_android;
        public static final int ic_action_archive;
        public static final int ic_action_cloud = 2130837910;
        public static final int ic_action_copy = 2130837912;
        public static final int ic_action_delete;
        public static final int ic_action_download = 2130837917;
        public static final int ic_action_filter = 2130837922;
        public static final int ic_action_freeze;
        public static final int ic_action_gear;
        public static final int ic_action_globe = 2130837929;
        public static final int ic_action_google_play;
        public static final int ic_action_halt;
        public static final int ic_action_install_apk;
        public static final int ic_action_mail = 2130837943;
        public static final int ic_action_multi_select = 2130837945;
        public static final int ic_action_save = 2130837954;
        public static final int ic_action_search = 2130837955;
        public static final int ic_action_select_all = 2130837956;
        public static final int ic_action_select_inverse = 2130837957;
        public static final int ic_action_send;
        public static final int ic_action_settings;
        public static final int ic_action_share;
        public static final int ic_action_sort_alphabetically = 2130837965;
        public static final int ic_action_video = 2130837977;
        /**
         * Blank. The static block gives it 2130837980, just below ic_drawer's inline 2130837981.
         */
        public static final int ic_copy_to_clipboard;
        public static final int ic_drawer = 2130837981;
        public static final int ic_launcher_app_manager = 2130837987;
        public static final int ic_launcher_root_browser = 2130837990;
        public static final int ic_menu_date_desc = 2130837994;
        public static final int ic_menu_more = 2130837995;
        public static final int ic_menu_save = 2130837999;
        public static final int ic_menu_search = 2130838000;
        public static final int ic_menu_sort_date_asc = 2130838001;
        public static final int ic_menu_sort_name_asc = 2130838002;
        public static final int ic_menu_sort_name_desc = 2130838003;
        public static final int ic_menu_sort_size_asc = 2130838004;
        public static final int ic_menu_sort_size_desc = 2130838005;
        public static final int ic_menu_sort_type_asc = 2130838006;
        public static final int ic_menu_sort_type_desc = 2130838007;
        public static final int ic_quickaction_checked = 2130838009;
        public static final int ic_quickaction_unchecked = 2130838010;
        public static final int ic_stat_alert = 2130838017;
        /**
         * Blank, while ic_stat_alert just above is a compile-time constant. Only ic_stat_alert can
         * appear in a switch.
         */
        public static final int ic_stat_rom_toolbox;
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
        /**
         * The dark variant is blank and gets 2130838058 in the static block, while
         * list_selector_holo_light on the next line is inline at 2130838059. Two closely related
         * names can differ in whether they are compile-time constants.
         */
        public static final int list_selector_holo_dark;
        public static final int list_selector_holo_light = 2130838059;
        public static final int menu_dropdown_panel_dark = 2130838070;
        public static final int menu_hardkey_panel_dark = 2130838071;
        public static final int menu_item_background = 2130838072;
        public static final int new_indicator = 2130838073;
        public static final int path_separator = 2130838083;
        public static final int pattern_blue = 2130838084;
        public static final int pattern_dark_theme = 2130838085;
        public static final int pattern_green = 2130838086;
        public static final int pattern_holo = 2130838087;
        public static final int pattern_red = 2130838088;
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
        public static final int selectable_background_dark = 2130838146;
        /**
         * shadow is blank and assigned 2130838147, while shadowright on the next line is inline at
         * 2130838148.
         */
        public static final int shadow;
        public static final int shadowright = 2130838148;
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
        public static final int success;
        public static final int switch_bg_disabled_holo_dark = 2130838171;
        public static final int switch_bg_focused_holo_dark = 2130838173;
        public static final int switch_bg_holo_dark = 2130838175;
        public static final int switch_inner_holo_dark = 2130838177;
        public static final int switch_thumb_activated_holo_dark = 2130838179;
        public static final int switch_thumb_disabled_holo_dark = 2130838181;
        public static final int switch_thumb_holo_dark = 2130838183;
        public static final int switch_thumb_pressed_holo_dark = 2130838185;
        public static final int switch_track_holo_dark = 2130838187;
        /**
         * Blank, assigned 2130838189 in the static block below.
         */
        public static final int sym_def_app_icon;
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
         * Blank, assigned 2130838237 in the static block below.
         */
        public static final int title_bg;
        public static final int trans = 2130838243;
        public static final int vpi__tab_indicator = 2130838249;
        public static final int vpi__tab_selected_focused_holo = 2130838250;
        public static final int vpi__tab_selected_holo = 2130838251;
        public static final int vpi__tab_selected_pressed_holo = 2130838252;
        public static final int vpi__tab_unselected_focused_holo = 2130838253;
        public static final int vpi__tab_unselected_holo = 2130838254;
        public static final int vpi__tab_unselected_pressed_holo = 2130838255;
        /**
         * The last declared field, and blank. Its value 2130838256 is assigned at the end of the
         * static block.
         */
        public static final int warning;

        static {
            // Assigns every blank drawable field. Each statement stores a literal and none reads
            // another field, so the order of the lines does not matter. Any read of one of these
            // fields before the block has run is impossible from outside, because the first such
            // read is what makes the block run.
            bg_repeat_blue = 2130837644;
            bg_repeat_gray = 2130837646;
            bg_repeat_green = 2130837647;
            bg_repeat_red = 2130837649;
            bg_stripes_dark_drawable = 2130837653;
            box = 2130837658;
            collapsed = 2130837753;
            dropbox = 2130837831;
            expanded = 2130837841;
            failure = 2130837844;
            fb_sdcard = 2130837870;
            gdrive = 2130837883;
            ic_action_android = 2130837897;
            ic_action_archive = 2130837898;
            ic_action_delete = 2130837914;
            ic_action_freeze = 2130837927;
            ic_action_gear = 2130837928;
            ic_action_google_play = 2130837930;
            ic_action_halt = 2130837932;
            ic_action_install_apk = 2130837938;
            ic_action_send = 2130837958;
            ic_action_settings = 2130837959;
            ic_action_share = 2130837961;
            ic_copy_to_clipboard = 2130837980;
            ic_stat_rom_toolbox = 2130838019;
            list_selector_holo_dark = 2130838058;
            shadow = 2130838147;
            success = 2130838170;
            sym_def_app_icon = 2130838189;
            title_bg = 2130838237;
            warning = 2130838256;
        }
    }

    /**
     * View identifiers. A large share of the fields are blank, including every value_ field, and
     * they are assigned in the static block at the end of this class; the rest are compile-time
     * constants.
     */
    public static final class ViewIds {
        /**
         * abs__action_bar holds 2131558475 while abs__action_bar_container on the next line holds
         * 2131558474, so names that sort later can still hold smaller numbers.
         */
        public static final int abs__action_bar = 2131558475;
        public static final int abs__action_bar_container = 2131558474;
        public static final int abs__action_bar_subtitle = 2131558460;
        public static final int abs__action_bar_title = 2131558459;
        public static final int abs__action_context_bar = 2131558476;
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
        public static final int accordion = 2131558419;
        public static final int action_item = 2131558493;
        public static final int add_bookmark = 2131558717;
        public static final int adjust_height = 2131558431;
        public static final int adjust_width = 2131558432;
        /**
         * Blank; the static block gives app_actions_adv_layout 2131558557 and app_actions_layout
         * 2131558554.
         */
        public static final int app_actions_adv_layout;
        public static final int app_actions_layout;
        public static final int app_details = 2131558860;
        public static final int app_details_layout;
        /**
         * app_name is blank here, while StringIds.app_name is a compile-time constant with the
         * value 2131099723. Code that names the field without its holder after on-demand static
         * imports of both will not compile.
         */
        public static final int app_name;
        public static final int app_size;
        public static final int app_title;
        public static final int app_version = 2131558811;
        public static final int appinfo_divider;
        public static final int appinfo_layout;
        public static final int appinfo_row = 2131558603;
        public static final int archive_compr_spinner = 2131558726;
        public static final int archive_name = 2131558724;
        public static final int archive_type_spinner = 2131558725;
        /**
         * arrow_down and arrow_up also exist in DrawableIds (2130837637 and 2130837638), with
         * values unrelated to the ones here (2131558925 and 2131558924). Note that here arrow_down
         * holds the larger of the pair.
         */
        public static final int arrow_down = 2131558925;
        public static final int arrow_up = 2131558924;
        public static final int auto = 2131558446;
        public static final int bookmark_label = 2131558715;
        public static final int bottom = 2131558455;
        public static final int btm_toolbar = 2131558758;
        public static final int btn_divider = 2131558753;
        public static final int btn_install;
        public static final int btns = 2131558750;
        public static final int cancel_filter = 2131558755;
        public static final int captionGroup = 2131558739;
        public static final int captionLocation = 2131558729;
        public static final int captionMD5 = 2131558743;
        public static final int captionMime = 2131558741;
        public static final int captionName = 2131558728;
        public static final int captionOwner = 2131558737;
        public static final int captionPermissions = 2131558731;
        public static final int captionSize = 2131558733;
        public static final int captionSymlink = 2131558745;
        public static final int captionTimestamp = 2131558735;
        public static final int checkbox = 2131558681;
        public static final int checkbox_layout = 2131558680;
        /**
         * The chk permission checkbox fields are all compile-time constants, so each one can serve
         * as a case label. Their values do not follow name order: chkGroupExecute is 2131558781
         * while chkGroupRead is 2131558779.
         */
        public static final int chkGroupExecute = 2131558781;
        public static final int chkGroupRead = 2131558779;
        public static final int chkGroupWrite = 2131558780;
        public static final int chkOthersExecute = 2131558785;
        public static final int chkOthersRead = 2131558783;
        public static final int chkOthersWrite = 2131558784;
        public static final int chkSetgid = 2131558791;
        public static final int chkSetuid = 2131558789;
        public static final int chkSticky = 2131558793;
        public static final int chkUserExecute = 2131558777;
        public static final int chkUserRead = 2131558775;
        public static final int chkUserWrite = 2131558776;
        public static final int class_path;
        public static final int color;
        public static final int column1 = 2131558770;
        public static final int column2 = 2131558771;
        public static final int column3 = 2131558772;
        public static final int column4 = 2131558773;
        public static final int comment;
        public static final int comments_container;
        public static final int cubein = 2131558420;
        public static final int cubeout = 2131558421;
        public static final int dark = 2131558447;
        public static final int date;
        public static final int default_ad = 2131558498;
        public static final int delete_button;
        public static final int delete_icon;
        public static final int description_text;
        public static final int developer_email;
        public static final int developer_name;
        public static final int developer_website;
        public static final int dialog_button_divider = 2131558701;
        public static final int dialog_buttons = 2131558702;
        public static final int dialog_checkbox = 2131558700;
        public static final int dialog_edittext = 2131558699;
        public static final int dialog_gridview = 2131558698;
        public static final int dialog_listview = 2131558697;
        public static final int dialog_message = 2131558687;
        public static final int dialog_progress_indeterminate = 2131558689;
        public static final int dialog_webview = 2131558696;
        public static final int disableHome = 2131558437;
        public static final int div_email;
        public static final int div_end = 2131558540;
        public static final int div_perms = 2131558898;
        public static final int div_video;
        public static final int div_website;
        public static final int divider_app_actions = 2131558553;
        public static final int divider_app_actions_adv = 2131558556;
        public static final int edit_query = 2131558481;
        public static final int email_dev;
        public static final int email_name;
        public static final int empty_listview_layout = 2131558847;
        public static final int empty_space = 2131558899;
        public static final int empty_space2 = 2131559060;
        public static final int enabled_text;
        public static final int et_filename = 2131558801;
        public static final int et_filter = 2131558756;
        public static final int et_location = 2131558798;
        public static final int expand_description;
        public static final int expand_whats_new;
        public static final int extra_layout;
        public static final int fb_home = 2131558760;
        public static final int file_date = 2131558766;
        public static final int file_icon = 2131558763;
        public static final int file_info = 2131558767;
        public static final int file_info_layout = 2131558765;
        public static final int file_name = 2131558764;
        public static final int filename = 2131558830;
        public static final int filter = 2131558751;
        public static final int fliphorizontal = 2131558422;
        public static final int flipvertical = 2131558423;
        public static final int folder_name = 2131558761;
        public static final int footer = 2131558968;
        public static final int freeStorageText = 2131558826;
        public static final int fullscreen = 2131558451;
        public static final int gridview = 2131558759;
        public static final int group = 2131558722;
        public static final int header2 = 2131558966;
        public static final int homeAsUp = 2131558438;
        public static final int horizontal_progress_bar = 2131558692;
        public static final int horizontal_progress_count = 2131558694;
        public static final int horizontal_progress_message = 2131558695;
        public static final int horizontal_progress_percent = 2131558693;
        public static final int hsv_btm_toolbar = 2131558757;
        public static final int hsv_screenshots;
        public static final int hsv_similar = 2131558895;
        public static final int hsv_toolbar = 2131558768;
        public static final int hsv_top_toolbar = 2131558748;
        public static final int icon;
        public static final int icon_email = 2131558884;
        public static final int icon_globe = 2131558879;
        public static final int icon_holder = 2131558829;
        public static final int icon_only = 2131558444;
        public static final int icon_placeholder = 2131558805;
        public static final int icon_video = 2131558889;
        public static final int indicator;
        /**
         * info is inline here at 2131559059 and also exists in ColorIds at 2131492921. The two can
         * be told apart only by their holder.
         */
        public static final int info = 2131559059;
        public static final int iv_icon = 2131558494;
        public static final int jazzy_key = 2131558406;
        public static final int label;
        public static final int last_modified_date = 2131558845;
        public static final int last_updated;
        public static final int layout_apk_path;
        public static final int layout_app_type = 2131558610;
        public static final int layout_comments;
        public static final int layout_cpu_time;
        public static final int layout_data_dir;
        public static final int layout_description;
        public static final int layout_developer;
        public static final int layout_dialog_title = 2131558670;
        public static final int layout_dialog_view = 2131558675;
        public static final int layout_effective_memory;
        public static final int layout_enabled_state = 2131558607;
        public static final int layout_excluded;
        public static final int layout_horizontal_progress = 2131558691;
        public static final int layout_importance;
        public static final int layout_indeterminate_progress = 2131558688;
        public static final int layout_install_date;
        public static final int layout_last_update_time = 2131558616;
        public static final int layout_oom_group;
        public static final int layout_oom_value;
        public static final int layout_package_name = 2131558604;
        public static final int layout_pid;
        public static final int layout_process_name;
        public static final int layout_process_type;
        public static final int layout_promo_video;
        public static final int layout_rss_memory;
        public static final int layout_shared_memory;
        public static final int layout_similar_apps;
        public static final int layout_target_sdk;
        public static final int layout_time_since_start;
        public static final int layout_total_size = 2131558613;
        public static final int layout_version_code;
        public static final int layout_whats_new;
        public static final int lblGroup = 2131558742;
        public static final int lblLocation = 2131558732;
        public static final int lblMD5 = 2131558746;
        public static final int lblMime = 2131558744;
        public static final int lblName = 2131558730;
        public static final int lblOwner = 2131558740;
        public static final int lblPermissions = 2131558734;
        public static final int lblSize = 2131558736;
        public static final int lblSymlink = 2131558747;
        public static final int lblTimestamp = 2131558738;
        public static final int left = 2131558449;
        public static final int light = 2131558448;
        public static final int linear_colorbar = 2131558635;
        public static final int linearbar = 2131558822;
        public static final int listMode = 2131558434;
        public static final int listview = 2131558718;
        public static final int listview_emptytext = 2131558849;
        public static final int listview_progress = 2131558848;
        public static final int location_layout = 2131558797;
        public static final int location_title = 2131558796;
        public static final int loginWebView = 2131558638;
        public static final int main;
        public static final int margin = 2131558452;
        public static final int market_header = 2131558851;
        public static final int market_icon;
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
        public static final int menu_sort = 2131559102;
        public static final int menu_sort_date_asc = 2131559105;
        public static final int menu_sort_date_desc = 2131559106;
        public static final int menu_sort_name_asc = 2131559103;
        public static final int menu_sort_name_desc = 2131559104;
        public static final int menu_sort_size_asc = 2131559109;
        public static final int menu_sort_size_desc = 2131559110;
        /**
         * Blank. The static block assigns 2131558533, while name_title on the next line is inline.
         */
        public static final int name;
        public static final int name_title = 2131558800;
        public static final int navigation_bar = 2131558678;
        public static final int navigation_bar_hsv = 2131558677;
        public static final int negative_button = 2131558754;
        public static final int negative_button_divider = 2131558704;
        public static final int negative_dialog_button = 2131558703;
        public static final int neutral_dialog_button = 2131558705;
        public static final int no_results = 2131558719;
        public static final int none = 2131558433;
        public static final int normal = 2131558435;
        public static final int notif_icon = 2131559051;
        public static final int notif_icon_background = 2131559050;
        public static final int notif_msg = 2131559053;
        public static final int notif_msg_right = 2131559056;
        public static final int notif_progress = 2131559054;
        public static final int notif_small_msg = 2131559055;
        public static final int notif_time = 2131559052;
        public static final int num_downloads;
        public static final int num_packages;
        public static final int num_ratings;
        public static final int overflow_menu;
        public static final int owner = 2131558720;
        public static final int pager;
        public static final int path_seperator = 2131558762;
        public static final int pbar_screenshots;
        public static final int pbar_storage;
        public static final int perm_mode = 2131558795;
        public static final int perm_string = 2131558794;
        public static final int permission = 2131558818;
        public static final int permission_details;
        public static final int permission_label;
        public static final int permission_list_divider;
        public static final int permission_list_layout;
        public static final int permissions_layout;
        public static final int pick_folder = 2131558799;
        public static final int pie_container;
        public static final int positive_button = 2131558752;
        public static final int positive_button_divider = 2131558706;
        public static final int positive_dialog_button = 2131558707;
        public static final int process_info_divider = 2131558548;
        public static final int process_info_layout;
        public static final int progress_bar = 2131558716;
        public static final int progress_indeterminate_message = 2131558690;
        public static final int promo_video_title;
        public static final int protection_color;
        public static final int radiobutton = 2131558682;
        public static final int rating;
        public static final int relativeLayout1 = 2131558727;
        public static final int right = 2131558450;
        public static final int rotatedown = 2131558424;
        public static final int rotateup = 2131558425;
        public static final int row1 = 2131558774;
        public static final int row2 = 2131558778;
        public static final int row3 = 2131558782;
        public static final int row4 = 2131558787;
        public static final int row4a = 2131558788;
        public static final int row4b = 2131558790;
        public static final int row4c = 2131558792;
        public static final int screenshot = 2131559083;
        public static final int screenshots;
        public static final int scroll = 2131558967;
        public static final int scrollView1 = 2131558558;
        public static final int scroll_dialog_message = 2131558686;
        public static final int scroller = 2131558922;
        public static final int search_bar = 2131558802;
        public static final int section_header_divider = 2131558921;
        public static final int section_header_text = 2131558920;
        public static final int selected_view = 2131558410;
        public static final int showCustom = 2131558439;
        public static final int showHome = 2131558440;
        public static final int showTitle = 2131558441;
        public static final int show_more_appinfo;
        public static final int show_more_process_info;
        public static final int showcase_button = 2131558411;
        public static final int showcase_sub_text = 2131558412;
        public static final int showcase_title_text = 2131558413;
        public static final int similar_apps;
        public static final int site = 2131559057;
        public static final int site_url;
        public static final int slidingmenumain = 2131559061;
        public static final int small_message = 2131558850;
        public static final int special_perms_layout = 2131558786;
        public static final int spinGroup = 2131558723;
        public static final int spinOwner = 2131558721;
        public static final int stack = 2131558426;
        public static final int standard = 2131558427;
        public static final int status_icon;
        public static final int status_icon_background = 2131558596;
        public static final int status_pbar_count;
        public static final int status_pbar_message;
        public static final int status_pbar_msg;
        public static final int status_pbar_perc;
        public static final int status_progress;
        public static final int storage;
        public static final int storageChartLabel = 2131558825;
        public static final int storage_color_bar = 2131558823;
        public static final int storage_layout;
        public static final int storage_main = 2131559078;
        public static final int storage_name;
        public static final int storage_perc;
        public static final int storage_size;
        public static final int storage_table;
        public static final int sublabel = 2131558683;
        public static final int subtitle_text;
        public static final int summary;
        public static final int tabMode = 2131558436;
        public static final int tablet = 2131558428;
        public static final int text_editor_icon = 2131558714;
        public static final int text_field = 2131558803;
        /**
         * Within the title_ prefix both forms occur: title_checkbox, title_cpu_time and
         * title_divider have literal values, while title_comments, title_data_dir and title_icon
         * are blank. Check the declaration before using any title_ field as a case label.
         */
        public static final int title;
        public static final int title_apk_path;
        public static final int title_app_actions;
        public static final int title_app_actions_adv;
        public static final int title_app_info;
        public static final int title_app_type;
        public static final int title_checkbox = 2131558685;
        public static final int title_comments;
        public static final int title_cpu_time = 2131558949;
        public static final int title_data_dir;
        public static final int title_description;
        public static final int title_developer;
        public static final int title_divider = 2131558671;
        public static final int title_effective_memory = 2131558961;
        public static final int title_enabled_state;
        public static final int title_excluded = 2131558931;
        public static final int title_icon;
        public static final int title_importance = 2131558946;
        public static final int title_install_date;
        public static final int title_last_update_time;
        public static final int title_oom_group = 2131558940;
        public static final int title_oom_value = 2131558943;
        public static final int title_package_name;
        public static final int title_permissions;
        public static final int title_pid = 2131558937;
        public static final int title_process_info;
        public static final int title_process_name = 2131558934;
        public static final int title_process_type = 2131558928;
        public static final int title_progress;
        public static final int title_rss_memory = 2131558955;
        public static final int title_shared_memory = 2131558958;
        public static final int title_similar_apps = 2131558894;
        public static final int title_storage_usage;
        public static final int title_target_sdk;
        public static final int title_text;
        public static final int title_time_since_start = 2131558952;
        public static final int title_total_size;
        public static final int title_version_code;
        public static final int title_whats_new;
        public static final int titlebar = 2131558713;
        public static final int toolbar = 2131558769;
        public static final int top = 2131558456;
        public static final int top_toolbar = 2131558749;
        public static final int tracks = 2131558923;
        public static final int triangle = 2131558453;
        public static final int tv_title = 2131558495;
        public static final int underline = 2131558454;
        public static final int useLogo = 2131558442;
        public static final int usedStorageText = 2131558824;
        /**
         * Blank, assigned 2131558536 in the static block below.
         */
        public static final int username;
        /**
         * Every value_ field from here through value_version_code is blank. None of them can be a
         * switch case label, and each read goes through ViewIds at runtime. Their layout_ and
         * title_ counterparts mix both forms, so they are not interchangeable in that respect.
         */
        public static final int value_apk_path;
        public static final int value_app_type;
        public static final int value_cpu_time;
        public static final int value_data_dir;
        public static final int value_effective_memory;
        public static final int value_enabled_state;
        public static final int value_excluded;
        public static final int value_importance;
        public static final int value_install_date;
        public static final int value_last_update_time;
        public static final int value_oom_group;
        public static final int value_oom_value;
        public static final int value_package_name;
        public static final int value_pid;
        public static final int value_process_name;
        public static final int value_process_type;
        public static final int value_rss_memory;
        public static final int value_shared_memory;
        public static final int value_target_sdk;
        public static final int value_time_since_start;
        public static final int value_total_size;
        public static final int value_version_code;
        public static final int video_thumbnail;
        public static final int video_url;
        public static final int visit_webpage;
        public static final int website_icon = 2131559058;
        public static final int whats_new_text;
        public static final int wide = 2131558445;
        public static final int wrap_content = 2131558443;
        public static final int zoomin = 2131558429;
        public static final int zoomout = 2131558430;

        static {
            // Assigns every blank view field. Each statement stores a literal and depends on no
            // other field, so the lines can be reordered freely; deleting one leaves its field
            // unassigned and stops the class compiling.
            app_actions_adv_layout = 2131558557;
            app_actions_layout = 2131558554;
            app_details_layout = 2131558541;
            app_name = 2131558808;
            app_size = 2131558844;
            app_title = 2131558853;
            appinfo_divider = 2131558544;
            appinfo_layout = 2131558543;
            btn_install = 2131558855;
            class_path = 2131558668;
            color = 2131558666;
            comment = 2131558539;
            comments_container = 2131558874;
            date = 2131558538;
            delete_button = 2131558531;
            delete_icon = 2131558532;
            description_text = 2131558870;
            developer_email = 2131558883;
            developer_name = 2131558856;
            developer_website = 2131558878;
            div_email = 2131558882;
            div_video = 2131558887;
            div_website = 2131558877;
            email_dev = 2131558885;
            email_name = 2131558886;
            enabled_text = 2131558667;
            expand_description = 2131558871;
            expand_whats_new = 2131558867;
            extra_layout = 2131558900;
            hsv_screenshots = 2131558857;
            icon = 2131558529;
            indicator = 2131558496;
            label = 2131558519;
            last_updated = 2131558863;
            layout_apk_path = 2131558622;
            layout_comments = 2131558872;
            layout_cpu_time = 2131558948;
            layout_data_dir = 2131558625;
            layout_description = 2131558868;
            layout_developer = 2131558875;
            layout_effective_memory = 2131558960;
            layout_excluded = 2131558930;
            layout_importance = 2131558945;
            layout_install_date = 2131558619;
            layout_oom_group = 2131558939;
            layout_oom_value = 2131558942;
            layout_pid = 2131558936;
            layout_process_name = 2131558933;
            layout_process_type = 2131558927;
            layout_promo_video = 2131558888;
            layout_rss_memory = 2131558954;
            layout_shared_memory = 2131558957;
            layout_similar_apps = 2131558893;
            layout_target_sdk = 2131558631;
            layout_time_since_start = 2131558951;
            layout_version_code = 2131558628;
            layout_whats_new = 2131558864;
            main = 2131558530;
            market_icon = 2131558852;
            name = 2131558533;
            num_downloads = 2131558862;
            num_packages = 2131558534;
            num_ratings = 2131558861;
            overflow_menu = 2131558854;
            pager = 2131558497;
            pbar_screenshots = 2131558859;
            pbar_storage = 2131559074;
            permission_details = 2131558821;
            permission_label = 2131558820;
            permission_list_divider = 2131558551;
            permission_list_layout = 2131558550;
            permissions_layout = 2131558897;
            pie_container = 2131559075;
            process_info_layout = 2131558547;
            promo_video_title = 2131558891;
            protection_color = 2131558819;
            rating = 2131558537;
            screenshots = 2131558858;
            show_more_appinfo = 2131558634;
            show_more_process_info = 2131558963;
            similar_apps = 2131558896;
            site_url = 2131558881;
            status_icon = 2131558597;
            status_pbar_count = 2131558600;
            status_pbar_message = 2131558602;
            status_pbar_msg = 2131558598;
            status_pbar_perc = 2131558601;
            status_progress = 2131558599;
            storage = 2131559079;
            storage_layout = 2131558545;
            storage_name = 2131559082;
            storage_perc = 2131559080;
            storage_size = 2131559081;
            storage_table = 2131559076;
            subtitle_text = 2131558674;
            summary = 2131558535;
            title = 2131558594;
            title_apk_path = 2131558623;
            title_app_actions = 2131558552;
            title_app_actions_adv = 2131558555;
            title_app_info = 2131558542;
            title_app_type = 2131558611;
            title_comments = 2131558873;
            title_data_dir = 2131558626;
            title_description = 2131558869;
            title_developer = 2131558876;
            title_enabled_state = 2131558608;
            title_icon = 2131558672;
            title_install_date = 2131558620;
            title_last_update_time = 2131558617;
            title_package_name = 2131558605;
            title_permissions = 2131558549;
            title_process_info = 2131558546;
            title_progress = 2131558684;
            title_storage_usage = 2131559077;
            title_target_sdk = 2131558632;
            title_text = 2131558673;
            title_total_size = 2131558614;
            title_version_code = 2131558629;
            title_whats_new = 2131558865;
            username = 2131558536;
            value_apk_path = 2131558624;
            value_app_type = 2131558612;
            value_cpu_time = 2131558950;
            value_data_dir = 2131558627;
            value_effective_memory = 2131558962;
            value_enabled_state = 2131558609;
            value_excluded = 2131558932;
            value_importance = 2131558947;
            value_install_date = 2131558621;
            value_last_update_time = 2131558618;
            value_oom_group = 2131558941;
            value_oom_value = 2131558944;
            value_package_name = 2131558606;
            value_pid = 2131558938;
            value_process_name = 2131558935;
            value_process_type = 2131558929;
            value_rss_memory = 2131558956;
            value_shared_memory = 2131558959;
            value_target_sdk = 2131558633;
            value_time_since_start = 2131558953;
            value_total_size = 2131558615;
            value_version_code = 2131558630;
            video_thumbnail = 2131558890;
            video_url = 2131558892;
            visit_webpage = 2131558880;
            whats_new_text = 2131558866;
        }
    }

    /**
     * String identifiers. Inline compile-time constants and blank fields are interleaved by name,
     * and the blank ones are assigned in the static block at the end of this class.
     */
    public static final class StringIds {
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
        public static final int active_application = 2131099714;
        /**
         * Blank; the static block gives it 2131099715, one above active_application's inline
         * 2131099714.
         */
        public static final int activities;
        public static final int androidio__storage_permission_error = 2131099718;
        public static final int androidio__storage_permission_message = 2131099719;
        public static final int androidio__storage_permission_title = 2131099720;
        public static final int apk_file = 2131099721;
        public static final int app_details;
        /**
         * A compile-time constant here, while ViewIds.app_name is blank. Reading
         * StringIds.app_name therefore never initializes StringIds.
         */
        public static final int app_name = 2131099723;
        public static final int apps;
        public static final int archive_compression = 2131099727;
        public static final int archive_create = 2131099728;
        public static final int archive_format = 2131099729;
        public static final int archive_name = 2131099730;
        public static final int ask_cancel_download = 2131099737;
        public static final int bookmark = 2131099748;
        public static final int box;
        public static final int bt_app_backup = 2131099752;
        public static final int bt_full_backup = 2131099753;
        public static final int bt_no_backup = 2131099754;
        /**
         * The btn_ family mixes both forms: btn_break_google_play_link, btn_download_banner_icon,
         * btn_install, btn_move_to_phone and btn_move_to_sdcard are inline; the others here are
         * blank.
         */
        public static final int btn_advanced_freeze;
        public static final int btn_app_details;
        public static final int btn_backup;
        public static final int btn_backup_to;
        public static final int btn_break_google_play_link = 2131099761;
        public static final int btn_clear_cache;
        public static final int btn_clear_data;
        public static final int btn_convert_to_system_app;
        public static final int btn_convert_to_user_app;
        public static final int btn_defrost;
        public static final int btn_delete_backup;
        public static final int btn_download_banner_icon = 2131099769;
        public static final int btn_explore_apk;
        public static final int btn_explore_app_data;
        public static final int btn_fix_permissions;
        public static final int btn_force_stop;
        public static final int btn_freeze;
        public static final int btn_google_play;
        public static final int btn_install = 2131099776;
        public static final int btn_kill;
        public static final int btn_link_to_google_play;
        public static final int btn_lower_oom;
        public static final int btn_market_details;
        public static final int btn_move_to_phone = 2131099781;
        public static final int btn_move_to_sdcard = 2131099782;
        public static final int btn_open;
        public static final int btn_restore;
        public static final int btn_send_backup;
        public static final int btn_share;
        public static final int btn_uninstall;
        public static final int btn_zipalign_apk;
        public static final int calculating;
        public static final int cancelled;
        public static final int cancelled_download = 2131099801;
        public static final int cb_execute_script = 2131099802;
        public static final int cb_include_app_data;
        public static final int cb_include_data;
        public static final int cb_never_show_again;
        public static final int cb_set_default_app = 2131099807;
        public static final int clear_all_history;
        /**
         * The common_google_play_services_ values start at 2131099648, below
         * abs__action_bar_home_description (2131099693), which is declared far earlier. Numeric
         * order again differs from name order.
         */
        public static final int common_google_play_services_enable_button = 2131099648;
        public static final int common_google_play_services_enable_text = 2131099649;
        public static final int common_google_play_services_enable_title = 2131099650;
        public static final int common_google_play_services_install_button = 2131099651;
        public static final int common_google_play_services_install_text_phone = 2131099652;
        public static final int common_google_play_services_install_text_tablet = 2131099653;
        public static final int common_google_play_services_install_title = 2131099654;
        public static final int common_google_play_services_notification_ticker = 2131099655;
        public static final int common_google_play_services_unknown_issue = 2131099656;
        public static final int common_google_play_services_unsupported_text = 2131099657;
        public static final int common_google_play_services_unsupported_title = 2131099658;
        public static final int common_google_play_services_update_button = 2131099659;
        public static final int common_google_play_services_update_text = 2131099660;
        public static final int common_google_play_services_update_title = 2131099661;
        public static final int common_google_play_services_updating_text = 2131099662;
        public static final int common_google_play_services_updating_title = 2131099663;
        public static final int common_google_play_services_wear_update_text = 2131099664;
        public static final int common_open_on_phone = 2131099665;
        public static final int common_signin_button_text = 2131099666;
        public static final int common_signin_button_text_long = 2131099667;
        public static final int completed_ago;
        public static final int create_calendar_message = 2131099824;
        public static final int create_calendar_title = 2131099825;
        public static final int db_accept = 2131099831;
        public static final int db_app_and_data;
        public static final int db_app_only;
        public static final int db_apply = 2131099835;
        public static final int db_cancel;
        public static final int db_close;
        public static final int db_continue = 2131099839;
        public static final int db_copy_to_clipboard;
        public static final int db_data_only;
        public static final int db_delete = 2131099843;
        public static final int db_execute = 2131099844;
        public static final int db_exit;
        public static final int db_install = 2131099848;
        public static final int db_keep_both = 2131099849;
        public static final int db_login = 2131099851;
        public static final int db_market_api;
        public static final int db_minimize;
        /**
         * db_no, db_ok and db_yes are blank, while db_okay two fields below is inline. Only
         * db_okay can be a case label.
         */
        public static final int db_no;
        public static final int db_ok;
        public static final int db_okay = 2131099856;
        public static final int db_quit = 2131099859;
        public static final int db_save = 2131099866;
        public static final int db_select = 2131099867;
        public static final int db_try_anyway = 2131099869;
        public static final int db_uninstall = 2131099870;
        public static final int db_upgrade = 2131099871;
        public static final int db_view = 2131099872;
        public static final int db_yes;
        public static final int debug_menu_ad_information = 2131099876;
        public static final int debug_menu_creative_preview = 2131099877;
        public static final int debug_menu_title = 2131099878;
        public static final int debug_menu_troubleshooting = 2131099879;
        public static final int decline = 2131099880;
        public static final int details_content_provider = 2131099888;
        public static final int details_empty_app = 2131099889;
        public static final int details_foreground_app = 2131099890;
        public static final int details_hidden_app = 2131099891;
        public static final int details_secondary_server = 2131099892;
        public static final int details_visible_app = 2131099893;
        /**
         * disabled is blank, and so is enabled further down; the static block assigns 2131099897
         * and 2131100020.
         */
        public static final int disabled;
        public static final int dm_apk_handler = 2131099899;
        public static final int dm_app_restore;
        public static final int dm_attached = 2131099903;
        public static final int dm_attached_mutli = 2131099904;
        public static final int dm_authenticate_google_play_api;
        public static final int dm_compressing = 2131099906;
        public static final int dm_confirm_ac = 2131099907;
        public static final int dm_confirm_ac_backup_to_cloud = 2131099908;
        public static final int dm_confirm_ac_break_play_link;
        public static final int dm_confirm_ac_clear_cache;
        public static final int dm_confirm_ac_clear_data;
        public static final int dm_confirm_ac_convert;
        public static final int dm_confirm_ac_defrost = 2131099913;
        public static final int dm_confirm_ac_delete;
        public static final int dm_confirm_ac_fix_perms;
        public static final int dm_confirm_ac_freeze;
        public static final int dm_confirm_ac_install;
        public static final int dm_confirm_ac_link_to_play;
        public static final int dm_confirm_ac_move;
        public static final int dm_confirm_ac_restore;
        public static final int dm_confirm_ac_uninstall;
        public static final int dm_confirm_ac_zipalign;
        public static final int dm_confirm_delete = 2131099923;
        public static final int dm_confirm_delete_sel_files = 2131099924;
        public static final int dm_confirm_toggle_component;
        public static final int dm_copying = 2131099928;
        public static final int dm_creating_archive = 2131099930;
        public static final int dm_creating_shortcut = 2131099931;
        public static final int dm_delete_bookmark = 2131099932;
        public static final int dm_deleting = 2131099933;
        public static final int dm_download_utils = 2131099934;
        public static final int dm_error_extracting = 2131099935;
        public static final int dm_error_loading_app_info;
        public static final int dm_executing_script = 2131099937;
        public static final int dm_extracted_to = 2131099938;
        public static final int dm_item_not_found;
        public static final int dm_market_details_first_load;
        public static final int dm_moving = 2131099945;
        public static final int dm_need_root_accesss;
        public static final int dm_no_activity_for_file = 2131099947;
        public static final int dm_no_market_info;
        public static final int dm_overwrite_file = 2131099950;
        public static final int dm_please_enter_name = 2131099951;
        public static final int dm_premium_app_manager_required = 2131099952;
        public static final int dm_prompt_savefile = 2131099954;
        public static final int dm_rename = 2131099956;
        public static final int dm_renaming = 2131099957;
        public static final int dm_script_handler = 2131099960;
        public static final int dm_script_output = 2131099961;
        public static final int dm_set_ownership = 2131099963;
        public static final int dm_set_ownership_error = 2131099964;
        public static final int dm_set_permission_error = 2131099965;
        public static final int dm_shortcut_failed = 2131099966;
        public static final int download_failed = 2131099970;
        public static final int download_finished = 2131099971;
        public static final int download_in_progress = 2131099973;
        public static final int downloading_file = 2131099976;
        public static final int drive_ver = 2131099978;
        public static final int dropbox;
        public static final int dt_android_apps;
        public static final int dt_apk_handler = 2131099981;
        public static final int dt_authenticate;
        public static final int dt_confirm;
        public static final int dt_confirm_delete = 2131099984;
        public static final int dt_confirm_overwrite = 2131099985;
        public static final int dt_copying_files = 2131099987;
        public static final int dt_download_utils = 2131099988;
        public static final int dt_downloading_utils = 2131099989;
        public static final int dt_error = 2131099990;
        public static final int dt_error_extracting = 2131099991;
        public static final int dt_extracted_to = 2131099992;
        public static final int dt_extracting = 2131099993;
        public static final int dt_file_picker = 2131099994;
        public static final int dt_folder_picker = 2131099995;
        public static final int dt_google_play_api;
        public static final int dt_premium_version = 2131099999;
        public static final int dt_root_access;
        public static final int dt_script_handler = 2131100005;
        public static final int dt_script_output = 2131100006;
        public static final int dt_unlock_features = 2131100008;
        public static final int empty_cloud_list = 2131100013;
        public static final int empty_cloud_list_small = 2131100014;
        public static final int empty_history;
        public static final int enabled;
        public static final int execute = 2131100026;
        public static final int exit_first_attempt = 2131100027;
        public static final int exit_second_attempt = 2131100028;
        public static final int explore_rar_files = 2131100029;
        public static final int explore_tar_files = 2131100030;
        public static final int explore_zip_files = 2131100031;
        public static final int extract = 2131100033;
        public static final int failed;
        public static final int fb_bottom_toolbar = 2131100039;
        public static final int fb_detailed_listview = 2131100040;
        public static final int fb_filter_hint = 2131100041;
        public static final int fb_n_compress_complete = 2131100042;
        public static final int fb_n_copy_complete = 2131100043;
        public static final int fb_n_delete_complete = 2131100044;
        public static final int fb_n_execute_script_complete = 2131100045;
        public static final int fb_n_extract_complete = 2131100046;
        public static final int fb_n_move_complete = 2131100047;
        public static final int fb_n_shortcut_complete = 2131100048;
        public static final int fb_no_results = 2131100049;
        public static final int fb_parent_folder = 2131100050;
        public static final int fb_pc_appearance = 2131100051;
        public static final int fb_pc_other = 2131100052;
        public static final int fb_pc_sorting = 2131100053;
        public static final int fb_pc_startup = 2131100054;
        public static final int fb_ps_add_parent_folder = 2131100055;
        public static final int fb_ps_date_format = 2131100056;
        public static final int fb_ps_default_sort_type = 2131100057;
        public static final int fb_ps_enable_fast_scroll = 2131100058;
        public static final int fb_ps_explore_archives = 2131100059;
        public static final int fb_ps_explore_database_files = 2131100060;
        public static final int fb_ps_home_directory = 2131100061;
        public static final int fb_ps_home_directory_p1 = 2131100062;
        public static final int fb_ps_home_directory_p2 = 2131100063;
        public static final int fb_ps_list_folders_first = 2131100064;
        public static final int fb_ps_list_view = 2131100065;
        public static final int fb_ps_save_backup_on_file_edit = 2131100066;
        public static final int fb_ps_show_hidden_files = 2131100067;
        public static final int fb_ps_show_image_thumbnails = 2131100068;
        public static final int fb_ps_show_navigation_bar = 2131100069;
        public static final int fb_ps_show_storage_bar = 2131100070;
        public static final int fb_ps_time_format = 2131100071;
        public static final int fb_ps_toolbar_view = 2131100072;
        public static final int fb_pt_add_parent_folder = 2131100073;
        public static final int fb_pt_date_format = 2131100074;
        public static final int fb_pt_default_sort_type = 2131100075;
        public static final int fb_pt_enable_fast_scroll = 2131100076;
        public static final int fb_pt_explore_archives = 2131100077;
        public static final int fb_pt_explore_database_files = 2131100078;
        public static final int fb_pt_home_directory = 2131100079;
        public static final int fb_pt_home_directory_p1 = 2131100080;
        public static final int fb_pt_home_directory_p2 = 2131100081;
        public static final int fb_pt_list_folders_first = 2131100082;
        public static final int fb_pt_list_view = 2131100083;
        public static final int fb_pt_on_back_pressed_behavior = 2131100084;
        public static final int fb_pt_save_backup_on_file_edit = 2131100085;
        public static final int fb_pt_show_hidden_files = 2131100086;
        public static final int fb_pt_show_image_thumbnails = 2131100087;
        public static final int fb_pt_show_navigation_bar = 2131100088;
        public static final int fb_pt_show_storage_bar = 2131100089;
        public static final int fb_pt_time_format = 2131100090;
        public static final int fb_pt_toolbar_view = 2131100091;
        public static final int fb_remove_toolbar = 2131100092;
        public static final int fb_searching = 2131100093;
        public static final int fb_simple_gridview = 2131100094;
        public static final int fb_simple_listview = 2131100095;
        public static final int fb_top_toolbar = 2131100096;
        public static final int fbj_docuemnts = 2131100097;
        public static final int fbj_downloads = 2131100098;
        public static final int fbj_external_storage = 2131100099;
        public static final int fbj_music = 2131100100;
        public static final int fbj_pictures = 2131100101;
        public static final int fbj_system_root = 2131100102;
        public static final int fbj_videos = 2131100103;
        public static final int fi_is_ra = 2131100105;
        public static final int filename = 2131100107;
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
        public static final int folders_first = 2131100136;
        public static final int google_drive;
        public static final int google_play;
        public static final int group = 2131100145;
        public static final int group_label = 2131100146;
        public static final int i_ra = 2131100156;
        public static final int i_rtp = 2131100157;
        public static final int ignore_backpressed = 2131100158;
        public static final int il_auto = 2131100159;
        public static final int il_external = 2131100160;
        public static final int il_internal = 2131100161;
        public static final int image_file = 2131100162;
        public static final int importance_background = 2131100163;
        public static final int importance_empty = 2131100164;
        public static final int importance_foreground = 2131100165;
        public static final int importance_service = 2131100166;
        public static final int importance_visible = 2131100167;
        public static final int inactive_application = 2131100168;
        public static final int is_rtp = 2131100175;
        public static final int loading = 2131100180;
        public static final int location_label = 2131100181;
        public static final int m_app_filters = 2131100183;
        public static final int m_multi_select = 2131100211;
        public static final int m_preferences = 2131100214;
        public static final int m_search = 2131100219;
        public static final int m_select_all = 2131100220;
        public static final int m_select_inverse = 2131100221;
        public static final int m_sort = 2131100230;
        public static final int md5_label = 2131100249;
        public static final int mime_label = 2131100253;
        public static final int minimize = 2131100266;
        public static final int music_file = 2131100273;
        public static final int name_label = 2131100274;
        public static final int new_file = 2131100275;
        public static final int new_folder = 2131100276;
        public static final int newer_than_installed;
        public static final int not_installed;
        public static final int nt_click_to_dismiss;
        public static final int nt_delete_complete = 2131100284;
        public static final int nt_delete_on_box = 2131100285;
        public static final int nt_delete_on_dropbox = 2131100286;
        public static final int nt_delete_on_gdrive = 2131100287;
        public static final int nt_deleting_backups_on_cloud_service = 2131100288;
        /**
         * Every nt_failed_ and nt_finished_ field through nt_finished_zipalign is blank, and each
         * is assigned exactly once in the static block. The nt_ fields after them, such as
         * nt_restore_complete, are compile-time constants.
         */
        public static final int nt_failed_backing_up;
        public static final int nt_failed_breaking_google_play_links;
        public static final int nt_failed_clearing_cache;
        public static final int nt_failed_clearing_data;
        public static final int nt_failed_converting;
        public static final int nt_failed_defrosting;
        public static final int nt_failed_deleting;
        public static final int nt_failed_fixing_permissions;
        public static final int nt_failed_force_stopping;
        public static final int nt_failed_freezing;
        public static final int nt_failed_installing;
        public static final int nt_failed_linking_to_google_play;
        public static final int nt_failed_moving;
        public static final int nt_failed_restoring;
        public static final int nt_failed_uninstalling;
        public static final int nt_failed_zipalign;
        public static final int nt_failes_force_auto_updates;
        public static final int nt_finished_backing_up;
        public static final int nt_finished_breaking_google_play_links;
        public static final int nt_finished_clearing_cache;
        public static final int nt_finished_clearing_data;
        public static final int nt_finished_converting;
        public static final int nt_finished_defrosting;
        public static final int nt_finished_deleting;
        public static final int nt_finished_fixing_permissions;
        public static final int nt_finished_force_auto_updates;
        public static final int nt_finished_force_stopping;
        public static final int nt_finished_freezing;
        public static final int nt_finished_installing;
        public static final int nt_finished_linking_to_google_play;
        public static final int nt_finished_moving;
        public static final int nt_finished_restoring;
        public static final int nt_finished_uninstalling;
        public static final int nt_finished_zipalign;
        public static final int nt_restore_complete = 2131100323;
        public static final int nt_restore_from_cloud_complete = 2131100324;
        public static final int nt_restoring_from_box = 2131100325;
        public static final int nt_restoring_from_dropbox = 2131100326;
        public static final int nt_restoring_from_gdrive = 2131100327;
        public static final int nt_upload_complete = 2131100328;
        public static final int nt_upload_from_cloud_complete = 2131100329;
        public static final int nt_uploading_apps_to_cloud_service = 2131100330;
        public static final int num_selected = 2131100331;
        public static final int ok = 2131100332;
        public static final int older_than_installed;
        public static final int oom_content_provider = 2131100334;
        public static final int oom_empty_app = 2131100335;
        public static final int oom_excluded = 2131100336;
        public static final int oom_foreground = 2131100337;
        public static final int oom_hidden = 2131100338;
        public static final int oom_secondary = 2131100339;
        public static final int oom_visible = 2131100340;
        public static final int open = 2131100341;
        public static final int others = 2131100342;
        public static final int owner = 2131100343;
        public static final int owner_label = 2131100344;
        public static final int paste = 2131100345;
        public static final int permissions_label = 2131100346;
        /**
         * In the prg_ family, prg_downloading, prg_uploading and prg_uploading_app are inline;
         * every other prg_ field is blank and is read at runtime.
         */
        public static final int please_wait;
        public static final int prg_backing_up;
        public static final int prg_breaking_google_play_link;
        public static final int prg_clearing_cache;
        public static final int prg_clearing_data;
        public static final int prg_converting_to_data_app;
        public static final int prg_converting_to_system_app;
        public static final int prg_defrosting;
        public static final int prg_deleting;
        public static final int prg_downloading = 2131100359;
        public static final int prg_fixing_permissions;
        public static final int prg_force_auto_updates;
        public static final int prg_force_stopping;
        public static final int prg_freezing;
        public static final int prg_installing;
        public static final int prg_linking_to_google_play;
        public static final int prg_moving_to_external_storage;
        public static final int prg_moving_to_internal_storage;
        public static final int prg_restoring;
        public static final int prg_uninstalling;
        public static final int prg_uploading = 2131100371;
        public static final int prg_uploading_app = 2131100372;
        public static final int prg_zipaligning;
        public static final int processed_files = 2131100374;
        public static final int promo_video = 2131100375;
        public static final int providers;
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
        public static final int pt_login_to_box = 2131100432;
        public static final int pt_login_to_dropbox = 2131100433;
        public static final int pt_login_to_gdrive = 2131100434;
        public static final int pt_logout_of_box = 2131100435;
        public static final int pt_logout_of_dropbox = 2131100436;
        public static final int pt_logout_of_gdrive = 2131100437;
        public static final int read = 2131100459;
        public static final int receivers;
        public static final int rename_success = 2131100465;
        public static final int root_check__not_rooted = 2131100479;
        public static final int root_check__rooted_and_denied = 2131100480;
        public static final int root_check__rooted_and_disabled = 2131100481;
        public static final int root_check__rooted_and_granted = 2131100482;
        public static final int root_check__rooted_only_adb = 2131100483;
        public static final int root_check__rooted_only_apps = 2131100484;
        public static final int s_date_asc = 2131100485;
        public static final int s_date_desc = 2131100486;
        public static final int s_name_asc = 2131100487;
        public static final int s_name_desc = 2131100488;
        public static final int s_size_asc = 2131100489;
        public static final int s_size_desc = 2131100490;
        public static final int s_type_asc = 2131100491;
        public static final int s_type_desc = 2131100492;
        public static final int same_as_installed;
        public static final int script_file = 2131100496;
        public static final int search_hint = 2131100497;
        public static final int send_email = 2131100506;
        public static final int service = 2131100507;
        public static final int services;
        public static final int setgid = 2131100509;
        public static final int setuid = 2131100511;
        public static final int show_more;
        public static final int size_label = 2131100517;
        public static final int sm_title_actions;
        public static final int sm_title_advanced;
        public static final int sort_date_asc = 2131100521;
        public static final int sort_date_desc = 2131100522;
        public static final int sort_install_date_asc = 2131100523;
        public static final int sort_install_date_desc = 2131100524;
        public static final int sort_name_asc = 2131100525;
        public static final int sort_name_desc = 2131100526;
        public static final int sort_size_asc = 2131100527;
        public static final int sort_size_desc = 2131100528;
        public static final int special_perms = 2131100529;
        public static final int started_ago;
        public static final int sticky = 2131100531;
        /**
         * Every storage_ field from storage_apk through storage_usage is blank, so none of them
         * can be used as a case label.
         */
        public static final int storage_apk;
        public static final int storage_app;
        public static final int storage_cache;
        public static final int storage_code;
        public static final int storage_data;
        public static final int storage_external;
        public static final int storage_usage;
        public static final int store_picture_message = 2131100539;
        public static final int store_picture_title = 2131100540;
        public static final int subtitle_version;
        public static final int success;
        public static final int symlink_label = 2131100546;
        public static final int system_app;
        public static final int system_process = 2131100551;
        public static final int tb_archive = 2131100553;
        public static final int tb_back = 2131100554;
        public static final int tb_bookmark = 2131100555;
        public static final int tb_cancel = 2131100556;
        public static final int tb_compress = 2131100557;
        public static final int tb_copy = 2131100558;
        public static final int tb_create = 2131100559;
        public static final int tb_delete = 2131100560;
        public static final int tb_exit = 2131100561;
        public static final int tb_filter = 2131100562;
        public static final int tb_home = 2131100563;
        public static final int tb_jump = 2131100564;
        public static final int tb_move = 2131100565;
        public static final int tb_multi = 2131100566;
        public static final int tb_new = 2131100567;
        public static final int tb_next = 2131100568;
        public static final int tb_open = 2131100569;
        public static final int tb_open_as = 2131100570;
        public static final int tb_ownership = 2131100571;
        public static final int tb_paste = 2131100572;
        public static final int tb_permissions = 2131100573;
        public static final int tb_prefs = 2131100574;
        public static final int tb_properties = 2131100575;
        public static final int tb_refresh = 2131100576;
        public static final int tb_rename = 2131100577;
        public static final int tb_search = 2131100578;
        public static final int tb_select = 2131100579;
        public static final int tb_send = 2131100580;
        public static final int tb_share = 2131100581;
        public static final int tb_shortcut = 2131100582;
        public static final int tb_sort = 2131100583;
        public static final int tb_unselect = 2131100584;
        public static final int tb_up = 2131100585;
        public static final int tb_view = 2131100586;
        public static final int text_file = 2131100588;
        public static final int the_selected_apps;
        public static final int this_app;
        public static final int timestamp_label = 2131100593;
        /**
         * title_ string fields mix the two forms, as the view ones do. For example, title_apk_path
         * is blank while title_app_actions_history is inline.
         */
        public static final int title_apk_path;
        public static final int title_app_actions_history = 2131100599;
        public static final int title_app_info;
        public static final int title_app_manager = 2131100604;
        public static final int title_app_type = 2131100606;
        public static final int title_application_info = 2131100607;
        public static final int title_backup_date;
        public static final int title_backup_info;
        public static final int title_backup_size;
        public static final int title_backup_storage_usage;
        public static final int title_backup_types = 2131100617;
        public static final int title_comments = 2131100620;
        public static final int title_cpu_time = 2131100621;
        public static final int title_data_dir = 2131100622;
        public static final int title_description = 2131100623;
        public static final int title_developer = 2131100624;
        public static final int title_effective_memory = 2131100625;
        public static final int title_enabled_state = 2131100626;
        public static final int title_excluded = 2131100627;
        public static final int title_file_search = 2131100629;
        public static final int title_importance = 2131100632;
        public static final int title_install_date = 2131100633;
        public static final int title_install_locations = 2131100634;
        public static final int title_installed_state;
        public static final int title_last_update_time = 2131100636;
        public static final int title_market_details = 2131100638;
        public static final int title_memory_usage = 2131100639;
        public static final int title_oom_group = 2131100642;
        public static final int title_oom_value = 2131100643;
        public static final int title_package_name = 2131100644;
        public static final int title_permissions = 2131100645;
        public static final int title_pid = 2131100646;
        public static final int title_process_info = 2131100647;
        public static final int title_process_name = 2131100648;
        public static final int title_process_type = 2131100649;
        public static final int title_pss_memory = 2131100650;
        public static final int title_rootbrowser = 2131100655;
        public static final int title_rss_memory = 2131100656;
        public static final int title_screenshot_viewer = 2131100657;
        public static final int title_shared_memory = 2131100658;
        public static final int title_similar_apps = 2131100659;
        public static final int title_storage_usage = 2131100661;
        public static final int title_target_sdk;
        public static final int title_time_since_start = 2131100666;
        public static final int title_total_size = 2131100667;
        public static final int title_uss_memory = 2131100670;
        public static final int title_version_code;
        public static final int title_whats_new = 2131100672;
        public static final int tst_action_is_still_running;
        public static final int tst_activity_not_found = 2131100679;
        public static final int tst_added_to_bookmarks = 2131100680;
        public static final int tst_apps_to_clipboard;
        public static final int tst_canceled_operation;
        public static final int tst_cancelled_extracting = 2131100683;
        public static final int tst_cancelled_upload = 2131100684;
        public static final int tst_download_no_longer_exists = 2131100686;
        public static final int tst_execute_script_complete = 2131100689;
        public static final int tst_failed_load_activity = 2131100690;
        public static final int tst_failed_saving = 2131100691;
        public static final int tst_file_does_not_exist = 2131100694;
        public static final int tst_login_first = 2131100697;
        public static final int tst_no_file_found = 2131100699;
        public static final int tst_none_selected = 2131100702;
        public static final int tst_on_back_pressed = 2131100703;
        public static final int tst_operation_failed = 2131100704;
        public static final int tst_saved_file = 2131100706;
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
        public static final int tut_app_actions_details;
        public static final int tut_app_actions_title;
        public static final int tv_free = 2131100738;
        public static final int tv_no_bookmarks = 2131100739;
        public static final int tv_storage_label_internal = 2131100742;
        public static final int tv_storage_label_memory = 2131100743;
        public static final int tv_storage_label_sd;
        public static final int tv_storage_label_system = 2131100745;
        public static final int tv_used = 2131100746;
        public static final int user_app;
        public static final int video_file = 2131100759;
        public static final int visit_webpage = 2131100760;
        public static final int write = 2131100770;
        public static final int zip_file = 2131100772;

        static {
            // Assigns every blank string field. No statement reads another field, so the lines can
            // be reordered safely; each blank field must appear here exactly once for the class to
            // compile.
            activities = 2131099715;
            app_details = 2131099722;
            apps = 2131099726;
            box = 2131099750;
            btn_advanced_freeze = 2131099755;
            btn_app_details = 2131099756;
            btn_backup = 2131099757;
            btn_backup_to = 2131099759;
            btn_clear_cache = 2131099762;
            btn_clear_data = 2131099763;
            btn_convert_to_system_app = 2131099764;
            btn_convert_to_user_app = 2131099765;
            btn_defrost = 2131099767;
            btn_delete_backup = 2131099768;
            btn_explore_apk = 2131099770;
            btn_explore_app_data = 2131099771;
            btn_fix_permissions = 2131099772;
            btn_force_stop = 2131099773;
            btn_freeze = 2131099774;
            btn_google_play = 2131099775;
            btn_kill = 2131099777;
            btn_link_to_google_play = 2131099778;
            btn_lower_oom = 2131099779;
            btn_market_details = 2131099780;
            btn_open = 2131099783;
            btn_restore = 2131099784;
            btn_send_backup = 2131099788;
            btn_share = 2131099789;
            btn_uninstall = 2131099790;
            btn_zipalign_apk = 2131099796;
            calculating = 2131099798;
            cancelled = 2131099800;
            cb_include_app_data = 2131099803;
            cb_include_data = 2131099804;
            cb_never_show_again = 2131099805;
            clear_all_history = 2131099811;
            completed_ago = 2131099818;
            db_app_and_data = 2131099832;
            db_app_only = 2131099834;
            db_cancel = 2131099837;
            db_close = 2131099838;
            db_copy_to_clipboard = 2131099840;
            db_data_only = 2131099842;
            db_exit = 2131099845;
            db_market_api = 2131099852;
            db_minimize = 2131099853;
            db_no = 2131099854;
            db_ok = 2131099855;
            db_yes = 2131099875;
            disabled = 2131099897;
            dm_app_restore = 2131099900;
            dm_authenticate_google_play_api = 2131099905;
            dm_confirm_ac_break_play_link = 2131099909;
            dm_confirm_ac_clear_cache = 2131099910;
            dm_confirm_ac_clear_data = 2131099911;
            dm_confirm_ac_convert = 2131099912;
            dm_confirm_ac_delete = 2131099914;
            dm_confirm_ac_fix_perms = 2131099915;
            dm_confirm_ac_freeze = 2131099916;
            dm_confirm_ac_install = 2131099917;
            dm_confirm_ac_link_to_play = 2131099918;
            dm_confirm_ac_move = 2131099919;
            dm_confirm_ac_restore = 2131099920;
            dm_confirm_ac_uninstall = 2131099921;
            dm_confirm_ac_zipalign = 2131099922;
            dm_confirm_toggle_component = 2131099926;
            dm_error_loading_app_info = 2131099936;
            dm_item_not_found = 2131099943;
            dm_market_details_first_load = 2131099944;
            dm_need_root_accesss = 2131099946;
            dm_no_market_info = 2131099948;
            dropbox = 2131099979;
            dt_android_apps = 2131099980;
            dt_authenticate = 2131099982;
            dt_confirm = 2131099983;
            dt_google_play_api = 2131099996;
            dt_root_access = 2131100004;
            empty_history = 2131100015;
            enabled = 2131100020;
            failed = 2131100037;
            google_drive = 2131100142;
            google_play = 2131100143;
            newer_than_installed = 2131100277;
            not_installed = 2131100279;
            nt_click_to_dismiss = 2131100283;
            nt_failed_backing_up = 2131100289;
            nt_failed_breaking_google_play_links = 2131100290;
            nt_failed_clearing_cache = 2131100291;
            nt_failed_clearing_data = 2131100292;
            nt_failed_converting = 2131100293;
            nt_failed_defrosting = 2131100294;
            nt_failed_deleting = 2131100295;
            nt_failed_fixing_permissions = 2131100296;
            nt_failed_force_stopping = 2131100297;
            nt_failed_freezing = 2131100298;
            nt_failed_installing = 2131100299;
            nt_failed_linking_to_google_play = 2131100300;
            nt_failed_moving = 2131100301;
            nt_failed_restoring = 2131100302;
            nt_failed_uninstalling = 2131100303;
            nt_failed_zipalign = 2131100304;
            nt_failes_force_auto_updates = 2131100305;
            nt_finished_backing_up = 2131100306;
            nt_finished_breaking_google_play_links = 2131100307;
            nt_finished_clearing_cache = 2131100308;
            nt_finished_clearing_data = 2131100309;
            nt_finished_converting = 2131100310;
            nt_finished_defrosting = 2131100311;
            nt_finished_deleting = 2131100312;
            nt_finished_fixing_permissions = 2131100313;
            nt_finished_force_auto_updates = 2131100314;
            nt_finished_force_stopping = 2131100315;
            nt_finished_freezing = 2131100316;
            nt_finished_installing = 2131100317;
            nt_finished_linking_to_google_play = 2131100318;
            nt_finished_moving = 2131100319;
            nt_finished_restoring = 2131100320;
            nt_finished_uninstalling = 2131100321;
            nt_finished_zipalign = 2131100322;
            older_than_installed = 2131100333;
            please_wait = 2131100349;
            prg_backing_up = 2131100351;
            prg_breaking_google_play_link = 2131100352;
            prg_clearing_cache = 2131100353;
            prg_clearing_data = 2131100354;
            prg_converting_to_data_app = 2131100355;
            prg_converting_to_system_app = 2131100356;
            prg_defrosting = 2131100357;
            prg_deleting = 2131100358;
            prg_fixing_permissions = 2131100360;
            prg_force_auto_updates = 2131100361;
            prg_force_stopping = 2131100362;
            prg_freezing = 2131100363;
            prg_installing = 2131100364;
            prg_linking_to_google_play = 2131100365;
            prg_moving_to_external_storage = 2131100366;
            prg_moving_to_internal_storage = 2131100367;
            prg_restoring = 2131100369;
            prg_uninstalling = 2131100370;
            prg_zipaligning = 2131100373;
            providers = 2131100377;
            receivers = 2131100460;
            same_as_installed = 2131100493;
            services = 2131100508;
            show_more = 2131100514;
            sm_title_actions = 2131100518;
            sm_title_advanced = 2131100519;
            started_ago = 2131100530;
            storage_apk = 2131100532;
            storage_app = 2131100533;
            storage_cache = 2131100534;
            storage_code = 2131100535;
            storage_data = 2131100536;
            storage_external = 2131100537;
            storage_usage = 2131100538;
            subtitle_version = 2131100541;
            success = 2131100542;
            system_app = 2131100550;
            the_selected_apps = 2131100589;
            this_app = 2131100590;
            title_apk_path = 2131100598;
            title_app_info = 2131100602;
            title_backup_date = 2131100611;
            title_backup_info = 2131100612;
            title_backup_size = 2131100615;
            title_backup_storage_usage = 2131100616;
            title_installed_state = 2131100635;
            title_target_sdk = 2131100663;
            title_version_code = 2131100671;
            tst_action_is_still_running = 2131100678;
            tst_apps_to_clipboard = 2131100681;
            tst_canceled_operation = 2131100682;
            tut_app_actions_details = 2131100724;
            tut_app_actions_title = 2131100725;
            tv_storage_label_sd = 2131100744;
            user_app = 2131100757;
        }
    }

    /**
     * Layout identifiers. Most fields are inline; the app_ family apart from app_msg, plus
     * component_row, dialog_app_actions, fb_filelist, lv_main, lv_title_row, market_details,
     * permission_row, small_app and storage_row, are assigned in the static block at the end.
     */
    public static final class LayoutIds {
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
        public static final int action_item = 2130903061;
        public static final int action_item_horizontal = 2130903062;
        public static final int action_item_vertical = 2130903063;
        /**
         * Blank, like app_action_history_row, app_comment, app_details_layout, app_details_slide
         * and app_ongoing_notification. app_msg and appinfo are inline.
         */
        public static final int app_action;
        public static final int app_action_history_row;
        public static final int app_comment;
        /**
         * Shares its name with ViewIds.app_details_layout, which is also blank but holds
         * 2131558541 rather than this field's 2130903070.
         */
        public static final int app_details_layout;
        public static final int app_details_slide;
        public static final int app_msg = 2130903074;
        public static final int app_ongoing_notification;
        public static final int appinfo = 2130903076;
        public static final int box_authentication = 2130903080;
        public static final int component_row;
        public static final int dialog_app_actions;
        public static final int dialog_list_item = 2130903102;
        public static final int dialog_main = 2130903103;
        public static final int fb_bookmarks = 2130903108;
        public static final int fb_change_owner = 2130903109;
        public static final int fb_dialog_archive = 2130903110;
        public static final int fb_file_properties = 2130903111;
        public static final int fb_filelist;
        public static final int fb_folder_path = 2130903113;
        public static final int fb_list_item_db = 2130903114;
        public static final int fb_list_item_file = 2130903115;
        public static final int fb_main = 2130903116;
        public static final int fb_menu_item = 2130903117;
        public static final int fb_permissions = 2130903118;
        public static final int fb_pick_location = 2130903119;
        public static final int fb_search = 2130903120;
        public static final int fb_simple_tabs = 2130903121;
        public static final int fb_text_editor = 2130903122;
        public static final int handy = 2130903127;
        public static final int info_row = 2130903129;
        public static final int linear_colorbar = 2130903130;
        public static final int lv_item_cloud_app = 2130903140;
        public static final int lv_main;
        public static final int lv_title_row;
        public static final int market_details;
        public static final int permission_row;
        public static final int popup_horizontal = 2130903154;
        public static final int popup_vertical = 2130903155;
        public static final int process_info = 2130903158;
        public static final int quickaction = 2130903160;
        public static final int rummy__download_notification = 2130903169;
        public static final int rummy__list_item_download = 2130903170;
        public static final int rummy__pinned_section_header_holo = 2130903171;
        public static final int sherlock_spinner_dropdown_item = 2130903172;
        public static final int sherlock_spinner_item = 2130903173;
        public static final int showcase_button = 2130903174;
        /**
         * The name slidingmenumain also exists in ViewIds, as a compile-time constant with a
         * different value. linear_colorbar and showcase_button likewise appear in both holders.
         */
        public static final int slidingmenumain = 2130903178;
        public static final int small_app;
        public static final int storage_info = 2130903183;
        public static final int storage_row;
        public static final int sv_screenshot = 2130903185;
        public static final int sv_screenshot_viewer = 2130903186;

        static {
            // Assigns the blank layout fields. Each statement is independent of the others, so the
            // order of the lines has no effect.
            app_action = 2130903067;
            app_action_history_row = 2130903068;
            app_comment = 2130903069;
            app_details_layout = 2130903070;
            app_details_slide = 2130903071;
            app_ongoing_notification = 2130903075;
            component_row = 2130903097;
            dialog_app_actions = 2130903100;
            fb_filelist = 2130903112;
            lv_main = 2130903143;
            lv_title_row = 2130903144;
            market_details = 2130903145;
            permission_row = 2130903152;
            small_app = 2130903179;
            storage_row = 2130903184;
        }
    }

    /**
     * Style identifiers. Every field is inline except Theme_Dialog_JB, which the static block at
     * the end assigns.
     */
    public static final class StyleIds {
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
        public static final int AppInfoTitle = 2131361884;
        public static final int AppInfoValue = 2131361885;
        public static final int AppTheme = 2131361886;
        /**
         * ButtonHoloDark holds 2131361794, below Animations (2131361872), which is declared first.
         * The holo-dark widget styles such as HoloDark and ProgressBarHoloDark sit in a lower
         * numeric run than the fields around them.
         */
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
         * Declared after DialogHorizontalProgressText_Light, yet its value 2131361905 is lower
         * than the three fields above it (2131361906 to 2131361909).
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
        public static final int ProgressBarHolo = 2131361949;
        public static final int ProgressBarHoloDark = 2131361800;
        public static final int RadioButtonHoloDark = 2131361950;
        public static final int RatingBarHoloDark = 2131361801;
        public static final int RatingBarSmallHoloDark = 2131361802;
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
        public static final int Theme_Dialog = 2131361812;
        public static final int Theme_Dialog_ICS = 2131361813;
        /**
         * Blank, while Theme_Dialog, Theme_Dialog_ICS and the Light variants around it are inline.
         * A switch over the dialog themes can use those as case labels, but Theme_Dialog_JB needs
         * an if/else comparison, and its first read initializes StyleIds.
         */
        public static final int Theme_Dialog_JB;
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
        public static final int ToggleHoloDark = 2131361817;
        public static final int Widget = 2131361998;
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
        public static final int dark_ActionBarTabStyle = 2131362016;
        public static final int dark_DropDownListView = 2131362017;
        public static final int dark_DropDownNav = 2131362018;
        public static final int dark_PopupMenu = 2131362019;
        public static final int dark_ProgressBar = 2131362020;
        public static final int dark_solid_ActionBar = 2131362021;
        public static final int dark_solid_ActionBar_HoloBar = 2131362022;
        public static final int dark_transparent_ActionBar = 2131362023;

        static {
            // The only assignment in this class. It gives Theme_Dialog_JB 2131361814, which falls
            // between Theme_Dialog_ICS (2131361813) and Theme_Dialog_Light (2131361815).
            Theme_Dialog_JB = 2131361814;
        }
    }
}
