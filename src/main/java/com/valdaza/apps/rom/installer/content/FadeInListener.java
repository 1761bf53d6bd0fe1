/*
 * Listens to the single fade-out animation that runs on both the progress bar and the message
 * view; when it ends, it hides both and fades the recovery list in.
 */
package com.valdaza.apps.rom.installer.content;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class FadeInListener implements Animation.AnimationListener {
  final RecoveryListView owner;

  final Animation animation;

  FadeInListener(RecoveryListView owner, Animation animation) {
    this.owner = owner;
    this.animation = animation;
  }

  public void onAnimationStart(Animation animation) {
  }

  public void onAnimationRepeat(Animation animation) {
  }

  public void onAnimationEnd(Animation animation) {
    // Detaching first keeps a later end of this shared animation from running this again.
    this.animation.setAnimationListener(null);
    owner.messageView.setVisibility(View.GONE);
    owner.progressBar.setVisibility(View.GONE);
    // Skips the fade-in when the list is already showing.
    if (owner.listView.getVisibility() != View.VISIBLE) {
      Animation animation1 = AnimationUtils.loadAnimation(owner.getBaseContext(), android.R.anim.fade_in);
      owner.listView.setVisibility(View.VISIBLE);
      owner.listView.startAnimation(animation1);
    }
  }
}
