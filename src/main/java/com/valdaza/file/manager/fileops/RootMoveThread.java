package com.valdaza.file.manager.fileops;

import android.os.Message;

import com.valdaza.apps.root.Remounter;
import com.valdaza.apps.root.RootFileUtils;

/**
 * Moves the single file as root after remounting its target folder read-write. It posts the move
 * result (what=2), then finish (what=3).
 */
class RootMoveThread extends Thread {

	final FileOperation operation;

	RootMoveThread(FileOperation operation) {
		this.operation = operation;
	}

	@Override
	public void run() {
		Remounter.remountPath(operation.destDir.getParent(), "rw");
		boolean ok = RootFileUtils.move(operation.source, operation.destDir);
		operation.renamed = ok && operation.rename;
		operation.report(ok, operation.source, operation.destDir);
		Message msg = operation.bundle(ok);
		msg.what = 3;
		msg.setTarget(operation.handler);
		msg.sendToTarget();
	}

}
