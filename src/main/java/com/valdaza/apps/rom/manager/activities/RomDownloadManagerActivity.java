/*
 * Lists downloaded ROM files through a RomDownloads helper that onCreate creates and loads and
 * onDestroy releases, with one delete-all action and an up button that finishes the activity.
 */
package com.valdaza.apps.rom.manager.activities;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.valdaza.apps.Layouts;
import com.valdaza.apps.Strings;
import com.valdaza.apps.rom.manager.ui.RomDownloads;

import java.io.File;
import java.util.List;

public class RomDownloadManagerActivity extends SherlockActivity {
	private RomDownloads downloadManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Layouts.content_frame);
		downloadManager = new RomDownloads(this);
		downloadManager.load();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, 1, 0, getString(Strings.delete_all))
		.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Matches the load in onCreate; it runs after super.onDestroy.
		downloadManager.release();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean val = true;
		switch (item.getItemId()) {
		case 1:
			// Delete-all passes every file from getFiles() at once as an array; an empty list
			// passes an empty array.
			List<File> allFileList = downloadManager.getFiles();
			downloadManager.delete(allFileList.toArray(new File[0]));
			break;
		case android.R.id.home:
			finish();
			break;
		default:
			val = super.onOptionsItemSelected(item);
			break;
		}
		return val;
	}
}
