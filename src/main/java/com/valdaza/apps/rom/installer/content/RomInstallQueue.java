package com.valdaza.apps.rom.installer.content;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.valdaza.apps.views.ViewContext;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The zips queued for installing through recovery, listed on the screen that hosts the queue.
 * This is the plain form the ROM list's screens need (a queue that takes packages and shows them);
 * installing it through recovery belongs to the install queue work (issue 14).
 */
public class RomInstallQueue extends ViewContext {

	/** A zip to install: its shown name and its path. */
	public static class InstallPackage implements Parcelable {
		@SuppressWarnings("unchecked")
		public static final Parcelable.Creator<InstallPackage> CREATOR = new InstallPackageCreator();

		public String name;
		public String path;

		public InstallPackage(String name, String path) {
			this.name = name;
			this.path = path;
		}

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

		@Override
		public String toString() {
			return name;
		}
	}

	public List<InstallPackage> installPackages = new ArrayList<InstallPackage>();
	private final ArrayAdapter<InstallPackage> adapter;

	public RomInstallQueue(Activity activity) {
		super(activity, ViewContext.getContentRootView(activity));
		adapter = new ArrayAdapter<InstallPackage>(activity, android.R.layout.simple_list_item_1,
				installPackages);
		((ListView) findViewById(android.R.id.list)).setAdapter(adapter);
	}

	public void addPackages(InstallPackage[] packages) {
		for (InstallPackage p : packages) {
			installPackages.add(p);
		}
		adapter.notifyDataSetChanged();
	}
}
