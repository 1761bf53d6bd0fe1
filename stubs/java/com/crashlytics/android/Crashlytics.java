/*
 * Plain stand-in for the Crashlytics kit (not rebuilt): reports nothing.
 */
package com.crashlytics.android;

public class Crashlytics {
}
