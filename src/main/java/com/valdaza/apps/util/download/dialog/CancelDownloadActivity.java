/*
 * Translucent activity that takes a notification id extra and asks whether to cancel the matching
 * download, handing the answer to CancelConfirmListener or DismissListener.
 */
package com.valdaza.apps.util.download.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.valdaza.apps.util.download.Download;
import com.jrummyapps.library.R;

public class CancelDownloadActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The theme is set before super.onCreate so it takes effect and only the dialog shows.
		setTheme(android.R.style.Theme_Translucent_NoTitleBar);
		super.onCreate(savedInstanceState);
		try {
			Download dl = Download.findByNotificationId(getIntent().getExtras().getInt("com.valdaza.apps.NOTIFICATION_ID"));
			String downloadName = dl.getCurrentInfo().getName();
			String message = getString(R.string.ask_cancel_download, downloadName);
			new DialogBuilder(this)
				.setTitle2(downloadName)
				.setMessage(message)
				.setNegativeButton(R.string.db_no, new DismissListener(this))
				.setPositiveButton(R.string.db_yes, new CancelConfirmListener(this, dl))
				.show();
		} catch(NullPointerException exception) {
			// A null anywhere in the lookup, such as absent extras or no download for the id,
			// lands here: the user is told, then sent to the download list if that activity
			// exists.
			Toast.makeText(getApplicationContext(), R.string.tst_download_no_longer_exists, Toast.LENGTH_LONG).show();
			try {
				startActivity(new Intent(this, DownloadListActivity.class));
			} catch(ActivityNotFoundException e) {
			}
			finish();
		}
		
	}
	
}
