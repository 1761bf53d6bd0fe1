package com.valdaza.apps.rom.installer.activities;

/**
 * The screen a recovery-update notification opens: the recovery list (RecoveryListActivity).
 */
public class RecoveriesActivity extends RecoveryListActivity {
}
