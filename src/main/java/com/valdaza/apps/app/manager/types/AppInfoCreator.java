/*
 * Recreates an AppInfo from a Parcel by reading back the single PackageInfo that
 * AppInfo.writeToParcel writes and passing it to the PackageInfo constructor. newArray only
 * allocates an empty typed array.
 */
package com.valdaza.apps.app.manager.types;

import android.content.pm.PackageInfo;
import android.os.Parcel;
import android.os.Parcelable;

final class AppInfoCreator implements Parcelable.Creator {

    @Override
    public AppInfo createFromParcel(Parcel source) {
        return createAppInfo(source);
    }

    @Override
    public AppInfo[] newArray(int size) {
        return newAppInfoArray(size);
    }

    public AppInfo createAppInfo(Parcel source) {
        PackageInfo packageInfo = source.readParcelable(AppInfo.class.getClassLoader());
        return new AppInfo(packageInfo);
    }

    public AppInfo[] newAppInfoArray(int size) {
        return new AppInfo[size];
    }

}
