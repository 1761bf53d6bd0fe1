/*
 * Sorts a list of CloudApp objects in place by label, size or date, ascending or descending.
 * sortApps maps each SortOption to one of three comparators built with a SortDirection. Each
 * comparator casts its raw arguments to CloudApp and, for Desc, swaps the operand order.
 */
package com.valdaza.apps.app.manager.cloud;

import java.util.Collections;
import java.util.List;

public class AppSorter {

	public static enum SortOption {
		Name_Asc, Name_Desc, Size_Asc, Size_Desc, Date_Asc, Date_Desc
	}

	/**
	 * Reorders appList itself through Collections.sort, which is stable, so apps that compare
	 * equal keep their existing relative order. A null sortOption throws NullPointerException at
	 * the switch.
	 */
	public static void sortApps(SortOption sortOption, List<CloudApp> appList) {
		switch (sortOption) {
		case Name_Asc:
			Collections.sort(appList, new NameComparator(AppSorter.SortDirection.Asc));
			break;
			
		case Name_Desc:
			Collections.sort(appList, new NameComparator(AppSorter.SortDirection.Desc));
			break;
			
		case Size_Asc:
			Collections.sort(appList, new SizeComparator(AppSorter.SortDirection.Asc));
			break;
			
		case Size_Desc:
			Collections.sort(appList, new SizeComparator(AppSorter.SortDirection.Desc));
			break;
			
		case Date_Asc:
			Collections.sort(appList, new DateComparator(AppSorter.SortDirection.Asc));
			break;
			
		case Date_Desc:
			Collections.sort(appList, new DateComparator(AppSorter.SortDirection.Desc));
			break;
			
		default:
			break;
		}
	}

	public enum SortDirection {
		Asc, Desc
	}

	/**
	 * Raw Comparator: any element that is not a CloudApp fails with ClassCastException in compare.
	 */
	public static class NameComparator implements java.util.Comparator {

		private SortDirection order;

		public NameComparator() {
			this(SortDirection.Asc);
		}

		public NameComparator(SortDirection order) {
			this.order = order;
		}

		@Override
		public int compare(Object o1, Object o2) {
			return compareByName((CloudApp) o1, (CloudApp) o2);
		}

		public int compareByName(CloudApp o1, CloudApp o2) {
			// Label order ignores case, so "alpha" and "Alpha" compare equal. Desc swaps the
			// operands instead of negating the result, and a null label throws.
			switch (order) {
			case Desc:
				return o2.label.compareToIgnoreCase(o1.label);
			case Asc:
			default:
				return o1.label.compareToIgnoreCase(o2.label);
			}
		}
	}
	
	public static class SizeComparator implements java.util.Comparator {

		private SortDirection order;

		public SizeComparator() {
			this(SortDirection.Asc);
		}

		public SizeComparator(SortDirection order) {
			this.order = order;
		}

		@Override
		public int compare(Object o1, Object o2) {
			return compareBySize((CloudApp) o1, (CloudApp) o2);
		}

		public int compareBySize(CloudApp o1, CloudApp o2) {
			switch (order) {
			case Desc:
				// Uses a three-way comparison instead of subtraction. With sizes 5 and 9 under
				// Desc, o1=5 and o2=9 give 1, so the app of size 9 sorts first.
				return (o2.size > o1.size) ? 1 : ((o2.size < o1.size) ? -1 : 0);
			case Asc:
			default:
				return (o1.size > o2.size) ? 1 : ((o1.size < o2.size) ? -1 : 0);
			}
		}
	}

	public static class DateComparator implements java.util.Comparator {

		private SortDirection order;

		public DateComparator() {
			this(SortDirection.Asc);
		}

		public DateComparator(SortDirection order) {
			this.order = order;
		}

		@Override
		public int compare(Object o1, Object o2) {
			return compareByDate((CloudApp) o1, (CloudApp) o2);
		}

		public int compareByDate(CloudApp o1, CloudApp o2) {
			switch (order) {
			case Desc:
				return (o2.date > o1.date) ? 1 : ((o2.date < o1.date) ? -1 : 0);
			case Asc:
			default:
				return (o1.date > o2.date) ? 1 : ((o1.date < o2.date) ? -1 : 0);
			}
		}
	}

}
