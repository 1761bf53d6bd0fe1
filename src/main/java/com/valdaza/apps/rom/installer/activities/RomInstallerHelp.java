/*
 * Builds a help screen that scrolls, with a dropdown in the action bar for jumping between its
 * sections. onCreate inflates the layout and fills the dropdown with section titles from IDS. It
 * then sets typefaces on the header and body TextViews, starts loading the banner images, and
 * fills each body TextView with HTML parsed by Html.fromHtml, reusing the sb field for one block
 * at a time. scrollToSection posts work onto mainScroller, so it depends on onCreate having stored
 * that view first. The options menu adds one item with id 1, which onOptionsItemSelected handles
 * along with the home button.
 */
package com.valdaza.apps.rom.installer.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.valdaza.apps.R;
import com.valdaza.apps.rom.installer.upgrade.PlanUpgradeView;
import com.valdaza.apps.util.fonts.FontUtils;
import com.squareup.picasso.Picasso;

/**
 * Extends SherlockActivity, so the action bar comes from getSupportActionBar and the menu
 * callbacks receive the ActionBarSherlock Menu and MenuItem types rather than the platform ones;
 * the overrides below must keep those signatures to be called.
 */
public class RomInstallerHelp extends SherlockActivity {
	
	boolean imagesLoaded;
	ScrollView mainScroller;
	/**
	 * Scratch buffer for the HTML of one text block; onCreate replaces it with a fresh builder
	 * before each block, so no text carries over from the previous section.
	 */
	private StringBuilder sb;
	
	/**
	 * Each row is {image URL as String, ImageView id as Integer}, and loadBannerImages relies on
	 * exactly that order and those types. All six view ids must exist in the rom_installer_help
	 * layout, because the lookup happens after that layout is inflated.
	 */
	private static final Object[][] bannerUrlsAndViewIds = {
		{"http://images.example/android/apps/rom-installer/graphics/big-banner.png", R.id.big_banner},
		{"http://images.example/android/apps/rom-installer/graphics/rom-details.png", R.id.rom_details_banner},
		{"http://images.example/android/apps/rom-installer/graphics/download-notification.png", R.id.download_notification_banner},
		{"http://images.example/android/apps/rom-installer/graphics/download-finished-notification.png", R.id.download_finished_banner},
		{"http://images.example/android/apps/rom-installer/graphics/rom-update-view.png", R.id.rom_update_banner},
		{"http://images.example/android/apps/rom-installer/graphics/goo-banner.png", R.id.goo_banner}
	};
	
	// Navigation title and the view each section scrolls to
	static final int IDS[][] = {
		{R.string.help_section_intro, R.id.big_banner},
		{R.string.help_section_rom_info, R.id.rom_info_header},
		{R.string.help_section_downloads, R.id.download_header},
		{R.string.help_section_tips, R.id.pro_tips_header},
		{R.string.help_section_recovery, R.id.recovery_header},
		{R.string.help_section_install, R.id.toc_header},
		{R.string.help_section_goo, R.id.goo_header}
	};
	
	// Scrolls the help page to the given navigation section
	void scrollToSection(int section) {
		// View.post puts the runnable on the UI thread's message queue instead of running it now,
		// so it runs after work already queued, such as a pending layout pass. The section index
		// is passed on unchecked. mainScroller is only assigned partway through onCreate, so a
		// call before that point throws a NullPointerException.
		mainScroller.post(new SectionScroller(this, section));
	}
	
	/**
	 * Must run after setContentView, since it looks the target views up in the inflated layout.
	 * onCreate calls it once.
	 */
	private void loadBannerImages() {
		for (Object[] urlAndId : bannerUrlsAndViewIds) {
			// Casts element 0 to String and element 1 to Integer, so a row with other types throws
			// ClassCastException here. Picasso loads into the view asynchronously, so onCreate
			// carries on without waiting for any image. If the id is missing from the layout,
			// findViewById returns null and that null is passed to into().
			Picasso.with(this).load(((String) urlAndId[0])).into((ImageView) findViewById(((Integer) urlAndId[1]).intValue()));
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be inflated before any findViewById call below; every lookup in this
		// method and in loadBannerImages depends on it.
		setContentView(R.layout.rom_installer_help);
		// Titles are built in IDS order, so dropdown position i always corresponds to IDS[i]. For
		// example, position 2 is the help_section_downloads title, paired with download_header.
		// Reordering IDS reorders the dropdown and its targets together.
		final String[] titles = new String[IDS.length];
		for (int i=0; i < IDS.length; i++)
			titles[i] = getString(IDS[i][0]);
		
		// help_nav_item lays out the closed dropdown and help_nav_dropdown_item lays out each open
		// row. The adapter holds the titles array, which is why it is fully built first.
		final ArrayAdapter<String> list = new ArrayAdapter<String>(getBaseContext(), R.layout.help_nav_item, titles);
		list.setDropDownViewResource(R.layout.help_nav_dropdown_item);
		ActionBar bar = getSupportActionBar();
		// List navigation replaces the action bar title with the dropdown, so the title is hidden.
		// Home-as-up shows the back affordance, whose press arrives in onOptionsItemSelected as
		// android.R.id.home.
		bar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
		bar.setDisplayShowTitleEnabled(false);
		bar.setHomeButtonEnabled(true);
		bar.setDisplayHomeAsUpEnabled(true);
		// The listener is handed this activity and the callbacks are registered here, before
		// mainScroller is assigned two statements later.
		bar.setListNavigationCallbacks( list, new NavigationListener(this));
		
		// Stores the scroll view that scrollToSection posts to; it stays null until this line has
		// run.
		mainScroller = (ScrollView) findViewById(R.id.help_scroll_view);
		
		final TextView header = (TextView) findViewById(R.id.help_title);
		final TextView intro = (TextView) findViewById(R.id.intro_text);
		final TextView romInfoHeader = (TextView) findViewById(R.id.rom_info_header);
		final TextView romDownload = (TextView) findViewById(R.id.rom_details_text);
		final TextView downloadHeader = (TextView) findViewById(R.id.download_header);
		final TextView nandroid = (TextView) findViewById(R.id.nandroid_text);
		final TextView nandroidHowTo = (TextView) findViewById(R.id.rom_install_how_to);
		final TextView proTips = (TextView) findViewById(R.id.tips_text);
		final TextView proTipsHeader = (TextView) findViewById(R.id.pro_tips_header);
		final TextView recovery = (TextView) findViewById(R.id.recovery_text);
		final TextView recoveryHeader = (TextView) findViewById(R.id.recovery_header);
		final TextView toc = (TextView) findViewById(R.id.install_text);
		final TextView tocHeader = (TextView) findViewById(R.id.toc_header);
		final TextView romUpdateService = (TextView) findViewById(R.id.rom_update_service_text);
		final TextView romUpdateHowTo = (TextView) findViewById(R.id.rom_update_how_to);
		final TextView gooHeader = (TextView) findViewById(R.id.goo_header);
		final TextView gooFeatures = (TextView) findViewById(R.id.goo_features);
		
		// Two typefaces are loaded from the app's assets through FontUtils: the first is used for
		// headers and the second for body text. The local names do not match the getters, so go by
		// which getter each one calls.
		Typeface fontAwesome = FontUtils.getRobotoLight(getAssets());
		Typeface open = FontUtils.getRobotoRegular(getAssets());
		
		// Passing Typeface.BOLD as the style asks TextView for the bold variant. If the loaded
		// typeface has no bold face, Android synthesizes the bold instead.
		header.setTypeface(fontAwesome, Typeface.BOLD);
		romInfoHeader.setTypeface(fontAwesome, Typeface.BOLD);
		downloadHeader.setTypeface(fontAwesome, Typeface.BOLD);
		proTipsHeader.setTypeface(fontAwesome, Typeface.BOLD);
		recoveryHeader.setTypeface(fontAwesome, Typeface.BOLD);
		tocHeader.setTypeface(fontAwesome, Typeface.BOLD);
		gooHeader.setTypeface(fontAwesome, Typeface.BOLD);
		
		intro.setTypeface(open);
		romDownload.setTypeface(open);
		nandroidHowTo.setTypeface(open);
		proTips.setTypeface(open);
		nandroid.setTypeface(open);
		recovery.setTypeface(open);
		toc.setTypeface(open);
		romUpdateService.setTypeface(open);
		romUpdateHowTo.setTypeface(open);
		gooFeatures.setTypeface(open);
		
		// Placed after setContentView, as it must be; the images finish later, independently of
		// the text filled in below.
		loadBannerImages();
		
		// Only the page title responds to a long press; the listener receives this activity.
		header.setOnLongClickListener(new LongClickListener(this));
		
		// The intro has no anchor tags, so unlike the later blocks it gets no LinkMovementMethod;
		// adding a link here would need that call as well.
		sb = new StringBuilder();
		sb.append("<p>ROM Installer, by Sample Soft, is the best way to find and install custom ROMs and ZIPs. It is a must have app for any root user.</p>");
		sb.append("<p>You will find more ROMs available than any other app on the Google Play Store. It has many of the same features you will find in Goo Manager, ROM Manager, ZipInstaller and other similar products.</p>");
		sb.append("<p>Installing ROMs like Android Open Kang Project (AOKP), CyanogenMod, Paranoid Android, Miui and others is easy. Some devices will not show as many ROMs because of the lack of support for that specific device. Please contact your ROM developer to add their ROM to ROM Installer or goo.im</p>");
		sb.append("<p>ROM Installer also offers the fastest way to install the most recent recovery. All TWRP recoveries are hosted on our fast server and updated on a constant basis. No other app offers an easier way.</p>");
		// Html.fromHtml turns the markup into a Spanned with styling spans; paragraph tags become
		// line breaks rather than being shown literally.
		intro.setText(Html.fromHtml(sb.toString()));

//ROM DETAILS
		sb = new StringBuilder();
		sb.append("<p><b><big>What is a ROM?</big></b></p>");
		sb.append("<p>A ROM is a modified version of the Android OS. ROMs are often built from the Android Open Source Project (AOSP) with added features. ROM Installer offers many popular ROMs to download for supported devices, including <a href=\"http://www.cyanogenmod.org/\">CyanogenMod</a>, <a href=\"http://www.paranoid-rom.com/\">Paranoid Android</a>, <a href=\"http://en.miui.com/\">MIUI</a> and <a href=\"http://aokp.co/\">AOKP</a> (Android Open Kang Project). There are countless other ROMs and ZIPs you can install too.</p>");
		sb.append("<br><p><b><big>ROM Downloads &amp; Details</big></b></p>");
		sb.append("<p>When you first open ROM Installer a list of supported device will be loaded. You must have an internet connection to list the most recent ROMs. Wifi is highly recommended when downloading ROMs because they are usually large ZIP files.</p>");
		sb.append("<p>When clicking on a ROM in the list you will be presented with the ROM details page. This page offers screenshots, comments, likes, view counts, descriptions, a list of files to download and install and links to the ROM developer’s social media sites. </p>");
		romDownload.setText(Html.fromHtml(sb.toString()));
		// Without LinkMovementMethod, the URLSpans produced from anchor tags are drawn as links
		// but do nothing when tapped. Each block that contains an anchor sets it on its own
		// TextView.
		romDownload.setMovementMethod(LinkMovementMethod.getInstance());
//DOWNLOADS
		sb = new StringBuilder();
		// The font color attribute becomes a color span. The leading br together with the
		// paragraph adds vertical space above this heading in the parsed result.
		sb.append("<br><p><b><big><font color=\"#888888\">How To:</font> Download &amp; Install a ROM</big></b></p>");
		// The small tag opens here and closes after the last numbered step, so every step
		// paragraph between them is drawn at reduced size.
		sb.append("<small>");
		// &#160; is a non-breaking space. A plain leading space would be collapsed by the HTML
		// parser, and the step numbers would lose their indent.
		sb.append("<p>&#160;<font color=\"#0099CC\">1.</font> Download and install <a href=\"http://play.google.com/store/apps/details?id=com.valdaza.apps.rom.installer\"><b>ROM Installer</b></a> from Google Play.</p>");
		sb.append("<p>&#160;<font color=\"#0099CC\">2.</font> Click on the ROM Developer of your choice.</p>");
		sb.append("<p>&#160;<font color=\"#0099CC\">3.</font> Under the ‘Download’ section click the ‘Download’ button from the quickaction menu.</p>");
		sb.append("<p>&#160;<font color=\"#0099CC\">4.</font> The file will be downloaded in a background service and notify you when completed.</p>");
		sb.append("<p>&#160;<font color=\"#0099CC\">5.</font> Once the download is complete, click the notification and it will open a new ROM Install activity.</p>");
		sb.append("<p>&#160;<font color=\"#0099CC\">6.</font> In the ROM Installer select the option to wipe and backup your current ROM (optional but suggested).</p>");
		sb.append("<p>&#160;<font color=\"#0099CC\">7.</font> Click install and confirm to reboot your device into recovery mode.</p>");
		sb.append("</small>");
		nandroidHowTo.setText(Html.fromHtml(sb.toString()));
		nandroidHowTo.setMovementMethod(LinkMovementMethod.getInstance());
//TIPS
		sb = new StringBuilder();
		sb.append("<br><p><b><big>Tips and Tricks:</big></b></p>");
		sb.append("<p>" +
				"Before installing a ROM you should always know how to ‘unbrick’ your device incase anything should go wrong. " +
				"Installing custom operating systems can be dangerous and " +
				"rooting most likely voids your warranty. " +
				"Sample Soft claims no responsibility for any damaged or ‘bricked’ devices, loss of data or any other damage that could come from installing third party operating systems." +
				"</p>");
		// Inside the href attributes, &amp; is written for each literal ampersand; the parser
		// turns it back into & in the URL the span opens.
		sb.append("<p>" +
				"Always remember to have a current backup and keep your apps and data backed up. " +
				"Forum members at websites like <a href=\"https://www.google.com/url?sa=t&amp;rct=j&amp;q=&amp;esrc=s&amp;source=web&amp;cd=1&amp;cad=rja&amp;ved=0CC8QFjAA&amp;url=http%3A%2F%2Fwww.xda-developers.com%2F&amp;ei=5LFTUpK3L4fJiQLNnIGYBg&amp;usg=AFQjCNH62mgLmJgIdCDZ6REAyACSY8PpUA&amp;sig2=U5EG8Nm7JYsgZnB-rHepJw&amp;bvm=bv.53760139,d.cGE\">" +
				"XDA-Developers</a> or " +
				"<a href=\"https://www.google.com/url?sa=t&amp;rct=j&amp;q=&amp;esrc=s&amp;source=web&amp;cd=1&amp;cad=rja&amp;ved=0CC0QFjAA&amp;url=http%3A%2F%2Frootzwiki.com%2F&amp;ei=A7JTUoevMcPiiwLk4YGgDw&amp;usg=AFQjCNFv0tJ5pMRvEsE4UsHHNo8SeDE5Hg&amp;sig2=-xt_ok-5AIRL8XOh7FkfyQ&amp;bvm=bv.53760139,d.cGE\">" +
				"RootzWiki" +
				"</a> are helpful tools when you have questions about flashing a new ROM or ZIP." +
				"</p>");
		proTips.setText(Html.fromHtml(sb.toString()));
		proTips.setMovementMethod(LinkMovementMethod.getInstance());
//NANDROID
		sb = new StringBuilder();
		sb.append("<p><b><big>What is a nandroid backup?</big></b></p>");
		sb.append("<p>A Nandroid backup is a backup of your entire Android system saved to your SDcard. Due to the possibility of anything going wrong when changing aspects of the Android system, we highly recommend that you have a current Nandroid Backup. By having a current Nandroid backup you can manually restore your device through recovery.</p>");
		sb.append("<br><p><b><big><font color=\"#888888\">How To:</font> Create a Nandroid Backup</big></b></p>");
		sb.append("<small>");
		sb.append("<p>&#160;<font color=\"#0099CC\">1.</font> Download and install <a href=\"http://play.google.com/store/apps/details?id=com.valdaza.apps.rom.installer\"><b>ROM Installer</b></a> from Google Play.</p>");
		sb.append("<p>&#160;<font color=\"#0099CC\">2.</font> Click menu -> Create Backup</p>");
		sb.append("<p>&#160;<font color=\"#0099CC\">3.</font> Enter the desired name of the backup (no spaces allowed)</p>");
		sb.append("<p>&#160;<font color=\"#0099CC\">4.</font> Click ‘OK’ and then confirm to reboot into recovery mode.</p>");
		sb.append("</small>");
		sb.append("<br><p><b><big><font color=\"#888888\">How To:</font> Restore a Nandroid Backup</big></b></p>");
		sb.append("<small>");
		sb.append("<p>&#160;<font color=\"#0099CC\">1.</font> Download and install <a href=\"http://play.google.com/store/apps/details?id=com.valdaza.apps.rom.installer\"><b>ROM Installer</b></a> from Google Play.</p>");
		sb.append("<p>&#160;<font color=\"#0099CC\">2.</font> Slide from left to right to open the sliding drawer.</p>");
		sb.append("<p>&#160;<font color=\"#0099CC\">3.</font> Click ‘BACKUP &amp; RESTORE’</p>");
		sb.append("<p>&#160;<font color=\"#0099CC\">4.</font> Select the backup you want to manage or restore</p>");
		sb.append("<p>&#160;<font color=\"#0099CC\">5.</font> Click ‘Restore’ and then confirm to reboot into recovery mode.</p>");
		sb.append("</small>");
		sb.append("<br><p><b><big><font color=\"#888888\">How To:</font> Extract Files from a Nandroid</big></b></p>");
		sb.append("<small>");
		sb.append("<p>&#160;<font color=\"#0099CC\">1.</font> Download and install <a href=\"http://play.google.com/store/apps/details?id=com.valdaza.apps.rom.installer\"><b>ROM Installer</b></a> from Google Play.</p>");
		sb.append("<p>&#160;<font color=\"#0099CC\">2.</font> Slide from left to right to open the sliding drawer.</p>");
		sb.append("<p>&#160;<font color=\"#0099CC\">3.</font> Click ‘BACKUP &amp; RESTORE’</p>");
		sb.append("<p>&#160;<font color=\"#0099CC\">4.</font> Select the backup you want to extract files from</p>");
		sb.append("<p>&#160;<font color=\"#0099CC\">5.</font> Click ‘Extract’ and then select which tar file you would like work with.</p>");
		sb.append("<p>&#160;<font color=\"#0099CC\">6.</font> You will see two tabs (Files, Apps). You can extract and restore app data and files from previous backups.</p>");
		sb.append("</small>");
		sb.append("<br><p><b><big>Tips and Tricks:</big></b></p>");
		sb.append("<p>ROM Installer supports both TWRP and CWMR backups. You need to have the correct recovery installed to restore a backup (TWRP backups cannot be restored in CWMR). If you update your recovery manually don’t forget to update the recovery settings in ROM Installer.</p>");
		sb.append("<p>Upgrading ROM Installer enabled the ‘Extract’ feature. This can be used to restore apps and old system files quickly. More features and planned in this section for the future.</p>");
		sb.append("<br><p><b><big>Things You Should Know:</big></b></p>");
		sb.append("<p>Creating a backup requires you to install a custom recovery. ROM Installer supports TWRP and CWM recovery. Please read more about recoveries in the ‘FLASH RECOVERY’ section.</p>");
		// One builder collects the backup explanation, three numbered how-to lists and two notes,
		// and all of it goes into a single TextView.
		nandroid.setText(Html.fromHtml(sb.toString()));
		nandroid.setMovementMethod(LinkMovementMethod.getInstance());
//RECOVERY
		sb = new StringBuilder();
		sb.append("<p><b><big>Things You Should Know:</big></b></p>");
		sb.append("<p>After rooting your Android device, installing a recovery is the most important next step. <strong>What is recovery?</strong> In Android, recovery refers to the dedicated, bootable partition that has the recovery console installed. A custom recovery offers much more than the default recovery that comes pre-installed on your device. It allows you to install custom ROMs, wipe partitions and restore your phone when ‘soft bricked’. Before rooting and changing anything you should become familiar with a custom recovery.</p>");
		sb.append("<p>ROM Installer goes to great lengths to get you the most recent recovery for your device. It has thousands of recoveries hosted on our fast servers to meet your rooting needs. ROM Installer is the easiest way to install your favorite custom recovery.</p>");
		sb.append("<br><p><b><big><font color=\"#888888\">How To:</font> Install a Custom Recovery</big></b></p>");
		sb.append("<small>");
		sb.append("<p>&#160;<font color=\"#0099CC\">1.</font> Download and install <a href=\"http://play.google.com/store/apps/details?id=com.valdaza.apps.rom.installer\"><b>ROM Installer</b></a> from Google Play.</p>");
		sb.append("<p>&#160;<font color=\"#0099CC\">2.</font> Slide from left to right to open the sliding drawer.</p>");
		sb.append("<p>&#160;<font color=\"#0099CC\">3.</font> Click ‘FLASH RECOVERY’. A list of supported recoveries for your device will be listed.</p>");
		sb.append("<p>&#160;<font color=\"#0099CC\">4.</font> Select the recovery of your choice and click ‘Yes’ to confirm your install.</p>");
		sb.append("<p>&#160;<font color=\"#0099CC\">5.</font> The recovery will download to your SDcard and be installed.</p>");
		sb.append("<p>&#160;<font color=\"#0099CC\">6.</font> To reboot into recovery mode you can click the menu -> Reboot Recovery.</p>");
		sb.append("</small>");
		sb.append("<br><p><b><big>Supported Recoveries:</big></b></p>");
		sb.append("<br><strong><b>Team Win Recovery Project (TWRP)</strong></b>");
		sb.append("<p>We recommend that you use <a href=\"http://teamw.in/project/twrp2\">Team Win Recovery (TWRP)</a>. TWRP will allow you to easily install any ROM using ROM Installer. TWRP is a custom recovery built with ease of use and customization in mind. TWRP is built off AOSP recovery and has the standard recovery options and much more. It’s a fully touch driven user interface – no more volume rocker or power buttons to mash. The GUI is also fully XML driven and completely theme-able. You can change just about every aspect of the look and feel.</p>");
		sb.append("<br><strong><b>Clockworkmod Recovery (CWMR)</strong></b>");
		sb.append("<p><a href=\"http://www.clockworkmod.com/rommanager\">ClockworkMod Recovery</a> is popular and has been around for years. Unfortunately this developer blocked all other apps from using the official version of ClockworkMod recovery unless ROM Manager Premium is installed on the device. If you choose to use CWMR then ROM Installer needs <a href=\"https://play.google.com/store/apps/details?id=com.koushikdutta.rommanager&amp;hl=en\">ROM Manager</a> to install custom ROMs.</p>");
		sb.append("<p>After you have selected the recovery you would like to use just tap on it. The recovery will download and install.</p>");
		// The links in this block point to external pages, so tapping one hands the URL to
		// whatever activity on the device handles it.
		recovery.setText(Html.fromHtml(sb.toString()));
		recovery.setMovementMethod(LinkMovementMethod.getInstance());
//INSTALL
		sb = new StringBuilder();
		sb.append("<p><b><big>Things You Should Know:</big></b></p>");
		sb.append("<p>Installing multiple ZIP packages at once has never been easier with ROM Installer. You can drag and drop files to order when each flashable ZIP will be installed. Before your recovery installs any packages, you can choose to backup your current ROM and wipe data and cache partitions.</p>");
		sb.append("<br><p><b><big><font color=\"#888888\">How To:</font> Install a Custom ROM</big></b></p>");
		sb.append("<small>");
		sb.append("<p>&#160;<font color=\"#0099CC\">1.</font> Download and install <a href=\"http://play.google.com/store/apps/details?id=com.valdaza.apps.rom.installer\"><b>ROM Installer</b></a> from Google Play.</p>");
		sb.append("<p>&#160;<font color=\"#0099CC\">2.</font> Download the ROM and any extra packages (Like GAPPS). Use the ROM list to navigate and install your favorite ROM.</p>");
		sb.append("<p>&#160;<font color=\"#0099CC\">3.</font> Once the ROM download is finished click on the notification to open the ROM Installer</p>");
		sb.append("<p>&#160;<font color=\"#0099CC\">4.</font> Select to backup your current ROM and wipe data and cache if desired/required.</p>");
		sb.append("<p>&#160;<font color=\"#0099CC\">5.</font> Click ‘INSTALL’ and confirm to reboot into recovery mode and install your ROM</p>");
		sb.append("</small>");
		sb.append("<br><p><b><big>ROM PRE-INSTALLATION:</big></b></p>");
		sb.append("<p><strong><b>Backup Existing ROM:</strong></b> This will create a backup in your recoveries default backup directory that you can restore later. You can locate your backup in the ‘BACKUP & RESTORE’ section after you install your ROM/ZIPs.</p>");
		sb.append("<p><strong><b>Wipe Data and Cache:</strong></b> This will wipe any apps and data. It is important to backup your apps and data before installing a ROM. You can use ROM Toolbox’s App Manager or another of your favorite backup apps to easily restore app data afterward. </p>");
		sb.append("<p><strong><b>Install Queue:</strong></b> To add ZIP packages to the install queue click on the ‘ADD ZIP’ button. You can either add a flashable ZIP package via a built in file browser or from the files saved in the download database that ROM Installer manages. Once you have added your ZIP packages you can re-order them using the drag and drop feature, slide them to the right or left to remove them from the list and click them to see more information about the file.</p>");
		sb.append("<br><p><b><big>Installing ROMs & ZIPs:</big></b></p>");
		sb.append("<p>The ROM Installation depends on your custom recovery. When you click on the ‘INSTALL’ button (located at the bottom of the screen) it will ask you to confirm to reboot into recovery and install the ZIP package. </p>");
		sb.append("<p>If you are using an officially built version of ClockworkMod recovery then ROM Manager is needed to install a single ZIP package. If you want to install multiple ZIP packages and also use the official version of CWMR then ROM Manager Premium also needs to be installed in order for ROM Installer to work correctly in recovery mode. </p>");
		toc.setText(Html.fromHtml(sb.toString()));
		toc.setMovementMethod(LinkMovementMethod.getInstance());
//ROM UPDATES
		sb = new StringBuilder();
		sb.append("<p><b><big>Receiving notifications for ROM updates:</big></b></p>");
		sb.append("<p>Installing the latest build of your ROM can become exciting and addicting to see the new features. The ROM Update service provided in ROM Installer checks for new ROMs on <a href=\"http://goo.im/\">goo.im</a> and the individual developer’s server (if enabled).</p>");
		// The update section is split across two TextViews, so the builder is rebuilt below rather
		// than extended; appending to this one would leak its text into the second view.
		romUpdateService.setText(Html.fromHtml(sb.toString()));
		romUpdateService.setMovementMethod(LinkMovementMethod.getInstance());

		sb = new StringBuilder();
		sb.append("<br><p><b><big><font color=\"#888888\">How To:</font> Enable ROM Notifications</big></b></p>");
		sb.append("<small>");
		sb.append("<p>&#160;<font color=\"#0099CC\">1.</font> Download and install <a href=\"http://play.google.com/store/apps/details?id=com.valdaza.apps.rom.installer\"><b>ROM Installer</b></a> from Google Play.</p>");
		sb.append("<p>&#160;<font color=\"#0099CC\">2.</font> Open the sliding drawer and select ‘ROM UPDATES’</p>");
		sb.append("<p>&#160;<font color=\"#0099CC\">3.</font> Select the time interval (from the dropdown menu) and the time of day to run the service.</p>");
		sb.append("<p>&#160;<font color=\"#0099CC\">4.</font> Make sure the Switch is set to ‘ON’</p>");
		sb.append("<p>&#160;<font color=\"#0099CC\">5.</font> If an update is available you will see a notification in your app drawer. Clicking on the notification will start a new activity to download the ZIP from ROM Installer or goo.im.</p>");
		sb.append("</small>");
		romUpdateHowTo.setText(Html.fromHtml(sb.toString()));
		romUpdateHowTo.setMovementMethod(LinkMovementMethod.getInstance());
//GOO
		sb = new StringBuilder();
		sb.append("<br><p><b><big>GOO Manager Features:</big></b></p>");
		// The numeric character reference in the font tag is resolved by the HTML parser into a
		// single glyph, which is used as the bullet for each feature line.
		sb.append("<p>&#160;<font color=\"#0099CC\">&#10003;</font> Browse compatible ROMs and ZIPs for your device</p>");
		sb.append("<p>&#160;<font color=\"#0099CC\">&#10003;</font> Browse and search any file hosted by hundreds of developers</p>");
		sb.append("<p>&#160;<font color=\"#0099CC\">&#10003;</font> Sponsor login for faster downloads</p>");
		sb.append("<p>&#160;<font color=\"#0099CC\">&#10003;</font> ROM Installer for downloaded flashable ZIPs</p>");
		sb.append("<p>&#160;<font color=\"#0099CC\">&#10003;</font> Downloaded the latest Google Apps (GAPPS) hosted on goo.im</p>");
		sb.append("<p>&#160;<font color=\"#0099CC\">&#10003;</font> Install the latest recovery by Open Recovery hosted on goo.im</p>");
		sb.append("<p>&#160;<font color=\"#0099CC\">&#10003;</font> Receive update notifications when goo.im developers add new ROMs</p>");
		sb.append("<br><p><b><big>Things You Should Know:</big></b></p>");
		sb.append("<p>The website, goo.im, is a popular hosting site for ROM developers. The Goo Manager built into ROM Installer offers all the features found in the official app from goo.im. Many of the ROMs available in ROM Installer are hosted on goo.im. For faster downloads you can donate to goo.im to get instant downloads instead of waiting 10 seconds. Donations to goo.im do not support Sample Soft.</p>");
		sb.append("<p>If you would like to have direct access to the Goo Manager from your launcher you can enable this feature in ROM Installer Settings.</p>");
		// This is the last block written; sb keeps this final builder after onCreate returns.
		gooFeatures.setText(Html.fromHtml(sb.toString()));
		gooFeatures.setMovementMethod(LinkMovementMethod.getInstance());
		
	}
	
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
        // Group 0, item id 1, order 0. The id 1 is the value matched by case 1 in
        // onOptionsItemSelected, so the two must change together. SHOW_AS_ACTION_IF_ROOM puts the
        // item in the action bar when there is space and otherwise in the overflow.
        menu.add(0, 1, 0, R.string.help_menu_item)
        	.setIcon(R.drawable.ic_help_menu_item)
        	.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        // Returns whatever the superclass decides about showing the menu, rather than a fixed
        // true.
        return super.onCreateOptionsMenu(menu);
    }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handled ids end up returning true, which tells the framework the selection was consumed;
	    // any other id goes to the superclass through the default branch.
	    switch (item.getItemId()) {
	        // Item 1 comes from onCreateOptionsMenu; this activity is passed to
	        // PlanUpgradeView.detectPlan as its argument.
	        case 1: PlanUpgradeView.detectPlan( this ); break;
	        case android.R.id.home:
	            // The up button only closes this activity, so the user returns to whatever
	            // activity was below it in the task.
	            finish();
	            break;
	
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	
	    // Reached only by the two handled cases, because the default branch returns early.
	    return true;
	}	
}
