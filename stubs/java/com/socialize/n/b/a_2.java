/*
 * Plain stand-in for a Socialize load listener (obfuscated name).
 */
package com.socialize.n.b;

public abstract class a_2 {

	public abstract void a(com.socialize.h.b error);
}
