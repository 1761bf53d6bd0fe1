/*
 * Builds the table-name list in a ListGridContainer. The constructor shows a loading state and
 * starts TableNameLoader, which fills tableNames off the UI thread. The loader then posts
 * TableNameUpdater through the static handler, and that task binds the adapter and the click
 * listener.
 */
package com.valdaza.file.manager.sqlite;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.valdaza.apps.root.SqliteHelper;
import com.valdaza.apps.views.ListGridContainer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TableListView extends ListGridContainer {

	/**
	 * This field is static, so loaders post to the handler of the TableListView built most
	 * recently.
	 */
	static Handler handler;
	SqliteHelper rootAccess;
	TableListAdapter adapter;
	Context context2;
	File file;
	AdapterView.OnItemClickListener itemClickListener;
	List<String> tableNames;
	private Thread loaderThread;
	
	public TableListView(Activity activity, File file) {
		// The container uses the root of the activity's content view.
		this(activity, (ViewGroup) activity.findViewById(android.R.id.content).getRootView(), file);
	}

	public TableListView(Context context, ViewGroup rootView, File file) {
		super(context, rootView);
		loaderThread = new TableNameLoader(this);
		itemClickListener = new TableClickListener(this);
		context2 = context;
		handler = new Handler();
		adapter = new TableListAdapter(context);
		this.file = file;
		rootAccess = new SqliteHelper(file);
		// The list is created before the loader starts, so the worker thread can append to it.
		tableNames = new ArrayList<String>();
		
		showLoading();
		loaderThread.start();
	}

}
