/*
 * Builds the navigation view for the host activity and wires it to a FragmentSwitcher, so its
 * selections swap the main content.
 */
package com.valdaza.apps.rom.installer.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockFragment;
import com.valdaza.apps.rom.installer.content.RomInstallNavigation;

public class ContentFragment extends SherlockFragment {
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return new RomInstallNavigation(getActivity(), new FragmentSwitcher(this)).getRootView2();
	}

}
