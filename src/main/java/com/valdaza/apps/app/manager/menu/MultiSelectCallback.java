/*
 * Runs a multi-select action mode whose menu offers select all, select inverse, restore and
 * delete, and passes each choice to a SelectionListener as a SelectionAction. startActionMode
 * opens the mode on the Sherlock activity the ViewContext host provides. A custom title view shows
 * the count passed to setSelectedCount. Ending the mode sends SelectNone and clears the title,
 * mode and selecting flag, so a listener must be set before the mode is used.
 */
package com.valdaza.apps.app.manager.menu;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.ActionMode;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.SubMenu;
import com.valdaza.apps.views.ViewContext;
import com.jrummyapps.app.resources.Resources2;

public class MultiSelectCallback implements ActionMode.Callback {

  public enum SelectionAction {
    SelectAll,
    SelectInverse,
    SelectNone,
    DeleteCloudApps,
    RestoreCloudApps
  }

  public interface SelectionListener {
    public abstract void onSelectionAction(SelectionAction action);
  }

  protected Context context;
  protected ActionMode actionMode;
  protected TextView titleView;
  protected boolean selecting;
  protected boolean hasSource;
  protected ViewContext host;
  protected Menu menu;
  private SelectionListener listener;


  public MultiSelectCallback(ViewContext host) {
    hasSource = host.getMenuInflater() != null;
    context = host.getContext();
    this.host = host;
  }


  public MultiSelectCallback setListener(SelectionListener listener) {
    this.listener = listener;
    return this;
  }

  @Override
  public boolean onCreateActionMode(ActionMode mode, Menu menu) {

    actionMode = mode;
    selecting = true;

    // Item ids 1 to 5 are what onActionItemClicked switches on; id 1 is the submenu itself and has
    // no case there.
    SubMenu selectMenu
        = menu.addSubMenu(0, 1, 0, Resources2.Strings.m_multi_select);
    selectMenu.setIcon(Resources2.Drawables.ic_action_select_all);
    selectMenu.add(0, 2, 0, Resources2.Strings.m_select_all)
        .setIcon(Resources2.Drawables.ic_action_select_all);
    selectMenu.add(0, 3, 0, Resources2.Strings.m_select_inverse)
        .setIcon(Resources2.Drawables.ic_action_select_inverse);
    // Restore and delete stay on the bar as text buttons rather than going to the overflow.
    menu.add(0, 4, 0, Resources2.Strings.btn_restore)
        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS |
            MenuItem.SHOW_AS_ACTION_WITH_TEXT);
    menu.add(0, 5, 0, Resources2.Strings.db_delete)
        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS |
            MenuItem.SHOW_AS_ACTION_WITH_TEXT);

    // now create the title view
    titleView = new TextView(context);
    titleView.setLayoutParams(new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT));
    titleView.setTextSize(18);

    // The TextView replaces the mode's default title, so setSelectedCount can write into it.
    mode.setCustomView(titleView);
    this.menu = menu;

    return true;
  }

  @Override
  public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
    return true;
  }

  /**
   * Every click reports true as handled, and the mode stays open after any action.
   */
  @Override
  public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
    // action when a menu item is clicked
    switch (item.getItemId()) {
      case 2:
        listener.onSelectionAction(SelectionAction.SelectAll);
        break;
      case 3:
        listener.onSelectionAction(SelectionAction.SelectInverse);
        break;
      case 4:
        listener.onSelectionAction(SelectionAction.RestoreCloudApps);
        break;
      case 5:
        listener.onSelectionAction(SelectionAction.DeleteCloudApps);
        break;
    }

    return true;
  }

  @Override
  public void onDestroyActionMode(ActionMode mode) {
    // action when the action is destroyed/
    listener.onSelectionAction(SelectionAction.SelectNone);
    titleView = null;
    actionMode = null;
    selecting = false;
  }

  /**
   * Does nothing when no mode is open, because titleView is null then. count fills the
   * num_selected format string.
   */
  public void setSelectedCount(int count) {
    // action bar
    if (titleView != null) {
      String text = context.getString(Resources2.Strings.num_selected, count);
      titleView.setText(text);
    }
  }

  /**
   * Starts the mode on each activity the host returns non-null; if the host returns neither,
   * nothing happens.
   */
  public void startActionMode() {
    SherlockActivity activity = host.getSherlockActivity();
    if (activity != null)
      activity.startActionMode(this);
    SherlockFragmentActivity activity2 = host.getSherlockFragmentActivity();
    if (activity2 != null)
      activity2.startActionMode(this);
  }

  /**
   * Has no effect when no mode is open; otherwise finish leads to onDestroyActionMode.
   */
  public void finishActionMode() {
    if (actionMode != null)
      actionMode.finish();
  }

  public boolean isSelecting() {
    return selecting;
  }

}
