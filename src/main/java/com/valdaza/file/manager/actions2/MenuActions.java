/*
 * Builds the file browser's popup menus (sort, storage locations, new item, view mode) and runs
 * actions on the browser's current selection. Every popup item click is handed to a separate
 * listener class that receives this instance and reads the package-private context, browser and
 * dialog fields. The selection actions go through hasSelection first, which shows a toast and
 * stops when nothing is selected. Before switching selection mode off, paste and delete copy the
 * selection into RootBrowser.selectedFiles and browser.filteredFiles.
 */
package com.valdaza.file.manager.actions2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.valdaza.apps.quickaction.QuickActionItem;
import com.valdaza.apps.quickaction.QuickActionPopup;
import com.valdaza.file.manager.FileSearch;
import com.valdaza.file.manager.RootBrowser;
import com.valdaza.file.manager.archive.ArchiveDialog;
import com.valdaza.file.manager.chooser.DialogFactory;
import com.valdaza.file.manager.chooser.FileBrowser;
import com.valdaza.file.manager.fileops.FileAction;
import com.valdaza.file.manager.fileops.FileDeleter;
import com.valdaza.file.manager.fileops.ShareFileDialog;
import com.valdaza.file.manager.filetypes.DialogTheme;
import com.valdaza.file.manager.filetypes.FileCategories;
import com.jrummyapps.resources3.ResourceIds.DrawableIds;
import com.jrummyapps.resources.AppResources.StringIds;
import com.jrummyapps.resources3.ResourceIds.ColorIds;
import com.valdaza.apps.task.manager.AppResources.AnimIds;
import com.jrummyapps.resources.AppResources.ViewIds;

import java.io.File;

public class MenuActions {

	/**
	 * These three fields are package-private so the listener classes in this package can reach the
	 * browser, its context and the open directory dialog.
	 */
	Context context;
	FileBrowser browser;
	/**
	 * Set by showDirectoryDialog and read by DirectoryPickListener to close the dialog after a
	 * pick.
	 */
	Dialog dialog;
	private Resources resources;

	public MenuActions(FileBrowser browser) {
		this.browser = browser;
		this.context = browser.context;
		this.resources = context.getResources();
	}

	/**
	 * Each row is {candidate paths as String[], drawable id, label, resolved path}. The last slot
	 * starts as null, and showBookmarksMenu fills it with the first candidate that exists.
	 */
	public final Object[][] getStorageLocations() {
		String secondary = System.getenv("SECONDARY_STORAGE");
		String front = null;
		// a path that never exists, so the SD card entry gets skipped
		if (secondary == null) {
			front = "NoNeXiStAnt_____";
		} else {
			// Only the first entry of the colon-separated list is used, so
			// "/storage/sdcard1:/storage/usb" yields "/storage/sdcard1".
			front = secondary.split(":")[0];
			if (!new File(front).exists()) {
				front = "NoNeXiStAnt_____";
			}
		}
		// A new array is built on every call, so resolved paths written into slot 3 by one menu
		// never leak into the next.
		Object[][] quickList = { { FileCategories.internalStoragePaths, DrawableIds.fb_sdcard,
			"Internal memory", null }, {new String[] { front }, DrawableIds.fb_folder, "SD card", null},
			{new String[] { "/" }, DrawableIds.fb_system_folder,
				resources.getString(StringIds.fbj_system_root), null}, {
				FileCategories.downloadPaths, DrawableIds.fb_download_folder, resources.getString(StringIds.fbj_downloads), null}, {
				FileCategories.picturePaths, DrawableIds.fb_pic_folder,
				resources.getString(StringIds.fbj_pictures), null}, {FileCategories.musicPaths, DrawableIds.fb_audio_folder, resources.getString(StringIds.fbj_music), null},
			{FileCategories.videoPaths, DrawableIds.fb_video_folder, resources.getString(StringIds.fbj_videos), null}, {FileCategories.documentPaths, DrawableIds.fb_doc_folder, resources.getString(StringIds.fbj_docuemnts), null}};
		return quickList;
	}
	
	public void showDirectoryDialog() {
		// The bookmark pick and the history listener both get this instance, so either one can
		// close the dialog through the dialog field.
		DialogFactory builder = new DialogFactory(context);
		builder.setBookmarks(new DirectoryPickListener(this));
		builder.setHistory(new DeleteBookmarkListener(this));
		dialog = builder.createDialog(2);
		dialog.show();
	}

	/**
	 * Item ids 0 to 7 are the sort orders in name, size, date and type pairs, ascending before
	 * descending, and id 8 is the folders-first toggle. SortSelectListener receives these ids.
	 */
	public void showSortMenu(View anchor) {
		QuickActionPopup sortMenu = new QuickActionPopup(context);
		// Icons are 32 dp, converted to pixels for the current screen density.
		int iconSize = (int) DialogTheme.dipToPixels(32.0F, context);
		sortMenu.setIconSize(iconSize);
		sortMenu.setTextSize(18);
		QuickActionItem sortNameAsc = new QuickActionItem(0, resources.getString(StringIds.s_name_asc),
			resources.getDrawable(DrawableIds.ic_menu_sort_name_asc));
		QuickActionItem sortNameDesc = new QuickActionItem(1, resources.getString(StringIds.s_name_desc),
			resources.getDrawable(DrawableIds.ic_menu_sort_name_desc));
		QuickActionItem sortSizeAsc = new QuickActionItem(2, resources.getString(StringIds.s_size_asc),
			resources.getDrawable(DrawableIds.ic_menu_sort_size_desc));
		QuickActionItem sortSizeDesc = new QuickActionItem(3, resources.getString(StringIds.s_size_desc),
			resources.getDrawable(DrawableIds.ic_menu_sort_size_asc));
		QuickActionItem sortDateAsc = new QuickActionItem(4, resources.getString(StringIds.s_date_asc),
			resources.getDrawable(DrawableIds.ic_menu_sort_date_asc));
		QuickActionItem sortDateDesc = new QuickActionItem(5, resources.getString(StringIds.s_date_desc),
			resources.getDrawable(DrawableIds.ic_menu_date_desc));
		QuickActionItem sortTypeAsc = new QuickActionItem(6, resources.getString(StringIds.s_type_asc),
			resources.getDrawable(DrawableIds.ic_menu_sort_type_asc));
		QuickActionItem sortTypeDesc = new QuickActionItem(7, resources.getString(StringIds.s_type_desc),
			resources.getDrawable(DrawableIds.ic_menu_sort_type_desc));
		QuickActionItem foldersFirst = new QuickActionItem(8, resources.getString(StringIds.folders_first),
			resources.getDrawable(DrawableIds.fb_folder));
		// The check state is shown by swapping the item's icon between the checked and unchecked
		// drawables according to browser.listFoldersFirst.
		foldersFirst.setCheckable(true);
		if (browser.listFoldersFirst) {
			foldersFirst.setIcon(resources.getDrawable(DrawableIds.ic_quickaction_checked));
		} else {
			foldersFirst.setIcon(resources.getDrawable(DrawableIds.ic_quickaction_unchecked));
		}

		int colorSelected = resources.getColor(ColorIds.fb_color_sel);
		// Only the item that matches the browser's current sort mode is drawn in the selection
		// color, so the user can see the active order.
		switch (browser.sortMode) {
			case NAME_ASC:
				sortNameAsc.setTextColor(colorSelected);
				break;
			case NAME_DESC:
				sortNameDesc.setTextColor(colorSelected);
				break;
			case SIZE_ASC:
				sortSizeAsc.setTextColor(colorSelected);
				break;
			case SIZE_DESC:
				sortSizeDesc.setTextColor(colorSelected);
				break;
			case DATE_ASC:
				sortDateAsc.setTextColor(colorSelected);
				break;
			case DATE_DESC:
				sortDateDesc.setTextColor(colorSelected);
				break;
			case TYPE_ASC:
				sortTypeAsc.setTextColor(colorSelected);
				break;
			case TYPE_DESC:
				sortTypeDesc.setTextColor(colorSelected);
				break;
		}

		sortMenu.addItem(sortNameAsc);
		sortMenu.addItem(sortNameDesc);
		sortMenu.addItem(sortSizeAsc);
		sortMenu.addItem(sortSizeDesc);
		sortMenu.addItem(sortDateAsc);
		sortMenu.addItem(sortDateDesc);
		sortMenu.addItem(sortTypeAsc);
		sortMenu.addItem(sortTypeDesc);
		sortMenu.addItem(foldersFirst);

		sortMenu.setOnItemClickListener(new SortSelectListener(this));
		sortMenu.show(anchor);
	}

	/**
	 * Shows only storage locations that exist on this device, followed by a fixed entry with id
	 * 999 for managing bookmarks.
	 */
	public void showBookmarksMenu(View anchor) {
		QuickActionPopup bookmarksMenu = new QuickActionPopup(context);
		Object[][] quickList = getStorageLocations();
		int iconSize = (int) DialogTheme.dipToPixels(32.0F, context);
		bookmarksMenu.setIconSize(iconSize);
		bookmarksMenu.setTextSize(18);
		// Rows with no existing candidate are skipped. For example, the SD card row is dropped
		// when its path is the placeholder set in getStorageLocations.
		for (Object[] qa : quickList) {
			String path = null;
			// Candidates are tried in order and the first existing one wins, so the order of the
			// paths in FileCategories sets the priority.
			for (String test : (String[]) qa[0]) {
				File f = new File(test);
				if (f.exists()) {
					path = test;
					break;
				}
			}
			if (path == null) {
				continue;
			}
			// The resolved path is written back into the shared array, which
			// MenuItemSelectListener receives below to find the path for a clicked item.
			qa[3] = path;
			int iconRes = (Integer) qa[1];
			Drawable icon = resources.getDrawable(iconRes);
			// The drawable id also serves as the item and action id, which keeps each row's id
			// unique because each row has its own icon.
			QuickActionItem item = new QuickActionItem(iconRes, (String) qa[2], icon);
			item.setActionId(iconRes);
			bookmarksMenu.addItem(item);
		}
		QuickActionItem managBookmarks = new QuickActionItem(999, context.getString(StringIds.tb_bookmark),
			resources.getDrawable(DrawableIds.tb_bookmark));
		bookmarksMenu.addItem(managBookmarks);

		// The same quickList, now with paths filled in, goes to the listener. Skipped rows keep a
		// null path.
		bookmarksMenu.setOnItemClickListener(new MenuItemSelectListener(this, quickList));

		bookmarksMenu.show(anchor);
	}
	
	/**
	 * Offers two items, new file and new folder, added in that order. NewItemSelectListener tells
	 * them apart.
	 */
	public void showNewMenu(View anchor) {
		QuickActionPopup quickActionPopup = new QuickActionPopup(context);
		DialogTheme.dipToPixels(32.0F, context);
		
		QuickActionItem newFile = new QuickActionItem();
		newFile.setIcon(resources.getDrawable(DrawableIds.fb_file));
		newFile.setTitle(context.getString(StringIds.new_file));
		quickActionPopup.addItem(newFile);
		
		QuickActionItem newFolder = new QuickActionItem();
		newFolder.setIcon(resources.getDrawable(DrawableIds.fb_folder));
		newFolder.setTitle(context.getString(StringIds.new_folder));
		quickActionPopup.addItem(newFolder);
		
		quickActionPopup.setOnItemClickListener(new NewItemSelectListener(this));

		quickActionPopup.show(anchor);
	}

	/**
	 * Lists the three view modes in a fixed order and colors the one matching browser.viewMode.
	 */
	public void showViewMenu(View anchor) {
		QuickActionPopup menu = new QuickActionPopup(context);

		QuickActionItem detailedList = new QuickActionItem();
		detailedList.setTitle(resources.getString(StringIds.fb_detailed_listview));
		detailedList.setIcon(resources.getDrawable(DrawableIds.fb_detailed_list));
		if (browser.viewMode == FileBrowser.ViewMode.DETAILED_LISTVIEW) {
			detailedList.setTextColor(resources.getColor(ColorIds.fb_color_sel));
		}
		menu.addItem(detailedList);

		QuickActionItem simpleList = new QuickActionItem();
		simpleList.setTitle(resources.getString(StringIds.fb_simple_listview));
		simpleList.setIcon(resources.getDrawable(DrawableIds.fb_simple_list));
		if (browser.viewMode == FileBrowser.ViewMode.SIMPLE_LISTVIEW) {
			simpleList.setTextColor(resources.getColor(ColorIds.fb_color_sel));
		}
		menu.addItem(simpleList);

		QuickActionItem simpleGrid = new QuickActionItem();
		simpleGrid.setTitle(resources.getString(StringIds.fb_simple_gridview));
		simpleGrid.setIcon(resources.getDrawable(DrawableIds.fb_simple_grid));
		if (browser.viewMode == FileBrowser.ViewMode.SIMPLE_GRIDVIEW) {
			simpleGrid.setTextColor(resources.getColor(ColorIds.fb_color_sel));
		}
		menu.addItem(simpleGrid);
		
		menu.setOnItemClickListener(new ViewModeListener(this));
		menu.show(anchor);
	}

	/**
	 * Returns true when at least one file is selected. Otherwise it shows a toast and returns
	 * false, so callers can simply return.
	 */
	public boolean hasSelection() {
		if (browser.getSelectedFiles().isEmpty()) {
			Toast.makeText(context, StringIds.tst_none_selected, Toast.LENGTH_LONG).show();
			return false;
		}
		return true;
	}
	
	/**
	 * The paste and cancel labels go to the button bar together with the file action, so the copy
	 * or move finishes later from that bar.
	 */
	public void pasteSelection(FileAction fileAction) {
		if (hasSelection()) {
			String[] buttons = { context.getString(StringIds.paste), context.getString(StringIds.db_cancel) };
			// The selection is read before selection mode is turned off. The static copy in
			// RootBrowser keeps it available outside this panel.
			RootBrowser.selectedFiles = browser.getSelectedFiles();
			browser.filteredFiles = browser.getSelectedFiles();
			browser.setSelectionMode(false);
			browser.showButtonBar(buttons, null, fileAction);
		}
	}
	
	/**
	 * Deletion waits for the user's confirmation from FileDeleter. ConfirmFileListener handles the
	 * outcome.
	 */
	public void deleteSelection() {
		if (hasSelection()) {
			RootBrowser.selectedFiles = browser.getSelectedFiles();
			browser.filteredFiles = browser.getSelectedFiles();
			browser.setSelectionMode(false);
			// The deleter works on filteredFiles, which was just set to the selection captured
			// above.
			FileDeleter fDel = new FileDeleter(context, browser.filteredFiles);
			fDel.setListener(new ConfirmFileListener(this));
			fDel.confirmDelete();
		}
	}
	
	/**
	 * Takes the selection as an array before leaving selection mode and offers it to a share
	 * dialog.
	 */
	public void shareSelection() {
		if (hasSelection()) {
			File[] files = browser.getSelectedFileArray();
			browser.setSelectionMode(false);
			ShareFileDialog dlg = new ShareFileDialog(browser.context, files);
			dlg.show();
		}
	}

	public void compressSelection() {
		if (hasSelection()) {
			File[] files = browser.getSelectedFileArray();
			browser.setSelectionMode(false);
			// The archive is set up relative to the browser's current directory.
			// FileChoiceListener adds the result to the listing when it succeeds.
			ArchiveDialog archiveDialog = new ArchiveDialog(browser.context, browser.currentPath, files);
			archiveDialog.setCompletionListener(new FileChoiceListener(this));
			archiveDialog.show();
		}
	}
	
	/**
	 * Starts the search activity and passes the current directory under the "search_path" extra.
	 */
	public void openSearch() {
		Intent i = new Intent(browser.context, FileSearch.class);
		i.putExtra("search_path", browser.currentPath);
		browser.context.startActivity(i);
	}
	
	/**
	 * Shows the filter bar with a slide-in animation when it is hidden, and hides it with a
	 * slide-out animation otherwise.
	 */
	public void toggleFilterBar() {
		if (browser.filterLayout.getVisibility() != View.VISIBLE) {
			browser.filterLayout.setVisibility(View.VISIBLE);
			Animation anim = AnimationUtils.loadAnimation(context, AnimIds.push_left_in);
			browser.filterLayout.startAnimation(anim);
			// The cancel button's click listener is set again on every show, so it always points
			// to a RefreshClickListener for this instance.
			ImageView cancelFilterButton = (ImageView) browser.container.findViewById(ViewIds.cancel_filter);
			cancelFilterButton.setOnClickListener(new RefreshClickListener(this));
		} else {
			// The filter text is cleared first, so the list stops being filtered once the bar goes
			// away.
			browser.filterEditText.setText("");
			Animation anim = AnimationUtils.loadAnimation(context, AnimIds.push_left_out);
			// This branch does not change visibility itself. It starts the exit animation and
			// hands its end to HideAnimationListener.
			anim.setAnimationListener(new HideAnimationListener(this));
			browser.filterLayout.setAnimation(anim);
			anim.start();
		}
	}

}
