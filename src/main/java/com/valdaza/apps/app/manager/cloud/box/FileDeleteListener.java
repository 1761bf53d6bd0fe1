/*
 * Handles the result of one Box file deletion. Any completion, whatever its status, moves on to
 * the next file; an I/O error reports the whole app as failed and stops its remaining deletions.
 */
package com.valdaza.apps.app.manager.cloud.box;

import com.valdaza.apps.app.manager.cloud.CloudApp;

import java.io.IOException;

class FileDeleteListener implements com.box.androidlib.ResponseListeners.DeleteListener {
	final CloudDeleteTask owner;

	final CloudDeleteTask.DeleteListener listener;

	final CloudApp app;

	FileDeleteListener(CloudDeleteTask owner, CloudDeleteTask.DeleteListener listener,
					CloudApp app) {
		this.owner = owner;
		this.listener = listener;
		this.app = app;
	}

	@Override
	public void onIOException(IOException e) {
		listener.onError(app);
	}

	@Override
	public void onComplete(String status) {
		listener.onStart();
		owner.deleteNext(app, listener);
	}

}
