package com.valdaza.apps.rom.installer.content;

import com.valdaza.apps.rom.installer.recovery.RecoveryInstaller.InstallCallback;
import com.valdaza.apps.rom.installer.recovery.RecoveryManifest.RecoveryInfo;
import com.valdaza.apps.rom.installer.utils.RecoveryPrefs;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

/**
 * The recovery list's install callback: an installed recovery becomes the current one (its id as
 * the recovery picker stores it), and a banner tells the outcome.
 */
class RecoveryInstalledCallback implements InstallCallback {
  final RecoveryListView owner;

  RecoveryInstalledCallback(RecoveryListView owner) {
    this.owner = owner;
  }

  @Override
  public void onInstallFinished(RecoveryInfo recovery, boolean success) {
    if (success) {
      new RecoveryPrefs(owner.getContext()).setString("current_recovery", recovery.getRecoveryType());
      Crouton.makeText(owner.getActivity(), recovery.name.toUpperCase() + " INSTALLED", Style.CONFIRM).show();
    } else {
      Crouton.makeText(owner.getActivity(), "FAILED TO INSTALL " + recovery.name.toUpperCase(), Style.ALERT).show();
    }
  }
}
