/*
 * Receives the archiving thread's messages on the task's looper thread: what=0 reports one
 * archived file name, what=1 ends the task.
 */
package com.valdaza.file.manager.archive;

import android.os.Handler;
import android.os.Message;

class ArchiveHandler extends Handler {
	
	final ArchiveTask task;
	
	ArchiveHandler(ArchiveTask task) {
		this.task = task;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			// The name comes from the "message" bundle key that every progress sender in
			// ArchiveTask fills.
			case 0:
				// Get file name from message
				String message = msg.getData().getString("message");
				
				// Update progress dialog if it was not minimized
				if (task.progressDialog != null && !task.minimized)
					task.progressDialog.incrementProgressMessage(message);
				
				if (task.progressListener != null)
					task.progressListener.onFileArchived(message);
				break;
			case 1:
				// The worker sends this only after createZip or createTar has returned, so success
				// is already final when finish reads it.
				task.finish();
				break;
		}
	}
}
