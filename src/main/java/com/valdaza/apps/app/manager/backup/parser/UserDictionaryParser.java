/*
 * Configures SimpleParser to import user dictionary entries as "word" elements into the user
 * dictionary words content URI, with the import task.
 */
package com.valdaza.apps.app.manager.backup.parser;

import android.content.Context;
import android.provider.UserDictionary;

import com.valdaza.apps.R;

public class UserDictionaryParser extends SimpleParser {

  public static final String NAME = "userdictionary";
  public static final int NAMEID = R.string.user_dictionary_name;

  public UserDictionaryParser(Context context, ImportTask task) {
    // The column list is used exactly as written, MIME-type-like strings included, and unlike
    // SettingsParser no extra column list or flag is passed.
    super(context, "word", new String[] { "appid",
                                          "vnd.android.cursor.item/vnd.google.userword",
                                          "vnd.android.cursor.dir/vnd.google.userword",
                                          "frequency", "locale", "word" },
        UserDictionary.Words.CONTENT_URI, task);
  }
}
