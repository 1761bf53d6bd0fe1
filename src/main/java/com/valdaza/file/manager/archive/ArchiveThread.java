/*
 * Worker thread that makes sure the target directory exists, builds the archive, then always posts
 * message 1 so that finish runs.
 */
package com.valdaza.file.manager.archive;

import android.os.Looper;

import com.valdaza.apps.root.RootFileUtils;

import java.io.File;

class ArchiveThread extends Thread {
	
	final ArchiveTask task;
	
	ArchiveThread(ArchiveTask task) {
		this.task = task;
	}
	
	@Override
	public void run() {
		Looper.prepare();
		
		File parent = task.archiveFile.getParentFile();
		if (parent != null && !parent.exists()) {
			// When a normal mkdirs fails, RootFileUtils.mkdirs is tried.
			if (!parent.mkdirs())
				RootFileUtils.mkdirs(parent);
		}
		
		switch (task.type) {
			case Zip:
				task.createZip();
				break;
			case Tar:
				task.createTar();
				break;
		} task.handler.sendEmptyMessage(1);
	}
}
