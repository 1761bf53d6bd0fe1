/*
 * Parcelable.Creator behind BusyBox.CREATOR: it rebuilds instances through the protected Parcel
 * constructor and allocates typed arrays.
 */
package com.jrummyapps.android.shell.tools;

import android.os.Parcel;
import android.os.Parcelable;

final class BusyBoxCreator implements Parcelable.Creator<BusyBox> {
    public BusyBox createFromParcel(Parcel source) {
        return new BusyBox(source);
    }

    public BusyBox[] newArray(int size) {
        return new BusyBox[size];
    }
}
