/*
 * Searches a folder tree for file names that contain a typed query, and lists the matches while
 * the search runs. onCreate reads the root from the "search_path" extra (default "/"), builds the
 * list and asks for the query. The OK listener then calls search, which cancels any running
 * SearchTask, clears results and starts a new task. The task walks the tree on a background thread
 * and hands each match to its collector. onProgressUpdate adds published items to results on the
 * UI thread. The options menu re-sorts the current results in place.
 */
package com.valdaza.file.manager;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.file.manager.adapters.SearchListAdapter;
import com.valdaza.file.manager.chooser.FileItem;
import com.valdaza.file.manager.sort.FileSorter;
import com.jrummyapps.resources.AppResources.StringIds;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Searches the folder given in "search_path" (and its subfolders) for names containing the text
 * the user enters, listing matches as they are found. A tap opens the file.
 */
public class FileSearch extends Activity {

	/**
	 * Receives each file whose name matches, called from the walking background thread.
	 */
	public interface FileFoundListener {
		void onFileFound(File file);
	}

	String searchPath;
	/**
	 * Shared by the adapter and the task; each change here is followed by notifyDataSetChanged so
	 * the list redraws.
	 */
	final List<FileItem> results = new ArrayList<FileItem>();
	SearchListAdapter adapter;
	/**
	 * The running search, kept so that a new search or onDestroy can cancel it.
	 */
	SearchTask task;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		searchPath = getIntent().getStringExtra("search_path");
		if (searchPath == null) searchPath = "/";
		setTitle(searchPath);
		adapter = new SearchListAdapter(this);
		adapter.setItems(results);
		ListView list = new ListView(this);
		list.setId(android.R.id.list);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new SearchResultClickListener(this));
		setContentView(list);
		new ThemedDialog.DialogBuilder(this).setTitle(getString(StringIds.tb_search))
				.setInput("", null)
				.setNegativeButton(StringIds.db_cancel, new FileSearchDismissListener(this))
				.setPositiveButton(StringIds.db_ok, new SearchConfirmListener(this)).show();
	}

	/** Starts a new search, dropping the results of the last one. */
	public void search(String query) {
		// Cancelling first keeps late matches from the old walk out of the new list;
		// onProgressUpdate also drops updates once its task is cancelled.
		if (task != null) task.cancel(true);
		results.clear();
		adapter.notifyDataSetChanged();
		task = new SearchTask(this);
		task.execute(query);
	}

	public void sortResults(FileSorter.SortMode mode) {
		new FileSorter(mode, true).sort(results);
		adapter.notifyDataSetChanged();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item id 1 is the only id onOptionsItemSelected handles itself.
		menu.add(0, 1, 0, StringIds.tb_sort);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() != 1) return super.onOptionsItemSelected(item);
		int[] names = { StringIds.s_name_asc, StringIds.s_name_desc, StringIds.s_size_asc,
				StringIds.s_size_desc, StringIds.s_date_asc, StringIds.s_date_desc,
				StringIds.s_type_asc, StringIds.s_type_desc };
		CharSequence[] items = new CharSequence[names.length];
		for (int i = 0; i < names.length; i++) items[i] = getString(names[i]);
		new ThemedDialog.DialogBuilder(this).setTitle(getString(StringIds.tb_sort))
				.setItems(items, new FileSearchSortListener(this))
				.setNegativeButton(StringIds.db_cancel, new FileSearchDismissListener(this)).show();
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (task != null) task.cancel(true);
	}

	/** Walks the folder tree off the UI thread; each match is published to the list. */
	public static class SearchTask extends AsyncTask<String, FileItem, Void> {
		final FileSearch fileSearch;
		private final FileFoundListener listener = new SearchResultCollector(this);

		SearchTask(FileSearch fileSearch) {
			this.fileSearch = fileSearch;
		}

		@Override
		protected Void doInBackground(String... query) {
			// Matching ignores case because the query and each name are both lowercased, so "doc"
			// finds "readme.DOC"; an empty query matches every entry.
			walk(new File(fileSearch.searchPath), query[0].toLowerCase());
			return null;
		}

		private void walk(File dir, String query) {
			// listFiles returns null for an unreadable folder or a non-folder, so that branch is
			// skipped and the walk goes on.
			File[] children = dir.listFiles();
			if (children == null) return;
			for (File child : children) {
				// Checked for each entry, so a cancel stops even a deep walk quickly.
				if (isCancelled()) return;
				// Folders are matched as well, and a matching folder is still searched inside.
				if (child.getName().toLowerCase().contains(query)) listener.onFileFound(child);
				// Links to folders are not followed, so a loop cannot trap the walk.
				if (child.isDirectory() && !java.nio.file.Files.isSymbolicLink(child.toPath())) walk(child, query);
			}
		}

		/**
		 * Makes AsyncTask's protected publishProgress callable from within the package, so a found
		 * item can be posted to the UI thread.
		 */
		void publishProgress(FileItem item) {
			super.publishProgress(item);
		}

		@Override
		protected void onProgressUpdate(FileItem... items) {
			// Updates queued before a cancel can still arrive; dropping them keeps them out of a
			// newer search's results.
			if (isCancelled()) return;
			for (FileItem item : items) fileSearch.results.add(item);
			fileSearch.adapter.notifyDataSetChanged();
		}
	}
}
