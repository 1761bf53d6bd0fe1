/*
 * Runs a screen that builds a TransferHelper in onCreate, starts it, and lets it handle the back
 * key first. The progress window features are requested before super.onCreate and setContentView,
 * because window features must be requested before any content is added.
 */
package com.valdaza.apps.androtransfer;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Window;
import com.valdaza.apps.Layouts;

public class AndroTransferActivity extends SherlockActivity {
	private TransferHelper transferHelper;
	
	@Override
	public void onBackPressed() {
		// The activity finishes when there is no helper, or when handleBackPressed returns false
		// to show it did not use the press.
		if (transferHelper == null)
			finish();
		else if (!transferHelper.handleBackPressed())
			finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_PROGRESS);
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		super.onCreate(savedInstanceState);
		setContentView(Layouts.andro_transfer);
		transferHelper = new TransferHelper(this);
		transferHelper.start(null);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Before Eclair the platform never calls onBackPressed, so the first back press that is
		// not a repeat is sent to it here and marked as handled.
		if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR)
                && (keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
	}
}
