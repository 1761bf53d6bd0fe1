/*
 * Plain stand-in for ROM Manager's service (obfuscated AIDL name; not rebuilt): a() whether the
 * scripting API is available, b() a new script builder, a(zip) install one zip; isConnected() and
 * getService() are the names another caller uses. b.a_2.a(binder) gives the service only when the
 * binder is one of this process (ROM Manager's app is not here), else null.
 */
package com.e.a.a;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.rommanager.api.service.RomManagerService;

public interface b extends IInterface {

	String DESCRIPTOR = "com.koushikdutta.rommanager.api.IROMManagerAPIService";

	boolean a() throws RemoteException;

	com.e.a.a.a_2 b() throws RemoteException;

	void a(String zip) throws RemoteException;

	boolean isConnected() throws RemoteException;

	RomManagerService getService() throws RemoteException;

	class a_2 {
		public static b a(IBinder binder) {
			if (binder == null) return null;
			IInterface local = binder.queryLocalInterface(DESCRIPTOR);
			return local instanceof b ? (b) local : null;
		}
	}
}
