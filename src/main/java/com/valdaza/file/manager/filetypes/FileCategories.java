/*
 * Two lookups. An extension maps to an ArchiveKind through explicit extension checks first, then
 * through the MIME type that MimeTypes gives. A path maps to a FileCategory by exact match against
 * fixed path lists, most of them built on StoragePaths.externalStorage. The other public methods
 * are aliases of these.
 */
package com.valdaza.file.manager.filetypes;

import com.valdaza.file.manager.StoragePaths;

/**
 * File kinds (by MIME type or extension) and well-known folders (by path).
 */
public class FileCategories {

	/** OTHER is any file of no listed kind. */
	public enum ArchiveKind {
		/**
		 * Covers media, documents and system files as well as archives.
		 */
		ZIP, APK, JAR, TAR, RAR, SCRIPT, FONT, IMAGE, VIDEO, AUDIO, DATABASE, PDF, SPREADSHEET,
		SYSTEM, TEXT, WEB, WORD_DOC, OTHER
	}

	/** OTHER is any folder of no listed kind. */
	public enum FileCategory {
		EXTERNAL_STORAGE_DIR, DOWNLOAD_DIR, PICTURE_DIR, MUSIC_DIR, VIDEO_DIR, DOCUMENTS_DIR,
		SYSTEM_DIR, FONT_DIR, OTHER
	}

	/**
	 * The path lists are built from this value when the class is first loaded.
	 */
	private static final String ext = StoragePaths.externalStorage;
	/**
	 * Several aliases of the internal storage root are listed so any of them is recognised.
	 */
	public static final String[] internalStoragePaths = { ext, "/sdcard", "/mnt/sdcard", "/storage/sdcard0",
			"/storage/emulated/0" };
	public static final String[] downloadPaths = { ext + "/Download", ext + "/download" };
	public static final String[] picturePaths = { ext + "/Pictures", ext + "/DCIM" };
	public static final String[] musicPaths = { ext + "/Music" };
	public static final String[] videoPaths = { ext + "/Movies", ext + "/Videos" };
	public static final String[] documentPaths = { ext + "/Documents" };
	private static final String[] systemPaths = { "/system" };
	private static final String[] fontPaths = { "/system/fonts" };

	public static ArchiveKind getArchiveKind(String extension) {
		return getType(extension);
	}

	public static ArchiveKind getType(String extension) {
		// Null is treated as no extension, and matching ignores case.
		String e = extension == null ? "" : extension.toLowerCase();
		if (e.equals("apk")) return ArchiveKind.APK;
		if (e.equals("jar")) return ArchiveKind.JAR;
		if (e.equals("zip")) return ArchiveKind.ZIP;
		// A lone ".gz" file such as "notes.txt.gz" is also classed as TAR.
		if (e.equals("tar") || e.equals("gz") || e.equals("tgz")) return ArchiveKind.TAR;
		if (e.equals("rar")) return ArchiveKind.RAR;
		if (e.equals("sh")) return ArchiveKind.SCRIPT;
		if (e.equals("ttf") || e.equals("otf")) return ArchiveKind.FONT;
		if (e.equals("db") || e.equals("sqlite")) return ArchiveKind.DATABASE;
		if (e.equals("prop") || e.equals("so") || e.equals("rc")) return ArchiveKind.SYSTEM;
		// A dummy name "x.<ext>" lets MimeTypes take the extension from a name; "png" gives
		// "x.png", then image/png, then IMAGE.
		return fromMimeType(MimeTypes.getMimeType("x." + e));
	}

	public static ArchiveKind fromMimeType(String mime) {
		if (mime == null) return ArchiveKind.OTHER;
		if (mime.equals("application/vnd.android.package-archive")) return ArchiveKind.APK;
		if (mime.equals("application/java-archive")) return ArchiveKind.JAR;
		if (mime.equals("application/zip")) return ArchiveKind.ZIP;
		if (mime.equals("application/x-tar") || mime.equals("application/x-gzip")
				|| mime.equals("application/gzip")) return ArchiveKind.TAR;
		if (mime.equals("application/x-rar-compressed") || mime.equals("application/rar")) return ArchiveKind.RAR;
		if (mime.equals("text/x-sh") || mime.equals("application/x-sh")) return ArchiveKind.SCRIPT;
		// Any MIME type containing "font", such as "application/font-woff", is a font.
		if (mime.startsWith("font/") || mime.contains("font")) return ArchiveKind.FONT;
		if (mime.startsWith("image/")) return ArchiveKind.IMAGE;
		if (mime.startsWith("video/")) return ArchiveKind.VIDEO;
		if (mime.startsWith("audio/")) return ArchiveKind.AUDIO;
		// Catches "application/x-sqlite3", which MimeTypes returns for db and sqlite.
		if (mime.contains("sqlite")) return ArchiveKind.DATABASE;
		if (mime.equals("application/pdf")) return ArchiveKind.PDF;
		if (mime.contains("excel") || mime.contains("spreadsheet")) return ArchiveKind.SPREADSHEET;
		// Must come before the TEXT check, or "text/html" would match the "text/" prefix.
		if (mime.equals("text/html") || mime.contains("xhtml")) return ArchiveKind.WEB;
		if (mime.contains("msword") || mime.contains("wordprocessing")) return ArchiveKind.WORD_DOC;
		if (mime.startsWith("text/") || mime.equals("application/xml")) return ArchiveKind.TEXT;
		return ArchiveKind.OTHER;
	}

	public static ArchiveKind getArchiveType(String mime) {
		return fromMimeType(mime);
	}

	/** The path may end with "/". */
	public static FileCategory getCategory(String path) {
		// One trailing slash is dropped, so "/system/" becomes "/system", while "/" stays "/".
		String p = path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
		// Only exact matches count; a subfolder such as the Download folder's children is OTHER.
		if (in(p, internalStoragePaths)) return FileCategory.EXTERNAL_STORAGE_DIR;
		if (in(p, downloadPaths)) return FileCategory.DOWNLOAD_DIR;
		if (in(p, picturePaths)) return FileCategory.PICTURE_DIR;
		if (in(p, musicPaths)) return FileCategory.MUSIC_DIR;
		if (in(p, videoPaths)) return FileCategory.VIDEO_DIR;
		if (in(p, documentPaths)) return FileCategory.DOCUMENTS_DIR;
		if (in(p, fontPaths)) return FileCategory.FONT_DIR;
		if (in(p, systemPaths)) return FileCategory.SYSTEM_DIR;
		return FileCategory.OTHER;
	}

	public static FileCategory getDirectoryCategory(String path) {
		return getCategory(path);
	}

	private static boolean in(String path, String[] paths) {
		// Comparison is case-sensitive, which is why both "Download" and "download" are listed.
		for (String p : paths) if (p.equals(path)) return true;
		return false;
	}
}
