/*
 * Page fragment for one table. newInstance stores name, values and position, and onCreate restores
 * them after the fragment is recreated. onCreateView wraps them in a TableView and registers it in
 * SqliteTableViewer.fragments under the name.
 */
package com.valdaza.file.manager.sqlite;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jrummyapps.resources.R;

public class TableFragment extends Fragment {

	private String[] values;
	private String name;
	private int position;

	/**
	 * The fields are set directly rather than through arguments, so after recreation they come
	 * back only through onSaveInstanceState.
	 */
	public static TableFragment newInstance(String name, String[] values,
			int position) {
		TableFragment tableFragment = new TableFragment();
		tableFragment.values = values;
		tableFragment.name = name;
		tableFragment.position = position;
		return tableFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The VALUES key identifies a bundle written by onSaveInstanceState; on a fresh instance
		// the fields set by newInstance are kept.
		if (savedInstanceState != null
				&& savedInstanceState.containsKey("TableFragment:VALUES")) {
			name = savedInstanceState.getString("TableFragment:NAME");
			values = savedInstanceState.getStringArray("TableFragment:VALUES");
			position = savedInstanceState.getInt("TableFragment:POSITION");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.lv_main, null);
		TableView tableView = new TableView(getActivity(), rootView, values,
				position);
		// Registering the view by name lets PageChangeListener find it when its page is selected.
		SqliteTableViewer.fragments.put(name, tableView);
		return rootView;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("TableFragment:NAME", name);
		outState.putStringArray("TableFragment:VALUES", values);
		outState.putInt("TableFragment:POSITION", position);
	}

}
