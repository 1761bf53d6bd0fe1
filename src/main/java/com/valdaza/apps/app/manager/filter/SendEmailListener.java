/*
 * Negative-button handler of the include-log dialog: closes the dialog and opens a support email
 * with the app label as subject, an empty body and no attachment.
 */
package com.valdaza.apps.app.manager.filter;

import android.content.Context;
import android.content.DialogInterface;

final class SendEmailListener implements DialogInterface.OnClickListener
{
	final Context context;

	SendEmailListener(final Context context)
	{
		this.context = context;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which)
	{
		dialog.dismiss();
		final String appLabel = AppManagerHelper.getAppLabel(context);
		AppManagerHelper.sendEmail(context, AppManagerHelper.SUPPORT_EMAILS, appLabel, "", null);
	}
}
