/*
 * Picker click handler that turns the chosen flashable ZIP into an install package for its path,
 * appends it to the install queue, refreshes the list and closes the picker dialog.
 */
package com.valdaza.apps.rom.installer.content;

import android.view.View;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.filelist.FilePickerView;
import com.valdaza.apps.root.file.FileInfo;

class ZipPickListener implements FilePickerView.OnFileItemClickListener {
    final FlashableZipDialogTask parent;
    final ThemedDialog dialog;

    ZipPickListener(FlashableZipDialogTask parent, ThemedDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onFileItemClick(FilePickerView filePicker, View item, final FileInfo fileInfo) {
        // Each pick is appended at the end, so queue order follows the order in which ZIPs were
        // picked.
        RomInstallQueue.InstallPackage installPackage = new RomInstallQueue.InstallPackage(fileInfo.path);
        parent.scanner.installQueue.installPackages.add(installPackage);
        parent.scanner.installQueue.refreshList();
        dialog.dismiss();
    }
}
