/*
 * Supplies SimpleParser with what it needs to import system settings: "setting" elements with name
 * and value columns, the system settings content URI, the import task, "name" as a separate column
 * list, and a true flag.
 */
package com.valdaza.apps.app.manager.backup.parser;

import android.content.Context;
import android.provider.Settings;

import com.valdaza.apps.R;

public class SettingsParser extends SimpleParser {

  public static final String NAME = "settings";
  public static final int NAMEID = R.string.settings_name;

  public SettingsParser(Context context, ImportTask task) {
    super(context, "setting", new String[] { "name", "value" },
        Settings.System.CONTENT_URI, task, new String[] { "name" }, true);
  }

}
