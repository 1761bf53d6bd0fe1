package com.jrummyapps.android.shell.files;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FileInfo through its Parcel constructor, and backs FileInfo.CREATOR.
 */
final class FileInfoCreator implements Parcelable.Creator<FileInfo> {
  public FileInfo createFromParcel(Parcel source) {
    return new FileInfo(source);
  }

  public FileInfo[] newArray(int size) {
    return new FileInfo[size];
  }
}
