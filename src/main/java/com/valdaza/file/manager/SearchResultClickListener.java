/*
 * Opens a tapped search result through OpenWithMenu, using the adapter to look up the file at the
 * tapped row's position.
 */
package com.valdaza.file.manager;

import android.view.View;
import android.widget.AdapterView;

import com.valdaza.file.manager.actions.OpenWithMenu;

class SearchResultClickListener implements AdapterView.OnItemClickListener {

    final FileSearch fileSearch;

    SearchResultClickListener(FileSearch fileSearch) {
        this.fileSearch = fileSearch;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        new OpenWithMenu(fileSearch).openFile(fileSearch.adapter.getFileAt(position));
    }
}
