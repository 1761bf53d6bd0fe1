/*
 * Orders app entries alphabetically by label, ignoring case, for sorting the ignore list.
 */
package com.valdaza.apps.task.manager.minfree;

import java.util.Comparator;

final class AppLabelComparator implements Comparator {
	
	@Override
	public int compare(Object a, Object b) {
		// The raw Comparator takes Object, so any argument that is not an AppEntry throws
		// ClassCastException here.
		return compareLabels((AppListView.AppEntry) a, (AppListView.AppEntry) b);
	}
	
	
	public int compareLabels(AppListView.AppEntry a, AppListView.AppEntry b) {
		// getLabel loads and caches the label on first use, so sorting may query the package
		// manager once per entry.
		return a.getLabel().compareToIgnoreCase(b.getLabel());
	}
}
