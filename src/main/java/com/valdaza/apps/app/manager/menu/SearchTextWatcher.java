/*
 * Runs the fragment's search with the field's full current text on every change, so results update
 * as the user types; the other two callbacks do nothing.
 */
package com.valdaza.apps.app.manager.menu;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {
    
    final MenuHandler menu;

    SearchTextWatcher(MenuHandler menu) {
        this.menu = menu;
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        menu.fragment.search(s.toString());
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    
    @Override
    public void afterTextChanged(Editable s) {
    }
    
}
