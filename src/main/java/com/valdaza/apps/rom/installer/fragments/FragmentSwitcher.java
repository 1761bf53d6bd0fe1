/*
 * Answers navigation events by swapping the fragment in content_frame and asking the host to show
 * its content.
 */
package com.valdaza.apps.rom.installer.fragments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.valdaza.apps.rom.installer.activities.RomInstallerActivity;
import com.valdaza.apps.rom.installer.content.RomInstallNavigation;
import com.jrummyapps.rominstaller.R;

/**
 * The owner must be attached to a RomInstallerActivity, since getActivity() is cast to it.
 */
class FragmentSwitcher implements RomInstallNavigation.NavigationListener {

	final ContentFragment owner;
	
	FragmentSwitcher(ContentFragment p) {
		owner = p;
	}
	
	@Override
	public void onReselected() {
		((RomInstallerActivity) owner.getActivity()).showContent();
	}
	
	@Override
	public void onFragmentSelected(Fragment fragment) {
		RomInstallerActivity host = ((RomInstallerActivity) owner.getActivity());
		// A null name with the inclusive flag pops every back stack entry, so the new fragment
		// replaces content without older entries behind it.
		host.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		FragmentTransaction transaction = host.getSupportFragmentManager().beginTransaction();
		// The static flag is set before the transaction is committed.
		RomInstallerActivity.fragmentReplaced = true;
		transaction.replace(R.id.content_frame, fragment);
        transaction.commit();
        host.showContent();
	}
}
