package com.valdaza.apps.rom.installer.flow;

import com.valdaza.apps.rom.installer.recovery.TwrpScripts;

/**
 * On confirm, writes TWRP's wipe of the stored target ("/data", "/cache" or "dalvik") and reboots
 * into recovery. Cancel does nothing.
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
        TwrpScripts.CommandBuilder builder = new TwrpScripts.CommandBuilder(owner.context);
        if (path.equals("dalvik")) {
            builder.wipeDalvikCache();
        } else if (path.equals("/data")) {
            builder.formatData();
        } else {
            builder.formatCache();
        }
        builder.rebootIntoRecovery();
    }

    @Override
    public void onCancel() {
    }
}
