/*
 * ActionCallback whose confirm wipes the stored path through RomInstaller2.wipePartition, with the
 * recovery type fixed to cwr_unofficial; cancel does nothing.
 */
package com.valdaza.apps.rom.installer.flow;

class UnofficialCwrCallback implements RomInstaller2.ActionCallback {

    final RomInstaller2 owner;
    final String path;

    UnofficialCwrCallback(RomInstaller2 owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void onConfirm() {
        owner.wipePartition("cwr_unofficial", path);
    }

    @Override
    public void onCancel() {
    }
}
