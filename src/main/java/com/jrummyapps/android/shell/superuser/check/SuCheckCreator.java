/*
 * Parcelable.Creator behind SuCheck.CREATOR: it rebuilds instances through the protected Parcel
 * constructor and allocates typed arrays.
 */
package com.jrummyapps.android.shell.superuser.check;

import android.os.Parcel;
import android.os.Parcelable;

final class SuCheckCreator implements Parcelable.Creator<SuCheck> {
    public SuCheck createFromParcel(Parcel source) {
        return new SuCheck(source);
    }

    public SuCheck[] newArray(int size) {
        return new SuCheck[size];
    }
}
