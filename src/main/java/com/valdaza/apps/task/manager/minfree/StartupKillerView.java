/*
 * Shows the apps chosen for the startup killer as a collapsible list and lets the user manage
 * them. The constructor binds the layout's views and installs the listeners, and refresh loads the
 * saved package list. The add button can open showAppPicker, whose grid is filled by a background
 * scan of boot receivers and saved through SaveClickListener. The overflow button and each row
 * open QuickActionPopup menus, handled by OverflowMenuListener and ItemMenuActionListener. The
 * apps list is kept between picker openings, so the scan runs only while it is empty.
 */
package com.valdaza.apps.task.manager.minfree;

import android.app.ActivityManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.valdaza.apps.quickaction.QuickActionItem;
import com.valdaza.apps.quickaction.QuickActionPopup;
import com.jrummyapps.resources.AppResources.Drawable2;
import com.valdaza.apps.task.manager.AppResources.ResourceIds;
import com.jrummyapps.resources.AppResources.ViewIds;
import com.valdaza.apps.task.manager.util.TaskLoader;
import com.valdaza.apps.views.ViewContext;

import java.util.List;

public class StartupKillerView extends AppListView {

	public StartupKillerView(Context context, View view) {
		super(context, (ViewGroup) view);
		// The collapse key, views and empty-list texts are all assigned before
		// restoreCollapsedState and the listener setters are called.
		collapseKey = "boot_killer_collapse_view";
		listLayout = (LinearLayout) findViewById2(ViewIds.layout_startup_killer);
		addButton = (RelativeLayout) findViewById2(ViewIds.add_startup_killer);
		overflowButton = (RelativeLayout) findViewById2(ViewIds.overflow_startup_killer);
		overflowIcon = (ImageView) findViewById2(ViewIds.overflow_startup_killer_icon);
		emptyTitle = getString(ResourceIds.empty_startupkiller_big);
		emptyMessage = getString(ResourceIds.empty_startupkiller_small);
		restoreCollapsedState();
		setActionListener(new ItemMenuListener(this));
		setAddClickListener(new RootCheckClickListener(this));
		setOverflowClickListener(new ExpandClickListener(this));
	}

	/**
	 * Reload the list with the packages saved for the startup killer.
	 */
	public StartupKillerView refresh() {
		// Returns this so a caller can chain calls after the reload.
		loadApps(prefs.getBootKillerList());
		return this;
	}

	/**
	 * Show the QuickActionPopup overflow menu.
	 */
	final void showOverflowMenu() {
		QuickActionPopup menu = new QuickActionPopup(context);
		QuickActionItem quickAction;
		// A collapsed list offers only expand. An expanded list offers collapse and the
		// kill-with-root toggle, plus clear all when ignoredApps is not empty.
		if (listLayout.getVisibility() == View.GONE) {
			// expand
			quickAction = new QuickActionItem();
			quickAction.setActionId(ResourceIds.qa_expand);
			quickAction.setIcon(getDrawable(Drawable2.ic_action_expand));
			quickAction.setTitle(getString(ResourceIds.qa_expand));
			menu.addActionItem(quickAction);
		} else {
			// collapse
			quickAction = new QuickActionItem();
			quickAction.setActionId(ResourceIds.qa_collapse);
			quickAction.setIcon(getDrawable(Drawable2.ic_action_collapse));
			quickAction.setTitle(getString(ResourceIds.qa_collapse));
			menu.addActionItem(quickAction);
			// kill with root toggle
			int icon = prefs.getBoolean("boot_killer_chuck_norris", false) ? Drawable2.ic_action_checkbox_checked
					: Drawable2.ic_action_checkbox_unchecked;
			quickAction = new QuickActionItem();
			quickAction.setIcon(getDrawable(icon));
			quickAction.setTitle(getString(ResourceIds.kill_with_root));
			quickAction.setActionId(ResourceIds.kill_with_root);
			menu.addActionItem(quickAction);
			// clear all
			if (ignoredApps.size() > 0) {
				quickAction = new QuickActionItem();
				quickAction.setIcon(getDrawable(Drawable2.ic_action_delete));
				quickAction.setTitle(getString(ResourceIds.clear_all));
				quickAction.setActionId(ResourceIds.clear_all);
				menu.addActionItem(quickAction);
			}
		}
		menu.setOnActionItemClickListener(new OverflowMenuListener(this));
		menu.show(overflowButton);
	}

	/**
	 * Show the item context menu.
	 * 
	 * @param item
	 *            - The app item to show menu for
	 * @param view
	 *            - The view to anchor the popup window to
	 */
	void showItemMenu(AppEntry item, View view) {
		QuickActionPopup menu = new QuickActionPopup(context);
		QuickActionItem quickAction;
		quickAction = new QuickActionItem();
		quickAction.setIcon(getDrawable(Drawable2.ic_action_remove));
		quickAction.setTitle(getString(ResourceIds.db_remove));
		quickAction.setActionId(ResourceIds.db_remove);
		menu.addActionItem(quickAction);
		// Remove and app info are always offered. Uninstall appears only for non-system apps, and
		// kill only when the app is running.
		if (!item.isSystemApp()) {
			quickAction = new QuickActionItem();
			quickAction.setIcon(getDrawable(Drawable2.ic_action_delete));
			quickAction.setTitle(getString(ResourceIds.db_uninstall));
			quickAction.setActionId(ResourceIds.db_uninstall);
			menu.addActionItem(quickAction);
		}
		// running becomes true when any process in the TaskLoader's current snapshot has exactly
		// the package name; a process named pkg:remote does not match package pkg. With no loader
		// or no snapshot, the kill action is left out.
		boolean running = false;
		TaskLoader loader = TaskLoader.getCurrentInstance();
		if (loader != null && loader.runningProcesses != null) {
			for (ActivityManager.RunningAppProcessInfo process : loader.runningProcesses) {
				if (process.processName.equals(item.info.packageName)) {
					running = true;
				}
			}
		}
		if (running) {
			quickAction = new QuickActionItem();
			quickAction.setIcon(getDrawable(Drawable2.ic_action_stop));
			quickAction.setTitle(getString(ResourceIds.db_kill));
			quickAction.setActionId(ResourceIds.db_kill);
			menu.addActionItem(quickAction);
		}
		quickAction = new QuickActionItem();
		quickAction.setIcon(getDrawable(Drawable2.ic_action_settings));
		quickAction.setTitle(getString(ResourceIds.db_app_info));
		quickAction.setActionId(ResourceIds.db_app_info);
		menu.addActionItem(quickAction);
		menu.setOnActionItemClickListener(new ItemMenuActionListener(this, item));
		menu.show(view);
	}

	/**
	 * Show the app picker that will allow the user to select which apps are
	 * handled by the startup killer.
	 */
	final void showAppPicker() {
		// The saved package names are read once and decide which grid entries start checked.
		final List<String> whitelist = prefs.getBootKillerList();
		GridView view = new GridView(getContext());
		view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		// Columns are 80 dp wide with 1 dp gaps, and AUTO_FIT fits as many as the width allows.
		// For example, a 360 dp grid holds four columns (4×80+3=323), since five would need 404.
		int width = (int) ViewContext.dipToPixels(80, context);
		int padding = (int) ViewContext.dipToPixels(1, context);
		view.setColumnWidth(width);
		view.setHorizontalSpacing(padding);
		view.setVerticalSpacing(padding);
		view.setFastScrollEnabled(true);
		view.setNumColumns(GridView.AUTO_FIT);
		view.setSelector(Drawable2.list_item);
		final AppAdapter adapter = new AppAdapter();
		view.setAdapter(adapter);
		// On the first opening apps is empty, so a background scan fills it entry by entry. Later
		// openings reuse the entries and only reset their checked marks from the saved list, so
		// toggles left by a cancelled dialog are discarded.
		if (apps.isEmpty()) {
			new BootReceiverScanThread(this, whitelist, adapter).start();
		} else {
			for (AppEntry entry : apps) {
				entry.checked = whitelist.contains(entry.info.packageName);
			}
		}
		view.setOnItemClickListener(new ItemClickListener(this, adapter));
		// Save rebuilds the stored list from the checked entries, and cancel only dismisses the
		// dialog.
		new DialogBuilder(context).setTitle(
				capitalizeWords(getString(ResourceIds.title_startup_killer)))
				.setCustomView(view).setNegativeButton(ResourceIds.db_cancel, new CancelClickListener(this))
				.setPositiveButton(ResourceIds.db_save, new SaveClickListener(this)).show();
	}

}
