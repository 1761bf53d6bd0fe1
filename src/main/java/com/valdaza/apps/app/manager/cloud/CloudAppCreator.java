/*
 * Rebuilds CloudApp objects from a Parcel for the shared CloudApp.CREATOR. readCloudApp reads the
 * values in the same order and with the same types that CloudApp.writeToParcel writes them.
 */
package com.valdaza.apps.app.manager.cloud;

import android.os.Parcel;
import android.os.Parcelable;

final class CloudAppCreator implements Parcelable.Creator<CloudApp> {
	public CloudApp createFromParcel(Parcel source) {
		return readCloudApp(source);
	}
	
	public CloudApp[] newArray(int size) {
		return newCloudAppArray(size);
	}
	
	public CloudApp readCloudApp(Parcel source) {
		CloudApp app = new CloudApp();
		// An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException.
		app.provider = CloudApp.CloudProvider.values()[source.readInt()];
		app.label = source.readString();
		app.packageName = source.readString();
		app.versionName = source.readString();
		app.versionCode = source.readInt();
		// Only 1 reads as true; any other int reads as false.
		app.system = source.readInt() == 1 ? true : false;
		app.size = source.readLong();
		app.date = source.readLong();
		app.downloaded = source.readInt() == 1 ? true : false;
		app.dataDownloaded = source.readInt() == 1 ? true : false;
		app.apkPath = source.readString();
		app.tarPath = source.readString();
		app.iconPath = source.readString();
		app.jsonPath = source.readString();
		app.hasExtra = source.readInt() == 1 ? true : false;
		
		// A count of 0 or less leaves driveFileIds null; a count of 4, for example, allocates four
		// slots that readStringArray fills.
		int len = source.readInt();
		if (len >= 1) {
			app.driveFileIds = new String[len];
			source.readStringArray(app.driveFileIds);
		}
		
		app.appSize = source.readLong();
		app.dataSize = source.readLong();
		app.cacheSize = source.readLong();
		app.obbSize = source.readLong();
		return app;
	}
	
	public CloudApp[] newCloudAppArray(int size) {
		return new CloudApp[size];
	}
}
