/*
 * Opens SqliteTableViewer for the tapped table. It passes the owner's database File as the
 * "database" extra and the table name as "table".
 */
package com.valdaza.file.manager.sqlite;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class TableClickListener implements AdapterView.OnItemClickListener {
	final TableListView owner;

	TableClickListener(TableListView owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		Intent tableViewer = new Intent(owner.context2,
				SqliteTableViewer.class);
		tableViewer.putExtra("database", owner.file);
		// pos indexes the same tableNames list that the adapter displays.
		tableViewer.putExtra("table", owner.tableNames.get(pos));
		owner.context2.startActivity(tableViewer);
	}
}
