package com.valdaza.file.manager.fileops;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.dialog.ThemedDialog.ListItem;
import com.valdaza.file.manager.filetypes.MimeTypes;
import com.jrummyapps.resources3.ResourceIds.DrawableIds;
import com.jrummyapps.resources.AppResources.StringIds;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareFileDialog {

	File[] files;
	Context context;
	boolean multiple;

	public ShareFileDialog(Context context, File... files) {
		this.context = context;
		this.files = files;
		// At least one file is needed, because the single-file paths read files[0].
		multiple = files.length > 1;
	}

	public void show() {
		createDialog().show();
	}
	
	public ThemedDialog createDialog() {
		List<ListItem> items = getShareTargets();
		String message = null;
		// When no activity matches, the list is empty and a message is shown instead.
		if (items.isEmpty()) {
			message = context.getString(StringIds.dm_no_activity_for_file);
		}
		String title = multiple ? context.getString(StringIds.tb_share) : files[0].getName();
		return new ThemedDialog.DialogBuilder(context)
				.setIconRes(DrawableIds.tb_send)
				.setTitle2(title).setMessage(message).setItems(items, new ShareTargetListener(this, items))
				.setPositiveButton(context.getString(StringIds.db_cancel), new ShareCancelListener(this))
				.create();
	}
	
	public List<ListItem> getShareTargets() {
		List<ListItem> items = new ArrayList<ListItem>();
		String mimeType, action;
		if (multiple) {
			mimeType = "*/*";
			action = Intent.ACTION_SEND_MULTIPLE;
		} else {
			mimeType = MimeTypes.getMimeType(files[0].getName());
			action = Intent.ACTION_SEND;
		}
		mimeType = mimeType == null ? "*/*" : mimeType.substring(0, mimeType.indexOf("/") + 1) + "*";
		Log.i("ShareFile", "mimetype: " + mimeType);
		Log.i("ShareFile", "action: " + action);
		Intent intent = new Intent(action);
		intent.setType(mimeType);
		PackageManager pm = context.getPackageManager();
		List<ResolveInfo> activities = pm.queryIntentActivities(intent, 0);
		String label, pkg, activity;
		ListItem item;
		Drawable icon;
		for (ResolveInfo r : activities) {
			label = r.loadLabel(pm).toString();
			icon = r.loadIcon(pm);
			pkg = r.activityInfo.packageName;
			activity = r.activityInfo.name;
			item = new ListItem(icon, label);
			// Every item refers to the same Intent object, and the listener sets the class name on
			// it just before starting it.
			item.tag = new Object[]{intent, pkg, activity};
			items.add(item);
			Log.i("ShareFile", "App added: " + activity + " (" + pkg + ")");
		}
		return items;
	}

}
