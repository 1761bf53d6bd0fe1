/*
 * Collects static helpers for a root-based device tool: they detect su and busybox, remount
 * /system, run shell commands as root through CMDProcessor, read and write files and system
 * properties, list, build and unpack zip archives, reboot the device, check connectivity, download
 * files and patch files into an installed APK. Most root work creates a fresh CMDProcessor and
 * runs one command on its su shell, waiting for the result. Many commands call binaries or scripts
 * expected in the DATA directory. Changes to /system follow the order getMount("rw"), then the
 * change, then getMount("ro"), as setProp and addFilesToApk do. Temporary scripts go to fixed
 * names under DATA and are overwritten on each call.
 */
package com.valdaza.app.managerfree.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.valdaza.app.managerfree.util.CMDProcessor.CommandResult;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.http.util.ByteArrayBuffer;

/**
 * Holds no instance state, but isPackageInstalled and extractZipFilesFromDir are instance methods,
 * so callers need an object to use those two.
 */
public class Helpers {

//	 Check to see if we are running Pro or Free version!
	public static final boolean PRO = false;

	/**
	 * Chunk size in bytes for the stream copies in extractZipFiles, unzipSingleFile and
	 * zip_folder, and for createZipFile's buffered output.
	 */
	private static final int BUFFER = 2048;
	/**
	 * Log tag shared by every message this class writes, except the two createZipFile errors,
	 * which use their own tags.
	 */
	private static final String TAG = "Helpers";
	
	/**
	 * Resolved once when the class loads, so it keeps the external storage path seen at that
	 * moment.
	 */
	public static final String SD = Environment.getExternalStorageDirectory()
			.getAbsolutePath();
	
	/**
	 * Ends with a slash so callers can append names such as busybox, sqlite3, zip, zipalign or
	 * tmp.sh directly; every root command that names one of these needs that binary or script to
	 * be present there.
	 */
	public static final String DATA = "/data/data/com.valdaza.app.managerfree/files/";

	/**
	 * Chooses one of two package names from PRO; with PRO false, as set above, the value is
	 * "com.valdaza.app.manager".
	 */
	public static final String PRO_PNAME = PRO ? "com.valdaza.app"
			+ "free.manager" : "com.valdaza.app.manager";

	public static final int STATUS_UPDATE = 0x99;

	public static final int ERROR_OCCURRED = 0;
	public static final int PROGRESS_CHANGED = 1;
	public static final int DOWNLOAD_FINISHED = 2;
	public static final int DOWNLOAD_ABORTED = 3;

	/**
	 * Shell script run with "sh" by the vending database helpers; it sits in the same directory as
	 * DATA and is not final, so reassigning it redirects every one of those calls.
	 */
	public static String HELPER_SCRIPT = "/data/data/com.valdaza.app.managerfree/files/helper";

	/**
	 * Returns true only when an su binary exists in /system/bin or /system/xbin and a root shell
	 * can then list /data; if neither binary exists it returns false without starting any process.
	 */
	public static boolean checkSu() {
		File su = new File("/system/bin/su");
		File su2 = new File("/system/xbin/su");
		boolean hasSu = false;

		if (!su.exists() && !su2.exists()) {
			Log.e(TAG, "su does not exist!!!");
			hasSu = false;
		} else {
			try {
				CMDProcessor cmd = new CMDProcessor();
				// Listing /data needs root, so a successful result shows that the su request was
				// granted, not just that the binary exists.
				if (cmd.su.runWaitFor("ls /data").success()) {
					Log.i(TAG, " SU exists and we have permission");
					hasSu = true;
				} else {
					Log.i(TAG, " SU exists but we dont have permission");
					hasSu = false;
				}
			} catch (NullPointerException e) {
				// A NullPointerException raised while running the command is logged and counted as
				// no root.
				Log.e(TAG, String.valueOf(e.getLocalizedMessage()));
				hasSu = false;
			}
		}
		return hasSu;
	}

	/**
	 * Uses the same two steps as checkSu: busybox must exist in /system/bin or /system/xbin, and
	 * running bare "busybox" as root must report success before the install counts as working.
	 */
	public static boolean checkBusybox() {
		File bb = new File("/system/bin/busybox");
		File bb2 = new File("/system/xbin/busybox");
		boolean hasBusybox = false;

		if (!bb.exists() && !bb2.exists()) {
			Log.e(TAG, "Busybox not in xbin or bin!");
			hasBusybox = false;

		} else {

			try {
				CMDProcessor cmd = new CMDProcessor();
				if (cmd.su.runWaitFor("busybox").success()) {

					hasBusybox = true;
				} else {
					Log.e(TAG, " Busybox is there but it is borked! ");
					hasBusybox = false;
				}

			} catch (NullPointerException e) {
				Log.e(TAG, String.valueOf(e.getLocalizedMessage()));
				hasBusybox = false;
			}
		}
		return hasBusybox;

	}

	public static String getMimeType(String fname) {
		String mType = "text/*";
		String myfname = fname;
		// A name without a dot cannot match any extension, so the default is returned at once
		// instead of walking the whole chain.
		if (!myfname.contains(".")) {
			return mType;
		}

		// Each test lowercases the name again, so matching ignores case. When adding a type, place
		// it so that no earlier, shorter suffix already claims it: "a.tar.gz" stops at the ".gz"
		// branch and gets "application/x-gzip".
		if (myfname.toLowerCase().endsWith(".3g2"))
			mType = "audio/g3p";
		else if (myfname.toLowerCase().endsWith(".3gp"))
			mType = "video/g3p";
		else if (myfname.toLowerCase().endsWith(".7z"))
			mType = "application/x-lzma";
		else if (myfname.toLowerCase().endsWith(".a"))
			mType = "application/octet-stream";
		else if (myfname.toLowerCase().endsWith(".abc"))
			mType = "text/vnd.abc";
		else if (myfname.toLowerCase().endsWith(".acgi"))
			mType = "text/html";
		else if (myfname.toLowerCase().endsWith(".acv"))
			mType = "application/x-acv";
		else if (myfname.toLowerCase().endsWith(".afl"))
			mType = "video/animaflex";
		else if (myfname.toLowerCase().endsWith(".ai"))
			mType = "application/postscript";
		else if (myfname.toLowerCase().endsWith(".aif"))
			mType = "audio/aiff/";
		else if (myfname.toLowerCase().endsWith(".aifc"))
			mType = "audio/aifc";
		else if (myfname.toLowerCase().endsWith(".aiff"))
			mType = "audio/aiff";
		else if (myfname.toLowerCase().endsWith(".amr"))
			mType = "audio/amr";
		else if (myfname.toLowerCase().endsWith(".apk"))
			mType = "application/apk";
		else if (myfname.toLowerCase().endsWith(".aps"))
			mType = "application/mime";
		else if (myfname.toLowerCase().endsWith(".arc")
				|| myfname.toLowerCase().endsWith(".arj"))
			mType = "application/octet-stream";
		else if (myfname.toLowerCase().endsWith(".asf"))
			mType = "video/x-ms-asf";
		else if (myfname.toLowerCase().endsWith(".asm"))
			mType = "test/x-asm";
		else if (myfname.toLowerCase().endsWith(".asp"))
			mType = "text/asp";
		else if (myfname.toLowerCase().endsWith(".asx"))
			mType = "application/x-mplayer2";
		else if (myfname.toLowerCase().endsWith(".au"))
			mType = "audio/basic";
		else if (myfname.toLowerCase().endsWith(".avi"))
			mType = "video/avi";
		else if (myfname.toLowerCase().endsWith(".avs"))
			mType = "video/avs-video";
		else if (myfname.toLowerCase().endsWith(".bin"))
			mType = "application/octet-stream";
		else if (myfname.toLowerCase().endsWith(".bm")
				|| myfname.toLowerCase().endsWith(".bmp"))
			mType = "image/bmp";
		else if (myfname.toLowerCase().endsWith(".boo")
				|| myfname.toLowerCase().endsWith(".book"))
			mType = "application/book";
		else if (myfname.toLowerCase().endsWith(".boz"))
			mType = "application/x-bzip2";
		else if (myfname.toLowerCase().endsWith(".bsh"))
			mType = "application/x-bsh";
		else if (myfname.toLowerCase().endsWith(".bz"))
			mType = "application/x-bzip";
		else if (myfname.toLowerCase().endsWith(".bz2"))
			mType = "application/x-bzip2";
		else if (myfname.toLowerCase().endsWith(".c")
				|| myfname.toLowerCase().endsWith(".c++")) {
			mType = "text/plain";
		} else if (myfname.toLowerCase().endsWith(".cbr"))
			mType = "application/x-cbr";
		else if (myfname.toLowerCase().endsWith(".cbz"))
			mType = "application/x-cbz";
		else if (myfname.toLowerCase().endsWith(".cc"))
			mType = "text/plain";
		else if (myfname.toLowerCase().endsWith(".cdf"))
			mType = "application/cdf";
		else if (myfname.toLowerCase().endsWith(".cer"))
			mType = "application/pkix-cert/";
		else if (myfname.toLowerCase().endsWith(".cha")
				|| myfname.toLowerCase().endsWith(".chat")) {
			mType = "application/x-chat";
		} else if (myfname.toLowerCase().endsWith(".class"))
			mType = "application/java";
		else if (myfname.toLowerCase().endsWith(".com"))
			mType = "application/octet-stream";
		else if (myfname.toLowerCase().endsWith(".conf")) {
			mType = "text/plain";
		} else if (myfname.toLowerCase().endsWith(".cpp"))
			mType = "text/x-c";
		else if (myfname.toLowerCase().endsWith(".crl"))
			mType = "application/pkcs-crl";
		else if (myfname.toLowerCase().endsWith(".crt"))
			mType = "application/pkcs-cert";
		else if (myfname.toLowerCase().endsWith(".csh"))
			mType = "application/x-csh";
		else if (myfname.toLowerCase().endsWith(".css"))
			mType = "text/css";
		else if (myfname.toLowerCase().endsWith(".csv"))
			mType = "text/csv";
		else if (myfname.toLowerCase().endsWith(".cxx")
				|| myfname.toLowerCase().endsWith(".def")) {
			mType = "text/plain";
		} else if (myfname.toLowerCase().endsWith(".der"))
			mType = "application/x-x509-ca-cert";
		else if (myfname.toLowerCase().endsWith(".dif"))
			mType = "video/x-dv";
		else if (myfname.toLowerCase().endsWith(".dl"))
			mType = "video/dl";
		else if (myfname.toLowerCase().endsWith(".doc"))
			mType = "application/msword";
		else if (myfname.toLowerCase().endsWith(".docx"))
			mType = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
		else if (myfname.toLowerCase().endsWith(".dotx"))
			mType = "application/vnd.openxmlformats-officedocument.wordprocessingml.template";
		else if (myfname.toLowerCase().endsWith(".dump"))
			mType = "application/octet-stream";
		else if (myfname.toLowerCase().endsWith(".dv"))
			mType = "video/x-dv";
		else if (myfname.toLowerCase().endsWith(".dvi"))
			mType = "application/x-dvi";
		else if (myfname.toLowerCase().endsWith(".el"))
			mType = "text/x-script.elisp";
		else if (myfname.toLowerCase().endsWith(".env"))
			mType = "application/x-envoy";
		else if (myfname.toLowerCase().endsWith(".eps"))
			mType = "application/postscript";
		else if (myfname.toLowerCase().endsWith(".exe"))
			mType = "application/octet-stream";
		else if (myfname.toLowerCase().endsWith(".f")) {
			mType = "text/plain";
		} else if (myfname.toLowerCase().endsWith(".fif"))
			mType = "image/fif";
		else if (myfname.toLowerCase().endsWith(".fli"))
			mType = "video/fli";
		else if (myfname.toLowerCase().endsWith(".g"))
			mType = "text/plain";
		else if (myfname.toLowerCase().endsWith(".g3"))
			mType = "image/g3fax";
		else if (myfname.toLowerCase().endsWith(".gif"))
			mType = "image/gif";
		else if (myfname.toLowerCase().endsWith(".gl"))
			mType = "video/gl";
		else if (myfname.toLowerCase().endsWith(".gsd")
				|| myfname.toLowerCase().endsWith(".gsm")) {
			mType = "audio/x-gsm";
		} else if (myfname.toLowerCase().endsWith(".gtar"))
			mType = "application/x-gtar";
		else if (myfname.toLowerCase().endsWith(".gz")
				|| myfname.toLowerCase().endsWith(".gzip")) {
			mType = "application/x-gzip";
		} else if (myfname.toLowerCase().endsWith(".h")
				|| myfname.toLowerCase().endsWith(".hh")) {
			mType = "text/plain";
		} else if (myfname.toLowerCase().endsWith(".hlb"))
			mType = "text/x-script";
		else if (myfname.toLowerCase().endsWith(".hlp"))
			mType = "application/hlp";
		else if (myfname.toLowerCase().endsWith(".hqx"))
			mType = "application/binhex";
		else if (myfname.toLowerCase().endsWith(".htm")
				|| myfname.toLowerCase().endsWith(".html")
				|| myfname.toLowerCase().endsWith(".htmls")) {
			mType = "text/html";
		} else if (myfname.toLowerCase().endsWith(".htt"))
			mType = "text/webviewhtml";
		else if (myfname.toLowerCase().endsWith(".htx"))
			mType = "text/html";
		else if (myfname.toLowerCase().endsWith(".ico"))
			mType = "image/x-icon";
		else if (myfname.toLowerCase().endsWith(".idc"))
			mType = "text/plain";
		else if (myfname.toLowerCase().endsWith(".imap"))
			mType = "application/x-httpd-imap";
		else if (myfname.toLowerCase().endsWith(".inf"))
			mType = "application/inf";
		else if (myfname.toLowerCase().endsWith(".isu"))
			mType = "video/x-isuvideo";
		else if (myfname.toLowerCase().endsWith(".it"))
			mType = "audio/it";
		else if (myfname.toLowerCase().endsWith(".jam"))
			mType = "audio/x-jam";
		else if (myfname.toLowerCase().endsWith(".jar"))
			mType = "application/x-compressed";
		else if (myfname.toLowerCase().endsWith(".jav")
				|| myfname.toLowerCase().endsWith(".java")) {
			mType = "text/plain";
		} else if (myfname.toLowerCase().endsWith(".jcm"))
			mType = "application/x-java-commerce";
		else if (myfname.toLowerCase().endsWith(".jfif")
				|| myfname.toLowerCase().endsWith(".jfif-tbnl")
				|| myfname.toLowerCase().endsWith(".jpe")
				|| myfname.toLowerCase().endsWith(".jpeg")
				|| myfname.toLowerCase().endsWith(".jpg")) {
			mType = "image/jpeg";
		} else if (myfname.toLowerCase().endsWith(".jps"))
			mType = "image/x-jps";
		else if (myfname.toLowerCase().endsWith(".js"))
			mType = "application/x-javascript";
		else if (myfname.toLowerCase().endsWith(".kar"))
			mType = "audio/midi";
		else if (myfname.toLowerCase().endsWith(".kml"))
			mType = "application/vnd.google-earth.kml+xml";
		else if (myfname.toLowerCase().endsWith(".kmz"))
			mType = "application/vnd.google-earth.kmz";
		else if (myfname.toLowerCase().endsWith(".ksh"))
			mType = "application/x-ksh";
		else if (myfname.toLowerCase().endsWith(".la"))
			mType = "audio/nspaudio";
		else if (myfname.toLowerCase().endsWith(".lam")) {
			mType = "audio/x-liveaudio";
		} else if (myfname.toLowerCase().endsWith(".lha")
				|| myfname.toLowerCase().endsWith(".lhx")) {
			mType = "application/octet-stream";
		} else if (myfname.toLowerCase().endsWith(".list")
				|| myfname.toLowerCase().endsWith(".log")) {
			mType = "text/plain";
		} else if (myfname.toLowerCase().endsWith(".lsp"))
			mType = "application/x-lisp";
		else if (myfname.toLowerCase().endsWith(".lst"))
			mType = "text/plain";
		else if (myfname.toLowerCase().endsWith(".ltx"))
			mType = "application/x-latex";
		else if (myfname.toLowerCase().endsWith(".lzh"))
			mType = "application/octet-stream";
		else if (myfname.toLowerCase().endsWith(".lzma")
				&& !myfname.toLowerCase().endsWith(".tar.lzma"))
			mType = "application/x-lzma";
		else if (myfname.toLowerCase().endsWith(".lzx"))
			mType = "application/octet-stream";
		else if (myfname.toLowerCase().endsWith(".m")) {
			mType = "text/plain";
		} else if (myfname.toLowerCase().endsWith(".m1v"))
			mType = "video/mpeg";
		else if (myfname.toLowerCase().endsWith(".m2a"))
			mType = "audio/mpeg";
		else if (myfname.toLowerCase().endsWith(".m2v"))
			mType = "video/mpeg";
		else if (myfname.toLowerCase().endsWith(".m3u"))
			mType = "audio/x-mpegurl";
		else if (myfname.toLowerCase().endsWith(".m4a"))
			mType = "audio/mp4";
		else if (myfname.toLowerCase().endsWith(".m4v"))
			mType = "video/mp4";
		else if (myfname.toLowerCase().endsWith(".man"))
			mType = "application/x-troff-man";
		else if (myfname.toLowerCase().endsWith(".map")) {
			mType = "application/x-navimap";
		} else if (myfname.toLowerCase().endsWith(".mar"))
			mType = "text/plain";
		else if (myfname.toLowerCase().endsWith(".mht")
				|| myfname.toLowerCase().endsWith(".mhtml")) {
			mType = "message/rfc822";
		} else if (myfname.toLowerCase().endsWith(".mid")
				|| myfname.toLowerCase().endsWith(".midi")) {
			mType = "audio/midi";
		} else if (myfname.toLowerCase().endsWith(".mime"))
			mType = "message/rfc822";
		else if (myfname.toLowerCase().endsWith(".mjpg"))
			mType = "video/x-motion-jpeg";
		else if (myfname.toLowerCase().endsWith(".mm"))
			mType = "application/base64";
		else if (myfname.toLowerCase().endsWith(".mod"))
			mType = "audio/mod";
		else if (myfname.toLowerCase().endsWith(".moov")
				|| myfname.toLowerCase().endsWith(".mov")) {
			mType = "video/quicktime";
		} else if (myfname.toLowerCase().endsWith(".movie"))
			mType = "video/x-sgi-movie";
		else if (myfname.toLowerCase().endsWith(".mp2"))
			mType = "audio/mpeg";
		else if (myfname.toLowerCase().endsWith(".mp3"))
			mType = "audio/mpeg3";
		else if (myfname.toLowerCase().endsWith(".mp4"))
			mType = "video/mp4";
		else if (myfname.toLowerCase().endsWith(".mpa"))
			mType = "audio/mpeg";
		else if (myfname.toLowerCase().endsWith(".mpe")
				|| myfname.toLowerCase().endsWith(".mpeg")
				|| myfname.toLowerCase().endsWith(".mpg")) {
			mType = "video/mpeg";
		} else if (myfname.toLowerCase().endsWith(".mpga"))
			mType = "audio/mpeg";
		else if (myfname.toLowerCase().endsWith(".mv"))
			mType = "video/x-sgi-movie";
		else if (myfname.toLowerCase().endsWith(".my"))
			mType = "audio/make";
		else if (myfname.toLowerCase().endsWith(".o"))
			mType = "application/octet-stream";
		else if (myfname.toLowerCase().endsWith(".odb"))
			mType = "application/vnd.oasis.opendocument.database/";
		else if (myfname.toLowerCase().endsWith(".odc"))
			mType = "application/vnd.oasis.opendocument.chart";
		else if (myfname.toLowerCase().endsWith(".odf"))
			mType = "application/vnd.oasis.opendocument.formula";
		else if (myfname.toLowerCase().endsWith(".odg"))
			mType = "application/vnd.oasis.opendocument.graphics";
		else if (myfname.toLowerCase().endsWith(".odi"))
			mType = "application/vnd.oasis.opendocument.image";
		else if (myfname.toLowerCase().endsWith(".odm"))
			mType = "application/vnd.oasis.opendocument.text-master";
		else if (myfname.toLowerCase().endsWith(".odp"))
			mType = "application/vnd.oasis.opendocument.presentation";
		else if (myfname.toLowerCase().endsWith(".ods"))
			mType = "application/vnd.oasis.opendocument.spreadsheet";
		else if (myfname.toLowerCase().endsWith(".odt"))
			mType = "application/vnd.oasis.opendocument.text";
		else if (myfname.toLowerCase().endsWith(".ogg"))
			mType = "audio/ogg";
		else if (myfname.toLowerCase().endsWith(".otg"))
			mType = "application/vnd.oasis.opendocument.graphics-template";
		else if (myfname.toLowerCase().endsWith(".oth"))
			mType = "application/vnd.oasis.opendocument.text-web";
		else if (myfname.toLowerCase().endsWith(".otp"))
			mType = "application/vnd.oasis.opendocument.presentation-template";
		else if (myfname.toLowerCase().endsWith(".ots"))
			mType = "application/vnd.oasis.opendocument.spreadsheet-template";
		else if (myfname.toLowerCase().endsWith(".ott"))
			mType = "application/vnd.oasis.opendocument.text-template";
		else if (myfname.toLowerCase().endsWith(".oxt"))
			mType = "application/vnd.openofficeorg.extension";
		else if (myfname.toLowerCase().endsWith(".p"))
			mType = "text/x-pascal";
		else if (myfname.toLowerCase().endsWith(".pas"))
			mType = "text/pascal";
		else if (myfname.toLowerCase().endsWith(".pbm"))
			mType = "image/x-portable-bitmap";
		else if (myfname.toLowerCase().endsWith(".pcl"))
			mType = "application/x-pcl";
		else if (myfname.toLowerCase().endsWith(".pct")) {
			mType = "image/x-pict";
		} else if (myfname.toLowerCase().endsWith(".pcx"))
			mType = "image/x-pcx";
		else if (myfname.toLowerCase().endsWith(".pdf"))
			mType = "application/pdf";
		else if (myfname.toLowerCase().endsWith(".pfunk")) {
			mType = "audio/make";
		} else if (myfname.toLowerCase().endsWith(".pgm"))
			mType = "image/x-portable-graymap";
		else if (myfname.toLowerCase().endsWith(".pic")
				|| myfname.toLowerCase().endsWith(".pict")) {
			mType = "image/pict";
		} else if (myfname.toLowerCase().endsWith(".pl")) {
			mType = "text/plain";
		} else if (myfname.toLowerCase().endsWith(".plx"))
			mType = "application/x-pixclscript";
		else if (myfname.toLowerCase().endsWith(".pm"))
			mType = "image/x-pixmap";
		else if (myfname.toLowerCase().endsWith(".png"))
			mType = "image/png";
		else if (myfname.toLowerCase().endsWith(".pnm"))
			mType = "image/x-portable-anymap";
		else if (myfname.toLowerCase().endsWith(".pov"))
			mType = "model/x-pov";
		else if (myfname.toLowerCase().endsWith(".ppm"))
			mType = "image/x-portable-pixmap";
		else if (myfname.toLowerCase().endsWith(".pps")
				|| myfname.toLowerCase().endsWith(".ppt")) {
			mType = "application/vnd.ms-powerpoint";
		} else if (myfname.toLowerCase().endsWith(".ppsx"))
			mType = "application/vnd.openxmlformats-officedocument.presentationml.slideshow";
		else if (myfname.toLowerCase().endsWith(".pptx"))
			mType = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
		else if (myfname.toLowerCase().endsWith(".ps"))
			mType = "application/postscript";
		else if (myfname.toLowerCase().endsWith(".psd")) {
			mType = "application/octet-stream";
		} else if (myfname.toLowerCase().endsWith(".pwz")) {
			mType = "application/vnd.ms-powerpoint";
		} else if (myfname.toLowerCase().endsWith(".py"))
			mType = "text/x-script.python";
		else if (myfname.toLowerCase().endsWith(".pyc"))
			mType = "application/x-bytecode.python";
		else if (myfname.toLowerCase().endsWith(".qif"))
			mType = "image/x-quicktime";
		else if (myfname.toLowerCase().endsWith(".qt"))
			mType = "video/quicktime";
		else if (myfname.toLowerCase().endsWith(".qtc")) {
			mType = "video/x-qtc";
		} else if (myfname.toLowerCase().endsWith(".qti")
				|| myfname.toLowerCase().endsWith(".qtif")) {
			mType = "image/x-quicktime";
		} else if (myfname.toLowerCase().endsWith(".ra"))
			mType = "audio/x-realaudio";
		else if (myfname.toLowerCase().endsWith(".ram"))
			mType = "audio/x-pn-realqudio";
		else if (myfname.toLowerCase().endsWith(".rar"))
			mType = "application/x-rar-compressed";
		else if (myfname.toLowerCase().endsWith(".ras")
				|| myfname.toLowerCase().endsWith(".rast")) {
			mType = "image/cmu-raster";
		} else if (myfname.toLowerCase().endsWith(".rexx"))
			mType = "text/x-script.rexx";
		else if (myfname.toLowerCase().endsWith(".rf"))
			mType = "image/vnd.rn-realflash";
		else if (myfname.toLowerCase().endsWith(".rgb")) {
			mType = "image/x-rgb";
		} else if (myfname.toLowerCase().endsWith(".rm"))
			mType = "application/vnd.rn-realmedia";
		else if (myfname.toLowerCase().endsWith(".rmi"))
			mType = "audio/midi";
		else if (myfname.toLowerCase().endsWith(".rmm")
				|| myfname.toLowerCase().endsWith(".rmp")) {
			mType = "audio/x-pn-realaudio";
		} else if (myfname.toLowerCase().endsWith(".rng"))
			mType = "application/ringing-tones";
		else if (myfname.toLowerCase().endsWith(".roff"))
			mType = "application/x-troff";
		else if (myfname.toLowerCase().endsWith(".rt")
				|| myfname.toLowerCase().endsWith(".rtf")
				|| myfname.toLowerCase().endsWith(".rtx")) {
			mType = "text/richtext";
		} else if (myfname.toLowerCase().endsWith(".rv"))
			mType = "video/vnd.rn-realvideo";
		else if (myfname.toLowerCase().endsWith(".s"))
			mType = "text/x-asm";
		else if (myfname.toLowerCase().endsWith(".s3m"))
			mType = "audio/s3m";
		else if (myfname.toLowerCase().endsWith(".saveme"))
			mType = "application/octet-stream";
		else if (myfname.toLowerCase().endsWith(".sbk"))
			mType = "application/x-tbook";
		else if (myfname.toLowerCase().endsWith(".scm"))
			mType = "video/x-scm";
		else if (myfname.toLowerCase().endsWith(".sdml"))
			mType = "text/plain";
		else if (myfname.toLowerCase().endsWith(".sdp"))
			mType = "application/sdp";
		else if (myfname.toLowerCase().endsWith(".sdr"))
			mType = "application/sounder";
		else if (myfname.toLowerCase().endsWith(".sea"))
			mType = "application/sea";
		else if (myfname.toLowerCase().endsWith(".set"))
			mType = "application/set";
		else if (myfname.toLowerCase().endsWith(".sgm")
				|| myfname.toLowerCase().endsWith(".sgml")) {
			mType = "text/sgml";
		} else if (myfname.toLowerCase().endsWith(".sh"))
			mType = "application/x-sh";
		else if (myfname.toLowerCase().endsWith(".shar"))
			mType = "application/x-shar";
		else if (myfname.toLowerCase().endsWith(".shtml"))
			mType = "text/html";
		else if (myfname.toLowerCase().endsWith(".sid"))
			mType = "audio/x-psid";
		else if (myfname.toLowerCase().endsWith(".sit"))
			mType = "application/x-sit";
		else if (myfname.toLowerCase().endsWith(".smi")
				|| myfname.toLowerCase().endsWith(".smil")) {
			mType = "application/smil";
		} else if (myfname.toLowerCase().endsWith(".snd"))
			mType = "audio/basic";
		else if (myfname.toLowerCase().endsWith(".sol"))
			mType = "application/solids";
		else if (myfname.toLowerCase().endsWith(".spc"))
			mType = "text/x-speech";
		else if (myfname.toLowerCase().endsWith(".spr")
				|| myfname.toLowerCase().endsWith(".sprite")) {
			mType = "application/x-sprite";
		} else if (myfname.toLowerCase().endsWith(".src")) {
			mType = "application/x-wais-source";
		} else if (myfname.toLowerCase().endsWith(".ssm"))
			mType = "application/streamingmedia";
		else if (myfname.toLowerCase().endsWith(".svf"))
			mType = "image/x-dwg";
		else if (myfname.toLowerCase().endsWith(".svg"))
			mType = "image/svg+xml";
		else if (myfname.toLowerCase().endsWith(".svr"))
			mType = "application/x-world";
		else if (myfname.toLowerCase().endsWith(".swf"))
			mType = "application/x-shockwave-flash";
		else if (myfname.toLowerCase().endsWith(".t"))
			mType = "application/x-troff";
		else if (myfname.toLowerCase().endsWith(".talk"))
			mType = "text/x-speech";
		else if (myfname.toLowerCase().endsWith(".tar"))
			mType = "application/x-tar";
		else if (myfname.toLowerCase().endsWith(".tar.lzma"))
			mType = "application/x-tar-lzma";
		else if (myfname.toLowerCase().endsWith(".tbk"))
			mType = "application/toolbook";
		else if (myfname.toLowerCase().endsWith(".tcl"))
			mType = "text/x-script.tcl";
		else if (myfname.toLowerCase().endsWith(".tcsh"))
			mType = "text/x-script.tcsh";
		else if (myfname.toLowerCase().endsWith(".tex"))
			mType = "application/x-tex";
		else if (myfname.toLowerCase().endsWith(".texi")
				|| myfname.toLowerCase().endsWith(".texinfo")) {
			mType = "application/x-texinfo";
		} else if (myfname.toLowerCase().endsWith(".text")) {
			mType = "text/plain";
		} else if (myfname.toLowerCase().endsWith(".tgz"))
			mType = "application/x-tar-gz";
		else if (myfname.toLowerCase().endsWith(".tif")
				|| myfname.toLowerCase().endsWith(".tiff")) {
			mType = "image/tiff";
		} else if (myfname.toLowerCase().endsWith(".tr"))
			mType = "application/x-troff";
		else if (myfname.toLowerCase().endsWith(".tsi"))
			mType = "audio/tsp-audio";
		else if (myfname.toLowerCase().endsWith(".tsp"))
			mType = "audio/tsplayer";
		else if (myfname.toLowerCase().endsWith(".tsv"))
			mType = "text/tab-separated-values";
		else if (myfname.toLowerCase().endsWith(".txt"))
			mType = "text/plain";
		else if (myfname.toLowerCase().endsWith(".tzp"))
			mType = "application/x-encrypted";
		else if (myfname.toLowerCase().endsWith(".uri")) {
			mType = "text/uri-list";
		} else if (myfname.toLowerCase().endsWith(".uu")) {
			mType = "text/x-uuencode";
		} else if (myfname.toLowerCase().endsWith(".vcd"))
			mType = "application/x-cdlink";
		else if (myfname.toLowerCase().endsWith(".vcs"))
			mType = "text/x-vcalendar";
		else if (myfname.toLowerCase().endsWith(".vdo"))
			mType = "video/vdo";
		else if (myfname.toLowerCase().endsWith(".voc"))
			mType = "audio/voc";
		else if (myfname.toLowerCase().endsWith(".vox"))
			mType = "audio/voxware";
		else if (myfname.toLowerCase().endsWith(".vrml"))
			mType = "application/x-vrml";
		else if (myfname.toLowerCase().endsWith(".vsd")
				|| myfname.toLowerCase().endsWith(".vst")) {
			mType = "application/x-visio";
		} else if (myfname.toLowerCase().endsWith(".war"))
			mType = "application/x-compressed";
		else if (myfname.toLowerCase().endsWith(".wav"))
			mType = "audio/wav";
		else if (myfname.toLowerCase().endsWith(".wma"))
			mType = "audio/x-ms-wma";
		else if (myfname.toLowerCase().endsWith(".wmf"))
			mType = "windows/metafile";
		else if (myfname.toLowerCase().endsWith(".wml"))
			mType = "text/vnd.wap.wml";
		else if (myfname.toLowerCase().endsWith(".wmv"))
			mType = "video/wmv";
		else if (myfname.toLowerCase().endsWith(".wri"))
			mType = "application/mswrite";
		else if (myfname.toLowerCase().endsWith(".x-png"))
			mType = "image/png";
		else if (myfname.toLowerCase().endsWith(".xbm"))
			mType = "image/xbm";
		else if (myfname.toLowerCase().endsWith(".xif"))
			mType = "image/vnd.xiff";
		else if (myfname.toLowerCase().endsWith(".xl")) {
			mType = "application/excel";
		} else if (myfname.toLowerCase().endsWith(".xls"))
			mType = "application/vnd.ms-excel";
		else if (myfname.toLowerCase().endsWith(".xlsx"))
			mType = "application/vnd.opensmlformats-officedocument.spreadsheetml.sheet";
		else if (myfname.toLowerCase().endsWith(".xlt"))
			mType = "application/vnd.ms-escel";
		else if (myfname.toLowerCase().endsWith(".xltx"))
			mType = "application/vnd.openxmlformats-officedocument.spreadsheetml.template";
		else if (myfname.toLowerCase().endsWith(".xm"))
			mType = "audio/xm";
		else if (myfname.toLowerCase().endsWith(".xml"))
			mType = "text/xml";
		else if (myfname.toLowerCase().endsWith(".xpix"))
			mType = "application/x-vnd.ls-xpix";
		else if (myfname.toLowerCase().endsWith(".xpm"))
			mType = "image/xpm";
		else if (myfname.toLowerCase().endsWith(".z")
				|| myfname.toLowerCase().endsWith(".zip")) {
			mType = "application/x-compressed";
		} else if (myfname.toLowerCase().endsWith(".zoo"))
			mType = "application/octet-stream";
		else if (myfname.toLowerCase().endsWith(".zsh"))
			mType = "text/x-script.zsh";
		else
			mType = "text/*";
		return mType;
	}

	/**
	 * Gets the mount parameters for a specified path
	 * 
	 * @param path
	 *            The path to get mount parameters for
	 * @return mount string array [device_name mount_point type params] or null
	 *         if the path is not mounted or an error occurred.
	 */
	public static String[] getMounts(String path) {
		// Stays null unless some line matches, which is how getMount tells that the path has no
		// mount entry.
		String mount[] = null;
		try {
			final BufferedReader br = new BufferedReader(new FileReader(
					"/proc/mounts"), 256);
			String line;
			while ((line = br.readLine()) != null) {
				// This is a substring match, so the first /proc/mounts line that contains the text
				// anywhere wins; "/system" also matches a line for "/system/vendor" if that line
				// comes first.
				if (line.contains(path)) {
					// Splitting on single spaces puts the device, mount point, filesystem type and
					// options at indexes 0 to 3; for example "/dev/block/x /system ext4
					// ro,relatime 0 0".
					mount = line.split(" ");
					break;
				}
			}
			br.close();
		} catch (final FileNotFoundException e) {
			mount = null;
			Log.d(TAG, "/proc/mounts does not exist");
		} catch (final IOException e) {
			mount = null;
			Log.d(TAG, "Error reading /proc/mounts");
		}
		return mount;
	}

	/**
	 * Counts a package as installed only when the PackageManager finds it and reports a non-null
	 * versionName. An unknown name is caught and yields false instead of throwing.
	 */
	public boolean isPackageInstalled(String cpackage, PackageManager pm) {
		boolean installed = false;
		try {
			String mVersion = pm.getPackageInfo(cpackage, 0).versionName;
			if (mVersion == null) {
				installed = false;
			} else {
				Log.d(TAG, cpackage + " Installed: " + mVersion);
				installed = true;
			}
		} catch (PackageManager.NameNotFoundException e) {
			installed = false;
		}
		return installed;
	}

	/**
	 * Mounts system as RW or RO
	 * 
	 * @param mount
	 *            mount options (rw || ro)
	 * @return true if mount success
	 */
	public static boolean getMount(String mount) {
		// Remounts /system with the given option. It first uses the device, mount point and
		// filesystem type read from /proc/mounts, for example "mount -o rw,remount -t ext4
		// /dev/block/x /system". If that entry is missing or the command fails, it falls back to
		// the busybox under DATA, which remounts /system by path alone.
		CMDProcessor cmd = new CMDProcessor();
		String[] mounts = getMounts("/system");
		String device;
		String path;
		String point;
		// At least three fields are needed: index 2, the filesystem type, goes after -t, and
		// indexes 0 and 1 name the device and the mount point.
		if (mounts != null && mounts.length >= 3) {
			device = mounts[0];
			path = mounts[1];
			point = mounts[2];
			if (cmd.su.runWaitFor(
					"mount -o " + mount + ",remount -t " + point + " " + device
							+ " " + path).success()) {
				return true;
			}
		}
		// if it works it should already have returned true it didnt, so lets
		// try it another way
		if (cmd.su.runWaitFor(
				"/data/data/com.valdaza.app.managerfree/files/busybox mount -o remount,"
						+ mount + " /system").success()) {
			return true;
		}
		// False means both attempts failed; setProp and addFilesToApk call this without checking
		// the result, so their later steps run either way.
		return false;
	}

	/**
	 * Remounts the root filesystem "/" with the given option through the busybox under DATA. There
	 * is no fallback, so the result is that single command's success.
	 */
	public static boolean getRootMount(String mount) {
		CMDProcessor cmd = new CMDProcessor();
		if (cmd.su
				.runWaitFor(
						"/data/data/com.valdaza.app.managerfree/files/busybox mount -o"
								+ mount + ",remount /").success()) {
			return true;
		}
		return false;
	}

	// Function to delete a folder and contents of folder
	public static boolean deleteDirectory(File path) {
		// Contents are removed first because File.delete only removes a directory once it is
		// empty; subdirectories recurse the same way.
		if (path.exists()) {
			File[] files = path.listFiles();
			for (int i = 0; i < files.length; i++) {
				if (files[i].isDirectory()) {
					deleteDirectory(files[i]);
				} else {
					files[i].delete();
				}
			}
		}
		// The return value covers only this last delete, so a failure on any inner file shows here
		// as false because the directory is still not empty; a path that never existed also yields
		// false.
		return (path.delete());
	}

	/**
	 * Checks for an sd card
	 */
	public static boolean isSdPresent() {
		// Only the fully mounted state counts; storage mounted read-only reports a different state
		// string and gives false.
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	/*
	 * Editing Android Market (vending) database functions
	 */
	public static String getVendingDatabaseLocation() {
		// Asks the helper script, as root, where the vending database is and returns the script's
		// stdout without parsing it.
		CMDProcessor cmd = new CMDProcessor();
		CommandResult result = cmd.su.runWaitFor("sh " + HELPER_SCRIPT
				+ " getDatabaseLocation");
		return result.stdout;
	}

	/**
	 * Table names come back separated by single spaces; databaseLocation is appended to the
	 * command unquoted, so a path with a space would reach the script as two arguments.
	 */
	public static String[] getVendingTables(String databaseLocation) {
		CMDProcessor cmd = new CMDProcessor();
		CommandResult result = cmd.su.runWaitFor("sh " + HELPER_SCRIPT
				+ " getTables " + databaseLocation);
		return result.stdout.split(" ");
	}

	public static String[] getVendingColumns(String databaseLocation,
			String table) {
		CMDProcessor cmd = new CMDProcessor();
		CommandResult result = cmd.su.runWaitFor("sh " + HELPER_SCRIPT
				+ " getColumns " + databaseLocation + " " + table);
		// Splits on runs of spaces and newlines, so column names printed one per line or on one
		// line both come out as separate entries.
		return result.stdout.split("[ \n]+");
	}

	public static String[] getVendingValues(String databaseLocation,
			String table, String columnName, String columnValue) {
		CMDProcessor cmd = new CMDProcessor();
		CommandResult result = cmd.su.runWaitFor("sh " + HELPER_SCRIPT
				+ " getValues " + databaseLocation + " " + table
				+ " " + columnName + " " + columnValue);
		// Splits on the pipe character, the default column separator of the sqlite3 shell, so each
		// array entry is one column value of the output.
		return result.stdout.split("\\|");
	}

	/**
	 * Looks in each table for a column named "account", ignoring case, and returns the first
	 * whitespace-separated token that the sqlite3 binary under DATA prints for it. It returns null
	 * when tables is null or when no such column produces output. Each table costs one root call
	 * to list its columns, plus one query for each matching column.
	 */
	public static String getAccountName(String databaseLocation, String[] tables) {
		String result = null;
		if (tables != null) {
			for (String table : tables) {
				String[] columns = getVendingColumns(databaseLocation, table);
				if (columns != null) {
					for (String column : columns) {
						if (column.equalsIgnoreCase("account")) {
							CMDProcessor cmd = new CMDProcessor();
							// The SELECT statement is wrapped in double quotes so the shell passes
							// it to sqlite3 as one argument.
							CommandResult r = cmd.su
									.runWaitFor(DATA
											+ "sqlite3 "
											+ databaseLocation
											+ " \"SELECT "
											+ column
											+ " FROM " + table + "\"");
							if (r.success() && r.stdout != null) {
								String[] values = r.stdout.split("[ \n]+");
								// Only the first token is returned; output "first second\nthird"
								// yields "first".
								return values[0];
							}
						}
					}
				}
			}
		}
		return result;
	}

	/**
	 * Get a list of tar files contents
	 */
	public static String[] getTarContents(File tar) {
		// Stays null when the archive does not exist, which callers must tell apart from an empty
		// array.
		String[] files = null;
		if (tar.exists()) {
			CMDProcessor cmd = new CMDProcessor();
			// The output of "tar tf" is split on spaces and newlines, so a member name that
			// contains a space becomes several entries.
			String[] s = cmd.su.runWaitFor(
					DATA + "busybox tar tf " + tar).stdout
					.split("[ \n]+");
			// The first token is dropped, so the array has one slot fewer than the split result.
			files = new String[s.length - 1];
			for (int i = 0; i < s.length; i++) {
				if (i > 0) {
					// Up to three leading directory levels are cut from each name: "a/b/c/d.txt"
					// becomes "d.txt", and "a/b.txt" becomes "b.txt", because once no slash
					// remains indexOf returns -1 and substring(0) keeps the rest.
					String s1 = s[i].substring(s[i].indexOf("/") + 1);
					String s2 = s1.substring(s1.indexOf("/") + 1);
					String s3 = s2.substring(s2.indexOf("/") + 1);
					files[i - 1] = s3;
				}
			}
		}
		return files;
	}

	/**
	 * Get a list of files contents from a zip
	 */
	public static String[] getZipContents(File zip) {
		// Returns the same shape as getTarContents: null for a missing file, otherwise the names
		// with the first token dropped and up to three leading directories removed.
		String[] files = null;
		if (zip.exists()) {
			CMDProcessor cmd = new CMDProcessor();
			File tmpScript = new File(DATA + "tmp.sh");
			// The pipeline is written to a script so the shell handles the pipes. Each single
			// quote in the path becomes '\'' so the whole path stays one quoted argument; for
			// example "it's.zip" is written as 'it'\''s.zip'. awk prints the fourth column of
			// "unzip -l", the entry name, and "tail -n +4" starts at the fourth line to skip the
			// header.
			writeNewFile(
					tmpScript.toString(),
					DATA + "busybox unzip -l '" + zip.toString().replace("'", "'\\''") + "'"
							+ " | " + DATA
							+ "busybox awk '{print $4}' | " + DATA
							+ "busybox tail -n +4");
			// The script is always DATA + "tmp.sh" and is overwritten on each call, so two calls
			// running at once would share one file.
			String[] s = cmd.su.runWaitFor("sh " + DATA + "tmp.sh").stdout
					.split("[ \n]+");
			files = new String[s.length - 1];
			for (int i = 0; i < s.length; i++) {
				if (i > 0) {
					String s1 = s[i].substring(s[i].indexOf("/") + 1);
					String s2 = s1.substring(s1.indexOf("/") + 1);
					String s3 = s2.substring(s2.indexOf("/") + 1);
					files[i - 1] = s3;
				}
			}
			// The script is deleted only after its output has been read.
			tmpScript.delete();
		}
		return files;
	}

	/**
	 * Returns the file's text with each line ending in "\n". It returns an empty string when the
	 * file is missing or unreadable, and null when reading fails partway, so callers have to
	 * handle both cases.
	 */
	public static String getFile(String filename) {
		String contents = "";
		File f = new File(filename);
		if (f.exists() && f.canRead()) {
			try {
				final BufferedReader br = new BufferedReader(new FileReader(f),
						256);
				String line;
				while ((line = br.readLine()) != null) {
					contents += (line + "\n");
				}
				br.close();
			} catch (Exception e) {
				Log.e(TAG, "Error reading file: " + filename, e);
				contents = null;
			}
		}
		return contents;
	}

	/**
	 * Replaces the file completely: an existing file is deleted first, then the contents are
	 * written through a FileWriter in the platform default encoding. A failure is only logged,
	 * along with the full contents, so callers receive no signal.
	 */
	public static void writeNewFile(String filePath, String fileContents) {
		final File f = new File(filePath);
		if (f.exists()) {
			f.delete();
		}
		try {
			final FileWriter fstream = new FileWriter(f);
			final BufferedWriter out = new BufferedWriter(fstream);
			out.write(fileContents);
			out.close();
		} catch (final Exception e) {
			Log.d(TAG, "Failed to create " + filePath + " File contents: "
					+ fileContents);
		}
	}

	/**
	 * Runs getprop as root. Only a null stdout switches to defaultValue; any other output is
	 * returned as it is.
	 */
	public static String getProp(String defaultValue, String prop) {
		CMDProcessor cmd = new CMDProcessor();
		String value = cmd.su.runWaitFor("getprop " + prop).stdout;
		if (value == null) {
			Log.i(TAG, "Error getting " + prop + ", using default value: "
					+ defaultValue);
			value = defaultValue;
		}
		return value;
	}

	/**
	 * Set property in property file
	 */
	public static void setProp(String prop, String value, String file) {
		// The file's own style decides the separator: if grep finds the property and the output
		// contains " = ", the rewrite keeps the spaces, otherwise it uses "=". For example, prop
		// "ro.x" with value "2" turns "ro.x = 1" into "ro.x = 2".
		String seperator = "=";
		CMDProcessor cmd = new CMDProcessor();
		CommandResult cr = cmd.su.runWaitFor(DATA
				+ "busybox grep " + prop + " " + file);
		if (cr.success() && cr.stdout.contains(" = ")) {
			seperator = " = ";
		}
		// getMount("rw") comes before the in-place sed edit so a file under /system can be
		// written, and getMount("ro") restores the read-only mount afterwards.
		getMount("rw");
		cmd.su.runWaitFor(DATA + "busybox sed -i 's|"
				+ prop + ".*" + seperator + ".*|" + prop + seperator + value
				+ "|' " + file);
		// setprop changes the running value too, not only the stored file.
		cmd.su.runWaitFor("setprop " + prop + " " + value);
		getMount("ro");
	}

	/**
	 * Check to see if a process is running
	 * 
	 * @param name
	 *            the name of the process to check
	 * @return true if the process is running
	 */
	public static boolean isProcessRunning(String name) {
		// Uses the non-root sh shell, unlike most helpers here. Any line of ps output that
		// contains name as a substring counts, so a short name can match several processes or
		// match other column text.
		CMDProcessor cmd = new CMDProcessor();
		CommandResult r = cmd.sh.runWaitFor("ps");
		String stdout = r.stdout;

		if (stdout != null) {
			String[] processList = stdout.split("\n");

			for (final String process : processList) {
				if (process.contains(name))
					return true;
			}
		}
		return false;
	}

	/**
	 * Shows a long toast with the trimmed message; a null context or message is ignored without
	 * any error.
	 */
	public static void msgLong(Context c, String msg) {
		if (c != null && msg != null) {
			Toast.makeText(c, msg.trim(), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Short-duration counterpart of msgLong, with the same null checks.
	 */
	public static void msgShort(Context c, String msg) {
		if (c != null && msg != null) {
			Toast.makeText(c, msg.trim(), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Delegates to msgLong, so every message sent here shows for the long duration.
	 */
	public static void sendMsg(Context c, String msg) {
		if (c != null && msg != null) {
			msgLong(c, msg);
		}
	}

	/**
	 * Joins fromDir and zipName and unpacks the archive into a folder under toDir named after it;
	 * the boolean from extractZipFiles is dropped. Both directories must be non-empty strings,
	 * because charAt(length - 1) throws on an empty one.
	 */
	public void extractZipFilesFromDir(String zipName, String toDir,
			String fromDir) {
		// A slash is appended only when missing, so "out/" does not become "out//".
		if (toDir.charAt(toDir.length() - 1) != '/')
			toDir += "/";

		if (fromDir.charAt(fromDir.length() - 1) != '/')
			fromDir += "/";

		String org_path = fromDir + zipName;
		extractZipFiles(org_path, toDir);
	}

	/**
	 * Unpacks zip_file into a new folder under directory, named after the archive minus its last
	 * four characters, and returns true only when every entry is written. For zip_file
	 * "/sdcard/t/dark.zip" and directory "/sdcard/out", the folder is "/sdcard/out/dark/". A bare
	 * name such as "dark.zip" is looked up in directory itself. Any IOException, including a
	 * rejected entry, stops the loop and returns false, and files already extracted stay in place.
	 */
	public static boolean extractZipFiles(String zip_file, String directory) {
		byte data[] = new byte[BUFFER];
		String zipfile_folder;
		FileOutputStream out;
		String name;
		String path;
		if (directory.charAt(directory.length() - 1) != '/')
			directory += "/";

		if (zip_file.contains("/")) {
			path = zip_file;
			// The "- 4" assumes a four-character suffix such as ".zip"; "dark.zip" gives "dark".
			name = path.substring(path.lastIndexOf("/") + 1,
					path.length() - 4);
			zipfile_folder = directory + name + "/";
		} else {
			path = directory + zip_file;
			name = path.substring(path.lastIndexOf("/") + 1,
					path.length() - 4);
			zipfile_folder = directory + name + "/";
		}

		// mkdir creates only the last level, so directory must already exist for the folder to be
		// made.
		new File(zipfile_folder).mkdir();

		boolean toReturn;

		ZipInputStream zipstream = null;
		try {
			zipstream = new ZipInputStream(new FileInputStream(
					path));
			ZipEntry entry;
			String build_dir;
			while ((entry = zipstream.getNextEntry()) != null) {
				build_dir = zipfile_folder;

				// Each entry name is resolved against the target folder, and an entry whose
				// canonical path leaves that folder, such as "../x", throws before anything is
				// written for it.
				if (!isInsideDirectory(new File(zipfile_folder), new File(
						zipfile_folder + entry.getName()))) {
					throw new IOException("Zip entry is outside of the target directory: "
							+ entry.getName());
				}

				if (entry.isDirectory()) {
					new File(zipfile_folder + entry.getName()).mkdirs();
					continue;
				}

				// Parent folders are made one level at a time from every slash-separated part
				// except the last, because a file entry can appear without earlier directory
				// entries; "a/b/c.txt" creates "a/" and then "a/b/".
				String[] dirs = entry.getName().split("/");
				if (dirs != null && dirs.length > 0) {
					for (int i = 0; i < dirs.length - 1; i++) {
						build_dir += dirs[i] + "/";
						new File(build_dir).mkdir();
					}
				}

				out = new FileOutputStream(zipfile_folder + entry.getName());

				int count = 0;
				// read on a ZipInputStream returns -1 at the end of the current entry, so this
				// loop copies exactly one entry.
				while ((count = zipstream.read(data, 0, BUFFER)) != -1) {
					out.write(data, 0, count);
				}

				zipstream.closeEntry();
				out.close();
			}
			toReturn = true;

		} catch (FileNotFoundException e) {
			toReturn = false;
		} catch (IOException e) {
			toReturn = false;

		} finally {
			// The stream is closed on every path, and a failure while closing is ignored so it
			// cannot replace the computed result.
			if (zipstream != null) {
				try {
					zipstream.close();
				} catch (IOException e) {
				}
			}
		}
		return toReturn;
	}

	/**
	 * Zips the folder at path into out_file, and returns false when path is not both readable and
	 * writable or when an I/O error occurs. With keepDirectoryStructure, entry names start with
	 * the folder's own name, such as "themes/img/a.png". Without it, every file below path is
	 * stored under its bare name. Two files with the same name in different subfolders then make
	 * putNextEntry throw a ZipException, which is an IOException, and the result is false.
	 */
	public static boolean createZipFile(String path,
			boolean keepDirectoryStructure, String out_file) {
		File f = new File(path);
		boolean toReturn;

		if (!(f.canRead() && f.canWrite())) {
			Log.d(TAG, path + " cannot be compressed due to file permissions");
			return false;
		}

		ZipOutputStream zip_out = null;
		try {
			zip_out = new ZipOutputStream(
					new BufferedOutputStream(
							new FileOutputStream(out_file), BUFFER));
			if (keepDirectoryStructure) {
				zipFile(path, zip_out, "");
			} else {
				// listFiles gives only the direct children; zip_folder then walks each subtree.
				File[] files = f.listFiles();
				for (final File file : files)
					zip_folder(file, zip_out);
			}

			// This close writes the end of the archive before true is reported; the second close
			// in the finally block returns at once on the closed stream.
			zip_out.close();
			toReturn = true;

		} catch (FileNotFoundException e) {
			Log.e("File not found", e.getMessage());
			toReturn = false;

		} catch (IOException e) {
			Log.e("IOException", e.getMessage());
			toReturn = false;

		} finally {
			if (zip_out != null) {
				try {
					zip_out.close();
				} catch (IOException e) {
				}
			}
		}
		return toReturn;
	}

	/**
	 * Adds path to out recursively. A file becomes one entry named relPath plus its own name; a
	 * directory recurses with its name and a slash appended to relPath. Starting with relPath ""
	 * on folder "t" that holds "x/y.txt" gives the entry "t/x/y.txt". Directories get no entries
	 * of their own, so empty folders are left out, and a path that does not exist is logged and
	 * skipped.
	 */
	public static void zipFile(String path, ZipOutputStream out, String relPath)
			throws IOException {
		File file = new File(path);
		if (!file.exists()) {
			Log.d(TAG, file.getName() + " does NOT exist!");
			return;
		}
		byte[] buf = new byte[1024];

		// list() returns null for a regular file; the isFile branch is tested first, so the length
		// check is reached only for directories.
		String[] files = file.list();
		if (file.isFile()) {
			FileInputStream in = new FileInputStream(file.getAbsolutePath());
			try {
				out.putNextEntry(new ZipEntry(relPath + file.getName()));
				int len;
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
				out.closeEntry();
				in.close();
			} catch (ZipException zipE) {
				Log.d(TAG, zipE.getMessage());
			} finally {
				if (out != null)
					out.closeEntry();
				if (in != null)
					in.close();
			}
		} else if (files.length > 0) {
			for (int i = 0; i < files.length; i++) {
				zipFile(path + "/" + files[i], out, relPath + file.getName()
						+ "/");
			}
		}
	}

	/**
	 * Flattening counterpart of zipFile: every regular file below file is stored under its bare
	 * name, whatever its depth, and directories only recurse.
	 */
	private static void zip_folder(File file, ZipOutputStream zout)
			throws IOException {
		byte[] data = new byte[BUFFER];
		int read;

		if (file.isFile()) {
			ZipEntry entry = new ZipEntry(file.getName());
			zout.putNextEntry(entry);
			BufferedInputStream instream = new BufferedInputStream(
					new FileInputStream(file));
			while ((read = instream.read(data, 0, BUFFER)) != -1) {
				zout.write(data, 0, read);
			}
			zout.closeEntry();
			instream.close();
		} else if (file.isDirectory()) {
			String[] list = file.list();

			for (String element : list) {
				zip_folder(
						new File(file.getPath() + "/" + element),
						zout);
			}
		}
	}

	/**
	 * Extracts only the entry whose name equals fileToExtract exactly, and writes it into newPath
	 * under its last name segment, so "a/b/c.txt" lands at newPath/c.txt. The scan continues after
	 * a match, and an entry that is not found writes nothing and throws nothing. The ZipFile is
	 * closed in the finally block even when copying fails.
	 */
	public static void unzipSingleFile(String zipFile, String newPath,
			String fileToExtract) throws ZipException, IOException {
		System.out.println(zipFile);
		File file = new File(zipFile);

		ZipFile zip = new ZipFile(file);
		try {
		new File(newPath).mkdir();
		Enumeration<? extends ZipEntry> zipFileEntries = zip.entries();

		// Process each entry
		while (zipFileEntries.hasMoreElements()) {
			// grab a zip file entry
			ZipEntry entry = zipFileEntries.nextElement();
			String currentEntry = entry.getName();
			if (currentEntry.equals(fileToExtract)) {
				File destFile = new File(newPath, currentEntry);
				// Rebuilding the File from getName drops directory parts and any "..", so the
				// output file lands directly inside newPath.
				destFile = new File(newPath, destFile.getName());
				// The parent here is newPath itself, and mkdirs also creates any missing ancestors
				// that the single-level mkdir above could not.
				File destinationParent = destFile.getParentFile();

				// create the parent directory structure if needed
				destinationParent.mkdirs();

				if (!entry.isDirectory()) {
					BufferedInputStream is = new BufferedInputStream(
							zip.getInputStream(entry));
					int currentByte;
					// establish buffer for writing file
					byte data[] = new byte[BUFFER];

					// write the current file to disk
					FileOutputStream fos = new FileOutputStream(destFile);
					BufferedOutputStream dest = new BufferedOutputStream(fos,
							BUFFER);

					// read and write until last byte is encountered
					while ((currentByte = is.read(data, 0, BUFFER)) != -1) {
						dest.write(data, 0, currentByte);
					}
					dest.flush();
					dest.close();
					is.close();
				}
			}

		}
		} finally {
			zip.close();
		}
	}

	/**
	 * Extracts every entry of zipFile under newPath. Each extracted entry ending in ".zip" is then
	 * unpacked, recursively, into a sibling folder named without that suffix. For example,
	 * "pack.zip" holding "skins/blue.zip" yields newPath/skins/blue.zip, with its contents in
	 * newPath/skins/blue/. An entry whose canonical path leaves newPath throws an IOException
	 * before it is written, and entries already extracted remain.
	 */
	public static void extractFolder(String zipFile, String newPath)
			throws ZipException, IOException {
		System.out.println(zipFile);
		// This local variable shadows the class field and has the same value.
		int BUFFER = 2048;
		File file = new File(zipFile);

		ZipFile zip = new ZipFile(file);
		try {
		new File(newPath).mkdir();
		Enumeration<? extends ZipEntry> zipFileEntries = zip.entries();

		// Process each entry
		while (zipFileEntries.hasMoreElements()) {
			// grab a zip file entry
			ZipEntry entry = zipFileEntries.nextElement();
			String currentEntry = entry.getName();
			File destFile = new File(newPath, currentEntry);
			// new File(newPath, "") resolves to newPath itself, which serves as the base for the
			// containment check.
			if (!isInsideDirectory(new File(newPath, ""), destFile)) {
				throw new IOException("Zip entry is outside of the target directory: "
						+ currentEntry);
			}
			// The parent folders are created for each entry because a file entry can come before,
			// or without, its directory entries.
			File destinationParent = destFile.getParentFile();

			// create the parent directory structure if needed
			destinationParent.mkdirs();

			if (!entry.isDirectory()) {
				BufferedInputStream is = new BufferedInputStream(
						zip.getInputStream(entry));
				int currentByte;
				// establish buffer for writing file
				byte data[] = new byte[BUFFER];

				// write the current file to disk
				FileOutputStream fos = new FileOutputStream(destFile);
				BufferedOutputStream dest = new BufferedOutputStream(fos,
						BUFFER);

				// read and write until last byte is encountered
				while ((currentByte = is.read(data, 0, BUFFER)) != -1) {
					dest.write(data, 0, currentByte);
				}
				dest.flush();
				dest.close();
				is.close();
			}

			// The nested check runs after the copy, so the inner archive is already on disk when
			// the recursive call opens it.
			if (currentEntry.endsWith(".zip")) {
				// found a zip file, try to open
				extractFolder(destFile.getAbsolutePath(),
						destFile.getAbsolutePath().substring(0,
								destFile.getAbsolutePath().length() - 4));
			}
		}
		} finally {
			zip.close();
		}
	}

	/**
	 * Resolves both paths canonically, which removes "." and ".." parts and follows symbolic
	 * links, then accepts the target when it equals the base or starts with the base plus a
	 * separator. The separator keeps a sibling such as "/out/darker" from counting as inside
	 * "/out/dark", and "../x" under "/out/dark" resolves to "/out/x" and fails.
	 */
	private static boolean isInsideDirectory(File dir, File file)
			throws IOException {
		String base = dir.getCanonicalPath();
		String target = file.getCanonicalPath();
		String prefix = base.endsWith(File.separator) ? base : base
				+ File.separator;
		return target.equals(base) || target.startsWith(prefix);
	}

	/**
	 * Tries the system "reboot recovery" command first and then a reboot binary under DATA; true
	 * means one of the two root commands reported success.
	 */
	public static boolean getRebootRecovery() {
		CMDProcessor cmd = new CMDProcessor();
		if (cmd.su.runWaitFor("reboot recovery").success()) {
			return true;
		} else if (cmd.su.runWaitFor(DATA
				+ "reboot recovery").success()) {
			return true;
		}
		return false;
	}

	/**
	 * Uses the same two-step fallback as getRebootRecovery, for a normal reboot.
	 */
	public static boolean getReboot() {
		CMDProcessor cmd = new CMDProcessor();
		if (cmd.su.runWaitFor("reboot").success()) {
			return true;
		} else if (cmd.su.runWaitFor(
				DATA + "reboot").success()) {
			return true;
		}
		return false;
	}

	/**
	 * Kills the system_server process with the busybox under DATA, which makes the platform
	 * restart its framework without a full reboot. There is no fallback command.
	 */
	public static boolean getFastReboot() {
		CMDProcessor cmd = new CMDProcessor();
		if (cmd.su.runWaitFor(DATA
				+ "busybox killall system_server").success()) {
			return true;
		}
		return false;
	}

	/* check network connection */
	public static boolean IsConnectedToNetwork(Context context) {
		// Checks every network that the ConnectivityManager reports and returns true if any of
		// them is CONNECTED. Connecting or suspended states do not count, and the loop does not
		// stop at the first match.
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo[] netinfo = cm.getAllNetworkInfo();
		boolean connected = false;
		for (NetworkInfo currNetworkInfo : netinfo) {
			if (currNetworkInfo.getState() == NetworkInfo.State.CONNECTED) {
				connected = true;
			}
		}
		return connected;
	}

	/**
	 * Downloads to fileName only when the server answers 200 and its Content-Length differs from
	 * the local file's size, and it reads the whole body into memory before writing. It returns
	 * true when the file was fetched or the sizes match. On another status it returns true if a
	 * local copy exists and false if not, and any IOException gives false. For example, a local
	 * file of 1200 bytes with Content-Length 1200 skips the download.
	 */
	public static Boolean DownloadFromUrl(String DownloadUrl, String fileName) {
		Boolean result;
		try {
			URL url = new URL(DownloadUrl);
			int local = 0;
			int remote = 0;
			Boolean download = false;

			File file = new File(fileName);
			/* Open a connection to that URL. */
			HttpURLConnection ucon = (HttpURLConnection) url.openConnection();
			if (ucon.getResponseCode() == HttpURLConnection.HTTP_OK) {
				/* Define InputStreams to read from the URLConnection. */
				InputStream is;
				// getContentLength returns -1 when the server sends no length; that never equals a
				// file size, so such responses always download.
				remote = ucon.getContentLength();
				if (file.exists()) {
					// A missing file counts as length 0, so a reported length of 0 with no local
					// file takes the "same file" branch and creates nothing.
					local = (int) file.length();
				}

				if (local == remote) {
					download = false;
					Log.i(TAG, "Same file, no need to update");
					result = true;
				} else {

					download = true;
					Log.i(TAG, "New file!");
					if (download) {
						Log.i(TAG, "Downloading ... ");
						if (file.exists())
							file.delete();
						is = ucon.getInputStream();
						BufferedInputStream bis = new BufferedInputStream(is);
						// The buffer starts with room for 50 bytes and grows as bytes are appended
						// one at a time.
						ByteArrayBuffer baf = new ByteArrayBuffer(50);
						int current = 0;
						while ((current = bis.read()) != -1) {
							baf.append((byte) current);
						}

						/* Write the bytes read to the file. */
						FileOutputStream fos = new FileOutputStream(file);
						fos.write(baf.toByteArray());
						fos.close();
						Log.i(TAG, "Downloading complete!");
					}
					result = true;
				}

			} else {
				if (file.exists()) {
					result = true;
				} else {
					result = false;
				}
			}
		} catch (IOException e) {
			Log.e(TAG, "Error Downloading " + DownloadUrl);
			result = false;
		}
		return result;
	}

	/**
	 * Makes the same size comparison as DownloadFromUrl without fetching the body. It returns true
	 * only for a 200 response whose Content-Length differs from the local size, with a missing
	 * file counted as 0; errors and other status codes give false.
	 */
	public static boolean shouldDownloadFile(String DownloadUrl,
			String fileName) {
		File checkfile = new File(fileName);
		try {
			URL url = new URL(DownloadUrl);
			int local = 0;
			int remote = 0;

			HttpURLConnection ucon = (HttpURLConnection) url.openConnection();
			if (ucon.getResponseCode() == HttpURLConnection.HTTP_OK) {
				remote = ucon.getContentLength();
				if (checkfile.exists()) {
					local = (int) checkfile.length();
				}
				if (local != remote) {
					return true;
				}
			}
		} catch (IOException e) {
			return false;
		}
		return false;

	}

	/*
	 * Add file(s) to a specified app.
	 */
	public static boolean addFilesToApk(PackageManager pm, String path,
			String pkgName) {
		// Adds every file in path to the installed APK of pkgName by generating a root shell
		// script and running it. The script copies the APK into DATA, adds the files with the zip
		// binary and aligns the result with zipalign into tmp.apk. Only if alignment succeeds does
		// it copy the result back over the source and kill the processes listed for three
		// hard-coded package names. An unknown package returns false without running anything.
		boolean addedFiles = false;
		String sourceDir = null;
		try {
			// A NameNotFoundException leaves sourceDir null, which leads to the skip branch below.
			sourceDir = pm.getApplicationInfo(pkgName, 0).sourceDir;
		} catch (PackageManager.NameNotFoundException e) {
		}

		if (sourceDir != null) {
			CMDProcessor cmd = new CMDProcessor();
			StringBuilder sb = new StringBuilder();
			// The working copy keeps the APK's file name, so "/system/app/X.apk" becomes DATA +
			// "X.apk".
			String apkName = sourceDir.substring(sourceDir.lastIndexOf("/") + 1);

			sb.append("cd " + path + " ; ");
			sb.append(DATA
					+ "busybox cp " + sourceDir + " " + DATA
					+ apkName + " ; ");
			// zip -r adds everything under the current directory, set by the cd above, into the
			// copied APK; -9 uses maximum compression and -o sets the archive's time to that of
			// its newest entry.
			sb.append(DATA
					+ "zip -o9r " + DATA
					+ apkName + " ./* ; ");
			// zipalign -f overwrites any existing tmp.apk. The copy back and the process kills sit
			// inside this if, so a failed alignment leaves the installed APK unchanged.
			sb.append("if " + DATA + "zipalign -f 4 " + DATA
					+ apkName + " " + DATA + "tmp.apk ; then ");
			sb.append(DATA
					+ "busybox cp -f " + DATA
					+ "tmp.apk " + sourceDir + " ; ");
			if (pkgName.equals("com.android.systemui")) {
				sb.append("busybox killall com.android.vending ; ");
				sb.append("busybox killall com.android.systemui ; ");
			} else if (pkgName.equals("android")) {
				sb.append("busybox killall com.android.vending ; ");
				sb.append("busybox killall com.google.android.apps.maps ; ");
			} else if (pkgName.equals("com.android.launcher")) {
				sb.append("busybox killall com.android.launcher ; ");
			}
			sb.append("fi ; ");
			// Cleanup sits after "fi", so the temporary copies are removed whether or not
			// alignment succeeded.
			sb.append("busybox rm " + DATA + apkName + " ; ");
			sb.append("busybox rm " + DATA + "tmp.apk ; ");
			sb.append("sync");

			writeNewFile(DATA
					+ "add_files_to_apk.sh", sb.toString());
			cmd.su.runWaitFor("chmod 755 "
					+ DATA + "add_files_to_apk.sh");
			// /system is writable only while the script runs, the same order setProp uses.
			getMount("rw");
			// The shell's exit status is that of the script's last command, sync, so this result
			// shows whether the script ran to its end, not whether the APK was replaced.
			addedFiles = cmd.su.runWaitFor(
					"sh " + DATA
							+ "add_files_to_apk.sh").success();
			getMount("ro");
			// The script file is removed after each run, so the next call writes it again.
			new File(DATA + "add_files_to_apk.sh").delete();
		} else {
			Log.i(TAG, pkgName + " is not installed. Skipped!");
		}

		return addedFiles;
	}
}
