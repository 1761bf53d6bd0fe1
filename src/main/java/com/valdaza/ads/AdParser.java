/*
 * Downloads a JSON document from the URL given at construction and turns it into an AdConfig of ad
 * switches, an AdMob unit id, SDK version numbers, link and banner URLs, and popup text and
 * settings. loadAdSettings fetches the text through readUrl and reads every field before any
 * setter runs. So either every value comes from the JSON or, when any read fails, every value
 * comes from the built-in defaults. readUrl logs network errors instead of throwing and returns
 * whatever text it received.
 */
package com.valdaza.ads;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdParser {

	private String url;

	public AdParser(String url) {
		this.url = url;
	}

	/**
	 * Blocks on the network through readUrl, so the caller chooses the thread. A missing key or
	 * wrong type raises JSONException, and every value read so far is discarded.
	 */
	public AdConfig loadAdSettings() {
		AdConfig config = new AdConfig();
		String result = readUrl(url);
		try {
			JSONObject json = new JSONObject(result);

			// Each entry must be an int: [14, 19] becomes {14, 19}, and an empty JSON array gives
			// a zero-length array.
			JSONArray sdks = json.getJSONArray("admob_sdk_versions");
			int numVersions = sdks.length();
			int[] versions = new int[numVersions];
			for (int i = 0; i < numVersions; i++)
				versions[i] = sdks.getInt(i);

			boolean adsActive = json.getBoolean("enable_ads");
			boolean adMobActive = json.getBoolean("enable_admob");
			int maxAdSdkVersion = json.getInt("max_admob_sdk_version");
			String adMobPubId = json.getString("admob_publisher_id");
			boolean linkActive = json.getBoolean("inapp_ad");
			String linkUrl = json.getString("inapp_url");
			String bannerUrl = json.getString("ad_banner");
			boolean popupAdActive = json.getBoolean("popup_ad");
			int popupAdVersion = json.getInt("popup_ad_id");
			int minStartCount = json.getInt("popup_min_uses");
			String popupTitle = json.getString("popup_title");
			String popupMessage = json.getString("popup_ad_message");
			String popupPositiveText = json
					.getString("popup_ad_positive_button_text");
			String popupNegativeText = json
					.getString("popup_ad_negative_button_text");
			int popupWhichBtn = json.getInt("popup_which_btn");
			String popupAdUrl = json.getString("popup_ad_url");

			// Setters run only after every get above succeeded, so the config never mixes JSON
			// values with fallback values.
			config.setActive(adsActive);
			config.setConnectionRequired(adMobActive);
			config.setDisplayMode(maxAdSdkVersion);
			config.setSdkVersions(versions);
			config.setAdMobUnitId(adMobPubId);
			config.setLinkEnabled(linkActive);
			config.setLinkUrl(linkUrl);
			config.setImageUrl(bannerUrl);

			config.setPopupEnabled(popupAdActive);
			config.setPopupAdId(popupAdVersion);
			config.setMinStartCount(minStartCount);
			config.setTitle(popupTitle);
			config.setMessage(popupMessage);
			config.setPositiveText(popupPositiveText);
			config.setNegativeText(popupNegativeText);
			config.setDialogType(popupWhichBtn);
			config.setUrl(popupAdUrl);
		} catch (JSONException e) {
			Log.e("AdParser", "Failed parsing " + url, e);
			// Also reached when a failed download left readUrl with empty or truncated text that
			// cannot be parsed as an object.
			config.setActive(true);
			config.setConnectionRequired(true);
			config.setDisplayMode(10);
			config.setSdkVersions(AdConfig.SUPPORTED_SDKS);
			config.setAdMobUnitId(AdConfig.AD_UNIT_ID);
			config.setLinkEnabled(true);
			config.setLinkUrl("market://details?id=com.example.app");
			config.setImageUrl("");

			config.setPopupEnabled(false);
			config.setPopupAdId(1);
			config.setMinStartCount(2);
			config.setTitle("");
			config.setMessage("");
			config.setPositiveText("");
			config.setNegativeText("");
			config.setDialogType(0);
			config.setUrl("");
		}
		return config;
	}

	/**
	 * Reads the response as UTF-8 one char at a time. Malformed URLs and I/O errors are logged,
	 * not thrown, and the text read before the error is returned, so failure yields an empty or
	 * partial string rather than null.
	 */
	public static String readUrl(String urlString) {
		StringBuilder result = new StringBuilder();
		try {
			URL url = new URL(urlString);
			InputStream is = url.openStream();
			try {
				BufferedReader rd = new BufferedReader(new InputStreamReader(is,
						Charset.forName("UTF-8")));
				int s;
				while ((s = rd.read()) != -1) {
					result.append((char) s);
				}
			} finally {
				// Runs even when read throws midway.
				is.close();
			}
		} catch (MalformedURLException e) {
			Log.d("AdParser", "Failed reading url " + urlString, e);
		} catch (IOException e) {
			Log.d("AdParser", "Failed reading url " + urlString, e);
		}
		return result.toString();
	}
}
