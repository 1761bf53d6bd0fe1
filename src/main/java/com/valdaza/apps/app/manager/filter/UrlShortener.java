/*
 * Shortens a link with one GET to the shortening API, URL-encoding the long link into the query
 * and returning the trimmed response body as the short link; any failure surfaces as IOException.
 */
package com.valdaza.apps.app.manager.filter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Shortens the store links that are shared (preference use_bitly) through the link shortener's
 * plain-text API: the answer's body is the short link.
 */
public class UrlShortener {

	static final String API_URL = "http://bitly.example/v3/shorten?format=txt&longUrl=";

	public String shorten(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(API_URL + URLEncoder.encode(url, "UTF-8")).openConnection();
		try {
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
				throw new IOException("Shortening failed: HTTP " + conn.getResponseCode());
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			for (int n; (n = in.read(buffer)) != -1;)
				out.write(buffer, 0, n);
			in.close();
			// trim drops surrounding whitespace such as a trailing newline, and an empty result
			// throws rather than returning an empty link.
			String shortUrl = out.toString("UTF-8").trim();
			if (shortUrl.length() == 0)
				throw new IOException("Shortening failed: empty answer");
			return shortUrl;
		} finally {
			conn.disconnect();
		}
	}
}
