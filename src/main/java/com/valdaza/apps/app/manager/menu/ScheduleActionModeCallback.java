/*
 * Runs a selection action mode for ScheduleActivity with a single delete action and a title
 * showing how many schedules are selected. The selection lives in the activity:
 * getEnabledSchedules supplies the chosen schedules. The static
 * ScheduleActivity.hasEnabledSchedules flag is set when the mode starts and cleared when it ends.
 */
package com.valdaza.apps.app.manager.menu;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.view.ActionMode;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.valdaza.apps.app.manager.schedules.AlarmSchedule;
import com.valdaza.apps.app.manager.schedules.ScheduleActivity;
import com.jrummyapps.resources.AppResources;

import java.util.List;

public class ScheduleActionModeCallback implements ActionMode.Callback {

  protected ScheduleActivity activity;
  protected ActionMode actionMode;
  protected TextView titleView;
  protected boolean selecting;
  protected Menu menu;

  public ScheduleActionModeCallback(ScheduleActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onCreateActionMode(ActionMode mode, Menu menu) {

    actionMode = mode;
    selecting = true;

    menu
        .add(0, 1, 0, AppResources.StringIds.m_delete)
        .setIcon(AppResources.Drawable2.ic_action_delete)
        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

    // create the title view
    titleView = new TextView(activity);
    titleView.setLayoutParams(new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    ));
    titleView.setTextSize(18);

    mode.setCustomView(titleView);
    this.menu = menu;

    // Fills in the count at once, so the title is not blank when the mode opens.
    updateTitle();
    return true;
  }

  @Override
  public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
    return true;
  }

  @Override
  public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
    // action when a menu item is clicked
    switch (item.getItemId()) {
      case 1:
        // The selected list is taken once and used both to remove the schedules from the shown
        // list and adapter and then to delete each one from the database by id.
        List<AlarmSchedule> schedules = activity.getEnabledSchedules();
        activity.database.open(true);
        activity.schedules.removeAll(schedules);
        activity.refreshAdapter();

        activity.database.setBatchMode(false);
        for (AlarmSchedule schedule : schedules) {
          activity.database.delete(schedule.id);
        }
        break;
    }

    // Any click, including an unknown id, ends the mode, which runs onDestroyActionMode.
    finishActionMode();
    return false;
  }

  /**
   * Clears highlighting on the schedules still reported as selected, lowers the shared flag and
   * redraws the list.
   */
  @Override
  public void onDestroyActionMode(ActionMode mode) {
    // action when the action is destroyed
    for (AlarmSchedule s : activity.getEnabledSchedules())
      s.highlighted = false;

    ScheduleActivity.hasEnabledSchedules = false;

    activity.refreshAdapter();
    titleView = null;
    actionMode = null;
    selecting = false;
  }

  /**
   * Has no effect before onCreateActionMode or after the mode ends, when titleView is null.
   */
  public void updateTitle() {
    // action bar
    if (titleView != null) {
      int size = activity.getEnabledSchedules().size();
      String text = activity.getString(AppResources.StringIds.num_selected, size);
      titleView.setText(text);
    }
  }

  public void startActionMode() {
    ScheduleActivity.hasEnabledSchedules = true;
    activity.startActionMode(this);
  }

  /**
   * Has no effect when no mode is open.
   */
  public void finishActionMode() {
    if (actionMode != null)
      actionMode.finish();
  }

}
