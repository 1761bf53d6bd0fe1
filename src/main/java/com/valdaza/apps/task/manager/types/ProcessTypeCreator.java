/*
 * Rebuilds ProcessType values from parcels by reading the ordinal written by
 * ProcessType.writeToParcel and indexing values(); e.g. 2 gives Service.
 */
package com.valdaza.apps.task.manager.types;

import android.os.Parcel;
import android.os.Parcelable;

final class ProcessTypeCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        return fromParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newProcessTypeArray(size);
    }

    public ProcessType fromParcel(Parcel in) {
        return ProcessType.values()[in.readInt()];
    }

    public ProcessType[] newProcessTypeArray(int size) {
        return new ProcessType[size];
    }
}
