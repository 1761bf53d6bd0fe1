/*
 * Narrows a list of cloud backups according to a FilterType and always returns a new list, leaving
 * the input untouched. Install-state filters compare each backup with the installed apps that
 * AppLoader.getApps returns, matching them by package name and then by version code. The other
 * filters look only at the system and downloaded flags on each CloudApp.
 */
package com.valdaza.apps.app.manager.cloud;

import com.valdaza.apps.app.manager.backup2.AppLoader;
import com.valdaza.apps.app.manager.types.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class CloudAppFilter {
	
	public enum FilterType {
		All, Downloaded, System, Not_Installed, Installed, Same_As_Installed, Older_Than_Installed, Newer_Than_Installed, App_And_Data, App_Only
	}
	
	public enum InstallState {
		Not_Installed, Installed, Same_As_Installed, Older_Than_Installed, Newer_Than_Installed
	}
	
	/**
	 * Every case copies its matches into a fresh list, so callers can change the result without
	 * affecting apps.
	 */
	public static List<CloudApp> filter(FilterType filter, List<CloudApp> apps) {
		List<CloudApp> filteredApps = new ArrayList<CloudApp>();
		switch (filter) {
		case All:
			filteredApps.addAll(apps);
			break;
		
		// Downloaded keeps the entries whose system flag is false, through getUserApps.
		case Downloaded:
			filteredApps.addAll(getUserApps(apps));
			break;
		
		case System:
			filteredApps.addAll(getSystemApps(apps));
			break;
		
		// These cases read the installed list again on each call through AppLoader.getApps.
		case Not_Installed:
			filteredApps.addAll(filterByInstallState(InstallState.Not_Installed, AppLoader.getApps(), apps));
			break;
		
		case Installed:
			filteredApps.addAll(filterByInstallState(InstallState.Installed, AppLoader.getApps(), apps));
			break;
		
		case Same_As_Installed:
			filteredApps.addAll(filterByInstallState(InstallState.Same_As_Installed, AppLoader.getApps(), apps));
			break;
		
		case Older_Than_Installed:
			filteredApps.addAll(filterByInstallState(InstallState.Older_Than_Installed, AppLoader.getApps(), apps));
			break;
		
		case Newer_Than_Installed:
			filteredApps.addAll(filterByInstallState(InstallState.Newer_Than_Installed, AppLoader.getApps(), apps));
			break;
		
		case App_And_Data:
			filteredApps.addAll(getAppAndDataApps(apps));
			break;
		
		case App_Only:
			filteredApps.addAll(getAppOnlyApps(apps));
			break;
		}
		
		return filteredApps;
	}
	
	public static List<CloudApp> getSystemApps(List<CloudApp> apps) {
		List<CloudApp> systemApps = new ArrayList<CloudApp>();
		for (CloudApp app : apps) {
			if (app.system)
				systemApps.add(app);
		}
		
		return systemApps;
	}
	
	public static List<CloudApp> getUserApps(List<CloudApp> apps) {
		List<CloudApp> userApps = new ArrayList<CloudApp>();
		for (CloudApp app : apps) {
			if (app.system == false)
				userApps.add(app);
		}
		
		return userApps;
	}
	
	/**
	 * Matches only backups whose APK is downloaded and whose data is not; getAppAndDataApps needs
	 * both.
	 */
	public static List<CloudApp> getAppOnlyApps(List<CloudApp> apps) {
		List<CloudApp> appOnly = new ArrayList<CloudApp>();
		for (CloudApp cloudApp : apps) {
			if (cloudApp.downloaded && cloudApp.dataDownloaded == false)
				appOnly.add(cloudApp);
		}
		
		return appOnly;
	}
	
	public static List<CloudApp> getAppAndDataApps(List<CloudApp> apps) {
		List<CloudApp> appAndData = new ArrayList<CloudApp>();
		for (CloudApp cloudApp : apps) {
			if (cloudApp.downloaded && cloudApp.dataDownloaded)
				appAndData.add(cloudApp);
		}
		
		return appAndData;
	}
	
	/**
	 * Each backup is looked up by package name with a linear scan of installed, so the cost is the
	 * product of both list sizes. An installed app counts as Installed and also as exactly one of
	 * the three version states.
	 */
	public static List<CloudApp> filterByInstallState(InstallState state, List<AppInfo> installed, List<CloudApp> apps) {
		List<CloudApp> afterFilter = new ArrayList<CloudApp>();
		
		// When the installed list is null or empty the result is empty for every state,
		// Not_Installed included.
		if (installed == null || installed.isEmpty())
			return afterFilter;
		
		AppInfo found = null;
		
		for (CloudApp app : apps) {
			found = null;
			
			for (AppInfo info : installed) {
				if (info.packageName.equals(app.packageName)) {
					found = info;
					break;
				}
			}
			
			if (found == null) {
				if (state == InstallState.Not_Installed)
					afterFilter.add(app);
			} else {
				if (state == InstallState.Installed)
					afterFilter.add(app);
				
				// The states compare the backup with the installed copy. Installed versionCode 5
				// against a backup with 3 counts as Older_Than_Installed, 5 against 7 counts as
				// Newer_Than_Installed, and equal codes count as Same_As_Installed.
				if (found.packageInfo.versionCode == app.versionCode) {
					if (state == InstallState.Same_As_Installed)
						afterFilter.add(app);
				} else if (found.packageInfo.versionCode > app.versionCode) {
					if (state == InstallState.Older_Than_Installed)
						afterFilter.add(app);
				} else if (found.packageInfo.versionCode < app.versionCode) {
					if (state == InstallState.Newer_Than_Installed)
						afterFilter.add(app);
				}
			}
		}
		
		return afterFilter;
	}
	
}
