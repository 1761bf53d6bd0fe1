package com.valdaza.apps.rom.installer.fragments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.valdaza.apps.rom.installer.activities.HostActivity;
import com.valdaza.apps.rom.installer.content.RomInstallNavigation;
import com.jrummyapps.rominstaller.R;

/**
 * The owner must be attached to a HostActivity, since getActivity() is cast to it.
 */
class FragmentSwitcher implements RomInstallNavigation.NavigationListener {

	final ContentFragment owner;
	
	FragmentSwitcher(ContentFragment p) {
		owner = p;
	}
	
	@Override
	public void onReselected() {
		((HostActivity) owner.getActivity()).showContent();
	}
	
	@Override
	public void onFragmentSelected(Fragment fragment) {
		HostActivity host = ((HostActivity) owner.getActivity());
		// Clearing the whole back stack first means Back doesn't walk through earlier selections.
		host.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		FragmentTransaction transaction = host.getSupportFragmentManager().beginTransaction();
		HostActivity.fragmentReplaced = true;
		transaction.replace(R.id.content_frame, fragment);
        transaction.commit();
        host.showContent();
	}
}
