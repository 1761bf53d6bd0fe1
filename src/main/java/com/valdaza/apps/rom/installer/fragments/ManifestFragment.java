package com.valdaza.apps.rom.installer.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockFragment;
import com.valdaza.apps.rom.installer.content.RomDetailsView;
import com.valdaza.apps.rom.installer.manifests.types.RomManifestInfo;

public class ManifestFragment extends SherlockFragment {

	private RomManifestInfo manifestInfo;
	private RomDetailsView manifestView;
	
	/**
	 * The manifest is kept only in this field and bound each time the view is created.
	 */
	public ManifestFragment(RomManifestInfo manifest) {
		manifestInfo = manifest;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		manifestView = new RomDetailsView(getActivity(), inflater, container);
		manifestView.bindManifest(manifestInfo);
		return manifestView.getView();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Relies on onCreateView having run; clears the icon cached by the details view.
		manifestView.clearCachedIcon();
	}
}
