package com.valdaza.apps.task.manager.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdaza.apps.task.manager.util.ProcessInfo.StatInfo.Stat;

final class StatCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        return readStat(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newStatArray(size);
    }

    /**
     * The five longs must be read in the order they were written. A mismatch swaps the time fields
     * without raising an error.
     */
    public Stat readStat(Parcel source) {
        Stat stat = new Stat();
        stat.utime = source.readLong();
        stat.stime = source.readLong();
        stat.cutime = source.readLong();
        stat.cstime = source.readLong();
        stat.starttime = source.readLong();
        return stat;
    }

    public Stat[] newStatArray(int size) {
        return new Stat[size];
    }
}
