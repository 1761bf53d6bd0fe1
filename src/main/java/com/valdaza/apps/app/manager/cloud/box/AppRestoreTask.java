package com.valdaza.apps.app.manager.cloud.box;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;

import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.valdaza.apps.app.manager.cloud.CloudAppHelper;
import com.valdaza.apps.box.BoxHelper;

import java.io.File;

/**
 * Responsible for restoring an existing backup from Box. It downloads the .apk and,
 * if present, the .tar of the backup, installs the apk and restores the data.
 */
public class AppRestoreTask {

	public interface RestoreListener {
		/**
		 * Called when the downloads are done and installing starts.
		 */
		public void onStart();

		/**
		 * Called when trying to download a file, indicates which part to be downloaded.
		 * 
		 * @param count
		 *        The total number of parts to be restored
		 * @param index
		 *        The index of the part to be restored; the .apk is downloaded first,
		 *        then the .tar for the app.
		 */
		public void onAttempt(int count, int index);
		
		/**
		 * max is the size recorded in the backup for the file being downloaded. value is the count
		 * of bytes received so far.
		 */
		public void onProgress(long max, long value);

		/**
		 * Called if the download resulted in an error. This also means installing
		 * wasn't triggered.
		 */
		public void onError();

		/**
		 * Called when the current download is cancelled.
		 */
		public void onCancel();

		/**
		 * Called when the app was installed and its data restored.
		 */
		public void onSuccess();
	}

	/**
	 * Bound to the looper of the thread that first loads the class. onCancel from the install
	 * thread and onSuccess are posted here.
	 */
	static final Handler mainHandler = new Handler();

	/**
	 * The target APK file to be downloaded.
	 */
	File apkFile;

	/**
	 * The target TAR file to be downloaded.
	 */
	File dataFile;

	/**
	 * The target app.
	 */
	CloudApp app;

	/**
	 * The Box file id of the .apk to download.
	 */
	private long apkFileId;

	/**
	 * The Box file id of the .tar to download.
	 */
	long dataFileId;

	/** The size of the .apk */
	long apkFileSize;
	
	/** The size of the .tar */
	long dataFileSize;

	/**
	 * Flags that are set once the .apk and the .tar were downloaded.
	 */
	boolean apkDownloaded, dataDownloaded;

	/**
	 * A flag to indicate if the .apk and .tar already existed before this download was
	 * started. If they didn't exist at the beginning, they are deleted after being
	 * restored, <i>unless the keepFiles property is true</i>.
	 */
	boolean apkExists, dataExists;

	/**
	 * If this flag is true, the downloaded .apk and .tar are kept after restoring.
	 */
	boolean keepFiles;

	/**
	 * The current download task for this backup event.
	 */
	com.box.androidlib.Utils.Cancelable currentDownload;

	/**
	 * A listener to indicate some events if the backup task is being triggered from the
	 * UI. Since it's a user-based event, the UI should react to it.
	 */
	RestoreListener listener;

	/**
	 * Only the install thread reads this, before the install and again before the data restore.
	 */
	private volatile boolean cancelled;

	/** True if the .tar should be downloaded and its data restored */
	boolean canResume = true;

	/** Preferences for backing up and whatnot. */
	private SharedPreferences prefs;

	/** Number of files to download and index of part attempting download */
	private int partCount, partIndex;

	Context context;

	private com.box.androidlib.Box boxClient;

	private String authToken;

	private BoxHelper session;

	CloudAppHelper cloudStorage;

	public AppRestoreTask(BoxHelper session) {
		this.session = session;
		context = session.getContext();
		cloudStorage = new CloudAppHelper(context);
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		boxClient = this.session.getBoxClient();
		authToken = this.session.getAuthToken();
		keepFiles = CloudAppHelper.verboseLogging;
	}

	/**
	 * Starts or continues the downloading of an application.
	 * 
	 * @param app
	 *        The app to download.
	 */
	public void start(CloudApp app, RestoreListener listener) {
		// The download listeners call this again after each finished download. The flags choose
		// the next step: apk, then tar, then install.
		this.app = app;
		this.listener = listener;
		// apkFile is null only on the first call, so prepareDownload runs once per instance.
		if (apkFile == null) { // first time
			prepareDownload();
			// With no apk value nothing can be restored, so the error is reported before any
			// download.
			if (apkFileId == -1) {
				this.listener.onError();
				return;
			}
		}
		if (!apkDownloaded) {
			downloadApk();
		} else if (!dataDownloaded && (dataFileId != -1) && canResume) {
			downloadData();
		} else {
			finishDownload();
		}
	}

	/**
	 * This should cancel the download if one is in progress. Pretty
	 * self-explanatory.
	 */
	public void cancel() {
		cancelled = true;
		if (currentDownload != null)
			currentDownload.cancel();
	}

	/**
	 * Determines the local target files, remembers whether they already existed, and
	 * reads the Box file ids and sizes of the backup.
	 */
	private void prepareDownload() {
		apkFile = AppUtils.getApkBackupFile(prefs,
						app.system, app.packageName);
		dataFile = AppUtils.getTarBackupFile(prefs, app.packageName);
		
		apkExists = apkFile.exists();
		dataExists = dataFile.exists();
		// -1 marks a value as unknown. Later checks compare against it.
		apkFileId = dataFileId = -1;
		apkFileSize = dataFileSize = -1;
		if (app.extra != null && app.extra instanceof com.box.androidlib.DAO.BoxFile[]) {
			com.box.androidlib.DAO.BoxFile[] arr = (com.box.androidlib.DAO.BoxFile[]) app.extra;
			// The array form is used only when it has exactly four entries. Entries 1 and 2 belong
			// to the apk and the tar.
			if(arr.length == 4) {
				apkFileId = arr[1].getId();
				dataFileId = arr[2] == null ? -1 : arr[2].getId();
				apkFileSize = arr[1].getSize();
				dataFileSize = arr[2] == null ? -1 : arr[2].getSize();
			}
		}
		// Both paths are parsed in one try block. For example, if apkPath is "123" and tarPath is
		// null, apkFileId becomes 123 while dataFileId and both sizes stay -1, so only the apk is
		// downloaded.
		if (apkFileId == -1) {
			try {
				apkFileId = Long.parseLong(app.apkPath);
				dataFileId = Long.parseLong(app.tarPath);
				apkFileSize = app.appSize;
				dataFileSize = app.dataSize;
			} catch (NumberFormatException ignore) {
			}
		}

		// partCount is 1, or 2 when a tar is known. With both files present, onAttempt gets (2, 0)
		// and then (2, 1).
		partCount = 1; // always download the apk
		partIndex = 0;
		if (dataFileId != -1)
			partCount++;
	}

	/**
	 * Downloads the apk from Box.
	 */
	private void downloadApk() {
		listener.onAttempt(partCount, partIndex);
		partIndex++;
		// Stored so cancel() can reach the running download.
		currentDownload = boxClient.download(authToken, apkFileId, apkFile, null,
						new ApkDownloadListener(this));
	}

	/**
	 * Downloads the tar. See {@link #downloadApk()} for details.
	 */
	private void downloadData() {
		listener.onAttempt(partCount, partIndex);
		partIndex++;
		currentDownload = boxClient.download(authToken, dataFileId, dataFile, null,
						new DataDownloadListener(this));
	}

	/**
	 * Checks if cancelled.
	 * 
	 * @return True if download was cancelled.
	 */
	final boolean checkCancelled() {
		if (cancelled) {
			// Posted because this is called from the install thread, and the listener expects
			// onCancel on mainHandler's thread.
			mainHandler.post(new RestoreCancelRunnable(this));
		}
		return cancelled;
	}

	/**
	 * Called when the downloads are finished. Installs the apk and restores the data on
	 * another thread.
	 */
	private void finishDownload() {
		// onStart runs on the calling thread, before the install thread starts.
		listener.onStart();
		new RestoreInstallThread(this).start();
	}
}
