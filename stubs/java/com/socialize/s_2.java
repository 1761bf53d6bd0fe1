/*
 * Plain stand-in for a Socialize helper (obfuscated name; not rebuilt): a(activity, entity, listener)
 * asks the service about the entity; with no Socialize service it does nothing.
 */
package com.socialize;

import android.app.Activity;

public class s_2 {

	public static void a(Activity activity, com.socialize.g.b entity, com.socialize.n.e.a_2 listener) {
	}
}
