/*
 * Extends Prefs with device and recovery settings: the detected or user-chosen device, the current
 * recovery, the backup folder, file picker extensions, and a dialog for picking a recovery. When
 * nothing is stored, getBuildProduct falls back to a root getprop call and Build.DEVICE, and
 * getCurrentRecovery falls back to RomUtils checks. getCurrentRecovery writes a single detected
 * value back so that later calls read it from prefs. showRecoveryPicker builds four parallel
 * arrays, and RecoveryPickListener relies on their index order.
 */
package com.valdaza.apps.rom.installer.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.valdaza.apps.dialog.ThemedDialog.ListItem;
import com.valdaza.apps.root.RootUtils;
import com.valdaza.apps.root.shell.Shell;
import com.valdaza.apps.util.fonts.FontUtils;
import com.valdaza.apps.util.helpers.Prefs;
import com.jrummyapps.res.R;

import java.util.ArrayList;
import java.util.List;

public class RecoveryPrefs extends Prefs {
    
    private Context context;

    public RecoveryPrefs(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Uses the stored "ro.build.product" if present; otherwise it takes the trimmed output of
     * getprop ro.product.device via root. It falls back to Build.DEVICE when that output is null
     * or empty or the command throws. When the user-defined flag is on, the stored user device
     * wins and the detected value serves only as its default.
     */
    public String getBuildProduct() {
        String buildProduct = getString("ro.build.product", null);
        if (buildProduct == null) {
            try {
                Shell.ShellResult shellResult = RootUtils
                        .runCommand(new String[] { "getprop ro.product.device" });
                String device;
                if (shellResult != null && shellResult.stdout != null) {
                    device = shellResult.stdout.trim();
                    if (device == null || device.equals("")) {
                        device = buildProduct;
                    } else if (device.equals(buildProduct)) {
                        setString("ro.build.product", buildProduct);
                        device = buildProduct;
                    }
                } else {
                    device = buildProduct;
                }
                buildProduct = device;
            } catch (Exception e) {
                // fall back to Build.DEVICE below
            }
            if (buildProduct == null) {
                buildProduct = Build.DEVICE;
            }
        }
        
        // The flag is written by setDevice.
        boolean enabled = getBoolean("userdefined_build_device_enabled", false);
        if (!enabled)
            return buildProduct;
        
        return getString("userdefined_build_device", buildProduct);
    }
    
    /** The device the user picked in place of the detected one, or null. */
    public String getDevice() {
        return getString("userdefined_build_device", null);
    }

    /** Picks a device (null: none) and the position it had in the device list. */
    public void setDevice(String device, int index) {
        setString("userdefined_build_device", device);
        setInt("userdefined_build_device_index", index);
        // Passing null clears the flag, so getBuildProduct goes back to the detected value.
        setBoolean("userdefined_build_device_enabled", device != null);
    }

    /** One line for the log: device, picked device and recovery. */
    public String getDebugString() {
        return "device=" + getBuildProduct() + ", picked=" + getDevice() + ", recovery="
                + getString("current_recovery", null);
    }

    /**
     * Falls back to a fixed path on /sdcard when no folder is stored.
     */
    public String getBackupFolder() {
        return getString("rom_backup_folder", "/sdcard/clockworkmod/backup/");
    }
    
    /**
     * Receives the stored value string ("twrp", "cwr", "cwr_unofficial" or "other") after OK is
     * pressed.
     */
    public static interface RecoveryCallback {
        public void onRecoverySelected(String recovery);
    }
    
    @SuppressWarnings("deprecation")
    public ThemedDialog showRecoveryPicker(RecoveryCallback callback, int theme) {
        Resources res = context.getResources();
        // Parallel arrays: index i describes one option across all four, and RecoveryPickListener
        // maps the checked index back through values and treats index 3 specially.
        final String[] values = {"twrp", "cwr", "cwr_unofficial", "other"};
        final String[] shortTitles = {"TWRP", "CWMR", "CWMR", "OTHER"};
        final String[] longTitles = {res.getString(R.string.team_win_recovery),
                                     res.getString(R.string.clockworkmod_recovery),
                                     res.getString(R.string.unofficial_version),
                                     res.getString(R.string.unsupported_recovery)};
        final Drawable[] icons = {res.getDrawable(R.drawable.teamwinrecoveryproject),
                                  res.getDrawable(R.drawable.clockworkmod),
                                  res.getDrawable(R.drawable.clockworkmod_red),
                                  res.getDrawable(R.drawable.default_rom_icon)};
        final List<ListItem> items = new ArrayList<ListItem>();
        // The option whose value equals the current recovery starts checked; getCurrentRecovery
        // may run detection and store a value. When it returns null, no option is checked and OK
        // then picks index 0.
        String currentRecovery = getCurrentRecovery();
        for (int i = 0; i < icons.length; i++) {
            ListItem item = new ListItem(icons[i], shortTitles[i], longTitles[i]);
            item.checked = false;
            if (TextUtils.equals(currentRecovery, values[i])) {
                item.checked = true;
            }
            items.add(item);
        }
        
        Typeface robotoLight = FontUtils.getRobotoLight(context.getAssets());
        
        // A theme of -1 selects ThemedDialog.themeDialog.
        DialogBuilder builder = new DialogBuilder(context, theme == -1 ? ThemedDialog.themeDialog : theme)
                .setCancelable2(false).setCanceledOnTouchOutside2(false)
                .setTitleRes(R.string.select_your_recovery)
                .setSingleChoiceItems(items, new EmptyClickListener(this))
                .setNegativeButton(R.string.db_cancel, ThemedDialog.noOpClickListener)
                .setPositiveButton(R.string.db_ok, new RecoveryPickListener(this, items, values, callback))
                .setBodyTypeface(robotoLight);
        ThemedDialog dialog = builder.create();
        dialog.getPositiveButton().setTextColor(res.getColor(R.color.holo));
        dialog.getPositiveButton().setTypeface(robotoLight);
        dialog.show();
        return dialog;
    }
    
    /**
     * Returns the stored value first. Otherwise it runs detection, and only when exactly one of
     * the two recoveries is found does it store and return "twrp" or "cwr". With both or neither
     * found it returns null and stores nothing, so detection runs again on the next call.
     */
    public String getCurrentRecovery() {
        String current = getString("current_recovery", null);

        if (current == null) {
            boolean hasClockworkMod = RomUtils.hasClockworkMod();
            boolean hasTwrp = RomUtils.hasTwrp();
    
            if (hasTwrp && hasClockworkMod) {
                // both found: nothing is stored
            } else if (hasTwrp) {
                setString("current_recovery", "twrp");
                return "twrp";
            } else if (hasClockworkMod) {
                setString("current_recovery", "cwr");
                return "cwr";
            }
        }

        return current;
    }
    
    /**
     * Extensions are stored as one semicolon-separated string with a default of "zip"; for example
     * "zip;img" gives ["zip", "img"], and an empty string gives null.
     */
    public String[] getFileExtensions() {
        String extension = getString("file_picker_extensions", "zip");
        return TextUtils.isEmpty(extension) ? null : extension.split(";");
    }
    
}
