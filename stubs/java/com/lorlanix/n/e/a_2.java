/*
 * Plain stand-in for a Socialize share/watch listener (obfuscated name).
 */
package com.lorlanix.n.e;

public abstract class a_2 {

	public abstract void a(com.lorlanix.h.b result);
}
