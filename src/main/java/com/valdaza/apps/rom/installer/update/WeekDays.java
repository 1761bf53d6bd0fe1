package com.valdaza.apps.rom.installer.update;

/**
 * Class with ints for {@code Calendar} days. 
 * {@code DAYS} holds the day numbers 1 to 7.
 */
public class WeekDays {

	public static final int[] DAYS = { 1, 2, 3, 4, 5, 6, 7 };

	private static final boolean[] selected = new boolean[DAYS.length];

}
