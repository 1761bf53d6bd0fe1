package com.valdaza.file.manager.sort;

import static org.junit.Assert.assertEquals;

import com.valdaza.file.manager.chooser.FileItem;
import com.valdaza.file.manager.sort.FileSorter.SortMode;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class FileSorterTest {
  static FileItem item(String name, long size, long date) {
    FileItem i = new FileItem();
    i.setDisplayName(name);
    i.setPath("/d/" + name);
    i.setSize(size);
    i.setLastModified(date);
    i.setMimeType(name.endsWith(".zip") ? "application/zip" : name.endsWith(".txt") ? "text/plain" : null);
    return i;
  }

  /**
   * ".." must come first in every order, wherever it starts (it used to compare equal to all); a
   * type nobody knows (c.log) sorts as an empty one (it threw).
   */
  @Test public void parentEntryComesFirstInEveryOrder() {
    for (SortMode mode : SortMode.values()) {
      List<FileItem> items = new ArrayList<>();
      items.add(item("b.txt", 2, 20));
      items.add(item("..", 0, 0));
      items.add(item("a.zip", 1, 10));
      items.add(item("c.log", 3, 30));
      new FileSorter(mode, true).sort(items);
      assertEquals(mode.toString(), "..", items.get(0).getDisplayName());
    }
  }
}
