package com.valdaza.file.manager.fileops;

import android.content.Context;
import android.os.Handler;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.root.file.FileInfo;
import com.valdaza.file.manager.chooser.FileItem;
import com.jrummyapps.resources.AppResources.StringIds;
import com.jrummyapps.resources3.ResourceIds.DrawableIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Asks for a new owner and group of a file, then changes them as root (OwnershipThread).
 */
public class OwnershipTask {

	/** The device's well-known users and groups. */
	private static final String[] NAMES = { "root", "system", "shell", "media", "media_rw",
			"sdcard_rw", "radio", "bluetooth", "graphics", "input", "audio", "camera", "log",
			"install", "wifi", "everybody" };

	Context context;
	ThemedDialog dialog;
	Handler handler = new OwnershipHandler(this);
	List<HashMap<String, String>> optionsList = new ArrayList<HashMap<String, String>>();
	Spinner ownerSpinner, groupSpinner;
	FileItem target;

	public OwnershipTask(Context context, FileItem target) {
		this.context = context;
		this.target = target;
	}

	public void start() {
		String owner = null, group = null;
		try {
			FileInfo info = new FileInfo(target.getPath());
			owner = info.owner;
			group = info.group;
		} catch (Exception e) {
		}
		List<String> labels = new ArrayList<String>();
		for (String name : NAMES) add(labels, name);
		if (owner != null && !labels.contains(owner)) add(labels, owner);
		if (group != null && !labels.contains(group)) add(labels, group);

		ownerSpinner = spinner(labels, owner);
		groupSpinner = spinner(labels, group);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(ownerSpinner);
		layout.addView(groupSpinner);
		dialog = new ThemedDialog.DialogBuilder(context)
				.setTitleRes(StringIds.tb_ownership)
				.setIconRes(DrawableIds.tb_ownership)
				.setCustomView(layout)
				.setNegativeButton(StringIds.db_cancel, new OwnershipCancelListener(this))
				.setPositiveButton(StringIds.db_ok, new OwnershipConfirmListener(this))
				.show();
	}

	private void add(List<String> labels, String name) {
		HashMap<String, String> option = new HashMap<String, String>();
		option.put("name", name);
		option.put("value", name);
		optionsList.add(option);
		labels.add(name);
	}

	private Spinner spinner(List<String> labels, String selected) {
		Spinner spinner = new Spinner(context);
		spinner.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, labels));
		if (selected != null) spinner.setSelection(labels.indexOf(selected));
		return spinner;
	}
}
