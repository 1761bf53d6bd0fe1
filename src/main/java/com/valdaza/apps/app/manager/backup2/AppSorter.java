/*
 * Sorts a list of AppInfo in place by name, last-modified date, install date, total size or backup
 * size, each in one of two directions, and can then move system apps behind user apps. Each
 * SortType carries its SortOrder and a string resource id for its label. The comparators are
 * public so they can also be used on their own. Most take the order in their constructor and flip
 * the sign of their result for DESCENDING.
 */
package com.valdaza.apps.app.manager.backup2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;

import com.valdaza.apps.app.manager.types.AppInfo;
import com.jrummyapps.common.res.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class AppSorter {
	
	public static enum SortOrder {
		ASCENDING, DESCENDING
	}
	
	/**
	 * Both backup-size types reuse the label resources of the apk-size types.
	 */
	public static enum SortType {
		Name_Asc(SortOrder.ASCENDING, R.string.sort_name_asc), Name_Desc(SortOrder.DESCENDING, R.string.sort_name_desc),
		Date_Asc(SortOrder.ASCENDING, R.string.sort_date_asc), Date_Desc(SortOrder.DESCENDING, R.string.sort_date_desc),
		InstallDate_Asc(SortOrder.ASCENDING, R.string.sort_install_date_asc), InstallDate_Desc(SortOrder.DESCENDING, R.string.sort_install_date_desc),
		ApkSize_Asc(SortOrder.ASCENDING, R.string.sort_size_asc), ApkSize_Desc(SortOrder.DESCENDING, R.string.sort_size_desc),
		BackupSize_Asc(SortOrder.ASCENDING, R.string.sort_size_asc), BackupSize_Desc(SortOrder.DESCENDING, R.string.sort_size_desc);
		
		private SortOrder order;
		private int labelResId;
		
		private SortType(SortOrder order, int label) {
			this.order = order;
			this.labelResId = label;
		}
		
		public SortOrder getOrder() {
			return order;
		}
		
		public int getLabelResId() {
			return labelResId;
		}
	}
	private PackageManager packageManager;
	private boolean systemLast;
	private SharedPreferences prefs;
	private Context context;
	
	public AppSorter(final Context context) {
		this(context, false);
	}
	
	public AppSorter(final Context context, final boolean systemLast) {
		this.systemLast = systemLast;
		packageManager = context.getPackageManager();
		this.context = context;
	}
	
	public void setSystemLast(boolean b) {
		systemLast = b;
	}
	
	public boolean isSystemLast() {
		return systemLast;
	}
	
	/**
	 * Sorts the given list in place, so the list must be mutable.
	 */
	public void sortApps(final SortType sortType, List<AppInfo> apps) {
		switch (sortType) {
		case Name_Asc:
		case Name_Desc:
			Collections.sort(apps, new NameComparator(packageManager, sortType.getOrder()));
			break;
		case Date_Asc:
		case Date_Desc:
			// do secondary sort by name to make the name order
			// consistent when they have a common date
			Collections.sort(apps, new NameComparator(packageManager, 
					SortOrder.ASCENDING));
			// Collections.sort is stable, so apps with equal dates keep the name order from the
			// sort before.
			Collections.sort(apps, new DateComparator(sortType.getOrder()));
			break;
		case InstallDate_Asc:
		case InstallDate_Desc:
			// do secondary sort by name to make the name order
			// consistent when they have a common date
			Collections.sort(apps, new NameComparator(packageManager, 
					SortOrder.ASCENDING));
			Collections.sort(apps, new InstallDateComparator(sortType.getOrder()));
			break;
		case ApkSize_Asc:
		case ApkSize_Desc:
			Collections.sort(apps, new ApkSizeComparator(sortType.getOrder()));
			break;
		case BackupSize_Asc:
		case BackupSize_Desc:
			Collections.sort(apps, new BackupSizeComparator(sortType.getOrder(), getPreferences()));
			break;

		default:
			break;
		}
		// Runs after sorting, so each of the two groups keeps the chosen sort order.
		if (systemLast)
			partitionApps(apps);
	}
	
	/**
	 * Loaded on first use, so only backup-size sorting reads preferences.
	 */
	protected SharedPreferences getPreferences() {
		if (prefs == null) {
			prefs = PreferenceManager.getDefaultSharedPreferences(context);
		}
		return prefs;
	}

	public final static class ApkSizeComparator implements 
	Comparator<AppInfo> {
		
		private SortOrder order;
		
		public ApkSizeComparator() {
			this(SortOrder.ASCENDING);
		}
		
		public ApkSizeComparator(final SortOrder order) {
			this.order = order;
		}
		
		@Override
		public int compare(final AppInfo a, final AppInfo b) {
			return compareApkSize(a, b);
		}

		/**
		 * With ASCENDING, a larger getTotalSize returns -1 and so sorts first; sizes 5 and 3 put
		 * the 5 ahead. DESCENDING gives the opposite, and equal sizes return 0.
		 */
		public int compareApkSize(final AppInfo a, final AppInfo b) {
			int sortOrder = -1;
			long sizeA = a.getTotalSize(),
					sizeB = b.getTotalSize();
			if (sizeA == sizeB) {
				sortOrder = 0;
			} else if (sizeA > sizeB){
				sortOrder = (order == SortOrder.ASCENDING) ? -1 : 1;
			} else{
				sortOrder = (order == SortOrder.ASCENDING) ? 1 : -1;
			}
			return sortOrder;
		}
		
	}
	
	public final static class BackupSizeComparator implements 
	Comparator<AppInfo> {
		
		private SortOrder order;

		private SharedPreferences prefs;

		public BackupSizeComparator(final SortOrder order, SharedPreferences prefs) {
			this.order = order;
			this.prefs = prefs;
		}
		
		@Override
		public int compare(final AppInfo a, final AppInfo b) {
			return compareBackupSize(a, b);
		}

		/**
		 * Uses the same sign rule as compareApkSize, applied to getBackupSize read with the stored
		 * preferences: under ASCENDING the larger backup sorts first.
		 */
		public int compareBackupSize(final AppInfo a, final AppInfo b) {
			int sortOrder = -1;
			long sizeA = a.getBackupSize(prefs),
					sizeB = b.getBackupSize(prefs);
			if (sizeA == sizeB) {
				sortOrder = 0;
			} else if (sizeA > sizeB){
				sortOrder = (order == SortOrder.ASCENDING) ? -1 : 1;
			} else{
				sortOrder = (order == SortOrder.ASCENDING) ? 1 : -1;
			}
			return sortOrder;
		}
		
	}
	
	public final static class InstallDateComparator implements Comparator<AppInfo> {
		
		private SortOrder order;
		
		public InstallDateComparator() {
			this(SortOrder.ASCENDING);
		}
		
		public InstallDateComparator(final SortOrder order) {
			this.order = order;
		}
		
		@Override
		public int compare(AppInfo a, AppInfo b) {
			return compareInstallDate(a, b);
		}

		/**
		 * The getLastModified values are replaced by firstInstallTime on API 9 and up. With
		 * ASCENDING the larger, newer time sorts first: install times of 200 and 100 give -1, so
		 * the app installed at 200 comes first.
		 */
		public int compareInstallDate(final AppInfo a, final AppInfo b) {
			int sortOrder = -1;
			long dateA = a.getLastModified(),
					dateB = b.getLastModified();
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
				dateA = a.packageInfo.firstInstallTime;
				dateB = b.packageInfo.firstInstallTime;
			}
			if (dateA == dateB) {
				sortOrder = 0;
			} else if (dateA > dateB){
				sortOrder = (order == SortOrder.ASCENDING) ? -1 : 1;
			} else{
				sortOrder = (order == SortOrder.ASCENDING) ? 1 : -1;
			}
			return sortOrder;
		}
		
	}
	
	public final static class DateComparator implements Comparator<AppInfo> {
		
		private SortOrder order;
		
		public DateComparator() {
			this(SortOrder.ASCENDING);
		}
		
		public DateComparator(final SortOrder order) {
			this.order = order;
		}
		
		@Override
		public int compare(AppInfo a, AppInfo b) {
			return compareDate(a, b);
		}

		/**
		 * With ASCENDING, the smaller (older) getLastModified value sorts first. Equal values
		 * return 0.
		 */
		public int compareDate(final AppInfo a, final AppInfo b) {
			int sortOrder = -1;
			long dateA = a.getLastModified(),
					dateB = b.getLastModified();
			if (dateA == dateB) {
				sortOrder = 0;
			} else if (dateA > dateB){
				sortOrder = (order == SortOrder.ASCENDING) ? 1 : -1;
			} else{
				sortOrder = (order == SortOrder.ASCENDING) ? -1 : 1;
			}
			return sortOrder;
		}
		
	}

	public final static class NameComparator implements Comparator<AppInfo> {
		private PackageManager packageManager;
		private SortOrder order;

		public NameComparator(final PackageManager packageManager, final SortOrder order) {
			this.packageManager = packageManager;
			this.order = order;
		}

		public int compare(AppInfo a, AppInfo b) {
			return compareName(a, b);
		}

		/**
		 * DESCENDING swaps which label is read first instead of negating the result; labels
		 * compare ignoring case.
		 */
		public int compareName(final AppInfo a, final AppInfo b) {
			final String nameA = order == SortOrder.ASCENDING ? a.getLabel(packageManager) : b.getLabel(packageManager);
			final String nameB = order == SortOrder.ASCENDING ? b.getLabel(packageManager) : a.getLabel(packageManager);
			return nameA.compareToIgnoreCase(nameB);
		}
	}

	/**
	 * Copies the list, clears it, and refills it with non-system apps followed by system apps,
	 * each group in its earlier relative order. The caller's list object is changed, not replaced.
	 */
	public static final void partitionApps(List<AppInfo> apps) {
		LinkedList<AppInfo> all = new LinkedList<AppInfo>();
		all.addAll(apps);
		apps.clear();
		for (AppInfo info : all)
			if (!info.isSystem())
				apps.add(info);
		for (AppInfo info : all)
			if (info.isSystem())
				apps.add(info);
	}
}
