/*
 * Orders history entries newest first by their time field.
 */
package com.valdaza.apps.app.manager.actions2;

import java.util.Comparator;

class RowTimeComparator implements
    Comparator<ActionHistoryView.HistoryEntry> {
  
  final HistoryLoaderThread owner;
  
  RowTimeComparator(HistoryLoaderThread owner) {
    this.owner = owner;
  }
  
  @Override
  public int compare(ActionHistoryView.HistoryEntry left, ActionHistoryView.HistoryEntry right) {
    return compareByTime(left, right);
  }
  
  public int compareByTime(ActionHistoryView.HistoryEntry left, ActionHistoryView.HistoryEntry right) {
    // Compares rather than subtracts, so long values cannot overflow an int: times 200 and 100
    // give -1, so 200 comes first, and equal times give 0.
    return (left.time == right.time ? 0 : (left.time > right.time ? -1 : 1));
  }
}
