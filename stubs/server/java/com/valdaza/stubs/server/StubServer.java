// Replacement for the servers the code names (DESIGN.md, "Servers"): one in-process server on
// 127.0.0.1, ports 80 and 443, answering by Host and path from stubs/server/www/<host>/<path>.
// The JVM reaches it through -Djdk.net.hosts.file=stubs/server/hosts; TLS uses the keystore the
// build makes (target/server.jks), which is also the trust store.
package com.valdaza.stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {

  /**
   * Starts the server once per JVM (a system property marks it, since test sandboxes load this
   * class more than once); later calls do nothing. A port still held by another process is
   * waited for a while.
   */
  public static void start() throws Exception {
    synchronized (System.class) {
      if (System.getProperty("stubserver.started") != null) return;
      File www = new File("stubs/server/www").getAbsoluteFile();
      HttpServer http = HttpServer.create();
      HttpsServer https = HttpsServer.create();
      bind(http, 80);
      bind(https, 443);
      http.createContext("/", ex -> serve(www, ex));
      https.setHttpsConfigurator(new HttpsConfigurator(tls()));
      https.createContext("/", ex -> serve(www, ex));
      http.start();
      https.start();
      System.setProperty("stubserver.started", "true");
    }
  }

  private static void bind(HttpServer server, int port) throws Exception {
    for (int i = 0; ; i++) {
      try {
        server.bind(new InetSocketAddress("127.0.0.1", port), 0);
        return;
      } catch (java.net.BindException e) {
        if (i == 60) throw e;
        Thread.sleep(500);
      }
    }
  }

  private static SSLContext tls() throws Exception {
    String store = System.getProperty("javax.net.ssl.trustStore", "target/server.jks");
    char[] pass = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
    KeyStore ks = KeyStore.getInstance("PKCS12");
    try (FileInputStream in = new FileInputStream(store)) { ks.load(in, pass); }
    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    kmf.init(ks, pass);
    SSLContext ctx = SSLContext.getInstance("TLS");
    ctx.init(kmf.getKeyManagers(), null, null);
    return ctx;
  }

  /** GET of www/<host>/<path>: the file, or 404. */
  private static void serve(File www, HttpExchange ex) throws IOException {
    String host = ex.getRequestHeaders().getFirst("Host");
    host = host == null ? "" : host.replaceFirst(":\\d+$", "");
    File f = new File(new File(www, host), ex.getRequestURI().getPath()).getCanonicalFile();
    boolean ok = f.getPath().startsWith(www.getPath() + File.separator) && f.isFile();
    byte[] body = ok ? Files.readAllBytes(f.toPath()) : "not found".getBytes();
    ex.sendResponseHeaders(ok ? 200 : 404, body.length);
    try (OutputStream out = ex.getResponseBody()) { out.write(body); }
  }
}
