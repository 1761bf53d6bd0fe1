/*
 * Plain stand-in for a Socialize share/watch listener (obfuscated name).
 */
package com.socialize.n.e;

public abstract class a_2 {

	public abstract void a(com.socialize.h.b result);
}
