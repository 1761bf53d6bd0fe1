/*
 * One page of the backup screen, chosen by its title. "Files" shows a browser over the backup's
 * tar entries, and any other title shows the restore list. Both take the backup file and entry
 * list from the host activity, which must be a NandroidActivity. The title survives recreation
 * through the saved state.
 */
package com.valdaza.apps.rom.installer.nandroid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockFragment;
import com.jrummyapps.library.R;

import java.io.File;

public class NandroidFragment extends SherlockFragment {
	public static final String KEY_TITLE = "NandroidFragment:TITLE";
	private String title;
	/**
	 * Static, so it holds the browser from the most recently created Files page.
	 */
	public static FileBrowserAdapter picker;

	public static NandroidFragment newInstance(String title) {
		NandroidFragment df = new NandroidFragment();
		// The title is set on the field rather than in arguments. onSaveInstanceState writes it
		// out and onCreate reads it back.
		df.title = title;
		return df;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null
				&& savedInstanceState.containsKey(KEY_TITLE))
			title = savedInstanceState.getString(KEY_TITLE);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ViewGroup v;
		if (title.equals("Files")) {
			v = (ViewGroup) inflater.inflate(R.layout.dialog_file_picker, null);
			NandroidActivity act = (NandroidActivity) getActivity();
			picker = new FileBrowserAdapter(act, v, act.backupFile);
			picker.setFiles(act.fileList);
			picker.setUseBackIcon(false);
			picker.setShowNavigationBar(false);
			String path = File.separator;
			// A backup whose file name starts with "system" opens at /system instead of the root.
			if (act.backupFile.getName().startsWith("system"))
				path = "/system";
			picker.navigateTo(path);
		} else {
			v = (ViewGroup) inflater.inflate(R.layout.lv_main, null);
			NandroidActivity act = (NandroidActivity) getActivity();

			NandroidRestoreView view = new NandroidRestoreView(act, v,
					act.backupFile);
			view.loadFiles(act.fileList);
		}

		return v;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString(KEY_TITLE, title);
	}

}
