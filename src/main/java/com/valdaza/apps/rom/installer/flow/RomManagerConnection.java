/*
 * Service connection used by bindRomManager: when ROM Manager connects, the binder is wrapped and
 * stored in the installer's romManager field, which the "cwr" paths check for null.
 */
package com.valdaza.apps.rom.installer.flow;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.koushikdutta.rommanager.api.IROMManagerAPIService;

class RomManagerConnection implements ServiceConnection {

	final RomInstaller2 installer;

	RomManagerConnection(RomInstaller2 installer) {
		this.installer = installer;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		installer.romManager = IROMManagerAPIService.Stub.asInterface(service);
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		// The stored romManager is not cleared here.
		Log.d("RomInstaller", "onServiceDisconnected");
	}

}
