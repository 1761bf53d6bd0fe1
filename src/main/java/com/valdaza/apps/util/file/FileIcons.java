/*
 * Maps a file or folder path to the address of an icon image. getIconUrl sends directories to
 * getFolderIconUrl, which picks a base by colour and appends an image name chosen from the last
 * path segment or the whole path. Files go to getFileIconUrl, which picks an icon from the
 * FileType result or, failing that, from the MIME type of the lowercased extension. Only folder
 * icons depend on the colour. Every result is a string constant or a base plus a fixed file name,
 * and nothing is fetched here.
 */
package com.valdaza.apps.util.file;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;

public class FileIcons {

    /**
     * Stateless; every member is static.
     */
    public static class FileIconResolver {

        /**
         * The three folder bases end with a separator so that getFolderIconUrl can append an image
         * file name; the file constants are complete addresses.
         */
        private static final String FOLDER_BLACK = "http://icons.example/android/apps/images/file_icons/folder_black/";
        private static final String FOLDER_YELLOW = "http://icons.example/android/apps/images/file_icons/folder_yellow/";
        private static final String FOLDER_GRAY = "http://icons.example/android/apps/images/file_icons/folder_gray/";
        private static final String FILE_WEB = "http://icons.example/android/apps/images/file_icons/files/file_web.png";
        private static final String FILE_TXT = "http://icons.example/android/apps/images/file_icons/files/file_txt.png";
        private static final String FILE_TAR = "http://icons.example/android/apps/images/file_icons/files/file_tar.png";
        private static final String FILE_SYSTEM = "http://icons.example/android/apps/images/file_icons/files/file_system.png";
        private static final String FILE_SCRIPT = "http://icons.example/android/apps/images/file_icons/files/file_script.png";
        private static final String FILE_ZIP = "http://icons.example/android/apps/images/file_icons/files/file_zip.png";
        private static final String FILE_VIDEO = "http://icons.example/android/apps/images/file_icons/files/file_video.png";
        private static final String FILE_RAR = "http://icons.example/android/apps/images/file_icons/files/file_rar.png";
        private static final String FILE_PDF = "http://icons.example/android/apps/images/file_icons/files/file_pdf.png";
        private static final String FILE_NORMAL = "http://icons.example/android/apps/images/file_icons/files/file_normal.png";
        private static final String FILE_MSWORD = "http://icons.example/android/apps/images/file_icons/files/file_msword.png";
        private static final String FILE_MSXLS = "http://icons.example/android/apps/images/file_icons/files/file_msxls.png";
        private static final String FILE_MUSIC = "http://icons.example/android/apps/images/file_icons/files/file_music.png";
        private static final String FILE_IMAGE = "http://icons.example/android/apps/images/file_icons/files/file_image.png";
        private static final String FILE_FONT = "http://icons.example/android/apps/images/file_icons/files/file_font.png";
        private static final String FILE_DATABASE = "http://icons.example/android/apps/images/file_icons/files/file_database.png";
        private static final String FILE_APK = "http://icons.example/android/apps/images/file_icons/files/file_apk.png";
        private static final String FILE_ARCHIVE = "http://icons.example/android/apps/images/file_icons/files/file_archive.png";
        private static final String FILE_SDCARD = "http://icons.example/android/apps/images/file_icons/files/sdcard.png";

        /**
         * Picks the folder base. Only getFolderIconUrl reads it, and Gray is the fallback.
         */
        public enum FolderColor {
            Black, Yellow, Gray;
        }

        /**
         * Defaults to gray folders.
         */
        public static String getIconUrl(File file) {
            return getIconUrl(file, FolderColor.Gray);
        }

        public static String getFolderIconUrl(String absolutePath, FolderColor color) {
            String url = "";
            // Any colour other than Black or Yellow falls to Gray; a null colour throws
            // NullPointerException on the switch.
            switch (color) {
                case Black:
                    url = FOLDER_BLACK;
                    break;
                case Yellow:
                    url = FOLDER_YELLOW;
                    break;
                default:
                    url = FOLDER_GRAY;
                    break;
            }
            // Keeps the text after the last separator. For example, "/sdcard/DCIM" yields "DCIM";
            // a path with no separator gives -1 + 1 = 0, so the whole path is used.
            String folderName = absolutePath.substring(absolutePath.lastIndexOf(File.separator) + 1);
            // These checks compare only the last segment, so a folder with one of these names
            // matches at any depth. Photo folders share one icon, and music, ringtone,
            // notification and alarm folders share another.
            if (folderName.equals(StorageUtils.dcimDir)) {
                url += "folder_photos.png";
            } else if (folderName.equals(StorageUtils.picturesDir)) {
                url += "folder_photos.png";
            } else if (folderName.equals(StorageUtils.documentsDir)) {
                url += "folder_documents.png";
            } else if (folderName.equals(StorageUtils.downloadDir)) {
                url += "folder_download.png";
            } else if (folderName.equals(StorageUtils.moviesDir)) {
                url += "folder_movies.png";
            } else if (folderName.equals(StorageUtils.musicDir)) {
                url += "folder_music.png";
            } else if (folderName.equals(StorageUtils.ringtonesDir)) {
                url += "folder_music.png";
            } else if (folderName.equals(StorageUtils.notificationsDir)) {
                url += "folder_music.png";
            } else if (folderName.equals(StorageUtils.alarmsDir)) {
                url += "folder_music.png";
            } else if (absolutePath.equals(StorageUtils.androidRoot.getAbsolutePath())) {
                url += "folder_system.png";
            } else {
                File storage = StorageUtils.getPrimarySecondaryStorage();
                if (storage != null && storage.getAbsolutePath().equals(absolutePath)) {
                    // Replaces the base instead of appending to it, so the storage root icon
                    // ignores the colour.
                    url = FILE_SDCARD;
                } else {
                    url += "folder_normal.png";
                }
            }
            return url;
        }

        public static String getFileIconUrl(String absolutePath, FolderColor color) {
            String url = "";
            String filename = absolutePath.substring(absolutePath.lastIndexOf(File.separator) + 1);
            // Lowercased because the MimeTypeMap lookups below use this extension.
            String extension = FileUtils.getExtension(filename).toLowerCase();
            FileType type = FileType.fromExtension(filename);
            // With no FileType match, the MIME type decides. Image, video and audio prefixes pick
            // a media icon, for example "png" maps to image/png; anything else, including no MIME
            // type, gets the normal file icon.
            if (type == null) {
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                if (!TextUtils.isEmpty(mimeType)) {
                    if (mimeType.startsWith("image/")) {
                        return FILE_IMAGE;
                    } else if (mimeType.startsWith("video/")) {
                        return FILE_VIDEO;
                    } else if (mimeType.startsWith("audio/")) {
                        return FILE_MUSIC;
                    }
                }
                url = FILE_NORMAL;
            } else {
                switch (type) {
                    case Web:
                        url = FILE_WEB;
                        break;
                    case Video:
                        url = FILE_VIDEO;
                        break;
                    case Audio:
                        url = FILE_MUSIC;
                        break;
                    case Image:
                        url = FILE_IMAGE;
                        break;
                    case Spreadsheet:
                        url = FILE_MSXLS;
                        break;
                    case Word:
                        url = FILE_MSWORD;
                        break;
                    case Pdf:
                        url = FILE_PDF;
                        break;
                    case Zip:
                        url = FILE_ZIP;
                        break;
                    case Tar:
                        url = FILE_TAR;
                        break;
                    case Text:
                        url = FILE_TXT;
                        break;
                    case Rar:
                        url = FILE_RAR;
                        break;
                    case ShellScript:
                        url = FILE_SCRIPT;
                        break;
                    // Archive and Jar share one icon, as do ShellScript and Script.
                    case Archive:
                    case Jar:
                        url = FILE_ARCHIVE;
                        break;
                    case Database:
                        url = FILE_DATABASE;
                        break;
                    case Font:
                        url = FILE_FONT;
                        break;
                    case Script:
                        url = FILE_SCRIPT;
                        break;
                    case System:
                        url = FILE_SYSTEM;
                        break;
                    case AndroidApp:
                        url = FILE_APK;
                        break;
                    // FileType values without a case get the same MIME fallback as an unmatched
                    // extension.
                    default:
                        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                        if (!TextUtils.isEmpty(mimeType)) {
                            if (mimeType.startsWith("image/")) {
                                return FILE_IMAGE;
                            } else if (mimeType.startsWith("video/")) {
                                return FILE_VIDEO;
                            } else if (mimeType.startsWith("audio/")) {
                                return FILE_MUSIC;
                            }
                        }
                        url = FILE_NORMAL;
                        break;
                }
            }
            return url;
        }

        /**
         * isDirectory is false for a path that does not exist, so such a path is resolved as a
         * file.
         */
        public static String getIconUrl(File file, FolderColor color) {
            return file.isDirectory() ? getFolderIconUrl(file.getAbsolutePath(), color) : getFileIconUrl(
                    file.getAbsolutePath(), color);
        }
    }
}
