/*
 * Runs on the looper of the thread that created it and applies worker messages to the
 * FileOperation's dialogs and listener. msg.what chooses the case, and the data carries a
 * "message" string or a "result" boolean.
 */
package com.valdaza.file.manager.fileops;

import android.os.Handler;
import android.os.Message;

import java.io.File;

class OperationHandler extends Handler {

	final FileOperation operation;

	OperationHandler(FileOperation operation) {
		this.operation = operation;
	}
	
	@Override
	public void handleMessage(Message msg) {
		String text;
		switch (msg.what) {
			// Code 0 sets the text of the horizontal progress dialog or the message dialog, as
			// useHorizontal selects, but only while not skipped and still showing.
			case 0:
				if (operation.useHorizontal) {
					if (!operation.skipped && operation.progressDialog != null && operation.progressDialog.isShowing()) {
						// First confirm dialog is still showing
						text = msg.getData().getString("message");
						operation.progressDialog.setHorizontalMessage(text);
					}
				} else {
					if (!operation.skipped && operation.messageDialog != null && operation.messageDialog.isShowing()) {
						// First confirm dialog is still showing
						text = msg.getData().getString("message");
						operation.messageDialog.setMessage(text);
					}
				}
				break;
			// Code 1 arrives after each copied file and advances the progress, showing that file's
			// name.
			case 1:
				text = msg.getData().getString("message");
				if (operation.progressDialog != null && !operation.skipped)
					operation.progressDialog.incrementProgressMessage(text);
				break;
			// Code 2 reports one move, with the source path under sr_file and the destination path
			// under dt_file.
			case 2:
				if (operation.listener != null) {
					boolean success = msg.getData().getBoolean("result");
					File oldFile = new File(msg.getData().getString("sr_file"));
					File newFile = new File(msg.getData().getString("dt_file"));
					operation.listener.onFileMoved(operation, success, oldFile, newFile);
				}
				break;
			// Code 3 ends a run with its overall result.
			case 3:
				operation.finish(msg.getData().getBoolean("result"));
				break;
		}
	}

}
