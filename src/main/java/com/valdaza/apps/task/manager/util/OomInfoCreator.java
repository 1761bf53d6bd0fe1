/*
 * Rebuilds an OomInfo from a parcel by reading an int adjustment and then an int that is matched
 * against each OomLevel's value.
 */
package com.valdaza.apps.task.manager.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdaza.apps.task.manager.util.ProcessInfo.OomPriority.OomInfo;
import com.valdaza.apps.task.manager.util.ProcessInfo.OomPriority.OomLevel;

final class OomInfoCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return readOomInfo(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newOomInfoArray(size);
    }

    public OomInfo readOomInfo(Parcel source) {
        OomInfo value = new OomInfo();
        value.adj = source.readInt();
        // If no OomLevel has this value, level is not assigned here and keeps whatever the OomInfo
        // constructor gave it.
        int t = source.readInt();
        for (OomLevel type : OomLevel.values()) {
            if (type.getValue() == t) {
                value.level = type;
                break;
            }
        }
        return value;
    }

    public OomInfo[] newOomInfoArray(int size) {
        return new OomInfo[size];
    }
}
