/*
 * Panel listing the apps on the ignore list, built on AppListView. Settings are stored under the
 * given name, or "main_task_list" by default. refresh loads the sorted ignore list into the rows.
 * The overflow popup offers expand, or collapse plus optional clear and default-list items. Each
 * app's popup offers remove, uninstall, kill and app info, depending on the app.
 * showIgnoreListDialog opens a checkable grid of apps inside a dialog with cancel and save
 * buttons.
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
import com.valdaza.apps.task.manager.AppResources;
import com.valdaza.apps.task.manager.AppResources.ResourceIds;
import com.valdaza.apps.task.manager.util.TaskLoader;
import com.valdaza.apps.task.manager.util.TaskManagerSettings;

import java.util.List;

public class IgnoreListView extends AppListView {
	
	public IgnoreListView(Context context, View view) {
		this(context, view, "main_task_list");
	}
	
	public IgnoreListView(Context context, View view, String name) {
		super(context, (ViewGroup) view);
		// collapseKey, prefs and the four views are all set before restoreCollapsedState and the
		// listener setters, because those read them. The prefs object created by the superclass is
		// replaced with one bound to name.
		collapseKey = "ignorelist_collapse_view";
		prefs = new TaskManagerSettings(context, name);
		listLayout = (LinearLayout) findViewById2(AppResources.ViewIds.layout_ignorelist);
		addButton = (RelativeLayout) findViewById2(AppResources.ViewIds.add_ignorelist);
		overflowButton = (RelativeLayout) findViewById2(AppResources.ViewIds.overflow_ignorelist);
		overflowIcon = (ImageView) findViewById2(AppResources.ViewIds.overflow_ignorelist_icon);
		emptyTitle = getString2(AppResources.ResourceIds.empty_ignorelist_big);
		emptyMessage = getString2(AppResources.ResourceIds.empty_ignorelist_small);
		restoreCollapsedState();
		setActionListener(new ViewClickBridge(this));
		setAddClickListener(new PanelActionClickListener(this));
		setOverflowClickListener(new PanelToggleClickListener(this));
	}
	
	/**
	 * Returns this so that construction and loading can be chained; the rows update later, once
	 * the loader thread posts back.
	 */
	public IgnoreListView refresh() {
		loadApps(prefs.getIgnoreListSorted());
		return this;
	}
	
	final void showOverflowMenu() {
		QuickActionPopup popup = new QuickActionPopup(context);
		// When the list is hidden, only expand is offered; the clear and default-list items appear
		// only while the list is expanded.
		if (listLayout.getVisibility() == View.GONE) {
			QuickActionItem expand = new QuickActionItem();
			expand.setActionId(ResourceIds.qa_expand);
			expand.setIcon(getDrawable3(AppResources.DrawableIds.ic_action_expand));
			expand.setTitle(getString2(ResourceIds.qa_expand));
			
			popup.addItem(expand);
		} else {
			QuickActionItem collapse = new QuickActionItem();
			collapse.setActionId(ResourceIds.qa_collapse);
			collapse.setIcon(getDrawable3(AppResources.DrawableIds.ic_action_collapse));
			collapse.setTitle(getString2(ResourceIds.qa_collapse));
			
			popup.addItem(collapse);
			if (ignoredApps.size() > 0) {
				QuickActionItem clear = new QuickActionItem();
				clear.setIcon(getDrawable3(AppResources.DrawableIds.ic_action_delete));
				clear.setTitle(getString2(ResourceIds.clear_all));
				clear.setActionId(ResourceIds.clear_all);
				
				popup.addItem(clear);
			}
			// The default-list item is added only while a TaskListView instance exists.
			if (TaskListView.getInstance() != null) {
				QuickActionItem defaultTaskList = new QuickActionItem();
				defaultTaskList.setIcon(getDrawable3(AppResources.DrawableIds.ic_action_list));
				defaultTaskList.setTitle(getString2(ResourceIds.create_default_list));
				defaultTaskList.setActionId(ResourceIds.create_default_list);
				
				popup.addItem(defaultTaskList);
			}
		}
		
		popup.setActionMenuListener(new PanelMenuListener(this));
		popup.show(overflowButton);
	}

	/**
	 * Builds the popup for one ignored app. Remove and app info are always added. Uninstall is
	 * left out for system apps, and kill is added only when the current TaskLoader reports a
	 * running process whose name equals the package name exactly.
	 */
	void showAppMenu(final AppEntry entry, View v) {
		QuickActionPopup popup = new QuickActionPopup(context);
		
		QuickActionItem remove = new QuickActionItem();
		remove.setIcon(getDrawable3(AppResources.DrawableIds.ic_action_remove));
		remove.setTitle(getString2(ResourceIds.db_remove));
		remove.setActionId(ResourceIds.db_remove);
		
		popup.addItem(remove);

		if (!entry.isSystemApp()) {
			QuickActionItem uninstall = new QuickActionItem();
			uninstall.setIcon(getDrawable3(AppResources.DrawableIds.ic_action_delete));
			uninstall.setTitle(getString2(ResourceIds.db_uninstall));
			uninstall.setActionId(ResourceIds.db_uninstall);
			
			popup.addItem(uninstall);
		}
		boolean appRunning = false;
		TaskLoader taskLoader = TaskLoader.getCurrentInstance();
		if (taskLoader != null) {
			List<ActivityManager.RunningAppProcessInfo> taskList = taskLoader.runningProcesses;
			
			if (taskList != null) {
				for (ActivityManager.RunningAppProcessInfo task : taskList) {
					// Exact match only: a process whose name adds a suffix to the package name
					// does not count as running.
					if (task.processName.equals(entry.info.packageName)) {
						appRunning = true;
					}
				}
			}
		}
		if (appRunning) {
			QuickActionItem kill = new QuickActionItem();
			kill.setIcon(getDrawable3(AppResources.DrawableIds.ic_action_stop));
			kill.setTitle(getString2(ResourceIds.db_kill));
			kill.setActionId(ResourceIds.db_kill);
			
			popup.addItem(kill);
		}
		
		QuickActionItem appInfo = new QuickActionItem();
		appInfo.setIcon(getDrawable3(AppResources.DrawableIds.ic_action_settings));
		appInfo.setTitle(getString2(ResourceIds.db_app_info));
		appInfo.setActionId(ResourceIds.db_app_info);
		
		popup.addItem(appInfo);
		
		popup.setActionMenuListener(new AppItemMenuListener(this, entry));
		popup.show(v);
	}
	
	/**
	 * Shows every app in an auto-fitting grid of 80dp columns and ticks the ones already on the
	 * ignore list. The first time, apps is empty, so the loading is handed to
	 * InstalledAppsLoadThread with the ignore list and adapter. Later calls reuse apps and only
	 * refresh each entry's checked flag.
	 */
	final void showIgnoreListDialog() {
		final List<String> ignoreList = prefs.getIgnoreListSorted();
		final GridView view = new GridView(getContext());
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		view.setLayoutParams(params);
		int columnWidth = (int) dipToPixels(80, context);
		int spacing = (int) dipToPixels(1, context);
		view.setColumnWidth(columnWidth);
		view.setHorizontalSpacing(spacing);
		view.setVerticalSpacing(spacing);
		view.setFastScrollEnabled(true);
		view.setNumColumns(GridView.AUTO_FIT);
		view.setSelector(AppResources.DrawableIds.list_item);
		final AppAdapter adapter = new AppAdapter();
		view.setAdapter(adapter);
		if (apps.isEmpty()) {
			new InstalledAppsLoadThread(this, ignoreList, adapter).start();
		} else {
			// Show checkmarks on list items for apps already ignored
			for (final AppEntry entry : apps) {
				entry.checked = ignoreList.contains(entry.info.packageName);
			}
		}
		view.setOnItemClickListener(new AppItemClickListener2(this, adapter));
		new DialogBuilder(context)
		.setTitle(capitalizeWords(getString2(ResourceIds.title_ignore_list)))
		.setView(view)
		.setNegativeButton(ResourceIds.db_cancel, new DismissDialogListener(this))
		.setPositiveButton(ResourceIds.db_save, new ApplyAppSelectionListener(this))
		.show();
	}
}
