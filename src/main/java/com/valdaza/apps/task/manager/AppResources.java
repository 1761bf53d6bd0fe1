/*
 * Supplies integer identifiers grouped into ten nested classes, AnimIds through XmlIds, so callers
 * can name a value by group and field instead of writing the raw number. Nothing here computes;
 * every member is a public static final int that callers read directly. Within each group every
 * value shares one upper 16-bit half, such as 0x7f04 in AnimIds, 0x7f0f in ArrayIds and 0x7f0d in
 * ViewIds, and no two groups share a half, so a given number appears in at most one group. Most
 * fields are compile-time constants; the rest are blank finals set once in their group's static
 * block, and that changes how callers may use them.
 */
package com.valdaza.apps.task.manager;

/** Resource identifiers grouped by resource type. */
@SuppressWarnings("unused")
public final class AppResources {

  /**
   * Every value here lies between 0x7f040000 and 0x7f04001b. Of its 23 fields, appear and
   * disappear are blank finals set in the static block, and the other 21 carry their value in the
   * declaration. The compiler replaces a read of any of those 21 with its literal, so such a read
   * leaves AnimIds uninitialized. The first read of appear or disappear initializes the class,
   * which runs the static block once before the value is returned.
   */
  public static final class AnimIds {
    /**
     * This field has no initializer, so it is not a constant variable and cannot be a switch case
     * label or an annotation element value. Code that branches on it has to use an if test or a
     * lookup instead. After the static block runs it holds 0x7f040000, the lowest value in
     * AnimIds.
     */
    public static final int appear;
    /**
     * Readers fetch this field with a field access at run time instead of having it copied into
     * them. A change to its assignment below therefore reaches every reader without recompiling
     * them. Its value ends up as 0x7f040002.
     */
    public static final int disappear;
    /**
     * Constants like this one are copied as literals into each class that reads them. After
     * changing 0x7f040007 here, every reader must be recompiled, or it keeps the old number. The
     * six grow_from_* values run from 0x7f040007 to 0x7f04000c in the order they are declared.
     */
    public static final int grow_from_bottom = 0x7f040007;
    public static final int grow_from_bottomleft_to_topright = 0x7f040008;
    public static final int grow_from_bottomright_to_topleft = 0x7f040009;
    public static final int grow_from_top = 0x7f04000a;
    public static final int grow_from_topleft_to_bottomright = 0x7f04000b;
    public static final int grow_from_topright_to_bottomleft = 0x7f04000c;
    /**
     * pump_bottom (0x7f04000d) and pump_top (0x7f04000e) sit between the grow_from_* run and the
     * push_* run, in name order.
     */
    public static final int pump_bottom = 0x7f04000d;
    public static final int pump_top = 0x7f04000e;
    /**
     * The four push_* fields are consecutive, 0x7f04000f through 0x7f040012, with left before
     * right and in before out, as their names sort.
     */
    public static final int push_left_in = 0x7f04000f;
    public static final int push_left_out = 0x7f040010;
    public static final int push_right_in = 0x7f040011;
    public static final int push_right_out = 0x7f040012;
    /**
     * 0x7f040013, one above push_right_out. In AnimIds, declaration order, name order and numeric
     * order all agree once appear and disappear get their static-block values.
     */
    public static final int rail = 0x7f040013;
    /**
     * shrink_from_* uses the same suffix order as grow_from_*, so each matching pair is 13 apart.
     * For example, shrink_from_bottom 0x7f040014 minus grow_from_bottom 0x7f040007 is 0xd, and
     * shrink_from_top 0x7f040017 minus grow_from_top 0x7f04000a is also 0xd. Nothing in this class
     * depends on that spacing.
     */
    public static final int shrink_from_bottom = 0x7f040014;
    public static final int shrink_from_bottomleft_to_topright = 0x7f040015;
    public static final int shrink_from_bottomright_to_topleft = 0x7f040016;
    public static final int shrink_from_top = 0x7f040017;
    public static final int shrink_from_topleft_to_bottomright = 0x7f040018;
    public static final int shrink_from_topright_to_bottomleft = 0x7f040019;
    public static final int slide_down = 0x7f04001a;
    /**
     * 0x7f04001b, the highest value in AnimIds, one above slide_down.
     */
    public static final int slide_up = 0x7f04001b;

    static {
      // A static initializer must assign each blank static final exactly once. Deleting this line,
      // or adding a second assignment to appear, is a compile error rather than a zero at run
      // time.
      appear = 0x7f040000;
      // The two assignments are independent and may be swapped. A read of disappear that ran
      // before this line would yield the default 0, and Java allows that only during a cyclic
      // class initialization.
      disappear = 0x7f040002;
    }
  }

  /**
   * Holds three values with the 0x7f0f prefix, in ascending order. cloud_app_list is a constant,
   * while multi_select_tasks and task_manager are set in the static block. Only a read of one of
   * those two initializes ArrayIds.
   */
  public static final class ArrayIds {
    /**
     * 0x7f0f0003, the lowest value in this group. As a constant it can label a switch case, unlike
     * the two fields below it.
     */
    public static final int cloud_app_list = 0x7f0f0003;
    /**
     * Set to 0x7f0f0006 in the static block, so comparisons against it happen at run time and
     * cannot appear as case labels.
     */
    public static final int multi_select_tasks;
    /**
     * Set to 0x7f0f0008, the highest value in ArrayIds.
     */
    public static final int task_manager;

    static {
      // Neither assignment reads the other, so their order does not affect the result. Each blank
      // final still needs exactly one assignment for the class to compile.
      multi_select_tasks = 0x7f0f0006;
      // task_manager ends up 2 above multi_select_tasks (0x7f0f0008 against 0x7f0f0006). Nothing
      // in this class relies on that gap.
      task_manager = 0x7f0f0008;
    }
  }

  /**
   * Holds 87 values with the 0x7f0c prefix, from 0x7f0c0000 (abs__background_holo_dark) to
   * 0x7f0c0071 (vpi__light_theme). Fields are declared in name order, which does not match numeric
   * order: abs__bright_foreground_holo_light is 0x7f0c0005, yet the next declared field is
   * 0x7f0c0067. Nine fields are blank finals set in the static block: holo, the five
   * panel_background_* fields other than panel_background_holo, sb_button_color, and the two
   * textview_main_* fields.
   */
  public static final class ColorIds {
    public static final int abs__background_holo_dark = 0x7f0c0000;
    public static final int abs__background_holo_light = 0x7f0c0001;
    public static final int abs__bright_foreground_disabled_holo_dark = 0x7f0c0002;
    public static final int abs__bright_foreground_disabled_holo_light = 0x7f0c0003;
    public static final int abs__bright_foreground_holo_dark = 0x7f0c0004;
    public static final int abs__bright_foreground_holo_light = 0x7f0c0005;
    /**
     * Value order breaks here: 0x7f0c0067 follows 0x7f0c0005, and lower values belong to fields
     * declared further down, such as alert at 0x7f0c0009. A field's value cannot be inferred from
     * its neighbours.
     */
    public static final int abs__primary_text_disable_only_holo_dark = 0x7f0c0067;
    public static final int abs__primary_text_disable_only_holo_light = 0x7f0c0068;
    public static final int abs__primary_text_holo_dark = 0x7f0c0069;
    public static final int abs__primary_text_holo_light = 0x7f0c006a;
    public static final int alert = 0x7f0c0009;
    public static final int background_black = 0x7f0c000d;
    public static final int background_light = 0x7f0c000e;
    public static final int black = 0x7f0c000f;
    /**
     * common_google_signin_btn_text_dark is 0x7f0c006b, while its _default, _disabled, _focused
     * and _pressed forms are 0x7f0c001d to 0x7f0c0020. The base name and its suffixed forms are
     * therefore far apart. The _light set follows the same pattern, with 0x7f0c006c and 0x7f0c0021
     * to 0x7f0c0024. DrawableIds has a field of the same name with the value 0x7f02012e.
     */
    public static final int common_google_signin_btn_text_dark = 0x7f0c006b;
    public static final int common_google_signin_btn_text_dark_default = 0x7f0c001d;
    public static final int common_google_signin_btn_text_dark_disabled = 0x7f0c001e;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f0c001f;
    public static final int common_google_signin_btn_text_dark_pressed = 0x7f0c0020;
    public static final int common_google_signin_btn_text_light = 0x7f0c006c;
    public static final int common_google_signin_btn_text_light_default = 0x7f0c0021;
    public static final int common_google_signin_btn_text_light_disabled = 0x7f0c0022;
    public static final int common_google_signin_btn_text_light_focused = 0x7f0c0023;
    public static final int common_google_signin_btn_text_light_pressed = 0x7f0c0024;
    public static final int confirm = 0x7f0c0025;
    public static final int dark_theme_text = 0x7f0c0026;
    /**
     * The nine default_*_indicator_* fields run from 0x7f0c0027 to 0x7f0c002f, one apart, in
     * declaration order.
     */
    public static final int default_circle_indicator_fill_color = 0x7f0c0027;
    public static final int default_circle_indicator_page_color = 0x7f0c0028;
    public static final int default_circle_indicator_stroke_color = 0x7f0c0029;
    public static final int default_line_indicator_selected_color = 0x7f0c002a;
    public static final int default_line_indicator_unselected_color = 0x7f0c002b;
    public static final int default_title_indicator_footer_color = 0x7f0c002c;
    public static final int default_title_indicator_selected_color = 0x7f0c002d;
    public static final int default_title_indicator_text_color = 0x7f0c002e;
    public static final int default_underline_indicator_selected_color = 0x7f0c002f;
    public static final int fb_color_sel = 0x7f0c0030;
    /**
     * Blank final that becomes 0x7f0c0033 once the static block runs. The next field, holo_blue,
     * is the constant 0x7f0c0034, so each field in a run of similar names must be checked on its
     * own before it is used as a case label.
     */
    public static final int holo;
    public static final int holo_blue = 0x7f0c0034;
    public static final int holo_blue_bright = 0x7f0c0035;
    public static final int holo_color = 0x7f0c0036;
    public static final int ics = 0x7f0c0037;
    public static final int ics_blue = 0x7f0c0038;
    public static final int ics_text_button_dark_theme = 0x7f0c006d;
    public static final int ics_text_button_light_theme = 0x7f0c006e;
    public static final int info = 0x7f0c0039;
    public static final int info_text_color = 0x7f0c003a;
    public static final int item_checked_holo = 0x7f0c003b;
    public static final int item_selected_holo = 0x7f0c003c;
    public static final int light_theme_text = 0x7f0c003d;
    public static final int link_text_color = 0x7f0c003e;
    public static final int list_item_checked_color = 0x7f0c003f;
    public static final int message = 0x7f0c0040;
    /**
     * Different from DrawableIds.panel_background_blue: here it becomes 0x7f0c0042, there
     * 0x7f02023c. All six panel_background_* names exist in both groups with different values, so
     * qualify them by group.
     */
    public static final int panel_background_blue;
    public static final int panel_background_green;
    /**
     * The only panel_background_* field in ColorIds that is a constant (0x7f0c0044).
     * DrawableIds.panel_background_holo, by contrast, is a blank final set to 0x7f02023e.
     */
    public static final int panel_background_holo = 0x7f0c0044;
    public static final int panel_background_light_blue;
    public static final int panel_background_light_green;
    public static final int panel_background_red;
    public static final int pressed_dark = 0x7f0c0048;
    /**
     * The row_even_* and row_odd_* fields are consecutive, 0x7f0c004a to 0x7f0c004d, in the order
     * even dark, even light, odd dark, odd light.
     */
    public static final int row_even_dark_theme = 0x7f0c004a;
    public static final int row_even_light_theme = 0x7f0c004b;
    public static final int row_odd_dark_theme = 0x7f0c004c;
    public static final int row_odd_light_theme = 0x7f0c004d;
    /**
     * Blank final set to 0x7f0c004e, one above row_odd_light_theme. Reading it fetches the value
     * at run time, which also initializes ColorIds if nothing has yet.
     */
    public static final int sb_button_color;
    public static final int slide_title_textcolor_default = 0x7f0c0051;
    public static final int slide_title_textcolor_holo = 0x7f0c0052;
    public static final int success_text_color = 0x7f0c0053;
    /**
     * 0x7f0c006f belongs to the high cluster 0x7f0c0067 to 0x7f0c0071 rather than sitting near its
     * alphabetical neighbours, such as success_text_color at 0x7f0c0053.
     */
    public static final int text_button = 0x7f0c006f;
    /**
     * textview_main_dark_theme and textview_main_light_theme are both blank finals, set to
     * 0x7f0c0054 and 0x7f0c0055.
     */
    public static final int textview_main_dark_theme;
    public static final int textview_main_light_theme;
    public static final int title_divider_gray = 0x7f0c0057;
    public static final int title_divider_holo = 0x7f0c0058;
    public static final int translucent_black = 0x7f0c0059;
    public static final int translucent_grey = 0x7f0c005a;
    public static final int transparent = 0x7f0c005b;
    /**
     * The eight vpi__background/bright_foreground fields run from 0x7f0c005d to 0x7f0c0064, dark
     * before light. vpi__dark_theme and vpi__light_theme jump to 0x7f0c0070 and 0x7f0c0071.
     */
    public static final int vpi__background_holo_dark = 0x7f0c005d;
    public static final int vpi__background_holo_light = 0x7f0c005e;
    public static final int vpi__bright_foreground_disabled_holo_dark = 0x7f0c005f;
    public static final int vpi__bright_foreground_disabled_holo_light = 0x7f0c0060;
    public static final int vpi__bright_foreground_holo_dark = 0x7f0c0061;
    public static final int vpi__bright_foreground_holo_light = 0x7f0c0062;
    public static final int vpi__bright_foreground_inverse_holo_dark = 0x7f0c0063;
    public static final int vpi__bright_foreground_inverse_holo_light = 0x7f0c0064;
    public static final int vpi__dark_theme = 0x7f0c0070;
    public static final int vpi__light_theme = 0x7f0c0071;
    public static final int warning_text_color = 0x7f0c0065;
    /**
     * 0x7f0c0066. This is the last declared field but not the highest value; that is
     * vpi__light_theme at 0x7f0c0071.
     */
    public static final int white = 0x7f0c0066;

    static {
      // Runs once, when ColorIds is first initialized, for example by the first read of one of
      // these nine fields. Reading a constant field of ColorIds does not trigger it.
      holo = 0x7f0c0033;
      // The five panel_background_* assignments use 0x7f0c0042, 0x7f0c0043, 0x7f0c0045, 0x7f0c0046
      // and 0x7f0c0047. 0x7f0c0044 belongs to the constant panel_background_holo, and a final
      // field that already has an initializer cannot also be assigned here.
      panel_background_blue = 0x7f0c0042;
      panel_background_green = 0x7f0c0043;
      panel_background_light_blue = 0x7f0c0045;
      panel_background_light_green = 0x7f0c0046;
      panel_background_red = 0x7f0c0047;
      sb_button_color = 0x7f0c004e;
      // The two textview_main_* fields take consecutive values. Swapping these two lines changes
      // nothing, because neither assignment reads another field.
      textview_main_dark_theme = 0x7f0c0054;
      textview_main_light_theme = 0x7f0c0055;
    }
  }

  /**
   * Holds 38 values with the 0x7f07 prefix. Declaration follows name order, so values jump:
   * abs__action_button_min_width is 0x7f070009, while the next field holds 0x7f07000f.
   * actionbar_home_width and shadow_width are the only blank finals.
   */
  public static final class DimenIds {
    /**
     * The six abs__action_bar_* fields run from 0x7f070001 to 0x7f070006 without gaps.
     */
    public static final int abs__action_bar_default_height = 0x7f070001;
    public static final int abs__action_bar_icon_vertical_padding = 0x7f070002;
    public static final int abs__action_bar_subtitle_bottom_margin = 0x7f070003;
    public static final int abs__action_bar_subtitle_text_size = 0x7f070004;
    public static final int abs__action_bar_subtitle_top_margin = 0x7f070005;
    public static final int abs__action_bar_title_text_size = 0x7f070006;
    public static final int abs__action_button_min_width = 0x7f070009;
    /**
     * Declared before abs__dialog_min_width_major and _minor (0x7f07000d, 0x7f07000e) because 'c'
     * sorts before 'd', although its value 0x7f07000f is higher than both.
     */
    public static final int abs__config_prefDialogWidth = 0x7f07000f;
    public static final int abs__dialog_min_width_major = 0x7f07000d;
    public static final int abs__dialog_min_width_minor = 0x7f07000e;
    /**
     * abs__dropdownitem_* and abs__search_view_* continue from 0x7f070010 to 0x7f070014, one
     * apart.
     */
    public static final int abs__dropdownitem_icon_width = 0x7f070010;
    public static final int abs__dropdownitem_text_padding_left = 0x7f070011;
    public static final int abs__dropdownitem_text_padding_right = 0x7f070012;
    public static final int abs__search_view_preferred_width = 0x7f070013;
    public static final int abs__search_view_text_min_width = 0x7f070014;
    /**
     * Blank final that becomes 0x7f070015, one above abs__search_view_text_min_width. Reading it
     * initializes DimenIds; reading a constant neighbour does not.
     */
    public static final int actionbar_home_width;
    /**
     * The thirteen default_*_indicator_* dimensions run from 0x7f070026 to 0x7f070032 with no
     * gaps, in declaration order.
     */
    public static final int default_circle_indicator_radius = 0x7f070026;
    public static final int default_circle_indicator_stroke_width = 0x7f070027;
    public static final int default_line_indicator_gap_width = 0x7f070028;
    public static final int default_line_indicator_line_width = 0x7f070029;
    public static final int default_line_indicator_stroke_width = 0x7f07002a;
    public static final int default_title_indicator_clip_padding = 0x7f07002b;
    public static final int default_title_indicator_footer_indicator_height = 0x7f07002c;
    public static final int default_title_indicator_footer_indicator_underline_padding = 0x7f07002d;
    public static final int default_title_indicator_footer_line_height = 0x7f07002e;
    public static final int default_title_indicator_footer_padding = 0x7f07002f;
    public static final int default_title_indicator_text_size = 0x7f070030;
    public static final int default_title_indicator_title_padding = 0x7f070031;
    public static final int default_title_indicator_top_padding = 0x7f070032;
    /**
     * list_padding and the four menu_* fields that follow are consecutive, 0x7f070035 to
     * 0x7f070039.
     */
    public static final int list_padding = 0x7f070035;
    public static final int menu_header_line = 0x7f070036;
    public static final int menu_header_padding_top = 0x7f070037;
    public static final int menu_icon_side = 0x7f070038;
    public static final int menu_item_padding = 0x7f070039;
    /**
     * 0x7f07000a is low for its place in the list, well below its neighbours' 0x7f07003x values.
     * Where a field is declared gives no guide to its value in DimenIds.
     */
    public static final int quickaction_image_size = 0x7f07000a;
    public static final int rummy__download_image = 0x7f07003f;
    /**
     * Blank final that becomes 0x7f070040. It and rummy__download_image (0x7f07003f) are the two
     * highest values in DimenIds.
     */
    public static final int shadow_width;
    /**
     * 0x7f070008 falls between abs__action_bar_title_text_size (0x7f070006) and
     * abs__action_button_min_width (0x7f070009) numerically, far from where it is declared.
     */
    public static final int slidingmenu_offset = 0x7f070008;

    static {
      // These two assignments may appear in either order. Each blank final must still get exactly
      // one, or the class does not compile.
      actionbar_home_width = 0x7f070015;
      shadow_width = 0x7f070040;
    }
  }

  /**
   * Holds 548 values with the 0x7f02 prefix. Reading down the declarations, each value is larger
   * than the one before, with the 34 blank finals counted at their static-block value. Name order
   * and value order therefore agree from ab_bottom_solid_dark (0x7f020000) to warning
   * (0x7f0202f0). Several names here also exist in other groups with other values, among them box,
   * close, corner, hide, success, the panel_background_* names and many tb_* names, so qualify
   * them by group.
   */
  public static final class DrawableIds {
    /**
     * The five ab_* fields are 0x7f020000 to 0x7f020004, the lowest values in DrawableIds.
     */
    public static final int ab_bottom_solid_dark = 0x7f020000;
    public static final int ab_solid_dark = 0x7f020001;
    public static final int ab_solid_dark_holo = 0x7f020002;
    public static final int ab_stacked_solid_dark = 0x7f020003;
    public static final int ab_transparent_dark = 0x7f020004;
    /**
     * The abs__* drawables run without a gap from 0x7f020005 here to abs__toast_frame at
     * 0x7f020074, a span of 112 fields. The only blank final in the run is
     * abs__ic_menu_moreoverflow_holo_dark.
     */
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
    /**
     * Blank final set to 0x7f020031, which fits exactly between abs__ic_go_search_api_holo_light
     * (0x7f020030) and abs__ic_menu_moreoverflow_holo_light (0x7f020032). Its _light twin is a
     * constant, so of the pair only the _light one can label a switch case.
     */
    public static final int abs__ic_menu_moreoverflow_holo_dark;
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
    public static final int action_item_btn = 0x7f020076;
    public static final int action_item_selected = 0x7f020077;
    public static final int activated_background_holo_dark = 0x7f020078;
    public static final int ad = 0x7f020079;
    public static final int android_folder = 0x7f02007b;
    public static final int android_guy = 0x7f02007c;
    public static final int appicon = 0x7f02007d;
    public static final int arrow_down = 0x7f020085;
    public static final int arrow_up = 0x7f020086;
    /**
     * bg_pattern through bg_title are twelve consecutive values, 0x7f02008b to 0x7f020096.
     */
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
    public static final int bg_stripes_dark_drawable = 0x7f020095;
    public static final int bg_title = 0x7f020096;
    /**
     * border, border_black and box are blank finals (0x7f020097, 0x7f020098, 0x7f02009a) placed
     * around the constant border_focused (0x7f020099). DrawableIds.box is a different field from
     * ResourceIds.box, which becomes 0x7f060066.
     */
    public static final int border;
    public static final int border_black;
    public static final int border_focused = 0x7f020099;
    public static final int box;
    /**
     * btn_cancel and its four state forms are consecutive, 0x7f02009b to 0x7f02009f, with the base
     * name first.
     */
    public static final int btn_cancel = 0x7f02009b;
    public static final int btn_cancel_default = 0x7f02009c;
    public static final int btn_cancel_disabled = 0x7f02009d;
    public static final int btn_cancel_pressed = 0x7f02009e;
    public static final int btn_cancel_selected = 0x7f02009f;
    /**
     * The 22 btn_check_* fields run from 0x7f0200a0 to 0x7f0200b5, and each *_dark is directly
     * followed by its *_light one higher. For example, btn_check_on_holo_dark is 0x7f0200b2 and
     * btn_check_on_holo_light is 0x7f0200b3.
     */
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
    public static final int btn_check_on_holo_light = 0x7f0200b3;
    public static final int btn_check_on_pressed_holo_dark = 0x7f0200b4;
    public static final int btn_check_on_pressed_holo_light = 0x7f0200b5;
    public static final int btn_cling_normal = 0x7f0200b6;
    public static final int btn_cling_pressed = 0x7f0200b7;
    public static final int btn_default_disabled_focused_holo_dark = 0x7f0200b8;
    public static final int btn_default_disabled_holo_dark = 0x7f0200b9;
    public static final int btn_default_focused_holo_dark = 0x7f0200ba;
    public static final int btn_default_holo_dark = 0x7f0200bb;
    public static final int btn_default_normal_holo_dark = 0x7f0200bc;
    public static final int btn_default_pressed_holo_dark = 0x7f0200bd;
    /**
     * The 22 btn_radio_* fields use the same suffixes in the same order as btn_check_*, from
     * 0x7f0200be to 0x7f0200d3. Each btn_radio_X is therefore its btn_check_X plus 0x1e:
     * 0x7f0200a0 plus 0x1e gives btn_radio_holo_dark, 0x7f0200be. Nothing here derives one from
     * the other.
     */
    public static final int btn_radio_holo_dark = 0x7f0200be;
    public static final int btn_radio_holo_light = 0x7f0200bf;
    public static final int btn_radio_off_disabled_focused_holo_dark = 0x7f0200c0;
    public static final int btn_radio_off_disabled_focused_holo_light = 0x7f0200c1;
    public static final int btn_radio_off_disabled_holo_dark = 0x7f0200c2;
    public static final int btn_radio_off_disabled_holo_light = 0x7f0200c3;
    public static final int btn_radio_off_focused_holo_dark = 0x7f0200c4;
    public static final int btn_radio_off_focused_holo_light = 0x7f0200c5;
    public static final int btn_radio_off_holo_dark = 0x7f0200c6;
    public static final int btn_radio_off_holo_light = 0x7f0200c7;
    public static final int btn_radio_off_pressed_holo_dark = 0x7f0200c8;
    public static final int btn_radio_off_pressed_holo_light = 0x7f0200c9;
    public static final int btn_radio_on_disabled_focused_holo_dark = 0x7f0200ca;
    public static final int btn_radio_on_disabled_focused_holo_light = 0x7f0200cb;
    public static final int btn_radio_on_disabled_holo_dark = 0x7f0200cc;
    public static final int btn_radio_on_disabled_holo_light = 0x7f0200cd;
    public static final int btn_radio_on_focused_holo_dark = 0x7f0200ce;
    public static final int btn_radio_on_focused_holo_light = 0x7f0200cf;
    public static final int btn_radio_on_holo_dark = 0x7f0200d0;
    public static final int btn_radio_on_holo_light = 0x7f0200d1;
    public static final int btn_radio_on_pressed_holo_dark = 0x7f0200d2;
    public static final int btn_radio_on_pressed_holo_light = 0x7f0200d3;
    /**
     * The six btn_rating_star_* fields come only in _dark forms, 0x7f0200d4 to 0x7f0200d9.
     */
    public static final int btn_rating_star_off_focused_holo_dark = 0x7f0200d4;
    public static final int btn_rating_star_off_normal_holo_dark = 0x7f0200d5;
    public static final int btn_rating_star_off_pressed_holo_dark = 0x7f0200d6;
    public static final int btn_rating_star_on_focused_holo_dark = 0x7f0200d7;
    public static final int btn_rating_star_on_normal_holo_dark = 0x7f0200d8;
    public static final int btn_rating_star_on_pressed_holo_dark = 0x7f0200d9;
    public static final int btn_sb = 0x7f0200da;
    /**
     * btn_toggle_holo_dark (0x7f0200dc) and its ten state forms run to 0x7f0200e6. All eleven are
     * _dark, and this group has no btn_toggle_*_light fields.
     */
    public static final int btn_toggle_holo_dark = 0x7f0200dc;
    public static final int btn_toggle_off_disabled_focused_holo_dark = 0x7f0200dd;
    public static final int btn_toggle_off_disabled_holo_dark = 0x7f0200de;
    public static final int btn_toggle_off_focused_holo_dark = 0x7f0200df;
    public static final int btn_toggle_off_normal_holo_dark = 0x7f0200e0;
    public static final int btn_toggle_off_pressed_holo_dark = 0x7f0200e1;
    public static final int btn_toggle_on_disabled_focused_holo_dark = 0x7f0200e2;
    public static final int btn_toggle_on_disabled_holo_dark = 0x7f0200e3;
    public static final int btn_toggle_on_focused_holo_dark = 0x7f0200e4;
    public static final int btn_toggle_on_normal_holo_dark = 0x7f0200e5;
    public static final int btn_toggle_on_pressed_holo_dark = 0x7f0200e6;
    public static final int btn_transparent = 0x7f0200e7;
    public static final int btn_transparent_pressed = 0x7f0200e8;
    /**
     * button_black and its three state forms occupy 0x7f0200e9 to 0x7f0200ec.
     */
    public static final int button_black = 0x7f0200e9;
    public static final int button_disabled_black = 0x7f0200ea;
    public static final int button_normal_black = 0x7f0200eb;
    public static final int button_pressed_black = 0x7f0200ec;
    public static final int check_mark = 0x7f0200f1;
    public static final int check_mark_light = 0x7f0200f2;
    public static final int cling = 0x7f0200f4;
    public static final int cling_button_bg = 0x7f0200f5;
    public static final int close = 0x7f0200f8;
    public static final int collapsed = 0x7f0200f9;
    public static final int collapsed_holo = 0x7f0200fa;
    /**
     * 0x7f020123 follows collapsed_holo at 0x7f0200fa, so the values jump here while staying
     * ascending. No field's value is computed from another's, so the jump has no effect.
     */
    public static final int common_full_open_on_phone = 0x7f020123;
    /**
     * The twenty common_google_signin_btn_* drawables run from 0x7f020124 to 0x7f020137, icon
     * before text and dark before light. Each set of five starts with its base name: _icon_dark is
     * 0x7f020124 and _icon_dark_pressed is 0x7f020128.
     */
    public static final int common_google_signin_btn_icon_dark = 0x7f020124;
    public static final int common_google_signin_btn_icon_dark_disabled = 0x7f020125;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f020126;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f020127;
    public static final int common_google_signin_btn_icon_dark_pressed = 0x7f020128;
    public static final int common_google_signin_btn_icon_light = 0x7f020129;
    public static final int common_google_signin_btn_icon_light_disabled = 0x7f02012a;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f02012b;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f02012c;
    public static final int common_google_signin_btn_icon_light_pressed = 0x7f02012d;
    /**
     * Same name as ColorIds.common_google_signin_btn_text_dark but a different value, 0x7f02012e
     * here against 0x7f0c006b there. Pass the group's value that the receiving code expects.
     */
    public static final int common_google_signin_btn_text_dark = 0x7f02012e;
    public static final int common_google_signin_btn_text_dark_disabled = 0x7f02012f;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f020130;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f020131;
    public static final int common_google_signin_btn_text_dark_pressed = 0x7f020132;
    public static final int common_google_signin_btn_text_light = 0x7f020133;
    public static final int common_google_signin_btn_text_light_disabled = 0x7f020134;
    public static final int common_google_signin_btn_text_light_focused = 0x7f020135;
    public static final int common_google_signin_btn_text_light_normal = 0x7f020136;
    public static final int common_google_signin_btn_text_light_pressed = 0x7f020137;
    public static final int common_ic_googleplayservices = 0x7f020138;
    public static final int corner = 0x7f020139;
    /**
     * defaultshadow and defaultshadowright are adjacent, 0x7f02013f and 0x7f020140. Further down,
     * shadow (blank final, 0x7f020283) and shadowright (0x7f020284) form a similar pair.
     */
    public static final int defaultshadow = 0x7f02013f;
    public static final int defaultshadowright = 0x7f020140;
    public static final int dialog_bg_ics = 0x7f020141;
    public static final int dialog_full_holo_dark = 0x7f020142;
    public static final int dialog_full_holo_light = 0x7f020143;
    public static final int drawer_shadow = 0x7f020146;
    /**
     * Blank final set to 0x7f020147. ResourceIds.dropbox is a separate field of the same name, set
     * to 0x7f06014b.
     */
    public static final int dropbox;
    public static final int edit = 0x7f020148;
    /**
     * edit_text_black, its state forms and the two edit_text_holo_* fields cover 0x7f020149 to
     * 0x7f02014f, seven values in name order.
     */
    public static final int edit_text_black = 0x7f020149;
    public static final int edit_text_disabled_black = 0x7f02014a;
    public static final int edit_text_disabled_focused_black = 0x7f02014b;
    public static final int edit_text_focused_black = 0x7f02014c;
    public static final int edit_text_holo_dark = 0x7f02014d;
    public static final int edit_text_holo_light = 0x7f02014e;
    public static final int edit_text_normal_black = 0x7f02014f;
    public static final int excluded_process = 0x7f020150;
    public static final int expanded = 0x7f020151;
    public static final int expanded_holo = 0x7f020152;
    public static final int failure = 0x7f020154;
    public static final int fastscroll_thumb_default_holo = 0x7f020155;
    public static final int fastscroll_thumb_holo = 0x7f020156;
    public static final int fastscroll_thumb_pressed_holo = 0x7f020157;
    /**
     * The 34 fb_* drawables form one unbroken run, 0x7f020158 to 0x7f020179, in name order, with
     * fb_zip last.
     */
    public static final int fb_audio = 0x7f020158;
    public static final int fb_audio_folder = 0x7f020159;
    public static final int fb_back = 0x7f02015a;
    public static final int fb_csv = 0x7f02015b;
    public static final int fb_database = 0x7f02015c;
    public static final int fb_detailed_list = 0x7f02015d;
    public static final int fb_doc_folder = 0x7f02015e;
    public static final int fb_docx = 0x7f02015f;
    public static final int fb_download_folder = 0x7f020160;
    public static final int fb_file = 0x7f020161;
    public static final int fb_folder = 0x7f020162;
    public static final int fb_font = 0x7f020163;
    public static final int fb_font_folder = 0x7f020164;
    public static final int fb_home = 0x7f020165;
    public static final int fb_image = 0x7f020166;
    public static final int fb_jar = 0x7f020167;
    public static final int fb_notification_icon = 0x7f020168;
    public static final int fb_pdf = 0x7f020169;
    public static final int fb_pic_folder = 0x7f02016a;
    public static final int fb_properties = 0x7f02016b;
    public static final int fb_rar = 0x7f02016c;
    public static final int fb_script = 0x7f02016d;
    public static final int fb_sdcard = 0x7f02016e;
    public static final int fb_simple_grid = 0x7f02016f;
    public static final int fb_simple_list = 0x7f020170;
    public static final int fb_system = 0x7f020171;
    public static final int fb_system_folder = 0x7f020172;
    public static final int fb_tar = 0x7f020173;
    public static final int fb_txt = 0x7f020174;
    public static final int fb_video = 0x7f020175;
    public static final int fb_video_folder = 0x7f020176;
    public static final int fb_web = 0x7f020177;
    public static final int fb_xls = 0x7f020178;
    public static final int fb_zip = 0x7f020179;
    public static final int footer_bg = 0x7f02017a;
    /**
     * Blank final set to 0x7f02017b, one above footer_bg's 0x7f02017a.
     */
    public static final int gdrive;
    public static final int grid_selector_background = 0x7f02017d;
    public static final int grid_selector_background_focus = 0x7f02017e;
    public static final int grid_selector_background_pressed = 0x7f02017f;
    public static final int gv_border_black = 0x7f020180;
    public static final int gv_border_light = 0x7f020181;
    public static final int hand = 0x7f020182;
    public static final int header_black = 0x7f020184;
    public static final int hide = 0x7f020185;
    /**
     * ic_action_* mixes constants and blank finals in one alphabetical run. For example,
     * ic_action_cloud is the constant 0x7f020196, while its neighbour ic_action_collapse is the
     * blank final 0x7f020197. Check a field's declaration before using it as a case label.
     */
    public static final int ic_action_add = 0x7f020186;
    public static final int ic_action_android = 0x7f020189;
    public static final int ic_action_archive = 0x7f02018a;
    /**
     * ic_action_checkbox_checked and _unchecked are set to consecutive values, 0x7f020192 and
     * 0x7f020193.
     */
    public static final int ic_action_checkbox_checked;
    public static final int ic_action_checkbox_unchecked;
    public static final int ic_action_cloud = 0x7f020196;
    public static final int ic_action_collapse;
    public static final int ic_action_copy = 0x7f020198;
    /**
     * Blank final set to 0x7f02019a. ic_action_copy just above is the constant 0x7f020198.
     */
    public static final int ic_action_delete;
    public static final int ic_action_detailed_list;
    public static final int ic_action_download = 0x7f02019d;
    public static final int ic_action_expand;
    public static final int ic_action_filter;
    /**
     * The constants ic_action_freeze through ic_action_halt run from 0x7f0201a7 to 0x7f0201ac, one
     * apart.
     */
    public static final int ic_action_freeze = 0x7f0201a7;
    public static final int ic_action_gear = 0x7f0201a8;
    public static final int ic_action_globe = 0x7f0201a9;
    public static final int ic_action_google_play = 0x7f0201aa;
    public static final int ic_action_grid = 0x7f0201ab;
    public static final int ic_action_halt = 0x7f0201ac;
    public static final int ic_action_info;
    public static final int ic_action_install_apk = 0x7f0201b2;
    public static final int ic_action_kill = 0x7f0201b4;
    public static final int ic_action_list;
    public static final int ic_action_mail = 0x7f0201b7;
    public static final int ic_action_multi_select = 0x7f0201b9;
    public static final int ic_action_reload;
    public static final int ic_action_remove;
    public static final int ic_action_save = 0x7f0201c2;
    public static final int ic_action_search = 0x7f0201c3;
    public static final int ic_action_select_all = 0x7f0201c4;
    public static final int ic_action_select_inverse = 0x7f0201c5;
    public static final int ic_action_send = 0x7f0201c6;
    /**
     * Blank final set to 0x7f0201c7, between the constants ic_action_send (0x7f0201c6) and
     * ic_action_share (0x7f0201c9).
     */
    public static final int ic_action_settings;
    public static final int ic_action_share = 0x7f0201c9;
    public static final int ic_action_show;
    public static final int ic_action_sort_alphabetically = 0x7f0201cd;
    /**
     * Blank final set to 0x7f0201cf. ic_stop further down is a separate blank final, 0x7f020204,
     * so the two names must not be interchanged.
     */
    public static final int ic_action_stop;
    public static final int ic_action_tiles_small = 0x7f0201d2;
    public static final int ic_action_video = 0x7f0201d9;
    public static final int ic_copy_to_clipboard = 0x7f0201dc;
    public static final int ic_drawer = 0x7f0201dd;
    /**
     * ic_launcher_app_manager and ic_launcher_root_browser are constants (0x7f0201e3, 0x7f0201e6),
     * while ic_launcher_task_manager is a blank final set to 0x7f0201e7.
     */
    public static final int ic_launcher_app_manager = 0x7f0201e3;
    public static final int ic_launcher_root_browser = 0x7f0201e6;
    public static final int ic_launcher_task_manager;
    /**
     * ic_menu_date_desc is 0x7f0201ea. The seven ic_menu_sort_* entries are consecutive,
     * 0x7f0201f1 to 0x7f0201f7, with asc before desc wherever both exist.
     */
    public static final int ic_menu_date_desc = 0x7f0201ea;
    public static final int ic_menu_more = 0x7f0201eb;
    public static final int ic_menu_save = 0x7f0201ef;
    public static final int ic_menu_search = 0x7f0201f0;
    public static final int ic_menu_sort_date_asc = 0x7f0201f1;
    public static final int ic_menu_sort_name_asc = 0x7f0201f2;
    public static final int ic_menu_sort_name_desc = 0x7f0201f3;
    public static final int ic_menu_sort_size_asc = 0x7f0201f4;
    public static final int ic_menu_sort_size_desc = 0x7f0201f5;
    public static final int ic_menu_sort_type_asc = 0x7f0201f6;
    public static final int ic_menu_sort_type_desc = 0x7f0201f7;
    /**
     * ic_quickaction_checked and _unchecked are 0x7f0201f9 and 0x7f0201fa.
     */
    public static final int ic_quickaction_checked = 0x7f0201f9;
    public static final int ic_quickaction_unchecked = 0x7f0201fa;
    public static final int ic_stat_alert = 0x7f020201;
    public static final int ic_stat_rom_toolbox = 0x7f020203;
    /**
     * Blank final set to 0x7f020204, one above ic_stat_rom_toolbox at 0x7f020203.
     */
    public static final int ic_stop;
    public static final int indicator = 0x7f020217;
    /**
     * item_background, list_checked and list_item are blank finals (0x7f020219, 0x7f02021c,
     * 0x7f020220) among constant neighbours such as list_activated_holo at 0x7f02021b.
     */
    public static final int item_background;
    public static final int list_activated_holo = 0x7f02021b;
    public static final int list_checked;
    public static final int list_divider_holo_dark = 0x7f02021d;
    public static final int list_focused_dark = 0x7f02021e;
    public static final int list_focused_holo = 0x7f02021f;
    public static final int list_item;
    public static final int list_longpressed_holo = 0x7f020221;
    public static final int list_pressed = 0x7f020222;
    public static final int list_pressed_holo_dark = 0x7f020223;
    public static final int list_pressed_holo_light = 0x7f020224;
    public static final int list_selector_background_transition_holo_dark = 0x7f020225;
    public static final int list_selector_background_transition_holo_light = 0x7f020226;
    public static final int list_selector_disabled_holo_dark = 0x7f020227;
    public static final int list_selector_disabled_holo_light = 0x7f020228;
    /**
     * Blank final set to 0x7f02022a, while list_selector_holo_light below is the constant
     * 0x7f02022b. The dark/light pair therefore differs in kind even though the values are
     * consecutive.
     */
    public static final int list_selector_holo_dark;
    public static final int list_selector_holo_light = 0x7f02022b;
    public static final int menu_dropdown_panel_dark = 0x7f020236;
    public static final int menu_hardkey_panel_dark = 0x7f020237;
    public static final int menu_item_background = 0x7f020238;
    public static final int new_indicator = 0x7f020239;
    /**
     * All six panel_background_* fields in DrawableIds are blank finals, set to 0x7f02023c through
     * 0x7f020241 in declaration order. Their ColorIds namesakes use the same name order with
     * 0x7f0c0042 to 0x7f0c0047.
     */
    public static final int panel_background_blue;
    public static final int panel_background_green;
    public static final int panel_background_holo;
    public static final int panel_background_light_blue;
    public static final int panel_background_light_green;
    public static final int panel_background_red;
    public static final int path_separator = 0x7f020243;
    /**
     * The pattern_* fields are consecutive, 0x7f020244 to 0x7f020248.
     */
    public static final int pattern_blue = 0x7f020244;
    public static final int pattern_dark_theme = 0x7f020245;
    public static final int pattern_green = 0x7f020246;
    public static final int pattern_holo = 0x7f020247;
    public static final int pattern_red = 0x7f020248;
    public static final int popup = 0x7f020249;
    public static final int pressed_background_dark = 0x7f02024a;
    public static final int process_icon = 0x7f02024b;
    /**
     * The twelve progress_* fields run from 0x7f02024c to 0x7f020257 without gaps, in name order.
     */
    public static final int progress_bg_dark = 0x7f02024c;
    public static final int progress_bg_holo_dark = 0x7f02024d;
    public static final int progress_bg_holo_light = 0x7f02024e;
    public static final int progress_horizontal_dark = 0x7f02024f;
    public static final int progress_horizontal_holo_dark = 0x7f020250;
    public static final int progress_horizontal_holo_light = 0x7f020251;
    public static final int progress_indeterminate_horizontal_holo_dark = 0x7f020252;
    public static final int progress_indeterminate_horizontal_holo_light = 0x7f020253;
    public static final int progress_primary_dark = 0x7f020254;
    public static final int progress_primary_holo = 0x7f020255;
    public static final int progress_secondary_dark = 0x7f020256;
    public static final int progress_secondary_holo = 0x7f020257;
    /**
     * The eight numbered progressbar_indeterminate_holoN fields follow directly, so holoN is
     * 0x7f020257 plus N: holo1 is 0x7f020258, holo5 is 0x7f02025c and holo8 is 0x7f02025f. Code
     * that built an id from N by arithmetic would depend on the run staying consecutive, while
     * indexing an array of the eight fields would not.
     */
    public static final int progressbar_indeterminate_holo1 = 0x7f020258;
    public static final int progressbar_indeterminate_holo2 = 0x7f020259;
    public static final int progressbar_indeterminate_holo3 = 0x7f02025a;
    public static final int progressbar_indeterminate_holo4 = 0x7f02025b;
    public static final int progressbar_indeterminate_holo5 = 0x7f02025c;
    public static final int progressbar_indeterminate_holo6 = 0x7f02025d;
    public static final int progressbar_indeterminate_holo7 = 0x7f02025e;
    public static final int progressbar_indeterminate_holo8 = 0x7f02025f;
    /**
     * The twelve quickaction_* drawables run from 0x7f020260 to 0x7f02026b, followed by
     * quickcontact_drop_shadow at 0x7f02026c.
     */
    public static final int quickaction_arrow_down = 0x7f020260;
    public static final int quickaction_arrow_up = 0x7f020261;
    public static final int quickaction_bottom_frame = 0x7f020262;
    public static final int quickaction_slider_background = 0x7f020263;
    public static final int quickaction_slider_btn = 0x7f020264;
    public static final int quickaction_slider_btn_normal = 0x7f020265;
    public static final int quickaction_slider_btn_on = 0x7f020266;
    public static final int quickaction_slider_btn_pressed = 0x7f020267;
    public static final int quickaction_slider_btn_selected = 0x7f020268;
    public static final int quickaction_slider_grip_left = 0x7f020269;
    public static final int quickaction_slider_grip_right = 0x7f02026a;
    public static final int quickaction_top_frame = 0x7f02026b;
    public static final int quickcontact_drop_shadow = 0x7f02026c;
    /**
     * The rate_star_* and ratingbar_* fields are seven consecutive values, 0x7f02026d to
     * 0x7f020273.
     */
    public static final int rate_star_small_half_holo_dark = 0x7f02026d;
    public static final int rate_star_small_off_holo_dark = 0x7f02026e;
    public static final int rate_star_small_on_holo_dark = 0x7f02026f;
    public static final int ratingbar_full_empty_holo_dark = 0x7f020270;
    public static final int ratingbar_full_filled_holo_dark = 0x7f020271;
    public static final int ratingbar_full_holo_dark = 0x7f020272;
    public static final int ratingbar_small_holo_dark = 0x7f020273;
    public static final int romtoolbox_ad = 0x7f020274;
    public static final int romtoolbox_ad_pressed = 0x7f020275;
    /**
     * The scrubber_* fields run from 0x7f020276 to 0x7f02027e, followed by the three seek_thumb_*
     * fields at 0x7f02027f to 0x7f020281.
     */
    public static final int scrubber_control_disabled_holo = 0x7f020276;
    public static final int scrubber_control_focused_holo = 0x7f020277;
    public static final int scrubber_control_normal_holo = 0x7f020278;
    public static final int scrubber_control_pressed_holo = 0x7f020279;
    public static final int scrubber_control_selector_holo_dark = 0x7f02027a;
    public static final int scrubber_primary_holo = 0x7f02027b;
    public static final int scrubber_progress_horizontal_holo_dark = 0x7f02027c;
    public static final int scrubber_secondary_holo = 0x7f02027d;
    public static final int scrubber_track_holo_dark = 0x7f02027e;
    public static final int seek_thumb_holo = 0x7f02027f;
    public static final int seek_thumb_normal_holo = 0x7f020280;
    public static final int seek_thumb_pressed_holo = 0x7f020281;
    public static final int selectable_background_dark = 0x7f020282;
    /**
     * Blank final set to 0x7f020283, one below the constant shadowright (0x7f020284).
     * DimenIds.shadow_width is a different field, at 0x7f070040.
     */
    public static final int shadow;
    public static final int shadowright = 0x7f020284;
    /**
     * The ten spinner_* drawables run from 0x7f02028e to 0x7f020297 in name order.
     */
    public static final int spinner_ab_default_dark = 0x7f02028e;
    public static final int spinner_ab_disabled_dark = 0x7f02028f;
    public static final int spinner_ab_focused_dark = 0x7f020290;
    public static final int spinner_ab_pressed_dark = 0x7f020291;
    public static final int spinner_background_ab_dark = 0x7f020292;
    public static final int spinner_background_holo_dark = 0x7f020293;
    public static final int spinner_default_holo_dark = 0x7f020294;
    public static final int spinner_disabled_holo_dark = 0x7f020295;
    public static final int spinner_focused_holo_dark = 0x7f020296;
    public static final int spinner_pressed_holo_dark = 0x7f020297;
    public static final int success = 0x7f02029a;
    /**
     * The nine switch_* fields step by two instead of one: 0x7f02029b, 0x7f02029d and so on, up to
     * 0x7f0202ab for switch_track_holo_dark. Adding 2 to one gives the next declared switch_*
     * value.
     */
    public static final int switch_bg_disabled_holo_dark = 0x7f02029b;
    public static final int switch_bg_focused_holo_dark = 0x7f02029d;
    public static final int switch_bg_holo_dark = 0x7f02029f;
    public static final int switch_inner_holo_dark = 0x7f0202a1;
    public static final int switch_thumb_activated_holo_dark = 0x7f0202a3;
    public static final int switch_thumb_disabled_holo_dark = 0x7f0202a5;
    public static final int switch_thumb_holo_dark = 0x7f0202a7;
    public static final int switch_thumb_pressed_holo_dark = 0x7f0202a9;
    public static final int switch_track_holo_dark = 0x7f0202ab;
    /**
     * Blank final set to 0x7f0202ad, two above switch_track_holo_dark.
     */
    public static final int sym_def_app_icon;
    /**
     * tab_* fields, then table and tb_add, continue one apart from 0x7f0202ae.
     */
    public static final int tab_indicator_ab_dark = 0x7f0202ae;
    public static final int tab_selected_dark = 0x7f0202af;
    public static final int tab_selected_focused_dark = 0x7f0202b0;
    public static final int tab_selected_pressed_dark = 0x7f0202b1;
    public static final int tab_unselected_focused_dark = 0x7f0202b2;
    public static final int tab_unselected_pressed_dark = 0x7f0202b3;
    public static final int table = 0x7f0202b4;
    /**
     * The 27 tb_* drawables run from 0x7f0202b5 to 0x7f0202cf. ResourceIds has many tb_* fields
     * with the same names but other values: DrawableIds.tb_back is 0x7f0202b6, while
     * ResourceIds.tb_back is 0x7f06038a.
     */
    public static final int tb_add = 0x7f0202b5;
    public static final int tb_back = 0x7f0202b6;
    public static final int tb_bookmark = 0x7f0202b7;
    public static final int tb_cancel = 0x7f0202b8;
    public static final int tb_compress = 0x7f0202b9;
    public static final int tb_copy = 0x7f0202ba;
    public static final int tb_delete = 0x7f0202bb;
    public static final int tb_deselect = 0x7f0202bc;
    public static final int tb_extract = 0x7f0202bd;
    public static final int tb_filter = 0x7f0202be;
    public static final int tb_jump = 0x7f0202bf;
    public static final int tb_move = 0x7f0202c0;
    public static final int tb_multi_sel = 0x7f0202c1;
    public static final int tb_next = 0x7f0202c2;
    public static final int tb_ownership = 0x7f0202c3;
    public static final int tb_permissions = 0x7f0202c4;
    public static final int tb_prefs = 0x7f0202c5;
    public static final int tb_refresh = 0x7f0202c6;
    public static final int tb_rename = 0x7f0202c7;
    public static final int tb_search = 0x7f0202c8;
    public static final int tb_select = 0x7f0202c9;
    public static final int tb_send = 0x7f0202ca;
    public static final int tb_share = 0x7f0202cb;
    public static final int tb_sort = 0x7f0202cc;
    public static final int tb_symlink = 0x7f0202cd;
    public static final int tb_up = 0x7f0202ce;
    public static final int tb_view = 0x7f0202cf;
    /**
     * The textfield_* fields run from 0x7f0202d1 to 0x7f0202da, with each _dark one below its
     * _light.
     */
    public static final int textfield_activated_holo_dark = 0x7f0202d1;
    public static final int textfield_activated_holo_light = 0x7f0202d2;
    public static final int textfield_default_holo_dark = 0x7f0202d3;
    public static final int textfield_default_holo_light = 0x7f0202d4;
    public static final int textfield_disabled_focused_holo_dark = 0x7f0202d5;
    public static final int textfield_disabled_focused_holo_light = 0x7f0202d6;
    public static final int textfield_disabled_holo_dark = 0x7f0202d7;
    public static final int textfield_disabled_holo_light = 0x7f0202d8;
    public static final int textfield_focused_holo_dark = 0x7f0202d9;
    public static final int textfield_focused_holo_light = 0x7f0202da;
    public static final int title_bg = 0x7f0202dd;
    public static final int trans = 0x7f0202e3;
    /**
     * The seven vpi__tab_* fields are consecutive, 0x7f0202e9 to 0x7f0202ef.
     */
    public static final int vpi__tab_indicator = 0x7f0202e9;
    public static final int vpi__tab_selected_focused_holo = 0x7f0202ea;
    public static final int vpi__tab_selected_holo = 0x7f0202eb;
    public static final int vpi__tab_selected_pressed_holo = 0x7f0202ec;
    public static final int vpi__tab_unselected_focused_holo = 0x7f0202ed;
    public static final int vpi__tab_unselected_holo = 0x7f0202ee;
    public static final int vpi__tab_unselected_pressed_holo = 0x7f0202ef;
    /**
     * 0x7f0202f0, the highest value in DrawableIds.
     */
    public static final int warning = 0x7f0202f0;

    static {
      // Assigns all 34 blank finals in declaration order. Each value falls between the values of
      // the constants declared around its field; for example, 0x7f020031 lies between 0x7f020030
      // and 0x7f020032, which keeps the whole group ascending.
      abs__ic_menu_moreoverflow_holo_dark = 0x7f020031;
      border = 0x7f020097;
      border_black = 0x7f020098;
      box = 0x7f02009a;
      dropbox = 0x7f020147;
      gdrive = 0x7f02017b;
      // ic_action_checkbox_checked and _unchecked get 0x7f020192 and 0x7f020193, between the
      // constants ic_action_archive (0x7f02018a) and ic_action_cloud (0x7f020196).
      ic_action_checkbox_checked = 0x7f020192;
      ic_action_checkbox_unchecked = 0x7f020193;
      ic_action_collapse = 0x7f020197;
      ic_action_delete = 0x7f02019a;
      ic_action_detailed_list = 0x7f02019b;
      ic_action_expand = 0x7f0201a0;
      ic_action_filter = 0x7f0201a2;
      ic_action_info = 0x7f0201b0;
      ic_action_list = 0x7f0201b5;
      ic_action_reload = 0x7f0201c0;
      ic_action_remove = 0x7f0201c1;
      ic_action_settings = 0x7f0201c7;
      ic_action_show = 0x7f0201ca;
      ic_action_stop = 0x7f0201cf;
      // ic_launcher_task_manager gets 0x7f0201e7. Reading it, or any of these 34 fields,
      // initializes DrawableIds, and that runs every assignment in this block.
      ic_launcher_task_manager = 0x7f0201e7;
      ic_stop = 0x7f020204;
      item_background = 0x7f020219;
      list_checked = 0x7f02021c;
      list_item = 0x7f020220;
      list_selector_holo_dark = 0x7f02022a;
      // The six panel_background_* fields get consecutive values, 0x7f02023c to 0x7f020241, blue
      // first and red last.
      panel_background_blue = 0x7f02023c;
      panel_background_green = 0x7f02023d;
      panel_background_holo = 0x7f02023e;
      panel_background_light_blue = 0x7f02023f;
      panel_background_light_green = 0x7f020240;
      panel_background_red = 0x7f020241;
      shadow = 0x7f020283;
      // sym_def_app_icon gets 0x7f0202ad. Once this last line runs, every blank final of
      // DrawableIds holds its value.
      sym_def_app_icon = 0x7f0202ad;
    }
  }

  /**
   * Holds 89 values with the 0x7f03 prefix, from abs__action_bar_home at 0x7f030000 to
   * task_manager_slide at 0x7f030094. As in DrawableIds, declaration order is also ascending value
   * order once the eight blank finals get their static-block values.
   */
  public static final class LayoutIds {
    /**
     * The 21 abs__* layouts occupy 0x7f030000 to 0x7f030014 with no gaps.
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
    /**
     * action_item, action_item_horizontal and action_item_vertical continue at 0x7f030015 to
     * 0x7f030017. ViewIds.action_item is a separate value, 0x7f0d005d.
     */
    public static final int action_item = 0x7f030015;
    public static final int action_item_horizontal = 0x7f030016;
    public static final int action_item_vertical = 0x7f030017;
    /**
     * app_action through app_details_slide run from 0x7f03001b to 0x7f03001f.
     */
    public static final int app_action = 0x7f03001b;
    public static final int app_action_history_row = 0x7f03001c;
    public static final int app_comment = 0x7f03001d;
    /**
     * Same name as ViewIds.app_details_layout, which is 0x7f0d008d; this one is 0x7f03001e.
     */
    public static final int app_details_layout = 0x7f03001e;
    public static final int app_details_slide = 0x7f03001f;
    public static final int app_msg = 0x7f030022;
    public static final int app_ongoing_notification = 0x7f030023;
    public static final int appinfo = 0x7f030024;
    /**
     * Blank final set to 0x7f030025, one above appinfo (0x7f030024). Reading it initializes
     * LayoutIds, while reading a constant neighbour such as box_authentication does not.
     */
    public static final int applist;
    public static final int box_authentication = 0x7f030028;
    public static final int component_row = 0x7f030039;
    public static final int dialog_app_actions = 0x7f03003c;
    public static final int dialog_list_item = 0x7f03003e;
    public static final int dialog_main = 0x7f03003f;
    public static final int drop_down_list_item = 0x7f030042;
    /**
     * The fifteen fb_* layouts run from 0x7f030044 to 0x7f030052 in name order.
     */
    public static final int fb_bookmarks = 0x7f030044;
    public static final int fb_change_owner = 0x7f030045;
    public static final int fb_dialog_archive = 0x7f030046;
    public static final int fb_file_properties = 0x7f030047;
    public static final int fb_filelist = 0x7f030048;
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
    /**
     * gv_item_detailed_app and gv_item_simple_app are blank finals set to 0x7f030055 and
     * 0x7f030056. Their lv_item_* counterparts below are 0x10 higher, at 0x7f030065 and
     * 0x7f030066.
     */
    public static final int gv_item_detailed_app;
    public static final int gv_item_simple_app;
    public static final int handy = 0x7f030057;
    public static final int ignorelist = 0x7f030058;
    public static final int info_row = 0x7f030059;
    /**
     * Shares its name with ViewIds.linear_colorbar, which is a blank final set to 0x7f0d00eb; this
     * one is the constant 0x7f03005a.
     */
    public static final int linear_colorbar = 0x7f03005a;
    /**
     * lv_item_cloud_app is the constant 0x7f030064, directly below the blank finals
     * lv_item_detailed_app (0x7f030065) and lv_item_simple_app (0x7f030066).
     */
    public static final int lv_item_cloud_app = 0x7f030064;
    public static final int lv_item_detailed_app;
    public static final int lv_item_simple_app;
    /**
     * Same name as ViewIds.lv_main (0x7f0d00ec); this layout value is 0x7f030067.
     */
    public static final int lv_main = 0x7f030067;
    public static final int lv_title_row = 0x7f030068;
    public static final int market_details = 0x7f030069;
    /**
     * minfree is the constant 0x7f03006d, and the blank finals minfree_edittext and
     * minfree_seekbar follow at 0x7f03006e and 0x7f03006f.
     */
    public static final int minfree = 0x7f03006d;
    public static final int minfree_edittext;
    public static final int minfree_seekbar;
    public static final int permission_row = 0x7f030070;
    /**
     * popup_horizontal and popup_vertical are 0x7f030072 and 0x7f030073.
     */
    public static final int popup_horizontal = 0x7f030072;
    public static final int popup_vertical = 0x7f030073;
    public static final int process_info = 0x7f030076;
    public static final int quickaction = 0x7f030078;
    public static final int rummy__download_notification = 0x7f030081;
    public static final int rummy__list_item_download = 0x7f030082;
    public static final int rummy__pinned_section_header_holo = 0x7f030083;
    /**
     * sherlock_spinner_dropdown_item and sherlock_spinner_item, 0x7f030084 and 0x7f030085, keep
     * name order because 'd' sorts before 'i'.
     */
    public static final int sherlock_spinner_dropdown_item = 0x7f030084;
    public static final int sherlock_spinner_item = 0x7f030085;
    public static final int showcase_button = 0x7f030086;
    /**
     * Same name as ViewIds.slidingmenumain (0x7f0d0295); this layout value is 0x7f03008a.
     */
    public static final int slidingmenumain = 0x7f03008a;
    public static final int small_app = 0x7f03008b;
    /**
     * startup_killer through system_window_decorators are six consecutive values, 0x7f03008e to
     * 0x7f030093.
     */
    public static final int startup_killer = 0x7f03008e;
    public static final int storage_info = 0x7f03008f;
    public static final int storage_row = 0x7f030090;
    public static final int sv_screenshot = 0x7f030091;
    public static final int sv_screenshot_viewer = 0x7f030092;
    public static final int system_window_decorators = 0x7f030093;
    /**
     * Blank final set to 0x7f030094, the highest value in LayoutIds.
     */
    public static final int task_manager_slide;

    static {
      // The eight assignments follow declaration order and ascending value. Removing one leaves
      // its field unassigned, which the compiler rejects.
      applist = 0x7f030025;
      gv_item_detailed_app = 0x7f030055;
      gv_item_simple_app = 0x7f030056;
      // The lv_item_* values are 0x10 above their gv_item_* counterparts two lines up: 0x7f030055
      // plus 0x10 is 0x7f030065.
      lv_item_detailed_app = 0x7f030065;
      lv_item_simple_app = 0x7f030066;
      // minfree_edittext and minfree_seekbar take the two values directly above LayoutIds.minfree
      // (0x7f03006d).
      minfree_edittext = 0x7f03006e;
      minfree_seekbar = 0x7f03006f;
      task_manager_slide = 0x7f030094;
    }
  }

  /**
   * Holds 761 values with the 0x7f06 prefix. Declaration follows name order, and that is not value
   * order everywhere: the abs__* fields open the class at 0x7f06002d, while the common_* fields
   * declared later hold 0x7f060000 to 0x7f060013. Seventy-five fields are blank finals, assigned
   * in the static block in declaration order.
   */
  public static final class ResourceIds {
    /**
     * The thirteen abs__* values run from 0x7f06002d to 0x7f060039, one apart in name order.
     * ac_size and accept continue at 0x7f06003a and 0x7f06003b.
     */
    public static final int abs__action_bar_home_description = 0x7f06002d;
    public static final int abs__action_bar_up_description = 0x7f06002e;
    public static final int abs__action_menu_overflow_description = 0x7f06002f;
    public static final int abs__action_mode_done = 0x7f060030;
    public static final int abs__activity_chooser_view_see_all = 0x7f060031;
    public static final int abs__activitychooserview_choose_application = 0x7f060032;
    public static final int abs__searchview_description_clear = 0x7f060033;
    public static final int abs__searchview_description_query = 0x7f060034;
    public static final int abs__searchview_description_search = 0x7f060035;
    public static final int abs__searchview_description_submit = 0x7f060036;
    public static final int abs__searchview_description_voice = 0x7f060037;
    public static final int abs__shareactionprovider_share_with = 0x7f060038;
    public static final int abs__shareactionprovider_share_with_application = 0x7f060039;
    public static final int ac_size = 0x7f06003a;
    public static final int accept = 0x7f06003b;
    /**
     * The five action_* fields from here to action_select_the_app are blank finals set to
     * 0x7f06003d through 0x7f060041. active_application, right after them, is the constant
     * 0x7f060042.
     */
    public static final int action_app_details_page;
    public static final int action_dialog;
    public static final int action_kill_task;
    public static final int action_launch_app;
    public static final int action_select_the_app;
    public static final int active_application = 0x7f060042;
    public static final int activities = 0x7f060043;
    /**
     * The three androidio__storage_permission_* fields are 0x7f060046 to 0x7f060048, in the order
     * error, message, title.
     */
    public static final int androidio__storage_permission_error = 0x7f060046;
    public static final int androidio__storage_permission_message = 0x7f060047;
    public static final int androidio__storage_permission_title = 0x7f060048;
    public static final int apk_file = 0x7f060049;
    public static final int app_details = 0x7f06004a;
    /**
     * app_name here is the constant 0x7f06004b. ViewIds.app_name is a different, blank final field
     * set to 0x7f0d0198.
     */
    public static final int app_name = 0x7f06004b;
    public static final int apply_at_boot = 0x7f06004d;
    public static final int apps = 0x7f06004e;
    public static final int archive_compression = 0x7f06004f;
    public static final int archive_create = 0x7f060050;
    public static final int archive_format = 0x7f060051;
    public static final int archive_name = 0x7f060052;
    public static final int ascending = 0x7f060054;
    public static final int ask_cancel_download = 0x7f060059;
    public static final int bookmark = 0x7f060064;
    /**
     * Blank final set to 0x7f060066. DrawableIds.box, also a blank final, is 0x7f02009a, so the
     * two box fields never compare equal.
     */
    public static final int box;
    /**
     * bt_app_backup, bt_full_backup and bt_no_backup are 0x7f060068 to 0x7f06006a.
     */
    public static final int bt_app_backup = 0x7f060068;
    public static final int bt_full_backup = 0x7f060069;
    public static final int bt_no_backup = 0x7f06006a;
    /**
     * The btn_* entries rise with name order from 0x7f06006b to 0x7f060094, but not always by one:
     * btn_backup is 0x7f06006d and btn_backup_to is 0x7f06006f.
     */
    public static final int btn_advanced_freeze = 0x7f06006b;
    public static final int btn_app_details = 0x7f06006c;
    public static final int btn_backup = 0x7f06006d;
    public static final int btn_backup_to = 0x7f06006f;
    public static final int btn_break_google_play_link = 0x7f060071;
    public static final int btn_clear_cache = 0x7f060072;
    public static final int btn_clear_data = 0x7f060073;
    public static final int btn_convert_to_system_app = 0x7f060074;
    public static final int btn_convert_to_user_app = 0x7f060075;
    public static final int btn_defrost = 0x7f060077;
    public static final int btn_delete_backup = 0x7f060078;
    public static final int btn_download_banner_icon = 0x7f060079;
    public static final int btn_explore_apk = 0x7f06007a;
    public static final int btn_explore_app_data = 0x7f06007b;
    public static final int btn_fix_permissions = 0x7f06007c;
    public static final int btn_force_stop = 0x7f06007d;
    public static final int btn_freeze = 0x7f06007e;
    public static final int btn_google_play = 0x7f06007f;
    public static final int btn_install = 0x7f060080;
    public static final int btn_kill = 0x7f060081;
    public static final int btn_link_to_google_play = 0x7f060082;
    public static final int btn_lower_oom = 0x7f060083;
    public static final int btn_market_details = 0x7f060084;
    public static final int btn_move_to_phone = 0x7f060085;
    public static final int btn_move_to_sdcard = 0x7f060086;
    public static final int btn_open = 0x7f060087;
    public static final int btn_restore = 0x7f060088;
    public static final int btn_send_backup = 0x7f06008c;
    public static final int btn_share = 0x7f06008d;
    public static final int btn_uninstall = 0x7f06008e;
    public static final int btn_zipalign_apk = 0x7f060094;
    public static final int calculating = 0x7f060096;
    public static final int cancelled = 0x7f060098;
    public static final int cancelled_download = 0x7f060099;
    public static final int cb_execute_script = 0x7f06009a;
    public static final int cb_include_app_data = 0x7f06009b;
    public static final int cb_include_data = 0x7f06009c;
    /**
     * Blank final set to 0x7f06009d, between the constants cb_include_data (0x7f06009c) and
     * cb_set_default_app (0x7f06009f).
     */
    public static final int cb_never_show_again;
    public static final int cb_set_default_app = 0x7f06009f;
    /**
     * Blank final set to 0x7f0600a2, one below the constant clear_all_history (0x7f0600a3).
     */
    public static final int clear_all;
    public static final int clear_all_history = 0x7f0600a3;
    public static final int close = 0x7f0600a5;
    /**
     * The common_* fields hold the lowest values of ResourceIds, 0x7f060000 to 0x7f060013 in
     * declaration order, even though the abs__* fields and others above them have higher values.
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
    public static final int completed_ago = 0x7f0600aa;
    /**
     * ResourceIds.corner is 0x7f0600ac. DrawableIds.corner (0x7f020139) and ViewIds.corner
     * (0x7f0d02b1) share the name with different values.
     */
    public static final int corner = 0x7f0600ac;
    public static final int create_calendar_message = 0x7f0600b0;
    public static final int create_calendar_title = 0x7f0600b1;
    /**
     * Blank final set to 0x7f0600b2, one above create_calendar_title (0x7f0600b1).
     */
    public static final int create_default_list;
    /**
     * The db_* fields mix constants and blank finals in name order, rising from db_accept at
     * 0x7f0600b7 to db_yes at 0x7f0600e3.
     */
    public static final int db_accept = 0x7f0600b7;
    public static final int db_app_and_data = 0x7f0600b8;
    public static final int db_app_info;
    public static final int db_app_only = 0x7f0600ba;
    public static final int db_apply;
    public static final int db_cancel;
    public static final int db_close;
    public static final int db_continue = 0x7f0600bf;
    public static final int db_copy_to_clipboard = 0x7f0600c0;
    public static final int db_data_only = 0x7f0600c2;
    public static final int db_delete = 0x7f0600c3;
    public static final int db_execute = 0x7f0600c4;
    public static final int db_exit = 0x7f0600c5;
    public static final int db_install = 0x7f0600c8;
    public static final int db_keep_both = 0x7f0600c9;
    public static final int db_kill;
    public static final int db_login = 0x7f0600cb;
    public static final int db_market_api = 0x7f0600cc;
    public static final int db_minimize = 0x7f0600cd;
    public static final int db_no;
    /**
     * db_ok and db_okay are separate fields: db_ok is a blank final at 0x7f0600cf, and db_okay is
     * the constant 0x7f0600d0. Only db_okay can label a switch case.
     */
    public static final int db_ok;
    public static final int db_okay = 0x7f0600d0;
    public static final int db_presets = 0x7f0600d2;
    public static final int db_quit = 0x7f0600d3;
    public static final int db_remove;
    public static final int db_save;
    public static final int db_select = 0x7f0600db;
    public static final int db_try_anyway = 0x7f0600dd;
    public static final int db_uninstall;
    public static final int db_upgrade = 0x7f0600df;
    public static final int db_view = 0x7f0600e0;
    public static final int db_yes;
    /**
     * The debug_menu_* fields are consecutive, 0x7f0600e4 to 0x7f0600e7.
     */
    public static final int debug_menu_ad_information = 0x7f0600e4;
    public static final int debug_menu_creative_preview = 0x7f0600e5;
    public static final int debug_menu_title = 0x7f0600e6;
    public static final int debug_menu_troubleshooting = 0x7f0600e7;
    public static final int decline = 0x7f0600e8;
    public static final int descending = 0x7f0600ee;
    /**
     * The six details_* fields are blank finals, set to 0x7f0600f0 through 0x7f0600f5 in name
     * order.
     */
    public static final int details_content_provider;
    public static final int details_empty_app;
    public static final int details_foreground_app;
    public static final int details_hidden_app;
    public static final int details_secondary_server;
    public static final int details_visible_app;
    public static final int disabled = 0x7f0600f9;
    /**
     * The dm_* fields rise with name order from 0x7f0600fb, with blank finals among them at
     * 0x7f060104 and 0x7f060123.
     */
    public static final int dm_apk_handler = 0x7f0600fb;
    public static final int dm_app_restore = 0x7f0600fc;
    public static final int dm_attached = 0x7f0600ff;
    public static final int dm_attached_mutli = 0x7f060100;
    public static final int dm_authenticate_google_play_api = 0x7f060101;
    public static final int dm_compressing = 0x7f060102;
    /**
     * dm_confirm_ac is 0x7f060103, and the fifteen dm_confirm_ac_* fields follow one apart,
     * 0x7f060104 to 0x7f060112. The first of them, dm_confirm_ac_backup_to_cloud, is a blank
     * final; the rest are constants.
     */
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
    public static final int dm_confirm_toggle_component = 0x7f060116;
    public static final int dm_copying = 0x7f060118;
    public static final int dm_creating_archive = 0x7f06011a;
    public static final int dm_creating_shortcut = 0x7f06011b;
    public static final int dm_delete_bookmark = 0x7f06011c;
    public static final int dm_deleting = 0x7f06011d;
    public static final int dm_download_utils = 0x7f06011e;
    public static final int dm_error_extracting = 0x7f06011f;
    public static final int dm_error_loading_app_info = 0x7f060120;
    public static final int dm_executing_script = 0x7f060121;
    public static final int dm_extracted_to = 0x7f060122;
    /**
     * Blank final set to 0x7f060123. m_floating_task_manager (blank, 0x7f060227) and
     * ViewIds.menu_floating_task_manager (blank, 0x7f0d0330) share the stem but hold different
     * values.
     */
    public static final int dm_floating_task_manager;
    public static final int dm_item_not_found = 0x7f060127;
    public static final int dm_market_details_first_load = 0x7f060128;
    public static final int dm_moving = 0x7f060129;
    public static final int dm_need_root_accesss = 0x7f06012a;
    public static final int dm_no_activity_for_file = 0x7f06012b;
    public static final int dm_no_market_info = 0x7f06012c;
    public static final int dm_overwrite_file = 0x7f06012e;
    public static final int dm_please_enter_name = 0x7f06012f;
    public static final int dm_premium_app_manager_required = 0x7f060130;
    public static final int dm_prompt_savefile = 0x7f060132;
    public static final int dm_rename = 0x7f060134;
    public static final int dm_renaming = 0x7f060135;
    public static final int dm_script_handler = 0x7f060138;
    public static final int dm_script_output = 0x7f060139;
    public static final int dm_set_ownership = 0x7f06013b;
    public static final int dm_set_ownership_error = 0x7f06013c;
    public static final int dm_set_permission_error = 0x7f06013d;
    public static final int dm_shortcut_failed = 0x7f06013e;
    public static final int download_failed = 0x7f060142;
    public static final int download_finished = 0x7f060143;
    public static final int download_in_progress = 0x7f060145;
    public static final int downloading_file = 0x7f060148;
    public static final int drive_ver = 0x7f06014a;
    /**
     * Blank final set to 0x7f06014b; DrawableIds.dropbox is 0x7f020147.
     */
    public static final int dropbox;
    /**
     * The dt_* fields rise with name order from 0x7f06014c to 0x7f060168.
     */
    public static final int dt_android_apps = 0x7f06014c;
    public static final int dt_apk_handler = 0x7f06014d;
    public static final int dt_authenticate = 0x7f06014e;
    public static final int dt_confirm = 0x7f06014f;
    public static final int dt_confirm_delete = 0x7f060150;
    public static final int dt_confirm_overwrite = 0x7f060151;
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
    public static final int dt_premium_version = 0x7f06015f;
    public static final int dt_root_access = 0x7f060164;
    public static final int dt_script_handler = 0x7f060165;
    public static final int dt_script_output = 0x7f060166;
    public static final int dt_unlock_features = 0x7f060168;
    public static final int empty_cloud_list = 0x7f06016d;
    public static final int empty_cloud_list_small = 0x7f06016e;
    public static final int empty_history = 0x7f06016f;
    /**
     * The four empty_ignorelist_* and empty_startupkiller_* fields are blank finals set to
     * 0x7f060170 to 0x7f060173. The empty_cloud_list* and empty_history fields above are
     * constants.
     */
    public static final int empty_ignorelist_big;
    public static final int empty_ignorelist_small;
    public static final int empty_startupkiller_big;
    public static final int empty_startupkiller_small;
    public static final int enabled = 0x7f060174;
    public static final int execute = 0x7f06017a;
    /**
     * exit_first_attempt and exit_second_attempt are adjacent, 0x7f06017b and 0x7f06017c.
     */
    public static final int exit_first_attempt = 0x7f06017b;
    public static final int exit_second_attempt = 0x7f06017c;
    public static final int explore_rar_files = 0x7f06017d;
    public static final int explore_tar_files = 0x7f06017e;
    public static final int explore_zip_files = 0x7f06017f;
    public static final int extract = 0x7f060181;
    public static final int failed = 0x7f060185;
    public static final int fb_bottom_toolbar = 0x7f060187;
    public static final int fb_detailed_listview = 0x7f060188;
    public static final int fb_filter_hint = 0x7f060189;
    /**
     * The seven fb_n_*_complete fields run from 0x7f06018a to 0x7f060190.
     */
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
     * The eighteen fb_ps_* fields run from 0x7f060197 to 0x7f0601a8, and the nineteen fb_pt_*
     * fields from 0x7f0601a9 to 0x7f0601bb. A fb_pt_ field is 0x12 above its fb_ps_ namesake up to
     * list_view (0x7f0601b3 minus 0x7f0601a1), but 0x13 above it afterwards, so no fixed offset
     * links the two sets.
     */
    public static final int fb_ps_add_parent_folder = 0x7f060197;
    public static final int fb_ps_date_format = 0x7f060198;
    public static final int fb_ps_default_sort_type = 0x7f060199;
    public static final int fb_ps_enable_fast_scroll = 0x7f06019a;
    public static final int fb_ps_explore_archives = 0x7f06019b;
    public static final int fb_ps_explore_database_files = 0x7f06019c;
    public static final int fb_ps_home_directory = 0x7f06019d;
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
    /**
     * This field has no fb_ps_ counterpart. That is why fb_pt_* outnumbers fb_ps_* by one and the
     * offset between namesakes grows from 0x12 to 0x13 after it.
     */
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
     * The seven fbj_* fields are 0x7f0601c1 to 0x7f0601c7, one apart.
     */
    public static final int fbj_docuemnts = 0x7f0601c1;
    public static final int fbj_downloads = 0x7f0601c2;
    public static final int fbj_external_storage = 0x7f0601c3;
    public static final int fbj_music = 0x7f0601c4;
    public static final int fbj_pictures = 0x7f0601c5;
    public static final int fbj_system_root = 0x7f0601c6;
    public static final int fbj_videos = 0x7f0601c7;
    public static final int fi_is_ra = 0x7f0601c9;
    public static final int filename = 0x7f0601cb;
    /**
     * The 23 filter_* fields run from 0x7f0601cc to 0x7f0601e2 without gaps, in name order.
     * ViewIds menu_filter_* fields with similar suffixes, such as menu_filter_system_apps at
     * 0x7f0d02cf, are separate values.
     */
    public static final int filter_all_apps = 0x7f0601cc;
    public static final int filter_all_backups = 0x7f0601cd;
    public static final int filter_app_backup = 0x7f0601ce;
    public static final int filter_app_data_backup = 0x7f0601cf;
    public static final int filter_by_app_group = 0x7f0601d0;
    public static final int filter_by_backup_type = 0x7f0601d1;
    public static final int filter_by_install_location = 0x7f0601d2;
    public static final int filter_custom_filter = 0x7f0601d3;
    public static final int filter_defrosted_apps = 0x7f0601d4;
    public static final int filter_downloaded_apps = 0x7f0601d5;
    public static final int filter_external_storage_apps = 0x7f0601d6;
    public static final int filter_frozen_apps = 0x7f0601d7;
    public static final int filter_installed = 0x7f0601d8;
    public static final int filter_internal_storage_apps = 0x7f0601d9;
    public static final int filter_launcher_apps = 0x7f0601da;
    public static final int filter_newer_than_installed = 0x7f0601db;
    public static final int filter_not_installed = 0x7f0601dc;
    public static final int filter_older_than_installed = 0x7f0601dd;
    public static final int filter_recently_used_apps = 0x7f0601de;
    public static final int filter_running_apps = 0x7f0601df;
    public static final int filter_same_as_installed = 0x7f0601e0;
    public static final int filter_system_apps = 0x7f0601e1;
    public static final int filter_user_apps = 0x7f0601e2;
    public static final int folders_first = 0x7f0601e8;
    /**
     * Blank final set to 0x7f0601ee, one below the constant google_play (0x7f0601ef).
     */
    public static final int google_drive;
    public static final int google_play = 0x7f0601ef;
    public static final int group = 0x7f0601f1;
    public static final int group_label = 0x7f0601f2;
    public static final int hide = 0x7f0601f4;
    public static final int i_ra = 0x7f0601fc;
    public static final int i_rtp = 0x7f0601fd;
    public static final int ignore_backpressed = 0x7f0601fe;
    /**
     * il_auto, il_external and il_internal are 0x7f0601ff to 0x7f060201.
     */
    public static final int il_auto = 0x7f0601ff;
    public static final int il_external = 0x7f060200;
    public static final int il_internal = 0x7f060201;
    public static final int image_file = 0x7f060202;
    /**
     * The five importance_* fields run from 0x7f060203 to 0x7f060207.
     */
    public static final int importance_background = 0x7f060203;
    public static final int importance_empty = 0x7f060204;
    public static final int importance_foreground = 0x7f060205;
    public static final int importance_service = 0x7f060206;
    public static final int importance_visible = 0x7f060207;
    public static final int inactive_application = 0x7f060208;
    public static final int is_rtp = 0x7f06020f;
    /**
     * Blank final set to 0x7f060210, one above is_rtp (0x7f06020f).
     */
    public static final int kill_with_root;
    public static final int loading = 0x7f060214;
    public static final int location_label = 0x7f060215;
    public static final int m_app_filters = 0x7f060217;
    public static final int m_backup = 0x7f060218;
    public static final int m_backup_app_and_data = 0x7f060219;
    public static final int m_backup_app_only = 0x7f06021a;
    public static final int m_backup_to_cloud = 0x7f06021b;
    public static final int m_break_market_link = 0x7f06021c;
    public static final int m_defrost = 0x7f06021d;
    public static final int m_detailed_grid = 0x7f06021f;
    public static final int m_detailed_list = 0x7f060220;
    public static final int m_end_all = 0x7f060221;
    /**
     * The m_* values follow spelling, not the meaning of the words: m_fifteen_sec (0x7f060223)
     * comes before m_five_sec (0x7f060225), m_four_sec (0x7f060228) and m_one_sec (0x7f060235).
     * Comparing these values therefore does not rank them by the intervals their names mention.
     */
    public static final int m_fifteen_sec = 0x7f060223;
    /**
     * m_filter, m_floating_task_manager and m_reload are the blank finals in the m_* run, set to
     * 0x7f060224, 0x7f060227 and 0x7f060238.
     */
    public static final int m_filter;
    public static final int m_five_sec = 0x7f060225;
    public static final int m_fix_permissions = 0x7f060226;
    public static final int m_floating_task_manager;
    public static final int m_four_sec = 0x7f060228;
    public static final int m_freeze = 0x7f060229;
    public static final int m_gradient_items = 0x7f06022a;
    public static final int m_hidden_processes = 0x7f06022b;
    public static final int m_kill = 0x7f06022e;
    public static final int m_kill_selected = 0x7f06022f;
    public static final int m_link_to_market = 0x7f060230;
    public static final int m_move_to_phone = 0x7f060231;
    public static final int m_move_to_sd = 0x7f060232;
    public static final int m_multi_select = 0x7f060233;
    public static final int m_one_minute = 0x7f060234;
    public static final int m_one_sec = 0x7f060235;
    public static final int m_preferences = 0x7f060236;
    public static final int m_refresh_rate = 0x7f060237;
    public static final int m_reload;
    public static final int m_search = 0x7f06023b;
    public static final int m_select_all = 0x7f06023c;
    public static final int m_select_inverse = 0x7f06023d;
    public static final int m_share = 0x7f06023f;
    public static final int m_show_excluded_icon = 0x7f060241;
    public static final int m_show_process_icon = 0x7f060242;
    public static final int m_show_storage_bar = 0x7f060243;
    public static final int m_simple_grid = 0x7f060244;
    public static final int m_simple_list = 0x7f060245;
    public static final int m_sort = 0x7f060246;
    public static final int m_storage_bar = 0x7f060248;
    public static final int m_ten_sec = 0x7f06024a;
    public static final int m_thirty_sec = 0x7f06024b;
    public static final int m_three_sec = 0x7f06024c;
    public static final int m_two_sec = 0x7f06024e;
    public static final int m_uninstall = 0x7f06024f;
    public static final int m_use_colors = 0x7f060250;
    public static final int m_view = 0x7f060252;
    public static final int m_wipe_cache = 0x7f060253;
    public static final int m_wipe_data = 0x7f060254;
    public static final int m_zipalign = 0x7f060255;
    public static final int md5_label = 0x7f060259;
    public static final int mime_label = 0x7f06025d;
    /**
     * The twelve minfree_* fields from here to minfree_sliders_view are all blank finals, set
     * consecutively from 0x7f06025e to 0x7f060269. minimize, next, is the constant 0x7f06026a.
     */
    public static final int minfree_edittext_mb_view;
    public static final int minfree_edittext_pages_view;
    public static final int minfree_preset_aggressive;
    public static final int minfree_preset_custom;
    public static final int minfree_preset_default;
    public static final int minfree_preset_extreme;
    public static final int minfree_preset_moderate;
    public static final int minfree_preset_optimum;
    public static final int minfree_preset_save_as_custom;
    public static final int minfree_preset_strict;
    public static final int minfree_preset_ultimate;
    public static final int minfree_sliders_view;
    public static final int minimize = 0x7f06026a;
    public static final int music_file = 0x7f060271;
    public static final int name_label = 0x7f060272;
    public static final int new_file = 0x7f060273;
    public static final int new_folder = 0x7f060274;
    public static final int newer_than_installed = 0x7f060275;
    public static final int not_installed = 0x7f060277;
    /**
     * The nt_* fields rise with name order: nt_failed_* and the one nt_failes_* field take
     * 0x7f060281 to 0x7f060291, then nt_finished_* takes 0x7f060292 to 0x7f0602a2. Namesakes are
     * not a fixed distance apart: backing_up differs by 0x11 (0x7f060281 to 0x7f060292), while
     * force_stopping differs by 0x12 (0x7f060289 to 0x7f06029b).
     */
    public static final int nt_click_to_dismiss = 0x7f06027b;
    public static final int nt_delete_complete = 0x7f06027c;
    public static final int nt_delete_on_box = 0x7f06027d;
    public static final int nt_delete_on_dropbox = 0x7f06027e;
    public static final int nt_delete_on_gdrive = 0x7f06027f;
    public static final int nt_deleting_backups_on_cloud_service = 0x7f060280;
    public static final int nt_failed_backing_up = 0x7f060281;
    public static final int nt_failed_breaking_google_play_links = 0x7f060282;
    public static final int nt_failed_clearing_cache = 0x7f060283;
    public static final int nt_failed_clearing_data = 0x7f060284;
    public static final int nt_failed_converting = 0x7f060285;
    public static final int nt_failed_defrosting = 0x7f060286;
    public static final int nt_failed_deleting = 0x7f060287;
    public static final int nt_failed_fixing_permissions = 0x7f060288;
    public static final int nt_failed_force_stopping = 0x7f060289;
    public static final int nt_failed_freezing = 0x7f06028a;
    public static final int nt_failed_installing = 0x7f06028b;
    public static final int nt_failed_linking_to_google_play = 0x7f06028c;
    public static final int nt_failed_moving = 0x7f06028d;
    public static final int nt_failed_restoring = 0x7f06028e;
    public static final int nt_failed_uninstalling = 0x7f06028f;
    public static final int nt_failed_zipalign = 0x7f060290;
    /**
     * Sorts after nt_failed_zipalign because 's' follows 'd', so it is 0x7f060291, the last of its
     * run. nt_finished_force_auto_updates is 0x7f06029a.
     */
    public static final int nt_failes_force_auto_updates = 0x7f060291;
    public static final int nt_finished_backing_up = 0x7f060292;
    public static final int nt_finished_breaking_google_play_links = 0x7f060293;
    public static final int nt_finished_clearing_cache = 0x7f060294;
    public static final int nt_finished_clearing_data = 0x7f060295;
    public static final int nt_finished_converting = 0x7f060296;
    public static final int nt_finished_defrosting = 0x7f060297;
    public static final int nt_finished_deleting = 0x7f060298;
    public static final int nt_finished_fixing_permissions = 0x7f060299;
    public static final int nt_finished_force_auto_updates = 0x7f06029a;
    public static final int nt_finished_force_stopping = 0x7f06029b;
    public static final int nt_finished_freezing = 0x7f06029c;
    public static final int nt_finished_installing = 0x7f06029d;
    public static final int nt_finished_linking_to_google_play = 0x7f06029e;
    public static final int nt_finished_moving = 0x7f06029f;
    public static final int nt_finished_restoring = 0x7f0602a0;
    public static final int nt_finished_uninstalling = 0x7f0602a1;
    public static final int nt_finished_zipalign = 0x7f0602a2;
    public static final int nt_restore_complete = 0x7f0602a3;
    public static final int nt_restore_from_cloud_complete = 0x7f0602a4;
    public static final int nt_restoring_from_box = 0x7f0602a5;
    public static final int nt_restoring_from_dropbox = 0x7f0602a6;
    public static final int nt_restoring_from_gdrive = 0x7f0602a7;
    public static final int nt_upload_complete = 0x7f0602a8;
    public static final int nt_upload_from_cloud_complete = 0x7f0602a9;
    public static final int nt_uploading_apps_to_cloud_service = 0x7f0602aa;
    /**
     * Blank final set to 0x7f0602ab, between nt_uploading_apps_to_cloud_service (0x7f0602aa) and
     * ok (0x7f0602ac).
     */
    public static final int num_selected;
    public static final int ok = 0x7f0602ac;
    public static final int older_than_installed = 0x7f0602ad;
    /**
     * Six of the seven oom_* fields are blank finals, set to 0x7f0602ae, 0x7f0602af and 0x7f0602b1
     * to 0x7f0602b4. oom_excluded in the middle is the constant 0x7f0602b0.
     */
    public static final int oom_content_provider;
    public static final int oom_empty_app;
    public static final int oom_excluded = 0x7f0602b0;
    public static final int oom_foreground;
    public static final int oom_hidden;
    public static final int oom_secondary;
    public static final int oom_visible;
    public static final int open = 0x7f0602b5;
    public static final int others = 0x7f0602b6;
    public static final int owner = 0x7f0602b7;
    public static final int owner_label = 0x7f0602b8;
    public static final int paste = 0x7f0602b9;
    public static final int permissions_label = 0x7f0602ba;
    /**
     * Blank final set to 0x7f0602bb, between permissions_label (0x7f0602ba) and please_wait
     * (0x7f0602bd).
     */
    public static final int pick_a_preset;
    public static final int please_wait = 0x7f0602bd;
    /**
     * The prg_* fields run in name order from 0x7f0602bf to 0x7f0602d5, all constants.
     */
    public static final int prg_backing_up = 0x7f0602bf;
    public static final int prg_breaking_google_play_link = 0x7f0602c0;
    public static final int prg_clearing_cache = 0x7f0602c1;
    public static final int prg_clearing_data = 0x7f0602c2;
    public static final int prg_converting_to_data_app = 0x7f0602c3;
    public static final int prg_converting_to_system_app = 0x7f0602c4;
    public static final int prg_defrosting = 0x7f0602c5;
    public static final int prg_deleting = 0x7f0602c6;
    public static final int prg_downloading = 0x7f0602c7;
    public static final int prg_fixing_permissions = 0x7f0602c8;
    public static final int prg_force_auto_updates = 0x7f0602c9;
    public static final int prg_force_stopping = 0x7f0602ca;
    public static final int prg_freezing = 0x7f0602cb;
    public static final int prg_installing = 0x7f0602cc;
    public static final int prg_linking_to_google_play = 0x7f0602cd;
    public static final int prg_moving_to_external_storage = 0x7f0602ce;
    public static final int prg_moving_to_internal_storage = 0x7f0602cf;
    public static final int prg_restoring = 0x7f0602d1;
    public static final int prg_uninstalling = 0x7f0602d2;
    public static final int prg_uploading = 0x7f0602d3;
    public static final int prg_uploading_app = 0x7f0602d4;
    public static final int prg_zipaligning = 0x7f0602d5;
    public static final int processed_files = 0x7f0602d6;
    public static final int promo_video = 0x7f0602d7;
    public static final int providers = 0x7f0602d9;
    /**
     * ps_* and pt_* are separate runs, ps_* from 0x7f0602dd and pt_* from 0x7f0602f8. A ps_ name
     * and its pt_ namesake are not a fixed distance apart: ps_box_backup_location to
     * pt_box_backup_location is 0x22, while ps_color_process_type (0x7f0602e3) to
     * pt_color_process_type (0x7f060307) is 0x24.
     */
    public static final int ps_box_backup_location = 0x7f0602dd;
    public static final int ps_cloud_backup_app_data = 0x7f0602e0;
    public static final int ps_cloud_backups_local_backups = 0x7f0602e1;
    public static final int ps_cloud_backups_save_when_restoring = 0x7f0602e2;
    public static final int ps_color_process_type = 0x7f0602e3;
    public static final int ps_dropbox_backup_location = 0x7f0602e5;
    public static final int ps_gdrive_backup_location = 0x7f0602e6;
    public static final int ps_let_chuck_norris_kill_your_tasks = 0x7f0602eb;
    public static final int ps_show_system_processes_in_task_manager = 0x7f0602f1;
    public static final int ps_task_item_click_action = 0x7f0602f2;
    public static final int ps_task_item_long_click_action = 0x7f0602f3;
    public static final int pt_account_info = 0x7f0602f8;
    public static final int pt_box_backup_location = 0x7f0602ff;
    public static final int pt_click_actions = 0x7f060302;
    public static final int pt_cloud_backup_app_data = 0x7f060303;
    public static final int pt_cloud_backups = 0x7f060304;
    public static final int pt_cloud_backups_local_backups = 0x7f060305;
    public static final int pt_cloud_backups_save_when_restoring = 0x7f060306;
    public static final int pt_color_process_type = 0x7f060307;
    public static final int pt_dropbox_backup_location = 0x7f060309;
    public static final int pt_gdrive_backup_location = 0x7f06030a;
    public static final int pt_let_chuck_norris_kill_your_tasks = 0x7f06030f;
    /**
     * pt_login_to_* and pt_logout_of_* are six consecutive values, 0x7f060310 to 0x7f060315.
     */
    public static final int pt_login_to_box = 0x7f060310;
    public static final int pt_login_to_dropbox = 0x7f060311;
    public static final int pt_login_to_gdrive = 0x7f060312;
    public static final int pt_logout_of_box = 0x7f060313;
    public static final int pt_logout_of_dropbox = 0x7f060314;
    public static final int pt_logout_of_gdrive = 0x7f060315;
    public static final int pt_show_system_processes_in_task_manager = 0x7f06031d;
    /**
     * pt_task_item_click_action and pt_task_item_long_click_action are blank finals set to
     * 0x7f06031e and 0x7f06031f. Their ps_ namesakes are constants at 0x7f0602f2 and 0x7f0602f3.
     */
    public static final int pt_task_item_click_action;
    public static final int pt_task_item_long_click_action;
    public static final int pt_task_manager_prefs = 0x7f060320;
    /**
     * qa_collapse, qa_expand and qa_help are blank finals, 0x7f060327 to 0x7f060329.
     */
    public static final int qa_collapse;
    public static final int qa_expand;
    public static final int qa_help;
    public static final int read = 0x7f06032b;
    public static final int receivers = 0x7f06032c;
    public static final int rename_success = 0x7f060331;
    /**
     * The six root_check__* fields are consecutive, 0x7f06033f to 0x7f060344.
     */
    public static final int root_check__not_rooted = 0x7f06033f;
    public static final int root_check__rooted_and_denied = 0x7f060340;
    public static final int root_check__rooted_and_disabled = 0x7f060341;
    public static final int root_check__rooted_and_granted = 0x7f060342;
    public static final int root_check__rooted_only_adb = 0x7f060343;
    public static final int root_check__rooted_only_apps = 0x7f060344;
    /**
     * s_* (0x7f060345 to 0x7f06034c) and sort_* (0x7f060369 to 0x7f060370) are distinct runs. For
     * example, s_name_asc is 0x7f060347, but sort_name_asc is 0x7f06036d.
     */
    public static final int s_date_asc = 0x7f060345;
    public static final int s_date_desc = 0x7f060346;
    public static final int s_name_asc = 0x7f060347;
    public static final int s_name_desc = 0x7f060348;
    public static final int s_size_asc = 0x7f060349;
    public static final int s_size_desc = 0x7f06034a;
    public static final int s_type_asc = 0x7f06034b;
    public static final int s_type_desc = 0x7f06034c;
    public static final int same_as_installed = 0x7f06034d;
    public static final int script_file = 0x7f060350;
    public static final int search_hint = 0x7f060351;
    public static final int send_email = 0x7f06035a;
    public static final int service = 0x7f06035b;
    public static final int services = 0x7f06035c;
    /**
     * setgid (0x7f06035d) and setuid (0x7f06035f) are ResourceIds values; the ViewIds fields
     * chkSetgid and chkSetuid are 0x7f0d0187 and 0x7f0d0185.
     */
    public static final int setgid = 0x7f06035d;
    public static final int setuid = 0x7f06035f;
    public static final int show_all = 0x7f060361;
    public static final int show_more = 0x7f060362;
    public static final int size_label = 0x7f060365;
    public static final int sm_title_actions = 0x7f060366;
    public static final int sm_title_advanced = 0x7f060367;
    public static final int sort_date_asc = 0x7f060369;
    public static final int sort_date_desc = 0x7f06036a;
    public static final int sort_install_date_asc = 0x7f06036b;
    public static final int sort_install_date_desc = 0x7f06036c;
    public static final int sort_name_asc = 0x7f06036d;
    public static final int sort_name_desc = 0x7f06036e;
    public static final int sort_size_asc = 0x7f06036f;
    public static final int sort_size_desc = 0x7f060370;
    public static final int special_perms = 0x7f060371;
    public static final int started_ago = 0x7f060372;
    public static final int sticky = 0x7f060373;
    /**
     * The seven storage_* fields run from 0x7f060374 to 0x7f06037a in name order.
     */
    public static final int storage_apk = 0x7f060374;
    public static final int storage_app = 0x7f060375;
    public static final int storage_cache = 0x7f060376;
    public static final int storage_code = 0x7f060377;
    public static final int storage_data = 0x7f060378;
    public static final int storage_external = 0x7f060379;
    public static final int storage_usage = 0x7f06037a;
    public static final int store_picture_message = 0x7f06037b;
    public static final int store_picture_title = 0x7f06037c;
    public static final int subtitle_version = 0x7f06037d;
    public static final int success = 0x7f06037e;
    public static final int symlink_label = 0x7f060382;
    public static final int system_app = 0x7f060386;
    public static final int system_process = 0x7f060387;
    public static final int task_sorter = 0x7f060388;
    /**
     * The 34 tb_* fields run from 0x7f060389 to 0x7f0603aa without gaps. Names shared with
     * DrawableIds hold different values there, e.g. tb_copy is 0x7f06038e here and 0x7f0202ba in
     * DrawableIds.
     */
    public static final int tb_archive = 0x7f060389;
    public static final int tb_back = 0x7f06038a;
    public static final int tb_bookmark = 0x7f06038b;
    public static final int tb_cancel = 0x7f06038c;
    public static final int tb_compress = 0x7f06038d;
    public static final int tb_copy = 0x7f06038e;
    public static final int tb_create = 0x7f06038f;
    public static final int tb_delete = 0x7f060390;
    public static final int tb_exit = 0x7f060391;
    public static final int tb_filter = 0x7f060392;
    public static final int tb_home = 0x7f060393;
    public static final int tb_jump = 0x7f060394;
    public static final int tb_move = 0x7f060395;
    public static final int tb_multi = 0x7f060396;
    public static final int tb_new = 0x7f060397;
    public static final int tb_next = 0x7f060398;
    public static final int tb_open = 0x7f060399;
    public static final int tb_open_as = 0x7f06039a;
    public static final int tb_ownership = 0x7f06039b;
    public static final int tb_paste = 0x7f06039c;
    public static final int tb_permissions = 0x7f06039d;
    public static final int tb_prefs = 0x7f06039e;
    public static final int tb_properties = 0x7f06039f;
    public static final int tb_refresh = 0x7f0603a0;
    public static final int tb_rename = 0x7f0603a1;
    public static final int tb_search = 0x7f0603a2;
    public static final int tb_select = 0x7f0603a3;
    public static final int tb_send = 0x7f0603a4;
    public static final int tb_share = 0x7f0603a5;
    public static final int tb_shortcut = 0x7f0603a6;
    public static final int tb_sort = 0x7f0603a7;
    public static final int tb_unselect = 0x7f0603a8;
    public static final int tb_up = 0x7f0603a9;
    public static final int tb_view = 0x7f0603aa;
    public static final int text_file = 0x7f0603ac;
    /**
     * Blank final set to 0x7f0603ad, between text_file (0x7f0603ac) and this_app (0x7f0603ae).
     */
    public static final int the_selected_apps;
    public static final int this_app = 0x7f0603ae;
    public static final int timestamp_label = 0x7f0603b1;
    /**
     * The title_* run rises with name order from 0x7f0603b6 to title_whats_new at 0x7f060400. Its
     * three blank finals, title_ignore_list, title_startup_killer and title_task_manager, get
     * 0x7f0603d7, 0x7f0603f4 and 0x7f0603f9.
     */
    public static final int title_apk_path = 0x7f0603b6;
    public static final int title_app_actions_history = 0x7f0603b7;
    public static final int title_app_info = 0x7f0603ba;
    public static final int title_app_manager = 0x7f0603bc;
    public static final int title_app_type = 0x7f0603be;
    public static final int title_application_info = 0x7f0603bf;
    public static final int title_backup_date = 0x7f0603c3;
    public static final int title_backup_info = 0x7f0603c4;
    public static final int title_backup_size = 0x7f0603c7;
    public static final int title_backup_storage_usage = 0x7f0603c8;
    public static final int title_backup_types = 0x7f0603c9;
    public static final int title_comments = 0x7f0603cc;
    public static final int title_cpu_time = 0x7f0603cd;
    public static final int title_data_dir = 0x7f0603ce;
    public static final int title_description = 0x7f0603cf;
    public static final int title_developer = 0x7f0603d0;
    public static final int title_effective_memory = 0x7f0603d1;
    public static final int title_enabled_state = 0x7f0603d2;
    public static final int title_excluded = 0x7f0603d3;
    public static final int title_file_search = 0x7f0603d5;
    public static final int title_ignore_list;
    public static final int title_importance = 0x7f0603d8;
    public static final int title_install_date = 0x7f0603d9;
    public static final int title_install_locations = 0x7f0603da;
    public static final int title_installed_state = 0x7f0603db;
    public static final int title_last_update_time = 0x7f0603dc;
    public static final int title_market_details = 0x7f0603de;
    public static final int title_memory_usage = 0x7f0603df;
    public static final int title_minfree_slide = 0x7f0603e0;
    public static final int title_oom_group = 0x7f0603e2;
    public static final int title_oom_value = 0x7f0603e3;
    public static final int title_package_name = 0x7f0603e4;
    public static final int title_permissions = 0x7f0603e5;
    public static final int title_pid = 0x7f0603e6;
    public static final int title_process_info = 0x7f0603e7;
    public static final int title_process_name = 0x7f0603e8;
    public static final int title_process_type = 0x7f0603e9;
    public static final int title_pss_memory = 0x7f0603ea;
    public static final int title_rootbrowser = 0x7f0603ef;
    public static final int title_rss_memory = 0x7f0603f0;
    public static final int title_screenshot_viewer = 0x7f0603f1;
    public static final int title_shared_memory = 0x7f0603f2;
    public static final int title_similar_apps = 0x7f0603f3;
    public static final int title_startup_killer;
    public static final int title_storage_usage = 0x7f0603f5;
    public static final int title_target_sdk = 0x7f0603f7;
    public static final int title_task_manager;
    public static final int title_time_since_start = 0x7f0603fa;
    public static final int title_total_size = 0x7f0603fb;
    public static final int title_uss_memory = 0x7f0603fe;
    public static final int title_version_code = 0x7f0603ff;
    public static final int title_whats_new = 0x7f060400;
    /**
     * tm_sort_* mixes kinds: tm_sort_name (0x7f060402) and tm_sort_size (0x7f060405) are
     * constants, while the other three are blank finals at 0x7f060401, 0x7f060403 and 0x7f060404.
     */
    public static final int tm_sort_importance_level;
    public static final int tm_sort_name = 0x7f060402;
    public static final int tm_sort_oom_group;
    public static final int tm_sort_process_type;
    public static final int tm_sort_size = 0x7f060405;
    /**
     * The tst_* fields rise with name order from 0x7f060406 to 0x7f060431. tst_killed_package,
     * tst_launch_app_failed, tst_login_first, tst_set_minfree and tst_set_minfree_failed are the
     * blank finals among them.
     */
    public static final int tst_action_is_still_running = 0x7f060406;
    public static final int tst_activity_not_found = 0x7f060407;
    public static final int tst_added_to_bookmarks = 0x7f060408;
    public static final int tst_apps_to_clipboard = 0x7f060409;
    public static final int tst_canceled_operation = 0x7f06040a;
    public static final int tst_cancelled_extracting = 0x7f06040b;
    public static final int tst_cancelled_upload = 0x7f06040c;
    public static final int tst_download_no_longer_exists = 0x7f06040e;
    public static final int tst_execute_script_complete = 0x7f060411;
    public static final int tst_failed_load_activity = 0x7f060412;
    public static final int tst_failed_saving = 0x7f060413;
    public static final int tst_file_does_not_exist = 0x7f060416;
    public static final int tst_killed_package;
    public static final int tst_launch_app_failed;
    public static final int tst_login_first;
    public static final int tst_no_file_found = 0x7f06041b;
    public static final int tst_none_selected = 0x7f06041e;
    public static final int tst_on_back_pressed = 0x7f06041f;
    public static final int tst_operation_failed = 0x7f060420;
    public static final int tst_saved_file = 0x7f060422;
    public static final int tst_set_minfree;
    public static final int tst_set_minfree_failed;
    /**
     * The twelve tst_success_* fields are consecutive, 0x7f060426 to 0x7f060431.
     */
    public static final int tst_success_compress = 0x7f060426;
    public static final int tst_success_copy = 0x7f060427;
    public static final int tst_success_delete = 0x7f060428;
    public static final int tst_success_extract = 0x7f060429;
    public static final int tst_success_move = 0x7f06042a;
    public static final int tst_success_multi_compress = 0x7f06042b;
    public static final int tst_success_multi_copy = 0x7f06042c;
    public static final int tst_success_multi_delete = 0x7f06042d;
    public static final int tst_success_multi_move = 0x7f06042e;
    public static final int tst_success_ownership = 0x7f06042f;
    public static final int tst_success_perms = 0x7f060430;
    public static final int tst_success_shortcut = 0x7f060431;
    public static final int tut_app_actions_details = 0x7f060434;
    public static final int tut_app_actions_title = 0x7f060435;
    /**
     * The tv_* fields span 0x7f060442 to 0x7f06044a, with tv_used last.
     */
    public static final int tv_free = 0x7f060442;
    public static final int tv_no_bookmarks = 0x7f060443;
    public static final int tv_storage_label_internal = 0x7f060446;
    public static final int tv_storage_label_memory = 0x7f060447;
    public static final int tv_storage_label_sd = 0x7f060448;
    public static final int tv_storage_label_system = 0x7f060449;
    public static final int tv_used = 0x7f06044a;
    public static final int user_app = 0x7f060455;
    public static final int video_file = 0x7f060457;
    public static final int visit_webpage = 0x7f060458;
    public static final int window_icon = 0x7f06045d;
    public static final int write = 0x7f060462;
    /**
     * 0x7f060464, the highest value in ResourceIds.
     */
    public static final int zip_file = 0x7f060464;

    static {
      // Assignments follow declaration order, and the five action_* values are consecutive,
      // 0x7f06003d to 0x7f060041. The block runs once, when ResourceIds is first initialized,
      // typically on the first read of one of these 75 fields.
      action_app_details_page = 0x7f06003d;
      action_dialog = 0x7f06003e;
      action_kill_task = 0x7f06003f;
      action_launch_app = 0x7f060040;
      action_select_the_app = 0x7f060041;
      box = 0x7f060066;
      cb_never_show_again = 0x7f06009d;
      clear_all = 0x7f0600a2;
      create_default_list = 0x7f0600b2;
      // db_app_info through db_yes take rising values from 0x7f0600b9 to 0x7f0600e3, interleaved
      // with the db_* constants declared above.
      db_app_info = 0x7f0600b9;
      db_apply = 0x7f0600bb;
      db_cancel = 0x7f0600bd;
      db_close = 0x7f0600be;
      db_kill = 0x7f0600ca;
      db_no = 0x7f0600ce;
      db_ok = 0x7f0600cf;
      db_remove = 0x7f0600d7;
      db_save = 0x7f0600da;
      db_uninstall = 0x7f0600de;
      db_yes = 0x7f0600e3;
      // The six details_* assignments use one unbroken run, 0x7f0600f0 to 0x7f0600f5.
      details_content_provider = 0x7f0600f0;
      details_empty_app = 0x7f0600f1;
      details_foreground_app = 0x7f0600f2;
      details_hidden_app = 0x7f0600f3;
      details_secondary_server = 0x7f0600f4;
      details_visible_app = 0x7f0600f5;
      dm_confirm_ac_backup_to_cloud = 0x7f060104;
      dm_floating_task_manager = 0x7f060123;
      dropbox = 0x7f06014b;
      empty_ignorelist_big = 0x7f060170;
      empty_ignorelist_small = 0x7f060171;
      empty_startupkiller_big = 0x7f060172;
      empty_startupkiller_small = 0x7f060173;
      google_drive = 0x7f0601ee;
      kill_with_root = 0x7f060210;
      m_filter = 0x7f060224;
      m_floating_task_manager = 0x7f060227;
      m_reload = 0x7f060238;
      // The twelve minfree_* assignments form the unbroken run 0x7f06025e to 0x7f060269.
      minfree_edittext_mb_view = 0x7f06025e;
      minfree_edittext_pages_view = 0x7f06025f;
      minfree_preset_aggressive = 0x7f060260;
      minfree_preset_custom = 0x7f060261;
      minfree_preset_default = 0x7f060262;
      minfree_preset_extreme = 0x7f060263;
      minfree_preset_moderate = 0x7f060264;
      minfree_preset_optimum = 0x7f060265;
      minfree_preset_save_as_custom = 0x7f060266;
      minfree_preset_strict = 0x7f060267;
      minfree_preset_ultimate = 0x7f060268;
      minfree_sliders_view = 0x7f060269;
      num_selected = 0x7f0602ab;
      // The oom_* assignments skip 0x7f0602b0, which belongs to the constant oom_excluded declared
      // above.
      oom_content_provider = 0x7f0602ae;
      oom_empty_app = 0x7f0602af;
      oom_foreground = 0x7f0602b1;
      oom_hidden = 0x7f0602b2;
      oom_secondary = 0x7f0602b3;
      oom_visible = 0x7f0602b4;
      pick_a_preset = 0x7f0602bb;
      pt_task_item_click_action = 0x7f06031e;
      pt_task_item_long_click_action = 0x7f06031f;
      qa_collapse = 0x7f060327;
      qa_expand = 0x7f060328;
      qa_help = 0x7f060329;
      the_selected_apps = 0x7f0603ad;
      title_ignore_list = 0x7f0603d7;
      title_startup_killer = 0x7f0603f4;
      title_task_manager = 0x7f0603f9;
      // tm_sort_importance_level gets 0x7f060401, one below the constant tm_sort_name
      // (0x7f060402). tm_sort_oom_group and tm_sort_process_type then take 0x7f060403 and
      // 0x7f060404.
      tm_sort_importance_level = 0x7f060401;
      tm_sort_oom_group = 0x7f060403;
      tm_sort_process_type = 0x7f060404;
      tst_killed_package = 0x7f060417;
      tst_launch_app_failed = 0x7f060418;
      tst_login_first = 0x7f060419;
      tst_set_minfree = 0x7f060424;
      // Last assignment: tst_set_minfree_failed gets 0x7f060425, one above tst_set_minfree.
      tst_set_minfree_failed = 0x7f060425;
    }
  }

  /**
   * Holds 214 values with the 0x7f0a prefix, from ButtonHoloDark at 0x7f0a0002 to
   * dark_transparent_ActionBar at 0x7f0a00e7. Declaration mostly follows the character codes of
   * the names, in which uppercase letters sort before '_' and '_' sorts before lowercase. Values
   * are scattered, so names that look alike can be far apart.
   */
  public static final class StyleIds {
    /**
     * Animations and its ten PopDownMenu/PopUpMenu forms run from 0x7f0a0050 to 0x7f0a005a. Down
     * comes before Up, and within each, Center, Left, Reflect and Right follow in name order.
     */
    public static final int Animations = 0x7f0a0050;
    public static final int Animations_PopDownMenu = 0x7f0a0051;
    public static final int Animations_PopDownMenu_Center = 0x7f0a0052;
    public static final int Animations_PopDownMenu_Left = 0x7f0a0053;
    public static final int Animations_PopDownMenu_Reflect = 0x7f0a0054;
    public static final int Animations_PopDownMenu_Right = 0x7f0a0055;
    public static final int Animations_PopUpMenu = 0x7f0a0056;
    public static final int Animations_PopUpMenu_Center = 0x7f0a0057;
    public static final int Animations_PopUpMenu_Left = 0x7f0a0058;
    public static final int Animations_PopUpMenu_Reflect = 0x7f0a0059;
    public static final int Animations_PopUpMenu_Right = 0x7f0a005a;
    /**
     * AppInfoTitle, AppInfoValue and AppTheme are consecutive, 0x7f0a005c to 0x7f0a005e.
     */
    public static final int AppInfoTitle = 0x7f0a005c;
    public static final int AppInfoValue = 0x7f0a005d;
    public static final int AppTheme = 0x7f0a005e;
    /**
     * 0x7f0a0002, the lowest value in StyleIds. Several *HoloDark styles, such as HoloDark at
     * 0x7f0a0003 and ImageButtonHoloDark at 0x7f0a0006, share this low range, while most of their
     * neighbours by name are far higher.
     */
    public static final int ButtonHoloDark = 0x7f0a0002;
    public static final int CheckBoxHoloDark = 0x7f0a005f;
    public static final int CustomCirclePageIndicator = 0x7f0a0060;
    public static final int DarkTitlePageIndicator = 0x7f0a0061;
    /**
     * DialogBottomButton and its three forms are 0x7f0a0062 to 0x7f0a0065.
     */
    public static final int DialogBottomButton = 0x7f0a0062;
    public static final int DialogBottomButton_Light = 0x7f0a0063;
    public static final int DialogBottomButton_Transparent = 0x7f0a0064;
    public static final int DialogBottomButton_Transparent_Light = 0x7f0a0065;
    public static final int DialogButtonDivider = 0x7f0a0066;
    public static final int DialogButtonDivider_Light = 0x7f0a0067;
    public static final int DialogButtonDividers = 0x7f0a0068;
    public static final int DialogButtonDividers_Light = 0x7f0a0069;
    public static final int DialogCheckBox = 0x7f0a006a;
    public static final int DialogCheckBox_Light = 0x7f0a006b;
    public static final int DialogEditText = 0x7f0a006c;
    public static final int DialogEditText_Light = 0x7f0a006d;
    public static final int DialogGridView = 0x7f0a006e;
    public static final int DialogGridView_Light = 0x7f0a006f;
    /**
     * DialogHorizontalProgress is 0x7f0a0070, but DialogHorizontalProgress_Light (0x7f0a0071) is
     * declared five lines later, after DialogHorizontalProgressText_Light (0x7f0a0075). '_' has a
     * higher character code than 'M' or 'T', so _Light sorts after Message and Text, while its
     * value stays next to the base style.
     */
    public static final int DialogHorizontalProgress = 0x7f0a0070;
    public static final int DialogHorizontalProgressMessage = 0x7f0a0072;
    public static final int DialogHorizontalProgressMessage_Light = 0x7f0a0073;
    public static final int DialogHorizontalProgressText = 0x7f0a0074;
    public static final int DialogHorizontalProgressText_Light = 0x7f0a0075;
    public static final int DialogHorizontalProgress_Light = 0x7f0a0071;
    /**
     * DialogIcon through DialogWebView continue one apart, from 0x7f0a0076 to 0x7f0a0086.
     */
    public static final int DialogIcon = 0x7f0a0076;
    public static final int DialogIndeterminateProgress = 0x7f0a0077;
    public static final int DialogListView = 0x7f0a0078;
    public static final int DialogListView_Light = 0x7f0a0079;
    public static final int DialogMessageText = 0x7f0a007a;
    public static final int DialogMessageText_Light = 0x7f0a007b;
    public static final int DialogProgressMessage = 0x7f0a007c;
    public static final int DialogProgressMessage_Light = 0x7f0a007d;
    public static final int DialogRadioButton = 0x7f0a007e;
    public static final int DialogRadioButton_Light = 0x7f0a007f;
    public static final int DialogSubtitle = 0x7f0a0080;
    public static final int DialogSubtitle_Light = 0x7f0a0081;
    public static final int DialogTitleDivider = 0x7f0a0082;
    public static final int DialogTitleProgress = 0x7f0a0083;
    public static final int DialogTitleText = 0x7f0a0084;
    public static final int DialogTitleText_Light = 0x7f0a0085;
    public static final int DialogWebView = 0x7f0a0086;
    public static final int EditTextHoloDark = 0x7f0a0087;
    /**
     * Fill, Fill_Height and Fill_Width are 0x7f0a0088 to 0x7f0a008a, with GridView next at
     * 0x7f0a008b.
     */
    public static final int Fill = 0x7f0a0088;
    public static final int Fill_Height = 0x7f0a0089;
    public static final int Fill_Width = 0x7f0a008a;
    public static final int GridView = 0x7f0a008b;
    /**
     * HoloDark and its two _NoTitleBar forms hold 0x7f0a0003 to 0x7f0a0005, among the lowest
     * values here.
     */
    public static final int HoloDark = 0x7f0a0003;
    public static final int HoloDark_NoTitleBar = 0x7f0a0004;
    public static final int HoloDark_Wallpaper_NoTitleBar = 0x7f0a0005;
    public static final int ImageButtonHoloDark = 0x7f0a0006;
    /**
     * ValdaZaAppsTheme is the only blank final in StyleIds, assigned 0x7f0a008d. Its _Holo,
     * _NoActionBar and other variants are constants starting at 0x7f0a008e.
     */
    public static final int ValdaZaAppsTheme;
    public static final int ValdaZaAppsTheme_Holo = 0x7f0a008e;
    public static final int ValdaZaAppsTheme_Holo_Solid = 0x7f0a008f;
    public static final int ValdaZaAppsTheme_NoActionBar = 0x7f0a0090;
    public static final int ValdaZaAppsTheme_NoActionBar_TitlePager = 0x7f0a0091;
    public static final int ValdaZaAppsTheme_SlidingDarkPager = 0x7f0a0092;
    public static final int ValdaZaAppsTheme_SlidingMenu = 0x7f0a0093;
    public static final int ValdaZaAppsTheme_SlidingMenu_Solid = 0x7f0a0094;
    public static final int ValdaZaAppsTheme_TitlePager = 0x7f0a0095;
    /**
     * ListView (0x7f0a0096) follows the theme fields above in value, continuing from 0x7f0a0095,
     * although its name sorts before theirs.
     */
    public static final int ListView = 0x7f0a0096;
    public static final int ListViewHoloDark = 0x7f0a0097;
    public static final int ListViewHoloDark_White = 0x7f0a0098;
    public static final int MainButton = 0x7f0a0099;
    /**
     * ProgressBarHolo is 0x7f0a009d, while ProgressBarHoloDark is 0x7f0a0008, so names that differ
     * only by a suffix can be far apart.
     */
    public static final int ProgressBarHolo = 0x7f0a009d;
    public static final int ProgressBarHoloDark = 0x7f0a0008;
    public static final int RadioButtonHoloDark = 0x7f0a009e;
    public static final int RatingBarHoloDark = 0x7f0a0009;
    public static final int RatingBarSmallHoloDark = 0x7f0a000a;
    public static final int ScrollableText = 0x7f0a00a1;
    public static final int SeekBarHoloDark = 0x7f0a000d;
    /**
     * Declared before the Sherlock___* fields because 'T' has a lower character code than '_'. Its
     * value 0x7f0a00aa is higher than every Sherlock___* value, which range from 0x7f0a000e to
     * 0x7f0a00a9.
     */
    public static final int SherlockTheme_CirclePageIndicator_NoTitleBar = 0x7f0a00aa;
    /**
     * The Sherlock___* names contain three underscores and must be written exactly so. Their
     * values are not ordered: Sherlock___Theme is 0x7f0a000e, but Sherlock___TextAppearance_Small,
     * declared before it, is 0x7f0a00a2.
     */
    public static final int Sherlock___TextAppearance_Small = 0x7f0a00a2;
    public static final int Sherlock___Theme = 0x7f0a000e;
    public static final int Sherlock___Theme_DarkActionBar = 0x7f0a001a;
    public static final int Sherlock___Theme_Light = 0x7f0a000f;
    public static final int Sherlock___Widget_ActionBar = 0x7f0a00a3;
    public static final int Sherlock___Widget_ActionMode = 0x7f0a00a4;
    public static final int Sherlock___Widget_ActivityChooserView = 0x7f0a00a5;
    public static final int Sherlock___Widget_Holo_DropDownItem = 0x7f0a00a6;
    public static final int Sherlock___Widget_Holo_ListView = 0x7f0a00a7;
    public static final int Sherlock___Widget_Holo_Spinner = 0x7f0a00a8;
    public static final int Sherlock___Widget_SearchAutoCompleteTextView = 0x7f0a00a9;
    /**
     * ShowcaseButton through SlideTitleText_Holo take 0x7f0a00ab to 0x7f0a00b4.
     * SpinnerHoloDark_DropDown continues at 0x7f0a00b5, after two Spinner styles with low values.
     */
    public static final int ShowcaseButton = 0x7f0a00ab;
    public static final int ShowcaseText = 0x7f0a00ac;
    public static final int ShowcaseTitleText = 0x7f0a00ad;
    public static final int SlideActionIcon = 0x7f0a00ae;
    public static final int SlideActionLabel = 0x7f0a00af;
    public static final int SlideActionLayout = 0x7f0a00b0;
    public static final int SlideTitleDivider = 0x7f0a00b1;
    public static final int SlideTitleDivider_Holo = 0x7f0a00b2;
    public static final int SlideTitleText = 0x7f0a00b3;
    public static final int SlideTitleText_Holo = 0x7f0a00b4;
    public static final int SpinnerDropDownItemHoloDark = 0x7f0a0010;
    public static final int SpinnerHoloDark = 0x7f0a0011;
    public static final int SpinnerHoloDark_DropDown = 0x7f0a00b5;
    public static final int SpinnerItemHoloDark = 0x7f0a0012;
    /**
     * TableRowEven and TableRowOdd are 0x7f0a00b6 and 0x7f0a00b7.
     */
    public static final int TableRowEven = 0x7f0a00b6;
    public static final int TableRowOdd = 0x7f0a00b7;
    public static final int TextAppearanceSpinnerItemHoloDark = 0x7f0a0013;
    /**
     * The TextAppearance_Sherlock* values fall into two ranges. The Widget_ActionBar,
     * Widget_ActionMode and Widget_PopupMenu styles sit at 0x7f0a001b to 0x7f0a0028, and the rest
     * sit at 0x7f0a00b8 to 0x7f0a00c3.
     */
    public static final int TextAppearance_Sherlock = 0x7f0a00b8;
    public static final int TextAppearance_Sherlock_Light_SearchResult = 0x7f0a00b9;
    public static final int TextAppearance_Sherlock_Light_SearchResult_Subtitle = 0x7f0a00ba;
    public static final int TextAppearance_Sherlock_Light_SearchResult_Title = 0x7f0a00bb;
    public static final int TextAppearance_Sherlock_Light_Small = 0x7f0a00bc;
    public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large = 0x7f0a001b;
    public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small = 0x7f0a001c;
    public static final int TextAppearance_Sherlock_SearchResult = 0x7f0a00bd;
    public static final int TextAppearance_Sherlock_SearchResult_Subtitle = 0x7f0a00be;
    public static final int TextAppearance_Sherlock_SearchResult_Title = 0x7f0a00bf;
    public static final int TextAppearance_Sherlock_Small = 0x7f0a00c0;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu = 0x7f0a001d;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle = 0x7f0a001e;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse = 0x7f0a001f;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Title = 0x7f0a0020;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse = 0x7f0a0021;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle = 0x7f0a0022;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse = 0x7f0a0023;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Title = 0x7f0a0024;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse = 0x7f0a0025;
    public static final int TextAppearance_Sherlock_Widget_DropDownHint = 0x7f0a00c1;
    public static final int TextAppearance_Sherlock_Widget_DropDownItem = 0x7f0a00c2;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu = 0x7f0a0026;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu_Large = 0x7f0a0027;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu_Small = 0x7f0a0028;
    public static final int TextAppearance_Sherlock_Widget_TextView_SpinnerItem = 0x7f0a00c3;
    public static final int TextAppearance_TabPageIndicator = 0x7f0a00c4;
    /**
     * The five Theme_Dialog* styles are 0x7f0a0014 to 0x7f0a0018, declared in name order: base,
     * _ICS, _JB, _Light, _Light_ICS.
     */
    public static final int Theme_Dialog = 0x7f0a0014;
    public static final int Theme_Dialog_ICS = 0x7f0a0015;
    public static final int Theme_Dialog_JB = 0x7f0a0016;
    public static final int Theme_Dialog_Light = 0x7f0a0017;
    public static final int Theme_Dialog_Light_ICS = 0x7f0a0018;
    /**
     * Theme_IAPTheme through Theme_Sherlock_Light_DarkActionBar use 0x7f0a00c5 to 0x7f0a00c9.
     * Theme_Sherlock_Light_NoActionBar and Theme_Sherlock_NoActionBar, however, drop to 0x7f0a0029
     * and 0x7f0a002a.
     */
    public static final int Theme_IAPTheme = 0x7f0a00c5;
    public static final int Theme_PageIndicatorDefaults = 0x7f0a00c6;
    public static final int Theme_Sherlock = 0x7f0a00c7;
    public static final int Theme_Sherlock_Light = 0x7f0a00c8;
    public static final int Theme_Sherlock_Light_DarkActionBar = 0x7f0a00c9;
    public static final int Theme_Sherlock_Light_NoActionBar = 0x7f0a0029;
    public static final int Theme_Sherlock_NoActionBar = 0x7f0a002a;
    /**
     * Theme_dark and its two forms, 0x7f0a00cb to 0x7f0a00cd, come after Theme_Sherlock_* because
     * lowercase 'd' sorts after uppercase 'S'.
     */
    public static final int Theme_dark = 0x7f0a00cb;
    public static final int Theme_dark_NoActionBar = 0x7f0a00cc;
    public static final int Theme_dark_widget = 0x7f0a00cd;
    public static final int ToggleHoloDark = 0x7f0a0019;
    public static final int Widget = 0x7f0a00ce;
    public static final int Widget_IconPageIndicator = 0x7f0a00d1;
    /**
     * The Widget_Sherlock_* styles split like the TextAppearance ones. ActionBar, ActionButton,
     * ActionMode, ListView_DropDown, PopupMenu and similar entries lie in 0x7f0a002b to
     * 0x7f0a004f. ActivityChooserView, Button_Small, DropDownItem_Spinner, ListPopupWindow and
     * TextView_SpinnerItem lie in 0x7f0a00d2 to 0x7f0a00da.
     */
    public static final int Widget_Sherlock_ActionBar = 0x7f0a002b;
    public static final int Widget_Sherlock_ActionBar_Solid = 0x7f0a002c;
    public static final int Widget_Sherlock_ActionBar_TabBar = 0x7f0a002d;
    public static final int Widget_Sherlock_ActionBar_TabText = 0x7f0a002e;
    public static final int Widget_Sherlock_ActionBar_TabView = 0x7f0a002f;
    public static final int Widget_Sherlock_ActionButton = 0x7f0a0030;
    public static final int Widget_Sherlock_ActionButton_CloseMode = 0x7f0a0031;
    public static final int Widget_Sherlock_ActionButton_Overflow = 0x7f0a0032;
    public static final int Widget_Sherlock_ActionMode = 0x7f0a0033;
    public static final int Widget_Sherlock_ActivityChooserView = 0x7f0a00d2;
    public static final int Widget_Sherlock_Button_Small = 0x7f0a00d3;
    public static final int Widget_Sherlock_DropDownItem_Spinner = 0x7f0a00d4;
    public static final int Widget_Sherlock_Light_ActionBar = 0x7f0a0034;
    public static final int Widget_Sherlock_Light_ActionBar_Solid = 0x7f0a0035;
    public static final int Widget_Sherlock_Light_ActionBar_Solid_Inverse = 0x7f0a0036;
    public static final int Widget_Sherlock_Light_ActionBar_TabBar = 0x7f0a0037;
    public static final int Widget_Sherlock_Light_ActionBar_TabBar_Inverse = 0x7f0a0038;
    public static final int Widget_Sherlock_Light_ActionBar_TabText = 0x7f0a0039;
    public static final int Widget_Sherlock_Light_ActionBar_TabText_Inverse = 0x7f0a003a;
    public static final int Widget_Sherlock_Light_ActionBar_TabView = 0x7f0a003b;
    public static final int Widget_Sherlock_Light_ActionBar_TabView_Inverse = 0x7f0a003c;
    public static final int Widget_Sherlock_Light_ActionButton = 0x7f0a003d;
    public static final int Widget_Sherlock_Light_ActionButton_CloseMode = 0x7f0a003e;
    public static final int Widget_Sherlock_Light_ActionButton_Overflow = 0x7f0a003f;
    public static final int Widget_Sherlock_Light_ActionMode = 0x7f0a0040;
    public static final int Widget_Sherlock_Light_ActionMode_Inverse = 0x7f0a0041;
    public static final int Widget_Sherlock_Light_ActivityChooserView = 0x7f0a00d5;
    public static final int Widget_Sherlock_Light_Button_Small = 0x7f0a00d6;
    public static final int Widget_Sherlock_Light_DropDownItem_Spinner = 0x7f0a00d7;
    public static final int Widget_Sherlock_Light_ListPopupWindow = 0x7f0a00d8;
    public static final int Widget_Sherlock_Light_ListView_DropDown = 0x7f0a0042;
    public static final int Widget_Sherlock_Light_PopupMenu = 0x7f0a0043;
    public static final int Widget_Sherlock_Light_PopupWindow_ActionMode = 0x7f0a0044;
    public static final int Widget_Sherlock_Light_ProgressBar = 0x7f0a0045;
    public static final int Widget_Sherlock_Light_ProgressBar_Horizontal = 0x7f0a0046;
    public static final int Widget_Sherlock_Light_SearchAutoCompleteTextView = 0x7f0a0047;
    public static final int Widget_Sherlock_Light_Spinner_DropDown_ActionBar = 0x7f0a0048;
    public static final int Widget_Sherlock_ListPopupWindow = 0x7f0a00d9;
    public static final int Widget_Sherlock_ListView_DropDown = 0x7f0a0049;
    public static final int Widget_Sherlock_PopupMenu = 0x7f0a004a;
    public static final int Widget_Sherlock_PopupWindow_ActionMode = 0x7f0a004b;
    public static final int Widget_Sherlock_ProgressBar = 0x7f0a004c;
    public static final int Widget_Sherlock_ProgressBar_Horizontal = 0x7f0a004d;
    public static final int Widget_Sherlock_SearchAutoCompleteTextView = 0x7f0a004e;
    public static final int Widget_Sherlock_Spinner_DropDown_ActionBar = 0x7f0a004f;
    public static final int Widget_Sherlock_TextView_SpinnerItem = 0x7f0a00da;
    /**
     * Widget_TabPageIndicator (0x7f0a00db) and Wrap (0x7f0a00dc) are the last names that start
     * with an uppercase letter.
     */
    public static final int Widget_TabPageIndicator = 0x7f0a00db;
    public static final int Wrap = 0x7f0a00dc;
    /**
     * Lowercase names sort after every uppercase one by character code, so the eight dark_* styles
     * close the class. They run from 0x7f0a00e0 to 0x7f0a00e7, the highest values here.
     */
    public static final int dark_ActionBarTabStyle = 0x7f0a00e0;
    public static final int dark_DropDownListView = 0x7f0a00e1;
    public static final int dark_DropDownNav = 0x7f0a00e2;
    public static final int dark_PopupMenu = 0x7f0a00e3;
    public static final int dark_ProgressBar = 0x7f0a00e4;
    public static final int dark_solid_ActionBar = 0x7f0a00e5;
    public static final int dark_solid_ActionBar_HoloBar = 0x7f0a00e6;
    public static final int dark_transparent_ActionBar = 0x7f0a00e7;

    static {
      // The single assignment in this block. It runs on the first active use of StyleIds, for
      // example a read of this field; reading any constant above does not trigger it.
      ValdaZaAppsTheme = 0x7f0a008d;
    }
  }

  /**
   * Holds 551 values with the 0x7f0d prefix, from abs__action_menu_divider at 0x7f0d0000 to
   * menu_one_minute at 0x7f0d033a. Fields are declared in name order with scattered values.
   * Eighty-nine of them are blank finals, most of them menu_* entries, assigned in the static
   * block at the end.
   */
  public static final class ViewIds {
    /**
     * The abs__* view values are not in declaration order: abs__action_bar is 0x7f0d004b, while
     * abs__action_bar_container right after it is 0x7f0d004a.
     */
    public static final int abs__action_bar = 0x7f0d004b;
    public static final int abs__action_bar_container = 0x7f0d004a;
    public static final int abs__action_bar_subtitle = 0x7f0d003c;
    public static final int abs__action_bar_title = 0x7f0d003b;
    public static final int abs__action_context_bar = 0x7f0d004c;
    /**
     * 0x7f0d0000, the lowest value in ViewIds.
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
    /**
     * accordion, cubein, cubeout, fliphorizontal, flipvertical, rotatedown, rotateup, stack,
     * standard, tablet, zoomin and zoomout form the run 0x7f0d0013 to 0x7f0d001e in name order,
     * although their declarations are spread through the class.
     */
    public static final int accordion = 0x7f0d0013;
    /**
     * ViewIds.action_item is 0x7f0d005d; LayoutIds.action_item is 0x7f030015.
     */
    public static final int action_item = 0x7f0d005d;
    public static final int add_bookmark = 0x7f0d013d;
    /**
     * add_ignorelist (0x7f0d019e) and add_startup_killer (0x7f0d029e) are exactly 0x100 apart. So
     * are the other ignorelist/startup_killer pairs: title (0x7f0d019f, 0x7f0d029f), divider
     * (0x7f0d01a0, 0x7f0d02a0), layout (0x7f0d01a1, 0x7f0d02a1) and overflow (0x7f0d019c,
     * 0x7f0d029c). Nothing here computes one from the other.
     */
    public static final int add_ignorelist;
    public static final int add_startup_killer;
    public static final int adjust_height = 0x7f0d001f;
    public static final int adjust_width = 0x7f0d0020;
    /**
     * Blank final set to 0x7f0d0194. It opens a run up to app_version at 0x7f0d019b that also
     * covers icon_placeholder, checkmark_icon, app_name, backup_indicator and
     * app_running_indicator. The only constant inside the run is app_info_layout at 0x7f0d0197.
     */
    public static final int apk_size;
    public static final int app_actions_adv_layout = 0x7f0d009d;
    public static final int app_actions_layout = 0x7f0d009a;
    public static final int app_details = 0x7f0d01cc;
    public static final int app_details_layout = 0x7f0d008d;
    public static final int app_indicators = 0x7f0d01be;
    public static final int app_info_layout = 0x7f0d0197;
    /**
     * Blank final set to 0x7f0d0198. ResourceIds.app_name is the constant 0x7f06004b, so the same
     * simple name can label a switch case in one group but not in the other.
     */
    public static final int app_name;
    public static final int app_running_indicator;
    public static final int app_size = 0x7f0d01bc;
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
    public static final int backup_indicator;
    public static final int body = 0x7f0d02b0;
    public static final int bookmark_label = 0x7f0d013b;
    public static final int bottom = 0x7f0d0037;
    public static final int btm_toolbar = 0x7f0d0166;
    /**
     * btn_apply (0x7f0d01ff) and btn_presets (0x7f0d01fe) are blank finals; btn_divider and
     * btn_install around them are constants.
     */
    public static final int btn_apply;
    public static final int btn_divider = 0x7f0d0161;
    public static final int btn_install = 0x7f0d01c7;
    public static final int btn_presets;
    public static final int btns = 0x7f0d015e;
    public static final int cancel_filter = 0x7f0d0163;
    public static final int captionGroup = 0x7f0d0153;
    /**
     * The caption* and lbl* views interleave by value. Most lbl values are their caption's value
     * plus 3 (captionSize 0x7f0d014d, lblSize 0x7f0d0150), but Name (0x7f0d0148, 0x7f0d014a) and
     * Symlink (0x7f0d0159, 0x7f0d015b) differ by 2, so no fixed offset holds.
     */
    public static final int captionLocation = 0x7f0d0149;
    public static final int captionMD5 = 0x7f0d0157;
    public static final int captionMime = 0x7f0d0155;
    public static final int captionName = 0x7f0d0148;
    public static final int captionOwner = 0x7f0d0151;
    public static final int captionPermissions = 0x7f0d014b;
    public static final int captionSize = 0x7f0d014d;
    public static final int captionSymlink = 0x7f0d0159;
    public static final int captionTimestamp = 0x7f0d014f;
    /**
     * Blank final set to 0x7f0d01fc. switch_minfree_at_boot, also blank, is 0x7f0d0201, and
     * text_set_at_boot is the constant 0x7f0d0200.
     */
    public static final int cb_minfree_at_boot;
    public static final int checkbox = 0x7f0d0119;
    public static final int checkbox_layout = 0x7f0d0118;
    public static final int checkmark_icon;
    /**
     * By value, the chk* views follow their row: row1 (0x7f0d0176) is followed by chkUserRead,
     * chkUserWrite and chkUserExecute at 0x7f0d0177 to 0x7f0d0179. row2 and the chkGroup* fields
     * occupy 0x7f0d017a to 0x7f0d017d, and row3 and chkOthers* occupy 0x7f0d017e to 0x7f0d0181.
     * Declaration goes by name instead, so Execute is listed before Read and Write.
     */
    public static final int chkGroupExecute = 0x7f0d017d;
    public static final int chkGroupRead = 0x7f0d017b;
    public static final int chkGroupWrite = 0x7f0d017c;
    public static final int chkOthersExecute = 0x7f0d0181;
    public static final int chkOthersRead = 0x7f0d017f;
    public static final int chkOthersWrite = 0x7f0d0180;
    /**
     * chkSetuid, chkSetgid and chkSticky (0x7f0d0185, 0x7f0d0187, 0x7f0d0189) are each one above
     * row4a, row4b and row4c (0x7f0d0184, 0x7f0d0186, 0x7f0d0188).
     */
    public static final int chkSetgid = 0x7f0d0187;
    public static final int chkSetuid = 0x7f0d0185;
    public static final int chkSticky = 0x7f0d0189;
    public static final int chkUserExecute = 0x7f0d0179;
    public static final int chkUserRead = 0x7f0d0177;
    public static final int chkUserWrite = 0x7f0d0178;
    public static final int class_path = 0x7f0d010c;
    public static final int close = 0x7f0d02af;
    public static final int color = 0x7f0d010a;
    /**
     * column1 to column4 are 0x7f0d0172 to 0x7f0d0175, just below row1 at 0x7f0d0176.
     */
    public static final int column1 = 0x7f0d0172;
    public static final int column2 = 0x7f0d0173;
    public static final int column3 = 0x7f0d0174;
    public static final int column4 = 0x7f0d0175;
    public static final int comment = 0x7f0d008b;
    public static final int comments_container = 0x7f0d01da;
    public static final int content = 0x7f0d02ac;
    /**
     * corner here is 0x7f0d02b1; the same name holds 0x7f0600ac in ResourceIds and 0x7f020139 in
     * DrawableIds.
     */
    public static final int corner = 0x7f0d02b1;
    public static final int cubein = 0x7f0d0014;
    public static final int cubeout = 0x7f0d0015;
    public static final int dark = 0x7f0d002f;
    public static final int date = 0x7f0d008a;
    public static final int default_ad = 0x7f0d0062;
    public static final int delete_button = 0x7f0d0083;
    public static final int delete_icon = 0x7f0d0084;
    public static final int description = 0x7f0d0138;
    public static final int description_text = 0x7f0d01d6;
    public static final int developer_email = 0x7f0d01e3;
    public static final int developer_name = 0x7f0d01c8;
    public static final int developer_website = 0x7f0d01de;
    /**
     * The dialog_* views are not in value order: dialog_button_divider is 0x7f0d012d, but
     * dialog_message, declared later, is 0x7f0d011f.
     */
    public static final int dialog_button_divider = 0x7f0d012d;
    public static final int dialog_buttons = 0x7f0d012e;
    public static final int dialog_checkbox = 0x7f0d012c;
    public static final int dialog_edittext = 0x7f0d012b;
    public static final int dialog_gridview = 0x7f0d012a;
    public static final int dialog_listview = 0x7f0d0129;
    public static final int dialog_message = 0x7f0d011f;
    public static final int dialog_progress_indeterminate = 0x7f0d0121;
    public static final int dialog_webview = 0x7f0d0128;
    public static final int disableHome = 0x7f0d0025;
    public static final int div_email = 0x7f0d01e2;
    public static final int div_end = 0x7f0d008c;
    public static final int div_perms = 0x7f0d01f2;
    public static final int div_video = 0x7f0d01e7;
    public static final int div_website = 0x7f0d01dd;
    public static final int divider_app_actions = 0x7f0d0099;
    public static final int divider_app_actions_adv = 0x7f0d009c;
    public static final int divider_ignorelist = 0x7f0d01a0;
    public static final int divider_minfree = 0x7f0d01fa;
    public static final int divider_startup_killer = 0x7f0d02a0;
    public static final int edit_query = 0x7f0d0051;
    public static final int email_dev = 0x7f0d01e5;
    public static final int email_name = 0x7f0d01e6;
    public static final int empty_listview_layout = 0x7f0d01bf;
    public static final int empty_space = 0x7f0d01f3;
    public static final int empty_space2 = 0x7f0d0294;
    public static final int enabled_text = 0x7f0d010b;
    public static final int et_filename = 0x7f0d0191;
    public static final int et_filter = 0x7f0d0164;
    public static final int et_location = 0x7f0d018e;
    public static final int expand_description = 0x7f0d01d7;
    public static final int expand_whats_new = 0x7f0d01d3;
    public static final int extra_layout = 0x7f0d01f4;
    public static final int fb_home = 0x7f0d0168;
    public static final int file_date = 0x7f0d016e;
    public static final int file_icon = 0x7f0d016b;
    public static final int file_info = 0x7f0d016f;
    public static final int file_info_layout = 0x7f0d016d;
    public static final int file_name = 0x7f0d016c;
    public static final int filename = 0x7f0d01ae;
    public static final int filter = 0x7f0d015f;
    public static final int fliphorizontal = 0x7f0d0016;
    public static final int flipvertical = 0x7f0d0017;
    public static final int folder_name = 0x7f0d0169;
    public static final int footer = 0x7f0d0238;
    public static final int freeStorageText = 0x7f0d01aa;
    public static final int fullscreen = 0x7f0d0033;
    public static final int gridview = 0x7f0d0167;
    public static final int group = 0x7f0d0142;
    public static final int header2 = 0x7f0d0236;
    public static final int hide = 0x7f0d02ae;
    public static final int homeAsUp = 0x7f0d0026;
    public static final int horizontal_progress_bar = 0x7f0d0124;
    public static final int horizontal_progress_count = 0x7f0d0126;
    public static final int horizontal_progress_message = 0x7f0d0127;
    public static final int horizontal_progress_percent = 0x7f0d0125;
    public static final int hsv_btm_toolbar = 0x7f0d0165;
    public static final int hsv_screenshots = 0x7f0d01c9;
    public static final int hsv_similar = 0x7f0d01ef;
    public static final int hsv_toolbar = 0x7f0d0170;
    public static final int hsv_top_toolbar = 0x7f0d015c;
    /**
     * Blank final set to 0x7f0d0081, low compared with icon_email (0x7f0d01e4) and icon_globe
     * (0x7f0d01df), which are declared right after it.
     */
    public static final int icon;
    public static final int icon_email = 0x7f0d01e4;
    public static final int icon_globe = 0x7f0d01df;
    public static final int icon_holder = 0x7f0d01ad;
    public static final int icon_only = 0x7f0d002c;
    public static final int icon_placeholder;
    public static final int icon_video = 0x7f0d01e9;
    public static final int indicator = 0x7f0d0060;
    public static final int info = 0x7f0d0293;
    public static final int iv_icon = 0x7f0d005e;
    public static final int jazzy_key = 0x7f0d0006;
    public static final int label = 0x7f0d0077;
    public static final int last_modified_date;
    public static final int last_updated = 0x7f0d01cf;
    /**
     * Every value_* view has a layout_* and a title_* view of the same suffix two and one below
     * it: layout_package_name, title_package_name and value_package_name are 0x7f0d00cc,
     * 0x7f0d00cd and 0x7f0d00ce, and the pid triple is 0x7f0d0218 to 0x7f0d021a. No code here
     * relies on that.
     */
    public static final int layout_apk_path = 0x7f0d00de;
    public static final int layout_app_type = 0x7f0d00d2;
    public static final int layout_comments = 0x7f0d01d8;
    public static final int layout_cpu_time = 0x7f0d0224;
    public static final int layout_data_dir = 0x7f0d00e1;
    public static final int layout_description = 0x7f0d01d4;
    public static final int layout_developer = 0x7f0d01db;
    public static final int layout_dialog_title = 0x7f0d010e;
    public static final int layout_dialog_view = 0x7f0d0113;
    public static final int layout_effective_memory = 0x7f0d0230;
    public static final int layout_enabled_state = 0x7f0d00cf;
    public static final int layout_excluded = 0x7f0d0212;
    public static final int layout_horizontal_progress = 0x7f0d0123;
    public static final int layout_ignorelist;
    public static final int layout_importance = 0x7f0d0221;
    public static final int layout_indeterminate_progress = 0x7f0d0120;
    public static final int layout_install_date = 0x7f0d00db;
    public static final int layout_last_update_time = 0x7f0d00d8;
    public static final int layout_oom_group = 0x7f0d021b;
    public static final int layout_oom_value = 0x7f0d021e;
    public static final int layout_package_name = 0x7f0d00cc;
    public static final int layout_pid = 0x7f0d0218;
    public static final int layout_process_name = 0x7f0d0215;
    public static final int layout_process_type = 0x7f0d020f;
    public static final int layout_promo_video = 0x7f0d01e8;
    public static final int layout_rss_memory = 0x7f0d022a;
    public static final int layout_shared_memory = 0x7f0d022d;
    public static final int layout_similar_apps = 0x7f0d01ed;
    public static final int layout_startup_killer;
    public static final int layout_target_sdk = 0x7f0d00e7;
    public static final int layout_time_since_start = 0x7f0d0227;
    public static final int layout_total_size = 0x7f0d00d5;
    public static final int layout_version_code = 0x7f0d00e4;
    public static final int layout_whats_new = 0x7f0d01d0;
    public static final int lblGroup = 0x7f0d0156;
    public static final int lblLocation = 0x7f0d014c;
    public static final int lblMD5 = 0x7f0d015a;
    public static final int lblMime = 0x7f0d0158;
    public static final int lblName = 0x7f0d014a;
    public static final int lblOwner = 0x7f0d0154;
    public static final int lblPermissions = 0x7f0d014e;
    public static final int lblSize = 0x7f0d0150;
    public static final int lblSymlink = 0x7f0d015b;
    public static final int lblTimestamp = 0x7f0d0152;
    public static final int left = 0x7f0d0031;
    public static final int light = 0x7f0d0030;
    /**
     * Blank final set to 0x7f0d00eb, while LayoutIds.linear_colorbar is the constant 0x7f03005a.
     * linearbar, just below, is a separate constant, 0x7f0d01a6.
     */
    public static final int linear_colorbar;
    public static final int linearbar = 0x7f0d01a6;
    public static final int listMode = 0x7f0d0022;
    public static final int listview = 0x7f0d013e;
    public static final int listview_emptytext = 0x7f0d01c1;
    public static final int listview_progress = 0x7f0d01c0;
    /**
     * Blank final set to 0x7f0d01fd. It belongs to one unbroken run of 17 values, from
     * overflow_minfree (0x7f0d01f7) to seekbar (0x7f0d0207), that mixes blank finals and
     * constants.
     */
    public static final int ll_minfree;
    public static final int location_layout = 0x7f0d018d;
    public static final int location_title = 0x7f0d018c;
    public static final int loginWebView = 0x7f0d00ee;
    /**
     * ViewIds.lv_main is 0x7f0d00ec; LayoutIds.lv_main is 0x7f030067.
     */
    public static final int lv_main = 0x7f0d00ec;
    public static final int main = 0x7f0d0082;
    public static final int margin = 0x7f0d0034;
    public static final int market_header = 0x7f0d01c3;
    public static final int market_icon = 0x7f0d01c4;
    /**
     * menu_backup (0x7f0d02f7) opens a run of 21 consecutive values, all blank finals, that ends
     * at menu_zipalign (0x7f0d030b). Within that run, value order differs from name order:
     * menu_backup_app_only is 0x7f0d02f8, and menu_backup_app_and_data is 0x7f0d02f9.
     */
    public static final int menu_backup;
    public static final int menu_backup_app_and_data;
    public static final int menu_backup_app_only;
    public static final int menu_backup_to_cloud;
    public static final int menu_break_market_link;
    /**
     * Blank final set to 0x7f0d032d, directly after the five blank menu_sort_* entries that run
     * from menu_sort_name at 0x7f0d0328 to menu_sort_oom_group at 0x7f0d032c.
     */
    public static final int menu_check_ascending;
    public static final int menu_convert_to_system_app;
    public static final int menu_convert_to_user_app;
    public static final int menu_defrost;
    public static final int menu_detailed_grid;
    public static final int menu_detailed_list;
    public static final int menu_do_select_all;
    public static final int menu_do_select_inverse;
    public static final int menu_end_all;
    public static final int menu_fifteen_sec;
    /**
     * menu_filter is the constant 0x7f0d02c9. The four menu_filter_* blank finals take 0x7f0d0324
     * to 0x7f0d0327, far from the constant menu_filter_* values, which lie in 0x7f0d02cf to
     * 0x7f0d02f5.
     */
    public static final int menu_filter = 0x7f0d02c9;
    public static final int menu_filter_all_backups = 0x7f0d02ef;
    public static final int menu_filter_all_processes;
    public static final int menu_filter_app_backup = 0x7f0d02da;
    public static final int menu_filter_app_data_backup = 0x7f0d02f5;
    public static final int menu_filter_importance_level;
    public static final int menu_filter_newer_than_installed = 0x7f0d02f4;
    public static final int menu_filter_not_installed = 0x7f0d02f1;
    public static final int menu_filter_older_than_installed = 0x7f0d02f3;
    public static final int menu_filter_oom_group;
    public static final int menu_filter_process_type;
    public static final int menu_filter_same_as_installed = 0x7f0d02f2;
    public static final int menu_filter_system_apps = 0x7f0d02cf;
    public static final int menu_filter_user_apps = 0x7f0d02f0;
    public static final int menu_five_sec;
    public static final int menu_fix_permissions;
    public static final int menu_floating_task_manager;
    public static final int menu_four_sec;
    public static final int menu_freeze;
    public static final int menu_gradient_items;
    public static final int menu_kill_tasks;
    public static final int menu_link_to_market;
    public static final int menu_move_to_phone;
    public static final int menu_move_to_sd;
    public static final int menu_multi_select;
    public static final int menu_one_minute;
    public static final int menu_one_sec;
    public static final int menu_preferences;
    /**
     * Constant 0x7f0d0331. The blank finals from menu_one_sec to menu_one_minute follow it, and
     * their values rise with the interval in the name: one_sec 0x7f0d0332, two 0x333, three 0x334,
     * four 0x335, five 0x336, ten 0x337, fifteen 0x338, thirty 0x339, one_minute 0x33a.
     * ResourceIds' m_*_sec values instead follow spelling.
     */
    public static final int menu_refresh_rate = 0x7f0d0331;
    /**
     * menu_search is the constant 0x7f0d02c8, and menu_search_tasks is the blank final 0x7f0d0323.
     * A switch can branch on the first, but the second needs an if test.
     */
    public static final int menu_search = 0x7f0d02c8;
    public static final int menu_search_tasks;
    public static final int menu_select_all;
    public static final int menu_share;
    public static final int menu_show_excluded_icon;
    public static final int menu_show_process_icon;
    public static final int menu_show_storage_bar;
    public static final int menu_simple_grid;
    public static final int menu_simple_list;
    /**
     * menu_sort (0x7f0d02be) and the constant menu_sort_*_asc/_desc fields lie in 0x7f0d02bf to
     * 0x7f0d02c6, with name before date before size and asc before desc. The blank menu_sort_*
     * fields are far higher, at 0x7f0d0328 to 0x7f0d032c.
     */
    public static final int menu_sort = 0x7f0d02be;
    public static final int menu_sort_date_asc = 0x7f0d02c1;
    public static final int menu_sort_date_desc = 0x7f0d02c2;
    public static final int menu_sort_importance_level;
    public static final int menu_sort_name;
    public static final int menu_sort_name_asc = 0x7f0d02bf;
    public static final int menu_sort_name_desc = 0x7f0d02c0;
    public static final int menu_sort_oom_group;
    public static final int menu_sort_process_type;
    public static final int menu_sort_size;
    public static final int menu_sort_size_asc = 0x7f0d02c5;
    public static final int menu_sort_size_desc = 0x7f0d02c6;
    public static final int menu_ten_sec;
    public static final int menu_thirty_sec;
    public static final int menu_three_sec;
    public static final int menu_two_sec;
    public static final int menu_uninstall;
    public static final int menu_upload_to_box;
    public static final int menu_upload_to_drive;
    public static final int menu_upload_to_dropbox;
    public static final int menu_use_colors;
    public static final int menu_view = 0x7f0d02de;
    public static final int menu_wipe_cache;
    public static final int menu_wipe_data;
    public static final int menu_zipalign;
    /**
     * minfree_item is the constant 0x7f0d0202. minfree_layout, minfree_title and minfree_value are
     * blank finals set to 0x7f0d01fb, 0x7f0d0203 and 0x7f0d0204.
     */
    public static final int minfree_item = 0x7f0d0202;
    public static final int minfree_layout;
    public static final int minfree_title;
    public static final int minfree_value;
    public static final int name = 0x7f0d0085;
    public static final int name_title = 0x7f0d0190;
    public static final int navigation_bar = 0x7f0d0116;
    public static final int navigation_bar_hsv = 0x7f0d0115;
    /**
     * negative_button (0x7f0d0162) and negative_dialog_button (0x7f0d012f) are distinct views, as
     * are positive_button (0x7f0d0160) and positive_dialog_button (0x7f0d0133).
     */
    public static final int negative_button = 0x7f0d0162;
    public static final int negative_button_divider = 0x7f0d0130;
    public static final int negative_dialog_button = 0x7f0d012f;
    public static final int neutral_dialog_button = 0x7f0d0131;
    public static final int no_results = 0x7f0d013f;
    public static final int none = 0x7f0d0021;
    public static final int normal = 0x7f0d0023;
    /**
     * The notif_* views run from 0x7f0d028a to 0x7f0d0290 by value, but they are declared in name
     * order, so notif_icon_background (0x7f0d028a) comes after notif_icon (0x7f0d028b).
     */
    public static final int notif_icon = 0x7f0d028b;
    public static final int notif_icon_background = 0x7f0d028a;
    public static final int notif_msg = 0x7f0d028d;
    public static final int notif_msg_right = 0x7f0d0290;
    public static final int notif_progress = 0x7f0d028e;
    public static final int notif_small_msg = 0x7f0d028f;
    public static final int notif_time = 0x7f0d028c;
    public static final int num_downloads = 0x7f0d01ce;
    public static final int num_packages = 0x7f0d0086;
    public static final int num_ratings = 0x7f0d01cd;
    /**
     * overflow_ignorelist, overflow_minfree, overflow_startup_killer and their *_icon fields are
     * all blank finals. Each *_icon value is one above its base; for example, overflow_minfree is
     * 0x7f0d01f7 and overflow_minfree_icon is 0x7f0d01f8.
     */
    public static final int overflow_ignorelist;
    public static final int overflow_ignorelist_icon;
    public static final int overflow_menu = 0x7f0d01c6;
    public static final int overflow_minfree;
    public static final int overflow_minfree_icon;
    public static final int overflow_startup_killer;
    public static final int overflow_startup_killer_icon;
    public static final int owner = 0x7f0d0140;
    public static final int pager = 0x7f0d0061;
    public static final int path_seperator = 0x7f0d016a;
    public static final int pbar_screenshots = 0x7f0d01cb;
    public static final int pbar_storage = 0x7f0d02a2;
    public static final int perm_mode = 0x7f0d018b;
    public static final int perm_string = 0x7f0d018a;
    public static final int permission = 0x7f0d01a2;
    public static final int permission_details = 0x7f0d01a5;
    public static final int permission_label = 0x7f0d01a4;
    public static final int permission_list_divider = 0x7f0d0097;
    public static final int permission_list_layout = 0x7f0d0096;
    public static final int permissions_layout = 0x7f0d01f1;
    public static final int pick_folder = 0x7f0d018f;
    public static final int pie_container = 0x7f0d02a3;
    public static final int positive_button = 0x7f0d0160;
    public static final int positive_button_divider = 0x7f0d0132;
    public static final int positive_dialog_button = 0x7f0d0133;
    public static final int process_info_divider = 0x7f0d0094;
    public static final int process_info_layout = 0x7f0d0093;
    public static final int progress_bar = 0x7f0d013c;
    public static final int progress_indeterminate_message = 0x7f0d0122;
    public static final int promo_video_title = 0x7f0d01eb;
    public static final int protection_color = 0x7f0d01a3;
    public static final int radiobutton = 0x7f0d011a;
    public static final int rating = 0x7f0d0089;
    public static final int relativeLayout1 = 0x7f0d0147;
    public static final int right = 0x7f0d0032;
    public static final int rotatedown = 0x7f0d0018;
    public static final int rotateup = 0x7f0d0019;
    /**
     * row1 to row3 are each one below the first of their three chk* views. row4 (0x7f0d0183) is
     * followed by row4a (0x7f0d0184) rather than by a checkbox.
     */
    public static final int row1 = 0x7f0d0176;
    public static final int row2 = 0x7f0d017a;
    public static final int row3 = 0x7f0d017e;
    public static final int row4 = 0x7f0d0183;
    public static final int row4a = 0x7f0d0184;
    public static final int row4b = 0x7f0d0186;
    public static final int row4c = 0x7f0d0188;
    public static final int screenshot = 0x7f0d02ab;
    public static final int screenshots = 0x7f0d01ca;
    public static final int scroll = 0x7f0d0237;
    public static final int scrollView1 = 0x7f0d009e;
    public static final int scroll_dialog_message = 0x7f0d011e;
    public static final int scroller = 0x7f0d020a;
    public static final int search_bar = 0x7f0d0192;
    public static final int section_header_divider = 0x7f0d0209;
    public static final int section_header_text = 0x7f0d0208;
    /**
     * seekbar, seekbar_title and seekbar_value are blank finals set to 0x7f0d0207, 0x7f0d0205 and
     * 0x7f0d0206, so seekbar has the highest value of the three despite being declared first.
     */
    public static final int seekbar;
    public static final int seekbar_title;
    public static final int seekbar_value;
    public static final int selected_view = 0x7f0d000a;
    public static final int showCustom = 0x7f0d0027;
    public static final int showHome = 0x7f0d0028;
    public static final int showTitle = 0x7f0d0029;
    public static final int show_more_appinfo = 0x7f0d00ea;
    public static final int show_more_process_info = 0x7f0d0233;
    public static final int showcase_button = 0x7f0d000b;
    public static final int showcase_sub_text = 0x7f0d000c;
    public static final int showcase_title_text = 0x7f0d000d;
    public static final int similar_apps = 0x7f0d01f0;
    public static final int site = 0x7f0d0291;
    public static final int site_url = 0x7f0d01e1;
    public static final int slidingmenumain = 0x7f0d0295;
    public static final int small_message = 0x7f0d01c2;
    public static final int special_perms_layout = 0x7f0d0182;
    public static final int spinGroup = 0x7f0d0143;
    public static final int spinOwner = 0x7f0d0141;
    public static final int stack = 0x7f0d001a;
    public static final int standard = 0x7f0d001b;
    public static final int status_icon = 0x7f0d00c5;
    /**
     * The status_* views run from 0x7f0d00c4 to 0x7f0d00ca but are declared by name, so
     * status_icon_background (0x7f0d00c4) comes after status_icon (0x7f0d00c5).
     */
    public static final int status_icon_background = 0x7f0d00c4;
    public static final int status_pbar_count = 0x7f0d00c8;
    public static final int status_pbar_message = 0x7f0d00ca;
    public static final int status_pbar_msg = 0x7f0d00c6;
    public static final int status_pbar_perc = 0x7f0d00c9;
    public static final int status_progress = 0x7f0d00c7;
    /**
     * storage (0x7f0d02a7) sits among storage_main, storage_perc, storage_size and storage_name at
     * 0x7f0d02a6 to 0x7f0d02aa, while storage_layout is far lower, at 0x7f0d0091.
     */
    public static final int storage = 0x7f0d02a7;
    public static final int storageChartLabel = 0x7f0d01a9;
    public static final int storage_color_bar = 0x7f0d01a7;
    public static final int storage_layout = 0x7f0d0091;
    public static final int storage_main = 0x7f0d02a6;
    public static final int storage_name = 0x7f0d02aa;
    public static final int storage_perc = 0x7f0d02a8;
    public static final int storage_size = 0x7f0d02a9;
    public static final int storage_table = 0x7f0d02a4;
    public static final int sublabel = 0x7f0d011b;
    public static final int subtitle_text = 0x7f0d0112;
    public static final int summary = 0x7f0d0087;
    public static final int switch_minfree_at_boot;
    public static final int tabMode = 0x7f0d0024;
    public static final int tablet = 0x7f0d001c;
    public static final int text_editor_icon = 0x7f0d013a;
    public static final int text_field = 0x7f0d0193;
    public static final int text_set_at_boot = 0x7f0d0200;
    /**
     * title is 0x7f0d00c2. Many title_* views here share a name with a ResourceIds field:
     * ViewIds.title_pid is 0x7f0d0219, and ResourceIds.title_pid is 0x7f0603e6.
     */
    public static final int title = 0x7f0d00c2;
    public static final int title_apk_path = 0x7f0d00df;
    public static final int title_app_actions = 0x7f0d0098;
    public static final int title_app_actions_adv = 0x7f0d009b;
    public static final int title_app_info = 0x7f0d008e;
    public static final int title_app_type = 0x7f0d00d3;
    public static final int title_checkbox = 0x7f0d011d;
    public static final int title_comments = 0x7f0d01d9;
    public static final int title_cpu_time = 0x7f0d0225;
    public static final int title_data_dir = 0x7f0d00e2;
    public static final int title_description = 0x7f0d01d5;
    public static final int title_developer = 0x7f0d01dc;
    public static final int title_divider = 0x7f0d010f;
    public static final int title_effective_memory = 0x7f0d0231;
    public static final int title_enabled_state = 0x7f0d00d0;
    public static final int title_excluded = 0x7f0d0213;
    public static final int title_icon = 0x7f0d0110;
    public static final int title_ignorelist = 0x7f0d019f;
    public static final int title_importance = 0x7f0d0222;
    public static final int title_install_date = 0x7f0d00dc;
    public static final int title_last_update_time = 0x7f0d00d9;
    public static final int title_minfree = 0x7f0d01f9;
    public static final int title_oom_group = 0x7f0d021c;
    public static final int title_oom_value = 0x7f0d021f;
    public static final int title_package_name = 0x7f0d00cd;
    public static final int title_permissions = 0x7f0d0095;
    public static final int title_pid = 0x7f0d0219;
    public static final int title_process_info = 0x7f0d0092;
    public static final int title_process_name = 0x7f0d0216;
    public static final int title_process_type = 0x7f0d0210;
    public static final int title_progress = 0x7f0d011c;
    public static final int title_rss_memory = 0x7f0d022b;
    public static final int title_shared_memory = 0x7f0d022e;
    public static final int title_similar_apps = 0x7f0d01ee;
    public static final int title_startup_killer = 0x7f0d029f;
    public static final int title_storage_usage = 0x7f0d02a5;
    public static final int title_target_sdk = 0x7f0d00e8;
    public static final int title_text = 0x7f0d0111;
    public static final int title_time_since_start = 0x7f0d0228;
    public static final int title_total_size = 0x7f0d00d6;
    public static final int title_version_code = 0x7f0d00e5;
    public static final int title_whats_new = 0x7f0d01d1;
    public static final int titlebar = 0x7f0d0139;
    public static final int toolbar = 0x7f0d0171;
    public static final int top = 0x7f0d0038;
    public static final int top_toolbar = 0x7f0d015d;
    public static final int tracks = 0x7f0d020b;
    public static final int triangle = 0x7f0d0035;
    public static final int tv_title = 0x7f0d005f;
    public static final int underline = 0x7f0d0036;
    public static final int useLogo = 0x7f0d002a;
    public static final int usedStorageText = 0x7f0d01a8;
    public static final int username = 0x7f0d0088;
    /**
     * Each of the 22 value_* views is one above its title_* namesake; for example, title_cpu_time
     * is 0x7f0d0225 and value_cpu_time is 0x7f0d0226.
     */
    public static final int value_apk_path = 0x7f0d00e0;
    public static final int value_app_type = 0x7f0d00d4;
    public static final int value_cpu_time = 0x7f0d0226;
    public static final int value_data_dir = 0x7f0d00e3;
    public static final int value_effective_memory = 0x7f0d0232;
    public static final int value_enabled_state = 0x7f0d00d1;
    public static final int value_excluded = 0x7f0d0214;
    public static final int value_importance = 0x7f0d0223;
    public static final int value_install_date = 0x7f0d00dd;
    public static final int value_last_update_time = 0x7f0d00da;
    public static final int value_oom_group = 0x7f0d021d;
    public static final int value_oom_value = 0x7f0d0220;
    public static final int value_package_name = 0x7f0d00ce;
    public static final int value_pid = 0x7f0d021a;
    public static final int value_process_name = 0x7f0d0217;
    public static final int value_process_type = 0x7f0d0211;
    public static final int value_rss_memory = 0x7f0d022c;
    public static final int value_shared_memory = 0x7f0d022f;
    public static final int value_target_sdk = 0x7f0d00e9;
    public static final int value_time_since_start = 0x7f0d0229;
    public static final int value_total_size = 0x7f0d00d7;
    public static final int value_version_code = 0x7f0d00e6;
    /**
     * video_thumbnail (0x7f0d01ea) and video_url (0x7f0d01ec) are on either side of
     * promo_video_title (0x7f0d01eb).
     */
    public static final int video_thumbnail = 0x7f0d01ea;
    public static final int video_url = 0x7f0d01ec;
    public static final int visit_webpage = 0x7f0d01e0;
    public static final int website_icon = 0x7f0d0292;
    public static final int whats_new_text = 0x7f0d01d2;
    public static final int wide = 0x7f0d002d;
    public static final int window_icon = 0x7f0d02ad;
    public static final int wrap_content = 0x7f0d002b;
    public static final int zoomin = 0x7f0d001d;
    /**
     * zoomout (0x7f0d001e) closes the declarations and is the last of the low run that starts with
     * accordion at 0x7f0d0013.
     */
    public static final int zoomout = 0x7f0d001e;

    static {
      // Assignments follow declaration order. They run once, when ViewIds is first initialized,
      // for example by the first read of one of these 89 fields.
      add_ignorelist = 0x7f0d019e;
      add_startup_killer = 0x7f0d029e;
      apk_size = 0x7f0d0194;
      app_name = 0x7f0d0198;
      app_running_indicator = 0x7f0d019a;
      app_version = 0x7f0d019b;
      backup_indicator = 0x7f0d0199;
      btn_apply = 0x7f0d01ff;
      btn_presets = 0x7f0d01fe;
      cb_minfree_at_boot = 0x7f0d01fc;
      checkmark_icon = 0x7f0d0196;
      icon = 0x7f0d0081;
      icon_placeholder = 0x7f0d0195;
      last_modified_date = 0x7f0d01bd;
      layout_ignorelist = 0x7f0d01a1;
      layout_startup_killer = 0x7f0d02a1;
      linear_colorbar = 0x7f0d00eb;
      ll_minfree = 0x7f0d01fd;
      menu_backup = 0x7f0d02f7;
      menu_backup_app_and_data = 0x7f0d02f9;
      menu_backup_app_only = 0x7f0d02f8;
      menu_backup_to_cloud = 0x7f0d02fa;
      menu_break_market_link = 0x7f0d030a;
      menu_check_ascending = 0x7f0d032d;
      menu_convert_to_system_app = 0x7f0d0306;
      menu_convert_to_user_app = 0x7f0d0307;
      menu_defrost = 0x7f0d0301;
      menu_detailed_grid = 0x7f0d02e2;
      menu_detailed_list = 0x7f0d02e0;
      menu_do_select_all = 0x7f0d02bb;
      menu_do_select_inverse = 0x7f0d02bc;
      menu_end_all = 0x7f0d032f;
      menu_fifteen_sec = 0x7f0d0338;
      menu_filter_all_processes = 0x7f0d0324;
      menu_filter_importance_level = 0x7f0d0326;
      menu_filter_oom_group = 0x7f0d0327;
      menu_filter_process_type = 0x7f0d0325;
      menu_five_sec = 0x7f0d0336;
      menu_fix_permissions = 0x7f0d0308;
      menu_floating_task_manager = 0x7f0d0330;
      menu_four_sec = 0x7f0d0335;
      menu_freeze = 0x7f0d0300;
      menu_gradient_items = 0x7f0d02e3;
      menu_kill_tasks = 0x7f0d0312;
      menu_link_to_market = 0x7f0d0309;
      menu_move_to_phone = 0x7f0d0305;
      menu_move_to_sd = 0x7f0d0304;
      menu_multi_select = 0x7f0d02ec;
      menu_one_minute = 0x7f0d033a;
      menu_one_sec = 0x7f0d0332;
      menu_preferences = 0x7f0d02ed;
      menu_search_tasks = 0x7f0d0323;
      menu_select_all = 0x7f0d02ba;
      menu_share = 0x7f0d02ff;
      menu_show_excluded_icon = 0x7f0d032e;
      menu_show_process_icon = 0x7f0d02e6;
      menu_show_storage_bar = 0x7f0d02eb;
      menu_simple_grid = 0x7f0d02e1;
      menu_simple_list = 0x7f0d02df;
      menu_sort_importance_level = 0x7f0d032b;
      menu_sort_name = 0x7f0d0328;
      menu_sort_oom_group = 0x7f0d032c;
      menu_sort_process_type = 0x7f0d032a;
      menu_sort_size = 0x7f0d0329;
      menu_ten_sec = 0x7f0d0337;
      menu_thirty_sec = 0x7f0d0339;
      menu_three_sec = 0x7f0d0334;
      menu_two_sec = 0x7f0d0333;
      menu_uninstall = 0x7f0d02fe;
      menu_upload_to_box = 0x7f0d02fb;
      menu_upload_to_drive = 0x7f0d02fd;
      menu_upload_to_dropbox = 0x7f0d02fc;
      menu_use_colors = 0x7f0d02e4;
      menu_wipe_cache = 0x7f0d0303;
      menu_wipe_data = 0x7f0d0302;
      menu_zipalign = 0x7f0d030b;
      minfree_layout = 0x7f0d01fb;
      minfree_title = 0x7f0d0203;
      minfree_value = 0x7f0d0204;
      overflow_ignorelist = 0x7f0d019c;
      overflow_ignorelist_icon = 0x7f0d019d;
      overflow_minfree = 0x7f0d01f7;
      overflow_minfree_icon = 0x7f0d01f8;
      overflow_startup_killer = 0x7f0d029c;
      overflow_startup_killer_icon = 0x7f0d029d;
      seekbar = 0x7f0d0207;
      seekbar_title = 0x7f0d0205;
      seekbar_value = 0x7f0d0206;
      switch_minfree_at_boot = 0x7f0d0201;
    }
  }

  public static final class XmlIds {
    public static final int pref_cloud_backup = 0x7f050001;
    public static final int root_browser_preferences = 0x7f050003;
    public static final int task_manager_prefs;

    static {
      task_manager_prefs = 0x7f050004;
    }
  }
}
