/*
 * Plain stand-in for Fabric (obfuscated name; not rebuilt): a(context, kits...) starts the given
 * kits, which here do nothing.
 */
package a.a.a.a;

import android.content.Context;

public class d {

	public static void a(Context context, Object... kits) {
	}
}
