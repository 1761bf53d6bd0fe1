package com.valdaza.apps.rom.installer.activities;

import com.valdaza.apps.rom.installer.upgrade.PlanUpgradeView;

/**
 * After the main screen is up, works out the user's plan and runs the start-up step (the welcome
 * screen on first start) on the UI thread, where the plan's views and handlers live.
 */
class StartupThread extends Thread {
	final RomInstallerActivity activity;

	StartupThread(RomInstallerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				PlanUpgradeView.detectPlan(activity);
				RomInstallerActivity.onBillingLoaded(activity);
			}
		});
	}
}
