/*
 * Reacts to the search item opening and closing: opening focuses the search field and toggles the
 * soft keyboard, closing clears the search.
 */
package com.valdaza.apps.app.manager.menu;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.actionbarsherlock.view.MenuItem;

class SearchExpandListener implements MenuItem.OnActionExpandListener {
    
    final MenuHandler menu;

    SearchExpandListener(MenuHandler menu) {
        this.menu = menu;
    }
    
    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        if (menu.searchView instanceof EditText) {
            final InputMethodManager imm = (InputMethodManager)
                    menu.fragment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            menu.searchView.requestFocus();
            
            if (imm != null) {
                imm.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        }
        return true;
    }
    
    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        // Clearing the EditText fires SearchTextWatcher with empty text; without an EditText the
        // search is reset and the filter reapplied directly.
        if (menu.searchView instanceof EditText) {
            ((EditText) menu.searchView).setText(null);
            
        } else {
            menu.fragment.search("");
            menu.fragment.reapplyFilter();
        }
        
        return true;
    }
    
}
