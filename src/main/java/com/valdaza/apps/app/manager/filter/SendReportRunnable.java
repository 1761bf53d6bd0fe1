/*
 * Runs on the handler thread after LogcatReportThread has built the report. It closes that
 * thread's wait dialog, then sends the support email with the app label as subject, the report as
 * body and the logcat file attached.
 */
package com.valdaza.apps.app.manager.filter;

import java.io.File;

class SendReportRunnable implements Runnable
{
	final LogcatReportThread owner;
	final String appLabel;
	final StringBuilder		report;
	final File				logFile;

	SendReportRunnable(LogcatReportThread owner, String appLabel, StringBuilder report, File logFile)
	{
		this.owner = owner;
		this.appLabel = appLabel;
		this.report = report;
		this.logFile = logFile;
	}

	@Override
	public void run()
	{
		// Reaches the dialog through the owner thread's field, which was set when generateLogcat
		// created it.
		owner.waitDialog.dismiss();
		AppManagerHelper.sendEmail(owner.context, AppManagerHelper.SUPPORT_EMAILS, appLabel, report.toString(), logFile);
	}
}
