/*
 * Keeps the queued zips in installPackages, which the ArrayAdapter shows directly, so each change
 * must be followed by refreshList. The activity constructor builds the screen at once. The
 * inflater constructor only inflates the layout, and initialize must run before other calls, since
 * the adapter, option boxes and message bar are made there. Zips come in from the picker dialog's
 * three rows in onClick (two background scanners that get this queue and a progress dialog, or the
 * file picker) and from addPackages. destroy sets cancelled and clears the message bar.
 */
package com.valdaza.apps.rom.installer.content;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;

import com.valdaza.apps.R;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.filelist.FilePickerView;
import com.valdaza.apps.rom.installer.flow.RomInstaller2;
import com.valdaza.apps.root.RootUtils;
import com.valdaza.apps.root.file.FileInfo;
import com.valdaza.apps.views.MessageBar;
import com.valdaza.apps.views.ViewContext;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The zips queued for installing through recovery. The list's first row adds zips (from the SD
 * card, finished downloads or the file picker; a long press empties the queue), a tapped zip shows
 * its details with Remove (undone from the message bar), and the footer holds the two install
 * options (back up the current ROM, wipe data and cache) and the Install button.
 */
public class RomInstallQueue extends ViewContext implements DialogInterface.OnClickListener,
		FilePickerView.OnFileItemClickListener {

	/** A zip to install: its shown name and its path. */
	public static class InstallPackage implements Parcelable {
		/**
		 * Packages are rebuilt from parcels by InstallPackageCreator. writeToParcel writes name
		 * and then path, and the creator has to read them in that order.
		 */
		@SuppressWarnings("unchecked")
		public static final Parcelable.Creator<InstallPackage> CREATOR = new InstallPackageCreator();

		public String name;
		public String path;

		public InstallPackage(String name, String path) {
			this.name = name;
			this.path = path;
		}

		/**
		 * The shown name is the last path segment; for example, /sdcard/rom.zip is shown as
		 * rom.zip.
		 */
		public InstallPackage(String path) {
			this(new File(path).getName(), path);
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(name);
			dest.writeString(path);
		}

		/**
		 * The ArrayAdapter shows each row through toString, so the list shows names, not paths.
		 */
		@Override
		public String toString() {
			return name;
		}
	}

	/**
	 * The adapter is built over this very list, so added or removed packages appear once
	 * refreshList runs.
	 */
	public List<InstallPackage> installPackages = new ArrayList<InstallPackage>();
	public RomInstaller2 installer;
	public CheckBox firstOption;
	public CheckBox secondOption;
	/**
	 * volatile, so a value set on one thread is seen by others without locking.
	 */
	public volatile boolean cancelled;
	private ArrayAdapter<InstallPackage> adapter;
	private MessageBar messageBar;
	private ThemedDialog filePicker;

	public RomInstallQueue(Activity activity) {
		super(activity, ViewContext.getContentRootView(activity));
		initialize();
	}

	/**
	 * Only inflates the layout. initialize is still needed, or the adapter and message bar stay
	 * null.
	 */
	public RomInstallQueue(Activity activity, LayoutInflater inflater, ViewGroup container) {
		super(activity, (ViewGroup) inflater.inflate(R.layout.rom_install_queue, container, false));
	}

	public RomInstallQueue initialize() {
		Activity activity = getActivity2();
		installer = RomInstaller2.getInstance(activity);
		LayoutInflater inflater = LayoutInflater.from(activity);
		ListView list = (ListView) rootView.findViewById(android.R.id.list);
		View header = inflater.inflate(R.layout.install_queue_header, list, false);
		header.setOnClickListener(new InstallQueueClickListener(this));
		header.setOnLongClickListener(new InstallQueueLongClickListener(this));
		// The header occupies list position 0, so queued zips start at list position 1.
		list.addHeaderView(header);
		View footer = inflater.inflate(R.layout.install_queue_footer, list, false);
		firstOption = (CheckBox) footer.findViewById(R.id.queue_backup);
		secondOption = (CheckBox) footer.findViewById(R.id.queue_wipe);
		footer.findViewById(R.id.queue_backup_label).setOnClickListener(new ToggleFirstOptionListener(this));
		footer.findViewById(R.id.queue_wipe_label).setOnClickListener(new ToggleSecondOptionListener(this));
		footer.findViewById(R.id.queue_install).setOnClickListener(new InstallClickListener(this));
		// The footer is added as not selectable (false). Only its labels and Install button react
		// to taps.
		list.addFooterView(footer, null, false);
		adapter = new ArrayAdapter<InstallPackage>(activity, android.R.layout.simple_list_item_1,
				installPackages);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new ZipItemClickListener(this));
		messageBar = new MessageBar(activity);
		messageBar.setRestoreListener(new MessageBarRestoreListener(this));
		return this;
	}

	public void destroy() {
		cancelled = true;
		messageBar.clear();
	}

	public void addPackages(InstallPackage[] packages) {
		for (InstallPackage p : packages) {
			installPackages.add(p);
		}
		refreshList();
	}

	public void refreshList() {
		adapter.notifyDataSetChanged();
	}

	public void clearQueue() {
		installPackages.clear();
		refreshList();
	}

	/** Removes a package and offers to put it back. */
	public void removePackage(InstallPackage installPackage) {
		Bundle data = new Bundle();
		data.putParcelable("install_package", installPackage);
		// The index is read before removal so the undo data can hold the old position. For a
		// package not in the list it is -1, and remove changes nothing.
		data.putInt("pos", installPackages.indexOf(installPackage));
		installPackages.remove(installPackage);
		refreshList();
		// The bundle given with the message carries the package and its former position for the
		// Undo action.
		messageBar.show(installPackage.name + " removed", "Undo", data);
	}

	/** Where to add zips from: the SD card scan, finished downloads or the file picker. */
	public void openZipPicker() {
		// The order of these rows fixes the indices that onClick tests: 0 scans the SD card, 1
		// loads finished downloads, 2 browses files.
		new ThemedDialog.DialogBuilder(context)
				.setTitleRes(R.string.add_zips)
				.setItems(new CharSequence[] { getString2(R.string.scan_sdcard_for_zips),
						getString2(R.string.finished_downloads), getString2(R.string.browse_files) }, this)
				.show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// Browsing needs no progress dialog. The chosen file arrives in onFileItemClick, which
		// closes the picker dialog kept in filePicker.
		if (which == 2) {
			filePicker = FilePickerView.showFilePickerDialog(context, RootUtils.getSdcardPath(), this);
			return;
		}
		// Both scans share this progress dialog, whose cancel button goes to QueueCancelListener.
		// The dialog is handed to the scanner thread.
		ThemedDialog progress = new ThemedDialog.DialogBuilder(context)
				.setProgressMessage(which == 0 ? R.string.scanning_for_zips : R.string.loading_downloads)
				.setNegativeButton(R.string.db_cancel, new QueueCancelListener(this))
				.show();
		// Any row other than 0 and 2, which here is row 1, loads finished downloads.
		if (which == 0) {
			new FlashableZipScanner(this, progress).start();
		} else {
			new DownloadScanner(this, progress).start();
		}
	}

	@Override
	public void onFileItemClick(FilePickerView picker, View view, FileInfo file) {
		// A path already queued is added again as a second entry.
		installPackages.add(new InstallPackage(file.path));
		refreshList();
		filePicker.dismiss();
	}
}
