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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GooDownloadActivityTest {
  /** Job: the goo.im page opens with the android flag, and the file it hands over is saved under the name cut from the url. */
  @Test public void pageDownloadIsSavedUnderTheUrlsName() throws Exception {
    RomServer.put("goo.im/dl/alpha/rom.zip", "zip bytes");
    Intent i = new Intent().putExtra("url", "http://goo.im/devs/alpha/rom.zip&hash=ab12");
    GooDownloadActivity a = Robolectric.buildActivity(GooDownloadActivity.class, i).setup().get();
    WebView web = (WebView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals("http://goo.im/devs/alpha/rom.zip&hash=ab12&android=true", shadowOf(web).getLastLoadedUrl());

    File saved = new File(RomUtils.downloadDir + "goo.im/devs/alpha/rom.zip");
    org.robolectric.shadows.ShadowStatFs.registerStats(saved.getParentFile(), 1000, 1000, 1000);
    shadowOf(web).getDownloadListener().onDownloadStart("http://goo.im/dl/alpha/rom.zip", "", "", "application/zip", 9);
    RomServer.await(saved::exists);
    assertEquals("zip bytes", new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
  }
}
