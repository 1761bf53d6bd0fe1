package com.valdaza.file.manager.filetypes;

import android.webkit.MimeTypeMap;

/**
 * MIME types of file names, by extension.
 */
public class MimeTypes {

	/** Returns null when the extension is not known. */
	public static String getMimeType(String name) {
		String ext = FileUtils.getExtension(name).toLowerCase();
		if (ext.equals("sh")) return "text/x-sh";
		if (ext.equals("apk")) return "application/vnd.android.package-archive";
		if (ext.equals("rar")) return "application/x-rar-compressed";
		if (ext.equals("db") || ext.equals("sqlite")) return "application/x-sqlite3";
		if (ext.equals("gz") || ext.equals("tgz")) return "application/x-gzip";
		return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
	}
}
