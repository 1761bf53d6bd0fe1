/*
 * Hosts the main task list with a sliding side menu that holds the ignore list, minfree and
 * startup-killer panels, all built on one inflated layout. onCreate wires the task list to three
 * listeners: refreshes invalidate the options menu, list changes refresh the ignore list, and load
 * progress drives the window progress bar. Menu creation, item selection and activity results go
 * to the task list first, and the activity handles only what the task list declines.
 */
package com.valdaza.apps.task.manager.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.Window;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.valdaza.apps.task.manager.AppResources;
import com.valdaza.apps.task.manager.minfree.IgnoreListView;
import com.valdaza.apps.task.manager.minfree.MinfreeView;
import com.valdaza.apps.task.manager.minfree.StartupKillerView;
import com.valdaza.apps.task.manager.minfree.TaskListView;
import com.valdaza.apps.task.manager.util.TaskLoader;

public class TaskManagerActivity extends com.jeremyfeinstein.slidingmenu.lib.a.d {
	
	/**
	 * Read by ProgressListener to restore the memory bar, and reached by TaskListRefresher through
	 * sideMenuController below.
	 */
	TaskListView taskController;
	IgnoreListView sideMenuController;
	private StartupKillerView sideListPanel;
	private MinfreeView appListPanel;

	private TaskListView.RefreshListener taskOptionsListener = new OptionsMenuRefresher(this);
	private TaskListView.ChangeListener taskStateListener = new TaskListRefresher(this);
	private TaskLoader.TaskLoadListener progressListener = new ProgressListener(this);
	
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before the content view is set, so these come first.
		requestWindowFeature(Window.FEATURE_PROGRESS);
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		super.onCreate(savedInstanceState);
		setContentView(AppResources.LayoutIds.applist);
		
		// Builds the side panels before the task list is created, since initPanels and
		// TaskListRefresher use them.
		setUpSlidingMenu();
		
		// The same name starts the task-list keys that TaskManagerPrefs writes.
		taskController = new TaskListView(this, "main_task_list");
		
		taskController.setRefreshListener(taskOptionsListener);
		taskController.setChangeListener(taskStateListener);
		registerProgressListener();
		
		// Runs last because it reads the task list's preferences.
		initPanels();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		taskController.resetPending();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		taskController.reloadPreferences();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// The task list gets the first chance to handle the result
		if (! taskController.handleActivityResult(requestCode, resultCode, intent))
			super.onActivityResult(requestCode, resultCode, intent);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		taskController.clearInstance();
	}
	
	@SuppressWarnings("deprecation")
	private void setUpSlidingMenu() {
		// One inflated layout is shared by all three side-panel controllers and becomes the
		// sliding menu's behind view.
		View sideLayout = View.inflate(this, AppResources.LayoutIds.task_manager_slide, null);
		sideMenuController = new IgnoreListView(this, sideLayout);
		appListPanel = new MinfreeView(this, sideLayout);
		sideListPanel = new StartupKillerView(this, sideLayout);
		
		a(true);
		setBehindContentView(sideLayout);
		a(true);
		SlidingMenu s = a();
		s.setShadowWidthRes(AppResources.DimenIds.shadow_width);
		s.setShadowDrawable(AppResources.DrawableIds.shadow);
		s.setBehindOffsetRes(AppResources.DimenIds.actionbar_home_width);
		// The side menu scrolls at a quarter of the content's speed while it opens.
		s.setBehindScrollScale(0.25f);
		// Lets a swipe anywhere on the content open the menu.
		s.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		// Shows the home affordance; its click is handled in onOptionsItemSelected.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}
	
	/* Initializes the side panels' content */
	private void initPanels() {
		
		appListPanel.reload();
		sideListPanel.refresh();
		// The ignore list is only refreshed once its defaults have been created
		if (taskController.getPrefs().getBoolean(taskController.getPrefsPrefix() + "__created_default_ignore_list", false))
			sideMenuController.refresh();
	}
	
	public void reloadTasks() {
		taskController.reload();
	}

	public void registerProgressListener() {
		taskController.setTaskLoadListener(progressListener);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		taskController.handleMenu(menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Items the task list consumes stop here; the rest fall through to the home case and then
		// to super.
		if (taskController.handleMenuItem(item))
			return true;
		
		switch (item.getItemId()) {
		case android.R.id.home:
			b();
			return true;
		}
		
		return super.onOptionsItemSelected(item);
	}

}
