/*
 * Reads the minfree string on a background thread, parses it into the owner's values, and posts
 * the owner's reloadTask to the main handler. It saves the first string it reads as the system
 * default.
 */
package com.valdaza.apps.task.manager.minfree;

class MinfreeLoadThread extends Thread {
	
	final MinfreeView owner;
	
	MinfreeLoadThread(MinfreeView owner) {
		this.owner = owner;
	}
	
	@Override
	public void run() {
		try {
			String minfree = MinfreeView.readMinfree();
			// A null read leaves the values unchanged and posts nothing.
			if (minfree != null) {
				owner.values = MinfreeView.parseMinfree(minfree);
				MinfreeView.mainHandler.post(owner.reloadTask);
				// Written only when no default is stored yet, so the first value seen is kept and
				// later reads never overwrite it.
				if (owner.prefs.getString("minfree_system_default", null) == null) {
					owner.prefs.setString("minfree_system_default", minfree);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
