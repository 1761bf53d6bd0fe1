/*
 * Plain stand-in for Fabric Answers (obfuscated name; not rebuilt): c() is the instance, a(event)
 * logs a custom event, which here is dropped.
 */
package com.a.a.a;

public class a_2 {

	private static final a_2 instance = new a_2();

	public static a_2 c() {
		return instance;
	}

	public void a(r event) {
	}
}
