package com.valdaza.apps.goo.im.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.valdaza.apps.goo.im.activities.GooFileExplorerActivity;
import com.valdaza.apps.goo.im.api.GooFile;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * One page of the goo.im file browser: the listing of a goo.im folder (from goo.im's json2 api),
 * starting at the path in the "path" argument. A folder opens in place, a file goes to the
 * download dialog; back returns to the parent folder until the start path is reached.
 */
public class GooFileFragment extends Fragment implements AdapterView.OnItemClickListener {
	final Handler handler = new Handler();
	ListView listView;
	String startPath, path;
	List<GooFile> files = new ArrayList<GooFile>();

	public static GooFileFragment newInstance(String path) {
		GooFileFragment f = new GooFileFragment();
		Bundle args = new Bundle();
		args.putString("path", path);
		f.setArguments(args);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		listView = new ListView(getActivity());
		listView.setOnItemClickListener(this);
		startPath = getArguments().getString("path");
		load(path == null ? startPath : path);
		return listView;
	}

	public void load(final String folder) {
		path = folder;
		new Thread() {
			@Override
			public void run() {
				final List<GooFile> list = new ArrayList<GooFile>();
				final boolean[] failed = new boolean[1];
				try {
					InputStream in = new URL("http://goo.im/json2&path=" + folder).openStream();
					try {
						JSONArray a = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray("list");
						for (int i = 0; i < a.length(); i++)
							list.add(new GooFile(a.getJSONObject(i)));
					} finally {
						in.close();
					}
				} catch (Exception e) {
					list.clear();
					failed[0] = true;
				}
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (!folder.equals(path))
							return;
						showFiles(list);
						if (failed[0] && getActivity() != null)
							Toast.makeText(getActivity(), "Could not load " + folder, Toast.LENGTH_LONG).show();
					}
				});
			}
		}.start();
	}

	void showFiles(List<GooFile> list) {
		if (getActivity() == null)
			return;
		files = list;
		List<String> names = new ArrayList<String>();
		for (GooFile f : list)
			names.add(f.isFolder() ? f.name + "/" : f.name);
		listView.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, names));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		GooFile file = files.get(position);
		if (file.isFolder())
			load(file.folder);
		else
			GooFileExplorerActivity.showDownloadDialog((GooFileExplorerActivity) getActivity(),
					"http://goo.im" + file.path, file);
	}

	/** Goes up one folder; false at the start path, so back then leaves the screen. */
	public boolean handleBackPressed() {
		if (path == null || path.equals(startPath))
			return false;
		load(path.substring(0, path.lastIndexOf('/')));
		return true;
	}
}
