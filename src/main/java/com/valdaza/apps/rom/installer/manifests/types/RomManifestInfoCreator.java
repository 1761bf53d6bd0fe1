/*
 * Rebuilds RomManifestInfo objects from a Parcel for the CREATOR field, reading each value in
 * exactly the order writeToParcel wrote it.
 */
package com.valdaza.apps.rom.installer.manifests.types;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class RomManifestInfoCreator implements Parcelable.Creator<RomManifestInfo> {

    @Override
    public RomManifestInfo createFromParcel(Parcel source) {
        return readRomManifestInfo(source);
    }

    @Override
    public RomManifestInfo[] newArray(int size) {
        return createRomManifestInfoArray(size);
    }

    public RomManifestInfo readRomManifestInfo(Parcel in) {
        RomManifestInfo i = new RomManifestInfo();
        i.romId = in.readString();
        i.author = in.readString();
        i.md5 = in.readString();
        i.romTitle = in.readString();
        i.version = in.readString();
        // readStringList fills a list it is given, so both lists are created first and come back
        // as ArrayLists.
        i.supportedDevices = new ArrayList<String>();
        i.excludedDevices = new ArrayList<String>();
        in.readStringList(i.supportedDevices);
        in.readStringList(i.excludedDevices);
        // Any value other than 1 reads as false.
        i.featured = in.readInt() == 1;
        i.deviceCode = in.readString();
        i.downloadUrl = in.readString();
        i.mirrorUrl = in.readString();
        i.changelogUrl = in.readString();
        i.donateUrl = in.readString();
        i.website = in.readString();
        i.notes = in.readString();
        i.size = in.readLong();
        // RomRating's class loader is passed so that the nested rating can be instantiated.
        i.rating = in.readParcelable(RomRating.class.getClassLoader());
        i.thumbnailUrl = in.readString();
        return i;
    }

    public RomManifestInfo[] createRomManifestInfoArray(int size) {
        // The array is only allocated; its slots are all null.
        return new RomManifestInfo[size];
    }

}
