/*
 * Rebuilds a TaskInfo by reading four nested parcelables in a fixed order (Stat, Statm, Status,
 * OomInfo) and passing them to the TaskInfo constructor.
 */
package com.valdaza.apps.task.manager.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdaza.apps.task.manager.util.ProcessInfo.OomPriority.OomInfo;
import com.valdaza.apps.task.manager.util.ProcessInfo.ProcessStatus.Status;
import com.valdaza.apps.task.manager.util.ProcessInfo.StatInfo.Stat;
import com.valdaza.apps.task.manager.util.ProcessInfo.StatmInfo.Statm;
import com.valdaza.apps.task.manager.util.ProcessInfo.TaskInfo;

final class TaskInfoCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return readTaskInfo(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newTaskInfoArray(size);
    }

    public TaskInfo readTaskInfo(Parcel source) {
        // readParcelable uses this loader to find each nested type's creator, and TaskInfo's
        // loader can reach those types because they share its package.
        final ClassLoader loader = TaskInfo.class.getClassLoader();
        // Each cast expects the matching type at that position in the parcel, so writing them in
        // another order fails with a ClassCastException.
        return new TaskInfo(
                (Stat) source.readParcelable(loader),
                (Statm) source.readParcelable(loader),
                (Status) source.readParcelable(loader),
                (OomInfo) source.readParcelable(loader)
        );
    }

    public TaskInfo[] newTaskInfoArray(int size) {
        return new TaskInfo[size];
    }
}
