/*
 * Static helpers for the app manager's support, social and store actions, plus composing support
 * emails. The debug-report flow starts in showIncludeLogDialog. Its negative button sends a bare
 * email through SendEmailListener. Its positive button calls generateLogcat, which shows a wait
 * dialog and starts LogcatReportThread. That thread posts a SendReportRunnable back through a
 * Handler made on the calling thread, which closes the dialog and calls sendEmail with the log
 * file attached.
 */
package com.valdaza.apps.app.manager.filter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.jrummyapps.resources.AppResources.StringIds;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * This class contains several helper methods used in the App Manager
 */
public class AppManagerHelper
{

	/**
	 * Recipient list that both report paths pass to sendEmail as the EXTRA_EMAIL extra.
	 */
	static final String[] SUPPORT_EMAILS = new String[]
	{ "support@apps.example" };

	public static void openSupportPage(final Context context)
	{
		AppUtils.showPremiumDialog(context);
	}

	public static boolean checkPackage(final Context context, final String packageName)
	{
		// Forwards to AppUtils and returns its result unchanged.
		return AppUtils.showPremiumPromptOnce(context, packageName);
	}

	public static void openFacebookPage(final Context context)
	{
		// The web URL is the fallback; it is replaced by the app deep-link form only when the
		// Facebook app is installed and enabled.
		Uri uri = Uri.parse("https://www.facebook.com/ExampleDev");
		try
		{
			// Throws NameNotFoundException when the package is absent, which leaves the web URL in
			// place.
			final ApplicationInfo ai = context.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
			if (ai.enabled)
			{
				uri = Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/ExampleDev");
			}
		}
		catch (final PackageManager.NameNotFoundException ignored)
		{
		}

		try
		{
			// If no activity handles the URI, the failure is logged and not passed to the caller.
			context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
		}
		catch (final ActivityNotFoundException ex)
		{
			Log.e(AppManagerHelper.class.getSimpleName(), "Failed opening Facebook to http://www.facebook.com/ExampleDev");
		}
	}

	public static void openTwitterPage(final Context context)
	{
		// Unlike the Facebook and store helpers, this does not catch ActivityNotFoundException, so
		// it reaches the caller.
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/#!/exampledev")));
	}

	public static void sendEmail(final Context context, final String[] email, final String subject, final String
			body, final File fileToAttach)
	{
		final Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.putExtra(Intent.EXTRA_EMAIL, email);
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
		emailIntent.setType("plain/text");
		emailIntent.putExtra(Intent.EXTRA_TEXT, body);
		if (fileToAttach != null)
		{
			// Attached only when a file is given; the email-only path passes null.
			emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(fileToAttach));
		}

		// Resolves the handlers so one package can be dropped, and pins the intent when exactly
		// one remains so no chooser appears. For example, two matches where one is the excluded
		// package leave one, and the intent targets that package.
		final List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(emailIntent, 0);
		for (final Iterator<ResolveInfo> iterator = list.iterator(); iterator.hasNext(); )
		{
			final ResolveInfo info = iterator.next();
			if (info.activityInfo.packageName.equals("com.google.android.apps.docs"))
			{
				iterator.remove();
				// Stops at the first match, so at most one entry is removed.
				break;
			}
		}
		if (list.size() == 1)
		{
			emailIntent.setPackage(list.get(0).activityInfo.packageName);
		}

		context.startActivity(emailIntent);
	}

	public static void showIncludeLogDialog(final Context context)
	{
		new DialogBuilder(context).setTitleRes(StringIds.dt_include_debug)
				.setMessageRes(StringIds.dm_include_debug)
				.setNegativeButton(StringIds.db_no, new SendEmailListener(context))
				.setPositiveButton(StringIds.db_yes, new GenerateLogListener(context))
				.show();
	}

	/**
	 * Returns this app's own label, or an empty string if the package lookup fails.
	 */
	static String getAppLabel(final Context context)
	{
		String appLabel = "";
		try
		{
			final PackageManager pm = context.getPackageManager();
			final PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
			appLabel = pi.applicationInfo.loadLabel(pm).toString();
		}
		catch (final PackageManager.NameNotFoundException ignored)
		{
		}
		return appLabel;
	}

	public static void generateLogcat(final Context context)
	{
		// Created on the calling thread, so the runnable later posted by the worker runs there;
		// that thread needs a Looper.
		final Handler handler = new Handler();
		final ThemedDialog waitDialog = new DialogBuilder(context).setTitleRes(StringIds.please_wait)
				.setMessageRes(StringIds.generating_logcat)
				.show();
		final Thread thread = new LogcatReportThread(context, handler, waitDialog);
		thread.start();
	}

	public static void openGooglePlay(final Context context)
	{
		try
		{
			// Opens the store details page for this app's own package name; any failure, including
			// no store app, is logged and not rethrown.
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" +
			                                                               context.getPackageName())));
		}
		catch (final ActivityNotFoundException e)
		{
			Log.e(AppManagerHelper.class.getSimpleName(), "Failed opening Google Play", e);
		}
		catch (final Exception e)
		{
			Log.e(AppManagerHelper.class.getSimpleName(), "Failed opening Google Play", e);
		}
	}
}
