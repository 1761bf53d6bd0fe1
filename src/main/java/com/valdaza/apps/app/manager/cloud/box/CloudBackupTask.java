package com.valdaza.apps.app.manager.cloud.box;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;

import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.valdaza.apps.app.manager.cloud.CloudAppHelper;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.box.BoxHelper;
import com.valdaza.apps.root.RootUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Task for making a cloud backup on Box. The backup can consist of these files:
 * <ol>
 * <li>.apk of the app.</li>
 * <li>.tar with the app data.</li>
 * <li>.png for the app icon.</li>
 * <li>.json with extra application info.</li>
 * </ol>
 */
public class CloudBackupTask {

	/**
	 * The callbacks do not all run on one thread. onStart runs on the thread that calls start().
	 * Cancellation after preparation is posted through mainHandler, and so is onComplete.
	 */
	public interface BackupListener {
		/**
		 * Called when the backup task begins, before any work has been done.
		 */
		public void onStart();

		/**
		 * Called when uploading a file.
		 * 
		 * @param file
		 *        The file being uploaded.
		 */
		public void onFileUploading(File file);

		/**
		 * Called when all the files are backed up and ready for uploading.
		 * 
		 * @param files
		 *        A list of files that will be uploaded to the cloud drive.
		 */
		public void onFilesReady(List<File> files);

		/**
		 * Called on an error.
		 * 
		 * @param message
		 *        The reason for the error. Will <b>NOT</b> be resource-based.
		 */
		public void onError(String message);

		/**
		 * Called when the backup task finishes successfully. First, files are copied. Then
		 * the files are uploaded. Then the temp files are deleted.
		 */
		public void onComplete();

		/**
		 * Called when the task is cancelled, for example after
		 * {@link CloudBackupTask#cancel() cancel()} is called.
		 */
		public void onCancelled();
	}

	/**
	 * This Handler is created when the class loads, so it posts to the looper of whichever thread
	 * first loads this class.
	 */
	static final Handler mainHandler = new Handler();

	/**
	 * The location where the temporary .png and .json files are stored.
	 */
	static final File backupDir = new File(RootUtils.getSdcardPath(), ".box_backup");

	/** The name of the Box folder the backups are uploaded to. */
	public static String boxFolderName = "Acme Studio";

	/** The APK file to be backed up */
	File apkFile;
	/** The full TAR file to be backed up */
	File dataFile;
	/** The app icon to upload */
	File iconFile;
	/** The json file containing extra application info */
	File jsonFile;

	/**
	 * This flag is set to true if an APK file was created,
	 * for ease of knowing when to delete it (we don't delete a .apk file if it already
	 * existed).
	 */
	boolean apkCreated;

	/**
	 * The AppInfo for the application to backup.
	 */
	private AppInfo appInfo;

	/** The list of files to upload to Box. */
	List<File> filesToUpload;

	/**
	 * Each of these is set only when its file reports "upload_ok". A null one is left out of the
	 * broadcast.
	 */
	com.box.androidlib.DAO.BoxFile apkUpload, dataUpload, iconUpload, jsonUpload;

	/**
	 * The current upload task. This is stored so the backup can be cancelled while
	 * uploading.
	 */
	private com.box.androidlib.Utils.Cancelable currentUpload;

	/** The Box folder the files are uploaded to. */
	com.box.androidlib.DAO.BoxFolder folderInfo;

	/** Various preferences for the backup, such as where the cloud files should go. */
	private SharedPreferences prefs;

	/** True if a .tar file should also be copied */
	private boolean backupData = true;

	/** True if a created .apk and .tar are deleted after uploading */
	boolean cleanupOnFail = true;

	private Context context;

	/**
	 * This is the position of the next file in filesToUpload. uploadNext reads it and then
	 * increments it, so after the last upload it equals the list size.
	 */
	int uploadIndex;

	/**
	 * Checked after preparation and again after the folder is created.
	 */
	volatile boolean cancelled;

	private BoxHelper cloudSession;

	CloudAppHelper cloudStorage;

	BackupListener listener;

	public CloudBackupTask(BoxHelper cloudSession, AppInfo appInfo) {
		this.appInfo = appInfo;
		this.cloudSession = cloudSession;
		context = cloudSession.getContext();
		cloudStorage = new CloudAppHelper(context);
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		apkFile = appInfo.getApkFile(prefs);
		dataFile = appInfo.getDataFile(prefs);
		iconFile = new File(backupDir, appInfo.packageName + ".png");
		jsonFile = new File(backupDir, appInfo.packageName + ".json");
		filesToUpload = new ArrayList<File>();

		backupData = CloudAppHelper.jsonEnabled;
		cleanupOnFail = CloudAppHelper.iconCacheEnabled;
		// This field is static, so every new task overwrites the folder name that all instances
		// use.
		boxFolderName = prefs.getString("box_backup_location",
						"Acme Studio");
	}

	public CloudBackupTask setListener(BackupListener listener) {
		this.listener = listener;
		return this;
	}

	/**
	 * Must be called before start(), because prepareFiles reads backupData.
	 */
	public CloudBackupTask setIncludeData(boolean val) {
		backupData = val;
		return this;
	}

	/**
	 * Cancels the current backup execution and stops any in-progress uploads.
	 */
	public void cancel() {
		// The flag is read when preparation finishes and when the folder reply arrives. An upload
		// that has already started is not checked against it.
		cancelled = true;
		if (currentUpload != null)
			currentUpload.cancel();
	}

	/**
	 * onStart runs synchronously, before the preparation thread starts.
	 */
	public void start() {
		// Clears any earlier cancel() before a new run.
		cancelled = false;
		if (listener != null)
			listener.onStart();
		// prepare the files off the UI thread
		new BackupStartThread(this).start();
	}

	/**
	 * Prepares the cloud upload. This includes copying the APK and TAR files, saving the
	 * icon and json files, and determining which files should be uploaded.
	 */
	final void prepareFiles() {
		/*
		 * Files to copy.
		 */
		if (!apkFile.exists()) { // copy the backup if it doesn't already exist
			AppUtils.copyApkWithRoot(context, appInfo, apkFile);
			// Set only when this task produced the apk, so deleteTempFiles never removes an apk
			// that was already there.
			apkCreated = true;
		}

		// An existing tar is still uploaded even when backupData is false, because the queue loop
		// checks only whether each file exists.
		if (!dataFile.exists() && backupData) // back up the data unless it already exists
			AppUtils.backupAppData(context, appInfo, dataFile);

		if (!iconFile.exists()) // save the icon unless it already exists
			cloudStorage.saveIcon(appInfo, iconFile);

		// Update the .json file
		cloudStorage.saveJson(appInfo, jsonFile);

		// queue the files that exist for uploading
		File[] files = {apkFile, dataFile, iconFile, jsonFile};
		// The queue order is apk, tar, icon, json. Any file that could not be created is left out.
		for (File file : files) {
			if (file.exists())
				filesToUpload.add(file);
		}

		// notify the UI thread that we're done processing
		mainHandler.post(new BackupCompleteRunnable(this));
	}

	/**
	 * Creates the Box folder named {@link #boxFolderName} for the application files
	 * to be uploaded.
	 */
	final void createFolder() {
		// The reply arrives in FolderListener, which starts the uploads.
		cloudSession.getBoxClient().createFolder(
						cloudSession.getAuthToken(), 0L, boxFolderName, false,
						new FolderListener(this));
	}

	/**
	 * Uploads the next file in the queue, for the application backup.
	 */
	final void uploadNext() {
		// Throws IndexOutOfBoundsException when no file remains. UploadListener checks the index
		// before it calls this again.
		File file = filesToUpload.get(uploadIndex);
		uploadIndex++;
		com.box.androidlib.Box boxClient = cloudSession.getBoxClient();
		String authToken = cloudSession.getAuthToken();
		String filename = file.getName();
		long folderId = folderInfo.getId();
		if (listener != null)
			listener.onFileUploading(file);
		// Kept so cancel() can reach the upload that is running.
		currentUpload = boxClient.upload(
						authToken, "upload", file, filename, folderId, new UploadListener(
										this, file));
	}

	/**
	 * Deletes the temporary files in an asynchronous task, and calls
	 * {@link BackupListener#onComplete() onComplete} when finished.
	 */
	final void deleteTempFilesAsync() {
		new DeleteBackupThread(this).start();
	}

	/**
	 * Deletes the temporary files that were uploaded.
	 */
	final void deleteTempFiles() {
		// Once cleared, cancel() no longer reaches the finished upload.
		currentUpload = null;
		iconFile.delete();
		jsonFile.delete();
		// The tar is removed only together with an apk this task created. A tar made while the apk
		// already existed is kept.
		if (apkCreated && cleanupOnFail) {
			dataFile.delete();
			apkFile.delete();
		}
	}

	/**
	 * Broadcasts that the cloud app was uploaded, with the ids and sizes of the
	 * uploaded files.
	 */
	final void broadcastUploaded() {
		// Every exception is swallowed, so a failed broadcast never stops the temp-file cleanup
		// that follows.
		try {
			CloudApp ca = CloudApp.fromAppInfo(context, appInfo);
			ca.provider = CloudApp.CloudProvider.Box;
			if (apkUpload != null) {
				// Stored as decimal text. CloudDeleteTask and AppRestoreTask read these fields
				// back with Long.parseLong.
				ca.apkPath = Long.toString(apkUpload.getId());
				ca.appSize = apkUpload.getSize();
			}
			if (dataUpload != null) {
				ca.tarPath = Long.toString(dataUpload.getId());
				ca.dataSize = dataUpload.getSize();
			}
			if (iconUpload != null) {
				ca.iconPath = Long.toString(iconUpload.getId());
				ca.cacheSize = iconUpload.getSize();
			}
			if (jsonUpload != null) {
				ca.jsonPath = Long.toString(jsonUpload.getId());
				ca.obbSize = jsonUpload.getSize();
			}
			Intent i = new Intent();
			i.setAction("com.valdaza.apps.app.manager.cloud.UPLOADED_CLOUD_APP");
			i.putExtra("appinfo", appInfo);
			i.putExtra("cloud_apps", ca);
			context.sendBroadcast(i);
		} catch (NullPointerException e) {
		} catch (Exception e) {
		}
	}
}
