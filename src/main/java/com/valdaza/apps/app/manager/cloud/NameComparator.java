/*
 * Orders cloud apps by label, ignoring case, for CloudApp.NAME_COMPARATOR.
 */
package com.valdaza.apps.app.manager.cloud;

import java.util.Comparator;

final class NameComparator implements Comparator<CloudApp> {
	@Override
	public int compare(CloudApp a1, CloudApp a2) {
		return compareByLabel(a1, a2);
	}
	
	public int compareByLabel(CloudApp a1, CloudApp a2) {
		return a1.label.compareToIgnoreCase(a2.label);
	}
}
