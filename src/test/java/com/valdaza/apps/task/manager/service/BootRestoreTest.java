/*
 * Checks the task manager's boot path. BootReceiver must start TaskManagerService on
 * BOOT_COMPLETED, and the service's work must rewrite the minfree file from the saved value and
 * kill the packages on the startup list. Both the minfree file and the command log live in the
 * folder named by DEVICE_LOG.
 */
package com.valdaza.apps.task.manager.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import com.valdaza.apps.task.manager.receivers.BootReceiver;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BootRestoreTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final File log = new File(System.getenv().getOrDefault("DEVICE_LOG", "target/device.log"));
  private final File minfree = new File(log.getParentFile(), "device/sys/module/lowmemorykiller/parameters/minfree");

  /** BOOT_COMPLETED reaches the receiver, which starts the service, whose thread does the work. */
  private void boot() throws Exception {
    new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
    Intent started = shadowOf(app).getNextStartedService();
    assertEquals(TaskManagerService.class.getName(), started.getComponent().getClassName());
    Robolectric.buildService(TaskManagerService.class, started).create().startCommand(0, 1);
    // Waits at least five rounds and at most 30, 100 ms each, so between 0.5 and 3 seconds. After
    // the fifth round it stops as soon as neither service flag is set.
    for (int i = 0; i < 30 && (TaskManagerService.bootRunning || TaskManagerService.killingPackages || i < 5); i++) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  @Test public void reappliesTheSavedMinfreeAtBoot() throws Exception {
    minfree.getParentFile().mkdirs();
    // The file starts with other values, so the assert proves that the boot path wrote the saved
    // one.
    Files.write(minfree.toPath(), "1,2,3,4,5,6\n".getBytes());
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putString("saved_minfree_value", "2048,3072,4096,6144,7168,8192").commit();
    boot();
    assertEquals("2048,3072,4096,6144,7168,8192", new String(Files.readAllBytes(minfree.toPath())).trim());
  }

  @Test public void killsTheStartupListEvenWithNoMinfreeSaved() throws Exception {
    // The log is removed first, so the killall line can only come from this boot. No minfree value
    // is stored, and the kill must happen anyway.
    log.delete();
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putString("task_manager_boot_killer", "com.example.music")
        .putBoolean("boot_killer_chuck_norris", true).commit();
    boot();
    String lines = new String(Files.readAllBytes(log.toPath()));
    assertTrue(lines, lines.contains("killall com.example.music"));
  }
}
