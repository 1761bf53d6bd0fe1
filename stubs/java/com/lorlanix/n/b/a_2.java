/*
 * Plain stand-in for a Socialize load listener (obfuscated name).
 */
package com.lorlanix.n.b;

public abstract class a_2 {

	public abstract void a(com.lorlanix.h.b error);
}
