/*
 * Task list that adds three items to the menu built by its superclass. Their titles come from
 * string resources, title-cased. Choosing any of the three opens the main activity's secondary
 * sliding menu, and anything else is left to the superclass.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.valdaza.apps.app.manager.activities.MainActivity;
import com.valdaza.apps.task.manager.minfree.TaskListView;
import com.jrummyapps.resources.AppResources;

public class TaskManagerMenu extends TaskListView {

    public TaskManagerMenu(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public boolean handleMenu(Menu menu) {
        // Items are added only when the superclass accepted the menu, and the result mirrors that.
        if (super.handleMenu(menu)) {
            String minfree = toTitleCase(getString2(AppResources.StringIds.title_minfree_slide));
            String startupKiller = toTitleCase(getString2(AppResources.StringIds.title_startup_killer));
            String ignoreList = toTitleCase(getString2(AppResources.StringIds.title_ignore_list));
            // Ids 150 to 152 must match the cases in handleMenuItem.
            menu.add(0, 151, 0, minfree).setShowAsAction(
                    MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
            menu.add(0, 152, 0, startupKiller).setShowAsAction(
                    MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
            menu.add(0, 150, 0, ignoreList).setShowAsAction(
                    MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
            return true;
        }
        return false;
    }

    @Override
    public boolean handleMenuItem(MenuItem item) {
        // The three ids share one action.
        switch (item.getItemId()) {
        case 150:
        case 151:
        case 152:
            try {
                MainActivity.getInstance().a()
                        .showSecondaryMenu();
                return true;
            } catch (Exception e) {
                // If the call chain throws, the error is logged and the item falls to the
                // superclass below.
                Log.e("TaskList",
                        "Failed opening the secondary sliding menu for the task manager");
            }
        }
        return super.handleMenuItem(item);
    }

    /**
     * Lower-cases the text, splits it on runs of whitespace and upper-cases each word's first
     * letter, so "MINFREE  slide" becomes "Minfree Slide". Empty input or leading whitespace gives
     * an empty first word, and charAt(0) then throws.
     */
    private static String toTitleCase(String input) {
        // StringBuilder holds the words with their first letters capitalized
        final String[] words = input.toLowerCase().split("\\s+");
        final StringBuilder sb = new StringBuilder(
                Character.toUpperCase(words[0].charAt(0))
                        + words[0].substring(1));
        for (int i = 1; i < words.length; i++) {
            sb.append(' ');
            sb.append(Character.toUpperCase(words[i].charAt(0)))
                    .append(words[i].substring(1));
        }
        return sb.toString();
    }
}
