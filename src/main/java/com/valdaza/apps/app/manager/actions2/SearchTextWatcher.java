/*
 * Runs the list view's search with the whole current text on each edit; for example, typing b
 * after a calls search with ab.
 */
package com.valdaza.apps.app.manager.actions2;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {

  final CloudAppListView listView;

  SearchTextWatcher(CloudAppListView listView) {
    this.listView = listView;
  }

  @Override
  public void onTextChanged(CharSequence query, int start, int before,
      int count) {
    listView.search(query.toString());
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count,
      int after) {
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
