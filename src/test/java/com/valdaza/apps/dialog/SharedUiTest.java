/*
 * Checks two shared UI widgets under Robolectric: a themed dialog built through its builder, and a
 * quick-action popup. Each test wires a listener that appends what it receives to a list, drives
 * the widget by simulated clicks, and compares that list with the expected sequence. Because the
 * list records order, the order of the clicks is part of what each test checks.
 */
package com.valdaza.apps.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import com.valdaza.apps.quickaction.ActionMenu;
import com.valdaza.apps.quickaction.QuickActionItem;
import com.valdaza.apps.quickaction.QuickActionPopup;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedUiTest {
  /**
   * Each test instance gets a fresh activity, taken through setup, to serve as context and window
   * for the widgets.
   */
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  @Test public void themedDialogShowsItsPartsAndReportsTheChoice() {
    List<Integer> picked = new ArrayList<>();
    // One listener serves both the item list and the positive button, so the recorded list shows
    // which callbacks fired and in what order.
    DialogInterface.OnClickListener l = (d, which) -> picked.add(which);
    ThemedDialog d = new ThemedDialog.DialogBuilder(activity).setTitle("Backup").setMessage("Pick one")
        .setItems(new String[] {"APK", "Data"}, l).setPositiveButton("OK", l).show();
    assertTrue(d.isShowing());
    assertEquals("Backup", d.getTitleView().getText().toString());
    assertEquals("Pick one", d.getMessageView().getText().toString());
    ListView list = d.getListView();
    assertEquals(2, list.getAdapter().getCount());
    // Clicks the second row (position 1), so the listener should receive which = 1, the row index.
    list.performItemClick(null, 1, 1);
    // The button click hands the listener DialogInterface.BUTTON_POSITIVE rather than an index, so
    // the assertion can tell the two callbacks apart.
    d.getPositiveButton().performClick();
    assertEquals(List.of(1, DialogInterface.BUTTON_POSITIVE), picked);
  }

  @Test public void quickActionPopupReportsThePickedItem() {
    List<Integer> picked = new ArrayList<>();
    QuickActionPopup popup = new QuickActionPopup(activity);
    // Action ids 3 and 7 differ from the positions 0 and 1, so the assertion can show that the
    // listener reports the id and not the position.
    popup.addActionItem(new QuickActionItem(3, "Copy", new ColorDrawable(0xff3366cc)));
    popup.addActionItem(new QuickActionItem(7, "Delete", new ColorDrawable(0xffcc3333)));
    popup.setActionMenuListener(new ActionMenu.ActionMenuListener() {
      @Override public void onItemClick(ActionMenu menu, int position, int actionId) { picked.add(actionId); }
    });
    View anchor = activity.findViewById(android.R.id.content);
    popup.show(anchor);
    // Runs any work that show() queued on the main looper before an item view is clicked.
    shadowOf(Looper.getMainLooper()).idle();
    // Item 1 is the second one added (id 7), so clicking its view should reach the listener with
    // actionId 7.
    popup.getItem(1).getView().performClick();
    assertEquals(List.of(7), picked);
  }
}
