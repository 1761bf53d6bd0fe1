/*
 * Plain stand-in for ROM Manager's service interface (not rebuilt): restore a nandroid backup and
 * reboot into recovery. Only ROM Manager's own app implements it.
 */
package com.rommanager.api.service;

import android.os.RemoteException;

public interface RomManagerService {

	void restoreBackup(String path, boolean boot, boolean system, boolean cache, boolean data, boolean sdext)
			throws RemoteException;

	void rebootRecovery() throws RemoteException;
}
