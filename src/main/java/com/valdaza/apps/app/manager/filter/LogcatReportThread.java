/*
 * Worker thread that dumps logcat to a file on external storage through a root shell. It then
 * builds a header with the app version and device details. Finally it posts a SendReportRunnable
 * to the handler it was given, so the dialog is closed and the email is sent on that handler's
 * thread.
 */
package com.valdaza.apps.app.manager.filter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.root.RootUtils;
import com.valdaza.apps.root.shell.Shell;

import java.io.File;

final class LogcatReportThread extends Thread
{
	final Context context;
	final Handler handler;
	final ThemedDialog waitDialog;

	LogcatReportThread(Context context, Handler handler, ThemedDialog waitDialog)
	{
		this.context = context;
		this.handler = handler;
		this.waitDialog = waitDialog;
	}

	@Override
	public void run()
	{
		// Gives this worker thread a Looper, which is needed before a Handler can be created on
		// it; the Looper is never started with Looper.loop here.
		Looper.prepare();
		final Shell shell = new Shell("su");
		final File logcat = new File(RootUtils.getSdcardPath(), "rt-log.txt");
		final StringBuilder sb = new StringBuilder();
		String appLabel = "";
		// logcat -d dumps the current buffer and exits; -f writes it to the file that is later
		// attached to the email.
		shell.exec2(new String[]{"logcat -d -f " + logcat});
		sb.append("\n\n");
		String header = "--------------------------------------";
		String border = "";

		try
		{
			final PackageManager pm = context.getPackageManager();
			final PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
			appLabel = pi.applicationInfo.loadLabel(pm).toString();
			// If the lookup fails, header stays a plain dash line and appLabel stays empty.
			header = "-----" + appLabel + " version " + pi.versionCode + "-------";
		}
		catch (final PackageManager.NameNotFoundException ignored)
		{
		}

		// The border gets one dash per header character, so the closing line matches the header
		// width; a 30-character header gives 30 dashes.
		for (int i = 0; i < header.length(); i++)
		{
			border += "-";
		}
		sb.append(header + "\n");
		sb.append(" model: " + Build.MODEL + "\n");
		sb.append(" brand: " + Build.BRAND + "\n");
		sb.append(" device: " + Build.DEVICE + "\n");
		sb.append(" display: " + Build.DISPLAY + "\n");
		// The hardware line is added only on API level 5 and above.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR)
		{
			sb.append(" hardware: " + Build.HARDWARE + "\n");
		}
		sb.append(" manufacturer: " + Build.MANUFACTURER + "\n").append(" sdk: " + Build.VERSION.SDK + "\n").append
				(border + "\n\n");

		// The report is complete before it is posted, so the handler thread reads it only after
		// this thread has finished writing.
		handler.post(new SendReportRunnable(this, appLabel, sb, logcat));
	}
}
