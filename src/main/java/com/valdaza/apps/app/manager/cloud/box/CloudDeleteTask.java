/*
 * Deletes every backup file of one cloud app from Box, one request at a time. The first call to
 * deleteNext collects the file ids and reports how many there are. Each FileDeleteListener
 * completion then calls deleteNext again, until no ids remain. At that point the app is broadcast
 * as deleted and reported to the listener. The id list is built only once, so one instance serves
 * a single app.
 */
package com.valdaza.apps.app.manager.cloud.box;

import android.content.Context;
import android.content.Intent;

import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.valdaza.apps.box.BoxHelper;

import java.util.ArrayList;
import java.util.List;

public class CloudDeleteTask {

	private com.box.androidlib.Box boxClient;

	private String authToken;

	/**
	 * The value -1 marks an id that was not found, and such ids are left out of the list.
	 */
	private long apkId = -1, dataId = -1, iconId = -1, jsonId = -1;

	/** The list of file ids to delete */
	private List<Long> fileIds;

	private int index;

	private Context context;

	public CloudDeleteTask(BoxHelper provider) {
		boxClient = provider.getBoxClient();
		authToken = provider.getAuthToken();
		context = provider.getContext();
	}

	public void deleteNext(CloudApp app, DeleteListener listener) {
		if (fileIds == null) { // this is just a one time thing
			fileIds = new ArrayList<Long>();
			index = 0;
			// Each id is parsed from its path string; if that fails, it falls back to the Box file
			// array in extra, where index 0 is the json, 1 the apk, 2 the tar and 3 the icon.
			try {
				jsonId = Long.parseLong(app.jsonPath);
			} catch (NumberFormatException ignore) {
				if (app.extra != null && app.extra instanceof com.box.androidlib.DAO.BoxFile[]) {
					com.box.androidlib.DAO.BoxFile[] arr = (com.box.androidlib.DAO.BoxFile[]) app.extra;
					jsonId = arr[0].getId();
				}
			}
			try {
				apkId = Long.parseLong(app.apkPath);
			} catch (NumberFormatException ignore) {
				if (app.extra != null && app.extra instanceof com.box.androidlib.DAO.BoxFile[]) {
					com.box.androidlib.DAO.BoxFile[] arr = (com.box.androidlib.DAO.BoxFile[]) app.extra;
					apkId = arr[1].getId();
				}
			}
			try {
				dataId = Long.parseLong(app.tarPath);
			} catch (NumberFormatException ignore) {
				if (app.extra != null && app.extra instanceof com.box.androidlib.DAO.BoxFile[]) {
					com.box.androidlib.DAO.BoxFile[] arr = (com.box.androidlib.DAO.BoxFile[]) app.extra;
					if (arr[2] != null) dataId = arr[2].getId();
				}
			}
			try {
				iconId = Long.parseLong(app.iconPath);
			} catch (NumberFormatException ignore) {
				if (app.extra != null && app.extra instanceof com.box.androidlib.DAO.BoxFile[]) {
					com.box.androidlib.DAO.BoxFile[] arr = (com.box.androidlib.DAO.BoxFile[]) app.extra;
					if (arr[3] != null) iconId = arr[3].getId();
				}
			}
			// Ids are deleted in the order json, apk, tar, icon; if only the json and apk ids are
			// found, the reported count is 2.
			if (jsonId != -1)
				fileIds.add(jsonId);
			if (apkId != -1)
				fileIds.add(apkId);
			if (dataId != -1)
				fileIds.add(dataId);
			if (iconId != -1)
				fileIds.add(iconId);
			listener.onCount(fileIds.size());
		}
		// This also runs at once for an app with no ids, so no delete request is made for it.
		if (index >= fileIds.size()) {
			Intent i = new Intent();
			i.setAction("com.valdaza.apps.app.manager.cloud.DELETED_CLOUD_APP");
			i.putExtra("cloud_apps", app);
			context.sendBroadcast(i);
			listener.onDeleted(app);
		} else {
			long fileId = fileIds.get(index);
			index++;
			boxClient.delete(
							authToken, "file", fileId, new FileDeleteListener(this,
											listener, app));
		}
	}

	public interface DeleteListener {
		public void onStart();

		public void onCount(int count);

		public void onDeleted(CloudApp app);

		public void onError(CloudApp app);
	}
}
