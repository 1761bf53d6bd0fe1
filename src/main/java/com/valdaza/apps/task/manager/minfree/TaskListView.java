/*
 * Shows running tasks in a list or grid container and keeps two lists: allTasks, everything last
 * loaded, and visibleTasks, the subset that passes the enabled filters, the system-process setting
 * and any search query. TaskLoadThread does the loading, and its result comes back through
 * setTasks, after which updateVisibleTasks filters, updates the memory bar and sorts. Clicks are
 * routed by selection mode, quick-action mode or the configured action keys, and each Task carries
 * its own checked state. Preferences under the given prefix supply the filters, sort, actions and
 * refresh delay at construction. A static instance points to the most recently built view.
 */
package com.valdaza.apps.task.manager.minfree;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.valdaza.apps.app.manager.actions3.AppActionsDialog;
import com.valdaza.apps.app.manager.activities.AppInfoActivity;
import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.dialog2.DriveClient;
import com.valdaza.apps.linearcolorbar.StorageBarController;
import com.valdaza.apps.task.manager.AppResources;
import com.valdaza.apps.task.manager.adapter.DisplayOptions;
import com.valdaza.apps.task.manager.adapter.TaskAdapter;
import com.valdaza.apps.task.manager.multiselect.MultiSelectTasksCallback;
import com.valdaza.apps.task.manager.multiselect.TaskMenuHandler;
import com.valdaza.apps.task.manager.service.FloatingTaskManager;
import com.valdaza.apps.task.manager.types.ProcessType;
import com.valdaza.apps.task.manager.types.Task;
import com.valdaza.apps.task.manager.util.ProcessInfo;
import com.valdaza.apps.task.manager.util.TaskLoader;
import com.valdaza.apps.task.manager.util.TaskManagerSettings;
import com.valdaza.apps.task.manager.util.TaskSorter;
import com.valdaza.apps.views.ListGridContainer;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import wei.mark.standout.StandOutWindow;

public class TaskListView extends ListGridContainer implements AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener, TaskAdapter.TaskSelectListener {

	public static interface ChangeListener {
		public void onListChanged();
	}

	protected RefreshListener refreshListener;

	public static interface RefreshListener {
		public void onRefresh();
	}

	/**
	 * Every constructor sets this and only clearInstance clears it, so getInstance returns the
	 * last view built until then.
	 */
	private static TaskListView instance;

	/**
	 * Holds every loaded task; visibleTasks is rebuilt from it by updateVisibleTasks or
	 * searchTasks, so edits made only to visibleTasks are lost on the next rebuild.
	 */
	List<Task> allTasks = new ArrayList<>();
	List<Task> visibleTasks = new ArrayList<>();

	private MultiSelectTasksCallback taskStateNotifier;
	private TaskAdapter adapter;
	private DriveClient resultDialogHandler;
	// The Box account helper and the Dropbox manager (app manager's cloud classes) wait for
	// their SDK stand-ins: private BoxHelper activityResultHandler; private DropboxManager statsManager;
	boolean allFiltersEnabled;
	TaskSorter.SortType sortMode;
	List<String> enabledFilters;

	private boolean showSystemProcesses;
	private String clickAction;
	private String longClickAction;
	private boolean quickAction;
	private ChangeListener changeListener;

	/**
	 * Set the first time refreshWithDelay starts the reload thread; reloadPreferences checks it so
	 * the loop starts only once.
	 */
	boolean initialized;
	private boolean loaded;
	private boolean selectionMode;
	/**
	 * Delay for loads and the refresh loop, in milliseconds because TaskLoadThread hands it to
	 * postDelayed. It is seeded from the refresh interval preference, replaced by refreshWithDelay
	 * and setRefreshDelay, and restored by resetRefreshDelay.
	 */
	int refreshDelay;
	boolean pendingReload;

	TaskMenuHandler menuController;

	private StorageBarController memoryBar;
	TaskManagerSettings prefs;
	private PackageManager packageManager;
	private ActivityManager activityManager;
	TaskLoader taskLoader;

	/**
	 * Static forwarder to the package-private updateTasks.
	 */
	static void access$2800(TaskListView taskListView, List list) {
		taskListView.updateTasks(list);
	}

	public TaskListView(Activity activity, String prefsName) {
		this(activity, (ViewGroup) activity.findViewById(android.R.id.content).getRootView(),
				prefsName);
	}

	public TaskListView(Context context, ViewGroup rootView) {
		this(context, rootView, "main_task_list");
	}

	public TaskListView(Context context, ViewGroup rootView, String prefsPrefix) {
		super(context, rootView);

		// prefs must exist before the fields below are read from it.
		prefs = new TaskManagerSettings(context, prefsPrefix);

		packageManager = context.getPackageManager();
		activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

		taskLoader = TaskLoader.getInstance(context);
		taskStateNotifier = new MultiSelectTasksCallback(this);
		menuController = new TaskMenuHandler(this);
		// The adapter is created before setAdapter and updateViewType, because updateViewType
		// reads the adapter's options through getViewSettings.
		adapter = new TaskAdapter(this);

		allFiltersEnabled = prefs.isChuckNorrisModeEnabled();
		showSystemProcesses = prefs.isShowSystemProcesses();
		clickAction = prefs.getString("task_item_click_action", "app_actions_dialog");
		longClickAction = prefs.getString("task_item_long_click_action", "app_details_page");
		sortMode = prefs.getSortType();
		enabledFilters = prefs.getFilters();
		refreshDelay = prefs.getRefreshInterval();

		// The view registers itself as the static instance before the rest of its view setup runs.
		instance = this;

		setAdapter(adapter);
		setFastScrollEnabled(prefs.isFastScrollEnabled(true));
		setNumColumns(-1);
		setSelector(AppResources.DrawableIds.list_item);

		updateViewType();

		setOnItemClickListener(this);
		setOnItemLongClickListener(this);
		// Makes this view the adapter's select listener, so selections from the adapter reach
		// onTaskSelected.
		setListener(this);
	}

	/**
	 * Returns true only when the drive client consumed the result, and in that case replaces it
	 * with a freshly connected client. A null client or an unhandled result returns false.
	 */
	public boolean handleActivityResult(int requestCode, int returnCode, Intent data) {
		if (resultDialogHandler != null) {
			if (resultDialogHandler.handleActivityResult(requestCode, returnCode, data)) {
				resultDialogHandler = new DriveClient(context).connect(false);
				return true;
			}
		} // else if (activityResultHandler != null) ... onActivityResult (see the note on the fields)
		return false;
	}

	public void resetPending() {
		pendingReload = false;
	}

	public void reloadPreferences() {
		// Only these four settings and the highlight flag are reread here; sort mode, filters and
		// refresh delay keep their constructor or setter values.
		allFiltersEnabled = prefs.isChuckNorrisModeEnabled();
		showSystemProcesses = prefs.isShowSystemProcesses();
		clickAction = prefs.getString("task_item_click_action", "app_actions_dialog");
		longClickAction = prefs.getString("task_item_long_click_action", "app_details_page");

		// Redraws only when the highlight flag actually changed.
		if (prefs.isColorByProcessType() != getViewSettings().highlightStatus) {
			getViewSettings().highlightStatus = prefs.isColorByProcessType();
			notifyDataChanged();
		}

		// statsManager.finishAuthentication() and activityResultHandler.verifyAccount() when they
		// exist (see the note on the fields).

		if (!initialized) {
			// Starts the refresh loop the first time preferences load; later calls leave the
			// running loop alone.
			refreshWithDelay(refreshDelay, true);
		}
	}

	public void clearInstance() {
		instance = null;
	}

	public void notifyRefresh() {
		if (refreshListener != null) {
			refreshListener.onRefresh();
		}
	}

	public boolean handleMenu(Menu menu) {
		return menuController.createMenu(menu);
	}

	public boolean handleMenuItem(MenuItem item) {
		return menuController.handleItemSelected(item);
	}

	/**
	 * Every call redraws the adapter and refreshes the action mode, so bulk loops trigger one
	 * redraw per task.
	 */
	public void setTaskChecked(Task task, boolean checked) {
		task.setSelected(checked);

		notifyDataChanged();
		taskStateNotifier.refreshActionMode();
	}

	public void toggleTask(Task task) {
		setTaskChecked(task, !task.selected);
	}

	public void toggleAllTasks() {
		// Inverts each visible task on its own, so a mixed selection becomes its mirror image
		// rather than all-checked.
		for (Task task : visibleTasks) {
			toggleTask(task);
		}
	}

	public void checkAllTasks() {
		// Only visible tasks are checked; tasks hidden by filters or search keep their state.
		for (Task task : visibleTasks) {
			setTaskChecked(task, true);
		}
	}

	/**
	 * Looks only at visibleTasks, so a checked task that a filter or search has since hidden is
	 * not returned.
	 */
	public List<Task> getCheckedTasks() {
		List<Task> checkedTasks = new ArrayList<>();
		for (Task task : visibleTasks) {
			if (task.selected) {
				checkedTasks.add(task);
			}
		}
		return checkedTasks;
	}

	public Task[] getCheckedTaskArray() {
		return getCheckedTasks().toArray(new Task[0]);
	}

	/**
	 * Tasks whose getAppInfo returns null are skipped, so the result can be shorter than
	 * getCheckedTasks.
	 */
	public List<AppInfo> getCheckedAppInfos() {
		List<Task> checkedTasks = getCheckedTasks();
		List<AppInfo> appInfoList = new ArrayList<>();
		for (Task task : checkedTasks) {
			AppInfo info = task.getAppInfo(getPackageManager(), 0);
			if (info != null) {
				appInfoList.add(info);
			}
		}
		return appInfoList;
	}

	public AppInfo[] getCheckedAppInfoArray() {
		return getCheckedAppInfos().toArray(new AppInfo[0]);
	}

	public boolean hasCheckedTasks() {
		for (Task task : visibleTasks) {
			if (task.selected) {
				return true;
			}
		}
		return false;
	}

	public void setTasks(List<Task> tasks) {
		// Marks the view as loaded, so later loadTasks and refreshWithDelay calls stop showing the
		// loading view while tasks exist.
		loaded = true;

		allTasks.clear();
		allTasks.addAll(tasks);
		adapter.notifyDataSetChanged();
		// Runs after allTasks is replaced; it also sorts and updates the memory bar.
		updateVisibleTasks();

		if (isEmptyViewVisible()) {
			hideEmptyView();
		}
		if (!isCurrentContentVisible()) {
			showCurrentList();
		}
	}

	public void reload() {
		loadTasks(null, true, refreshDelay);
	}

	/**
	 * Starts a load that reports to the given listener.
	 */
	public void setTaskLoadListener(TaskLoader.TaskLoadListener listener) {
		onGroupChosen(listener);
	}

	public void onGroupChosen(TaskLoader.TaskLoadListener filter) {
		loadTasks(filter, true, refreshDelay);
	}

	public void reloadAll(boolean loadImmediately) {
		loadTasks(null, true, refreshDelay);
	}

	public void loadTasks(TaskLoader.TaskLoadListener filter, boolean refresh, int delay) {
		// The loading view replaces the list only before the first load or when no tasks are held,
		// so a refresh of a shown list keeps it on screen.
		if (!loaded || allTasks.isEmpty()) {
			hideCurrentList();
			showLoading();
		}

		// Each call starts its own TaskLoadThread, and concurrent calls are not merged. With
		// refresh true, each finished load schedules refreshWithDelay after delay.
		new TaskLoadThread(this, filter, refresh, delay).start();
	}

	public void refreshWithDelay(int delay, boolean clearTasks) {
		// Records the delay and the pending flag before any thread reads them.
		refreshDelay = delay;
		pendingReload = clearTasks;

		if (!loaded || allTasks.isEmpty()) {
			hideCurrentList();
			showLoading();
		}

		// One reload thread loops while pendingReload stays set; a running one is not doubled.
		if (!initialized) {
			initialized = true;
			new TaskReloadThread(this).start();
		}
	}

	/**
	 * Merges by process name and keeps the existing Task objects for names still present, so their
	 * checked state survives. For example, existing [a, b] and incoming [b, c] drop a, keep the
	 * old b and append c, giving [b, c].
	 */
	void updateTasks(List<Task> tasks) {
		for (Iterator<Task> it1 = allTasks.iterator(); it1.hasNext();) {
			Task existing = it1.next();
			boolean stillExists = false;
			for (Iterator<Task> it2 = tasks.iterator(); it2.hasNext();) {
				Task task = it2.next();
				if (task.processName.equals(existing.processName)) {
					stillExists = true;
					break;
				}
			}
			if (!stillExists) {
				it1.remove();
			}
		}
		for (Iterator<Task> it1 = tasks.iterator(); it1.hasNext();) {
			Task newTask = it1.next();
			// Stays true only when no existing task has the same process name, which means the
			// task is new and gets appended.
			boolean found = true;
			for (Iterator<Task> it2 = allTasks.iterator(); it2.hasNext();) {
				Task existing = it2.next();
				if (newTask.processName.equals(existing.processName)) {
					found = false;
					break;
				}
			}
			if (found) {
				allTasks.add(newTask);
			}
		}
		updateVisibleTasks();
	}

	public void setChangeListener(ChangeListener listener) {
		changeListener = listener;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Task task = adapter.getTask(position);
		// In selection mode a plain click stops the task instead of running the click action.
		if (selectionMode) {
			stopTask(task);
		} else if (quickAction) {
			toggleTask(task);
		} else {
			performAction(task, clickAction);
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		if (selectionMode) {
			// Returns false in selection mode so the long click is not consumed.
			return false;
		} else {
			Task task = adapter.getTask(position);
			if (quickAction) {
				toggleTask(task);
			} else {
				performAction(task, longClickAction);
			}
			return true;
		}
	}

	@Override
	public void onTaskSelected(Task task) {
		// Adapter selections toggle the task only outside selection mode.
		if (!selectionMode) {
			toggleTask(task);
		}
	}

	public void setListener(TaskAdapter.TaskSelectListener listener) {
		adapter.setListener(listener);
	}

	@Override
	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		listView.setOnItemClickListener(listener);
		gridView.setOnItemClickListener(listener);
	}

	@Override
	public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
		listView.setOnItemLongClickListener(listener);
		gridView.setOnItemLongClickListener(listener);
	}

	/**
	 * Maps the action string to ACTION_KEYS indexes 0 to 4; a string matching none of them does
	 * nothing.
	 */
	private void performAction(Task task, String action) {
		if (action.equals(TaskManagerSettings.ACTION_KEYS[0])) {
			showAppDetails(task);
		} else if (action.equals(TaskManagerSettings.ACTION_KEYS[1])) {
			stopTask(task);
		} else if (action.equals(TaskManagerSettings.ACTION_KEYS[2])) {
			AppInfo info = task.getAppInfo(getPackageManager(), PackageManager.GET_PERMISSIONS);
			// Falls back to the details page when no app info is available or no activity can host
			// the dialog.
			if (info == null) {
				showAppDetails(task);
			} else {
				SherlockFragmentActivity activity = getSherlockFragmentActivity();
				if (activity == null) {
					showAppDetails(task);
				} else {
					FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
					// Removes any earlier "dialog" fragment so only one actions dialog shows, and
					// the back-stack entry lets Back close it.
					Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("dialog");
					if (prev != null) {
						ft.remove(prev);
					}
					ft.addToBackStack(null);

					// Create and show the dialog (shown through the transaction, which commits it).
					AppActionsDialog.newInstance(info).show(ft, "dialog");
				}
			}
		} else if (action.equals(TaskManagerSettings.ACTION_KEYS[3])) {
			launchApp(task);
		} else if (action.equals(TaskManagerSettings.ACTION_KEYS[4])) {
			toggleTask(task);
		}
	}

	private void launchApp(Task task) {
		// Shows an alert crouton with the task label when the launch reports failure.
		if (!AppUtils.launchApp(context, task.packageName)) {
			Crouton.makeText(getActivity(), context.getString(AppResources.ResourceIds.tst_launch_app_failed, task.getLabel()),
					Style.ALERT).show();
		}
	}

	public void stopTask(Task task) {
		// The stop runs on a separate thread, as do killTasks and killAllTasks.
		new TaskKillThread(this, task).start();
	}

	public void killTasks(Task... tasks) {
		new KillTasksThread(this, tasks).start();
	}

	public void killAllTasks() {
		new KillAllThread(this).start();
	}

	public void showAppDetails(Task task) {
		Intent appInfoIntent = new Intent(context, AppInfoActivity.class);
		appInfoIntent.putExtra("package_name", task.packageName);
		// The package info is loaded with permissions; the Task itself is passed as the task_info
		// extra.
		appInfoIntent.putExtra("package_info",
				task.loadPackageInfo(packageManager, PackageManager.GET_PERMISSIONS));
		appInfoIntent.putExtra("task_info", task);
		context.startActivity(appInfoIntent);
	}

	public void applySortMode() {
		setSortMode(sortMode, true);
	}

	/**
	 * Sorts both lists in place, so visibleTasks keeps matching allTasks order. notifyListeners
	 * true also stores the sort type in prefs.
	 */
	public void setSortMode(TaskSorter.SortType sortType, boolean notifyListeners) {
		sortMode = sortType;

		TaskSorter.sort(context, allTasks, sortType);
		TaskSorter.sort(context, visibleTasks, sortType);

		notifyDataChanged();

		if (notifyListeners) {
			prefs.setSortType(sortType);
		}
	}

	public void updateVisibleTasks() {
		// Rebuilding from allTasks discards any search result held in visibleTasks.
		visibleTasks.clear();
		for (Task task : allTasks) {
			if (isTaskVisible(task)) {
				visibleTasks.add(task);
			}
		}
		updateMemoryBar();
		// applySortMode passes true, so every rebuild also writes the current sort type to prefs.
		applySortMode();
	}

	/**
	 * Returns true when enabledFilters holds every key from getAllFilterKeys; extra keys in
	 * enabledFilters do not matter, and an empty key set would give true.
	 */
	public boolean allFiltersEnabledCheck() {
		for (String key : getAllFilterKeys()) {
			if (!enabledFilters.contains(key)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Produces process types, then OOM levels, then importance values as decimal strings. These
	 * are the same strings isTaskVisible looks up in enabledFilters.
	 */
	public static List<String> getAllFilterKeys() {
		List<String> keys = new ArrayList<>();
		for (ProcessType type : ProcessType.values()) {
			keys.add(type.toString());
		}
		for (ProcessInfo.OomPriority.OomLevel level : ProcessInfo.OomPriority.OomLevel.values()) {
			keys.add(level.toString());
		}
		for (int importance : ProcessInfo.importanceLevels) {
			keys.add(Integer.toString(importance));
		}
		return keys;
	}

	public void showProcessTypeFilter() {
		// Builds parallel arrays where index i gives label, filter key and whether that key is
		// currently enabled.
		ProcessType[] types = ProcessType.values();
		int size = types.length;

		String[] items = new String[size];
		String[] keys = new String[size];
		boolean[] checked = new boolean[size];

		for (int i = 0; i < size; i++) {
			items[i] = types[i].getLabel(context);
			keys[i] = types[i].toString();
			checked[i] = enabledFilters.contains(keys[i]);
		}

		showFilterDialog(items, keys, checked, AppResources.ResourceIds.tm_sort_process_type);
	}

	public void showOomFilter() {
		ProcessInfo.OomPriority.OomLevel[] groups = ProcessInfo.OomPriority.OomLevel.values();
		int size = groups.length;

		String[] items = new String[size];
		String[] keys = new String[size];
		boolean[] checked = new boolean[size];

		for (int i = 0; i < size; i++) {
			items[i] = groups[i].getLabel(context);
			keys[i] = groups[i].toString();
			checked[i] = enabledFilters.contains(keys[i]);
		}

		showFilterDialog(items, keys, checked, AppResources.ResourceIds.tm_sort_oom_group);
	}

	public void showImportanceFilter() {
		int size = ProcessInfo.importanceLevels.length;

		String[] items = new String[size];
		String[] keys = new String[size];
		boolean[] checked = new boolean[size];

		for (int i = 0; i < size; i++) {
			items[i] = ProcessInfo.getImportanceLabel(context, ProcessInfo.importanceLevels[i]);
			keys[i] = Integer.toString(ProcessInfo.importanceLevels[i]);
			checked[i] = enabledFilters.contains(keys[i]);
		}

		showFilterDialog(items, keys, checked, AppResources.ResourceIds.tm_sort_importance_level);
	}

	/**
	 * The same checked array goes to the change listener and to the apply listener, together with
	 * the labels and keys.
	 */
	private void showFilterDialog(String[] items, String[] filterKeys, boolean[] checked,
			int dialogTitle) {
		new ThemedDialog.DialogBuilder(context).setCancelable(true).setIconRes(AppResources.DrawableIds.ic_action_filter)
				.setTitleRes(dialogTitle)
				.setMultiChoiceItems(items, checked, new CheckChangeListener(this, checked))
				.setNegativeButton(AppResources.ResourceIds.db_cancel, new DismissListener(this))
				.setPositiveButton(AppResources.ResourceIds.m_filter, new ApplyCheckedListener(this, items, checked, filterKeys))
				.show();
	}

	public boolean isTaskVisible(Task task) {
		// System processes are hidden by the setting before any filter is consulted.
		if (!showSystemProcesses && task.type == ProcessType.System_Process) {
			return false;
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
			return enabledFilters.contains(task.type.toString())
					&& enabledFilters.contains(task.getOomInfo().level.toString());
		} else {
			return enabledFilters.contains(task.type.toString())
					&& enabledFilters.contains(task.getOomInfo().level.toString())
					&& enabledFilters.contains(Integer.toString(task.appProcessInfo.importance));
		}
	}

	/**
	 * query must not be null. Matching is a case-insensitive substring test on the label, so an
	 * empty query keeps every task that is otherwise visible. The order follows allTasks, which
	 * setSortMode keeps sorted.
	 */
	public void searchTasks(String query) {
		visibleTasks.clear();
		query = query.toLowerCase();
		for (Task task : allTasks) {
			if (task.getLabel(packageManager).toLowerCase().contains(query) && isTaskVisible(task)) {
				visibleTasks.add(task);
			}
		}
		adapter.notifyDataSetChanged();
		updateMemoryBar();
	}

	public void toggleFloatingWindow() {
		// The first call shows an explanatory dialog instead of opening the window; later calls
		// open it directly once the preference is set.
		if (prefs.getBoolean("showed_floating_task_manager_info", false)) {
			startFloatingWindow();
		} else {
			new ThemedDialog.DialogBuilder(context).setCanceledOnTouchOutside(false).setCancelable(false)
					.setIconRes(AppResources.DrawableIds.ic_launcher_task_manager)
					.setTitleRes(AppResources.ResourceIds.m_floating_task_manager)
					.setMessageRes(AppResources.ResourceIds.dm_floating_task_manager)
					.setNegativeButton(AppResources.ResourceIds.db_cancel, new DismissClickListener(this))
					.setPositiveButton(AppResources.ResourceIds.db_ok, new FloatingInfoDismissListener(this)).show();
		}
	}

	final void startFloatingWindow() {
		try {
			StandOutWindow.show(getActivity(), FloatingTaskManager.class, 0);
		} catch (Exception e) {
		}
	}

	public void notifyDataChanged() {
		adapter.notifyDataSetChanged();
	}

	public void setOptions(DisplayOptions options) {
		adapter.setOptions(options);
		updateViewType();
		menuController.refreshMenu();
		updateGridSpacing();
	}

	public void setViewMode(DisplayOptions.ViewMode mode, boolean keepSelection) {
		getViewSettings().setLayout(mode);
		updateViewType();
		updateGridSpacing();
		notifyDataChanged();

		if (keepSelection) {
			prefs.setListStyle(mode);
		}
	}

	public void setSortOrder(DisplayOptions.Background background, boolean keepSelection) {
		getViewSettings().setBackground(background);
		notifyDataChanged();

		if (keepSelection) {
			prefs.setItemStyle(background);
		}
	}

	public void updateViewType() {
		// Both grid layouts use the grid view; every other layout falls back to the list view.
		switch (getViewSettings().layout) {
		case Detailed_Grid:
		case Simple_Grid:
			setDisplayMode(ListGridContainer.ViewMode.GridView);
			break;
		default:
			setDisplayMode(ListGridContainer.ViewMode.ListView);
			break;
		}
	}

	public void updateGridSpacing() {
		// Only the two grid layouts change column width, and each uses 1 dp spacing in both
		// directions.
		if (adapter.getOptions().layout == DisplayOptions.ViewMode.Detailed_Grid) {
			int horizontalSpacing = dpToPx(1.0F);
			int optimalWidth = dpToPx(160.0F);
			int minWidth = dpToPx(120.0F);
			// Columns are sized against half the root width, minus one spacing.
			int availableWidth = rootView.getWidth() / 2;
			availableWidth -= horizontalSpacing;
			int optimalNumColumns = availableWidth;
			// In portrait the available width is kept when it lies between the min and optimal width
			if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT
					|| availableWidth < minWidth || availableWidth > optimalWidth) {
				if (optimalWidth < availableWidth) {
					optimalNumColumns = optimalWidth;
				} else if (minWidth < availableWidth) {
					optimalNumColumns = minWidth;
				}
			}
			// Despite its name, the value set here is a column width in pixels.
			gridView.setColumnWidth(optimalNumColumns);
			gridView.setHorizontalSpacing(horizontalSpacing);
			gridView.setVerticalSpacing(horizontalSpacing);
		} else if (adapter.getOptions().layout == DisplayOptions.ViewMode.Simple_Grid) {
			int optimalNumColumns = dpToPx(80.0F);
			int horizontalSpacing = dpToPx(1.0F);
			gridView.setColumnWidth(optimalNumColumns);
			gridView.setHorizontalSpacing(horizontalSpacing);
			gridView.setVerticalSpacing(horizontalSpacing);
		}
	}

	public boolean isMemoryBarVisible() {
		View linearLayout = rootView.findViewById(AppResources.ViewIds.linear_colorbar);
		return linearLayout.getVisibility() == View.VISIBLE;
	}

	public void setMemoryBarVisibility(int visibility) {
		View linearLayout = rootView.findViewById(AppResources.ViewIds.linear_colorbar);
		linearLayout.setVisibility(visibility);
	}

	public void showMemoryBar(boolean showBytes) {
		View linearLayout = rootView.findViewById(AppResources.ViewIds.linear_colorbar);
		linearLayout.setVisibility(View.VISIBLE);
		// Each call builds a new controller, and the label follows showBytes.
		memoryBar = new StorageBarController(context, rootView,
				StorageBarController.StorageBarType.Memory_Storage_Bar);
		if (!showBytes) {
			memoryBar.hideLabel();
		} else if (!memoryBar.isLabelVisible()) {
			memoryBar.showLabel();
		}
		updateMemoryBar();
	}

	public void restoreMemoryBar(boolean defShow) {
		// The key is the list's preference prefix plus "__show_memory_storage_bar"; when the
		// stored value is false nothing is hidden.
		boolean show = prefs.getBoolean(getPrefsPrefix() + "__show_memory_storage_bar", defShow);
		if (show) {
			showMemoryBar(true);
		}
	}

	public void updateMemoryBar() {
		if (memoryBar != null) {
			long totalMemory = 0;
			// With the label hidden the bar receives 0 and the memory sum is skipped.
			if (memoryBar.isLabelVisible()) {
				totalMemory = getTotalMemory();
			}
			memoryBar.updateAppBytes(totalMemory);
		}
	}

	public long getTotalMemory() {
		long total = 0;
		for (Task task : visibleTasks) {
			// Only tasks with a service or a task count toward the total; each counts its resident
			// size.
			boolean stopped = !task.hasService && !task.hasTask;
			if (!stopped) {
				total += task.getResident();
			}
		}
		return total;
	}

	public void setRefreshListener(RefreshListener listener) {
		refreshListener = listener;
	}

	public void addDefaultIgnoreList() {
		// Starts from the default ignore list plus this app's own package, then adds each loaded
		// process at EXCLUDED_APPLICATION level that is not already listed.
		List<String> ignoreList = new ArrayList<>();
		ignoreList.addAll(Arrays.asList(ProcessInfo.defaultIgnoreList));
		ignoreList.add(context.getPackageName());
		for (Task task : allTasks) {
			if (task.getOomInfo().level == ProcessInfo.OomPriority.OomLevel.EXCLUDED_APPLICATION
					&& !ignoreList.contains(task.processName)) {
				ignoreList.add(task.processName);
			}
		}
		setIgnoreList(ignoreList);
	}

	public void setIgnoreList(List<String> ignoreList) {
		// The names are added to the stored ignore list. Matching loaded tasks are flagged
		// inStartupList, and tasks not in the list keep their current flag.
		prefs.addToIgnoreList(ignoreList.toArray(new String[0]));
		for (Task task : allTasks) {
			if (ignoreList.contains(task.processName)) {
				task.inStartupList = true;
			}
		}

		notifyDataChanged();

		if (changeListener != null) {
			changeListener.onListChanged();
		}
	}

	public static TaskListView getInstance() {
		return instance;
	}

	/**
	 * Returns the live list, so callers share and can change the view's data.
	 */
	public List<Task> getAllTasks() {
		return allTasks;
	}

	public List<Task> getVisibleTasks() {
		return visibleTasks;
	}

	public DisplayOptions getViewSettings() {
		return adapter.getOptions();
	}

	public void setRefreshDelay(int refreshDelay) {
		this.refreshDelay = refreshDelay;
	}

	public String getPrefsPrefix() {
		return prefs.getKeyPrefix();
	}

	public TaskManagerSettings getPrefs() {
		return prefs;
	}

	public void resetRefreshDelay() {
		refreshDelay = prefs.getRefreshInterval();
	}

	public int getRefreshDelay() {
		return refreshDelay;
	}

	public DriveClient getResultDialogHandler() {
		// Creates and connects the client on first use.
		if (resultDialogHandler == null) {
			resultDialogHandler = new DriveClient(context).connect(false);
		}
		return resultDialogHandler;
	}

	public void setEnabledFilters(List<String> enabledFilters) {
		// Stores the caller's list itself; isTaskVisible reads it on the next rebuild.
		this.enabledFilters = enabledFilters;
	}

	public void setQuickAction(boolean quickAction) {
		this.quickAction = quickAction;
	}

	public MultiSelectTasksCallback getTaskStateNotifier() {
		return taskStateNotifier;
	}

	public void setSelectionMode(boolean selectionMode) {
		this.selectionMode = selectionMode;
	}

	public TaskSorter.SortType getSortMode() {
		return sortMode;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public List<String> getEnabledFilters() {
		return enabledFilters;
	}

	public StorageBarController getMemoryBar() {
		return memoryBar;
	}

	@Override
	public PackageManager getPackageManager() {
		return packageManager;
	}

	@Override
	public ActivityManager getActivityManager() {
		return activityManager;
	}

}
