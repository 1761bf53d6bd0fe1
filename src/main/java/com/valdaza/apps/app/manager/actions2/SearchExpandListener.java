/*
 * Reacts to the search action view opening and closing. Opening focuses the search field and
 * brings up the keyboard, while closing resets the search.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.actionbarsherlock.view.MenuItem;

class SearchExpandListener implements MenuItem.OnActionExpandListener {

  final CloudAppListView listView;

  SearchExpandListener(CloudAppListView listView) {
    this.listView = listView;
  }

  @Override
  public boolean onMenuItemActionExpand(
      com.actionbarsherlock.view.MenuItem menuItem) {
    if (listView.searchView instanceof EditText) {
      InputMethodManager imm = (InputMethodManager) listView
          .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      listView.searchView.requestFocus();
      if (imm != null) {
        imm.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
      }
    }
    // Returning true lets the action view expand.
    return true;
  }

  @Override
  public boolean onMenuItemActionCollapse(
      com.actionbarsherlock.view.MenuItem menuItem) {
    // An EditText is cleared by setting null text; other search views get an empty search and a
    // direct refilter.
    if (listView.searchView instanceof EditText) {
      ((EditText) listView.searchView).setText(null);
    } else {
      listView.search("");
      listView.refilterApps();
    }
    return true;
  }
}
