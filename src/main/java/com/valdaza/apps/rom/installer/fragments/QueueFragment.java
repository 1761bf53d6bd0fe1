/*
 * Builds and initializes the install queue view, then returns its root view.
 */
package com.valdaza.apps.rom.installer.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockFragment;
import com.valdaza.apps.rom.installer.content.RomInstallQueue;

public class QueueFragment extends SherlockFragment {

	private RomInstallQueue queue;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		queue = new RomInstallQueue(getActivity(), inflater, container);
		return queue.initialize().getRootView2();
	}

	@Override
	public void onDestroy() {
		// The queue is destroyed before the superclass teardown.
		queue.destroy();
		super.onDestroy();
	}
}
