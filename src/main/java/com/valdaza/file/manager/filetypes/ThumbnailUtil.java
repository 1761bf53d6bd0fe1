/*
 * Chooses display icons for files and folders and builds small thumbnails and badged icons for a
 * file list. getFileDrawable wraps a File in a FileItem and hands it to getFileItemDrawable, which
 * picks a folder drawable by directory category or, for files, delegates to getFileTypeDrawable by
 * archive kind. Other helpers decode downsampled images, video frames, APK icons from disk and
 * bitmaps or APK icons from inside zip archives. The badge builders scale a base icon to 72x72 and
 * a badge to 40x40 and combine them through overlayBitmaps. Most failures are logged and surface
 * as a null result rather than an exception; the only shared state is the two constant lookup
 * tables.
 */
package com.valdaza.file.manager.filetypes;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.util.Log;

import com.valdaza.file.manager.chooser.FileItem;
import com.jrummyapps.resources3.ResourceIds.DrawableIds;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class ThumbnailUtil {

    /**
     * Substrings tested with contains() against file names in loadIconFromZip; the trailing
     * "ic_launcher_" fragment also matches names such as ic_launcher_round.png. The first zip
     * entry that contains any of these wins, whatever its position in this array.
     */
    private static final String[] ICON_FILE_NAMES = {

    "ic_launcher.png", "app_icon.png", "appicon.png", "launcher_icon.png",
            "launchericon.png", "default_icon.png", "main_icon.png", "bt_share.png", "ic_logo.png",
            "ic_main.png", "ic_launcher_"

    };

    /**
     * Rows of {directory display name, package name} read by getItemThumbnail, which compares the
     * first element exactly and case-sensitively. With repeated names the first row wins, so
     * "romtoolbox" uses the toolboxpro package, and if that package is not installed the later row
     * is never tried.
     */
    private static final String[][] KNOWN_ICON_PACKAGES = {
            {
                    "romtoolbox", "com.example.liberty.toolboxpro"
            }, {
                    "romtoolbox", "com.example.liberty.toolbox"
            }, {
                    "clockworkmod", "com.exampledev.rommanager"
            }, {
                    "TitaniumBackup", "com.samplevendor.TitaniumBackup"
            }, {
                    "TunnyBrowser", "mobi.mgeek.TunnyBrowser"
            }, {
                    "SpeedSoftware", "com.speedsoftware.rootexplorer"
            }, {
                    "App_Manager", "com.example.liberty.toolboxpro"
            }, {
                    "App_Manager", "com.example.liberty.toolbox"
            }, {
                    "gospel-library", "org.lds.ldssa"
            }

    };

    /**
     * The mime type comes from the file name alone, not from its contents, while the directory
     * flag is read from the file system.
     */
    public static Drawable getFileDrawable(Context context, File file) {
        String mimeType = FileUtils.getMimeType(file.getName());
        FileItem fileItem = new FileItem();
        fileItem.setDisplayName(file.getName());
        fileItem.setPath(file.getAbsolutePath());
        fileItem.setMimeType(mimeType);
        // Archive kind is derived from the mime type, so it drives the icon choice for
        // non-directories further down.
        fileItem.setArchiveType(FileCategories.getArchiveType(mimeType));
        fileItem.setDirectory(file.isDirectory());
        return getFileItemDrawable(context, fileItem);
    }

    /**
     * Directories are classified by their path, so the item's path must be set; files are
     * classified only by the archive kind already stored on the item.
     */
    public static Drawable getFileItemDrawable(Context context, FileItem fileItem) {
        Drawable fileDrawable = null;
        Resources res = context.getResources();
        if (fileItem.isDirectory()) {
            FileCategories.FileCategory fileCategory = FileCategories.getDirectoryCategory(fileItem.getPath());
            switch (fileCategory) {
                case DOWNLOAD_DIR:
                    fileDrawable = res.getDrawable(DrawableIds.fb_download_folder);
                    break;
                case EXTERNAL_STORAGE_DIR:
                    fileDrawable = res.getDrawable(DrawableIds.fb_sdcard);
                    break;
                case MUSIC_DIR:
                    fileDrawable = res.getDrawable(DrawableIds.fb_audio_folder);
                    break;
                case PICTURE_DIR:
                    fileDrawable = res.getDrawable(DrawableIds.fb_pic_folder);
                    break;
                case VIDEO_DIR:
                    fileDrawable = res.getDrawable(DrawableIds.fb_video_folder);
                    break;
                case SYSTEM_DIR:
                    fileDrawable = res.getDrawable(DrawableIds.fb_system_folder);
                    break;
                case DOCUMENTS_DIR:
                    fileDrawable = res.getDrawable(DrawableIds.fb_doc_folder);
                    break;
                case FONT_DIR:
                    fileDrawable = res.getDrawable(DrawableIds.fb_font_folder);
                    break;
                // Any category not listed above, including an ordinary folder, gets the generic
                // folder icon.
                default:
                    fileDrawable = res.getDrawable(DrawableIds.fb_folder);
            }
        } else {
            fileDrawable = getFileTypeDrawable(res, fileItem.getArchiveType());
        }
        return fileDrawable;
    }

    /**
     * Switching on a null archiveType throws NullPointerException, so callers must pass a kind.
     */
    public static Drawable getFileTypeDrawable(Resources res, FileCategories.ArchiveKind archiveType) {
        Drawable returnDrawable = null;
        switch (archiveType) {
            case APK:
                returnDrawable = res.getDrawable(DrawableIds.sym_def_app_icon);
                break;
            case AUDIO:
                returnDrawable = res.getDrawable(DrawableIds.fb_audio);
                break;
            case DATABASE:
                returnDrawable = res.getDrawable(DrawableIds.fb_database);
                break;
            case FONT:
                returnDrawable = res.getDrawable(DrawableIds.fb_font);
                break;
            case IMAGE:
                returnDrawable = res.getDrawable(DrawableIds.fb_image);
                break;
            case JAR:
                returnDrawable = res.getDrawable(DrawableIds.fb_jar);
                break;
            case PDF:
                returnDrawable = res.getDrawable(DrawableIds.fb_pdf);
                break;
            case RAR:
                returnDrawable = res.getDrawable(DrawableIds.fb_rar);
                break;
            case SCRIPT:
                returnDrawable = res.getDrawable(DrawableIds.fb_script);
                break;
            case SPREADSHEET:
                returnDrawable = res.getDrawable(DrawableIds.fb_xls);
                break;
            case SYSTEM:
                returnDrawable = res.getDrawable(DrawableIds.fb_system);
                break;
            case TAR:
                returnDrawable = res.getDrawable(DrawableIds.fb_tar);
                break;
            case TEXT:
                returnDrawable = res.getDrawable(DrawableIds.fb_txt);
                break;
            case VIDEO:
                returnDrawable = res.getDrawable(DrawableIds.fb_video);
                break;
            case WEB:
                returnDrawable = res.getDrawable(DrawableIds.fb_web);
                break;
            case WORD_DOC:
                returnDrawable = res.getDrawable(DrawableIds.fb_docx);
                break;
            case ZIP:
                returnDrawable = res.getDrawable(DrawableIds.fb_zip);
                break;
            // Kinds without a dedicated case fall back to the generic file icon.
            default:
                returnDrawable = res.getDrawable(DrawableIds.fb_file);
                break;
        }
        return returnDrawable;
    }

    /**
     * Decodes in two passes: first only the dimensions, then the pixels with a sample size chosen
     * so the longer side lands near 64px. Returns null after logging on OutOfMemoryError or any
     * other exception.
     */
    public static Drawable loadImageThumbnail(String filePath) {
        Drawable drawable = null;
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixel memory.
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, o);
            // downsample so the decoded image is roughly 64px on its longer side
            final int scale = 64;
            // Example: a 1000x600 image gives heightScale 9.375 and widthScale 15.625, ceilings 10
            // and 16; the larger, 16, becomes inSampleSize, so roughly a 62x37 bitmap is decoded.
            float heightScale = o.outHeight / (float) scale;
            float widthScale = o.outWidth / (float) scale;
            int height = (int) Math.ceil(heightScale);
            int width = (int) Math.ceil(widthScale);
            // Images no larger than 64px on both sides give ceilings of 1 and keep the default
            // sample size, so they are decoded at full size; on equal ceilings the width value is
            // used.
            if (height > 1 || width > 1) {
                if (height > width) {
                    o.inSampleSize = height;
                } else {
                    o.inSampleSize = width;
                }
            }
            // Must be reset, otherwise the second decode would again return only bounds and no
            // bitmap.
            o.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(filePath, o);
            drawable = new BitmapDrawable(bitmap);
        } catch (OutOfMemoryError e) {
            Log.e("ThumbnailUtil", "OutOfMemoryError while loading image: '"
                    + filePath + "'");
        } catch (Exception e) {
            Log.e("ThumbnailUtil", "Failed loading image: '"
                    + filePath + "'");
        }
        return drawable;
    }

    public static Drawable loadVideoThumbnail(String filePath) {
        Drawable drawable = null;
        // On API levels below Froyo no thumbnail is attempted and null is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(filePath, 3);
            drawable = new BitmapDrawable(bitmap);
        }
        return drawable;
    }

    /**
     * Reads the package metadata straight from an archive file, without installing it, and returns
     * its icon or null if the archive cannot be parsed or loading runs out of memory.
     */
    public static Drawable getApkIcon(PackageManager pm, String apkPath) {
        PackageInfo info = pm.getPackageArchiveInfo(apkPath, 0);
        if (info != null) {
            ApplicationInfo appInfo = info.applicationInfo;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                // Pointing both source paths at the archive makes loadIcon resolve the icon from
                // the archive's own resources.
                appInfo.sourceDir = apkPath;
                appInfo.publicSourceDir = apkPath;
            }
            try {
                return appInfo.loadIcon(pm);
            } catch (OutOfMemoryError e) {
                Log.e("ThumbnailUtil", "OutOfMemoryError while loading icon: '"
                        + apkPath + "'");
            }
        }
        return null;
    }

    /**
     * Walks the archive entries in order until one's full name equals fileName exactly, then
     * decodes from the stream, which is positioned at that entry's data. Returns null when nothing
     * matches or on a missing file, I/O error or OutOfMemoryError.
     */
    public static final Bitmap loadBitmapFromZip(String zip, String fileName) {
        ZipInputStream zis = null;
        Bitmap bitmap = null;
        InputStream in;
        try {
            in = new FileInputStream(zip);
            zis = new ZipInputStream(in);
            ZipEntry ze = null;
            while ((ze = zis.getNextEntry()) != null) {
                if (ze.getName().equals(fileName)) {
                    bitmap = BitmapFactory.decodeStream(zis);
                    break;
                }
            }
            zis.close();
        } catch (OutOfMemoryError e) {
            Log.e("ThumbnailUtil", "Error getting bitmap from zipEntry", e);
        } catch (FileNotFoundException e) {
            Log.e("ThumbnailUtil", "Error getting bitmap from zipEntry", e);
        } catch (IOException e) {
            Log.e("ThumbnailUtil", "Error getting bitmap from zipEntry", e);
        } finally {
            try {
                zis.close();
            } catch (NullPointerException e) {
            } catch (IOException e) {
            }
        }
        return bitmap;
    }

    /**
     * get the application icon image from an apk stored inside a zip archive.
     * 
     * @param zipFile ZipFile containing the apk.
     * @param zipEntry ZipEntry of the apk inside the ZipFile.
     * @return The application icon as a bitmap, otherwise null.
     */

    public static Bitmap loadIconFromZip(ZipFile zipFile, ZipEntry zipEntry) {
        // Reads the given entry as a nested zip, the APK inside the outer archive, and scans its
        // files for a launcher-style icon.
        Bitmap icon = null;
        ZipInputStream zis = null;

        try {
            // From here on the zipEntry parameter is reused as the cursor for entries of the inner
            // archive.
            zis = new ZipInputStream(zipFile.getInputStream(zipEntry));
            while (true) {
                zipEntry = zis.getNextEntry();

                if (zipEntry == null) {
                    break;
                }

                if (zipEntry != null && !zipEntry.isDirectory()) {

                    String[] path = zipEntry.getName().split("/");

                    // Only paths with exactly three segments are considered, such as
                    // res/drawable-hdpi/ic_launcher.png; top-level files and deeper paths are
                    // skipped.
                    if (path.length == 3) {
                        String fileName = path[2];

                        for (String s : ICON_FILE_NAMES) {
                            // A preferred name ends the search at once and returns that decoded
                            // bitmap.
                            if (fileName.contains(s)) {
                                icon = BitmapFactory.decodeStream(zis);
                                return icon;
                            }
                        }

                        // keep looking for a better match, fall back to icon.png
                        if (fileName.equals("icon.png")) {
                            // Each later icon.png replaces the previous one, so the last one found
                            // is returned when no preferred name matches.
                            icon = BitmapFactory.decodeStream(zis);
                        }
                    }
                }
            }

        } catch (NullPointerException e) {
            Log.e("ThumbnailUtil",
                    "Extracting file: zipEntry is null", e);
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            Log.e("ThumbnailUtil",
                    "Extracting file: Error opening zip file - FileNotFoundException: ", e);
            e.printStackTrace();
        } catch (IOException e) {
            Log.e("ThumbnailUtil",
                    "Extracting file: Error opening zip file - IOException: ", e);
            e.printStackTrace();
        } finally {
            try {
                // The inner stream is closed whether the scan returned early, finished, or failed.
                if (zis != null) {
                    zis.close();
                }
            } catch (IOException e) {
            }
        }

        return icon;
    }

    /**
     * Rebuilds an APK path from the item's display name and, if that file exists, badges the
     * item's own icon with the APK icon. The item's icon must be a BitmapDrawable; only
     * OutOfMemoryError is caught, so other exceptions reach the caller.
     */
    public static Drawable getPackageThumbnail(PackageManager pm, FileItem fileItem) {
        try {
            // turn a dalvik-cache name back into the path of its apk
            String filePath = "/" + fileItem.getDisplayName()
                    .replace("@classes.dex", "").replaceAll("@", "/");
            if (new File(filePath).exists()) {
                Drawable drawable = getApkIcon(pm, filePath);
                if (drawable != null) {
                    // drawToBitmap is used instead of a cast because the APK icon may not be a
                    // BitmapDrawable.
                    Bitmap overlay = drawToBitmap(drawable, 40, 40);
                    Bitmap thumbBitmap = Bitmap.createScaledBitmap(
                            ((BitmapDrawable) fileItem.getIcon()).getBitmap(), 72, 72, true);
                    thumbBitmap = overlayBitmaps(thumbBitmap, overlay);
                    return new BitmapDrawable(thumbBitmap);
                }
            }
        } catch (OutOfMemoryError e) {
            Log.e("ThumbnailUtil", "Error getting thumbnail for " + fileItem.getPath());
        }
        return null;
    }

    /**
     * Badges oBitmap with the icon of an installed package. An uninstalled package yields null
     * silently; a non-bitmap drawable or other failure is logged and also yields null.
     */
    public static Drawable overlayPackageIcon(PackageManager pm, Drawable oBitmap,
            String packageName) {
        Drawable drawable = null;
        try {
            Bitmap overlay = Bitmap.createScaledBitmap(
                    ((BitmapDrawable) pm.getApplicationIcon(packageName)).getBitmap(), 40, 40,
                    true);
            Bitmap thumbBitmap = Bitmap.createScaledBitmap(((BitmapDrawable) oBitmap).getBitmap(),
                    72, 72, true);
            thumbBitmap = overlayBitmaps(thumbBitmap, overlay);
            drawable = new BitmapDrawable(thumbBitmap);
        } catch (PackageManager.NameNotFoundException e) {
        } catch (OutOfMemoryError e) {
            Log.e("ThumbnailUtil", "Error getting thumbnail for " + packageName, e);
        } catch (Exception e) {
            Log.e("ThumbnailUtil", "Error getting thumbnail for " + packageName, e);
        }
        return drawable;
    }

    /**
     * Returns a badged folder icon for directories matching a known package name or a fixed binary
     * or app path, and null for everything else, including all non-directories.
     */
    public static Drawable getItemThumbnail(Context context, PackageManager pm, FileItem fileItem) {
        Drawable drawable = null;
        if (fileItem.isDirectory()) {
            for (String[] knownPkg : KNOWN_ICON_PACKAGES) {
                if (fileItem.getDisplayName().equals(knownPkg[0])) {
                    // A name match returns immediately, even when the overlay is null, so the path
                    // checks below are skipped for that item.
                    return overlayPackageIcon(pm, fileItem.getIcon(), knownPkg[1]);
                }
            }
        }
        if (fileItem.isDirectory()) {
            String path = fileItem.getPath();
            // Paths are compared exactly, so a trailing slash or a different mount path will not
            // match.
            if (path.equals("/system/bin") || path.equals("/system/xbin")
                    || path.equals("/data/bin") || path.equals("/data/local/bin")) {
                drawable = context.getResources().getDrawable(DrawableIds.fb_script);
            } else if (path.equals("/system/app") || path.equals("/data/app")
                    || path.equals("/data/app-private")) {
                drawable = context.getResources().getDrawable(DrawableIds.sym_def_app_icon);
            }
        }
        // drawable is set only by one of the path matches above, so unmatched items go straight to
        // the null return.
        if (drawable != null) {
            try {
                Bitmap overlay = Bitmap.createScaledBitmap(
                        ((BitmapDrawable) drawable).getBitmap(), 40, 40, true);
                Bitmap thumbBitmap = Bitmap.createScaledBitmap(
                        ((BitmapDrawable) fileItem.getIcon()).getBitmap(), 72, 72, true);
                thumbBitmap = overlayBitmaps(thumbBitmap, overlay);
                return new BitmapDrawable(thumbBitmap);
            } catch (OutOfMemoryError e) {
                Log.e("ThumbnailUtil", "Failed getting icon", e);
            }
        }
        return null;
    }

    /**
     * Bitmap drawables are simply rescaled; any other drawable is rendered onto a new ARGB_8888
     * canvas of the requested size.
     */
    private static Bitmap drawToBitmap(Drawable drawable, int width, int height) {
        if (drawable instanceof BitmapDrawable) {
            return Bitmap.createScaledBitmap(((BitmapDrawable) drawable).getBitmap(), width,
                    height, true);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // This changes the bounds of the drawable that was passed in, which affects any other user
        // of the same instance.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Draws bmp1 and then bmp2 at the origin onto a new bitmap, so the overlay covers the base's
     * top-left corner. With the usual 72x72 base and 40x40 badge, the output stays 72x72 with the
     * badge in its top-left 40x40.
     */
    public static Bitmap overlayBitmaps(Bitmap bmp1, Bitmap bmp2) {
        int h = bmp1.getHeight();
        int w = bmp1.getWidth();

        // large bases are cropped to 75% so the overlay stays visible
        if (h > 73) {
            // Example: a 96x96 base becomes a 72x72 canvas showing only the top-left part of the
            // base.
            h = (int) (h - (h * 0.25));
            w = (int) (w - (w * 0.25));
        }

        // The output takes the base bitmap's pixel config, so the badge is converted into that
        // format when drawn.
        Bitmap bmOverlay = Bitmap.createBitmap(w, h, bmp1.getConfig());
        Canvas canvas = new Canvas(bmOverlay);

        canvas.drawBitmap(bmp1, 0f, 0f, null);
        canvas.drawBitmap(bmp2, 0f, 0f, null);
        return bmOverlay;
    }

}
