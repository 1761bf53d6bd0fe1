/*
 * Plain stand-in for a Socialize helper (obfuscated name; not rebuilt): a(activity, key, listener)
 * loads the entity with that key; with no Socialize service it does nothing.
 */
package com.socialize;

import android.app.Activity;

public class c_2 {

	public static void a(Activity activity, String key, com.socialize.n.b.a_2 listener) {
	}
}
