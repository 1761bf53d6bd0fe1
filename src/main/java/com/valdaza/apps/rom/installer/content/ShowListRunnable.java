/*
 * Shows the built rows on the UI thread, attaching a new adapter over the fragment's items each
 * time it runs.
 */
package com.valdaza.apps.rom.installer.content;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.jrummyapps.res.R;

class ShowListRunnable implements Runnable {
    final RomListFragment fragment;

    ShowListRunnable(RomListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.adapter = fragment.new RomListAdapter(fragment.getContext());
        fragment.romList.setAdapter(fragment.adapter);
        fragment.romList.setFastScrollEnabled(true);

        // Error occurred
        if (fragment.items.isEmpty()) {
            // An empty list covers both a failed load and a manifest with no supported ROMs or
            // community sites; the progress bar and the message then stay on screen.
            fragment.statusText.setText(R.string.error_retrieving_rom_list);
            fragment.statusText.setTextSize(24);
        }
        // Everything is good
        else {
            fragment.restoreScrollPosition();

            Animation fadeOut = AnimationUtils.loadAnimation(fragment.getContext(), android.R.anim.fade_out);
            fadeOut.setAnimationListener(new ProgressFadeOutListener(this));
            // One Animation object drives the fade of both views.
            fragment.progressBar.startAnimation(fadeOut);
            fragment.statusText.startAnimation(fadeOut);
        }
    }
}
