package com.valdaza.file.manager.filetypes;

import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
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
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				status = 3;
			} else {
				long total = conn.getContentLength(), done = 0;
				int percent = 0;
				InputStream in = conn.getInputStream();
				OutputStream out = new FileOutputStream(file);
				byte[] buf = new byte[8192];
				for (int n; (n = in.read(buf)) > 0;) {
					out.write(buf, 0, n);
					done += n;
					for (; total > 0 && percent < done * 100 / total; percent++) post(1);
				}
				out.close();
				in.close();
				status = 2;
			}
			conn.disconnect();
		} catch (Exception e) {
			status = 0;
		}
		if (status != 2) file.delete();
		post(status);
	}

	private void post(int status) {
		if (handler != null) {
			Message msg = handler.obtainMessage(153, 0, status);
			handler.sendMessage(msg);
		}
	}
}
