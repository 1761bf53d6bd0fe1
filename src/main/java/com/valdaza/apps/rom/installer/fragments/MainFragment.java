/*
 * Hosts the ROM list view and builds it again on each view creation.
 */
package com.valdaza.apps.rom.installer.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockFragment;
import com.valdaza.apps.rom.installer.content.RomListFragment;

public class MainFragment extends SherlockFragment {

    public RomListFragment contentView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = new RomListFragment(getActivity(), inflater, container);
        // Scroll position is restored only when the static manifest is already loaded, and before
        // loadRomList runs.
        if (RomListFragment.manifest != null) contentView.restoreScrollPosition();
        contentView.loadRomList();
        return contentView.getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ads are paused when the fragment is destroyed, and settings are re-read on each resume.
        contentView.pauseAds();
    }

    @Override
    public void onResume() {
        super.onResume();
        contentView.refreshSettings();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


}
