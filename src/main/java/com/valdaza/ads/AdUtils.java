package com.valdaza.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Static helpers used by AdManager. canLoadAds combines a hosts-file size test with a network
 * test, and downloadBitmap fetches an image synchronously on the calling thread.
 */
public class AdUtils {
	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		// If connected network
		NetworkInfo[] info = connManager.getAllNetworkInfo();
		boolean hasConnection = false;
		// The result is true if any network reports CONNECTED; the loop keeps going after the
		// first match.
		for (NetworkInfo network : info) {
			if (network.getState() == NetworkInfo.State.CONNECTED)
				hasConnection = true;
		}

		return hasConnection;
	}

	public static Bitmap downloadBitmap(String url) {
		Bitmap bm = null;

		// Any IOException is logged and null is returned. decodeStream can also return null when
		// the data is not an image.
		try {
			URL aURL = new URL(url);
			URLConnection conn = aURL.openConnection();
			conn.connect();
			InputStream is = conn.getInputStream();
			BufferedInputStream bis = new BufferedInputStream(is);
			bm = BitmapFactory.decodeStream(bis);
			bis.close();
			is.close();
		} catch (IOException e) {
			Log.e("AdHelper", "Error getting bitmap", e);
		}

		return bm;
	}

	public static boolean isAdBlocked() {
		File hosts = new File("/system/etc/hosts");
		// Counts a readable hosts file larger than 500000 bytes as a blocking list.
		return hosts.exists() && hosts.canRead() && (hosts.length() > 500000);
	}

	public static boolean canLoadAds(Context context) {
		// The hosts file is checked first, so on a device where it matches, only that reason is
		// logged and the network is never queried.
		boolean canLoadAds = false;
		if (isAdBlocked())
			Log.i("AdHelper", "Ads are blocked via hosts file.");
		else if (!isNetworkConnected(context))
			Log.i("AdHelper", "No connection detected. Can't load ad.");
		else
			canLoadAds = true;
		return canLoadAds;
	}
}
