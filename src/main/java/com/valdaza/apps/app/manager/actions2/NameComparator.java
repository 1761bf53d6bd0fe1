/*
 * Orders AppGroup objects by label, ignoring case; each argument of the raw Comparator is cast to
 * AppGroup.
 */
package com.valdaza.apps.app.manager.actions2;

import com.valdaza.apps.app.manager.actions2.AppGroups.AppGroup;

import java.util.Comparator;

final class NameComparator implements Comparator {
  @Override
  public int compare(Object p1, Object p2) {
    return compareNames((AppGroup) p1, (AppGroup) p2);
  }

  public int compareNames(AppGroup p1, AppGroup p2) {
    return p1.label.compareToIgnoreCase(p2.label);
  }
}
