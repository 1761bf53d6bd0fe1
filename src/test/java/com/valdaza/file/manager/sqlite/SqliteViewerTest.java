/*
 * Builds a one-table SQLite file, taps it in RootBrowser, then follows the started intents through
 * the table list to the table viewer. The viewer must show one page per column, with the column
 * names as titles.
 */
package com.valdaza.file.manager.sqlite;

import static com.valdaza.file.manager.RootBrowserTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import com.valdaza.apps.R;
import com.valdaza.file.manager.RootBrowser;
import com.valdaza.file.manager.RootBrowserTest;
import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SqliteViewerTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  @Test public void listsTablesThenShowsATablesColumns() throws Exception {
    File db = new File(tmp.getRoot(), "people.db");
    // Two columns, name and age, so the table viewer should end up with two pages.
    SQLiteDatabase d = SQLiteDatabase.openOrCreateDatabase(db, null);
    d.execSQL("create table person(name text, age integer)");
    d.execSQL("insert into person values('ann', 41), ('bob', 7)");
    d.close();
    RootBrowser rb = RootBrowserTest.open(tmp.getRoot());
    RootBrowserTest.tap(rb.getPanel(0), "people.db"); // typed a database, not "Open with"
    TableListActivity list = Robolectric.buildActivity(TableListActivity.class,
        shadowOf(rb).getNextStartedActivity()).setup().get();
    ListView tables = (ListView) list.findViewById(R.id.listview);
    // The tables are loaded after setup returns, so the test polls until the adapter has rows.
    waitFor(() -> tables.getAdapter() != null && tables.getAdapter().getCount() > 0);
    int person = -1;
    // Rows are searched by text for person rather than taken by position, since the list may hold
    // other tables.
    for (int i = 0; i < tables.getAdapter().getCount(); i++)
      if (String.valueOf(tables.getAdapter().getItem(i)).contains("person")) person = i;
    tables.performItemClick(null, person, person);
    Intent open = shadowOf(list).getNextStartedActivity();
    // The table list passes the chosen table's name under the extra "table".
    assertEquals("person", open.getStringExtra("table"));
    SqliteTableViewer viewer = Robolectric.buildActivity(SqliteTableViewer.class, open).setup().get();
    waitFor(() -> viewer.findViewById(R.id.pager) != null); // the tabs are set up once the table is read
    ViewPager pager = (ViewPager) viewer.findViewById(R.id.pager);
    waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
    assertEquals(2, pager.getAdapter().getCount());
    // The first column, name, is titled in upper case.
    assertEquals("NAME", pager.getAdapter().getPageTitle(0).toString());
  }
}
