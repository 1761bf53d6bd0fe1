/*
 * Obfuscated name of Socialize's Entity (plain stand-in): new b(key, name) or b.a(key, name).
 */
package com.socialize.g;

import com.socialize.entity.Entity;

public class b extends Entity {

	public b(String key, String name) {
		super(key, name);
	}

	public static b a(String key, String name) {
		return new b(key, name);
	}
}
