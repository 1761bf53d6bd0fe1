/*
 * Rebuilds DownloadInfo objects from a Parcel for the CREATOR field, reading values in exactly the
 * order writeToParcel writes them.
 */
package com.valdaza.apps.util.download;

import android.os.Parcel;
import android.os.Parcelable;

final class DownloadInfoCreator implements Parcelable.Creator {
	
	@Override
	public Object createFromParcel(Parcel source) {
		return readFromParcel(source);
	}

	@Override
	public Object[] newArray(int size) {
		return createArray(size);
	}

	/**
	 * The strings come first because they feed the four-argument constructor; the remaining fields
	 * are then set directly, and booleans arrive as ints where only 1 means true.
	 */
	public DownloadInfo readFromParcel(Parcel p) {
		String name = p.readString();
		String url = p.readString();
		String dlPath = p.readString();
		String md5 = p.readString();
		DownloadInfo dl = new DownloadInfo(name, url, dlPath, md5);
		dl.length = p.readLong();
		dl.connected = p.readInt() == 1;
		dl.status = p.readInt();
		dl.downloaded = p.readLong();
		dl.resumeOnBoot = p.readInt() == 1;
		dl.retryCount = p.readInt();
		dl.startTime = p.readLong();
		return dl;
	}
	
	public DownloadInfo[] createArray(int size) {
		return new DownloadInfo[size];
	}
	
}
