/*
 * Starts the outside-server replacement (StubServer) before any test runs; surefire registers it
 * as a JUnit listener, so the app started by the start runner reaches it too.
 */
package com.valdaza.stubs.server;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

public class StubServerListener extends RunListener {
	@Override
	public void testRunStarted(Description description) throws Exception {
		StubServer.start();
	}
}
