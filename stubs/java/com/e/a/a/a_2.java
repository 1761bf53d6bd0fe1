/*
 * Plain stand-in for ROM Manager's recovery-script builder (obfuscated AIDL name; not rebuilt):
 * a() backup, a(zip) restore, a(script, arg) run a script, b(zip) install a zip, d(path) format,
 * b() reboot into recovery and run the script. Only ROM Manager's own app implements it.
 */
package com.e.a.a;

import android.os.RemoteException;

import com.rommanager.api.service.RomManagerService;

public interface a_2 extends RomManagerService {

	void a() throws RemoteException;

	void a(String path) throws RemoteException;

	void a(String script, String arg) throws RemoteException;

	void b(String zip) throws RemoteException;

	void b() throws RemoteException;

	void d(String path) throws RemoteException;
}
