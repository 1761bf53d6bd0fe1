/*
 * Replacement for the outside servers that the code names (ROM manifests and images, the ROM
 * description lookup, the notification ad, the Facebook Graph lookup ...): one in-process server on
 * 127.0.0.1, ports 80 (http) and 443 (https, with the keystore the build makes), answering by the
 * request's Host and path from the first data folder holding <host>/<path>: the folder named by
 * -Dstub.server.data (default target/server-www, where tests put what they need), then
 * stubs/server/www (the data shipped for starting the app); the first is emptied when a run starts. Byte ranges are served for resumed
 * downloads. The description lookup (get_description_url.php?id=ID) is a small handler: it answers
 * the URL of <same folder>/descriptions/ID.txt when that file is there, else nothing. The 42matters
 * lookup (apps/lookup.json?p=PACKAGE) answers <same folder>/lookup/PACKAGE.json. The link shortener's
 * API (/v3/shorten?longUrl=URL) answers http://<host>/<hex hash of URL>.
 * The JVM reaches it through -Djdk.net.hosts.file=target/hosts (every host of stubs/server/hosts ->
 * this checkout's loopback address, which stubs/server/keystore.sh picks); it listens there.
 */
package com.valdaza.stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer implements HttpHandler {

	private static boolean started;

	/** Starts the server once per JVM; later calls do nothing. */
	public static synchronized void start() throws Exception {
		if (started) return;
		// Each run starts without the data earlier runs' tests put there.
		clear(roots()[0]);
		InetAddress local = InetAddress.getByName("files.example");
		StubServer handler = new StubServer();
		HttpServer http = null;
		// Another test run on this machine may hold the ports for a while: wait for them (up to
		// 10 minutes), so this run's requests reach this run's data.
		for (int i = 0; http == null; i++) {
			try {
				http = HttpServer.create(new InetSocketAddress(local, 80), 0);
			} catch (java.net.BindException e) {
				if (i == 600) throw e;
				if (i % 30 == 0) System.err.println("stub server: waiting for ports 80/443");
				Thread.sleep(1000);
			}
		}
		http.createContext("/", handler);
		http.setExecutor(Executors.newCachedThreadPool(StubServer::daemon));
		http.start();
		String store = System.getProperty("javax.net.ssl.trustStore");
		if (store != null && new File(store).exists()) {
			char[] pass = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
			KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
			try (InputStream in = new FileInputStream(store)) {
				ks.load(in, pass);
			}
			KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			kmf.init(ks, pass);
			SSLContext ssl = SSLContext.getInstance("TLS");
			ssl.init(kmf.getKeyManagers(), null, null);
			HttpsServer https = null;
			for (int i = 0; https == null; i++) {
				try {
					https = HttpsServer.create(new InetSocketAddress(local, 443), 0);
				} catch (java.net.BindException e) {
					if (i == 600) throw e;
					Thread.sleep(1000);
				}
			}
			https.setHttpsConfigurator(new HttpsConfigurator(ssl));
			https.createContext("/", handler);
			https.setExecutor(Executors.newCachedThreadPool(StubServer::daemon));
			https.start();
			// Robolectric later puts Conscrypt first among the security providers; the JDK's TLS
			// tables and the default client socket factory are set up now, with the JDK's own.
			ssl.createSSLEngine();
			HttpsURLConnection.getDefaultSSLSocketFactory();
		}
		started = true;
	}

	private static void clear(File f) {
		File[] children = f.listFiles();
		if (children != null) for (File c : children) clear(c);
		f.delete();
	}

	private static Thread daemon(Runnable r) {
		Thread t = new Thread(r, "stub-server");
		t.setDaemon(true);
		return t;
	}

	/** The data folders, in the order they are searched. */
	static File[] roots() {
		return new File[] { new File(System.getProperty("stub.server.data", "target/server-www")),
				new File("stubs/server/www") };
	}

	static File find(String host, String path) {
		for (File root : roots()) {
			File f = new File(new File(root, host), path);
			if (f.isFile()) return f;
		}
		return null;
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		try {
			String host = ex.getRequestHeaders().getFirst("Host");
			host = host == null ? "" : host.replaceFirst(":\\d+$", "");
			String path = ex.getRequestURI().getPath();
			if (path.endsWith("/get_description_url.php")) {
				String query = ex.getRequestURI().getQuery();
				String id = query == null ? "" : query.replaceFirst("^.*\\bid=([^&]*).*$", "$1");
				String dir = path.substring(0, path.lastIndexOf('/'));
				String rel = dir + "/descriptions/" + id + ".txt";
				send(ex, 200, find(host, rel) == null ? new byte[0]
						: ("http://" + host + rel).getBytes(StandardCharsets.UTF_8), 0);
				return;
			}
			if (path.equals("/v3/shorten")) {
				String query = ex.getRequestURI().getQuery();
				String url = query == null ? "" : query.replaceFirst("^.*\\blongUrl=([^&]*).*$", "$1");
				send(ex, 200, ("http://" + host + "/" + Integer.toHexString(url.hashCode())).getBytes(StandardCharsets.UTF_8), 0);
				return;
			}
			if (path.endsWith("/apps/lookup.json")) { // 42matters: <same folder>/lookup/<package>.json
				String query = ex.getRequestURI().getQuery();
				String pkg = query == null ? "" : query.replaceFirst("^(.*&)?p=([^&]*).*$", "$2");
				path = path.substring(0, path.length() - 5) + "/" + pkg + ".json";
			}
			File f = find(host, path);
			if (f == null) {
				send(ex, 404, new byte[0], 0);
				return;
			}
			byte[] body = Files.readAllBytes(f.toPath());
			String range = ex.getRequestHeaders().getFirst("Range");
			if (range != null && range.matches("bytes=\\d+-")) {
				int from = Integer.parseInt(range.substring(6, range.length() - 1));
				if (from < body.length) {
					ex.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + (body.length - 1) + "/" + body.length);
					send(ex, 206, body, from);
					return;
				}
			}
			send(ex, 200, body, 0);
		} finally {
			ex.close();
		}
	}

	private static void send(HttpExchange ex, int code, byte[] body, int from) throws IOException {
		int len = body.length - from;
		ex.sendResponseHeaders(code, len == 0 ? -1 : len);
		if (len > 0) {
			try (OutputStream out = ex.getResponseBody()) {
				out.write(body, from, len);
			}
		}
	}
}
