/*
 * Turns a Facebook permissions response into a sorted array of granted permission names and hands
 * it to the subclass's onSuccess. Parse errors and each transport error reported by the async
 * runner are wrapped in a SocializeException and passed to onError from SocializeListener, so a
 * subclass supplies onSuccess and onError.
 */
package com.socialize.networks.facebook;

import com.socialize.error.SocializeException;
import com.socialize.facebook.AsyncFacebookRunner;
import com.socialize.facebook.FacebookError;
import com.socialize.listener.SocializeListener;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class FacebookPermissionCallback implements AsyncFacebookRunner.RequestListener, SocializeListener {

    @Override
    public void onComplete(String response, Object state) {
        try {

            JSONObject perms = new JSONObject(response);

            // If "data" is missing or null, the response is reported through onError.
            if(perms.has("data") && !perms.isNull("data")) {
                JSONArray data = perms.getJSONArray("data");

                // Only the first entry of the data array is read; an empty array makes
                // getJSONObject throw, which ends in onError.
                JSONObject permTest = data.getJSONObject(0);
                JSONArray permTestNames = permTest.names();

                List<String> list = new ArrayList<String>();
                for (int i = 0; i < permTestNames.length(); i++) {
                    String key = permTestNames.getString(i);
                    // A key counts as granted only when its value reads as the integer 1, so
                    // {"email":1,"publish_stream":0} yields just email; a value that cannot be
                    // read as an int throws and goes to onError.
                    if(permTest.getInt(key) == 1) {
                        list.add(key);
                    }
                }

                String[] foundPerms = list.toArray(new String[list.size()]);
                // Sorting gives callers an alphabetical order that does not depend on the JSON key
                // order.
                Arrays.sort(foundPerms);
                onSuccess(foundPerms);
            }
            else {
                // Thrown so the missing-data case shares the catch below with parse errors.
                throw new JSONException("No permission data in response");
            }

        }
        catch (JSONException e) {
            onError(new SocializeException(e));
        }
    }

    @Override
    public void onFacebookError(FacebookError e, Object state) {
        onError(new SocializeException(e));
    }

    @Override
    public void onFileNotFoundException(FileNotFoundException e, Object state) {
        onError(new SocializeException(e));
    }

    @Override
    public void onIOException(IOException e, Object state) {
        onError(new SocializeException(e));
    }

    @Override
    public void onMalformedURLException(MalformedURLException e, Object state) {
        onError(new SocializeException(e));
    }

    public abstract void onSuccess(String[] foundPerms);
}
