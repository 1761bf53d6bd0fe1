/*
 * Rebuilds FileInfo objects from a Parcel for FileInfo.CREATOR, reading each field back in the
 * order writeToParcel writes it, and supplies typed FileInfo arrays.
 */
package com.valdaza.apps.root.file;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

final class FileInfoCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel in) {
		return readFromParcel(in);
	}

	@Override
	public Object[] newArray(int size) {
		return createArray(size);
	}

	/**
	 * Reads must stay in step with writeToParcel; reordering them would shift every later value
	 * into the wrong field.
	 */
	public FileInfo readFromParcel(Parcel in) {
		FileInfo info = new FileInfo();
		info.path = in.readString();
		info.name = in.readString();
		info.directory = in.readInt() == 1;
		info.symlink = in.readInt() == 1;
		// type was written as a one-character string, so its first char restores it.
		info.type = in.readString().charAt(0);
		info.permissions = in.readString();
		info.owner = in.readString();
		info.group = in.readString();
		info.linkTarget = in.readString();
		info.lastModified = in.readLong();
		info.size = in.readLong();
		// cache the file
		info.file = new File(info.path);
		info.childCount = in.readInt();
		info.selected = in.readInt() == 1;
		return info;
	}

	public FileInfo[] createArray(int size) {
		return new FileInfo[size];
	}
}
