/*
 * Handles a dialog button: it closes the dialog and opens the market details page for one of two
 * package ids. The id is picked by whether this app's own package name matches a given id.
 */
package com.valdaza.apps.app.manager.backup2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class MarketLinkClickListener implements DialogInterface.OnClickListener {
	
	final Context context;

	MarketLinkClickListener(final Context context) {
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		final String pkg = context.getPackageName();
		final String link = pkg.equals("com.example.app.managerfree") ?
				"com.example.app.manager" : "com.example.toolboxpro";
		context.startActivity(new Intent(
				Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + link)));
	}

}
