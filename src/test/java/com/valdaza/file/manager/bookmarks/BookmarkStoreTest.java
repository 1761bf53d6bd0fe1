/*
 * Exercises BookmarkStore against the Robolectric application: two inserts, a listing whose order
 * and fields are checked, deletion by location, and a second store that must see the deletion.
 */
package com.valdaza.file.manager.bookmarks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookmarkStoreTest {
  @Test public void addsListsAndDeletesBookmarks() {
    BookmarkStore store = new BookmarkStore(RuntimeEnvironment.getApplication());
    store.insert("Downloads", "/sdcard/Download");
    store.insert("System", "/system");
    List<BookmarkStore.Bookmark> all = store.getBookmarks();
    assertEquals(2, all.size());
    // System was inserted after Downloads yet comes back first, so the listing is not in insert
    // order.
    assertEquals("System", all.get(0).getName());
    assertEquals("/sdcard/Download", all.get(1).getLocation());
    assertTrue(store.deleteByLocation("/system"));
    // The bookmark is already gone, so deleting the same location again finds nothing and returns
    // false.
    assertFalse(store.deleteByLocation("/system"));
    // A new store on the same application still sees only one bookmark, so the delete reached
    // storage and did not only change this store's memory.
    assertEquals(1, new BookmarkStore(RuntimeEnvironment.getApplication()).getBookmarks().size());
  }
}
