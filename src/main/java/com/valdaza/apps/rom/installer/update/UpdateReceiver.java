package com.valdaza.apps.rom.installer.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class UpdateReceiver extends BroadcastReceiver {

	/**
	 * When a timed alarm occurs, this method handles starting the service.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		Log.i("UpdateReceiver", "Starting service to check for ROM updates...");
        Intent service = new Intent(context, UpdateService.class);
        context.startService(service);
	}

}
