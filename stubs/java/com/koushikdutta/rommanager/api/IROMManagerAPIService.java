/*
 * Plain stand-in for ROM Manager's service (not rebuilt): isPremium() whether the scripting API is
 * available, createClockworkRecoveryScriptBuilder() a new script builder, installZip(zip) install one
 * zip; isConnected() and getService() are the names another caller uses. Stub.asInterface(binder)
 * gives the service only when the binder is one of this process (ROM Manager's app is not here),
 * else null.
 */
package com.koushikdutta.rommanager.api;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.rommanager.api.service.RomManagerService;

public interface IROMManagerAPIService extends IInterface {

	String DESCRIPTOR = "com.koushikdutta.rommanager.api.IROMManagerAPIService";

	boolean isPremium() throws RemoteException;

	IClockworkRecoveryScriptBuilder createClockworkRecoveryScriptBuilder() throws RemoteException;

	void installZip(String zip) throws RemoteException;

	boolean isConnected() throws RemoteException;

	RomManagerService getService() throws RemoteException;

	class Stub {
		public static IROMManagerAPIService asInterface(IBinder binder) {
			if (binder == null) return null;
			IInterface local = binder.queryLocalInterface(DESCRIPTOR);
			return local instanceof IROMManagerAPIService ? (IROMManagerAPIService) local : null;
		}
	}
}
