package com.valdaza.apps.rom.installer.activities;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

/** Puts test data where the stub server reads it (target/server-www/<host>/<path>) and waits for the app. */
public final class RomServer {
  public static final String MANIFESTS = "manifests.example/android/ROM/manifests/";

  public static void put(String hostPath, String body) throws Exception {
    File f = new File("target/server-www/" + hostPath);
    f.getParentFile().mkdirs();
    Files.write(f.toPath(), body.getBytes("UTF-8"));
  }

  /** Idles the main looper until the condition holds (background threads finish), at most 10 s. */
  public static void await(Callable<Boolean> done) throws Exception {
    for (int i = 0; i < 200 && !done.call(); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    shadowOf(Looper.getMainLooper()).idle();
  }
}
