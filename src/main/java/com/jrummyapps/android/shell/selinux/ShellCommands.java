/*
 * Provides SelinuxStatus, which works out once whether SELinux is enforcing and caches the answer
 * in a static field. From API 17 it reads the kernel enforce file. If that gives no answer, it
 * assumes enforcing from API 19 on, and false otherwise.
 */
package com.jrummyapps.android.shell.selinux;

import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class ShellCommands {

  private static final String[] commands = {"echo -BOC-", "id"};

  public static class SelinuxStatus {

    /**
     * null means not yet computed; after the first call it holds the cached answer.
     */
    private static Boolean enforcing = null;

    /**
     * Synchronized so the check and the write of the cached value happen as one step across
     * threads.
     */
    public static synchronized boolean isEnforcing() {
      if (enforcing == null) {
        Boolean enforce = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
          // Read the kernel's SELinux enforce flag
          if (new File("/sys/fs/selinux/enforce").exists()) {
            try {
              InputStream is = new FileInputStream("/sys/fs/selinux/enforce");
              try {
                // Only the first byte is checked: '1' means enforcing, and '0' or end of stream
                // (-1) means not.
                enforce = (is.read() == '1');
              } finally {
                is.close();
              }
            } catch (Exception ignored) {
            }
          }

          // Unknown state: assume enforcing from API 19 on
          if (enforce == null) {
            enforce = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
          }
        }

        // Below API 17 nothing is read, so the result defaults to false.
        if (enforce == null) {
          enforce = false;
        }
        enforcing = enforce;
      }
      return enforcing;
    }

    private static String[] buffer = new String[]{null, null};
  }
}
