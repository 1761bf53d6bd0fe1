/*
 * Shows the RebootType values as a picker list and reboots into whichever one is tapped.
 */
package com.valdaza.rebooter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.valdaza.apps.root.RebootUtils;
import com.valdaza.apps.root.RebootUtils.RebootType;

/**
 * Lists the reboot modes; the one picked is run through RebootUtils.
 */
public class RebootDialog implements DialogInterface.OnClickListener {
	final Context context;

	public RebootDialog(Context context) {
		this.context = context;
	}

	public void show() {
		RebootType[] types = RebootType.values();
		String[] names = new String[types.length];
		for (int i = 0; i < types.length; i++)
			names[i] = types[i].name().replace('_', ' ');
		new AlertDialog.Builder(context).setItems(names, this).show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which indexes values(), the same order used to build the labels.
		RebootUtils.rebootTo(RebootType.values()[which]);
	}
}
