package com.valdaza.apps.task.manager.multiselect;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.ActionMode;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.jrummyapps.app.resources.Resources2;
import com.valdaza.apps.task.manager.AppResources;
import com.valdaza.apps.task.manager.minfree.TaskListView;
import com.valdaza.apps.task.manager.types.Task;

/**
 * The action mode of the checked tasks: it stands while any task is checked, shows their count, and
 * offers select all, select inverse and kill.
 */
public class MultiSelectTasksCallback implements ActionMode.Callback {

	private final TaskListView taskManager;
	private ActionMode actionMode;
	private boolean keepChecked;

	public MultiSelectTasksCallback(TaskListView taskManager) {
		this.taskManager = taskManager;
	}

	/** Starts the mode, or ends it (unchecking the tasks) when it stands. */
	public void toggleMultiSelect() {
		if (actionMode != null) {
			actionMode.finish();
		} else {
			startActionMode();
		}
	}

	/** Follows the checked tasks: starts the mode for the first, ends it with the last. */
	public void refreshActionMode() {
		int count = taskManager.getCheckedTasks().size();
		if (count > 0 && actionMode == null) {
			startActionMode();
		} else if (count == 0 && actionMode != null) {
			actionMode.finish();
		} else if (actionMode != null) {
			actionMode.setTitle(taskManager.getContext().getString(Resources2.Strings.num_selected, count));
		}
	}

	public boolean isShowing() {
		return actionMode != null;
	}

	/** Ends the mode; keepChecked leaves the tasks checked so that show() brings it back. */
	public void hide(boolean keepChecked) {
		this.keepChecked = keepChecked;
		if (actionMode != null) {
			actionMode.finish();
		}
		this.keepChecked = false;
	}

	public void show() {
		if (actionMode == null) {
			startActionMode();
		}
	}

	private void startActionMode() {
		SherlockFragmentActivity activity = taskManager.getSherlockFragmentActivity();
		if (activity != null) {
			activity.startActionMode(this);
		}
	}

	@Override
	public boolean onCreateActionMode(ActionMode mode, Menu menu) {
		actionMode = mode;
		menu.add(0, 1, 0, Resources2.Strings.m_select_all).setIcon(Resources2.Drawables.ic_action_select_all);
		menu.add(0, 2, 0, Resources2.Strings.m_select_inverse).setIcon(Resources2.Drawables.ic_action_select_inverse);
		menu.add(0, 3, 0, AppResources.ResourceIds.m_kill_selected)
				.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		mode.setTitle(taskManager.getContext().getString(Resources2.Strings.num_selected,
				taskManager.getCheckedTasks().size()));
		return true;
	}

	@Override
	public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
		return false;
	}

	@Override
	public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
		switch (item.getItemId()) {
		case 1:
			taskManager.checkAllTasks();
			return true;
		case 2:
			taskManager.toggleAllTasks();
			return true;
		case 3:
			taskManager.killTasks(taskManager.getCheckedTaskArray());
			mode.finish();
			return true;
		}
		return false;
	}

	@Override
	public void onDestroyActionMode(ActionMode mode) {
		actionMode = null;
		if (keepChecked) {
			return;
		}
		for (Task task : taskManager.getCheckedTasks()) {
			task.setSelected(false);
		}
		taskManager.notifyDataChanged();
	}
}
