/*
 * Activity that lists the components of the package named by the package_name extra, and reports
 * loading progress through a listener built on this activity.
 */
package com.valdaza.apps.app.manager.activities;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Window;
import com.valdaza.apps.app.manager.actions2.ComponentListFragment;
import com.jrummyapps.resources3.ResourceIds;

public class AppFreezerActivity extends SherlockActivity {

	private ComponentListFragment	freezer;

	public void onCreate(Bundle savedState) {
		requestWindowFeature(Window.FEATURE_PROGRESS);
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

		super.onCreate(savedState);
		setContentView(ResourceIds.LayoutIds.lv_main);

		// If there is no extras bundle, the NullPointerException is rethrown with a clearer
		// message. A missing key gives a null packageName, which is passed on unchanged.
		try {
			final String packageName = getIntent().getExtras().getString("package_name");

			freezer = new ComponentListFragment(this);
			freezer.loadComponents(new AppFreezerProgressListener(this), packageName);
		} catch (NullPointerException e) {
			throw new RuntimeException("No package name specified in intent extras.");
		}
	}

}
