package com.valdaza.file.manager.actions.archive.tar;

/**
 * Compression of a tar archive.
 */
public enum Compression {
	NONE, GZIP
}
