/*
 * Rebuilds RomBackup objects from a Parcel by reading a FileInfo parcelable, then an int type,
 * then a long date, and passing them to the RomBackup constructor. The writing side must use the
 * same order, or the values come back shifted. The two Creator methods pass their work to the
 * public helpers below.
 */
package com.valdaza.apps.rom.installer.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdaza.apps.root.file.FileInfo;

final class RomBackupCreator implements Parcelable.Creator<BackupList.RomBackup> {
    @Override public BackupList.RomBackup createFromParcel(Parcel source) {
        return createRomBackup(source);
    }

    @Override public BackupList.RomBackup[] newArray(int size) {
        return newRomBackupArray(size);
    }

    public BackupList.RomBackup createRomBackup(Parcel source) {
        // The FileInfo class loader is passed so that the parcelable class can be found while
        // reading.
        FileInfo file = (FileInfo)source.readParcelable(FileInfo.class.getClassLoader());
        int type = source.readInt();
        long date = source.readLong();
        return new BackupList.RomBackup(file, type, date);
    }

    public BackupList.RomBackup[] newRomBackupArray(int size) {
        // Returns an array of size null slots for the framework to fill.
        return new BackupList.RomBackup[size];
    }
}
