/*
 * Static helpers for device and app tasks: checking storage state and installed packages, fetching
 * a bitmap over HTTP, copying an asset into the app's private files directory, showing toasts from
 * any thread, and opening social pages and the store listing through ACTION_VIEW intents. Streams
 * are closed through closeQuietly, so cleanup failures are logged rather than thrown.
 */
package com.valdaza.apps.util.helpers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AppUtils {
	
	private static final String TAG = AppUtils.class.getName();
	private static final char[] UNIT_SUFFIXES = {'k', 'm', 'b', 't'};

	public static boolean isExternalStorageMounted() {
		String state = Environment.getExternalStorageState();
		// Only the fully mounted state counts; a read-only mount returns false.
		return state.equals(Environment.MEDIA_MOUNTED);
	}

	public static boolean isPackageInstalled(Context context, String pkg) {
		PackageManager pm = context.getPackageManager();
		return isPackageInstalled(pm, pkg);
	}

	/**
	 * Flags 0 asks for basic package info only; an unknown package throws NameNotFoundException,
	 * which is reported here as false.
	 */
	public static boolean isPackageInstalled(PackageManager pm, String pkg) {
		boolean installed;
		try {
			PackageInfo info = pm.getPackageInfo(pkg, 0);
			installed = info != null;
		} catch (NameNotFoundException e) {
			installed = false;
		}
		return installed;
	}

	/**
	 * Returns null when the URL is malformed, the connection fails or the stream cannot be decoded
	 * as an image; an IOException is printed, not thrown. The finally block closes the stream and
	 * disconnects whatever was opened.
	 */
	public static Bitmap downloadBitmap(String url) {
		Bitmap icon = null;
		HttpURLConnection connection = null;
		InputStream input = null;
		try {
			URL mUrl = new URL(url);
			connection =
					(HttpURLConnection) mUrl.openConnection();
			connection.setDoInput(true);
			connection.connect();
			input = connection.getInputStream();
			icon = BitmapFactory.decodeStream(input);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			closeQuietly(input);
			if (connection != null) {
				connection.disconnect();
			}
		}
		return icon;
	}

	/**
	 * Null is ignored and a close failure is logged instead of thrown, so this can run inside
	 * finally blocks.
	 */
	private static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
				Log.e(TAG, "Error closing stream", e);
			}
		}
	}

	/**
	 * The copy keeps the asset's own name.
	 */
	public static boolean copyAssetToFiles(Context context, String assetFileName) {
		return copyAsset(context, assetFileName, assetFileName);
	}

	/**
	 * Returns true only after every byte has been copied. The target lives in getFilesDir, which
	 * openFileOutput also writes to, and an old copy is deleted first; if the directory was
	 * missing it is created instead, and there is then no old file to delete.
	 */
	public static boolean copyAsset(Context context, String assetFileName, String toFileName) {
		boolean result = false;
		Log.i(TAG, "Started copying: " + assetFileName);
		File dir = context.getFilesDir();
		File file = new File(dir, toFileName);
		if (!dir.exists()) {
			dir.mkdirs();
		} else if (file.exists()) {
			Log.i(TAG, "Deleting old : " + toFileName);
			file.delete();
		}
		InputStream input = null;
		FileOutputStream output = null;
		try {
			AssetManager am = context.getResources().getAssets();
			input = am.open(assetFileName);
			output = context.openFileOutput(toFileName, Context.MODE_PRIVATE);
			// Copies in 8 KB chunks until read returns -1 at the end of the asset.
			byte[] buffer = new byte[8192];
			int read;
			while ((read = input.read(buffer)) != -1) {
				output.write(buffer, 0, read);
			}
			// Closing here means a failing close is caught as an error before result is set; the
			// finally calls then close again quietly.
			input.close();
			output.close();
			Log.i(TAG, "Transfered: " + assetFileName);
			result = true;
		} catch (IOException e) {
			Log.e(TAG, "Error writing: " + assetFileName);
		} finally {
			closeQuietly(input);
			closeQuietly(output);
		}
		return result;
	}

	/**
	 * Posts to the handler only when it is non-null and the calling thread is not the handler's.
	 * A null handler, or a call on the handler's own thread, shows the toast directly.
	 */
	public static void showToast(Handler handler, Context context, String message, int duration) {
		if (handler != null && (Looper.myLooper() != handler.getLooper())) {
			handler.post(new ToastTask(context, message, duration));
		} else {
			Toast.makeText(context, message, duration).show();
		}
	}
	
	public static void showShortToast(Handler handler, Context context, String message) {
		showToast(handler, context, message, Toast.LENGTH_SHORT);
	}
	
	public static void showLongToast(Handler handler, Context context, String message) {
		showToast(handler, context, message, Toast.LENGTH_LONG);
	}
	
	public static void showLongToast(Context context, String message) {
		showToast(null, context, message, Toast.LENGTH_LONG);
	}
	
	/**
	 * Uses the installed Facebook app's page URI when the app is present and an activity handles
	 * it. Otherwise it opens the web page, and logs if that also has no handler.
	 */
	public static void openFacebookPage(Context context) {
		if (isPackageInstalled(context, "com.facebook.katana")) {
			try {
				String facebookUrl = "fb://page/100000000000000";
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl)));
				return;
			} catch(ActivityNotFoundException e) {
				Log.e(TAG, "Failed opening Facebook to fb://page/100000000000000");
			}
		}
		try {
			String facebookUrl = "http://www.facebook.com/ExampleApps";
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl)));
		} catch(ActivityNotFoundException e) {
			Log.e(TAG, "Failed opening Facebook to http://www.facebook.com/ExampleApps");
		}
	}
	
	/**
	 * There is no catch here, so when no app handles ACTION_VIEW for https links,
	 * ActivityNotFoundException reaches the caller.
	 */
	public static void openCompanyTwitter(Context context) {
		String url = "https://twitter.com/#!/ExampleApps";
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
	
	/**
	 * Like openCompanyTwitter, a missing handler throws to the caller.
	 */
	public static void openAuthorTwitter(Context context) {
		String url = "https://twitter.com/#!/example_dev";
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
	
	public static void openGooglePlayListing(Context context) {
		try {
			String url = "market://details?id=" + context.getPackageName();
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (ActivityNotFoundException e) {
			Log.e(TAG, "Failed opening Google Play", e);
		} catch (Exception e) {
			Log.e(TAG, "Failed opening Google Play", e);
		}
	}
	
}
