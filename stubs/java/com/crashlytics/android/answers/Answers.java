/*
 * Plain stand-in for Fabric Answers (not rebuilt): getInstance() is the instance, logCustom(event)
 * logs a custom event, which here is dropped.
 */
package com.crashlytics.android.answers;

public class Answers {

	private static final Answers instance = new Answers();

	public static Answers getInstance() {
		return instance;
	}

	public void logCustom(CustomEvent event) {
	}
}
