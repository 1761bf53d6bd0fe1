/*
 * Handles the negative button of the download prompt. It closes the dialog and, only when the
 * checkbox was ticked, stores fb_downloaded_utils as true. That flag lets checkAndInstall skip the
 * prompt later, once no utility file is missing.
 */
package com.valdaza.file.manager;

import android.content.DialogInterface;

import com.valdaza.file.manager.filetypes.Settings;

class NeverShowAgainClickListener implements DialogInterface.OnClickListener {

    final UtilsDownloader downloader;

    NeverShowAgainClickListener(UtilsDownloader utilsDownloader) {
        downloader = utilsDownloader;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (downloader.neverShowAgain)
            new Settings(downloader.context).putBoolean("fb_downloaded_utils",
                    true);
    }
}
