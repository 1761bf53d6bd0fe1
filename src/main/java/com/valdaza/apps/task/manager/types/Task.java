/*
 * Holds one running process as the task manager shows it: its ActivityManager records, a derived
 * ProcessType and flags, and per-process data loaded on demand such as /proc statistics, memory
 * info, package info, label and icon. Getters load a value on first use and cache it in a field.
 * packageInfoLoaded records that a package lookup was tried, so a failed lookup is not repeated.
 * Tasks are parceled field by field in writeToParcel and read back in the same order by
 * TaskCreator.
 */
package com.valdaza.apps.task.manager.types;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Debug;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.Formatter;

import com.valdaza.apps.app.manager.icons.BitmapDecoder;
import com.valdaza.apps.app.manager.icons.ImageCache;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.task.manager.util.ProcessInfo;
import com.valdaza.apps.task.manager.util.TaskUtil;
import com.jrummyapps.resources.common.R;

import java.util.List;

public class Task implements Parcelable {

    public ActivityManager.RunningAppProcessInfo appProcessInfo;
    public ActivityManager.RunningServiceInfo serviceInfo;
    public ActivityManager.RunningTaskInfo taskInfo;
    public String processName;
    public String packageName;
    public ProcessType type;
    public boolean isSystem, hasTask, hasService, selected, inStartupList;
    Debug.MemoryInfo memoryInfo;
    String label;
    private Drawable icon;
    PackageInfo packageInfo;
    private AppInfo appInfo;
    /**
     * Set as soon as any package lookup is attempted, even a failed one, so later calls skip the
     * PackageManager.
     */
    private boolean packageInfoLoaded;
    ProcessInfo.TaskInfo procInfo;
    ProcessInfo.StatInfo.Stat stat;
    ProcessInfo.StatmInfo.Statm statm;
    ProcessInfo.OomPriority.OomInfo oomInfo;
    ProcessInfo.ProcessStatus.Status status;

    public Task() {
    }

    public Task(ActivityManager.RunningAppProcessInfo appProcessInfo,
                ActivityManager.RunningServiceInfo serviceInfo, ActivityManager.RunningTaskInfo taskInfo,
                List<String> startupPackages, boolean procInfo) {
        super();
        this.appProcessInfo = appProcessInfo;
        this.processName = appProcessInfo.processName;
        // The package name is the process name up to the first colon; e.g. com.example:remote
        // gives com.example.
        this.packageName = appProcessInfo.processName.split(":")[0];
        this.serviceInfo = serviceInfo;
        this.taskInfo = taskInfo;
        isSystem = TaskUtil.isProtected(appProcessInfo.processName);
        hasService = serviceInfo != null;
        hasTask = taskInfo != null;
        inStartupList = startupPackages.contains(this.processName);
        // The process named system belongs to the android package, so its package name is replaced
        // after the split.
        if (appProcessInfo.processName.equals("system"))
            this.packageName = "android";
        // The type is chosen by precedence: protected process first, then having a service, then
        // having a task; e.g. an unprotected process with both a service and a task is a Service.
        if (isSystem)
            type = ProcessType.System_Process;
        else if (hasService)
            type = ProcessType.Service;
        else if (hasTask)
            type = ProcessType.Active_Application;
        else
            type = ProcessType.Inactive_Application;
        if (procInfo)
            loadProcInfo();
    }

    /**
     * Fields share the source's objects. serviceInfo, taskInfo and appInfo are not copied and stay
     * null.
     */
    public Task(Task task) {
        appProcessInfo = task.appProcessInfo;
        packageName = task.packageName;
        processName = task.processName;
        type = task.type;
        isSystem = task.isSystem;
        hasTask = task.hasTask;
        hasService = task.hasService;
        selected = task.selected;
        inStartupList = task.inStartupList;
        memoryInfo = task.memoryInfo;
        label = task.label;
        icon = task.icon;
        packageInfo = task.packageInfo;
        procInfo = task.procInfo;
        stat = task.stat;
        statm = task.statm;
        oomInfo = task.oomInfo;
        status = task.status;
        packageInfoLoaded = task.packageInfoLoaded;
    }

    public String getLabel() {
        return label;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    
    /**
     * Loads all /proc details in one ProcessInfo call and spreads them into the separate fields
     * that the lazy getters check.
     */
    public void loadProcInfo() {
        procInfo = ProcessInfo.getTaskInfo(appProcessInfo);
        stat = procInfo.stat;
        statm = procInfo.statm;
        oomInfo = procInfo.oomInfo;
        status = procInfo.status;
    }

    public void loadStat() {
        stat = ProcessInfo.StatInfo.getStat(appProcessInfo.pid);
    }
    
    public void loadStatm() {
    	statm = ProcessInfo.StatmInfo.getStatm(appProcessInfo.pid);
    }
    
    public void loadOomInfo() {
    	oomInfo = ProcessInfo.OomPriority.getOomInfo(appProcessInfo);
    }
    
    /**
     * These getters reload whenever the field is null, so a load that returned null is tried again
     * on the next call.
     */
    public ProcessInfo.StatInfo.Stat getStat() {
    	if (stat == null) loadStat();
    	return stat;
    }
    
    public ProcessInfo.StatmInfo.Statm getStatm() {
    	if (statm == null) loadStatm();
    	return statm;
    }
    
    public ProcessInfo.OomPriority.OomInfo getOomInfo() {
    	if (oomInfo == null) loadOomInfo();
    	return oomInfo;
    }
    
    public Debug.MemoryInfo getMemoryInfo(ActivityManager am) {
    	if (memoryInfo == null) {
    		// Memory info is requested for this one pid and kept only when exactly one entry comes
    		// back; otherwise null is returned and the next call asks again.
    		Debug.MemoryInfo[] mInfos = am.getProcessMemoryInfo(new int[] {appProcessInfo.pid});
    		if (mInfos != null && mInfos.length == 1)
    			memoryInfo = mInfos[0];
    	}
    	return memoryInfo;
    }

    public long getTotalPrivateDirty(ActivityManager am) {
        Debug.MemoryInfo mInfos = getMemoryInfo(am);
        if (mInfos != null)
            return mInfos.getTotalPrivateDirty() * 1024;
        return 0;
    }
    
    /**
     * Falls back to 0 when statm cannot be read; getShared and getResident follow the same rule.
     */
    public long getSize() {
    	ProcessInfo.StatmInfo.Statm statm = getStatm();
    	if (statm != null)
    		return statm.getSize();
    	else return 0;
    }
    
    public long getShared() {
    	ProcessInfo.StatmInfo.Statm statm = getStatm();
    	if (statm != null)
    		return statm.getShared();
    	else return 0;
    }
    
    
    public long getResident() {
    	ProcessInfo.StatmInfo.Statm statm = getStatm();
    	if (statm != null)
    		return statm.getResident();
    	else return 0;
    }
    
    public static String formatSize(Context context, long size) {
    	// Before Eclair the full formatter is used; later versions get the short form.
    	return Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR ?
				   Formatter.formatFileSize(context, size)
				 : Formatter.formatShortFileSize(context, size);
    }

    /**
     * Always performs the lookup and replaces any cached package info. On NameNotFoundException
     * the previous value is kept and returned.
     */
    public PackageInfo loadPackageInfo(PackageManager pm, int flags) {
        packageInfoLoaded = true;
        try {
            packageInfo = pm.getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return packageInfo;
    }

    public PackageInfo getPackageInfo2(PackageManager pm, int flags) {
        if (!packageInfoLoaded)
            loadPackageInfo(pm, flags);
        return packageInfo;
    }

    /**
     * AppInfo is built at most once from the package info and stays null while the package cannot
     * be found.
     */
    public AppInfo getAppInfo(PackageManager pm, int flags) {
        if (!(appInfo != null))
            if (getPackageInfo2(pm, flags) != null)
                appInfo = new AppInfo(packageInfo);
        return appInfo;
    }

    /**
     * Uses the same one-time lookup flag as getPackageInfo2, with flags 0. A suffix from the last
     * colon is appended; e.g. label Maps and process com.example:remote give Maps:remote. Without
     * package info the process name becomes the label.
     */
    public String loadLabel(PackageManager pm) {
        if (!packageInfoLoaded) {
            packageInfoLoaded = true;
            try {
                packageInfo = pm.getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        if (packageInfo != null) {
            label = packageInfo.applicationInfo.loadLabel(pm).toString();
            if (processName.contains(":"))
                label += processName.substring(processName.lastIndexOf(":"));
        } else
            label = processName;
        return label;
    }

    public String getLabel(PackageManager pm) {
        if (label == null)
            loadLabel(pm);
        return label;
    }

    /**
     * Checks the shared ImageCache by package name first. On a miss it decodes the app icon from
     * the package, or uses the default app icon when the package cannot be found.
     */
    public Drawable loadIcon(Context context) {
        Drawable icon = ImageCache.getInstance().getDrawable(context, packageName);
        if (icon != null)
            return this.icon = icon;
        if (!packageInfoLoaded) {
            packageInfoLoaded = true;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(
                        packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        if (packageInfo == null)
            this.icon = context.getResources().getDrawable(
                    R.drawable.sym_def_app_icon);
        else
            this.icon = BitmapDecoder.decodeIcon(context.getResources(),
                    context.getPackageManager(), packageInfo.applicationInfo);
        return this.icon;
    }

    public Drawable getIcon(Context context) {
        if (icon == null)
            return loadIcon(context);
        return icon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match TaskCreator.readTask exactly, and booleans are written as 1
     * or 0. icon, appInfo and packageInfoLoaded are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        
        dest.writeParcelable(appProcessInfo, 0);
        dest.writeString(packageName);
        dest.writeString(processName);
        dest.writeParcelable(type,0);
        dest.writeInt(isSystem ? 1 : 0);
        dest.writeInt(hasTask ? 1 : 0);
        dest.writeInt(hasService ? 1 : 0);
        dest.writeInt(selected ? 1 : 0);
        dest.writeInt(inStartupList ? 1 : 0);
        dest.writeParcelable(serviceInfo,0);
        dest.writeParcelable(taskInfo,0);
        dest.writeParcelable(memoryInfo,0);
        dest.writeString(label);
        dest.writeParcelable(packageInfo,0);
        dest.writeParcelable(procInfo,0);
        dest.writeParcelable(stat, 0);
        dest.writeParcelable(statm, 0);
        dest.writeParcelable(status, 0);
        dest.writeParcelable(oomInfo, 0);
        
    }

    public static final Parcelable.Creator<Task> CREATOR = new TaskCreator();
    
}
