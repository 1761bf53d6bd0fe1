/*
 * Builds the ROM updates panel and returns its root view.
 */
package com.valdaza.apps.rom.installer.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockFragment;
import com.valdaza.apps.rom.installer.update.RomUpdatesPanel;

public class ManagerFragment extends SherlockFragment {

	private RomUpdatesPanel manager;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		manager = new RomUpdatesPanel(getActivity(), inflater, container);
		return manager.getRootView2();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	/**
	 * Returns null until onCreateView has run, and the panel is replaced each time the view is
	 * rebuilt.
	 */
	public RomUpdatesPanel getManager() {
		return manager;
	}
}
