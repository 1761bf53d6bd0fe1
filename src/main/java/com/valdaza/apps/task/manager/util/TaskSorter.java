/*
 * Reorders a list of tasks in place by one of twelve sort keys, each with an ascending and a
 * descending form. sort sends name, PSS and RSS keys to a Comparator used by Collections.sort, and
 * process type, importance and OOM group keys to bucket methods. Each bucket method first sorts by
 * label ascending and copies that order. It then clears the caller's list and refills it one group
 * at a time in a fixed group order, so tasks stay in name order inside each group. The comparators
 * read labels or memory figures from each Task, using the PackageManager or ActivityManager taken
 * from the Context.
 */
package com.valdaza.apps.task.manager.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;

import com.valdaza.apps.task.manager.types.ProcessType;
import com.valdaza.apps.task.manager.types.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TaskSorter {

    /**
     * Default key: active applications come first, then services, inactive applications and system
     * processes.
     */
    public static final SortType defaultSortType = SortType.PROCESS_TYPE_ASCENDING;

    /**
     * Each key exists in both directions; isAscending tells them apart and sort maps each constant
     * to its comparator or bucket method.
     */
    public static enum SortType {
        NAME_ASCENDING, NAME_DESCENDING, PSS_SIZE_ASCENDING, PSS_SIZE_DESCENDING,
        RSS_SIZE_ASCENDING, RSS_SIZE_DESCENDING, PROCESS_TYPE_ASCENDING,
        PROCESS_TYPE_DESCENDING, IMPORTANCE_LEVEL_ASCENDING, IMPORTANCE_LEVEL_DESCENDING,
        OOM_GROUP_ASCENDING, OOM_GROUP_DESCENDING;
    }

    /**
     * Passed to the comparators and bucket methods, which test only for ASCENDING, so any other
     * value behaves as descending.
     */
    public static enum SortDirection {
        ASCENDING, DESCENDING;
    }

    /**
     * Sorts taskList in place, so the list must be modifiable and hold only Task objects. Every
     * SortType constant has a case; a null sortType throws NullPointerException from the switch.
     */
    public static void sort(Context context, List<Task> taskList, SortType sortType) {
        switch (sortType) {
            case NAME_ASCENDING:
                Collections.sort(taskList, new NameComparator(context.getPackageManager(), SortDirection.ASCENDING));
                break;
            case NAME_DESCENDING:
                Collections.sort(taskList, new NameComparator(context.getPackageManager(), SortDirection.DESCENDING));
                break;
            case PSS_SIZE_ASCENDING: {
                // Memory figures for these two keys are read through ActivityManager, so the
                // service is fetched from the Context only here.
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                Collections.sort(taskList, new PssSizeComparator(am, SortDirection.ASCENDING));
                break;
            }
            case PSS_SIZE_DESCENDING: {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                Collections.sort(taskList, new PssSizeComparator(am, SortDirection.DESCENDING));
                break;
            }
            // RSS needs no system service; the comparator reads getResident from each Task.
            case RSS_SIZE_ASCENDING:
                Collections.sort(taskList, new RssSizeComparator(SortDirection.ASCENDING));
                break;
            case RSS_SIZE_DESCENDING:
                Collections.sort(taskList, new RssSizeComparator(SortDirection.DESCENDING));
                break;
            case PROCESS_TYPE_ASCENDING:
                sortByProcessType(context, taskList, SortDirection.ASCENDING);
                break;
            case PROCESS_TYPE_DESCENDING:
                sortByProcessType(context, taskList, SortDirection.DESCENDING);
                break;
            case IMPORTANCE_LEVEL_ASCENDING:
                sortByImportance(context.getPackageManager(), taskList, SortDirection.ASCENDING);
                break;
            case IMPORTANCE_LEVEL_DESCENDING:
                sortByImportance(context.getPackageManager(), taskList, SortDirection.DESCENDING);
                break;
            case OOM_GROUP_ASCENDING:
                sortByOomGroup(context, taskList, SortDirection.ASCENDING);
                break;
            case OOM_GROUP_DESCENDING:
                sortByOomGroup(context, taskList, SortDirection.DESCENDING);
                break;
        }
    }

    /**
     * True only for the six ascending constants; every descending key reaches default, and a null
     * sortType throws NullPointerException.
     */
    public static boolean isAscending(SortType sortType) {
        switch (sortType) {
            case NAME_ASCENDING:
            case PSS_SIZE_ASCENDING:
            case RSS_SIZE_ASCENDING:
            case PROCESS_TYPE_ASCENDING:
            case IMPORTANCE_LEVEL_ASCENDING:
            case OOM_GROUP_ASCENDING:
                return true;
            default:
                return false;
        }
    }

    /**
     * Groups tasks by Task.type: active application, service, inactive application, system process
     * for ASCENDING, and the reverse otherwise.
     */
    public static void sortByProcessType(Context context, List<Task> taskList,
            SortDirection sortDirection) {
        // Sort by name first so tasks stay alphabetical within each group
        Collections.sort(taskList, new NameComparator(context.getPackageManager(),
                SortDirection.ASCENDING));

        // The name-sorted order must be copied before clearing, because the loops below refill
        // taskList from this copy.
        List<Task> new_list = new ArrayList<Task>();
        new_list.addAll(taskList);
        taskList.clear();

        ProcessType[] proc_types = null;
        if (sortDirection == SortDirection.ASCENDING) {
            proc_types = new ProcessType[] {
                    ProcessType.Active_Application, ProcessType.Service,
                    ProcessType.Inactive_Application, ProcessType.System_Process
            };
        } else {
            proc_types = new ProcessType[] {
                    ProcessType.System_Process, ProcessType.Inactive_Application,
                    ProcessType.Service, ProcessType.Active_Application
            };
        }

        // The outer loop walks the groups and the inner loop walks the copy, so each pass appends
        // one group in name order. Example: Mail (service), Browser (service), Camera (active)
        // sort by name to Browser, Camera, Mail, and ascending gives Camera, Browser, Mail.
        for (ProcessType proc_type : proc_types) {
            for (Task task : new_list) {
                // A task's type matches at most one group, so no task is appended twice here.
                if (task.type == proc_type) {
                    taskList.add(task);
                }
            }
        }
    }

    /**
     * Uses the same bucket scheme, keyed on appProcessInfo.importance. The five listed importance
     * constants set the order; a task with any other importance value comes last.
     * Ascending puts foreground first.
     */
    public static void sortByImportance(PackageManager pm, List<Task> taskList,
            SortDirection sortDirection) {
        // Sort by name first so tasks stay alphabetical within each group
        Collections.sort(taskList, new NameComparator(pm, SortDirection.ASCENDING));

        // Copy of the name-sorted order; both the bucket loop and the final pass below read it.
        List<Task> new_list = new ArrayList<Task>();
        new_list.addAll(taskList);
        taskList.clear();

        int[] imp_levels = null;
        if (sortDirection == SortDirection.ASCENDING) {
            imp_levels = new int[] {
                    ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND,
                    ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE,
                    ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE,
                    ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND,
                    ActivityManager.RunningAppProcessInfo.IMPORTANCE_EMPTY
            };
        } else {
            imp_levels = new int[] {
                    ActivityManager.RunningAppProcessInfo.IMPORTANCE_EMPTY,
                    ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND,
                    ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE,
                    ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE,
                    ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            };
        }

        // Importance must equal a constant exactly. A value between two constants (perceptible,
        // top sleeping ...) matches no bucket and goes after the listed ones.
        for (int imp_level : imp_levels) {
            for (Task task : new_list) {
                if (task.appProcessInfo.importance == imp_level) {
                    taskList.add(task);
                }
            }
        }
        // Appends tasks whose importance matched no listed constant, keeping their name order.
        // contains relies on Task.equals and scans the list each time, so this pass is quadratic
        // in the list size.
        for (Task task : new_list) {
            if (!taskList.contains(task)) {
                taskList.add(task);
            }
        }
    }

    /**
     * Groups tasks by the OomLevel from getOomInfo. The ascending order is EXCLUDED_APPLICATION,
     * FOREGROUND, VISIBLE, SECONDARY_SERVER, HIDDEN, CONTENT_PROVIDER, then EMPTY_APPLICATION, and
     * descending reverses it.
     */
    public static void sortByOomGroup(Context context, List<Task> taskList,
            SortDirection sortDirection) {
        // Sort by name first so tasks stay alphabetical within each group
        Collections.sort(taskList, new NameComparator(context.getPackageManager(),
                SortDirection.ASCENDING));

        List<Task> new_list = new ArrayList<Task>();
        new_list.addAll(taskList);
        taskList.clear();

        ProcessInfo.OomPriority.OomLevel[] imp_levels = null;
        if (sortDirection == SortDirection.ASCENDING) {
            imp_levels = new ProcessInfo.OomPriority.OomLevel[] {
                    ProcessInfo.OomPriority.OomLevel.EXCLUDED_APPLICATION,
                    ProcessInfo.OomPriority.OomLevel.FOREGROUND_APPLICATION,
                    ProcessInfo.OomPriority.OomLevel.VISIBLE_APPLICATION,
                    ProcessInfo.OomPriority.OomLevel.SECONDARY_SERVER,
                    ProcessInfo.OomPriority.OomLevel.HIDDEN_APPLICATION,
                    ProcessInfo.OomPriority.OomLevel.CONTENT_PROVIDER,
                    ProcessInfo.OomPriority.OomLevel.EMPTY_APPLICATION
            };
        } else {
            imp_levels = new ProcessInfo.OomPriority.OomLevel[] {
                    ProcessInfo.OomPriority.OomLevel.EMPTY_APPLICATION,
                    ProcessInfo.OomPriority.OomLevel.CONTENT_PROVIDER,
                    ProcessInfo.OomPriority.OomLevel.HIDDEN_APPLICATION,
                    ProcessInfo.OomPriority.OomLevel.SECONDARY_SERVER,
                    ProcessInfo.OomPriority.OomLevel.VISIBLE_APPLICATION,
                    ProcessInfo.OomPriority.OomLevel.FOREGROUND_APPLICATION,
                    ProcessInfo.OomPriority.OomLevel.EXCLUDED_APPLICATION
            };
        }

        for (ProcessInfo.OomPriority.OomLevel imp_level : imp_levels) {
            for (Task task : new_list) {
                // getOomInfo is called once per task for each of the seven levels.
                if (task.getOomInfo().level == imp_level) {
                    taskList.add(task);
                }
            }
        }
    }

    /**
     * Orders tasks by the label that Task.getLabel resolves through the PackageManager, ignoring
     * case. Descending swaps the operands instead of negating the result.
     */
    public static class NameComparator implements Comparator {
        private boolean ascending = false;
        private PackageManager pm = null;

        public NameComparator(PackageManager pm, SortDirection sortDirection) {
            ascending = sortDirection == SortDirection.ASCENDING;
            this.pm = pm;
        }

        @Override
        public int compare(Object o1, Object o2) {
            return compareName((Task) o1, (Task) o2);
        }

        public int compareName(Task t1, Task t2) {
            // Labels are looked up anew on every comparison, and both must be non-null, because
            // compareToIgnoreCase throws on a null receiver or argument.
            String s1 = t1.getLabel(pm);
            String s2 = t2.getLabel(pm);

            // Example: ascending compares "camera" to "Browser", which is positive, so Browser
            // comes first; descending compares "Browser" to "camera", which is negative, so camera
            // comes first.
            return ascending ? s1.compareToIgnoreCase(s2) : s2.compareToIgnoreCase(s1);
        }
    }

    /**
     * Orders tasks by the value Task.getTotalPrivateDirty returns through the ActivityManager;
     * both figures are fetched on every comparison.
     */
    public static class PssSizeComparator implements Comparator {

        private boolean ascending = false;
        private ActivityManager activityManager = null;

        public PssSizeComparator(ActivityManager activityManager, SortDirection sortDirection) {
            ascending = sortDirection == SortDirection.ASCENDING;
            this.activityManager = activityManager;
        }

        @Override
        public int compare(Object o1, Object o2) {
            return comparePssSize((Task) o1, (Task) o2);
        }

        public int comparePssSize(Task t1, Task t2) {
            long l1 = t1.getTotalPrivateDirty(activityManager);
            long l2 = t2.getTotalPrivateDirty(activityManager);
            // An explicit three-way test instead of subtracting, so large long values cannot
            // overflow into the wrong sign. Example: 1200 against 800 returns 1 ascending and -1
            // descending, and equal values return 0.
            if (l1 < l2) {
                return ascending ? -1 : 1;
            } else if (l1 > l2) {
                return ascending ? 1 : -1;
            }
            return 0;
        }
    }

    /**
     * Same three-way comparison as PssSizeComparator, applied to getResident; it needs no system
     * service.
     */
    public static class RssSizeComparator implements Comparator {

        private boolean ascending = false;

        public RssSizeComparator(SortDirection sortDirection) {
            ascending = sortDirection == SortDirection.ASCENDING;
        }

        @Override
        public int compare(Object o1, Object o2) {
            return compareRssSize((Task) o1, (Task) o2);
        }

        public int compareRssSize(Task t1, Task t2) {
            long l1 = t1.getResident();
            long l2 = t2.getResident();
            if (l1 < l2) {
                return ascending ? -1 : 1;
            } else if (l1 > l2) {
                return ascending ? 1 : -1;
            }
            return 0;
        }
    }
}
