package com.valdaza.apps.app.manager.backup2;

import java.util.Comparator;

/**
 * A {@link java.util.Comparator} to sort components by label alphabetically.
 * 
 * @see java.util.Collections#sort(java.util.List, java.util.Comparator)
 */
final class ComponentNameComparator implements Comparator {

	/**
	 * Throws ClassCastException unless both arguments are ComponentEntry objects.
	 */
	@Override
	public int compare(Object object1, Object object2) {
		return compareLabels((ComponentScanner.ComponentEntry) object1, (ComponentScanner.ComponentEntry) object2);
	}

	/**
	 * Compare labels of two components, ignoring case.
	 * 
	 * @param one
	 *            Component
	 * @param two
	 *            Component
	 * @return A negative number if the label of one sorts before two.<br>
	 *         0 If both labels are equal.<br>
	 *         A positive number if the label of one sorts after two.
	 */
	public int compareLabels(ComponentScanner.ComponentEntry one, ComponentScanner.ComponentEntry two) {
		// Labels must be non-null. "Alarm" and "alarm" compare as 0, so the stable
		// Collections.sort keeps their input order.
		return one.label.compareToIgnoreCase(two.label);
	}
}
