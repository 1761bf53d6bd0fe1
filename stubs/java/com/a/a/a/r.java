/*
 * Plain stand-in for Fabric Answers' custom event (obfuscated name; not rebuilt): a name and
 * attributes added with a(key, value).
 */
package com.a.a.a;

import java.util.HashMap;
import java.util.Map;

public class r {

	final String name;
	final Map<String, String> attributes = new HashMap<String, String>();

	public r(String name) {
		this.name = name;
	}

	public r a(String key, String value) {
		attributes.put(key, value);
		return this;
	}
}
