/*
 * Builds the phone-data backup and restore dialogs and maps each kind of data to its backup file.
 * A kind is known by its title string resource, stored as the tag of its list item; getBackupFile
 * turns that id into an XML export in the backup directory or a tar.gz archive under the app-data
 * folder. Rooted devices get the full backup list and unrooted ones only the XML kinds. The button
 * listeners call back into this object and share its current dialog, wait dialog and hasTarData;
 * XML work runs through export and import tasks, tar work through background threads behind a wait
 * dialog.
 */
package com.valdaza.apps.app.manager.actions2;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.valdaza.apps.app.manager.backup.BackupConstants;
import com.valdaza.apps.app.manager.backup.ProgressTask;
import com.valdaza.apps.app.manager.backup.exporter.XmlExportTask;
import com.valdaza.apps.app.manager.backup.importer.XmlImportTask;
import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.valdaza.apps.dialog.ThemedDialog.ListItem;
import com.valdaza.apps.root.RootUtils;
import com.valdaza.apps.util.fonts.FontUtils;
import com.jrummyapps.resources.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class PhoneDataBackup {
	
	/**
	 * Static and replaced by each constructor call; the static getBackupFile reads it for tar
	 * archives, so an instance must exist before that path is taken.
	 */
	static SharedPreferences prefs;
	Context context;
	/**
	 * dialog is the backup or restore list shown last, which listeners reach through this field;
	 * waitDialog is the progress dialog from startBackup or startRestore.
	 */
	ThemedDialog dialog, waitDialog;
	/**
	 * Cleared whenever a backup dialog opens; BackupButtonListener sets it from needsTarRestore.
	 */
	boolean hasTarData;
	
	
	/**
	 * Parallel with allTitleIds: entry i of each array describes the same kind, so both must keep
	 * the same order and length, fifteen here.
	 */
	private static final int[] allIconIds = {
 	    	 R.drawable.ic_action_user_blue, R.drawable.ic_action_tiles_large_blue, R.drawable.ic_action_bluetooth_blue, R.drawable.ic_action_bookmark_blue,
        	 R.drawable.ic_action_phone_start_blue, R.drawable.ic_action_users_blue, R.drawable.ic_action_clock_blue, R.drawable.ic_action_bargraph_blue,
        	 R.drawable.ic_action_list_blue, R.drawable.ic_action_settings_blue, R.drawable.ic_action_sms_blue, R.drawable.ic_action_sms_blue, 
        	 R.drawable.ic_action_book_blue, R.drawable.ic_action_brush_blue, R.drawable.ic_action_wifi_blue};
    private static final int[] allTitleIds = {
     	    	 R.string.accounts, R.string.app_widgets, R.string.bluetooth_pairing, R.string.bookmarks,
            	 R.string.calllogs, R.string.contacts, R.string.country_language_and_timezone, R.string.data_usage,
            	 R.string.playlists, R.string.settings, R.string.smsmessages, R.string.mms, 
            	 R.string.userdictionary, R.string.wallpaper, R.string.wifi_settings};
    /**
     * Parallel with essentialTitleIds, seven each; these titles are exactly the kinds
     * getBackupFile stores as XML, and isEssentialId counts any other id as tar data.
     */
    private static final int[] essentialIconIds = {
    	 R.drawable.ic_action_bookmark_blue, R.drawable.ic_action_phone_start_blue, R.drawable.ic_action_phone_start_blue,
    	 R.drawable.ic_action_list_blue, R.drawable.ic_action_settings_blue, R.drawable.ic_action_sms_blue, 
    	 R.drawable.ic_action_book_blue};
    private static final int[] essentialTitleIds = {R.string.bookmarks, R.string.calllogs, R.string.contacts, R.string.playlists, R.string.settings, 
    	 R.string.smsmessages, R.string.userdictionary};
	
	public PhoneDataBackup(Context context) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		this.context = context;
	}
	
	/**
	 * Root is checked on each call, so the list shown follows the device's current state.
	 */
	public void showBackupDialog() {
		if (new RootUtils(context).isRootedInstance()) {
			showFullBackupDialog();
		} else {
			showEssentialBackupDialog();
		}
	}
	
	public void showFullBackupDialog() {
		List<ListItem> items = new ArrayList<ListItem>();
		Resources res = context.getResources();
		// Reset so a value from an earlier dialog does not carry into this backup.
		hasTarData = false;
		for (int i = 0; i < allIconIds.length; i++) {
			Drawable d = res.getDrawable(allIconIds[i]);
        	String text = context.getString(allTitleIds[i]);
        	ListItem item = new ListItem(d, text, true);
        	// The title id is the key later code uses; getXmlTypes, needsTarRestore and
        	// getBackupFile cast it back to Integer.
        	item.tag = allTitleIds[i];
			items.add(item);
		}
    	// The Backup button keeps this same items list and reads its checked flags on click.
    	dialog = new DialogBuilder(context)
			.setTitleRes(R.string.btn_backup_important_data)
			.setTitleCheckBox(true, new BackupCheckedListener(this)) 
			.setMultiChoiceItems(items, new NoOpMultiChoiceListener(this))
			.setNegativeButton(android.R.string.cancel, new BackupDismissListener(this))
			.setPositiveButton(R.string.btn_backup, new BackupButtonListener(this, items))
			.show();
	}
	
	/**
	 * Same layout as the full dialog, limited to the seven XML kinds and wired to its own set of
	 * listeners.
	 */
	public void showEssentialBackupDialog() {
		List<ListItem> list = new ArrayList<ListItem>();
		Resources res = context.getResources();
		hasTarData = false;
		for (int i = 0; i < essentialIconIds.length; i++) {
			Drawable d = res.getDrawable(essentialIconIds[i]);
        	String text = context.getString(essentialTitleIds[i]);
        	ListItem item = new ListItem(d, text, true);
        	item.tag = essentialTitleIds[i];
			list.add(item);
		}
		dialog = new DialogBuilder(context)
			.setTitleRes(R.string.btn_backup_important_data)
			.setTitleCheckBox(true, new RestoreCheckedListener2(this))
			.setMultiChoiceItems(list, new NoOpChoiceListener(this))
			.setNegativeButton(android.R.string.cancel, new RestoreDismissListener(this))
			.setPositiveButton(R.string.btn_backup, new RestoreConfirmListener(this, list))
			.show();
	}
	
	/**
	 * Resolves the text here and hands it to postMessage, so callers only pass a resource id.
	 */
	void markRestored(int resId) {
		postMessage(context.getString(resId));
	}
	
	/**
	 * Handler() binds to the looper of the thread that initialises this class; posts from worker
	 * threads run UpdateStatusRunnable on that thread.
	 */
	final static Handler handler = new Handler();
	
	private void postMessage(String s) {
		handler.post(new UpdateStatusRunnable(this, s));
	}
	
	/**
	 * Always builds from the full list, so tar backups appear even on an unrooted device, but only
	 * kinds whose backup file exists are listed; with none found a notice appears and dialog is
	 * left unchanged.
	 */
	public void showRestoreDialog() {
		SimpleDateFormat format = new SimpleDateFormat("MMM dd, yyyy");
		List<ListItem> items = new ArrayList<ListItem>();
		Resources res = context.getResources();
		for (int i = 0; i < allIconIds.length; i++) {
			File f = getBackupFile(allTitleIds[i]);
			// A null file means the title has no mapping; a missing file means no backup was made.
			if (f == null || !f.exists()) continue;
			Drawable d = res.getDrawable(allIconIds[i]);
        	String text = context.getString(allTitleIds[i]);
        	ListItem item = new ListItem(d, text, true);
        	item.tag = allTitleIds[i];
        	item.subTextColor = 0xFFC7C7C7;
        	// format() accepts the millisecond long from lastModified as a Number.
        	item.subText = format.format(f.lastModified());
        	// Only XML exports carry an entry count; a count of 0 or less adds nothing, while a
        	// count of 12 makes the sub text the date followed by - 12 entries.
        	if (f.getName().toLowerCase().endsWith("xml")) {
        		int bc = ProgressTask.readBackupCount(f);
        		if (bc > 0) item.subText += String.format(" - %d entries", bc);
        	}
			items.add(item);
		}
		if (items.isEmpty()) {
			new DialogBuilder(context)
				.setIconRes(R.drawable.ic_action_phone)
				.setTitleRes(R.string.dt_no_backup_found)
				.setMessageRes(R.string.dm_no_phone_data_backup)
				.setTitleTypeface(FontUtils.getRobotoRegular(context.getAssets()))
				.setBodyTypeface(FontUtils.getRobotoLight(context.getAssets()))
				.setPositiveButton(R.string.db_ok, new NoBackupOkListener(this)).show();
		} else {
			dialog = new DialogBuilder(context)
				.setTitleRes(R.string.btn_restore_important_data)
				.setTitleCheckBox(true, new RestoreCheckedListener(this))
				.setMultiChoiceItems(items, new MultiChoiceNoOpListener(this))
				.setNegativeButton(android.R.string.cancel, new RestoreCancelListener2(this))
				.setNeutralButton(R.string.db_delete, new DeleteButtonListener(this))
				.setPositiveButton(R.string.btn_restore, new RestoreButtonListener(this))
				.show();
			// A long press deletes one backup after confirmation; the listener gets the same items
			// list, so a row position maps to its entry.
			dialog.getListView().setOnItemLongClickListener(new ItemLongClickListener(this, items));
		}
	}
	
	/**
	 * Deletes the file of each checked entry and removes that entry from the list.
	 */
	final void deleteSelected() {
		boolean allDeleted = true;
		for (ListItem item : dialog.getSelectedItems()) {
        	File f = getBackupFile((Integer) item.tag);
        	// A null file counts as deleted, so its entry is removed too.
        	if (f != null) {
        		boolean delete = f.delete();
        		// A false result from delete() counts as failure only if the file still exists; a
        		// failed entry stays listed and the success toast is skipped.
        		if (!delete && f.exists()) {
        			allDeleted = false;
        			continue;
        		}
        	}
        	dialog.getItems().remove(item);
		}
		// An emptied list closes the dialog; otherwise the adapter redraws without the removed
		// rows.
		if (dialog.getItems().isEmpty()) {
			dialog.dismiss();
		} else {
			dialog.getAdapter().notifyDataSetChanged();
		}
		if (allDeleted) {
			Toast toast = Toast.makeText(context, R.string.tst_success_multi_delete, Toast.LENGTH_LONG);
	    	toast.setGravity(Gravity.CENTER, 0, 0);
	    	toast.show();
		}
	}
	
	void confirmDelete(final ListItem item) {
		// Resolved once here and captured by the Yes listener, so the file removed is the one for
		// this entry's tag.
		final File f = getBackupFile((Integer) item.tag);
		new DialogBuilder(context)
			.setTitle2(item.text)
			.setIcon(item.icon)
			.setTitleTypeface(FontUtils.getRobotoRegular(context.getAssets()))
			.setBodyTypeface(FontUtils.getRobotoLight(context.getAssets()))
			.setMessageRes(R.string.dm_ask_delete_phone_data_backup)
			.setNegativeButton(R.string.db_no, new DeleteCancelListener(this))
			.setPositiveButton(R.string.db_yes, new DeleteConfirmListener(this, f, item)).show();
	}
	
	/**
	 * Maps a title resource id to its backup file: the seven XML kinds become name_export.xml in
	 * BackupConstants.backupDir, the tar kinds name.tar.gz under App_Backups/app_data in the
	 * folder AppUtils.getBackupFolder returns, and any other id gives null. For example the
	 * call-log id gives calllogs_export.xml and the Wi-Fi id gives wifi.tar.gz.
	 */
	private static File getBackupFile(int id) {
		File f = null;
		if (id == R.string.bookmarks) {
        	String filename = "bookmarks" + "_export.xml";
        	f = new File(BackupConstants.backupDir, filename);
        } else if (id == R.string.calllogs) {
       	 	String filename = "calllogs" + "_export.xml";
       	 	f = new File(BackupConstants.backupDir, filename);
        } else if (id == R.string.contacts) {
       	 	String filename = "contacts" + "_export.xml";
       	 	f = new File(BackupConstants.backupDir, filename);
        } else if (id == R.string.playlists) {
       	 	String filename = "playlists" + "_export.xml";
       	 	f = new File(BackupConstants.backupDir, filename);
        } else if (id == R.string.settings) {
       	 	String filename = "settings" + "_export.xml";
       	 	f = new File(BackupConstants.backupDir, filename);
        } else if (id == R.string.smsmessages) {
       	 	// The SMS kind is stored as messages_export.xml.
       	 	String filename = "messages" + "_export.xml";
       	 	f = new File(BackupConstants.backupDir, filename);
        } else if (id == R.string.userdictionary) {
        	String filename = "userdictionary" + "_export.xml";
       	 	f = new File(BackupConstants.backupDir, filename);
        } else {
        	// Only this branch reads the static prefs, so it needs them set by the constructor.
        	String dataDir = AppUtils.getBackupFolder(prefs) + "/App_Backups/app_data";
       	 	if (id == R.string.accounts) f = new File(dataDir, "accounts.tar.gz");
       	 	else if (id == R.string.app_widgets) f = new File(dataDir, "appwidgets.tar.gz");
       	 	else if (id == R.string.bluetooth_pairing) f = new File(dataDir, "bluetooth.tar.gz");
       	 	else if (id == R.string.country_language_and_timezone) f = new File(dataDir, "location.tar.gz");
       	 	else if (id == R.string.data_usage) f = new File(dataDir, "data_usage.tar.gz");
       	 	else if (id == R.string.wallpaper) f = new File(dataDir, "wallpaper.tar.gz");
       	 	else if (id == R.string.wifi_settings) f = new File(dataDir, "wifi.tar.gz");
       	 	else if (id == R.string.mms) f = new File(dataDir, "mms.tar.gz");
        }
		return f;
	}
	
	void startBackup(List<ListItem> list) {
    	 // The wait dialog is shown before the thread starts and kept in waitDialog, where code
    	 // outside this method can reach it.
    	 waitDialog = new DialogBuilder(context, ThemedDialog.themeDialog)
    	 	.setTitleRes(R.string.please_wait)
    	 	.setIndeterminateMessageRes(R.string.prg_backing_up)
    	 	.setHorizontalMessage("")
    	 	.show();
    	 new DataBackupThread(this, list).start();
	}
	
	/**
	 * Same as startBackup, but with the restoring message and DataRestoreThread.
	 */
	void startRestore(List<ListItem> list) {
    	 waitDialog = new DialogBuilder(context, ThemedDialog.themeDialog)
    	 	.setTitleRes(R.string.please_wait)
    	 	.setIndeterminateMessageRes(R.string.prg_restoring)
    	 	.setHorizontalMessage("")
    	 	.show();
    	 new DataRestoreThread(this, list).start();
	}
	
	/**
	 * Linear scan of the seven essential title ids, stopping at the first match.
	 */
	private boolean isEssentialId(int id) {
	 	boolean b = false;
	 	for (int i : essentialTitleIds) {
	 		if (id == i) {
	 			b = true;
	 			break;
	 		}
	 	}
	 	return b;
	}
	   
	// True on a rooted device when a checked item is stored as a tar archive.
	boolean needsTarRestore(final List<ListItem> items) {
		RootUtils rootUtils = new RootUtils(context);
	 	// Unrooted devices report no tar data, whatever is checked.
	 	if (!rootUtils.isRootedInstance()) return false;
	 	boolean b = false;
		for (ListItem item : items) {
       	 	if (!item.checked) continue;
       	 	else if (!isEssentialId((Integer) item.tag)) {
       	 		// Any checked non-essential id means tar data: checked Wi-Fi settings gives true,
       	 		// checked contacts alone gives false.
       	 		b = true;
       	 		break;
       	 	}
	    }
		return b;
	 }
	   
	// Maps the checked XML-backed items to their export type codes.
	int[] getXmlTypes(final List<ListItem> items) {
		// Unchecked and tar-backed items add nothing, and codes follow list order: checked
		// bookmarks and SMS give {1, 3}.
		List<Integer> types = new ArrayList<Integer>();
	    for (ListItem item : items) {
	    	 if (!item.checked) continue;
	    	 else if ((Integer) item.tag == R.string.bookmarks) {
	    		 types.add(1);
	    	 } else if ((Integer) item.tag == R.string.calllogs) {
	    		 types.add(2);
	    	 } else if ((Integer) item.tag == R.string.contacts) {
	    		 types.add(8);
	    	 } else if ((Integer) item.tag == R.string.playlists) {
	    		 types.add(5);
	    	 } else if ((Integer) item.tag == R.string.settings) {
	    		 types.add(6);
	    	 } else if ((Integer) item.tag == R.string.smsmessages) {
	    		 types.add(3);
	    	 } else if ((Integer) item.tag == R.string.userdictionary) {
	    		 types.add(4);
	    	 } 
	    }
	    // The array may be empty but is never null.
	    int[] iArray = new int[types.size()];
	    for (int i = 0; i < iArray.length; i++) {
	    	iArray[i] = types.get(i);
	    }
	    return iArray;
	}
	
	/**
	 * Builds a 0 to 100 horizontal progress dialog and hands it, unshown, to XmlExportTask
	 * together with a listener holding the items.
	 */
	final void exportSelected(List<ListItem> items, int[] types) {
		ProgressDialog progress = new ProgressDialog(context);
		progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progress.setProgress(0);
		progress.setMax(100);
		progress.setMessage("");
		new XmlExportTask(progress, types, new BackupTaskListener(this, items))
			.execute(new Void[0]);
	}
	
	/**
	 * Runs XML imports one at a time over a fixed entry list, keeping its place in index; each
	 * import gets a fresh progress dialog and an XmlRestoreListener holding this queue.
	 */
	static class XmlRestoreQueue {
		private Context context;
		private int index;
		private List<ListItem> entries;
		
		public XmlRestoreQueue(Context c, List<ListItem> entries) {
			context = c;
			index = 0;
			this.entries = entries;
		}
		
		// Restores the XML backups one after another, then notifies the listener.
		public void restoreNext(RestoreListener listener) {
			// Past the end, index goes back to 0 and the listener, if given, fires; an empty list
			// reaches this on the first call.
			if (index >= entries.size()) {
				Log.i("XmlRestore", "restore complete. notify: " + (listener != null));
				index = 0;
				if (listener != null) listener.onRestoreFinished();
				return;
			}
			ListItem item = entries.get(index);
			// Advanced before the import starts, so the next restoreNext call moves on to the
			// following entry.
			index++;
			ProgressDialog progress = new ProgressDialog(context);
			progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			progress.setProgress(0);
			progress.setMax(100);
			progress.setMessage("");
        	File f = getBackupFile((Integer) item.tag);
        	Log.i("XmlRestore", "Restoring " + f);
        	// Missing files and tar archives are skipped by recursing to the next entry, so a list
        	// of only tar entries reaches the listener straight away.
        	if (f == null || !f.exists() || !f.getName().toLowerCase().endsWith("xml")) {
        		restoreNext(listener);
        	} else {
        		int bc = ProgressTask.readBackupCount(f);
        		new XmlImportTask(progress, item.text, f, bc, new XmlRestoreListener(this, item, listener))
        			.execute(new Void[0]);
        	}
		}
		
		/**
		 * Notified once the queue runs past its last entry.
		 */
		interface RestoreListener {
			void onRestoreFinished();
		}
	}
}
