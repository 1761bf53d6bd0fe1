/*
 * Builds Task objects from the running app processes and pairs each process with the running
 * service and running task whose package name equals the process name. loadTasks is the main path:
 * it refreshes three system lists, reads the stored main task list, and reports progress to an
 * optional TaskLoadListener through runnables posted on a static Handler. It then sorts the result
 * and stores it in the tasks field. The static isTaskRunning and findTask search that stored list
 * on the current instance, so they see only what the last loadTasks produced.
 */
package com.valdaza.apps.task.manager.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;

import com.jaredrummler.android.processes.AndroidProcesses;
import com.valdaza.apps.task.manager.types.Task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class TaskLoader {

	/**
	 * A listener for when the task loading begins, when the number of tasks is
	 * retrieved, each time an individual task has been loaded, as well as when all
	 * tasks have been loaded.
	 */
	public interface TaskLoadListener {
		public void onStart();

		public void onTaskCount(int count);

		/**
		 * count is the 1-based position of the process just handled, so numbers can be skipped
		 * when a process throws.
		 */
		public void onTaskLoaded(int total, int count, Task task);

		public void onTasksLoaded(List<Task> result);
	}

	/**
	 * These public lists are overwritten each time their getter runs, so they hold the most recent
	 * query.
	 */
	public List<ActivityManager.RunningTaskInfo> runningTasks;

    public List<ActivityManager.RunningServiceInfo> runningServices;

    public List<ActivityManager.RunningAppProcessInfo> runningProcesses;

    public List<String> mainTaskList;

    public List<Task> tasks;

	private ActivityManager activityManager;

	private SharedPreferences preferences;

	private Context context;

	/**
	 * Set by whichever TaskLoader is constructed first, either through getInstance or directly,
	 * and volatile for the double-checked lock in getInstance.
	 */
	private volatile static TaskLoader firstInstance;

	/**
	 * Replaced by every constructor call, so it always points to the newest instance.
	 */
	private static TaskLoader latestInstance;

	/**
	 * Created when the class loads and bound to the looper of that thread. Handler() with no
	 * argument throws if that thread has no Looper.
	 */
	private static final Handler mainHandler = new Handler();

	public TaskLoader(final Context context) {
		this.context = context;
		registerInstance(this);
	}

	/**
	 * Returns the first-ever instance even when later ones were built with new, and the context is
	 * used only when none exists yet.
	 */
	public static TaskLoader getInstance(Context context) {
		if (firstInstance == null) {
			synchronized (TaskLoader.class) {
				if (firstInstance == null) {
					firstInstance = new TaskLoader(context);
				}
			}
		}
		return firstInstance;
	}

	/**
	 * Prefers the newest instance and returns null only before any TaskLoader has been
	 * constructed.
	 */
	public static TaskLoader getCurrentInstance() {
		if (latestInstance != null) {
			return latestInstance;
		}
		if (firstInstance != null) {
			return firstInstance;
		}
		return null;
	}

	/**
	 * Runs inside the constructor, so every new instance becomes latestInstance, but firstInstance
	 * is set only once.
	 */
	private void registerInstance(TaskLoader instance) {
		latestInstance = instance;
		if (firstInstance == null) {
			firstInstance = instance;
		}
	}

	public SharedPreferences getPreferences() {
		if (preferences == null) {
			// Looked up lazily and cached for the lifetime of this instance.
			preferences = PreferenceManager.getDefaultSharedPreferences(context);
		}
		return preferences;
	}

	public ActivityManager getActivityManager() {
		if (activityManager == null) {
			activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		}
		return activityManager;
	}

	/**
	 * Posting instead of calling directly queues the callbacks in order on the handler's thread,
	 * and a null listener means no callbacks at all.
	 */
	private void notifyStart(final TaskLoadListener listener) {
		if (listener != null) {
			mainHandler.post(new TaskStartedRunnable(this, listener));
		}
	}

	private void notifyCount(final TaskLoadListener listener, final int count) {
		if (listener != null) {
			mainHandler.post(new TaskCountRunnable(this, listener, count));
		}
	}

	private void notifyTaskLoaded(final TaskLoadListener listener,
                                  final int total,
                                  final int count,
                                  final Task task) {
		if (listener != null) {
			mainHandler.post(new TaskLoadedRunnable(this, listener, total, count, task));
		}
	}

	private void notifyTasksLoaded(final TaskLoadListener listener, final List<Task> tasks) {
		if (listener != null) {
			mainHandler.post(new TasksLoadedRunnable(this, listener, tasks));
		}
	}

	public List<ActivityManager.RunningTaskInfo> getRunningTasks2() {
		// Integer.MAX_VALUE asks for every task, and entries with numRunning 0 are then removed in
		// place through the iterator.
		runningTasks = getActivityManager().getRunningTasks(Integer.MAX_VALUE);
		for (Iterator<ActivityManager.RunningTaskInfo> i = runningTasks.iterator(); i.hasNext(); )
			if ((i.next()).numRunning == 0) {
				i.remove();
			}
		return runningTasks;
	}

	public List<ActivityManager.RunningServiceInfo> getRunningServices2() {
		runningServices = getActivityManager().getRunningServices(Integer.MAX_VALUE);
		return runningServices;
	}

	/**
	 * Queries anew on each call, so every loadTasks sees the processes running now.
	 */
	public List<ActivityManager.RunningAppProcessInfo> getRunningProcesses() {
		runningProcesses = AndroidProcesses.getRunningAppProcessInfo(context);
		return runningProcesses;
	}

	public List<String> getMainTaskList() {
		// Through getIgnoreList this reads the key "main_task_list__task_ignore_list", the same
		// key that TaskManagerSettings uses with its default prefix.
		mainTaskList = getStringList("main_task_list");
		return mainTaskList;
	}

	public List<Task> getTasks() {
		// The first call runs a full synchronous load with the default sort and no listener.
		if (tasks == null) {
			tasks = loadDefaultTasks();
		}

		return tasks;
	}

	public boolean isTaskListEmpty() {
		return tasks == null || tasks.isEmpty();
	}

	/**
	 * Linear search that returns the first entry whose base activity package equals str, or null
	 * when there is none.
	 */
	public static ActivityManager.RunningTaskInfo findRunningTaskInfo(List<ActivityManager.RunningTaskInfo> i, String str) {
		ActivityManager.RunningTaskInfo info;
		for (Iterator<ActivityManager.RunningTaskInfo> p = i.iterator(); p.hasNext(); ) {
			info = p.next();
			if (str.equals(info.baseActivity.getPackageName())) {
				return info;
			}
		}
		return null;
	}

	public static ActivityManager.RunningServiceInfo findRunningServiceInfo(List<ActivityManager.RunningServiceInfo> i, String str) {
		ActivityManager.RunningServiceInfo info;
		for (Iterator<ActivityManager.RunningServiceInfo> p = i.iterator(); p.hasNext(); ) {
			info = p.next();
			if (str.equals(info.service.getPackageName())) {
				return info;
			}
		}
		return null;
	}

	/**
	 * Returns a String array of the tasks in the ignore list. If no tasks have been
	 * ignored then null will be returned.
	 *
	 * @return String array of ignored tasks
	 */
	public String[] getIgnoreList(String id) {
		// For example, "a;b" gives ["a","b"]. A stored empty string gives one empty entry, not
		// null.
		final String ignoreList = getPreferences().getString(id + "__task_ignore_list", null);
		if (ignoreList != null)
			return ignoreList.split(";");
		else
			return null;
	}

	/**
	 * Returns a String List of the tasks in the ignore list. If no tasks have been
	 * ignored then an empty sorted List will be returned.
	 *
	 * @return String List of ignored tasks
	 */
	public List<String> getStringList(String id) {
		List<String> list = new ArrayList<String>();
		String[] ignoreArray = getIgnoreList(id);
		if (ignoreArray != null)
			list.addAll(Arrays.asList(ignoreArray));
		// Sorted in natural String order, so the stored order is not kept.
		java.util.Collections.sort(list);
		return list;
	}

	public List<Task> loadDefaultTasks() {
		return loadTasks(false, TaskSorter.defaultSortType, null);
	}

	public List<Task> loadTasksSorted(TaskSorter.SortType sort, TaskLoadListener listener) {
		return loadTasks(false, sort, listener);
	}

	/**
	 * Runs synchronously on the caller's thread, and only the listener callbacks are posted to the
	 * handler. includeSystemApps is passed to each Task constructor.
	 */
	public List<Task> loadTasks(boolean includeSystemApps,
                                TaskSorter.SortType sort,
                                TaskLoadListener listener) {
		notifyStart(listener);
		List<Task> tasks = new ArrayList<Task>();
		List<ActivityManager.RunningTaskInfo> runningTasks = getRunningTasks2();
		List<ActivityManager.RunningServiceInfo> runningServices = getRunningServices2();
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = getRunningProcesses();
        // onTaskCount receives the number of processes, so the final list can be shorter when some
        // entries throw.
        int n = runningProcesses.size();
		List<String> taskList = getMainTaskList();
		notifyCount(listener, n);

		for (int i = 0; i < n; i++) {
            // An exception for one process is logged and that process is skipped, so the loop
            // always goes on to the rest.
            try {
                ActivityManager.RunningAppProcessInfo info = runningProcesses.get(i);

                ActivityManager.RunningServiceInfo service = findRunningServiceInfo(runningServices, info.processName);
                ActivityManager.RunningTaskInfo task = findRunningTaskInfo(runningTasks, info.processName);

                Task t = new Task(info,
                        service,
                        task,
                        taskList,
                        includeSystemApps);

                tasks.add(t);

                notifyTaskLoaded(listener, n, i + 1, t);
            } catch (Exception e) {
                Log.e("TaskLoader", "error getting tasks", e);
            }
		}
		// Sorting happens only after every process is handled. The same list object is then posted
		// to the listener, stored in tasks and returned.
		TaskSorter.sort(context, tasks, sort);
		notifyTasksLoaded(listener, tasks);
		this.tasks = tasks;
		return tasks;
	}

	/**
	 * Checks only the current instance's last loaded list and returns false when there is no
	 * instance or no load has happened yet.
	 */
	public static boolean isTaskRunning(String processName) {
		TaskLoader l = getCurrentInstance();
		if (l != null) {
			if (l.tasks != null) {
				final Iterator<Task> iterator = l.tasks.iterator();
				while(iterator.hasNext()) {
					if ((iterator.next()).processName.equals(processName)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Returns the first task with an equal processName from the current instance's last load, or
	 * null.
	 */
	public static Task findTask(String processName) {
		TaskLoader l = getCurrentInstance();
		if (l != null) {
			if (l.tasks != null) {
				final Iterator<Task> iterator = l.tasks.iterator();
				while (iterator.hasNext()) {
					Task task = iterator.next();
					if (task.processName.equals(processName)) {
						return task;
					}
				}
			}
		}
		return null;
	}
}
