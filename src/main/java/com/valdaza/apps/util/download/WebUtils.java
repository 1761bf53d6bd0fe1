/*
 * Two blocking HTTP helpers: one reads a whole response as UTF-8 text, and the other replaces a
 * local file when the remote Content-Length differs from the file's size. Both log failures
 * instead of throwing them and report the outcome through their return values, so they belong off
 * Android's main thread.
 */
package com.valdaza.apps.util.download;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;

public class WebUtils {

    private final static String TAG = WebUtils.class.getName();

    /**
     * When the URL is malformed or reading fails, it returns the text read so far, possibly empty;
     * errors are only logged.
     */
    public static String readText(String url) {
        StringBuilder builder = new StringBuilder();
        try {
            URL website = new URL(url);
            InputStream is = website.openStream();
            try {
                int ptr = 0;
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, Charset.forName("UTF-8")));
                // Reads one char at a time; the BufferedReader spares the stream a call for each
                // character.
                while ((ptr = reader.read()) != -1) {
                    builder.append((char) ptr);
                }
            } finally {
                is.close();
            }
        } catch (MalformedURLException e) {
            Log.d(TAG, "Failed reading url " + url, e);
        } catch (IOException e) {
            Log.d(TAG, "Failed reading url " + url, e);
        }
        return builder.toString();
    }

    /**
     * Returns true when the local file is current or was rewritten and false on an IOException;
     * for a reply other than 200 it returns whether a local copy exists.
     */
    public static boolean downloadIfChanged(String url, String destPath) {
        try {
            URL uUrl = new URL(url);
            File ff = new File(destPath);
            URLConnection c = uUrl.openConnection();
            HttpURLConnection httpConnection = (HttpURLConnection) c;
            if (httpConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                // Size is the only change test. An unknown length of -1 never equals a local size,
                // so such responses are always fetched again, and files of equal size but
                // different content count as unchanged.
                int fileSize = httpConnection.getContentLength();
                int fileLengthLocal = 0;
                if (ff.exists()) {
                    fileLengthLocal = (int) ff.length();
                }
                if (fileSize != fileLengthLocal) {
                    // Remote size differs from the local copy, so fetch it again
                    Log.i(TAG, "New file!");
                    if (ff.exists()) {
                        ff.delete();
                    }
                } else {
                    Log.i(TAG, "Same file, no need to update");
                    return true;
                }
                // The whole body is collected in memory before the file is opened, so the file is
                // written in one call only after the response has been read to the end.
                InputStream is = c.getInputStream();
                try {
                    BufferedInputStream bis = new BufferedInputStream(is);
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    int current = 0;
                    byte[] data = new byte[50];

                    while ((current = bis.read(data, 0, data.length)) != -1) {
                        buffer.write(data, 0, current);
                    }

                    FileOutputStream outStream = new FileOutputStream(ff);
                    try {
                        outStream.write(buffer.toByteArray());
                    } finally {
                        outStream.close();
                    }
                } finally {
                    is.close();
                    httpConnection.disconnect();
                }
                Log.i(TAG, "Downloading complete!");
                return true;
            }
            // Replies other than 200 leave any local file untouched.
            return ff.exists();
        } catch (IOException e) {
            Log.e(TAG, "Error Downloading " + url);
        }
        return false;
    }
}
