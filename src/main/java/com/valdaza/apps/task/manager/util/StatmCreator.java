/*
 * Rebuilds a Statm from a parcel by reading three longs into size, resident and shared, and gives
 * the Parcelable framework typed arrays.
 */
package com.valdaza.apps.task.manager.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdaza.apps.task.manager.util.ProcessInfo.StatmInfo.Statm;

final class StatmCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel source) {
            return readStatm(source);
        }

        @Override
        public Object[] newArray(int size) {
            return newStatmArray(size);
        }

        public Statm readStatm(Parcel source) {
            Statm value = new Statm();
            // The read order must match the write order, because a mismatch swaps the values
            // without raising an error.
            value.size = source.readLong();
            value.resident = source.readLong();
            value.shared = source.readLong();
            return value;
        }

        public Statm[] newStatmArray(int size) {
            return new Statm[size];
        }
    }
