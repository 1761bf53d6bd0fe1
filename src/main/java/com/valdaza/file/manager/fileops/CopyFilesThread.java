package com.valdaza.file.manager.fileops;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import java.io.File;

/**
 * Copies each source into destDir under its own name. It posts what=1 per file and what=3 once at
 * the end.
 */
class CopyFilesThread extends Thread {

	final FileOperation operation;

	CopyFilesThread(FileOperation operation) {
		this.operation = operation;
	}

	@Override
	public void run() {
		Looper.prepare();
		boolean success = true;
		for (File file : operation.sourceFiles) {
			if (operation.cancelled)
				break;
			File dest = new File(operation.destDir, file.getName());
			// Any failed file makes success false for the whole run. An empty
			// list or an immediate cancel sends true.
			if (!operation.copyFile(file, dest))
				success = false;
			// Create handler message and send main progress dialog file name
			Message msg = operation.handler.obtainMessage(1);
			Bundle data = new Bundle();
			data.putString("message",file.getName());
			msg.setData(data);
			msg.setTarget(operation.handler);
			msg.sendToTarget();
		}
		// The handler calls finish() with this result
		Message msg = operation.handler.obtainMessage(3);
		Bundle data = new Bundle();
		data.putBoolean("result", success);
		msg.setData(data);
		msg.setTarget(operation.handler);
		msg.sendToTarget();
	}

}
