/*
 * Plain stand-in for a Socialize helper (obfuscated name; not rebuilt): a(activity, entity, listener)
 * asks the service about the entity; with no Socialize service it does nothing.
 */
package com.lorlanix;

import android.app.Activity;

public class s_2 {

	public static void a(Activity activity, com.lorlanix.g.b entity, com.lorlanix.n.e.a_2 listener) {
	}
}
