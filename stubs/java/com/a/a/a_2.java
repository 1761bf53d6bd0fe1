/*
 * Plain stand-in for the Crashlytics kit (obfuscated name; not rebuilt): reports nothing.
 */
package com.a.a;

public class a_2 {
}
