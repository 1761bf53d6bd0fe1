/*
 * Loads every action history row on a background thread and turns it into HistoryEntry objects.
 * Each row's action name must match an ActionType, and its package data is parsed into packages,
 * results and messages. Rows that fail are logged and skipped. The entries are sorted newest first
 * and posted to the main handler as HistoryUpdateRunnable, so the view's list is only replaced on
 * the main thread.
 */
package com.valdaza.apps.app.manager.actions2;

import android.database.Cursor;
import android.os.Looper;
import android.util.Log;

import com.valdaza.apps.app.manager.actions.AppAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

class HistoryLoaderThread extends Thread {

  final ActionHistoryView owner;
  final ActionHistoryView.HistoryCallback callback;

  HistoryLoaderThread(ActionHistoryView owner, ActionHistoryView.HistoryCallback callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public void run() {
    // Prepares a Looper so that code on this thread can create Handlers.
    Looper.prepare();

    List<ActionHistoryView.HistoryEntry> tempEntries = new ArrayList<ActionHistoryView.HistoryEntry>();

    owner.historyDb.open(false);
    Cursor cursor = owner.historyDb.queryAll();
    cursor.moveToFirst();

    for (int i = 0; i < cursor.getCount(); i++) {
      try {
        // Column order assumed: 0 id, 1 action name, 2 package data, 3 status, 4 timestamp in
        // milliseconds.
        int id = cursor.getInt(0);
        String theActionName = cursor.getString(1);
        String packageData = cursor.getString(2);
        String actionStatus = cursor.getString(3);
        long timestamp = cursor.getLong(4);
        AppAction.ActionType theAction = null;

        // The stored name must equal the toString of an ActionType exactly; otherwise theAction
        // stays null.
        for (AppAction.ActionType type : AppAction.ActionType.values()) {
          if (type.toString().equals(theActionName)) {
            theAction = type;
            break;
          }
        }

        // Rows with an unknown action name are skipped
        if (theAction != null) {
          HashMap<String, Boolean> success = new HashMap<String, Boolean>();
          HashMap<String, String> messages = new HashMap<String, String>();
          List<String> packages = new ArrayList<String>();
          // Package data is ";"-separated "pkg:result[:message]" parts: "a:true;b:false:Error"
          // gives packages [a, b], results {a=true, b=false} and messages {b=Error}.
          String[] packageArr = packageData.split(";");

          for (String s : packageArr) {
            String[] parts = s.split(":");

            int len = parts.length;
            // A part with fewer than two fields is dropped, and only the exact text "true" counts
            // as success.
            if (len >= 2) {
              String pkg = parts[0];
              success.put(pkg, parts[1].equals("true"));
              packages.add(pkg);

              // A message is kept only when there are exactly three fields, so a message
              // containing ":" splits further and is dropped.
              if (len == 3) {
                messages.put(pkg, parts[2]);
              }
            }
          }

          ActionHistoryView.HistoryEntry entry =
              owner.new HistoryEntry(id, theAction, actionStatus, timestamp, packages, success,
                  messages);
          tempEntries.add(entry);
        }
      } catch (Exception e) {
        // Any failure in a row, such as a null package data string, skips that row only.
        Log.e("AppActionsHistory", "Failed loading row " + i, e);
      } finally {
        // Advance even when the row was skipped or failed to load
        cursor.moveToNext();
      }
    }

    cursor.moveToFirst();
    cursor.close();
    // The cursor and database are closed before the results are posted, so the main thread never
    // touches them.
    owner.historyDb.close();

    // Sorting before the post means the adapter receives the entries already newest first.
    Collections.sort(tempEntries, new RowTimeComparator(this));
    ActionHistoryView.mainHandler.post(new HistoryUpdateRunnable(this, tempEntries));
  }

}
