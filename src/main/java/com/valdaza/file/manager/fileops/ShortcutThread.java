/*
 * Worker that remounts the target and source paths read-write, creates the link, and posts the
 * boolean result to the creator's handler as message 0 under symlinked.
 */
package com.valdaza.file.manager.fileops;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import com.valdaza.apps.root.Remounter;
import com.valdaza.apps.root.RootFileUtils;

class ShortcutThread extends Thread {

	final ShortcutCreator creator;

	ShortcutThread(ShortcutCreator creator) {
		this.creator = creator;
	}

	@Override
	public void run() {
		Looper.prepare();
		// Neither mount is set back to read-only afterwards.
		Remounter.remountPath(creator.target.getAbsolutePath(), "rw");
		Remounter.remountPath(creator.source.getAbsolutePath(), "rw");
		boolean symlinked = RootFileUtils.symlink(creator.source, creator.target);
		// The result is shown by the handler
		Message msg = creator.handler.obtainMessage(0);
		Bundle data = new Bundle();
		data.putBoolean("symlinked", symlinked);
		msg.setData(data);
		msg.setTarget(creator.handler);
		msg.sendToTarget();
	}

}
