package com.valdaza.apps.app.manager.activities;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.valdaza.apps.R;
import com.valdaza.apps.app.manager.actions.AppAction;
import com.valdaza.apps.app.manager.actions.AppActionDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The action history lists the recorded app actions and removes one on its delete button. */
@RunWith(RobolectricTestRunner.class)
public class ActionHistoryTest {
  @Test public void listsAndRemovesEntries() throws Exception {
    AppActionDatabase db = new AppActionDatabase(RuntimeEnvironment.getApplication()).open(true);
    db.insert(AppAction.ActionType.values()[0].toString(), "com.example.a:true;com.example.b:false:Err", "completed", 1000L);
    db.close();
    AppActionsHistoryActivity a = Robolectric.buildActivity(AppActionsHistoryActivity.class).setup().get();
    ListView lv = ApkInstallerTest.list(a.findViewById(android.R.id.content));
    for (int i = 0; i < 200 && lv.getAdapter().getCount() == 0; i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    assertEquals(1, lv.getAdapter().getCount());
    View row = lv.getAdapter().getView(0, null, lv);
    assertEquals("2", ((TextView) row.findViewById(R.id.num_packages)).getText().toString().replaceAll("\\D", ""));
    row.findViewById(R.id.delete_button).performClick();
    assertEquals(0, lv.getAdapter().getCount());
    db.open(false);
    assertEquals(0, db.queryAll().getCount());
    db.close();
  }
}
