/*
 * Tests schedules end to end: the menu adds a schedule row, and tapping its switch shows a dialog
 * while the stored schedule stays disabled. BootReceiver sets one alarm per repeat day of an
 * enabled schedule. ScheduleReceiver turns a fired schedule's action name into a start of the
 * backup service.
 */
package com.valdaza.apps.app.manager.schedules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import com.actionbarsherlock.internal.view.menu.ActionMenuItem;
import com.valdaza.apps.R;
import com.valdaza.apps.app.manager.actions2.AppActionDispatcher.ActionLabelIds;
import com.valdaza.apps.app.manager.activities.ApkInstallerTest;
import com.valdaza.apps.app.manager.receivers.BootReceiver;
import com.valdaza.apps.app.manager.receivers.ScheduleReceiver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Schedules: add one, the free app may not enable it, and an armed schedule runs its batch action. */
@RunWith(RobolectricTestRunner.class)
public class SchedulesTest {
  Application app = RuntimeEnvironment.getApplication();

  @Test public void addedScheduleKeepsItsRowAndEnablingIsPremium() {
    ScheduleActivity a = Robolectric.buildActivity(ScheduleActivity.class).setup().get();
    int before = a.schedules.size();
    // ActionMenuItem's arguments are group, id, category order, ordering and title, so this
    // selects item id 1, the add action.
    a.onOptionsItemSelected(new ActionMenuItem(a, 0, 1, 0, 0, "Add schedule"));
    assertEquals(before + 1, a.schedules.size());
    // The new schedule is appended, so it sits at index before, and the database has given it a
    // non-zero id.
    AlarmSchedule added = a.schedules.get(before);
    assertNotEquals(0, added.id);
    ListView lv = ApkInstallerTest.list(a.findViewById(android.R.id.content));
    View row = lv.getAdapter().getView(before, null, lv);
    // Clears the recorded dialogs so getLatestDialog returns the one opened by the switch click.
    ShadowDialog.reset();
    row.findViewById(R.id.onoff).performClick();
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    a.database.open(false);
    // Reloads from the database so the check is against the stored row, not the in-memory list.
    for (AlarmSchedule s : a.database.loadAll()) if (s.id == added.id) assertFalse(s.enabled);
    a.database.close();
  }

  @Test public void bootArmsEachDayAndTheAlarmRunsTheAction() throws Exception {
    AlarmSchedule s = AlarmManagerHelper.newSchedule(app);
    s.enabled = true;
    s.repeatEnabled = true;
    // Two repeat days, 1 and 3, which is why two alarms are expected once the device boots.
    s.repeatDays = new int[] {1, 3};
    s.actionName = app.getString(ActionLabelIds.backupAllApps);
    ScheduleDatabase db = new ScheduleDatabase(app).open(true);
    // insert returns a long row id, which the schedule keeps as an int.
    s.id = (int) db.insert(s);
    db.close();
    AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
    assertEquals(2, shadowOf(am).getScheduledAlarms().size());

    // The scheduleId and actionKey extras name the schedule and its action. The loop below polls
    // up to 200 times at 20 ms for the service start.
    new ScheduleReceiver().onReceive(app, new Intent().putExtra("scheduleId", s.id).putExtra("actionKey", s.actionName));
    Intent service = null;
    for (int i = 0; i < 200 && service == null; i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
      service = shadowOf(app).getNextStartedService();
    }
    assertEquals("com.valdaza.apps.app.manager.service.ACTION_BACKUP_APPS", service.getAction());
  }
}
