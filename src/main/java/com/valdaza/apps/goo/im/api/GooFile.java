package com.valdaza.apps.goo.im.api;

import org.json.JSONObject;

/**
 * One entry of a goo.im folder listing: a folder (its path in folder) or a file (name, path and
 * the notice shown before it is downloaded).
 */
public class GooFile {
	public String name, path, folder, notice;

	public GooFile(JSONObject o) {
		folder = o.optString("folder", null);
		path = folder != null ? folder : o.optString("path");
		name = folder != null ? folder.substring(folder.lastIndexOf('/') + 1) : o.optString("filename");
		notice = o.optString("notice", null);
	}

	public boolean isFolder() {
		return folder != null;
	}
}
