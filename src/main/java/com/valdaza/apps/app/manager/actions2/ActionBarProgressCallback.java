/*
 * Turns the history view's progress hooks into showing or hiding the support progress bar of the
 * view's SherlockActivity, and does nothing when the view returns no activity.
 */
package com.valdaza.apps.app.manager.actions2;

import com.actionbarsherlock.app.SherlockActivity;

class ActionBarProgressCallback implements ActionHistoryView.HistoryCallback {

  final ActionHistoryView owner;

  ActionBarProgressCallback(ActionHistoryView owner) {
    this.owner = owner;
  }

  @Override
  public void showProgress() {
    SherlockActivity activity = owner.getSherlockActivity();
    if (activity != null) {
      activity.setSupportProgressBarVisibility(true);
    }
  }

  @Override
  public void hideProgress() {
    SherlockActivity activity = owner.getSherlockActivity();
    if (activity != null) {
      activity.setSupportProgressBarVisibility(false);
    }
  }

}
