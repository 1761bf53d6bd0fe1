/*
 * Loader that, off the main thread, posts the user name and password as a UTF-8 url-encoded form
 * to the given url. It returns the HTTP status and the trimmed reply body as a LoginResult.
 */
package com.valdaza.apps.goo.im.api;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Posts the user name and password (args "username", "password") to the goo.im login url and
 * reads back the account hash.
 */
public class LoginLoader extends AsyncTaskLoader<LoginResult> {
	final String url;
	final Bundle args;

	public LoginLoader(Context context, String url, Bundle args) {
		super(context);
		this.url = url;
		this.args = args;
	}

	@Override
	protected void onStartLoading() {
		forceLoad();
	}

	@Override
	public LoginResult loadInBackground() {
		// Stays -1 if the request fails before a status arrives.
		int code = -1;
		HttpURLConnection c = null;
		try {
			c = (HttpURLConnection) new URL(url).openConnection();
			// Sending a request body makes HttpURLConnection use POST.
			c.setDoOutput(true);
			String body = "username=" + URLEncoder.encode(args.getString("username", ""), "UTF-8")
					+ "&password=" + URLEncoder.encode(args.getString("password", ""), "UTF-8");
			OutputStream out = c.getOutputStream();
			out.write(body.getBytes("UTF-8"));
			out.close();
			code = c.getResponseCode();
			// Throws for error statuses; the catch then keeps the code but returns a null hash.
			InputStream in = c.getInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			try {
				for (int n; (n = in.read(buf)) != -1;)
					bytes.write(buf, 0, n);
			} finally {
				in.close();
			}
			String hash = bytes.toString("UTF-8").trim();
			// A blank or whitespace-only reply becomes a null hash.
			return new LoginResult(code, hash.length() == 0 ? null : hash);
		} catch (Exception e) {
			return new LoginResult(code, null);
		} finally {
			if (c != null)
				c.disconnect();
		}
	}
}
