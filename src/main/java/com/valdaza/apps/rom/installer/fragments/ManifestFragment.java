/*
 * Shows one ROM manifest in a RomDetailsView and clears that view's cached icon when the fragment
 * is destroyed.
 */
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
	 * Android needs this public no-argument constructor to recreate the fragment, and in that case
	 * the manifest comes only from the arguments.
	 */
	public ManifestFragment() {
	}

	/**
	 * The manifest is kept in the arguments, so a recreated fragment binds it again.
	 */
	public ManifestFragment(RomManifestInfo manifest) {
		manifestInfo = manifest;
		Bundle args = new Bundle();
		args.putParcelable("manifest", manifest);
		setArguments(args);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// After recreation the field starts out null, so the manifest is read back from the
		// "manifest" argument.
		if (manifestInfo == null)
			manifestInfo = getArguments().getParcelable("manifest");
		manifestView = new RomDetailsView(getActivity(), inflater, container);
		manifestView.bindManifest(manifestInfo);
		return manifestView.getView();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		manifestView.clearCachedIcon();
	}
}
