/*
 * Adapts the chooser Callback so that calling it finishes the held Activity and closes that
 * screen; when the activity reference is null, the call does nothing.
 */
package com.valdaza.file.manager;

import android.app.Activity;

import com.valdaza.file.manager.chooser.Callback;

class CloseActivityListener implements Callback {

    final FileListFragment fragment;
    final Activity activity;

    CloseActivityListener(FileListFragment fileListFragment, Activity activity) {
        fragment = fileListFragment;
        this.activity = activity;
    }

    @Override
    public void call() {
        if (activity != null) {
            activity.finish();
        }
    }
}
