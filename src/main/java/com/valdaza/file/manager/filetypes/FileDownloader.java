/*
 * Downloads a URL into a file on whatever thread runs it. Progress and the final status go to the
 * optional handler as what=153 messages. A failed or refused download leaves no file behind.
 */
package com.valdaza.file.manager.filetypes;

import android.os.Handler;
import android.os.Message;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a URL to a file. It posts what=153 to the handler with arg2: 1 for each percent
 * downloaded, 2 when done, 3 when the server refused, 0 on an error.
 */
public class FileDownloader implements Runnable {

	private final String url;
	private final String path;
	private Handler handler;

	public FileDownloader(String url, String path) {
		this.url = url;
		this.path = path;
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		int status;
		File file = new File(path);
		HttpURLConnection conn = null;
		InputStream in = null;
		OutputStream out = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			// Any response other than 200 is reported as refused.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				status = 3;
			} else {
				// The content length is -1 when unknown; the total > 0 guard then suppresses
				// progress messages.
				long total = conn.getContentLength(), done = 0;
				int percent = 0;
				in = conn.getInputStream();
				out = new FileOutputStream(file);
				byte[] buf = new byte[8192];
				// read returns -1 at end of stream, which ends the loop.
				for (int n; (n = in.read(buf)) > 0;) {
					out.write(buf, 0, n);
					done += n;
					// Posts one message per whole percent crossed; with total 1000 and done
					// jumping to 250, percent runs 0 to 24, giving 25 posts.
					for (; total > 0 && percent < done * 100 / total; percent++) post(1);
				}
				out.close();
				in.close();
				status = 2;
			}
		} catch (Exception e) {
			status = 0;
		} finally {
			closeQuietly(out);
			closeQuietly(in);
			if (conn != null) conn.disconnect();
		}
		// Removes partial output; in the refused case no file was opened.
		if (status != 2) file.delete();
		post(status);
	}

	private static void closeQuietly(Closeable c) {
		if (c == null) return;
		try {
			c.close();
		} catch (IOException ignored) {
		}
	}

	private void post(int status) {
		if (handler != null) {
			// arg1 is always 0; the status travels in arg2.
			Message msg = handler.obtainMessage(153, 0, status);
			handler.sendMessage(msg);
		}
	}
}
