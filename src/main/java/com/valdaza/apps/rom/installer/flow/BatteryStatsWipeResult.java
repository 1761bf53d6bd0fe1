/*
 * Runnable posted by BatteryStatsWiper that reports the outcome of removing the battery stats
 * file. On success it shows a cancelable dialog that offers to close or reboot, using the owner's
 * context and theme. On failure it shows a long toast. The close and reboot listeners receive this
 * runnable so they can reach that context.
 */
package com.valdaza.apps.rom.installer.flow;

import android.widget.Toast;

import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.valdaza.apps.root.shell.Shell.ShellResult;
import com.jrummyapps.common.R;

class BatteryStatsWipeResult implements Runnable {

    final BatteryStatsWiper wiper;
    final ShellResult result;

    BatteryStatsWipeResult(BatteryStatsWiper wiper, ShellResult result) {
        this.wiper = wiper;
        this.result = result;
    }

    @Override
    public void run() {
        if (result.isSuccess())
            new DialogBuilder(wiper.owner.context, wiper.owner.themeId)
                    .setCancelable(true)
                    .setIconRes(R.drawable.ic_action_tick)
                    .setTitleRes(R.string.dt_reboot_required)
                    .setMessageRes(R.string.tst_wiped_battery_stats)
                    .setNegativeButton(R.string.db_close, new CloseDialogListener(this))
                    .setPositiveButton(R.string.db_reboot, new RebootClickListener(this))
                    .show();
        else
            Toast.makeText(wiper.owner.context, R.string.tst_failed_to_wipe_battery_stats, Toast.LENGTH_LONG).show();
    }
}
