/*
 * Parcelable creator that rebuilds an InstallPackage from a parcel by reading its name and then
 * its path.
 */
package com.valdaza.apps.rom.installer.content;

import android.os.Parcel;
import android.os.Parcelable;

final class InstallPackageCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel p1) {
        return createPackage(p1);
    }

    @Override
    public Object[] newArray(int p1) {
        return createPackageArray(p1);
    }

    public RomInstallQueue.InstallPackage createPackage(Parcel source) {
        // A Parcel must be read in the order it was written, so reading name and path the other
        // way round would swap the two fields.
        String name = source.readString();
        String path = source.readString();
        return new RomInstallQueue.InstallPackage(name, path);
    }
    public RomInstallQueue.InstallPackage[] createPackageArray(int size) {
        // Returns an array of the requested size with every slot null.
        return new RomInstallQueue.InstallPackage[size];
    }
}
