/*
 * Plain stand-in for ROM Manager's recovery-script builder (not rebuilt): backup() backup,
 * backupWithPath(path) backup to a path, runProgram(script, arg) run a script, installZip(zip)
 * install a zip, format(path) format, runScript() reboot into recovery and run the script. Only
 * ROM Manager's own app implements it.
 */
package com.koushikdutta.rommanager.api;

import android.os.RemoteException;

import com.rommanager.api.service.RomManagerService;

public interface IClockworkRecoveryScriptBuilder extends RomManagerService {

	void backup() throws RemoteException;

	void backupWithPath(String path) throws RemoteException;

	void runProgram(String script, String arg) throws RemoteException;

	void installZip(String zip) throws RemoteException;

	void runScript() throws RemoteException;

	void format(String path) throws RemoteException;
}
