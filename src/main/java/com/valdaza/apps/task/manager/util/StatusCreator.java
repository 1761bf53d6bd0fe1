/*
 * Rebuilds a Status from a parcel by passing four strings, read one after another, to its
 * constructor, and gives the Parcelable framework typed arrays.
 */
package com.valdaza.apps.task.manager.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdaza.apps.task.manager.util.ProcessInfo.ProcessStatus.Status;

final class StatusCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return readStatus(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newStatusArray(size);
    }

    public Status readStatus(Parcel source) {
        // Java evaluates arguments left to right, so each string goes to the constructor parameter
        // in the position it was written.
        return new Status(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
        );
    }

    public Status[] newStatusArray(int size) {
        return new Status[size];
    }
}
