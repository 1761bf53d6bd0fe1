/*
 * Carries a context, message and duration and shows the toast when run, so AppUtils.showToast can
 * post it to another thread's handler.
 */
package com.valdaza.apps.util.helpers;

import android.content.Context;
import android.widget.Toast;

final class ToastTask implements Runnable {

	final Context context;
	final String message;
	final int duration;

	ToastTask(Context context, String message, int duration) {
		this.context = context;
		this.message = message;
		this.duration = duration;
	}

	@Override
	public void run() {
		Toast.makeText(context, message, duration).show();
	}
	
}
