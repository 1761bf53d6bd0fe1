/*
 * Builds an owner and group picker for one file. start reads the file's current owner and group,
 * fills optionsList with the well-known ids plus any current value not among them, and shows two
 * spinners over the same options in a dialog. Each option is a map holding a "name" label and a
 * "value" id. The spinners list the options in optionsList order, so a spinner position is an
 * index into optionsList. The OK and Cancel listeners and OwnershipHandler take over after that.
 */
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

	/** The device's well-known users and groups, with their ids (a listing shows the ids). */
	private static final String[][] IDS = { { "root", "0" }, { "system", "1000" }, { "radio", "1001" },
			{ "bluetooth", "1002" }, { "graphics", "1003" }, { "input", "1004" }, { "audio", "1005" },
			{ "camera", "1006" }, { "log", "1007" }, { "wifi", "1010" }, { "install", "1012" },
			{ "media", "1013" }, { "sdcard_rw", "1015" }, { "media_rw", "1023" }, { "shell", "2000" },
			{ "everybody", "9997" } };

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
		// If FileInfo fails, owner and group stay null and both spinners keep their default first
		// entry.
		String owner = null, group = null;
		try {
			FileInfo info = new FileInfo(target.getPath());
			owner = info.owner;
			group = info.group;
		} catch (Exception e) {
		}
		List<String> values = new ArrayList<String>();
		for (String[] id : IDS) add(values, id[0], id[1]);
		// The current value is matched against the ids, so "1000" selects system; an unknown value
		// such as "10057" is added with itself as its label. The group is checked after the owner
		// is added, so the same unknown value is not added twice.
		if (owner != null && !values.contains(owner)) add(values, owner, owner);
		if (group != null && !values.contains(group)) add(values, group, group);

		// values is filled in step with optionsList, so its index is the spinner position; -1
		// leaves the default selection.
		ownerSpinner = spinner(values.indexOf(owner));
		groupSpinner = spinner(values.indexOf(group));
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

	private void add(List<String> values, String name, String value) {
		HashMap<String, String> option = new HashMap<String, String>();
		option.put("name", name);
		option.put("value", value);
		optionsList.add(option);
		values.add(value);
	}

	private Spinner spinner(int selected) {
		List<String> labels = new ArrayList<String>();
		// Labels read as "name (value)", for example "system (1000)".
		for (HashMap<String, String> option : optionsList) labels.add(option.get("name") + " (" + option.get("value") + ")");
		Spinner spinner = new Spinner(context);
		spinner.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, labels));
		if (selected >= 0) spinner.setSelection(selected);
		return spinner;
	}
}
