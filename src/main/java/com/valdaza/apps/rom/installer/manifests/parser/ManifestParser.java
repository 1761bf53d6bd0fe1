/*
 * Downloads JSON manifests from a URL and turns them into typed objects for the installer. There
 * are two public entry points. loadManifestList reads an index of manifests and sites into a
 * ManifestCollection, and loadRomManifest reads one manifest into a RomCategory. Both fetch text
 * through readBody, then walk the JSON with private helpers that each build one kind of object.
 * Paired singular and plural keys such as "url"/"urls" and "device"/"devices" are merged into one
 * list with the singular value first. All methods are static and keep no state between calls.
 */
package com.valdaza.apps.rom.installer.manifests.parser;

import android.text.TextUtils;
import android.util.Log;

import com.valdaza.apps.rom.installer.manifests.types.MarketApp;
import com.valdaza.apps.rom.installer.manifests.types.ManifestCollection;
import com.valdaza.apps.rom.installer.manifests.types.RomCategory;
import com.valdaza.apps.rom.installer.manifests.types.RomChoice;
import com.valdaza.apps.rom.installer.manifests.types.RomDetails;
import com.valdaza.apps.rom.installer.manifests.types.RomImage;
import com.valdaza.apps.rom.installer.manifests.types.RomManifestInfo;
import com.valdaza.apps.rom.installer.manifests.types.RomRating;
import com.valdaza.apps.rom.installer.manifests.types.RomSite;
import com.valdaza.apps.rom.installer.manifests.types.RomSource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManifestParser {

	private static final String TAG = ManifestParser.class.getName();

	/**
	 * Reads the whole body at the URL as UTF-8 into one string; a failure to open or read throws
	 * IOException, which both public loaders pass on to their callers.
	 */
	private static String readBody(final String sUrl) throws IOException {
		StringBuilder json = new StringBuilder();
		InputStream is = new URL(sUrl).openStream();
		try {
			BufferedReader rd = new BufferedReader(new InputStreamReader(is,
					Charset.forName("UTF-8")));
			int cp;
			while ((cp = rd.read()) != -1) {
				// Each read returns one UTF-16 code unit, so casting to char keeps surrogate pairs
				// intact across two iterations.
				json.append((char) cp);
			}
		} finally {
			// Closing the underlying stream in finally releases the connection even when reading
			// throws; the reader wrapping it is not closed separately.
			is.close();
		}
		return json.toString();
	}

	/**
	 * A body that is not a JSON object throws JSONException from the constructor; missing optional
	 * string keys come back from optString as empty strings rather than null.
	 */
	public static RomCategory loadRomManifest(final String sUrl)
			throws IOException, JSONException {

		JSONObject obj = new JSONObject(readBody(sUrl));

		final String version = obj.optString("version");
		final String homepage = obj.optString("homepage");
		final String googlePlus = obj.optString("google+");
		final String facebook = obj.optString("facebook");
		final String twitter = obj.optString("twitter");
		final String donate = obj.optString("donate");
		final String github = obj.optString("github");
		// If "addons" holds an array, optString yields its JSON text, so the same key feeds both
		// this string and the list parsed from it further down.
		final String addons = obj.optString("addons");

		List<String> devices = new ArrayList<String>();
		List<String> screenshots = new ArrayList<String>();
		// parseRoms logs and drops malformed ROM entries one at a time, but a malformed market app
		// entry throws JSONException out of this whole method.
		List<RomDetails> roms = parseRoms(obj.optJSONArray("roms"));
		List<MarketApp> marketApps = parseMarketApps(obj.optJSONArray("marketapps"));

		// The singular device goes first, then the plural entries are appended and the list is
		// sorted only when "devices" exists; for example "device": "a" with "devices": ["c","b"]
		// gives [a, b, c].
		if (obj.has("device")) {
			devices.add(obj.getString("device"));
		}

		if (obj.has("devices")) {
			JSONArray jsonDevices = obj.getJSONArray("devices");
			final int devicesCount = jsonDevices.length();
			for (int j = 0; j < devicesCount; j++) {
				devices.add(jsonDevices.getString(j));
			}
			Collections.sort(devices);
		}

		// Screenshots keep manifest order, the singular one first, and are never sorted.
		if (obj.has("screenshot")) {
			screenshots.add(obj.getString("screenshot"));
		}

		if (obj.has("screenshots")) {
			JSONArray jsonScreenshots = obj.getJSONArray("screenshots");
			final int ssCount = jsonScreenshots.length();
			for (int j = 0; j < ssCount; j++) {
				screenshots.add(jsonScreenshots.getString(j));
			}
		}

		RomCategory romCategory = new RomCategory(version, homepage, facebook,
				twitter, googlePlus, github, donate, screenshots, roms,
				marketApps, addons);

		// The optional sections are parsed after construction and applied through setters; a
		// failure in one is logged and leaves only that setter uncalled, so the category is still
		// returned.
		if (obj.has("choices")) {
			try {
				final List<RomChoice> choices = parseChoices(obj
						.optJSONArray("choices"));
				romCategory.setPartitions(choices);
			} catch (Exception e) {
				Log.e(TAG, "Failed parsing ROM Choices\nURL: " + sUrl, e);
			}
		}

		// Reparses the same "addons" key that supplied the string above, this time as an array of
		// named sources.
		if (obj.has("addons")) {
			try {
				final List<RomSource> addons2 = parseAddons(obj
						.optJSONArray("addons"));
				romCategory.setBackupItems(addons2);
			} catch (Exception e) {
				Log.e(TAG, "Failed parsing ROM Addons\nURL: " + sUrl, e);
			}
		}

		if (obj.has("images")) {
			try {
				final List<RomImage> images = parseImages(obj
						.optJSONArray("images"));
				romCategory.setExtraEntries(images);
			} catch (Exception e) {
				Log.e(TAG, "Failed parsing ROM Addons\nURL: " + sUrl, e);
			}
		}

		return romCategory;
	}

	/**
	 * Each entry must have "name" and "partition", otherwise JSONException propagates and the
	 * caller logs it and drops the whole list. An empty label falls back to the upper-cased
	 * partition, so partition "boot" with no label gives "BOOT".
	 */
	private static List<RomImage> parseImages(final JSONArray images)
			throws JSONException {
		final List<RomImage> romImages = new ArrayList<RomImage>();
		for (int c = 0; c < images.length(); c++) {
			final JSONObject imgObj = images.getJSONObject(c);
			final String name = imgObj.getString("name");
			List<String> urls = new ArrayList<String>();

			if (imgObj.has("url")) {
				urls.add(imgObj.getString("url"));
			}

			if (imgObj.has("urls")) {
				final JSONArray jUrls = imgObj.getJSONArray("urls");
				final int urlCount = jUrls.length();

				for (int i = 0; i < urlCount; i++) {
					urls.add(jUrls.getString(i));
				}
			}

			final String partition = imgObj.getString("partition");
			final String command = imgObj.optString("command");
			String label = imgObj.optString("label");

			if (TextUtils.isEmpty(label)) {
				label = partition.toUpperCase();
			}

			final RomImage romImage = new RomImage(name, urls, partition,
					command, label);

			romImages.add(romImage);
		}

		return romImages;
	}

	/**
	 * A null array yields an empty list. Each app requires name, icon, summary and packagename,
	 * and any of them missing aborts the whole parse; an empty label becomes "APPS".
	 */
	private static List<MarketApp> parseMarketApps(final JSONArray apps)
			throws JSONException {

		List<MarketApp> romMarketApps = new ArrayList<MarketApp>();

		if (apps != null) {

			final int appCount = apps.length();

			for (int i = 0; i < appCount; i++) {

				JSONObject app = apps.getJSONObject(i);

				final String name = app.getString("name");
				final String icon = app.getString("icon");
				final String summary = app.getString("summary");
				final String packagename = app.getString("packagename");
				String label = app.optString("label");

				if (TextUtils.isEmpty(label)) {
					label = "APPS";
				}

				List<String> urls = new ArrayList<String>();

				if (app.has("url")) {
					urls.add(app.getString("url"));
				}

				if (app.has("urls")) {
					final JSONArray jsonUrls = app.getJSONArray("urls");
					final int size = jsonUrls.length();

					for (int j = 0; j < size; j++) {
						urls.add(jsonUrls.getString(j));
					}
				}

				MarketApp marketApp = new MarketApp(name, icon, summary,
						packagename, urls, label);

				romMarketApps.add(marketApp);

			}

		}

		return romMarketApps;
	}

	/**
	 * Catches JSONException per entry and logs its index, so one bad ROM removes only itself; a
	 * null array yields an empty list.
	 */
	private static List<RomDetails> parseRoms(final JSONArray romDetailsArray) {

		List<RomDetails> romDetailsList = new ArrayList<RomDetails>();

		if (romDetailsArray != null) {
			final int romCount = romDetailsArray.length();

			for (int i = 0; i < romCount; i++) {
				try {
					RomDetails romDetails = parseRom(romDetailsArray
							.getJSONObject(i));
					romDetailsList.add(romDetails);
				} catch (JSONException e) {
					Log.e(TAG, "Failed parsing ROM #" + i, e);
				}
			}

		}

		return romDetailsList;

	}

	/**
	 * Requires name and summary, and label defaults to "ROMS". Incremental is 0 when the key is
	 * absent or not numeric. Addons and choices are null, not empty, when their keys are missing
	 * or are not arrays, so consumers must handle null.
	 */
	private static RomDetails parseRom(JSONObject romObject)
			throws JSONException {

		final String name = romObject.getString("name");
		final String summary = romObject.getString("summary");
		final String modVersion = romObject.optString("modversion");
		final String product = romObject.optString("product");
		final String filename = romObject.optString("filename");
		String label = romObject.optString("label");
		final String icon = romObject.optString("icon");
		final String changelog = romObject.optString("changelog");

		List<String> devices = new ArrayList<String>();
		List<String> urls = new ArrayList<String>();
		List<String> screenshots = new ArrayList<String>();

		final long incremental = romObject.optLong("incremental");

		if (TextUtils.isEmpty(label)) {
			label = "ROMS";
		}

		if (romObject.has("device")) {
			devices.add(romObject.getString("device"));
		}

		if (romObject.has("devices")) {
			JSONArray jsonDevices = romObject.getJSONArray("devices");
			final int devicesCount = jsonDevices.length();

			for (int j = 0; j < devicesCount; j++) {
				devices.add(jsonDevices.getString(j));
			}

			Collections.sort(devices);
		}

		if (romObject.has("url")) {
			urls.add(romObject.getString("url"));
		}

		if (romObject.has("urls")) {
			JSONArray jsonUrls = romObject.getJSONArray("urls");
			final int urlCount = jsonUrls.length();

			for (int j = 0; j < urlCount; j++) {
				urls.add(jsonUrls.getString(j));
			}
		}

		if (romObject.has("screenshot")) {
			screenshots.add(romObject.getString("screenshot"));
		}

		if (romObject.has("screenshots")) {
			JSONArray jsonScreenshots = romObject.getJSONArray("screenshots");
			final int ssCount = jsonScreenshots.length();

			for (int j = 0; j < ssCount; j++) {
				screenshots.add(jsonScreenshots.getString(j));
			}
		}

		// An error inside nested addons or choices propagates to parseRoms, which then drops this
		// entire ROM rather than just the bad section.
		final JSONArray addonsArray = romObject.optJSONArray("addons");
		final List<RomSource> addons = addonsArray != null ? parseAddons(addonsArray)
				: null;

		final JSONArray choicesArray = romObject.optJSONArray("choices");
		final List<RomChoice> choices = choicesArray != null ? parseChoices(choicesArray)
				: null;

		return new RomDetails(name, summary, devices, urls, label, modVersion,
				product, icon, screenshots, filename, changelog, addons,
				choices, incremental);
	}

	/**
	 * Returns null for null input. Otherwise it builds one RomSource per entry in order; name is
	 * required, while filename defaults to an empty string and urls may end up empty.
	 */
	private static List<RomSource> parseAddons(final JSONArray addons)
			throws JSONException {

		List<RomSource> addonsList = null;

		if (addons != null) {
			addonsList = new ArrayList<RomSource>();

			final int addonsCount = addons.length();

			for (int k = 0; k < addonsCount; k++) {
				final JSONObject addonObject = addons.getJSONObject(k);
				final String addonName = addonObject.getString("name");
				final String addonFileName = addonObject
						.optString("filename");
				final List<String> addonUrls = new ArrayList<String>();

				if (addonObject.has("url")) {
					addonUrls.add(addonObject.getString("url"));
				}

				if (addonObject.has("urls")) {
					JSONArray jsonUrls = addonObject.getJSONArray("urls");
					final int urlCount = jsonUrls.length();

					for (int j = 0; j < urlCount; j++) {
						addonUrls.add(jsonUrls.getString(j));
					}
				}

				final RomSource addon = new RomSource(addonName, addonUrls,
						addonFileName);
				addonsList.add(addon);
			}
		}

		return addonsList;
	}

	/**
	 * Returns null for null input. Each choice needs "name" and an "options" array, or
	 * JSONException propagates. Each option becomes a RomSource built like an addon, and options
	 * keep their JSON order inside the choice.
	 */
	private static List<RomChoice> parseChoices(final JSONArray choices)
			throws JSONException {

		List<RomChoice> romChoices = null;

		if (choices != null) {
			romChoices = new ArrayList<RomChoice>();
			final int choiceCount = choices.length();

			for (int k = 0; k < choiceCount; k++) {

				final JSONObject choiceObject = choices.getJSONObject(k);
				final String choiceName = choiceObject.getString("name");
				final JSONArray choiceOptions = choiceObject.getJSONArray("options");

				if (choiceOptions != null) {

					List<RomSource> romOptions = new ArrayList<RomSource>();

					for (int i = 0; i < choiceOptions.length(); i++) {
						JSONObject choiceOption = choiceOptions
								.getJSONObject(i);
						final String choiceOptionName = choiceOption
								.getString("name");
						final String choiceOptionFileName = choiceOption
								.optString("filename");
						final List<String> choiceOptionUrls = new ArrayList<String>();
						
						if (choiceOption.has("url")) {
							choiceOptionUrls.add(choiceOption.getString("url"));
						}
						
						if (choiceOption.has("urls")) {
							final JSONArray choiceOptionUrlsArray = choiceOption.getJSONArray("urls");
							final int urlCount = choiceOptionUrlsArray.length();
							
							for (int j = 0; j < urlCount; j++) {
								choiceOptionUrls.add(choiceOptionUrlsArray.getString(j));
							}
						}

						final RomSource romOption = new RomSource(choiceOptionName, choiceOptionUrls, choiceOptionFileName);
						romOptions.add(romOption);
					}

					final RomChoice romChoice = new RomChoice(choiceName,
							romOptions);

					romChoices.add(romChoice);
				}

			}
		}

		return romChoices;
	}

	/**
	 * Missing "minversion" gives 0, while a missing "manifests" array throws JSONException.
	 * Manifest entries that fail parsing are silently skipped, and an entry whose id is
	 * "clockworkmod" is excluded. Sites stay null when the key is absent, and bad site entries are
	 * skipped.
	 */
	public static ManifestCollection loadManifestList(final String sUrl)
			throws IOException, JSONException {

		JSONObject object = new JSONObject(readBody(sUrl));
		final int minVersion = object.optInt("minversion");
		List<RomManifestInfo> manifestInfo = new ArrayList<RomManifestInfo>();
		final JSONArray manifests = object.getJSONArray("manifests");
		final int manifestsCount = manifests.length();

		for (int i = 0; i < manifestsCount; i++) {
			try {
				RomManifestInfo info = parseManifestInfo(manifests
						.getJSONObject(i));

				if (!info.romId.equals("clockworkmod")) {
					manifestInfo.add(info);
				}

			} catch (JSONException e) {
			}
		}

		List<RomSite> sites = null;
		JSONArray jSites = object.optJSONArray("sites");
		if (jSites != null) {
			sites = new ArrayList<RomSite>();
			final int count = jSites.length();
			for (int i = 0; i < count; i++) {
				try {
					sites.add(parseSite(jSites.getJSONObject(i)));
				} catch (JSONException e) {
				}
			}
		}

		// Sorting happens after filtering and applies only to manifests; sites keep their JSON
		// order.
		Collections.sort(manifestInfo, new RomManifestInfo.RomManifestComparator());

		return new ManifestCollection(minVersion, manifestInfo, sites);
	}

	/**
	 * Name and summary are required and the rest default to empty strings; this reads "googleplus"
	 * without the plus sign, unlike the manifest parsers, which read "google+".
	 */
	private static RomSite parseSite(final JSONObject siteObject)
			throws JSONException {
		final String name = siteObject.getString("name");
		final String url = siteObject.optString("url");
		final String icon = siteObject.optString("icon");
		final String summary = siteObject.getString("summary");
		final String twitter = siteObject.optString("twitter");
		final String googlePlus = siteObject.optString("googleplus");
		final String facebook = siteObject.optString("facebook");
		final String youtube = siteObject.optString("youtube");
		final String packageName = siteObject.optString("package_name");

		return new RomSite(name, url, icon, summary, twitter, googlePlus,
				facebook, youtube, packageName);
	}

	/**
	 * Requires "id" and "summary". The developer comes from "name", falling back to "developer",
	 * and an empty "category" label defaults to "ROMS".
	 */
	private static RomManifestInfo parseManifestInfo(
			final JSONObject manifestObject) throws JSONException {
		final String id = manifestObject.getString("id");
		String developer = manifestObject.optString("name");
		final String description = manifestObject.getString("summary");
		final String icon = manifestObject.optString("icon");
		final String manifest = manifestObject.optString("manifest");
		boolean pro = manifestObject.optBoolean("pro");
		String label = manifestObject.optString("category");
		final String homepage = manifestObject.optString("homepage");
		final String googlePlus = manifestObject.optString("google+");
		final String facebook = manifestObject.optString("facebook");
		final String twitter = manifestObject.optString("twitter");
		final String donate = manifestObject.optString("donate");
		final String github = manifestObject.optString("github");

		List<String> devices = new ArrayList<String>();
		List<String> screenshots = new ArrayList<String>();

		final JSONArray jsonDevices = manifestObject.optJSONArray("devices");
		// Starts from "last_modified" and is replaced by the rating's "date" once the three rating
		// counts parse; a rating without "date" therefore sets it to 0.
		long dateRated = manifestObject.optLong("last_modified");

		String addons = manifestObject.optString("addons");
		RomRating rating = null;

		if (TextUtils.isEmpty(label)) {
			label = "ROMS";
		}

		if (manifestObject.has("device")) {
			devices.add(manifestObject.getString("device"));
		}

		// optJSONArray ignores a non-array "devices" value instead of throwing; only the singular
		// and plural entries are sorted, since keys from "roms" are appended afterwards in
		// iterator order.
		if (jsonDevices != null) {
			final int devicesCount = jsonDevices.length();
			for (int j = 0; j < devicesCount; j++) {
				devices.add(jsonDevices.getString(j));
			}

			Collections.sort(devices);
		}

		// Treats "roms" as a map of device key to flag, adding a key only for boolean true or the
		// exact string "true"; for example {"a":true,"b":"false","c":"true"} adds a and c.
		if (manifestObject.has("roms")) {
			JSONObject jsonRoms = manifestObject.optJSONObject("roms");
			if (jsonRoms != null) {
				Iterator<String> keys = jsonRoms.keys();

				while (keys.hasNext()) {
					String key = keys.next();
					Object object = jsonRoms.get(key);
					boolean supported = false;

					if (object instanceof Boolean) {
						supported = (Boolean) object;
					} else if (object instanceof String) {
						supported = ((String) object).equals("true");
					}

					if (supported) {
						devices.add(key);
					}
				}
			}
		}

		if (manifestObject.has("screenshot")) {
			screenshots.add(manifestObject.getString("screenshot"));
		}

		if (manifestObject.has("screenshots")) {
			JSONArray jsonScreenshots = manifestObject
					.getJSONArray("screenshots");
			final int ssCount = jsonScreenshots.length();
			for (int j = 0; j < ssCount; j++) {
				screenshots.add(jsonScreenshots.getString(j));
			}
		}

		if (TextUtils.isEmpty(developer)) {
			developer = manifestObject.optString("developer");
		}

		// a "free" flag, when present, overrides "pro"
		if (manifestObject.has("free")) {
			Object free = manifestObject.get("free");

			// Only the string "false" makes the manifest pro, and any other string such as "no"
			// makes it free; a value of any other type leaves pro as read from "pro".
			if (free instanceof String) {
				pro = ((String) free).equals("false");
			} else if (free instanceof Boolean) {
				pro = !((Boolean) free);
			}
		}

		// The counts are read as strings and parsed, so numeric JSON like 12 works but a missing
		// key or a value like 4.5 throws NumberFormatException. That exception is caught and
		// logged, leaving rating null and dateRated unchanged.
		if (manifestObject.has("rating")) {
			try {
				final JSONObject jRating = manifestObject.getJSONObject("rating");
				final int totalRating = Integer.parseInt(jRating.optString("totalRating"));
				final int ratingCount = Integer.parseInt(jRating.optString("ratingCount"));
				final int downloadCount = Integer.parseInt(jRating.optString("downloadCount"));
				dateRated = jRating.optLong("date");
				rating = new RomRating(totalRating, ratingCount, downloadCount,
						dateRated);
			} catch (Exception e) {
				Log.e(TAG, "Failed reading rating for " + developer, e);
			}
		}

		// The timestamp passed here is the rating date when a rating parsed, otherwise
		// "last_modified", which is 0 when that key is absent.
		return new RomManifestInfo(id, icon, manifest, developer, description,
				devices, screenshots, pro, label, homepage, facebook, twitter,
				googlePlus, github, donate, dateRated, rating, addons);
	}

}
