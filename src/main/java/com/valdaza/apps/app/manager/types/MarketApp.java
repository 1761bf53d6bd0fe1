/*
 * Holds the details of one store listing, filled either from Intent extras in a Bundle or from a
 * map whose keys are looked up through CATEGORY_KEYS. Comments collects review data from intent
 * arrays into lists and can append more from later intents. Both constructors set price to "Free"
 * when it is empty and currency to "USD" when it is missing.
 */
package com.valdaza.apps.app.manager.types;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class MarketApp {

	/**
	 * Five lists appended in the same order from matching intent arrays, so entries at one index
	 * describe one comment when the arrays have equal lengths.
	 */
	public static class Comments {

		public List<String> texts;
		public List<String> authors;
		public List<String> userIds;
		public List<Long> times;
		public List<Integer> ratings;

		public Comments(Intent i) {
			String[] text = i.getStringArrayExtra("comments_text_array");
			int[] rating = i.getIntArrayExtra("comments_rating_array");
			String[] author = i.getStringArrayExtra("comments_author_array");
			long[] time = i.getLongArrayExtra("comments_time_array");
			String[] userid = i.getStringArrayExtra("comments_userid_array");

			authors = new ArrayList<String>();
			texts = new ArrayList<String>();
			userIds = new ArrayList<String>();
			times = new ArrayList<Long>();
			ratings = new ArrayList<Integer>();

			// All five arrays must be present; if any is missing nothing is added and the lists
			// stay empty.
			if (null != author && null != text && null != time && null != userid && null != rating) {
				authors.addAll(Arrays.asList(author));
				texts.addAll(Arrays.asList(text));
				userIds.addAll(Arrays.asList(userid));
				for (long t : time)
					times.add(t);
				for (int t : rating)
					ratings.add(t);
			}
		}

		/**
		 * Appends to the lists the constructor created, following the same all-or-nothing rule, so
		 * comments from several intents accumulate.
		 */
		public void addComments(Intent i) {
			String[] text = i.getStringArrayExtra("comments_text_array");
			int[] rating = i.getIntArrayExtra("comments_rating_array");
			String[] author = i.getStringArrayExtra("comments_author_array");
			long[] time = i.getLongArrayExtra("comments_time_array");

			String[] userid = i.getStringArrayExtra("comments_userid_array");

			if (null != author && null != text && null != time && null != userid && null != rating) {
				authors.addAll(Arrays.asList(author));
				texts.addAll(Arrays.asList(text));
				userIds.addAll(Arrays.asList(userid));

				for (long t : time)
					times.add(t);

				for (int t : rating)
					ratings.add(t);

			}
		}

	}

	/**
	 * The map constructor reads keys by position, so reordering this array changes which field
	 * each key fills; e.g. index 10 is "package_name" and 16 is "title".
	 */
	private static final String[] CATEGORY_KEYS = { "cat_int", "cat_type", "category", "content_rating", "description",
			"downloads", "featured_graphic", "market_source", "market_update", "min_sdk", "package_name", "price",
			"promo_video", "rating", "screenshots", "size", "title", "version", "website", "version_code", "developer",
			"number_ratings", "price_currency", "price_numeric", "icon", "icon_72", "deep_link", "market_url" };

	public String packageName;
	public String title;
	public String id;
	public String category;
	public String appType;
	public String creator;
	public String creatorId;
	public String email;
	public String website;
	public String version;
	public int versionCode;
	public String description;
	public String recentChanges;
	public String price;
	public String currency;
	public String iconUrl;
	public String icon72Url;
	public String rating;
	public int ratingsCount;
	public String downloadText;
	public int downloadCount;
	public long installSize;
	public int screenshotCount;
	public String[] screenshots;
	public String[] screenshotUrls;
	public String[] permissions;
	public String senderId;
	public String promoVideo;

	public Comments comments;

	/**
	 * If the intent carries no extras, getExtras returns null and the Bundle constructor throws
	 * NullPointerException on its first read.
	 */
	public MarketApp(Intent i) {
		this(i.getExtras());
	}

	/**
	 * Missing keys leave strings null and numbers 0, as the Bundle getters return those defaults.
	 */
	public MarketApp(Bundle b) {
		packageName = b.getString("package_name");
		title = b.getString("title");
		id = b.getString("id");
		category = b.getString("category");
		appType = b.getString("app_type");
		creator = b.getString("creator");
		creatorId = b.getString("creator_id");
		version = b.getString("version");
		versionCode = b.getInt("version_code");
		rating = b.getString("rating");
		ratingsCount = b.getInt("ratings_count");
		description = b.getString("description");
		price = b.getString("price");
		currency = b.getString("currency");
		email = b.getString("email");
		website = b.getString("website");
		downloadCount = b.getInt("download_count");
		downloadText = b.getString("download_text");
		installSize = b.getLong("install_size");
		permissions = b.getStringArray("permissions");
		promoVideo = b.getString("promo_video");
		recentChanges = b.getString("recent_changes");
		screenshotCount = b.getInt("screenshot_count");
		senderId = b.getString("sender_id");
		if (price == null || price.equals(""))
			price = "Free";
		if (currency == null || currency.equals(""))
			currency = "USD";
	}

	/**
	 * Each read has its own try, so a missing or wrongly typed value leaves that field at its
	 * default without stopping the rest; e.g. a missing version_code unboxes null, throws, and
	 * versionCode stays 0.
	 */
	public MarketApp(HashMap<String, Object> map) {

		try {
			packageName = (String) map.get(CATEGORY_KEYS[10]);
		} catch (Exception e) {
		}

		try {
			title = (String) map.get(CATEGORY_KEYS[16]);
		} catch (Exception e) {
		}

		try {
			id = packageName;
		} catch (Exception e) {
		}

		try {
			category = (String) map.get(CATEGORY_KEYS[2]);
		} catch (Exception e) {
		}

		try {
			creator = (String) map.get(CATEGORY_KEYS[20]);
		} catch (Exception e) {
		}

		try {
			creatorId = creator;
		} catch (Exception e) {
		}

		try {
			version = (String) map.get(CATEGORY_KEYS[17]);
		} catch (Exception e) {
		}

		try {
			versionCode = (Integer) map.get(CATEGORY_KEYS[19]);
		} catch (Exception e) {
		}

		try {
			// The value must be a Double; 4.5 becomes "4.5", and any other type leaves rating
			// null.
			rating = Double.toString((Double) map.get(CATEGORY_KEYS[13]));
		} catch (Exception e) {
		}

		try {
			ratingsCount = (Integer) map.get(CATEGORY_KEYS[21]);
		} catch (Exception e) {
		}

		try {
			description = (String) map.get(CATEGORY_KEYS[4]);
		} catch (Exception e) {
		}

		try {
			price = (String) map.get(CATEGORY_KEYS[11]);
		} catch (Exception e) {
		}

		try {
			email = (String) map.get("developer_email");
		} catch (Exception e) {
		}

		try {
			website = (String) map.get(CATEGORY_KEYS[18]);
		} catch (Exception e) {
		}

		try {
			downloadText = (String) map.get(CATEGORY_KEYS[5]);
		} catch (Exception e) {
		}

		try {
			// Only a Long is accepted; an Integer fails the cast and leaves installSize at 0.
			installSize = (Long) map.get(CATEGORY_KEYS[15]);
		} catch (Exception e) {
		}

		try {
			promoVideo = (String) map.get(CATEGORY_KEYS[12]);
		} catch (Exception e) {
		}

		try {
			// The count is the length of the screenshots array; if the key is missing the
			// resulting exception is caught and the count stays 0.
			screenshotCount = ((String[]) map.get(CATEGORY_KEYS[14])).length;
		} catch (Exception e) {
		}

		try {
			screenshots = (String[]) map.get(CATEGORY_KEYS[14]);
		} catch (Exception e) {
		}

		try {
			screenshotUrls = (String[]) map.get(CATEGORY_KEYS[14]);
		} catch (Exception e) {
		}

		try {
			senderId = (String) map.get(CATEGORY_KEYS[10]);
		} catch (Exception e) {
		}

		try {
			icon72Url = (String) map.get(CATEGORY_KEYS[25]);
		} catch (Exception e) {
		}

		try {
			iconUrl = (String) map.get(CATEGORY_KEYS[24]);
		} catch (Exception e) {
		}

		// These are fixed values, not read from the map.
		appType = "App";
		currency = "USD";
		if (TextUtils.isEmpty(price))
			price = "Free";

	}
}
