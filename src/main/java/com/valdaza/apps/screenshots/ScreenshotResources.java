/*
 * Holds hard-coded integer resource ids, split into layout ids and view ids, for the screenshot
 * classes. ScreenshotFragment inflates sv_screenshot and finds screenshot and progress_bar in it.
 * ScreenshotViewer sets sv_screenshot_viewer as its content and finds pager and indicator there.
 * Because inflate, setContentView and findViewById treat these values as resource ids, each one
 * must equal the id the build assigned to the resource of the same name. A stale value makes
 * inflation fail or makes findViewById return null.
 */
package com.valdaza.apps.screenshots;

/**
 * Only static constants live here, reached through the two nested classes.
 */
public final class ScreenshotResources {
	
	/**
	 * Ids of layout resources, passed to LayoutInflater.inflate or setContentView.
	 */
	public static final class LayoutIds {
		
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
		public static final int sherlock_spinner_dropdown_item = 0x7f030084;
		public static final int sherlock_spinner_item = 0x7f030085;
		
		/**
		 * Inflated once per page. It must contain an ImageView with id screenshot and a
		 * ProgressBar with id progress_bar, and the image view must already have layout params,
		 * because the fragment writes their width and height.
		 */
		public static final int sv_screenshot = 0x7f030091;
		/**
		 * The viewer's content. Its pager view must be a ViewPager and its indicator a
		 * CirclePageIndicator; otherwise the casts in ScreenshotViewer throw and its catch
		 * finishes the activity.
		 */
		public static final int sv_screenshot_viewer = 0x7f030092;
	}
	
	/**
	 * Ids of individual views, looked up with findViewById inside the inflated layouts.
	 */
	public static final class ViewIds {
		
		public static final int indicator = 0x7f0d0060;
		/**
		 * If this id is not in the viewer layout, findViewById returns null and setAdapter throws
		 * NullPointerException, which ScreenshotViewer catches by finishing.
		 */
		public static final int pager = 0x7f0d0061;
		/**
		 * Made visible and hidden opposite the screenshot view by ScreenshotFragment and
		 * ScreenshotLoadListener.
		 */
		public static final int progress_bar = 0x7f0d013c;
		/**
		 * The ImageView whose size ScreenshotFragment caps and which receives the long-click
		 * listener.
		 */
		public static final int screenshot = 0x7f0d02ab;
		
		public static final int none = 0x7f0d0021;
		public static final int disableHome = 0x7f0d0025;
		public static final int homeAsUp = 0x7f0d0026;
		public static final int showCustom = 0x7f0d0027;
		public static final int showHome = 0x7f0d0028;
		public static final int showTitle = 0x7f0d0029;
		public static final int useLogo = 0x7f0d002a;
		public static final int wrap_content = 0x7f0d002b;
		public static final int listMode = 0x7f0d0022;
		public static final int normal = 0x7f0d0023;
		public static final int tabMode = 0x7f0d0024;
		public static final int underline = 0x7f0d0036;
		public static final int top = 0x7f0d0038;
		public static final int bottom = 0x7f0d0037;
		public static final int triangle = 0x7f0d0035;
		public static final int abs__action_menu_divider = 0x7f0d0000;
		public static final int abs__action_menu_presenter = 0x7f0d0001;
		public static final int abs__home = 0x7f0d0002;
		public static final int abs__progress_circular = 0x7f0d0003;
		public static final int abs__progress_horizontal = 0x7f0d0004;
		public static final int abs__up = 0x7f0d0005;
		public static final int abs__imageButton = 0x7f0d003d;
		public static final int abs__textButton = 0x7f0d003e;
		public static final int abs__action_mode_close_button = 0x7f0d003f;
		public static final int abs__activity_chooser_view_content = 0x7f0d0040;
		public static final int abs__image = 0x7f0d0042;
		public static final int abs__expand_activities_button = 0x7f0d0041;
		public static final int abs__default_activity_button = 0x7f0d0043;
		public static final int abs__icon = 0x7f0d0045;
		public static final int abs__list_item = 0x7f0d0044;
		public static final int abs__shortcut = 0x7f0d0049;
		public static final int abs__title = 0x7f0d0046;
		public static final int abs__checkbox = 0x7f0d0047;
		public static final int abs__radio = 0x7f0d0048;
		public static final int abs__action_bar_title = 0x7f0d003b;
		public static final int abs__action_bar_subtitle = 0x7f0d003c;
		public static final int abs__action_bar_container = 0x7f0d004a;
		public static final int abs__action_bar = 0x7f0d004b;
		public static final int abs__action_context_bar = 0x7f0d004c;
		public static final int abs__content = 0x7f0d004d;
		public static final int abs__split_action_bar = 0x7f0d004e;
		public static final int abs__action_mode_bar_stub = 0x7f0d004f;
		public static final int abs__action_mode_bar = 0x7f0d0050;
		public static final int abs__search_bar = 0x7f0d0052;
		public static final int edit_query = 0x7f0d0051;
		public static final int abs__search_badge = 0x7f0d0053;
		public static final int abs__search_button = 0x7f0d0054;
		public static final int abs__search_edit_frame = 0x7f0d0055;
		public static final int abs__search_mag_icon = 0x7f0d0056;
		public static final int abs__search_plate = 0x7f0d0057;
		public static final int abs__search_src_text = 0x7f0d0058;
		public static final int abs__search_close_btn = 0x7f0d0059;
		public static final int abs__submit_area = 0x7f0d005a;
		public static final int abs__search_go_btn = 0x7f0d005b;
		public static final int abs__search_voice_btn = 0x7f0d005c;
		
	}
}
