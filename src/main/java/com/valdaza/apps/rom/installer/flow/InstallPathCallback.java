package com.valdaza.apps.rom.installer.flow;

import com.valdaza.apps.rom.installer.recovery.flash.ImageFlashTask;

/**
 * On confirm, starts an ImageFlashTask for the stored image path. Cancel does nothing.
 */
class InstallPathCallback implements RomInstaller2.ActionCallback {

    final RomInstaller2 owner;
    final String path;

    InstallPathCallback(RomInstaller2 owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void onConfirm() {
        new ImageFlashTask(owner.context)
                .setImagePath(path)
                .execute();
    }

    @Override
    public void onCancel() {
    }
}
