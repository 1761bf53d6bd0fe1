/*
 * Downloads a text document from a URL and turns it into an AdInfo settings object. readFromUrl
 * fetches the body as a string, and parseAdInfo reads it as a JSON object with a fixed set of
 * required keys. If the JSON cannot be parsed, or any key is missing or has the wrong type, every
 * setting is reset to built-in defaults instead.
 */
package com.valdaza.adhelper;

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
    private static final String TAG = "AdParser";
    /**
     * The URL that parseAdInfo reads, set once in the constructor.
     */
    private String mUrl;

    public AdParser(String url) {
        mUrl = url;
    }

    /**
     * Reads the whole response, decoded as UTF-8, one char at a time. On a malformed URL or any
     * I/O failure it logs the error and returns whatever was read so far. That is an empty string
     * if nothing arrived, so callers never get null.
     */
    public static String readFromUrl(String url) {
        StringBuilder stream = new StringBuilder();
        try {
            InputStream is = new URL(url).openStream();
            try {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is, Charset.forName("UTF-8")));
                int cp;
                while ((cp = bufferedReader.read()) != -1) {
                    stream.append((char) cp);
                }
            } finally {
                // Closing in finally releases the stream even when reading throws partway through.
                is.close();
            }
        } catch (MalformedURLException e) {
            Log.d(TAG, "Failed reading url " + url, e);
        } catch (IOException e) {
            Log.d(TAG, "Failed reading url " + url, e);
        }
        return stream.toString();
    }

    public AdInfo parseAdInfo() {
        AdInfo ad = new AdInfo();
        String line = readFromUrl(mUrl);
        try {
            // An empty or truncated body from a failed download makes this constructor throw, so
            // network failures also end in the defaults below.
            JSONObject json = new JSONObject(line);
            // Every key read below is required: a missing key or a wrong type throws and drops
            // into the catch.
            JSONArray jsonArray = json.getJSONArray("admob_sdk_versions");
            int[] tempList = new int[jsonArray.length()];
            for (int i = 0; i < tempList.length; i++) {
                tempList[i] = jsonArray.getInt(i);
            }
            ad.setEnableAds(json.getBoolean("enable_ads"));
            ad.setEnableAdMob(json.getBoolean("enable_admob"));
            ad.setAdmobMaxSdkInt(json.getInt("max_admob_sdk_version"));
            ad.setAdmobSdkVersions(tempList);
            ad.setAdmobPublisherId(json.getString("admob_publisher_id"));
            ad.setInappAd(json.getBoolean("inapp_ad"));
            ad.setInappUrl(json.getString("inapp_url"));
            ad.setInappBannerUrl(json.getString("ad_banner"));
            ad.setPopupAd(json.getBoolean("popup_ad"));
            ad.setPopupAdId(json.getInt("popup_ad_id"));
            ad.setPopupMinUses(json.getInt("popup_min_uses"));
            ad.setPopupTitle(json.getString("popup_title"));
            ad.setPopupMessage(json.getString("popup_ad_message"));
            ad.setPositiveButtonText(json.getString("popup_ad_positive_button_text"));
            ad.setNegativeButtonText(json.getString("popup_ad_negative_button_text"));
            ad.setWhichBtn(json.getInt("popup_which_btn"));
            ad.setPopupUrl(json.getString("popup_ad_url"));
        } catch (JSONException e) {
            // The catch overwrites every field, including those already set before the failing
            // key. The returned object therefore never mixes parsed and default settings.
            Log.e(TAG, "Failed parsing " + mUrl, e);
            // Defaults
            ad.setEnableAds(true);
            ad.setEnableAdMob(true);
            ad.setAdmobMaxSdkInt(10);
            ad.setAdmobSdkVersions(AdInfo.VAL_ADMOB_SDK_VERSIONS);
            ad.setAdmobPublisherId(AdInfo.VAL_ADMOB_PUBLISHER_ID);
            ad.setInappAd(true);
            ad.setInappUrl("market://details?id=com.example.liberty.toolboxpro");
            ad.setInappBannerUrl("");
            ad.setPopupAd(false);
            ad.setPopupAdId(1);
            ad.setPopupMinUses(2);
            ad.setPopupTitle("");
            ad.setPopupMessage("");
            ad.setPositiveButtonText("");
            ad.setNegativeButtonText("");
            ad.setWhichBtn(0);
            ad.setPopupUrl("");
        }
        return ad;
    }
}
