/*
 * Builds a list of install packages from the launching intent and hands it to a RomInstallQueue.
 * Packages come first from paired "romnames" and "rompaths" string-array extras. Next comes the
 * intent's data URI: a content URI is resolved to a file path through the MediaStore data column,
 * and any other URI has its path used directly. Each source sits in its own try, so a failure in
 * one still lets the other contribute, and an empty list is passed on as is.
 */
package com.valdaza.apps.rom.installer.activities;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import com.actionbarsherlock.app.SherlockListActivity;
import com.valdaza.apps.R;
import com.valdaza.apps.rom.installer.content.RomInstallQueue;
import com.valdaza.apps.rom.installer.content.RomInstallQueue.InstallPackage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RomInstallQueueActivity extends SherlockListActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rom_install_queue);

		String[] rompaths = null;
		String[] romnames = null;
		List<InstallPackage> list = new ArrayList<InstallPackage>();

		try {
			Bundle extras = getIntent().getExtras();
			romnames = extras.getStringArray("romnames");
			rompaths = extras.getStringArray("rompaths");
			// Arrays of unequal length, or either one missing, add nothing from the extras; for
			// example, two names with three paths yields no packages.
			if (romnames != null && rompaths != null
					&& romnames.length == rompaths.length) {
				for (int i = 0; i < romnames.length; i++)
					list.add(new InstallPackage(romnames[i], rompaths[i]));
			}
		} catch (Exception e) {
		}
		
		try {
			Uri data = getIntent().getData();
			String path;
			// With no data URI, getScheme returns null and this call throws, which the catch below
			// absorbs, so only packages from the extras are queued.
			if (getIntent().getScheme().equals("content")) {
				String[] colName = { MediaStore.Images.Media.DATA };
				Cursor cursor = getContentResolver().query(data, colName, null, null,
						null);
				try {
					cursor.moveToFirst();
					path = cursor.getString(cursor.getColumnIndex(colName[0]));
				} finally {
					cursor.close();
				}
			} else
				path = data.getPath();
			Log.d(RomInstallQueueActivity.class.getName(), "PATH: " + path);
			if (data != null && path != null) {
				File file = new File(path);
				list.add(new InstallPackage(file.getName(), file.getAbsolutePath()));
			}
		} catch (Exception e) {
		}
		
		RomInstallQueue queue = new RomInstallQueue(this);
		queue.addPackages(list.toArray(new InstallPackage[0]));
	}
}
