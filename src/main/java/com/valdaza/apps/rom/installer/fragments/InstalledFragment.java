/*
 * Shows the installed recoveries list and refreshes it on every resume.
 */
package com.valdaza.apps.rom.installer.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockFragment;
import com.valdaza.apps.rom.installer.content.RecoveryListView;

public class InstalledFragment extends SherlockFragment {
    private RecoveryListView installedList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        installedList = new RecoveryListView(getActivity(), inflater, container);
        // When the shared static list already holds entries, they are shown at once; if it is null
        // or empty, loading starts instead.
        if (RecoveryListView.recoveries != null && !RecoveryListView.recoveries.isEmpty()) {
            installedList.showList();
        } else {
            installedList.startLoading();
        }
        return installedList.getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The list is released after the superclass teardown.
        installedList.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        installedList.refresh();
    }
}
