/*
 * Worker that copies operation.source to operation.destDir and posts the result as message 3, so
 * that OperationHandler calls finish on its own thread.
 */
package com.valdaza.file.manager.fileops;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

class SingleFileThread extends Thread {

	final FileOperation operation;

	SingleFileThread(FileOperation operation) {
		this.operation = operation;
	}

	@Override
	public void run() {
		Looper.prepare();
		boolean success = operation.copyFile(operation.source, operation.destDir);
		// finish() to be called from handler
		Message msg = operation.handler.obtainMessage(3);
		Bundle data = new Bundle();
		data.putBoolean("result", success);
		msg.setData(data);
		msg.setTarget(operation.handler);
		msg.sendToTarget();
	}

}
