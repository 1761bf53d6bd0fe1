/*
 * Turns permission names into PermissionEntry objects backed by the system's PermissionInfo,
 * loading each label and description lazily and caching it. getPermissions keeps only the names
 * the PackageManager knows that also have both a label and a description, and sorts them by label.
 * sortPermissions instead groups an existing list by protection level.
 */
package com.valdaza.apps.app.manager.backup2;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AppPermissions {
	
	public static final class PermissionEntry {
		
		/**
		 * Each flag is set before its load, so a null label or description is cached and never
		 * requested again.
		 */
		private boolean descriptionLoaded, labelLoaded;

		public PermissionInfo info;
		public String name;
		private String label, description;

		public PermissionEntry(final PermissionInfo permissionInfo) {
			this.info = permissionInfo;
			this.name = info.name;
		}
		
		public String getLabel(final PackageManager pm) {
			if (!labelLoaded) {
				labelLoaded = true;
				CharSequence sequence = info.loadLabel(pm);
				if (sequence != null) {
					label = sequence.toString();
				}
			}
			return label;
		}

		public String getDescription(final PackageManager pm) {
			if (!descriptionLoaded) {
				descriptionLoaded = true;
				CharSequence sequence = info.loadDescription(pm);
				if (sequence != null) {
					description = sequence.toString();
				}
			}
			return description;
		}
	}

	public static final List<PermissionEntry> getRequestedPermissions(
			final PackageManager pm, final PackageInfo packageInfo) {
		return getPermissions(pm, packageInfo.requestedPermissions);
	}

	/**
	 * A null array gives an empty list. Unknown names are logged and dropped, and the label check
	 * also fills the cache that the comparator uses later.
	 */
	public static final List<PermissionEntry> getPermissions(
			final PackageManager pm, final String[] permissions) {
		final List<PermissionEntry> list = new ArrayList<PermissionEntry>();
		if (permissions != null) {
			for (String s : permissions) {
				PermissionEntry entry = getPermission(pm, s);
				if (entry != null && entry.getLabel(pm) != null
						&& entry.getDescription(pm) != null) {
					list.add(entry);
				}
			}
		}
		Collections.sort(list, new PermissionComparator(pm));
		return list;
	}
	
	/**
	 * Returns null, after logging, when the name is not a known permission.
	 */
	public static final PermissionEntry getPermission(final PackageManager pm,
			final String name) {
		PermissionEntry entry = null;
		try {
			final PermissionInfo permission = pm.getPermissionInfo(name, 0);
			entry = new PermissionEntry(permission);
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("AppPermissions",
					"Failed getting permission info for " + name);
		}
		return entry;
	}
	
	/**
	 * Sorts the caller's list in place by label, then copies it into a new list in three groups:
	 * dangerous, then signature, then normal, each keeping label order. An entry whose
	 * protectionLevel equals none of these three constants is left out of the result.
	 */
	public static List<PermissionEntry> sortPermissions(final PackageManager pm, final List<PermissionEntry> permissions) {
		Collections.sort(permissions, new PermissionComparator(pm));
		final List<PermissionEntry> sorted = new ArrayList<PermissionEntry>();
		
		for (final PermissionEntry entry : permissions) {
			if (entry.info.protectionLevel == PermissionInfo.PROTECTION_DANGEROUS) {
				sorted.add(entry);
			}
		}
		for (final PermissionEntry entry : permissions) {
			if (entry.info.protectionLevel == PermissionInfo.PROTECTION_SIGNATURE) {
				sorted.add(entry);
			}
		}
		for (final PermissionEntry entry : permissions) {
			if (entry.info.protectionLevel == PermissionInfo.PROTECTION_NORMAL) {
				sorted.add(entry);
			}
		}
		
		return sorted;
	}

	public static final class PermissionComparator implements
			Comparator<PermissionEntry> {

		private PackageManager packageManager;

		public PermissionComparator(final PackageManager packageManager) {
			this.packageManager = packageManager;
		}

		public int compare(final PermissionEntry a, final PermissionEntry b) {
			return compareLabels(a, b);
		}

		/**
		 * Falls back to the permission name when a label is null, and compares ignoring case, so
		 * "Camera" and "camera" tie.
		 */
		public int compareLabels(final PermissionEntry a, final PermissionEntry b) {
			final String nameA = a.getLabel(packageManager);
			final String nameB = b.getLabel(packageManager);
			return (nameA == null ? a.name : nameA)
					.compareToIgnoreCase(nameB == null ? b.name : nameB);
		}
	};
}
