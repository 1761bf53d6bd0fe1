/*
 * Lists the APK entries of a nandroid backup with icons and names, lets the user select and
 * restore them, and carries out the restore. loadFiles hands the entries to FileInfoLoader, which
 * fills the static files list and infoCache; FileListAdapter and the dialogs read both, so all
 * instances share one listing. A tap toggles selection while anything is selected and otherwise
 * opens a details dialog. restoreArchive extracts an APK, and optionally its data directory, with
 * busybox tar as root, installs it and copies the data into place.
 */
package com.valdaza.apps.rom.installer.nandroid;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.ActionMode;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.valdaza.apps.filelist.FileInfoAdapter;
import com.valdaza.apps.root.BinaryFinder;
import com.valdaza.apps.root.RootFileUtils;
import com.valdaza.apps.root.RootUtils;
import com.valdaza.apps.root.file.FileInfo;
import com.valdaza.apps.root.shell.Shell;
import com.valdaza.apps.util.file.FileUtils;
import com.valdaza.apps.util.fonts.FontUtils;
import com.valdaza.apps.views.ListGridContainer;
import com.jrummyapps.resources.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NandroidRestoreView extends ListGridContainer implements AdapterView.OnItemClickListener
{

	static final String TAG = NandroidRestoreView.class.getName();

	/**
	 * Keyed by FileInfo.path; each value is {icon, display name, installed flag} as FileInfoLoader
	 * builds it.
	 */
	static final HashMap<String, Object[]> infoCache = new HashMap<String, Object[]>();
	/**
	 * Entries shown by the adapter, in sorted order. Selection lives in each entry's selected
	 * field, not in a separate list.
	 */
	static final List<FileInfo> files = new ArrayList<FileInfo>();
	static final List<FileInfo> selectedFiles = new ArrayList<FileInfo>();

	FileListAdapter adapter;

	File backupDir;
	boolean refreshing;
	SelectionActionMode actionMode;
	ExtractDialog installer;

	public NandroidRestoreView(Context context, ViewGroup layout, File backupDir)
	{
		super(context, layout);
		listView = (ListView) findViewById(R.id.listview);
		adapter = new FileListAdapter();
		actionMode = new SelectionActionMode();
		installer = new ExtractDialog(context);
		this.backupDir = backupDir;
		listView.setAdapter(adapter);
		listView.setFastScrollEnabled(true);
		listView.setOnItemClickListener(this);
	}

	public void loadFiles(List<FileInfo> files)
	{
		showLoading();
		hideCurrentList();
		new FileInfoLoader(this, files).start();
	}

	/**
	 * Finds a file for an archive entry. It tries the path as given, then the same path under
	 * /data, /system and /framework (so /app/foo.apk may become /data/app/foo.apk), then the
	 * installed package's source dir. The last candidate is returned even when it does not exist,
	 * so the result is never null.
	 */
	File resolveSourceFile(PackageManager pm, FileInfo info, String pkg)
	{
		File testFile = new File(info.path);
		if (!testFile.exists()) {
			for (String location : new String[] { "/data", "/system", "/framework" }) {
				File candidate = new File(location, info.path);
				if (candidate.exists()) {
					testFile = candidate;
					break;
				}
			}
		}
		if (pkg != null && !testFile.exists()) {
			// fallback to getting source from package manager
			try {
				ApplicationInfo installedInfo = pm.getApplicationInfo(pkg, 0);
				testFile = new File(installedInfo.sourceDir);
			} catch (PackageManager.NameNotFoundException e) {
			}
		}

		return testFile;
	}

	/**
	 * Derives a package name from the file name by removing a trailing -1.apk, _1.apk, -2.apk or
	 * _2.apk, so com.foo-1.apk gives com.foo. A pkg.apk under /mnt/asec/ instead uses its parent
	 * folder's last segment minus its final two characters, so /mnt/asec/com.foo-2/pkg.apk gives
	 * com.foo. Returns null when neither case applies.
	 */
	String extractPackageName(FileInfo info)
	{
		String pkg = null;
		for (String suffix : new String[] { "-1.apk", "_1.apk", "-2.apk", "_2.apk" }) {
			if (info.name.endsWith(suffix)) {
				pkg = info.name.replace(suffix, "");
				break;
			}
		}
		if (pkg == null && info.path.startsWith("/mnt/asec/") && info.name.equals("pkg.apk")) {
			String asec = info.getParentPath();
			if (asec != null) {
				asec = asec.substring(asec.lastIndexOf(File.separator) + 1, asec.length() - 2);
				pkg = asec;
			}
		}
		return pkg;
	}

	public List<FileInfo> getSelectedFiles()
	{
		List<FileInfo> selectedFiles = new ArrayList<FileInfo>();
		for (FileInfo info : files) {
			if (info.selected) {
				selectedFiles.add(info);
			}
		}
		return selectedFiles;
	}

	public void restoreSelected(List<FileInfo> files)
	{
		showRestoreDialog(files.toArray(new FileInfo[] {}));
	}

	public void showRestoreDialog(FileInfo... files)
	{
		new DialogBuilder(context)
				.setIconRes(R.drawable.ic_action_install_apk)
				.setTitleRes(R.string.db_restore)
				.setMessageRes(R.string.dm_ask_restore_app_data)
				.setNegativeButton(R.string.db_cancel, new DismissClickListener(this))
				.setNeutralButton(R.string.db_no, new DenyClickListener(this, files))
				.setPositiveButton(R.string.db_yes, new ConfirmClickListener(this, files)).show();
	}

	String getDisplayName(FileInfo file)
	{
		try {
			return (String) infoCache.get(file.path)[1];
		} catch (Exception e) {
			return file.name;
		}
	}

	/**
	 * Needs at least one file, since files[0] supplies the name. One file titles the dialog with
	 * its own name; several use the generic apps title. The progress bar is sized to the file
	 * count, and the work runs on RestoreThread.
	 */
	public void restoreWithProgress(boolean restoreData, FileInfo... files)
	{
		int total = files.length;
		String displayName = getDisplayName(files[0]);
		String displayTitle = total == 1 ? displayName : getString(R.string.title_apps);

		ThemedDialog progressDialog = new DialogBuilder(context)
				.setTitleRes(R.string.please_wait)
				.setIndeterminateMessage(getFormattedString(R.string.prg_restoring, new Object[] { displayTitle }))
				.setHorizontalProgress(files.length, 0, displayName)
				.setPositiveButton(R.string.db_cancel, new SetCancelledClickListener(this)).show();

		new RestoreThread(this, files, restoreData, progressDialog, displayTitle).start();
	}

	/**
	 * Blocks on root shell commands and a half-second sleep. It extracts the entry into
	 * .nandroid_restore on the sdcard and installs the APK if it appeared. It can then replace
	 * /data/data/<package> with the backed-up data and fix its permissions, and finally deletes
	 * the scratch folder. Returns true only when the install succeeded; data-restore problems do
	 * not change the result.
	 */
	public static boolean restoreArchive(Context context, File backup, String filename,
			boolean restoreData)
	{
		boolean result = false;

		// As in ExtractDialog, the entry is named without the listing's leading slash (busybox tar
		// matches the archive's names with that slash removed).
		if (filename.startsWith(File.separator))
			filename = filename.substring(1);
		String sdcard = RootUtils.getSdcardPath();
		String restoreDir = sdcard + File.separator + ".nandroid_restore";

		// Each path goes through shellQuote, so spaces and quotes in names reach tar as a single
		// argument.
		String command = BinaryFinder.getBusyboxPath(context) + " tar -C " + shellQuote(restoreDir)
				+ " -xf " + shellQuote(backup.toString()) + " " + shellQuote(filename);

		String dataToRestore = null;
		String packageName = null;

		if (restoreData) {
			// Only -1.apk and -2.apk names yield a package here; data/app/com.foo-1.apk gives
			// com.foo. Any other name is logged and turns data restore off, so only the APK is
			// installed.
			String baseName = FileUtils.getFileName(filename);
			if (baseName.endsWith("-1.apk")) {
				packageName = baseName.replaceAll("-1.apk", "");
			} else if (baseName.endsWith("-2.apk")) {
				packageName = baseName.replaceAll("-2.apk", "");
			}

			if (packageName != null) {
				String prefix = "";
				if (filename.startsWith("./")) {
					prefix += "./";
				} else if (filename.startsWith(File.separator)) {
					prefix += File.separator;
				}
				// A backup counts as TWRP when its path contains TWRP or its name contains .WIN,
				// ignoring case. Those backups take the data entry as data/<package>; others use
				// data/data/<package>, with the APK's ./ prefix kept.
				boolean isTwrp = backup.getPath().toUpperCase().contains("TWRP")
						|| backup.getName().toUpperCase().contains(".WIN");
				if (isTwrp) {
					dataToRestore = prefix + "data/" + packageName;
				} else {
					dataToRestore = prefix + "data/data/" + packageName;
				}
				command += " " + shellQuote(dataToRestore);
			} else {
				Log.i(TAG, "Can't find data to restore for " + baseName);
				restoreData = false;
			}
		}

		Log.i(TAG, "Started restoring " + filename + " from " + backup);
		Log.i(TAG, "command: " + command);

		File restoreDirFile = new File(restoreDir);
		RootFileUtils.mkdirs(restoreDirFile);
		Shell.ShellResult r = RootUtils.runCommand(new String[] { command });
		// Extraction is judged by whether the file exists afterwards, not by the shell result,
		// whose stdout is only logged.
		File restoredApk = new File(restoreDir, filename);
		if (!restoredApk.exists()) {
			Log.i(TAG, "Failed extracting " + filename + "\noutput: " + r.stdout);
		} else {
			result = AppUtils.installApk(restoredApk.getAbsolutePath()).isSuccess();
			Log.i(TAG, "installing " + restoredApk);

			if (result && restoreData) {
				Log.i(TAG, "Restoring app data for " + packageName + " from " + backup);

				// restore data
				File restoredData = new File(restoreDir, dataToRestore);
				if (restoredData.exists()) {
					File newData = new File("/data/data", packageName);
					if (newData.exists()) {
						RootFileUtils.delete(newData);
					}
					RootFileUtils.copy(restoredData, newData);

					// short pause before looking up the restored package
					try {
						Thread.sleep(500L);
					} catch (InterruptedException e) {
					}
					PackageInfo st = null;
					try {
						st = context.getPackageManager().getPackageInfo(packageName, 0);
					} catch (PackageManager.NameNotFoundException e) {
					}
					AppInfo info = null;
					if (st != null) {
						info = new AppInfo(st);
					}
					if (info != null) {
						AppUtils.fixPermissions(context, info);
					} else {
						Log.i(TAG, "Failed getting app info for " + packageName);
					}
				}
			}

			// The scratch folder is removed after the install attempt, whatever its outcome.
			FileUtils.delete(restoreDirFile);
		}

		return result;
	}

	/**
	 * Wraps the value in single quotes and turns each embedded quote into '\'' (close, escaped
	 * quote, reopen), so it's becomes 'it'\''s' for a POSIX shell.
	 */
	private static String shellQuote(String value)
	{
		return "'" + value.replace("'", "'\\''") + "'";
	}

	/**
	 * Contextual action bar for multi-select. Item 1 selects all or none, and item 2 restores the
	 * selection and ends the mode. active tracks whether a mode was started; clearOnDestroy
	 * decides whether ending the mode unselects everything.
	 */
	class SelectionActionMode implements ActionMode.Callback
	{

		public boolean active;
		public ActionMode mode;
		public boolean clearOnDestroy = true;
		protected TextView countView;

		private SelectionActionMode()
		{
		}

		@Override
		public boolean onCreateActionMode(ActionMode mode, Menu menu)
		{
			this.mode = mode;
			menu.add(0, 1, 0, "Select").setIcon(R.drawable.ic_action_select_all)
					.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
			menu.add(0, 2, 0, R.string.db_restore).setShowAsAction(
					MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
			countView = new TextView(context);
			countView.setLayoutParams(new LinearLayout.LayoutParams(
					android.view.ViewGroup.LayoutParams.MATCH_PARENT,
					android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
			countView.setTextSize(18);
			updateCount();
			mode.setCustomView(countView);
			return true;
		}

		@Override
		public boolean onPrepareActionMode(ActionMode mode, Menu menu)
		{
			this.mode = mode;
			return true;
		}

		@Override
		public boolean onActionItemClicked(ActionMode mode, MenuItem item)
		{
			boolean result = true;
			switch (item.getItemId()) {
				case 1:
					int total = files.size();
					int selected = getSelectedFiles().size();
					// Selects all when at most half are selected, else clears all. With 5 entries,
					// 2 selected gives 2 <= 5/2 = 2, so all are selected. With 3 selected, all are
					// cleared and the mode then ends because nothing is left.
					boolean selectAll = selected <= total / 2;
					for (FileInfo info : files) {
						info.selected = selectAll;
					}
					adapter.notifyDataSetChanged();
					updateCount();
					if (getSelectedFiles().isEmpty()) {
						stopSelection();
					}
					break;

				case 2:
					// The selection is read before stopSelection, because finishing the mode runs
					// onDestroyActionMode, which clears the selected flags.
					restoreSelected(getSelectedFiles());
					stopSelection();
					break;

				default:
					result = false;
					break;
			}
			return result;
		}

		@Override
		public void onDestroyActionMode(ActionMode mode)
		{
			if (clearOnDestroy) {
				for (FileInfo info : getSelectedFiles()) {
					info.selected = false;
				}
				adapter.notifyDataSetChanged();
			}
		}

		void updateCount()
		{
			if (countView != null) {
				int count = getSelectedFiles().size();
				countView.setText(String.format("%d Selected", count));
			}
		}

		/**
		 * Starts the action mode on whichever Sherlock activity type hosts this view; both are
		 * checked, so either kind works.
		 */
		public void startSelection()
		{
			this.active = true;
			this.clearOnDestroy = true;
			SherlockActivity activity = getSherlockActivity();
			if (activity != null) {
				activity.startActionMode(this);
			}
			SherlockFragmentActivity fragmentActivity = getSherlockFragmentActivity();
			if (fragmentActivity != null) {
				fragmentActivity.startActionMode(this);
			}
		}

		public void stopSelection()
		{
			this.active = false;
			if (mode != null) {
				mode.finish();
				mode = null;
			}
		}
	}

	/**
	 * Renders files by position, taking icon and name from infoCache, so every listed entry needs
	 * a cache entry for its path.
	 */
	class FileListAdapter extends BaseAdapter
	{
		final NandroidRestoreView restoreView = NandroidRestoreView.this;

		private LayoutInflater inflater;

		public FileListAdapter()
		{
			inflater = LayoutInflater.from(context);
		}

		public int getCount()
		{
			return files.size();
		}

		public Object getItem(int position)
		{
			return files.get(position);
		}

		public long getItemId(int position)
		{
			return getItem(position).hashCode();
		}

		public View getView(int position, View convertView, ViewGroup parent)
		{
			ViewHolder holder;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.list_item_file_detailed, null);
				holder = new ViewHolder();
				holder.icon = (ImageView) convertView.findViewById(R.id.icon);
				holder.name = (TextView) convertView.findViewById(R.id.file_name);
				holder.info = (TextView) convertView.findViewById(R.id.file_info);
				holder.date = (TextView) convertView.findViewById(R.id.file_date);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			FileInfo info = files.get(position);
			String fileInfo = FileUtils.formatSize(info.size);

			Object[] d = infoCache.get(info.path);

			Drawable icon = (Drawable) d[0];
			String displayName = (String) d[1];
			if (info.selected) {
				convertView.setBackgroundColor(0x580099cc);
			} else {
				convertView.setBackgroundColor(0);
			}
			holder.icon.setImageDrawable(icon);
			holder.info.setText(fileInfo);
			holder.name.setText(displayName);
			holder.date.setText(FileInfoAdapter.dateFormat.format(info.lastModified));
			holder.icon.setOnClickListener(new ToggleSelectionClickListener(this, info));

			return convertView;
		}

		class ViewHolder
		{
			ImageView icon;
			TextView name;
			TextView date;
			TextView info;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		FileInfo info = files.get(position);
		// While anything is selected, a tap toggles the row and starts, updates or ends the action
		// mode to match. With nothing selected, it opens the details dialog instead.
		if (getSelectedFiles().size() > 0) {
			info.selected = !info.selected;
			adapter.notifyDataSetChanged();
			if (getSelectedFiles().isEmpty()) {
				actionMode.stopSelection();
			} else {
				if (!actionMode.active) {
					actionMode.startSelection();
				} else {
					actionMode.updateCount();
				}
			}
		}
		else {
			showFileDetails(info);
		}
	}

	/**
	 * Title and icon come from infoCache. The HTML body is set on the created dialog's message
	 * view, replacing the empty message, so the bold labels render.
	 */
	private void showFileDetails(FileInfo info)
	{
		String namePart = "<b>Filename:</b> " + info.name;
		String pathPart = "<b>Path:</b> " + info.path;
		String sizePart = "<b>Size:</b> " + FileUtils.formatSize(info.size);
		String datePart = "<b>Last Modified:</b> "
				+ FileInfoAdapter.dateFormat.format(info.lastModified);

		Typeface typeface = FontUtils.getRobotoLight(getAssets());

		DialogBuilder builder = new DialogBuilder(context)
				.setIcon((Drawable) infoCache.get(info.path)[0])
				.setTitle((String) infoCache.get(info.path)[1]).setMessage("").setBodyTypeface(typeface)
				.setCanceledOnTouchOutside(true)
				.setNegativeButton("Open", new OpenItemClickListener(this, info))
				.setNeutralButton(R.string.db_restore, new RestoreItemClickListener(this, info))
				.setPositiveButton("Extract", new ExtractItemClickListener(this, info));

		ThemedDialog dialog = builder.create();
		TextView message = dialog.getMessageView();
		message.setText(Html.fromHtml(namePart + "<br><br>" + pathPart + "<br><br>" + sizePart
				+ "<br><br>" + datePart + "<br>"));
		dialog.show();
	}
}
