/*
 * Rebuilds Task objects from parcels by reading fields in the order Task.writeToParcel writes them
 * and assigning them directly into a Task made with the empty constructor.
 */
package com.valdaza.apps.task.manager.types;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdaza.apps.task.manager.util.ProcessInfo;

final class TaskCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        return readTask(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newTaskArray(size);
    }

    public Task readTask(Parcel in) {
        Task task = new Task();
        // One class loader, the one that loaded ProcessInfo.TaskInfo, is used for every nested
        // Parcelable, framework types included.
        ClassLoader loader = ProcessInfo.TaskInfo.class.getClassLoader();

        task.appProcessInfo = in.readParcelable(loader);
        task.packageName = in.readString();
        task.processName = in.readString();
        task.type = in.readParcelable(loader);
        // Booleans arrive as ints, and only exactly 1 reads as true.
        task.isSystem = in.readInt() == 1;
        task.hasTask = in.readInt() == 1;
        task.hasService = in.readInt() == 1;
        task.selected = in.readInt() == 1;
        task.inStartupList = in.readInt() == 1;
        task.serviceInfo = in.readParcelable(loader);
        task.taskInfo = in.readParcelable(loader);
        task.memoryInfo = in.readParcelable(loader);
        task.label = in.readString();
        task.packageInfo = in.readParcelable(loader);
        task.procInfo = in.readParcelable(loader);
        task.stat = in.readParcelable(loader);
        task.statm = in.readParcelable(loader);
        task.status = in.readParcelable(loader);
        task.oomInfo = in.readParcelable(loader);

        // Fields not in the parcel, such as icon, appInfo and packageInfoLoaded, keep their
        // defaults, so the getters load them again on first use.
        return task;
    }

    public Task[] newTaskArray(int size) {
        return new Task[size];
    }
}
