/*
 * Runnable posted by FlashableZipScanner that first closes the scanning dialog. It then either
 * toasts that no flashable ZIPs were found or shows a picker dialog listing the flashable ZIPs. A
 * file click in the picker queues the chosen ZIP, and cancel closes the dialog. Both go through
 * listeners that receive the dialog so they can dismiss it.
 */
package com.valdaza.apps.rom.installer.content;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.filelist.FilePickerView;
import com.jrummyapps.library.R;

import java.util.List;

class FlashableZipDialogTask implements Runnable {
    final FlashableZipScanner scanner;
    final List flashableZips;
    final List zips;

    /**
     * zips is the scanner's full file list when any flashable ZIP exists and an empty list
     * otherwise, so it is empty exactly when flashableZips is.
     */
    FlashableZipDialogTask(FlashableZipScanner scanner, List zips,
            List flashableZips) {
        this.scanner = scanner;
        this.zips = zips;
        this.flashableZips = flashableZips;
    }

    public void run() {
        scanner.dialog.dismiss();
        // Example: five ZIPs found but none passing the OTA check yields an empty zips list and
        // this toast.
        if (zips.isEmpty()) {
            Toast.makeText(scanner.installQueue.context, "No flashable ZIPs found on your SDcard", Toast.LENGTH_LONG).show();
        } else {
            ViewGroup filePickerView = (ViewGroup) LayoutInflater.from(scanner.installQueue.context).inflate(R.layout.dialog_file_picker, null, false);
            final FilePickerView filePicker = new FilePickerView(scanner.installQueue.context, filePickerView);
            filePicker.setShowNavigationBar(false);
            // Only the flashable FileInfo list is shown, with the navigation bar hidden and an
            // empty path string.
            filePicker.updateFileList(flashableZips, "", false);
            final ThemedDialog zipPickDialog = new ThemedDialog.DialogBuilder(scanner.installQueue.context)
            .setIconRes(R.drawable.ic_action_folder_open)
            .setTitle2("Flashable Zips")
            .setCustomView(filePicker.getRootView2())
            .setNegativeButton(R.string.db_close, ThemedDialog.noOpClickListener)
            .create();
            // The icon tint is applied only on Froyo or later; 0xFF0099CC is an opaque ARGB
            // colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                zipPickDialog.getIconView().setColorFilter(0xFF0099CC);
            }
            filePicker.setOnFileClickListener(new ZipPickListener(this, zipPickDialog));
            filePicker.setOnCancelListener(new ZipPickCancelListener(this, zipPickDialog));
            zipPickDialog.show();
        }
    }
}
