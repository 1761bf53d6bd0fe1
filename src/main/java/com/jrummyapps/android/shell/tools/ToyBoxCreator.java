/*
 * Parcelable.Creator behind ToyBox.CREATOR: it rebuilds instances through the protected Parcel
 * constructor and allocates typed arrays.
 */
package com.jrummyapps.android.shell.tools;

import android.os.Parcel;
import android.os.Parcelable;

final class ToyBoxCreator implements Parcelable.Creator<ToyBox> {
    public ToyBox createFromParcel(Parcel source) {
        return new ToyBox(source);
    }

    public ToyBox[] newArray(int size) {
        return new ToyBox[size];
    }
}
