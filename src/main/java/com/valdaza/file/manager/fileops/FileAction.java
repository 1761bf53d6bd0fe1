package com.valdaza.file.manager.fileops;

/**
 * The file operations the browser's menus and button bar start.
 */
public enum FileAction {
	Copy, Move, Extract, Create_Shortcut, Copy_Multiple, Move_Multiple, Delete, Open_Dir,
	Open_With, Send, Rename, Bookmark, Set_Permissions, Properties, Set_Ownership, Archive
}
