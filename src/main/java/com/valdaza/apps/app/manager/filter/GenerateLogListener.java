/*
 * Positive-button handler of the include-log dialog: closes the dialog, then starts the logcat
 * report through AppManagerHelper.generateLogcat.
 */
package com.valdaza.apps.app.manager.filter;

import android.content.Context;
import android.content.DialogInterface;

final class GenerateLogListener implements DialogInterface.OnClickListener
{
	final Context context;

	GenerateLogListener(final Context context)
	{
		this.context = context;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which)
	{
		dialog.dismiss();
		AppManagerHelper.generateLogcat(context);
	}
}
