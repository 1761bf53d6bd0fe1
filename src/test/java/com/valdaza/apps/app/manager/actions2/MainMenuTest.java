package com.valdaza.apps.app.manager.actions2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.valdaza.apps.R;
import com.valdaza.apps.app.manager.activities.ApkInstallerActivity;
import com.valdaza.apps.app.manager.activities.AppActionsHistoryActivity;
import com.valdaza.apps.app.manager.activities.BatchActivity;
import com.valdaza.apps.app.manager.schedules.ScheduleActivity;
import com.valdaza.apps.app.manager.activities.MainActivity;
import com.valdaza.apps.rom.installer.activities.RomInstallerActivity;
import com.valdaza.apps.rom.installer.fragments.BackupFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The app manager's left menu opens the screens of issue 10. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
  Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  View menu = View.inflate(activity, R.layout.app_manager_slide, null);

  Intent click(int id) {
    menu.findViewById(id).performClick();
    return shadowOf(activity).getNextStartedActivity();
  }

  @After public void unroot() {
    MainActivity.isRooted = false;
  }

  @Test public void entriesOpenTheirScreens() {
    MainActivity.isRooted = true;
    new MainMenuView(activity, menu);
    assertEquals(ApkInstallerActivity.class.getName(), click(R.id.btn_apk_installer).getComponent().getClassName());
    assertEquals(ScheduleActivity.class.getName(), click(R.id.btn_schedules).getComponent().getClassName());
    assertEquals(BatchActivity.class.getName(), click(R.id.btn_batch_operations).getComponent().getClassName());
    assertEquals(AppActionsHistoryActivity.class.getName(), click(R.id.btn_app_actions_history).getComponent().getClassName());
    Intent nandroid = click(R.id.btn_restore_from_nandroid);
    RomInstallerActivity rom = Robolectric.buildActivity(RomInstallerActivity.class, nandroid).setup().get();
    ShadowLooper.idleMainLooper();
    assertTrue(rom.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof BackupFragment);
  }
}
