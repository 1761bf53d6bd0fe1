/*
 * Static helpers for the installer. They turn download URLs and storage paths into local file
 * paths, detect recovery folders on storage, map menu ids to reboot types, and decide whether a
 * zip looks like an OTA package. They also track app version upgrades in preferences and build the
 * changelog dialog. The path helpers read the storage roots from RootUtils and StorageUtils at
 * call time, except the two directory fields, which are fixed when the class loads. isOtaZip falls
 * back to a root shell when Java cannot open the archive, and hasVersionUpgraded writes to
 * preferences, so one upgrade is reported only once.
 */
package com.valdaza.apps.rom.installer.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Html;
import android.util.Log;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.rom.installer.activities.RomInstallerActivity;
import com.valdaza.apps.rom.installer.upgrade.PlanUpgradeView;
import com.valdaza.apps.root.BinaryFinder;
import com.valdaza.apps.root.RebootUtils;
import com.valdaza.apps.root.RootUtils;
import com.valdaza.apps.root.shell.Shell;
import com.valdaza.apps.util.file.StorageUtils;
import com.valdaza.apps.util.fonts.FontUtils;
import com.valdaza.apps.util.helpers.Prefs;
import com.jrummyapps.rominstaller.R;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Every member is static, and the class keeps no per-instance state; the shared fields below are
 * read by the path helpers.
 */
public class RomUtils {

    public static String downloadDir = RootUtils.getSdcardPath() + "/romtoolbox/downloads/";
    /**
     * Computed once at class load, so a later change in the sdcard path returned by RootUtils is
     * not reflected here.
     */
    public static final String clockworkModDir = RootUtils.getSdcardPath() + "/clockworkmod/";

    /**
     * Lowercase model codes grouped per family; deviceFamilies pairs each of these arrays with its
     * unified build name.
     */
    public static final String[] motoDtDevices = { "xt1053", "xt1058", "xt1060", "xt1055", "xt1080" };

    public static final String[] motoMsm8960Devices = { "xt897", "xt901", "xt905", "xt907", "xt905", "xt925", "xt926", "mb886", "xt897c" };
    public static final String[] jflteDevices = { "jflteatt", "jfltecan", "jfltecri", "jfltecsp", "jfltespr", "jfltetmo", "jflteusc", "jfltevzw", "jfltexx" };
    public static final String[] d2lteDevices = { "d2att", "d2cri", "d2mtr", "d2spr", "d2tmo", "d2usc", "d2vzw" };
    public static final String[] hlteDevices = { "hltespr", "hltetmo", "hltevzw", "hltexx" };
    public static final String[] m8Devices = { "m8whl", "m8wl", "m8spr", "m8vzw", "htc_m8whl", "htc_m8wl" };
    
    
    // Unified build name mapped to the device variants it covers
    public static final Object[][] deviceFamilies = {
        { "jflte", jflteDevices },
        { "d2lte", d2lteDevices},
        { "hlte", hlteDevices },
        { "moto_msm8960", motoMsm8960Devices },
        { "moto_msm8960dt", motoDtDevices },
        { "m8", m8Devices }
    };

    public static String toDownloadPath(String url) {
        // Adds a scheme so the text has a double slash to cut after; any string already starting
        // with http, including https, is left as is.
        if(!url.startsWith("http"))
            url = "http://" + url;

        String downloadPath;
        try {
            String fileName = url.substring(url.lastIndexOf("//") + 2);
            downloadPath = RomUtils.downloadDir + fileName;
        } catch (IndexOutOfBoundsException e) {
            // Reached only if the substring above throws; this keeps just the part after the last
            // single slash.
            String fileName = url.substring(url.lastIndexOf("/") + 1);
            downloadPath = RomUtils.downloadDir + fileName;
        }
        return downloadPath;
    }

    /**
     * Rewrites a path on any known sdcard mount to the /sdcard form, so one file gets one
     * spelling. Nothing changes when /sdcard does not exist or when no known prefix matches.
     * Example: "/mnt/sdcard/rom.zip", with no earlier prefix matching, becomes "/sdcard/rom.zip",
     * or "/sdcard/0/rom.zip" on Ice Cream Sandwich and later when /sdcard/0 is a directory.
     */
    public static String normalizeSdcardPath(String str) {
        if(new File("/sdcard").exists()) {
            final File secondaryStorage = StorageUtils.getPrimarySecondaryStorage();
            String currentSdcardPath = null;
            // Prefixes are tried in order and the first match wins, so primary external storage
            // takes precedence over secondary storage, the root sdcard path and /mnt/sdcard.
            if(str.startsWith(StorageUtils.externalStorage.getAbsolutePath())) {
                currentSdcardPath = StorageUtils.externalStorage.getAbsolutePath();
            }
            else if(secondaryStorage != null && str.startsWith(secondaryStorage.getAbsolutePath())) {
                currentSdcardPath = secondaryStorage.getAbsolutePath();
            }
            else if(str.startsWith(RootUtils.getSdcardPath())) {
                currentSdcardPath = RootUtils.getSdcardPath();
            }
            else if(str.startsWith("/mnt/sdcard/")) {
                currentSdcardPath = "/mnt/sdcard";
            }

            String normalizedSdcardPath = "/sdcard";
            // On Ice Cream Sandwich and later, an existing /sdcard/0 directory becomes the target
            // instead of /sdcard.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && new File("/sdcard/0").isDirectory()){
                normalizedSdcardPath = "/sdcard/0";
            }
            // replaceFirst treats the matched prefix as a regular expression and swaps only its
            // first occurrence; with no matched prefix the path is returned unchanged.
            str = currentSdcardPath != null ? str.replaceFirst(currentSdcardPath, normalizedSdcardPath) : str;
        }

        return str;
    }

    /**
     * Reports ClockworkMod as present when a clockworkmod folder exists under the root sdcard
     * path; the recovery itself is not checked.
     */
    public static boolean hasClockworkMod() {
        return new File(RootUtils.getSdcardPath(), "clockworkmod").exists();
    }

    /**
     * Any of five folders counts: twrp or TWRP on primary storage or the root sdcard path, or TWRP
     * in uppercase only on secondary storage. Secondary storage is skipped when StorageUtils
     * returns null for it.
     */
    public static boolean hasTwrp() {
        final File secondaryStorage = StorageUtils.getPrimarySecondaryStorage();
        return new File(StorageUtils.externalStorage, "twrp").exists()
                || new File(StorageUtils.externalStorage, "TWRP").exists()
                || (secondaryStorage != null && new File(secondaryStorage, "TWRP").exists())
                || new File(RootUtils.getSdcardPath(), "twrp").exists()
                || new File(RootUtils.getSdcardPath(), "TWRP").exists();
    }

    /**
     * Maps a reboot menu item id to its reboot type; any other id returns null, so callers must
     * handle a null result.
     */
    public static RebootUtils.RebootType getRebootAction(int which) {
        RebootUtils.RebootType rebootType = null;

        if(which == R.id.menu_reboot) {
            rebootType = RebootUtils.RebootType.Reboot;
        } else if(which == R.id.menu_quick_reboot) {
            rebootType = RebootUtils.RebootType.Hot_Reboot;
        } else if(which == R.id.menu_reboot_recovery) {
            rebootType = RebootUtils.RebootType.Special_Reboot_Recovery;
        } else if(which == R.id.menu_reboot_bootloader) {
            rebootType = RebootUtils.RebootType.Reboot_Bootloader;
        } else if(which == R.id.menu_power_off) {
            rebootType = RebootUtils.RebootType.Shutdown;
        } else if(which == R.id.menu_restart_systemui) {
            rebootType = RebootUtils.RebootType.Restart_Statusbar;
        }

        return rebootType;
    }
    
    /**
     * Treats an archive as an OTA package when any entry name contains both META-INF and update-,
     * for example META-INF/com/google/android/update-binary. On a normal scan the archive is
     * closed before either return.
     */
    public static boolean isOtaZip(String filePath) {
        try {
            ZipFile zip = new ZipFile(filePath);

            for(final Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements();) {
                String entryName = entries.nextElement().getName();
                if(entryName.contains("META-INF") && entryName.contains("update-")) {

                    try {
                        zip.close();
                    } catch (IOException ignored) { }

                    return true;
                }
            }

            try {
                zip.close();
            } catch (IOException ignored) { }
        } catch (IOException e) {
            // If the archive cannot be opened, the error is logged and the listing is retried as
            // root below.
            Log.e("RomUtils",  "Error opening zip file", e);

            // Fall back to listing the archive with busybox as root
            final String quotedPath = "'" + filePath.replace("'", "'\\''") + "'";
            // The path is wrapped in single quotes and each quote inside it is written as '\'' so
            // the shell sees one argument; a.zip becomes 'a.zip' and a'b.zip becomes 'a'\''b.zip'.
            final Shell.ShellResult result = RootUtils.runSuCommand(new String[] { BinaryFinder.findBinary("busybox") +  " unzip -l " + quotedPath });
            // Each line of the listing is tested with the same rule as entry names; a failed
            // command or missing output falls through to false.
            if(result.isSuccess() && result.stdout != null) {
                final String[] lines = result.stdout.split("\n");
                for(final String line : lines) {
                    if(line.contains("META-INF") && line.contains("update-"))
                        return true;
                }

                return false;
            }
        }

        return false;
    }
    
    
    /**
     * Compares the installed version code with the one stored under version_code. The first call
     * only stores the current code and returns false. Later calls return true only when the
     * installed code is higher, and then store it; equal or lower codes return false without
     * writing. Example: stored 120, installed 125 returns true and stores 125, and the next call
     * returns false.
     */
    public static boolean hasVersionUpgraded(Context context) {
        final Prefs prefs = new Prefs(context);
        // Stays -1 if the package info cannot be found.
        int versionCode = -1;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        int saved_version_code = prefs.getInt("version_code", -1);
        Log.i("RomUtils", "version_code: " + versionCode + " saved_version: " + saved_version_code);
        if(saved_version_code == -1) {
            prefs.setInt("version_code", versionCode);
            return false;

        } else if(versionCode > saved_version_code) {
            prefs.setInt("version_code", versionCode);
            return true;

        } else {
            return false;
        }
    }
    
    /**
     * Builds the dialog without showing it. Its title carries the installed version name, and its
     * body is the static HTML release notes below, rendered with Html.fromHtml in Roboto Light.
     * The version name stays empty if it cannot be read.
     */
    public static ThemedDialog buildChangelogDialog(Context context) {
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) { }

        // Release notes as HTML markup, newest first, with entries separated by line breaks and
        // sized with big and small tags.
        String link1 = "<big><b>September 14<small>th</small>, 2016</b></big>" +

                "<br><strong><small>Version 1.3.0.0</small></strong><br><small>" +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> Update to latest recoveries." +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> Improve flashing recovery command." +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> Removed broken goo.im functionality" +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> Miscellaneous bug fixes" +
                "</small></small>" +
                "<br><br><font color=\"#888888\"><small><b>Thank you for the support!</b></small></font>" +
                
                "<br><br><big><b>January 29<small>th</small>, 2015</b></big>" +
                "<br><strong><small>Version 1.2.6.2</small></strong><br><small>" +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> <b><font color=\"#ffffff\">CHANGE:</font></b> Updated third party libraries and Google Billing." +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> <b><font color=\"#ffffff\">IMPROVEMENT:</font></b> Compiled against Lollipop." +
                "</small>" +
                "</small>" +
                "<br><br><font color=\"#888888\"><small><b>Thank you for the support!</b></small></font>" +
                
                "<br><br><big><b>July 31<small>st</small>, 2014</b></big>" +
                "<br><strong><small>Version 1.2.6.0</small></strong><br><small>" +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> <b><font color=\"#ffffff\">IMPROVEMENT:</font></b> Added back more functionality to Goo Manager. Still a WIP." +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> <b><font color=\"#ffffff\">IMPROVEMENT:</font></b> Fix crash in 'Flash Image'." +
                "<br>&#160;<font color=\"#b2b629\">&#10003;</font> <b><font color=\"#ffffff\">NOTE:</font></b> goo.im is currently modifying their API. We are working with them and we will add support for the new official API as soon as it is available.</small>"+
                
                "<br><br><big><b>July 21<small>st</small>, 2014</b></big>" +
                "<br><strong><small>Version 1.2.5.9</small></strong><br><small>" +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> <b><font color=\"#ffffff\">NEW:</font></b> Added support for HTC One M8 unified builds." +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> <b><font color=\"#ffffff\">IMPROVEMENT:</font></b> Add back support for goo.im.</small>"+
                
                "<br><br><big><b>June 30<small>th</small>, 2014</b></big>" +
                "<br><strong><small>Version 1.2.5.7</small></strong><br><small>" +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> <b><font color=\"#ffffff\">IMPROVEMENT:</font></b> Improvements for devices with no custom recovery support." +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> <b><font color=\"#ffffff\">IMPROVEMENT:</font></b> Remove showing URL from Carbon ROM as requested by them.</small>"+
                
                "<br><br><big><b>April 24<small>th</small>, 2014</b></big>" +
                "<br><strong><small>Version 1.2.5.5</small></strong><br><small>" +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> <b><font color=\"#ffffff\">NEW:</font></b> Add support for unified builds (jflte, hlte, d2lte, etc.)" +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> <b><font color=\"#ffffff\">IMPROVEMENT:</font></b> Hide app from Nimbus Extras section.</small>"+
                        
                "<br><br><big><b>April 8<small>th</small>, 2014</b></big>" +
                "<br><strong><small>Version 1.2.5.3</small></strong><br><small>" +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> <b><font color=\"#ffffff\">NEW:</font></b> Added support for flashing kernels." +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> <b><font color=\"#ffffff\">IMPROVEMENT:</font></b> Updated third party libraries." +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> <b><font color=\"#ffffff\">IMPROVEMENT:</font></b> More improvements to load time." +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> <b><font color=\"#ffffff\">BUG FIX:</font></b> OutOfMemoryError fixes." +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> <b><font color=\"#ffffff\">BUG FIX:</font></b> Orientation change fixes.</small>" +
                        
                
                "<br><br><big><b>March 27<small>rd</small>, 2014</b></big>" +
                "<br><strong><small>Version 1.2.4.1</small></strong><br><small>" +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> <b><font color=\"#ffffff\">NEW:</font></b> Changelog support for ROMs." +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> <b><font color=\"#ffffff\">NEW:</font></b> Preference to change the sort type of the ROM list." +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> <b><font color=\"#ffffff\">NEW:</font></b> Preference to show/hide goo.im developers and community websites." +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> <b><font color=\"#ffffff\">NEW:</font></b> File picker filters zips only. New preference to change what extensions are listed." +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> <b><font color=\"#ffffff\">IMPROVEMENT:</font></b> Faster loading ROM lists." +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> <b><font color=\"#ffffff\">IMPROVEMENT:</font></b> Higher quality images of screenshots, logos, and banners" +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> <b><font color=\"#ffffff\">IMPROVEMENT:</font></b> You no longer need to restart the app when changing the build device" +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> <b><font color=\"#ffffff\">IMPROVEMENT:</font></b> UI enhancements" +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> <b><font color=\"#ffffff\">CHANGE:</font></b> ROM Details page now loads in its own activity." +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> <b><font color=\"#ffffff\">BUG FIX:</font></b> Fix downloading ROMs which have URL redirects (HTML error 302)." +
                "</small>" +
                        
                
                "<br><br><big><b>March 3<small>rd</small>, 2014</b></big>" +
                "<br><strong><small>Version 1.2.1.0</small></strong>" + 
                "<small>" +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> <b><font color=\"#ffffff\">NEW:</font></b> Added ability to flash recovery & boot images." +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> <b><font color=\"#ffffff\">NEW:</font></b> Added follow us buttons to sliding menu." +
                "</small>" +
                
                "<br><br><big><b>13 Feb, 2014</b></big>" +
                "<strong><small>Version 1.2.0.0</small></strong><br><small>" +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> <b><font color=\"#ffffff\">IMPROVEMENT:</font></b> Improve Goo Manager sytle/theme" +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> <b><font color=\"#ffffff\">BUG FIX:</font></b> Fix issues with goo.im API" +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> <b><font color=\"#ffffff\">BUG FIX:</font></b> Fix issues with selecting downloaded zips to install using other apps" +
                "</small>" +
                        
                "<br><br><big><b>7 Feb, 2014</b></big>" +
                "<strong><small>Version 1.1.9.0 <font color=\"#888888\">Beta</font></small></strong><br><small>" +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> <b><font color=\"#ffffff\">NEW:</font></b> Add options to backup current recovery and kernel (see Backup & Restore)." +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> <b><font color=\"#ffffff\">NEW:</font></b> Add unofficial builds for ClockworkMod (no need for ROM Manager when using an unofficial build)" +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> <b><font color=\"#ffffff\">NEW:</font></b> Added back Carbon ROM." +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> <b><font color=\"#ffffff\">IMPROVEMENT:</font></b> Bug fixes & UI enhancements." +
                "</small>" +
                        
                "<br><br><big><b>1 Feb, 2014</b></big>" +
                "<strong><small>Version 1.1.8.0 <font color=\"#888888\">Beta</font></small></strong><br><small>" +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> <b><font color=\"#ffffff\">NEW:</font></b> Add stock recoveries for deb, flo, frouper, hammerhead, maguro, mako, manta, tilapia, toro, toroplus, and tuna." +
                "<br>&#160;<font color=\"#0099CC\">&#10003;</font> <b><font color=\"#ffffff\">BUG FIX:</font></b> Remove double ROM links." +
                "</small>" + 
                
                "<br><br>";

        // The message starts empty here and is replaced after the dialog is built, through
        // getMessageView.
        ThemedDialog.DialogBuilder builder = new ThemedDialog.DialogBuilder(context, ThemedDialog.THEME_ICS)
        .setIconRes(R.drawable.ic_launcher_rom_installer)
        .setBackgroundResource(R.drawable.dialog_full_holo_dark)
        .setTitle(context.getString(R.string.changelog) + " v. " + versionName)
        .setMessage("")
        .setNegativeButton(R.string.db_close, ThemedDialog.noOpClickListener);

        // The upgrade button appears only when a plan is known, it is not Gold, and the dialog is
        // not shown from RomInstallerActivity.
        if(PlanUpgradeView.plan != null && PlanUpgradeView.plan != PlanUpgradeView.Plan.Gold && !(context instanceof RomInstallerActivity))
            builder.setPositiveButton(R.string.upgrade, new UpgradeListener(context));

        ThemedDialog dialog = new ThemedDialog(builder);

        // The HTML is parsed into styled text and set directly on the message view once the dialog
        // exists.
        dialog.getMessageView().setText(Html.fromHtml(link1));
        dialog.getMessageView().setTypeface(FontUtils.getRobotoLight(context.getAssets()));

        return dialog;
    }

    /**
     * Builds a new dialog on each call and shows it at once.
     */
    public static void showChangelog(Context context) {
        buildChangelogDialog(context).show();
    }
}
