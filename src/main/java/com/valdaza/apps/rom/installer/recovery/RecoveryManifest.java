package com.valdaza.apps.rom.installer.recovery;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The list of recoveries for a device, read from the manifest server: a JSON array of
 * {name, type, url} at RECOVERIES_URL with the device's name (the code names no address for it, so
 * it stands beside the ROM manifests).
 */
public class RecoveryManifest {

	/**
	 * One recovery build for a device: its name (e.g. "3.0.2.4-toro") and its type: 1 ClockworkMod,
	 * 2 ClockworkMod touch, 3 TWRP, 4 unofficial ClockworkMod, 5 stock.
	 */
	public static class RecoveryInfo {
		public String name;
		public int type;
		/** Where the recovery's image is downloaded from. */
		public String url;

		public RecoveryInfo(String name, int type) {
			this.name = name;
			this.type = type;
		}

		/** The recovery id the settings use: "twrp", "cwr", "cwr_unofficial" or "other". */
		public String getRecoveryType() {
			switch (type) {
			case 1:
			case 2:
				return "cwr";
			case 3:
				return "twrp";
			case 4:
				return "cwr_unofficial";
			default:
				return "other";
			}
		}
	}

	public static final String RECOVERIES_URL = "http://manifests.example/android/recoveries/%s.js";

	public static List<RecoveryInfo> fetchRecoveries(String device) throws IOException, JSONException {
		InputStream is = new URL(String.format(RECOVERIES_URL, device)).openStream();
		String json;
		try {
			json = new Scanner(is, "UTF-8").useDelimiter("\\A").next();
		} finally {
			is.close();
		}
		JSONArray array = new JSONArray(json);
		List<RecoveryInfo> recoveries = new ArrayList<RecoveryInfo>();
		for (int i = 0; i < array.length(); i++) {
			JSONObject object = array.getJSONObject(i);
			RecoveryInfo recovery = new RecoveryInfo(object.getString("name"), object.getInt("type"));
			recovery.url = object.optString("url", null);
			recoveries.add(recovery);
		}
		return recoveries;
	}
}
