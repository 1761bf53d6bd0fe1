package com.valdaza.apps.screenshots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import java.io.ByteArrayOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenshotViewerTest {
  /** On the store page: page through the screenshots, and a long press opens one in an image viewer. */
  @Test public void pagesThroughScreenshotsAndOpensOneInAViewer() {
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    // A 4 by 4 ARGB bitmap compressed to PNG gives real image bytes to decode.
    Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
    String[] urls = {"http://images.example/s1.png", "http://images.example/s2.png"};
    Intent start = new Intent().putExtra("screenshot_urls", urls).putExtra("screenshot_position", 1)
        .putExtra(urls[0], png.toByteArray()).putExtra(urls[1], png.toByteArray());
    // the store page that opens the viewer has set up the image loader (MarketDetailsView)
    com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(com.nostra13.universalimageloader.core.ImageLoaderConfiguration.createDefault(org.robolectric.RuntimeEnvironment.getApplication()));
    ScreenshotViewer viewer = Robolectric.buildActivity(ScreenshotViewer.class, start).setup().get();
    // Runs the main-looper tasks queued during setup, so the pager has built its pages before it
    // is queried.
    shadowOf(Looper.getMainLooper()).idle();
    ViewPager pager = (ViewPager) viewer.findViewById(ScreenshotResources.ViewIds.pager);
    assertEquals(2, pager.getAdapter().getCount());
    assertEquals(1, pager.getCurrentItem());
    pager.setCurrentItem(0);
    // Runs the queued tasks again after the page change, so the page-0 screenshot view is in place
    // for the long press.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(pager.findViewById(ScreenshotResources.ViewIds.screenshot).performLongClick());
    Intent view = shadowOf(viewer).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals("image/*", view.getType());
  }
}
