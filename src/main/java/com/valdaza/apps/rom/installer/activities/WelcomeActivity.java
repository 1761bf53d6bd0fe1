package com.valdaza.apps.rom.installer.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.valdaza.apps.R;

/**
 * Shown once, on the first start of a user without the Gold plan.
 */
public class WelcomeActivity extends SherlockActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText(R.string.rom_installer_welcome);
		setContentView(text);
	}
}
