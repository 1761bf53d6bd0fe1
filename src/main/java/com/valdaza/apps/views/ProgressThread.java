/*
 * Ticks every 40 ms until stopped, normally posting full progress with a new colour; once
 * animating is set it clears the flag and posts 100 down to 1, then 0 up to 100, 201 ticks or
 * about eight seconds.
 */
package com.valdaza.apps.views;

import android.os.Looper;

class ProgressThread extends Thread {
	
	final ProgressController owner;
	
	ProgressThread(ProgressController owner) {
		this.owner = owner;
	}
	
	@Override
	public void run() {
		Looper.prepare();
		while (!owner.stopped) {
			if (owner.animating) { 
				owner.animating = false;
				for (int i = 100; i > 0; i--) {
					try {
						// An interrupt only cuts the sleep short; the loop carries on until
						// stopped is true.
						Thread.sleep(40);
					} catch (InterruptedException e) {}
					if (owner.stopped) {
						break;
					}
					owner.postProgress(i, owner.nextColor());
				}
				for (int i = 0; i <= 100; i++) {
					try {
						Thread.sleep(40);
					} catch (InterruptedException e) {}
					if (owner.stopped) {
						break;
					}
					owner.postProgress(i, owner.nextColor());
				}
			} else {
				try {
					Thread.sleep(40);
				} catch (InterruptedException e) {}
				if (owner.stopped) {
					break;
				}
				owner.postProgress(100, owner.nextColor());
			}
		}
	}
}
