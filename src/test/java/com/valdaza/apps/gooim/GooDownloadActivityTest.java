/*
 * Tests two activities from the same package: the download page and the recovery-image installer.
 * The download page loads a web page and saves whatever its download listener is handed. The
 * installer writes an image to the partition reached through a by-name link. Downloads are served
 * by RomServer and awaited by polling for the saved file. flash() drives the installer through its
 * loading dialog and confirmation until the activity finishes, leaving the outcome in the latest
 * toast.
 */
package com.valdaza.apps.gooim;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.valdaza.apps.rom.installer.activities.RomServer;
import com.valdaza.apps.rom.installer.utils.RomUtils;
import java.io.File;
import java.nio.file.Files;
import android.app.Dialog;
import com.valdaza.apps.dialog.ThemedDialog;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GooDownloadActivityTest {
  /** Job: the goo.im page opens with the android flag, and the file it hands over is saved under the name cut from the url. */
  @Test public void pageDownloadIsSavedUnderTheUrlsName() throws Exception {
    RomServer.put("goo.im/dl/alpha/rom.zip", "zip bytes");
    // The url carries an &-suffix after the file name; the loaded url must be the whole url with
    // &android=true appended, while the saved name must stop before the &.
    Intent i = new Intent().putExtra("url", "http://goo.im/devs/alpha/rom.zip&hash=ab12");
    GooDownloadActivity a = Robolectric.buildActivity(GooDownloadActivity.class, i).setup().get();
    WebView web = (WebView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals("http://goo.im/devs/alpha/rom.zip&hash=ab12&android=true", shadowOf(web).getLastLoadedUrl());

    // The saved file keeps the page url's host and path under RomUtils.downloadDir, not the /dl/
    // path of the actual download.
    File saved = new File(RomUtils.downloadDir + "goo.im/devs/alpha/rom.zip");
    // Registers free-space figures for the target folder, so any free-space check by the activity
    // sees room for the download.
    org.robolectric.shadows.ShadowStatFs.registerStats(saved.getParentFile(), 1000, 1000, 1000);
    // Calls the listener the way the WebView would; the content length of 9 matches the nine bytes
    // of "zip bytes".
    shadowOf(web).getDownloadListener().onDownloadStart("http://goo.im/dl/alpha/rom.zip", "", "", "application/zip", 9);
    RomServer.await(saved::exists);
    assertEquals("zip bytes", new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
  }

  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  static TwrpInstallerActivity flash(File image) throws Exception {
    TwrpInstallerActivity a = Robolectric.buildActivity(TwrpInstallerActivity.class,
        new Intent().putExtra("recovery_file", image.getPath())).setup().get();
    // Keeps a reference to the loading dialog, so the wait below can tell when a different dialog,
    // the confirmation, has replaced it.
    Dialog loading = a.dialog;
    RomServer.await(() -> ShadowDialog.getLatestDialog() != loading);
    ((ThemedDialog) ShadowDialog.getLatestDialog()).getPositiveButton().performClick();
    // The activity finishes after the attempt whether it worked or not, so both calls in the test
    // can wait on this.
    RomServer.await(a::isFinishing);
    return a;
  }

  /** Job: a TWRP image is written to the device's recovery partition (found under by-name) once confirmed. */
  @Test public void twrpImageIsFlashedToTheRecoveryPartition() throws Exception {
    // Builds the block-device tree next to the device log. The by-name recovery link points at
    // /dev/block/mmcblk0p7, and the assertion below reads the result from mmcblk0p7 in this tree.
    File dev = new File(new File(System.getenv().getOrDefault("DEVICE_LOG", "target/device.log")).getAbsoluteFile().getParentFile(), "device/dev/block");
    // Starts clean, so a link left by an earlier run cannot change which partition is found.
    org.apache.commons.io.FileUtils.deleteDirectory(dev);
    new File(dev, "platform/soc/by-name").mkdirs();
    Files.createSymbolicLink(new File(dev, "platform/soc/by-name/recovery").toPath(), new File("/dev/block/mmcblk0p7").toPath());
    File image = tmp.newFile("twrp.img");
    Files.write(image.toPath(), "image bytes".getBytes("UTF-8"));
    flash(image);
    assertEquals("image bytes", new String(Files.readAllBytes(new File(dev, "mmcblk0p7").toPath()), "UTF-8"));
    // The success toast names the image file, not the partition.
    assertEquals("Flashed twrp.img", ShadowToast.getTextOfLatestToast());

    // With the tree removed, no recovery partition can be found, so the second flash reports that
    // it could not get the flash command.
    org.apache.commons.io.FileUtils.deleteDirectory(dev);
    flash(image);
    assertEquals("Failed getting flash command", ShadowToast.getTextOfLatestToast());
  }
}
