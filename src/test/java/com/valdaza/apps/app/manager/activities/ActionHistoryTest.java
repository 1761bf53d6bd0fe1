/*
 * Seeds the app action database with two records of the first ActionType: one completed with two
 * package results, one in progress with one. It then opens AppActionsHistoryActivity and waits for
 * both rows to load. Clicking the one-package row must toast that the action is still running,
 * while the other must open a dialog listing its two results. Finally the first row's delete
 * button must remove one record from both the list and the database.
 */
package com.valdaza.apps.app.manager.activities;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.valdaza.apps.R;
import com.valdaza.apps.app.manager.actions.AppAction;
import com.valdaza.apps.app.manager.actions.AppActionDatabase;
import com.valdaza.apps.dialog.ThemedDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The action history lists the recorded app actions, shows a finished one's results (a running one only says so) and removes one on its delete button. */
@RunWith(RobolectricTestRunner.class)
public class ActionHistoryTest {
  static String packages(View row) {
    // Keeps only the digits of the count label, e.g. "2 packages" becomes "2".
    return ((TextView) row.findViewById(R.id.num_packages)).getText().toString().replaceAll("\\D", "");
  }

  @Test public void listsShowsAndRemovesEntries() throws Exception {
    AppActionDatabase db = new AppActionDatabase(RuntimeEnvironment.getApplication()).open(true);
    // The results string is ";"-separated package entries with a success flag and an optional
    // message.
    db.insert(AppAction.ActionType.values()[0].toString(), "com.example.a:true;com.example.b:false:Err", "completed", 1000L);
    db.insert(AppAction.ActionType.values()[0].toString(), "com.example.c:false:C", "in_progress", 2000L);
    db.close();
    AppActionsHistoryActivity a = Robolectric.buildActivity(AppActionsHistoryActivity.class).setup().get();
    ListView lv = ApkInstallerTest.list(a.findViewById(android.R.id.content));
    // Loading is asynchronous, so the list is polled for up to 200 × 20 ms = 4 s.
    for (int i = 0; i < 200 && lv.getAdapter().getCount() < 2; i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    assertEquals(2, lv.getAdapter().getCount());
    for (int i = 0; i < 2; i++) {
      lv.performItemClick(null, i, i);
      // The row order is not assumed; each row is told apart by its package count, read from a
      // freshly built row view.
      if (packages(lv.getAdapter().getView(i, null, lv)).equals("1")) {
        assertEquals(a.getString(R.string.tst_action_is_still_running), ShadowToast.getTextOfLatestToast());
      } else {
        assertEquals(2, ((ThemedDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getCount());
      }
    }
    // The row view is rebuilt here as well, and its delete button removes whichever record sits in
    // position 0.
    lv.getAdapter().getView(0, null, lv).findViewById(R.id.delete_button).performClick();
    assertEquals(1, lv.getAdapter().getCount());
    db.open(false);
    // The database must agree with the adapter, holding one record.
    assertEquals(1, db.queryAll().getCount());
    db.close();
  }
}
