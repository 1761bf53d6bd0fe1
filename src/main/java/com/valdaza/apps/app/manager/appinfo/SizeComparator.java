/*
 * Orders size entries largest first by their first element, which must be a Long; for example, 5
 * against 3 compares as -1, so 5 comes first.
 */
package com.valdaza.apps.app.manager.appinfo;

import java.util.Comparator;

class SizeComparator implements Comparator<Object[]> {

    final AppInfoPanel panel;

    SizeComparator(AppInfoPanel panel) {
        this.panel = panel;
    }

    @Override
    public int compare(Object[] lhs, Object[] rhs) {
        long v1 = (Long) lhs[0];
        long v2 = (Long) rhs[0];
        return (v1 > v2 ? -1 : (v1 < v2 ? 1 : 0));
    }
}
