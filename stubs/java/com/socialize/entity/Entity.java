/*
 * Plain stand-in for Socialize's Entity (not rebuilt): a key and a name.
 */
package com.socialize.entity;

public class Entity {

	public final String key;
	public final String name;

	protected Entity(String key, String name) {
		this.key = key;
		this.name = name;
	}

	public static Entity newInstance(String key, String name) {
		return new Entity(key, name);
	}
}
