/*
 * Parcelable.Creator behind RootCheck.CREATOR: it rebuilds instances through the package-private
 * Parcel constructor and allocates typed arrays.
 */
package com.jrummyapps.android.shell.superuser.check;

import android.os.Parcel;
import android.os.Parcelable;

final class RootCheckCreator implements Parcelable.Creator<RootCheck> {
    public RootCheck createFromParcel(Parcel source) {
        return new RootCheck(source);
    }

    public RootCheck[] newArray(int size) {
        return new RootCheck[size];
    }
}
