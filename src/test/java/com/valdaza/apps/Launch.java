package com.valdaza.apps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part: starts the activity named by -Dactivity (default: the app manager's launcher),
 * lets its background work finish, prints the screen's visible texts and writes target/screen.png.
 * Run: mvn -q test -Dtest=Launch -Dactivity=com.valdaza.file.manager.RootBrowser
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
  @Test public void start() throws Exception {
    String name = System.getProperty("activity", "com.valdaza.apps.app.manager.activities.UltimateBackup");
    // The device's apps: Robolectric's package manager holds only this app, which its own lists hide.
    String[][] apps = {{"com.android.settings", "Settings"}, {"org.example.notes", "Notes"}, {"org.example.camera", "Camera"}};
    for (String[] app : apps) {
      com.valdaza.apps.app.manager.activities.AppManagerTest.install(org.robolectric.RuntimeEnvironment.getApplication(), app[0], app[1], 0);
    }
    Activity a = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
    for (int i = 0; i < 20; i++) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idle();
    }
    View root = a.getWindow().getDecorView();
    root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 480, 800);
    System.out.println("== " + name);
    print(root);
    Bitmap b = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(b));
    try (FileOutputStream o = new FileOutputStream("target/screen.png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
  }

  private static void print(View v) {
    if (v.getVisibility() != View.VISIBLE) return;
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println(((TextView) v).getText());
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
  }
}
