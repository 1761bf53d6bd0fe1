/*
 * Lists the tables of the database whose path arrives as a String in the "database" extra, and
 * titles the screen with the file name.
 */
package com.valdaza.file.manager.sqlite;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;
import com.jrummyapps.resources.R;

import java.io.File;

public class TableListActivity extends SherlockActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lv_main);

		Bundle extras = getIntent().getExtras();
		File database = new File(extras.getString("database"));
		getSupportActionBar().setTitle(database.getName());

		// The TableListView fills the layout set above and starts loading the names; no reference
		// to it is kept.
		new TableListView(this, database);
	}

}
