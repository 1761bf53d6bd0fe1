/*
 * The listener for the loading views' fade-out animation. Only the end callback does work, and it
 * reaches the list fragment through the ShowListRunnable that owns it.
 */
package com.valdaza.apps.rom.installer.content;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * When the loading square and its text have faded out, they are hidden and the ROM list fades in.
 */
class ProgressFadeOutListener implements Animation.AnimationListener {
    final ShowListRunnable owner;

    ProgressFadeOutListener(ShowListRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        RomListFragment fragment = owner.fragment;
        // GONE rather than INVISIBLE, so the hidden loading views give their space to the list.
        fragment.progressBar.setVisibility(View.GONE);
        fragment.statusText.setVisibility(View.GONE);
        // The check keeps a list that is already visible from being faded in a second time.
        if (fragment.romList.getVisibility() != View.VISIBLE) {
            fragment.romList.setVisibility(View.VISIBLE);
            fragment.romList.startAnimation(AnimationUtils.loadAnimation(fragment.getContext(), android.R.anim.fade_in));
        }
    }
}
