package com.valdaza.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Chooses and shows an ad inside a LinearLayout container for one activity. Construction adds one
 * to a start counter in the default shared preferences. loadConfig fetches settings on an
 * AdFetchThread, which stores them in adConfig and posts message 0 to AdHandler. The handler's
 * applyConfig then picks an AdMob banner, a downloaded image or a fallback resource image. Image
 * ads all end in showImageAd, which adds the view, shows the container and sets the click
 * listener. A popup dialog is scheduled as message 1 one second later and shown at most once per
 * popup id.
 */
public class AdManager {

	String packageName;
	String adUrl;
	AdConfig adConfig;
	Activity activity;
	/**
	 * Created along with the AdManager, so its messages run on the looper of the constructing
	 * thread.
	 */
	Handler handler = new AdHandler(this);

	private SharedPreferences prefs;
	private LinearLayout container;
	private AdCallback callback;
	private AdView adView;

	/**
	 * -1 means no fallback image; any other value is a drawable resource id.
	 */
	int fallbackImageResId = -1;

	public AdManager(Activity activity, LinearLayout container, int fallbackImageResId) {
		this.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		this.activity = activity;
		this.container = container;
		this.fallbackImageResId = fallbackImageResId;
		incrementStartCount();
	}

	public AdManager(Activity activity, int linearLayoutResId, int fallbackImageResId) {
		// Looks the container up in the activity's current layout, so that layout must already be
		// set.
		this(activity, (LinearLayout) activity.findViewById(linearLayoutResId), fallbackImageResId);
	}

	public LinearLayout getContainer() {
		return container;
	}

	public void loadConfig() {
		// Returns at once; the fetched config is applied later on the handler's thread.
		new AdFetchThread(this).start();
	}

	public void destroyAdView() {
		// Does nothing if no AdMob view has been created.
		if (adView != null) {
			adView.c();
		}
	}

	public void setVisibility(int visibility) {
		// Skips the call when the visibility already matches.
		if (container.getVisibility() != visibility) {
			container.setVisibility(visibility);
		}
	}

	public void incrementStartCount() {
		SharedPreferences.Editor ed = prefs.edit();
		// On the first start this reads the default 0 and stores 1. commit writes synchronously,
		// so the count is saved before the constructor returns.
		int newCount = prefs.getInt("num_of_times_started", 0) + 1;
		ed.putInt("num_of_times_started", newCount);
		ed.commit();
	}

	public boolean isSdkSupported(int[] supportedSDKs) {
		boolean isSupported = false;

		// A null or empty array gives false. For example, {15, 16} gives true on API 16 and false
		// on API 17.
		if (supportedSDKs != null) {
			for (int sdkVersion : supportedSDKs) {
				if (sdkVersion == Build.VERSION.SDK_INT) {
					isSupported = true;
					break;
				}
			}
		}

		return isSupported;
	}

	public void applyConfig(AdConfig config) {
		// For an inactive config nothing is shown, but the callback still fires.
		if (config.isActive()) {
			// AdMob ad if required, the sdk version is supported and ads can be loaded
			if (config.isConnectionRequired() && isSdkSupported(config.getSdkVersions()) && AdUtils.canLoadAds(activity)) {
				String adUnitId = config.getAdMobUnitId();
				showAdMobAd(adUnitId);
			} else if (config.isLinkEnabled()) {
				String adUrl = config.getLinkUrl();
				String imageUrl = config.getImageUrl();
				// imageUrl must be non-null here, since equals is called on it. An empty string
				// picks the fallback image instead of a download.
				if (!imageUrl.equals("")) {
					// The download blocks, so it runs on a new thread; showUrlImageAd posts the
					// display back to the UI thread.
					new Thread() {
						@Override
						public void run() {
							showUrlImageAd(imageUrl, adUrl);
						}
					}.start();
				} else if (fallbackImageResId != -1) {
					showResourceAd(fallbackImageResId, "market://details?id=com.example.toolbox");
				}
			}

			// If there should be a popup ad and haven't already shown this one
			if (config.isPopupEnabled() && prefs.getInt("popup_ad_id", -1) != config.getPopupAdId() && prefs.getInt("num_of_times_started", 2) >= config.getMinStartCount()) {
				// Remember that we've shown this popup
				SharedPreferences.Editor ed = prefs.edit();
				// The id is saved before the dialog is shown, so a popup that never appears still
				// counts as shown.
				ed.putInt("popup_ad_id", config.getPopupAdId());
				ed.commit();

				// AdHandler reads the dialog fields from adConfig when message 1 arrives.
				adConfig = config;
				// Posted through the handler so the dialog appears one second later, on the
				// handler's thread.
				handler.sendEmptyMessageDelayed(1, 1000);
			}
		}

		// showAdMobAd has already called onComplete by this point, so the callback can see two
		// completions for one config.
		if (callback != null)
			callback.onComplete();
	}

	public void showDialog(String title, String message, String positiveText, String negativeText, String url, int actionType) {
		// Not cancelable, so the dialog closes only through its buttons. actionType decides which
		// button opens url.
		new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false)
			.setPositiveButton(positiveText, new AdPositiveListener(this, actionType, url))
			.setNegativeButton(negativeText, new AdNegativeListener(this, actionType, url)).show();
	}

	public void showImageAd(ImageView iv, String url) {
		Log.i("Ad", "setDefaultAd");
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Full width and wrapped height. Each call adds another view, so repeated calls stack ads
		// in the container.
		container.addView(iv, params);
		setVisibility(View.VISIBLE);
		iv.setOnClickListener(new AdClickListener(this, url));

		if (callback != null)
			callback.onComplete();
	}

	/**
	 * Displays custom ad that is fetched at url and creates a link to the
	 * specified url. Fetches on the calling thread, so call it off the main
	 * thread; the ad is shown on the UI thread.
	 */
	public void showUrlImageAd(String imageUrl, final String url) {
		Bitmap bm = AdUtils.downloadBitmap(imageUrl);
		// A failed download gives a null bitmap, and then nothing is shown, not even the fallback.
		if (bm == null)
			return;

		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		// Target size is 480 by 80 dp rounded to pixels, whatever the source's aspect ratio. For
		// example, density 1.5 gives 720.5 → 720 by 120.5 → 120 px.
		int newWidth = (int) (480 * metrics.density + 0.5f);
		int newHeight = (int) (80 * metrics.density + 0.5f);
		final Bitmap resized = Bitmap.createScaledBitmap(bm, newWidth, newHeight, false);

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				showBitmapAd(resized, url);
			}
		});
	}

	public void showResourceAd(int resId, String url) {
		ImageView iv = new ImageView(activity);
		iv.setImageResource(resId);
		showImageAd(iv, url);
	}

	public void showBitmapAd(Bitmap resized, String url) {
		ImageView iv = new ImageView(activity);
		iv.setImageBitmap(resized);
		showImageAd(iv, url);
	}

	public void showAdMobAd(String adUnitId) {
		Log.i("Ad", "set admob ad");// Create a new AdView
		adView = new AdView(activity);
		adView.setAdSize(AdSize.g);
		adView.setAdUnitId(adUnitId);

		// Add the AdView to the view hierarchy.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Centers the banner horizontally within the container.
		params.gravity = Gravity.CENTER_HORIZONTAL;
		container.addView(adView, params);

		// Initiate a generic request to load it with an ad
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

		// The failure listener is set before loadAd, so even a failed first request can fall back
		// to the resource image.
		adView.setAdListener(new AdLoadFailureListener(this));
		adView.loadAd(adRequestBuilder.build());

		// The container is made visible before the ad has finished loading.
		setVisibility(View.VISIBLE);

		if (callback != null)
			callback.onComplete();
	}

	public static interface AdCallback {
		public void onComplete();
	}
}
