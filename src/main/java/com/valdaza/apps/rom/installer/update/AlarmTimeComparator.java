package com.valdaza.apps.rom.installer.update;

import com.valdaza.apps.rom.installer.update.AlarmScheduler.AlarmEntry;

import java.util.Comparator;

/**
 * The default {@code Comparator} to use when comparing
 * {@code AlarmEntry}s. This comparator will sort
 * {@code AlarmEntry}s in ascending order by their
 * "upcoming" time, not the time they were created.
 */
final class AlarmTimeComparator implements Comparator<AlarmEntry> {

	@Override
	public int compare(AlarmEntry lhs, AlarmEntry rhs) {
		return compareTime(lhs, rhs);
	}
	
	public int compareTime(AlarmEntry lhs, AlarmEntry rhs) {
		
		if (lhs.nextTime < rhs.nextTime)
			return -1;
		else if (lhs.nextTime > rhs.nextTime)
			return 1;
		else
			return 0;
		
	}
	
}
