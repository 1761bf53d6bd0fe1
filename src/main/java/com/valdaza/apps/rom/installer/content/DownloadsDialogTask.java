/*
 * Runnable posted by DownloadScanner that closes the scanner's dialog. It then shows either a
 * five-second no-downloads crouton or a multi-choice dialog of the found items, whose OK button
 * queues the checked ones.
 */
package com.valdaza.apps.rom.installer.content;

import de.keyboardsurfer.android.widget.crouton.Configuration;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;
import com.valdaza.apps.dialog.ThemedDialog;
import com.jrummyapps.library.R;

import java.util.List;

class DownloadsDialogTask implements Runnable {
    final DownloadScanner scanner;
    /**
     * Raw list of ThemedDialog.ListItem objects built by DownloadScanner; DownloadsOkListener
     * casts it back to that type.
     */
    final List downloads;

    DownloadsDialogTask(DownloadScanner scanner, List downloads) {
        this.scanner = scanner;
        this.downloads = downloads;
    }
    public void run() {
        // The scanner's dialog is dismissed first in both branches, so it never stays open behind
        // the result.
        scanner.dialog.dismiss();
        if (downloads.isEmpty()) {
            Crouton alerter = Crouton.makeText(scanner.installQueue.getActivity2(), "NO DOWNLOADS FOUND", Style.INFO, scanner.installQueue.getRootView2());
            // The hint stays up for 5000 ms.
            alerter.setConfiguration(new Configuration.Builder().setDuration(5000).build());
            alerter.show();
        } else {
            ThemedDialog downloadsDialog = new ThemedDialog.DialogBuilder(scanner.installQueue.getContext())
            .setTitleRes(R.string.downloads)
            .setIconRes(R.drawable.ic_action_download)
            .setMultiChoiceItems(downloads, new DownloadChoiceListener(this))
            .setNegativeButton(R.string.db_close, ThemedDialog.noOpClickListener)
            .setPositiveButton(R.string.db_ok, new DownloadsOkListener(this))
            .create();
            downloadsDialog.getIconView().setColorFilter(scanner.installQueue.getContext().getResources().getColor(R.color.holo));
            downloadsDialog.show();
        }
    }
}
