/*
 * Looks up an app by package name through a JSON web API and flattens the response into a map
 * keyed by the fixed field list. JSON arrays become String arrays, and other values are stored as
 * returned. A field absent from the response maps to null because opt returns null for it.
 */
package com.valdaza.apps.app.manager.filter;

import android.util.Log;

import com.valdaza.apps.util.download.WebUtils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FortyTwoMattersApi {
    private static final String[] keys = { "cat_int", "cat_type", "category", "content_rating", "description",
        "downloads", "featured_graphic", "market_source", "market_update", "min_sdk", "package_name", "price",
        "promo_video", "rating", "screenshots", "size", "title", "version", "website", "version_code", "developer",
        "number_ratings", "price_currency", "price_numeric", "icon", "icon_72", "deep_link", "market_url" };

    public static HashMap<String, Object> lookupApp(String app) {
        HashMap<String, Object> data = new HashMap<String, Object>();
        String token = "YOUR_ACCESS_TOKEN";
        String url = "https://42matters.com/api/1/apps/lookup.json?p=" + app
            + "&access_token=" + token;
        String result = WebUtils.readText(url);
        // The token is masked before the URL is logged.
        Log.i("FourtyTwoMattersApi", "url: " + url.replace(token, "***"));
        Log.i("FourtyTwoMattersApi", "response:\n" + result);
        // A null response returns an empty map. A parse failure, in contrast, leaves every key
        // present.
        if (result != null) {
            try {
                JSONObject json = new JSONObject(result);
                for (String key : keys) {
                    Object obj = json.opt(key);
                    // Each array element is converted with getString, so a screenshots array of
                    // three entries becomes a String[3].
                    if (obj != null && obj instanceof JSONArray) {
                        int count = ((JSONArray) obj).length();
                        String[] arr = new String[count];
                        for (int i = 0; i < count; i++)
                            arr[i] = ((JSONArray) obj).getString(i);
                        data.put(key, arr);
                    } else
                        data.put(key, obj);
                }
            } catch (JSONException e) {
                Log.e("FourtyTwoMattersApi", "could not parse response", e);
                // Keys stored before the exception keep their values, and the remaining keys are
                // set to null, so every field name is present in the map.
                for (String key : keys) {
                    if (!data.containsKey(key))
                        data.put(key, null);
                }
            }
        }
        return data;
    }
}
